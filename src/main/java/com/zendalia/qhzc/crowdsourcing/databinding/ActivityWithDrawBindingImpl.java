/*
 * Binds a withdrawal screen: the EditText etMoeny is two-way bound to a WithdrawInputBean's
 * withdrawMoney, and a TextView shows an AccountInfoBean's remainMoney. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and pushes only the affected values into the views. Typed
 * text flows back through etMoenyandroidTextAttrChanged into the input bean. The constructor's
 * invalidateAll is what makes the first pass set both texts and attach the text watcher.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots 3 to 7 of the bindings array that mapBindings fills. Slots
        // 0 to 2 hold the root, etMoeny and mboundView2, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.ll_hint, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setWithdrawInputBean
        // registers. The casts rely on the inflated layout matching these slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each bound view once it has been mapped, then setRootTag links the
        // root back to this binding.
        this.etMoeny.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. It matches both masks 0xa and 0xd in
                // executeBindings, and it alone attaches the text watcher. Assigning rather than
                // ORing also drops the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than 9 or 66, so the caller can tell the variable does
        // not belong to this layout. An object of the wrong type for a known ID throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setAccountInfoBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean) variable);
        }
        else if (66 == variableId) {
            setWithdrawInputBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfoBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean AccountInfoBean) {
        // Unlike the input bean, this bean is not registered for change callbacks. Later changes
        // inside the same AccountInfoBean show only after this setter runs again or invalidateAll
        // runs.
        this.mAccountInfoBean = AccountInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWithdrawInputBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean WithdrawInputBean) {
        // Registering on local slot 0 routes later property changes of the bean to onFieldChange.
        // Passing a different bean or null moves the registration off the previous one.
        updateRegistration(0, WithdrawInputBean);
        this.mWithdrawInputBean = WithdrawInputBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawInputBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawInputBean(com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean WithdrawInputBean, int fieldId) {
        // Field ID 0 raises the same 0x1 bit as replacing the bean, and field ID 15 raises 0x4.
        // Both bits lie in mask 0xd, so either one refreshes the EditText. Any other field ID
        // returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountInfoBeanRemainMoney = null;
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean accountInfoBean = mAccountInfoBean;
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean withdrawInputBean = mWithdrawInputBean;
        java.lang.String withdrawInputBeanWithdrawMoney = null;

        // Mask 0xa is 0x2 or 0x8: a new AccountInfoBean or a full rebind. Example: after only
        // setAccountInfoBean the flags are 0x2, so remainMoney is read and shown while the
        // EditText is left untouched. A null bean leaves the text null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (accountInfoBean != null) {
                    // read accountInfoBean.remainMoney
                    accountInfoBeanRemainMoney = accountInfoBean.getRemainMoney();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (withdrawInputBean != null) {
                    // read withdrawInputBean.withdrawMoney
                    withdrawInputBeanWithdrawMoney = withdrawInputBean.getWithdrawMoney();
                }
        }
        // Mask 0xd is 0x1, 0x4 or 0x8. A replaced input bean, a field-15 change or a full rebind
        // therefore rewrites the EditText, with null text when the bean is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoeny, withdrawInputBeanWithdrawMoney);
        }
        // The watcher is attached only on a full rebind, since no setter raises 0x8. It is a field
        // initializer, so it is already set before any pass runs.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoeny, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoenyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountInfoBeanRemainMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private  InverseBindingListener etMoenyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of withdrawInputBean.withdrawMoney
            //         is withdrawInputBean.setWithdrawMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoeny);
            // localize variables for thread safety
            // withdrawInputBean != null
            boolean withdrawInputBeanJavaLangObjectNull = false;
            // withdrawInputBean
            com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean withdrawInputBean = mWithdrawInputBean;



            // The field is read once into a local. With no input bean set, the typed text is
            // dropped rather than stored. If the bean then reports field 15 changed, bit 0x4 makes
            // the next pass write that text back into etMoeny.
            withdrawInputBeanJavaLangObjectNull = (withdrawInputBean) != (null);
            if (withdrawInputBeanJavaLangObjectNull) {




                withdrawInputBean.setWithdrawMoney(((java.lang.String) callbackArg_0));
            }
        }
    };
}
