/*
 * Binds a BankEntityBean to the bank card layout. Whether the bean reports a bank decides which of
 * two LinearLayouts is visible, and two TextViews show its bank name and account number.
 * setBankEntityBean and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under a lock and, when either bit is set, applies all four values.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header is slot 5. Slots 0 to 4 hold the root and the four bound views, found through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root, four bound views and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: changes inside the bean are not watched, and only replacing
        // it through the setter causes a rebind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks a newly set bean.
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
        // 45 matches the id that setBankEntityBean passes to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (45 == variableId) {
            setBankEntityBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankEntityBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean bankEntityBean) {
        // The field is written outside the lock; only the flag update is guarded.
        this.mBankEntityBean = bankEntityBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so field changes never force a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean bankEntityBean = mBankEntityBean;
        // Either bit applies everything. For example, a bean whose getHasBank() is true shows
        // mboundView2 and hides mboundView1. A null bean shows mboundView1, hides mboundView2 and
        // sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The two visibility conditions are exact opposites, so exactly one of mboundView1 and
            // mboundView2 is shown after each pass.
            this.mboundView1.setVisibility((!(bankEntityBean != null && bankEntityBean.getHasBank())) ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility((bankEntityBean != null && bankEntityBean.getHasBank()) ? View.VISIBLE : View.GONE);
            // The name and account number are shown even while getHasBank() is false; only the
            // visibility of their container changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankEntityBean != null ? bankEntityBean.getBankName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bankEntityBean != null ? bankEntityBean.getBankAccountNo() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
