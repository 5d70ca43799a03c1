/*
 * Drives the withdrawal-result screen from one boolean, WithdrawResultBean.result, which picks the
 * title text, button text, result image and hint visibility. setWithdrawResultBean stores the
 * bean, raises bit 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings takes
 * and clears the flags under the lock and, if either bit is set, recomputes and applies all four
 * values together. No observable field is registered, so changes inside a bean after it is set
 * appear only when it is set again or the binding is invalidated.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityWithdrawResultBindingImpl extends ActivityWithdrawResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is found by view ID, at slot 5. Slots 1 to 4 hold the image, the two
        // texts and the button, and slot 0 holds the root, hence the 6 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWithdrawResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable, which is why
        // onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of each bound view after mapping, then links the root to this binding
        // before the first rebind is requested.
        this.btnReturn.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultHin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full rebind applies every value even before
                // any bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 99 is accepted; any other ID returns false. An object of the wrong type
        // for 99 throws at the cast.
        if (99 == variableId) {
            setWithdrawResultBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawResultBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawResultBean WithdrawResultBean) {
        this.mWithdrawResultBean = WithdrawResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags inside the lock keeps a bean set during this pass from
            // being lost; its bit waits for the next rebind.
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawResultBean withdrawResultBean = mWithdrawResultBean;
        java.lang.String withdrawResultBeanResultJavaLangObjectTr = null;
        java.lang.String withdrawResultBeanResultJavaLangObjectTr1 = null;
        android.graphics.drawable.Drawable ivResultAndroidDrawableHookIconIvResultAndroidDrawableRedDeleteIcon = null;
        int tvResultHinAndroidViewViewGONEViewVISIBLE = 0;
        boolean withdrawResultBeanResult = false;

        // Both bits lead here. safeUnbox turns a null result, or a null bean, into false, so a
        // missing result is shown as a failure.
        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawResultBean.result)
            withdrawResultBeanResult = androidx.databinding.ViewDataBinding.safeUnbox(withdrawResultBean != null ? withdrawResultBean.result : null);
            if((dirtyFlags & 0x3L) != 0) {
                if(withdrawResultBeanResult) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawResultBean.result) ? @string/str_whtidraw_ok : @string/str_whtidraw_fail
            withdrawResultBeanResultJavaLangObjectTr = ((withdrawResultBeanResult) ? (tvResult.getResources().getString(R.string.str_whtidraw_ok)) : (tvResult.getResources().getString(R.string.str_whtidraw_fail)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawResultBean.result) ? @string/str_btn_back : @string/str_btn_back_retry
            withdrawResultBeanResultJavaLangObjectTr1 = ((withdrawResultBeanResult) ? (btnReturn.getResources().getString(R.string.str_btn_back)) : (btnReturn.getResources().getString(R.string.str_btn_back_retry)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawResultBean.result) ? @drawable/hook_icon : @drawable/red_delete_icon
            ivResultAndroidDrawableHookIconIvResultAndroidDrawableRedDeleteIcon = ((withdrawResultBeanResult) ? (getDrawableFromResource(ivResult, R.drawable.hook_icon)) : (getDrawableFromResource(ivResult, R.drawable.red_delete_icon)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawResultBean.result) ? View.VISIBLE : View.GONE
            tvResultHinAndroidViewViewGONEViewVISIBLE = ((withdrawResultBeanResult) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: result true gives str_whtidraw_ok, str_btn_back, hook_icon and a visible hint.
        // Result false or null gives str_whtidraw_fail, str_btn_back_retry, red_delete_icon and a
        // gone hint.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReturn, withdrawResultBeanResultJavaLangObjectTr1);
            // The icon is set as the ImageView's background, not its image source, so it fills the
            // view's bounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivResult, ivResultAndroidDrawableHookIconIvResultAndroidDrawableRedDeleteIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, withdrawResultBeanResultJavaLangObjectTr);
            // GONE takes the hint out of the layout on failure, so it leaves no empty space the
            // way INVISIBLE would.
            this.tvResultHin.setVisibility(tvResultHinAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
