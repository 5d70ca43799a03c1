/*
 * Fills the auth-status bottom sheet from an AuthStatusBean. The setter stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the three status flags and the
 * button text once, turns each flag into a "complete" or "no auth" string, and writes all four
 * texts. Nothing observes the bean's own properties, so the views change only when the bean is set
 * again or invalidateAll runs.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean;

public class BottomsheetAuthViewBindingImpl extends BottomsheetAuthViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression still get array slots, 5 and 6 here, so they
     * can be exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public BottomsheetAuthViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views: slot 0 is the root and slots 1–4 are the bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));}

    private BottomsheetAuthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, so the bean is never watched. Slots
        // map as: 4 is the button, 6 the container, 5 the scroll view, 2 the fill-data status, 3
        // the contract status and 1 the id-card status.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnToAuth.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataFillStatus.setTag(null);
        this.tvDataFillsignContractStatus.setTag(null);
        this.tvIdcardStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask, so a full invalidation re-reads the current bean
                // just as a new bean would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; for any other id the method returns false.
        if (42 == variableId) {
            setAuthStatusBean((com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthStatusBean(@Nullable AuthStatusBean AuthStatusBean) {
        // No updateRegistration is made, so later changes to the bean's fields do not trigger a
        // rebind on their own.
        this.mAuthStatusBean = AuthStatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock so that a concurrent
            // setter's bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fillDataOk = false;
        boolean idCardOk = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanBtnText = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanSignContractOkTvDataFillsignContractStatusAndroidStringStrSignContractCompleteTvDataFillsignContractStatusAndroidStringStrNoAuth = null;
        com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean authStatusBean = mAuthStatusBean;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanFillDataOkTvDataFillStatusAndroidStringStrAuthCompleteTvDataFillStatusAndroidStringStrNoAuth = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanIdCardOkTvIdcardStatusAndroidStringStrAuthCompleteTvIdcardStatusAndroidStringStrNoAuth = null;
        boolean signContractOk = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // A null bean leaves all three flags false and the button text null.
                    if (authStatusBean != null) {
                        // read authStatusBean.fillDataOk
                        fillDataOk = authStatusBean.isFillDataOk();
                        // read authStatusBean.idCardOk
                        idCardOk = authStatusBean.isIdCardOk();
                        // read authStatusBean.btnText
                        androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanBtnText = authStatusBean.getBtnText();
                        // read authStatusBean.signContractOk
                        signContractOk = authStatusBean.isSignContractOk();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(fillDataOk) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(idCardOk) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(signContractOk) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read fillDataOk ? @string/str_auth_complete : @string/str_no_auth
                    androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanFillDataOkTvDataFillStatusAndroidStringStrAuthCompleteTvDataFillStatusAndroidStringStrNoAuth = ((fillDataOk) ? (tvDataFillStatus.getResources().getString(R.string.str_auth_complete)) : (tvDataFillStatus.getResources().getString(R.string.str_no_auth)));
                    // read idCardOk ? @string/str_auth_complete : @string/str_no_auth
                    androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanIdCardOkTvIdcardStatusAndroidStringStrAuthCompleteTvIdcardStatusAndroidStringStrNoAuth = ((idCardOk) ? (tvIdcardStatus.getResources().getString(R.string.str_auth_complete)) : (tvIdcardStatus.getResources().getString(R.string.str_no_auth)));
                    // read signContractOk ? @string/str_sign_contract_complete : @string/str_no_auth
                    androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanSignContractOkTvDataFillsignContractStatusAndroidStringStrSignContractCompleteTvDataFillsignContractStatusAndroidStringStrNoAuth = ((signContractOk) ? (tvDataFillsignContractStatus.getResources().getString(R.string.str_sign_contract_complete)) : (tvDataFillsignContractStatus.getResources().getString(R.string.str_no_auth)));
            }
        }
        // Example: with fillDataOk true and idCardOk and signContractOk false, the fill-data
        // status shows str_auth_complete and the other two show str_no_auth. With a null bean, all
        // three show str_no_auth.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null button text clears the button label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToAuth, androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataFillStatus, androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanFillDataOkTvDataFillStatusAndroidStringStrAuthCompleteTvDataFillStatusAndroidStringStrNoAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataFillsignContractStatus, androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanSignContractOkTvDataFillsignContractStatusAndroidStringStrSignContractCompleteTvDataFillsignContractStatusAndroidStringStrNoAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardStatus, androidXDatabindingViewDataBindingSafeUnboxAuthStatusBeanIdCardOkTvIdcardStatusAndroidStringStrAuthCompleteTvIdcardStatusAndroidStringStrNoAuth);
        }
    }
}
