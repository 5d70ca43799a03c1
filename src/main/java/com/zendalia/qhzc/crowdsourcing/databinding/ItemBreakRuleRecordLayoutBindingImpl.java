/*
 * Looks up eleven views when it is built, stores them and schedules a first binding pass.
 * setQueryPeccancyListBean stores the bean, sets dirty bit 0x1, notifies observers of property 43
 * and requests a rebind. executeBindings later copies eight string properties of the bean into
 * eight text views. mDirtyFlags is the only state these calls share, and each method that touches
 * it does so inside synchronized(this), so a setter on another thread cannot lose a pending
 * update.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ItemBreakRuleRecordLayoutBindingImpl extends ItemBreakRuleRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these two ids are found by id and placed in slots 9 and 10 of the bindings
        // array. The root in slot 0 and the text views in slots 1 to 8 are found by the layout's
        // binding tags.
        sViewsWithIds.put(R.id.ll_content_top, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBreakRuleRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBreakRuleRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass constructor by position. tvCarPlate gets slot 1,
        // tvVoliationState 2, tvVolilationDate 3, tvVolilationSocre 4, tvVolilationMoney 5,
        // tvConnectNo 6, tvVolilationLocation 7 and tvVolilationReason 8. The 0 is the number of
        // observable fields tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find the bound views are cleared once the views are stored, so they do
        // not stay on the views.
        this.mboundView0.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvConnectNo.setTag(null);
        this.tvVoliationState.setTag(null);
        this.tvVolilationDate.setTag(null);
        this.tvVolilationLocation.setTag(null);
        this.tvVolilationMoney.setTag(null);
        this.tvVolilationReason.setTag(null);
        this.tvVolilationSocre.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces that
        // value with 0x2, so the first pass writes all eight texts even if no bean was ever set,
        // giving each text view null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is folded in. This makes no
                // difference, because the 0x3 mask in executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setter or invalidateAll call until executeBindings clears the
        // flags.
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
        // 43 is the only id accepted; any other id returns false so the caller knows the variable
        // is not part of this layout. A value of another type for id 43 fails the cast with
        // ClassCastException.
        if (43 == variableId) {
            setQueryPeccancyListBean((com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryPeccancyListBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean QueryPeccancyListBean) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 also reads this bean.
        this.mQueryPeccancyListBean = QueryPeccancyListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first; requestRebind then schedules executeBindings instead of
        // running it on the spot.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call that arrives while the
            // texts are being written sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String illeagalTimeStr = null;
        java.lang.String penalMoney = null;
        java.lang.String illeagalPosition = null;
        // The bean is read once into a local, so all eight texts come from the same object even if
        // the setter replaces it during the pass.
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean queryPeccancyListBean = mQueryPeccancyListBean;
        java.lang.String processStatus = null;
        java.lang.String plateNo = null;
        java.lang.String illeagalReason = null;
        java.lang.String illeagalDeduction = null;
        java.lang.String workerOrderNo = null;

        // Either bit starts the update: 0x1 after the setter, 0x2 after invalidateAll. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, which is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null and all eight texts below are set to
                // null.
                if (queryPeccancyListBean != null) {
                    // read queryPeccancyListBean.illeagalTimeStr
                    illeagalTimeStr = queryPeccancyListBean.getIlleagalTimeStr();
                    // read queryPeccancyListBean.penalMoney
                    penalMoney = queryPeccancyListBean.getPenalMoney();
                    // read queryPeccancyListBean.illeagalPosition
                    illeagalPosition = queryPeccancyListBean.getIlleagalPosition();
                    // read queryPeccancyListBean.processStatusName
                    processStatus = queryPeccancyListBean.getProcessStatusName();
                    // read queryPeccancyListBean.plateNo
                    plateNo = queryPeccancyListBean.getPlateNo();
                    // read queryPeccancyListBean.illeagalReason
                    illeagalReason = queryPeccancyListBean.getIlleagalReason();
                    // read queryPeccancyListBean.illeagalDeduction
                    illeagalDeduction = queryPeccancyListBean.getIlleagalDeduction();
                    // read queryPeccancyListBean.workerOrderNo
                    workerOrderNo = queryPeccancyListBean.getWorkerOrderNo();
            }
        }
        // Uses the same mask as the read, so setText is called on every text view whenever any bit
        // was set, not only on views whose value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlate, plateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectNo, workerOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoliationState, processStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationDate, illeagalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationLocation, illeagalPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationMoney, penalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationReason, illeagalReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolilationSocre, illeagalDeduction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryPeccancyListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
