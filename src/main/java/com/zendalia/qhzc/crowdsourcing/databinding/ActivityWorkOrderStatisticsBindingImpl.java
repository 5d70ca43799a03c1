/*
 * Binds a work-order statistics screen: three text views show the today, month and total counts of
 * a statistics bean, and a SmartRefreshLayout's refreshing and load-more states stay in two-way
 * sync with two LiveData fields of the view model. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads only the
 * values whose bits are set, and pushes them into the views. The two InverseBindingListeners carry
 * the layout's state back into the same LiveData, which then marks dirty bits again through
 * onFieldChange.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityWorkOrderStatisticsBindingImpl extends ActivityWorkOrderStatisticsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to bindings-array slots 5 to 10;
     * slots 0 to 4 hold the bound views found by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.tv_top_back, 7);
        sViewsWithIds.put(R.id.refresh_header, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.refresh_footer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three statistics text views stay private because they are bound here; the other views
     * are passed to the superclass and reached through its fields.
     */
    @NonNull
    private final android.widget.TextView todaySizeView;
    /**
     * Reads the layout's current refresh status and writes it into the view model's refreshing
     * LiveData. If the view model or that LiveData is null, the status is dropped.
     */
    private InverseBindingListener refreshingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the layout's refreshing state back to workOrderStatisticsViewModel.refreshing
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus refreshingISwipeRefreshLayout = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutRefreshing(refreshLayout);
            // viewmodel
            com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel workOrderStatisticsViewModel = mWorkOrderStatisticsViewModel;
            // null checks
            boolean workOrderStatisticsViewModelRefreshingGetValueJavaLangObjectNull = false;
            // viewmodel.refreshing()
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> workOrderStatisticsViewModelRefreshing = null;

            // One boolean is reused for both null checks: first the view model, then its LiveData.
            workOrderStatisticsViewModelRefreshingGetValueJavaLangObjectNull = (workOrderStatisticsViewModel) != (null);
            if (workOrderStatisticsViewModelRefreshingGetValueJavaLangObjectNull) {

                workOrderStatisticsViewModelRefreshing = workOrderStatisticsViewModel.getRefreshing();

                workOrderStatisticsViewModelRefreshingGetValueJavaLangObjectNull = (workOrderStatisticsViewModelRefreshing) != (null);
                if (workOrderStatisticsViewModelRefreshingGetValueJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread. It notifies observers,
                    // and the observer registered at slot 1 in executeBindings marks bit 0x2, so
                    // the next pass pushes this same status back to the layout.
                    workOrderStatisticsViewModelRefreshing.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus) (refreshingISwipeRefreshLayout)));
                }
            }
        }
    };
    /**
     * Reads the layout's load-more status and stores it in the view model's loading LiveData, with
     * the same two null checks as refreshingListener.
     */
    private InverseBindingListener loadmoreListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the layout's load-more state back to workOrderStatisticsViewModel.loading
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus lodamoreStatusISwipeRefreshLayout = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutLoadmore(refreshLayout);
            // viewmodel
            com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel workOrderStatisticsViewModel = mWorkOrderStatisticsViewModel;
            // null checks
            boolean workOrderStatisticsViewModelLoadingGetValueJavaLangObjectNull = false;
            // viewmodel.loading()
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> workOrderStatisticsViewModelLoading = null;

            workOrderStatisticsViewModelLoadingGetValueJavaLangObjectNull = (workOrderStatisticsViewModel) != (null);
            if (workOrderStatisticsViewModelLoadingGetValueJavaLangObjectNull) {

                workOrderStatisticsViewModelLoading = workOrderStatisticsViewModel.getLoading();

                workOrderStatisticsViewModelLoadingGetValueJavaLangObjectNull = (workOrderStatisticsViewModelLoading) != (null);
                if (workOrderStatisticsViewModelLoadingGetValueJavaLangObjectNull) {

                    // Setting this value notifies the slot-0 observer, which marks bit 0x1 for the
                    // next rebind.
                    workOrderStatisticsViewModelLoading.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus) (lodamoreStatusISwipeRefreshLayout)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.TextView monthSizeView;
    @NonNull
    private final android.widget.TextView totalSizeView;

        /**
         * Bits of pending work as listed in the flag mapping below. It starts at -1L, with every
         * bit set, until the constructor's invalidateAll replaces it.
         */
        private long mDirtyFlags = -1L;
    public ActivityWorkOrderStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-entry array: tagged bound views in slots
        // 0 to 4, and the id-mapped views in 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the loading LiveData in slot 0 and the
        // refreshing LiveData in slot 1.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (ClassicsFooter) bindings[10]
            , (ClassicsHeader) bindings[8]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[7]
            );
        // setTag(null) on each bound view clears the tag that mapBindings used to locate it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.todaySizeView = (android.widget.TextView) bindings[1];
        this.todaySizeView.setTag(null);
        this.monthSizeView = (android.widget.TextView) bindings[2];
        this.monthSizeView.setTag(null);
        this.totalSizeView = (android.widget.TextView) bindings[3];
        this.totalSizeView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time listener
        // attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x10, so
                // this single bit makes the next pass run every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one view still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 86 selects the view model and 76 the statistics bean. Any other id returns
        // false, so callers can tell the variable does not belong to this layout.
        if (86 == variableId) {
            setWorkOrderStatisticsViewModel((com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel) variable);
        }
        else if (76 == variableId) {
            setWorkStatisticsBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.WorkStatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkOrderStatisticsViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel WorkOrderStatisticsViewModel) {
        // The view model itself is not observed. Only its two LiveData fields are registered, and
        // that happens in executeBindings. Bit 0x4 makes both LiveData branches read from the new
        // model.
        this.mWorkOrderStatisticsViewModel = WorkOrderStatisticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setWorkStatisticsBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.WorkStatisticsBean WorkStatisticsBean) {
        // The bean is not registered for field changes here, so its texts update only when this
        // setter is called again or invalidateAll runs.
        this.mWorkStatisticsBean = WorkStatisticsBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 for loading, 1 for
        // refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkOrderStatisticsViewModelLoading((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus>) object, fieldId);
            case 1 :
                return onChangeWorkOrderStatisticsViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkOrderStatisticsViewModelLoading(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> WorkOrderStatisticsViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkOrderStatisticsViewModelRefreshing(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> WorkOrderStatisticsViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workStatisticsBeanTodaySize = null;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> workOrderStatisticsViewModelLoading = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus workOrderStatisticsViewModelRefreshingGetValue = null;
        com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel workOrderStatisticsViewModel = mWorkOrderStatisticsViewModel;
        java.lang.String monthSizeView = null;
        java.lang.String totalSizeView = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus workOrderStatisticsViewModelLoadingGetValue = null;
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.WorkStatisticsBean workStatisticsBean = mWorkStatisticsBean;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> workOrderStatisticsViewModelRefreshing = null;

        // Mask 0x15 covers a loading change (0x1), a new view model (0x4) or a full invalidate
        // (0x10). For example, setting only a new view model gives 0x4, which matches 0x15 and
        // 0x16 but not 0x18, so the texts are left alone.
        if ((dirtyFlags & 0x15L) != 0) {

                if (workOrderStatisticsViewModel != null) {
                    // read workOrderStatisticsViewModel.loading()
                    workOrderStatisticsViewModelLoading = workOrderStatisticsViewModel.getLoading();
                }
            // Moves the slot-0 observer to the current loading LiveData, or removes it when that
            // LiveData is null, so a replaced view model's old LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, workOrderStatisticsViewModelLoading);

            if (workOrderStatisticsViewModelLoading != null) {
                // read workOrderStatisticsViewModel.loading().getValue()
                workOrderStatisticsViewModelLoadingGetValue = workOrderStatisticsViewModelLoading.getValue();
            }
        }
        // Mask 0x18: the bean was set, or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null bean all three strings stay null.
                if (workStatisticsBean != null) {
                    // read workStatisticsBean.todaySize
                    workStatisticsBeanTodaySize = workStatisticsBean.getTodaySize();
                    // read workStatisticsBean.totalSize
                    totalSizeView = workStatisticsBean.getTotalSize();
                    // read workStatisticsBean.monthSize
                    monthSizeView = workStatisticsBean.getMonthSize();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (workOrderStatisticsViewModel != null) {
                    // read workOrderStatisticsViewModel.refreshing()
                    workOrderStatisticsViewModelRefreshing = workOrderStatisticsViewModel.getRefreshing();
                }
            // Same swap as slot 0, but for the refreshing LiveData in slot 1.
            updateLiveDataRegistration(1, workOrderStatisticsViewModelRefreshing);

            if (workOrderStatisticsViewModelRefreshing != null) {
                // read workOrderStatisticsViewModel.refreshing().getValue()
                workOrderStatisticsViewModelRefreshingGetValue = workOrderStatisticsViewModelRefreshing.getValue();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todaySizeView, workStatisticsBeanTodaySize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthSizeView, monthSizeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSizeView, totalSizeView);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives null when the view model or its refreshing LiveData is null.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutRefreshing(this.refreshLayout, workOrderStatisticsViewModelRefreshingGetValue);
        }
        // The listeners are attached only on a full-invalidate pass, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnRefreshListener(this.refreshLayout, refreshingListener);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnLoadmoreListener(this.refreshLayout, loadmoreListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Applied last. It receives null when no loading LiveData is available.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutLoadmore(this.refreshLayout, workOrderStatisticsViewModelLoadingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): workOrderStatisticsViewModel.loading()
        flag 1 (0x2L): workOrderStatisticsViewModel.refreshing()
        flag 2 (0x4L): workOrderStatisticsViewModel
        flag 3 (0x8L): workStatisticsBean
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
