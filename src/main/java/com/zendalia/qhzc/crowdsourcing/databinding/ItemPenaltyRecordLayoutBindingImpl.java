/*
 * Writes five DeductRemarkBean fields into five TextViews: the deduct name, price, status string,
 * worker order number and creation time. mapBindings finds the root LinearLayout at slot 0 and the
 * TextViews at slots 1 to 5 by tag. setDeductRemarkBean stores the bean and raises flag 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the flags and writes all five texts when either
 * bit is set. The bean is not observed, so edits to the same object need another set or
 * invalidateAll call before they appear.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ItemPenaltyRecordLayoutBindingImpl extends ItemPenaltyRecordLayoutBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemPenaltyRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPenaltyRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes llContent. Zero observed fields are used.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each located view has its binding tag cleared.
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass clear all five texts before any bean exists.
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
        // 70 must match the id given to notifyPropertyChanged in the setter.
        if (70 == variableId) {
            setDeductRemarkBean((com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeductRemarkBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean deductRemarkBean) {
        this.mDeductRemarkBean = deductRemarkBean;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent set is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean deductRemarkBean = mDeductRemarkBean;
        // Either bit rewrites all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each line checks the bean for null on its own. A null bean passes null to every
            // view, which empties it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deductRemarkBean != null ? deductRemarkBean.getDeductName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deductRemarkBean != null ? deductRemarkBean.getDeductPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deductRemarkBean != null ? deductRemarkBean.getDeductStatusStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deductRemarkBean != null ? deductRemarkBean.getWorkerOrderNo() : null);
            // The values are written in view order, 1 to 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deductRemarkBean != null ? deductRemarkBean.getCreatedTimeStr() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
