/*
 * Connects a BindBankCardInputBean to the bank-card form: two EditTexts show and edit the customer
 * name and account number, and a TextView shows the bank name. setBindBankCardInputBean registers
 * the bean as observed field 0, stores it, sets dirty bit 0x1 and asks for a rebind; onFieldChange
 * sets the same bit when the bean reports a change. executeBindings copies the bean's values into
 * the three views. On a full pass (bit 0x2) it also attaches TextWatchers whose
 * InverseBindingListeners write typed text back into the bean. After construction every read and
 * write of mDirtyFlags happens under the binding's own lock.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is looked up by id; slots 1 to 3 are the tagged bound views, so five
        // slots (0 to 4) are needed in all.
        sViewsWithIds.put(R.id.header, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindBankCardInputBean.getCustName: the typed text goes back into the bean.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean bindBankCardInputBean = mBindBankCardInputBean;
            // Text typed before any bean is set is dropped, since there is nowhere to store it.
            if (bindBankCardInputBean != null) {
                bindBankCardInputBean.setCustName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindBankCardInputBean.getBankAccountNo: the typed text goes back into the bean.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean bindBankCardInputBean = mBindBankCardInputBean;
            if (bindBankCardInputBean != null) {
                bindBankCardInputBean.setBankAccountNo(callbackArg_0);
            }
        }
    };

    public ActivityBindBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used in setBindBankCardInputBean.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first pass both
        // fills the texts and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 85 is the same id that setBindBankCardInputBean announces with notifyPropertyChanged;
        // any other id is left unhandled and reported as false.
        if (85 == variableId) {
            setBindBankCardInputBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindBankCardInputBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean bindBankCardInputBean) {
        // Registration comes first: it drops any observer on the previous bean and attaches one to
        // the new bean (or none for null), so later changes in the old bean no longer trigger
        // rebinds.
        updateRegistration(0, bindBankCardInputBean);
        this.mBindBankCardInputBean = bindBankCardInputBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean or live data marks its bit; the next pass rereads it.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean bindBankCardInputBean = mBindBankCardInputBean;
        // Example: right after construction the flags are 0x2, so this block runs and, with no
        // bean yet, clears all three texts. A later setter call leaves 0x1, which passes this mask
        // but fails the 0x2 test below, so the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already equals
            // the value, so writing typed text back into the bean and rebinding does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindBankCardInputBean != null ? bindBankCardInputBean.getCustName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindBankCardInputBean != null ? bindBankCardInputBean.getBankAccountNo() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindBankCardInputBean != null ? bindBankCardInputBean.getBankName() : null);
        }
        // Listeners are installed once, on the first (full) pass.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
