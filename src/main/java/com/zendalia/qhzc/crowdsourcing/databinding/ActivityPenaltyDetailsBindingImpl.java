/*
 * Fills eight TextViews from a DeductRemarkVO: its name, price, deduct status, appeal status,
 * creation time, appeal end time, remark and work order number. mapBindings fills ten slots, with
 * the root at 0, the eight text views at 1 to 8 from their layout tags, and the header at 9 from
 * the id map. setDeductRemarkVO sets bit 0x1 and invalidateAll sets 0x2, each queueing a rebind.
 * executeBindings then takes the bits and, if either is set, rewrites all eight texts from the
 * current value.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityPenaltyDetailsBindingImpl extends ActivityPenaltyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is mapped by id; slot 9 follows the nine tagged views at 0 to 8.
        sViewsWithIds.put(R.id.header, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityPenaltyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, eight TextViews and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPenaltyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[9] is the header; the local field count 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot n holds the view the layout tagged n; each tag is cleared once the view is stored.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the queued rebind never meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, separate from 0x1, which the setter sets.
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
        // 22 is the id routed to setDeductRemarkVO; any other id changes nothing and returns
        // false.
        if (22 == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes.
            setDeductRemarkVO((com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeductRemarkVO(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO deductRemarkVO) {
        this.mDeductRemarkVO = deductRemarkVO;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll survives until executeBindings takes
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 22 hear of the change before the rebind is queued.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter running on another thread
            // set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so all eight texts below come from the same object even if the
        // setter runs meanwhile.
        com.zendalia.qhzc.crowdsourcing.api.resp.DeductRemarkVO deductRemarkVO = mDeductRemarkVO;
        // Either bit triggers the update: 0x1 & 0x3 = 1 after the setter, and 0x2 & 0x3 = 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each line checks for null separately, so a null value blanks all eight texts instead
            // of failing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deductRemarkVO != null ? deductRemarkVO.getDeductName() : null);
            // The price goes to setText as the getter returns it; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deductRemarkVO != null ? deductRemarkVO.getDeductPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deductRemarkVO != null ? deductRemarkVO.getDeductStatusStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deductRemarkVO != null ? deductRemarkVO.getAppealStatusStr() : null);
            // Times are shown as the getters' ready-made strings; nothing is parsed or formatted
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deductRemarkVO != null ? deductRemarkVO.getCreatedTimeStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deductRemarkVO != null ? deductRemarkVO.getEndAppealTimeStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, deductRemarkVO != null ? deductRemarkVO.getDeductRemark() : null);
            // The work order number goes in the last slot, so a new bound TextView would need a
            // new slot and a new line here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, deductRemarkVO != null ? deductRemarkVO.getWorkerOrderNo() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
