/*
 * Writes a Bank's name into tvBank. mapBindings fills two slots, the root LinearLayout and the
 * TextView; both are found by binding tags because no id map is given. setBank and invalidateAll
 * mark bits in mDirtyFlags and schedule a rebind. executeBindings clears the bits under the lock
 * and sets the text when either bit was set.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ItemBankOfDepositLayoutBindingImpl extends ItemBankOfDepositLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBankOfDepositLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 the root, slot 1 tvBank.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBankOfDepositLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvBank is already assigned by the super constructor, so its tag is cleared through the
        // parent's field.
        this.tvBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all; 0x1 is left for setBank.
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
        // Accepts only the id that setBank passes to notifyPropertyChanged; other ids return false
        // and leave mBank unchanged.
        if (19 == variableId) {
            setBank((com.zendalia.qhzc.crowdsourcing.api.resp.Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.Bank bank) {
        // The bank is stored before the flag, so the next pass reads it.
        this.mBank = bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.api.resp.Bank bank = mBank;
        // Trace: a new binding has 0x2, and setBank makes it 0x3. The pass copies 0x3 and clears
        // the flags to 0; since 0x3 & 0x3 is not 0, it sets the name. A null bank sets null text,
        // which shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, bank != null ? bank.getBankName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
