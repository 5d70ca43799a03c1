/*
 * Keeps a SmartRefreshLayout's refreshing and load-more states in step with two MutableLiveData on
 * InvateViewModel, in both directions. Setting the model through setVariable or setInvateViewModel
 * marks flag 0x4 and requests a rebind. executeBindings then reads both LiveData, registers them
 * as observed local fields 0 and 1, and pushes their values to the layout through
 * SwipeRefreshLayoutBinding setters. When the layout changes state, the two inverse listeners read
 * it back and write it into the same LiveData. That change returns through onFieldChange as flag
 * 0x1 or 0x2. Every read and write of mDirtyFlags holds the lock on this.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityInvateRecordBindingImpl extends ActivityInvateRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // refreshLayout has no entry here yet fills bindings[1], because it is the view that
        // carries binding expressions. The listed ids take slots 2 to 6, and the root takes slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tv_invate_num, 3);
        sViewsWithIds.put(R.id.refresh_header, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.refresh_footer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached through setOnLoadmoreListener only on a full rebind (flag 0x8), so it can fire
        // before any model is set. It reads mInvateViewModel afresh on each call.
        @Override
        public void onChange() {
            // Writes the layout's load-more state back into viewModel.getCapitalflowloading()
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus callbackArg_0 = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutLoadmore(refreshLayout);
            // viewModel.getCapitalflowloading()
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> viewModelInvateViewModelCapitalflowloading = null;
            // viewModel.getCapitalflowloading() != null
            boolean viewModelCapitalflowloadingJavaLangObjectNull = false;
            // viewModel
            com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel viewModel = mInvateViewModel;
            // With no model, or a null loading LiveData, the layout's state is simply dropped.
            // setValue is LiveData's main-thread setter, so this has to run on the main thread.
            if (viewModel != null) {
                viewModelInvateViewModelCapitalflowloading = viewModel.getCapitalflowloading();
                viewModelCapitalflowloadingJavaLangObjectNull = (viewModelInvateViewModelCapitalflowloading) != (null);
                if (viewModelCapitalflowloadingJavaLangObjectNull) {
                    // The write marks flag 0x2 through onChangeInvateViewModelCapitalflowloading,
                    // so the next pass pushes the same value back to the layout.
                    viewModelInvateViewModelCapitalflowloading.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the load-more listener for the refreshing state. It is attached through
     * setOnRefreshListener, and its write to getCapitalflowreFreshing() comes back as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the layout's refreshing state back into viewModel.getCapitalflowreFreshing()
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus callbackArg_0 = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutRefreshing(refreshLayout);
            // viewModel.getCapitalflowreFreshing()
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> viewModelInvateViewModelCapitalflowreFreshing = null;
            // viewModel.getCapitalflowreFreshing() != null
            boolean viewModelInvateViewModelCapitalflowreFreshingJavaLangObjectNull = false;
            // viewModel
            com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel viewModel = mInvateViewModel;
            if (viewModel != null) {
                viewModelInvateViewModelCapitalflowreFreshing = viewModel.getCapitalflowreFreshing();
                viewModelInvateViewModelCapitalflowreFreshingJavaLangObjectNull = (viewModelInvateViewModelCapitalflowreFreshing) != (null);
                if (viewModelInvateViewModelCapitalflowreFreshingJavaLangObjectNull) {
                    viewModelInvateViewModelCapitalflowreFreshing.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits are 0x1 refreshing LiveData, 0x2 loading LiveData, 0x4 model, 0x8 full rebind. The
     * all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInvateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers root slot 0, refreshLayout at slot 1 and the five id-tagged
        // views at slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInvateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the refreshing LiveData and index 1 the loading LiveData.
        // These indices match the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // refreshLayout's tag is cleared as well, since it is the view whose state this binding
        // sets.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) contains it. That pass re-reads both
                // LiveData, applies both states and attaches both listeners.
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
        // Only id 64 is accepted, and any other id returns false. A value for 64 that is not an
        // InvateViewModel throws ClassCastException in the cast.
        boolean variableSet = true;
        // 64 is the variable id of invateViewModel
        if (64 == variableId) {
            setInvateViewModel((com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvateViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel InvateViewModel) {
        this.mInvateViewModel = InvateViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so both LiveData are fetched again from the new model
            // and re-registered. A null model unregisters them and pushes null to both setters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; any other index returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInvateViewModelCapitalflowreFreshing((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus>) object, fieldId);
            case 1 :
                return onChangeInvateViewModelCapitalflowloading((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvateViewModelCapitalflowreFreshing(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> InvateViewModelCapitalflowreFreshing, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the refreshing handler, but it marks 0x2, so only the load-more side is
     * rebound. Returning true asks the binding to schedule a rebind.
     */
    private boolean onChangeInvateViewModelCapitalflowloading(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> InvateViewModelCapitalflowloading, int fieldId) {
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
        // The flags are taken and cleared under the lock. Any change that arrives during the pass
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel viewModel = mInvateViewModel;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus viewModelInvateViewModelCapitalflowreFreshingGetValue = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus viewModelInvateViewModelCapitalflowloadingGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> viewModelInvateViewModelCapitalflowreFreshing = null;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> viewModelInvateViewModelCapitalflowloading = null;

        // 0xf is the union of all four flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is refreshing LiveData, model or full rebind. Example: if only the loading
                // LiveData changed, the flags are 0x2, so 0x2 & 0xd = 0 skips this branch and 0x2
                // & 0xe = 0x2 enters the next.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCapitalflowreFreshing()
                        viewModelInvateViewModelCapitalflowreFreshing = viewModel.getCapitalflowreFreshing();
                    }
                // Observes the current LiveData at index 0 and stops observing any previous one,
                // so its later changes reach onFieldChange. A null argument only removes the
                // observer.
                updateLiveDataRegistration(0, viewModelInvateViewModelCapitalflowreFreshing);


                if (viewModelInvateViewModelCapitalflowreFreshing != null) {
                    // read viewModel.getCapitalflowreFreshing().getValue()
                    viewModelInvateViewModelCapitalflowreFreshingGetValue = viewModelInvateViewModelCapitalflowreFreshing.getValue();
                }
            }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCapitalflowloading()
                        viewModelInvateViewModelCapitalflowloading = viewModel.getCapitalflowloading();
                    }
                // Same registration for the loading LiveData at index 1, which feeds case 1 of
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelInvateViewModelCapitalflowloading);


                if (viewModelInvateViewModelCapitalflowloading != null) {
                    // read viewModel.getCapitalflowloading().getValue()
                    viewModelInvateViewModelCapitalflowloadingGetValue = viewModelInvateViewModelCapitalflowloading.getValue();
                }
            }
        }
        // The setters run only after all reads are done, and they receive null when the model or
        // its LiveData is null.
        if ((dirtyFlags & 0xeL) != 0) {
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutLoadmore(this.refreshLayout, viewModelInvateViewModelCapitalflowloadingGetValue);
        }
        // The listeners depend on no data, so they are attached only on a full rebind; a new model
        // does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnLoadmoreListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnRefreshListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutRefreshing(this.refreshLayout, viewModelInvateViewModelCapitalflowreFreshingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): invateViewModel.capitalflowreFreshing
        flag 1 (0x2L): invateViewModel.capitalflowloading
        flag 2 (0x4L): invateViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
