/*
 * Writes a QueryWorkBillBean's name, time and amount into the three TextViews of a bill row.
 * mapBindings fills five slots. The root ConstraintLayout and the three text views are found by
 * their binding tags, and the arrow image is found by its id at slot 4. setCapitalBean and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings clears the bits
 * under the lock and writes all three texts when either bit was set.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ItemAmoutPendingLayoutBindingImpl extends ItemAmoutPendingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is looked up by id. Slot 4 follows the four tagged views in slots 0 to 3,
        // and the constructor reads it from that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAmoutPendingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the root, 1 to 3 the text views, 4 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAmoutPendingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is passed to the parent as consBg, so its tag is cleared through that field;
        // there is no separate root field here.
        this.consBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, so the first pass writes the texts, as null if no bean was set
                // yet.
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
        // Only the id also passed to notifyPropertyChanged in setCapitalBean is accepted; other
        // ids return false.
        if (97 == variableId) {
            // A non-null object of another type fails the cast with ClassCastException.
            setCapitalBean((com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCapitalBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean capitalBean) {
        // The bean is stored before 0x1 is marked under the lock, so the coming pass reads the new
        // value.
        this.mCapitalBean = capitalBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        // Defers the writes to executeBindings instead of touching the views here.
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
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean capitalBean = mCapitalBean;
        // Example: setCapitalBean after construction makes the flags 0x2 | 0x1 = 0x3, so the test
        // passes and the three texts are written. A second pass with no new set sees 0 and skips.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean each view is given null text and shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, capitalBean != null ? capitalBean.getTransName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, capitalBean != null ? capitalBean.getTransTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, capitalBean != null ? capitalBean.getAmount() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
