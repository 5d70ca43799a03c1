/*
 * Fills eight text views of the break-rule details layout from a QueryPeccancyDetailResp, using
 * the dirty-flag cycle of ViewDataBinding. setQueryPeccancyDetailResp stores the response, ORs in
 * flag 0x1 and requests a rebind; invalidateAll sets flag 0x2; setVariable routes variable id 32
 * to the setter. When the rebind runs, executeBindings takes and clears the flags under the object
 * lock, reads each getter of the response once and pushes the strings into their views.
 * mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and the rebind
 * pass, and each of them touches it only inside synchronized blocks.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp;

public class FragmentBreakRuleDetailsBindingImpl extends FragmentBreakRuleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content container is mapped by id, into slot 9. The root and the eight bound
        // text views fill slots 0 to 8 from their binding tags, which is why the constructor
        // clears those tags.
        sViewsWithIds.put(R.id.ll_content_top, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBreakRuleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, eight bound text views and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBreakRuleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order; for example slot 1 is tvWzNo and slot 2 is
        // tvCarPalteNo. Swapping two indices would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept privately; the parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each tag that was used only to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.tvCarPalteNo.setTag(null);
        this.tvCity.setTag(null);
        this.tvVolilationDate.setTag(null);
        this.tvVolilationLocation.setTag(null);
        this.tvVolilationMoney.setTag(null);
        this.tvVolilationReason.setTag(null);
        this.tvVolilationSocre.setTag(null);
        this.tvWzNo.setTag(null);
        setRootTag(root);
        // Must come last so that all fields are assigned before a pass can be scheduled. It leaves
        // flag 0x2, so the first pass applies whatever response is set by then, or null text if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which drops a pending 0x1. No update is lost, because
                // executeBindings tests the mask 0x3, which covers both bits.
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
        // The result tells the caller whether this layout owns the id: only 32 is accepted, and
        // any other id returns false without touching the binding.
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
        // There is no equality check: setting the same response again still marks the binding
        // dirty and rebinds.
        this.mQueryPeccancyDetailResp = QueryPeccancyDetailResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks for id 32, the same id setVariable
        // accepts.
        notifyPropertyChanged(32);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working copy of the flags, swapped out atomically below so the rest of the pass runs
        // without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryPeccancyDetailRespHostIlleagalCity = null;
        java.lang.String queryPeccancyDetailRespIlleagalPosition = null;
        java.lang.String queryPeccancyDetailRespPenalMoney = null;
        java.lang.String queryPeccancyDetailRespIlleagalNo = null;
        java.lang.String queryPeccancyDetailRespIlleagalTimeStr = null;
        java.lang.String queryPeccancyDetailRespIlleagalReason = null;
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp queryPeccancyDetailResp = mQueryPeccancyDetailResp;
        java.lang.String queryPeccancyDetailRespPlateNo = null;
        java.lang.String queryPeccancyDetailRespIlleagalDeduction = null;

        // 0x3 covers the response bit and the invalidate-all bit. For example, after only a setter
        // call the flags are 0x1, 0x1 & 0x3 = 0x1 is nonzero, and the response is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response all eight locals stay null, and the views below get null
                // text instead of a NullPointerException.
                if (queryPeccancyDetailResp != null) {
                    // read queryPeccancyDetailResp.hostIlleagalCity
                    queryPeccancyDetailRespHostIlleagalCity = queryPeccancyDetailResp.getHostIlleagalCity();
                    // read queryPeccancyDetailResp.illeagalPosition
                    queryPeccancyDetailRespIlleagalPosition = queryPeccancyDetailResp.getIlleagalPosition();
                    // read queryPeccancyDetailResp.penalMoney
                    queryPeccancyDetailRespPenalMoney = queryPeccancyDetailResp.getPenalMoney();
                    // read queryPeccancyDetailResp.illeagalNo
                    queryPeccancyDetailRespIlleagalNo = queryPeccancyDetailResp.getIlleagalNo();
                    // read queryPeccancyDetailResp.illeagalTimeStr
                    queryPeccancyDetailRespIlleagalTimeStr = queryPeccancyDetailResp.getIlleagalTimeStr();
                    // read queryPeccancyDetailResp.illeagalReason
                    queryPeccancyDetailRespIlleagalReason = queryPeccancyDetailResp.getIlleagalReason();
                    // read queryPeccancyDetailResp.plateNo
                    queryPeccancyDetailRespPlateNo = queryPeccancyDetailResp.getPlateNo();
                    // read queryPeccancyDetailResp.illeagalDeduction
                    queryPeccancyDetailRespIlleagalDeduction = queryPeccancyDetailResp.getIlleagalDeduction();
                }
        }
        // Same mask as the read step, so values are never read without being written, or written
        // without being read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairs do not all follow the view names: tvVolilationSocre shows
            // illeagalDeduction, tvWzNo shows illeagalNo and tvCity shows hostIlleagalCity.
            // TextViewBindingAdapter skips views whose text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPalteNo, queryPeccancyDetailRespPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, queryPeccancyDetailRespHostIlleagalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationDate, queryPeccancyDetailRespIlleagalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationLocation, queryPeccancyDetailRespIlleagalPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationMoney, queryPeccancyDetailRespPenalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationReason, queryPeccancyDetailRespIlleagalReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationSocre, queryPeccancyDetailRespIlleagalDeduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWzNo, queryPeccancyDetailRespIlleagalNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryPeccancyDetailResp
        flag 1 (0x2L): null
    flag mapping end*/
}
