/*
 * Binds three text views of the car details layout to the engine number, identification number and
 * plate number of a QueryPeccancyDetailResp. Flag 0x1 is set by the setter or by setVariable with
 * id 32, and flag 0x2 by invalidateAll; each write to the flags happens under the object lock.
 * executeBindings swaps out the flags, reads the three getters when either bit is set, and hands
 * the strings to TextViewBindingAdapter.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp;

public class FragmentCarDetailsBindingImpl extends FragmentCarDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views with no bound value are mapped by id into slots 4 and 5. The root and the
        // three bound text views take slots 0 to 3 from their binding tags.
        sViewsWithIds.put(R.id.ll_content_top, 4);
        sViewsWithIds.put(R.id.tv_xsz, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three bound text views and two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order. tvCjh is slot 3 and receives identificationNo, tvFdjNo is
        // slot 2 and receives engineNo, and tvPlateNo is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were needed only to find these views during mapping; tvXsz had none
        // to clear.
        this.mboundView0.setTag(null);
        this.tvCjh.setTag(null);
        this.tvFdjNo.setTag(null);
        this.tvPlateNo.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but nothing is lost because the rebind mask 0x3
                // includes both bits.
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
        // Only id 32 is accepted; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 32 is the binding variable id of queryPeccancyDetailResp
        if (32 == variableId) {
            setQueryPeccancyDetailResp((QueryPeccancyDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryPeccancyDetailResp(@Nullable QueryPeccancyDetailResp QueryPeccancyDetailResp) {
        // Stores without comparing, so setting the same response again still triggers a rebind.
        this.mQueryPeccancyDetailResp = QueryPeccancyDetailResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 32 to registered callbacks before the rebind is scheduled.
        notifyPropertyChanged(32);
        // Schedules rather than runs the pass, so repeated calls before the next frame produce one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy so the lock is held only while the flags are swapped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryPeccancyDetailRespIdentificationNo = null;
        java.lang.String queryPeccancyDetailRespEngineNo = null;
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp queryPeccancyDetailResp = mQueryPeccancyDetailResp;
        java.lang.String queryPeccancyDetailRespPlateNo = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so
        // the getters are re-read even if the response did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves all three locals null, and the views get null text
                // instead of throwing.
                if (queryPeccancyDetailResp != null) {
                    // read queryPeccancyDetailResp.identificationNo
                    queryPeccancyDetailRespIdentificationNo = queryPeccancyDetailResp.getIdentificationNo();
                    // read queryPeccancyDetailResp.engineNo
                    queryPeccancyDetailRespEngineNo = queryPeccancyDetailResp.getEngineNo();
                    // read queryPeccancyDetailResp.plateNo
                    queryPeccancyDetailRespPlateNo = queryPeccancyDetailResp.getPlateNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter compares with the current text and skips the update when the
            // contents are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCjh, queryPeccancyDetailRespIdentificationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFdjNo, queryPeccancyDetailRespEngineNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, queryPeccancyDetailRespPlateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryPeccancyDetailResp
        flag 1 (0x2L): null
    flag mapping end*/
}
