/*
 * Picks four views out of the layout when it is built, clears their tags and schedules a first
 * pass with invalidateAll. setCapitalBean stores the bean, sets dirty bit 0x1, notifies property
 * 97 and requests a rebind. executeBindings then reads transDateDesc, amount and transCodeDesc and
 * writes them to tvDate, tvMoney and tvReason. Every method that reads or writes mDirtyFlags does
 * so inside synchronized(this).
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEarnestlistLayoutBindingImpl extends ItemEarnestlistLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; slots 0 to 3 are filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEarnestlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEarnestlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by position: tvDate takes slot 3, tvMoney slot 2 and tvReason slot 1, the reverse
        // of the field order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; this replaces it with 0x2, so the first pass
        // fills the three views even with no bean.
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
        // 97 is the only accepted id; any other returns false so the caller can tell the variable
        // is not part of this layout.
        if (97 == variableId) {
            setCapitalBean((com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp.CapitalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCapitalBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp.CapitalBean CapitalBean) {
        // Stored before the dirty bit is set under the lock, so the pass that clears the bit reads
        // this bean.
        this.mCapitalBean = CapitalBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the field count is 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter call during this pass marks a new bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String capitalBeanTransCodeDesc = null;
        // Read once, so all three texts come from the same bean.
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp.CapitalBean capitalBean = mCapitalBean;
        java.lang.String capitalBeanAmount = null;
        java.lang.String capitalBeanTransDateDesc = null;

        // Both bits share the mask. With flags 0x1 after the setter, 0x1 & 0x3 = 1 and the getters
        // run; with a null bean the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (capitalBean != null) {
                    // read capitalBean.transCodeDesc
                    capitalBeanTransCodeDesc = capitalBean.getTransCodeDesc();
                    // read capitalBean.amount
                    capitalBeanAmount = capitalBean.getAmount();
                    // read capitalBean.transDateDesc
                    capitalBeanTransDateDesc = capitalBean.getTransDateDesc();
            }
        }
        // Uses the same mask as the read, so setText is called on all three views whenever any bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, capitalBeanTransDateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, capitalBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, capitalBeanTransCodeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): capitalBean
        flag 1 (0x2L): null
    flag mapping end*/
}
