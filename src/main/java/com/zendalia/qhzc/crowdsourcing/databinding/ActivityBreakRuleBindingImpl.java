/*
 * Binds the break-rule screen: it keeps a bitmask of dirty flags, observes the view model's
 * refreshing and loading LiveData, and on each rebind pushes their values into the
 * SmartRefreshLayout and shows or hides the group from hasData. Setting the view model or calling
 * invalidateAll marks flags and requests a rebind, while LiveData changes arrive through
 * onFieldChange and mark their own bit. executeBindings takes and clears the flags under the lock
 * and updates only the views whose masks match. Two inverse listeners work the other way, copying
 * the layout's current refresh and load-more status back into the view model's LiveData.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityBreakRuleBindingImpl extends ActivityBreakRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps view ids to slots 3 through 8 of the
        // bindings array, while slots 0 to 2 (root, refresh layout, group) are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.refresh_header, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.refresh_footer, 6);
        sViewsWithIds.put(R.id.iv_nodate, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loading.value
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus valueSmartRefreshLayoutLoadmore = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutLoadmore(refreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loading
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> viewModelLoading = null;
            // viewModel.loading != null
            boolean viewModelLoadingJavaLangObjectNull = false;
            // viewModel
            com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel viewModel = mPenaltyViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoading = viewModel.getLoading();

                viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);
                if (viewModelLoadingJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, so this listener is
                    // expected to fire there.
                    viewModelLoading.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus) (valueSmartRefreshLayoutLoadmore)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the load-more listener, but for refresh status: the value read
     * from the layout goes into viewModel.refreshing, and nothing is written when either the model
     * or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing.value
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus valueSmartRefreshLayoutRefreshing = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutRefreshing(refreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshing
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> viewModelRefreshing = null;
            // viewModel.refreshing != null
            boolean viewModelRefreshingJavaLangObjectNull = false;
            // viewModel
            com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel viewModel = mPenaltyViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRefreshing = viewModel.getRefreshing();

                viewModelRefreshingJavaLangObjectNull = (viewModelRefreshing) != (null);
                if (viewModelRefreshingJavaLangObjectNull) {

                    viewModelRefreshing.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus) (valueSmartRefreshLayoutRefreshing)));
                }
            }
        }
    };
    // dirty flags: 0x1 refreshing, 0x2 loading, 0x4 penaltyViewModel, 0x8 all bindings, 0x10/0x20 hasData false/true
    private long mDirtyFlags = -1L;

    public ActivityBreakRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged views and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBreakRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Two local fields are reserved for observed LiveData, slot 0 for refreshing and slot 1
        // for loading. These match the indices used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags on the root, the group and the refresh layout are cleared after mapping.
        // setRootTag then links the root back to this binding so that bind on the same view can
        // find it.
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which installs the refresh listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 58 is the only variable id handled here. Any other id returns false without touching the
        // binding.
        if (58 == variableId) {
            setPenaltyViewModel((com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPenaltyViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel PenaltyViewModel) {
        // The field is written before the flag is set so that the rebind sees the new model. Bit
        // 0x4 re-reads refreshing, loading and hasData and re-registers both LiveData observers.
        this.mPenaltyViewModel = PenaltyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Unknown slots
        // return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangePenaltyViewModelRefreshing((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus>) object, fieldId);
            case 1 :
                return onChangePenaltyViewModelLoading((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePenaltyViewModelRefreshing(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> PenaltyViewModelRefreshing, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is 0x1 set and true
        // returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePenaltyViewModelLoading(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> PenaltyViewModelLoading, int fieldId) {
        // The same rule applies to loading, which sets 0x2, so the later rebind refreshes only the
        // load-more state.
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
        // Flags are copied and cleared under the lock, so a change that arrives while this method
        // runs sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int penaltyViewModelHasDataViewGONEViewVISIBLE = 0;
        boolean penaltyViewModelOnHasDataGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> penaltyViewModelLoading = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus penaltyViewModelLoadingGetValue1 = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus penaltyViewModelRefreshingGetValue1 = null;
        com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel penaltyViewModel = mPenaltyViewModel;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> penaltyViewModelRefreshing = null;


        // 0xf covers any of the four source bits. The hasData branch bits are set only inside this
        // pass.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers refreshing (0x1), a new model (0x4) and a full bind (0x8). For
                // example, a refreshing update alone gives 0x1, which passes this test but skips
                // the hasData and loading blocks.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (penaltyViewModel != null) {
                            // read penaltyViewModel.refreshing
                            penaltyViewModelRefreshing = penaltyViewModel.getRefreshing();
                        }
                        // Re-registers slot 0 even when the LiveData is null, which drops
                        // observation of a previous model's LiveData.
                        updateLiveDataRegistration(0, penaltyViewModelRefreshing);


                        if (penaltyViewModelRefreshing != null) {
                            // read penaltyViewModel.refreshing.getValue()
                            penaltyViewModelRefreshingGetValue1 = penaltyViewModelRefreshing.getValue();
                        }
                }
                // hasData is read with a plain getter and has no observer. It is therefore re-read
                // only when the model is replaced or everything is invalidated (mask 0xc), and a
                // later change to it is not shown until then.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (penaltyViewModel != null) {
                            // read penaltyViewModel.hasData
                            penaltyViewModelOnHasDataGetValueBoolean = penaltyViewModel.getHasData();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(penaltyViewModelOnHasDataGetValueBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read penaltyViewModel.hasData ? View.GONE : View.VISIBLE
                        penaltyViewModelHasDataViewGONEViewVISIBLE = ((penaltyViewModelOnHasDataGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe covers loading (0x2), a new model (0x4) and a full bind (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (penaltyViewModel != null) {
                            // read penaltyViewModel.loading
                            penaltyViewModelLoading = penaltyViewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, penaltyViewModelLoading);


                        if (penaltyViewModelLoading != null) {
                            // read penaltyViewModel.loading.getValue()
                            penaltyViewModelLoadingGetValue1 = penaltyViewModelLoading.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.group.setVisibility(penaltyViewModelHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null status is passed straight to the adapter when the model or its LiveData is
            // missing, or when the LiveData holds no value.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutLoadmore(this.refreshLayout, penaltyViewModelLoadingGetValue1);
        }
        // The listeners are handed to the adapter only on a full bind (0x8). Replacing the model
        // therefore keeps the same listener objects, which read mPenaltyViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnLoadmoreListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnRefreshListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutRefreshing(this.refreshLayout, penaltyViewModelRefreshingGetValue1);
        }
    }
}
