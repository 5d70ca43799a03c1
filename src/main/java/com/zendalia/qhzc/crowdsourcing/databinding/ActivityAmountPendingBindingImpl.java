/*
 * Binds a SmartRefreshLayout to two MutableLiveData status holders on an AccontPendingViewModel,
 * in both directions. Setting the view model, or a change in either live data, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-registers both live data, and pushes their current values into the layout through
 * SwipeRefreshLayoutBinding. On the pass that follows invalidateAll, it also hands the layout two
 * InverseBindingListeners, which write the layout's refresh and load-more state back into the same
 * live data. Every read and write of the flags holds the lock on this binding.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityAmountPendingBindingImpl extends ActivityAmountPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root and
        // slot 1 the refresh layout; both are found through binding tags, which the constructor
        // clears later, so the ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.refresh_header, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.refresh_footer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Carries the layout's refresh state back to the view model. executeBindings hands it to
     * setOnRefreshListener. It does nothing while no view model or no live data is present.
     */
    private androidx.databinding.InverseBindingListener refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // A pull on the layout is written into accountViewModel.getCapitalflowreFreshing(), whose observer sends the query.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus value = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutRefreshing(refreshLayout);
            com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel accountViewModel = mAccountViewModel;
            if (accountViewModel != null && accountViewModel.getCapitalflowreFreshing() != null) {
                accountViewModel.getCapitalflowreFreshing().setValue(value);
            }
        }
    };
    /**
     * Carries the layout's load-more state back to the view model. executeBindings hands it to
     * setOnLoadmoreListener, with the same null guards as the refresh listener.
     */
    private androidx.databinding.InverseBindingListener refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // A pull on the layout is written into accountViewModel.getCapitalflowloading(), whose observer sends the query.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus value = com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.isSmartRefreshLayoutLoadmore(refreshLayout);
            com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel accountViewModel = mAccountViewModel;
            if (accountViewModel != null && accountViewModel.getCapitalflowloading() != null) {
                accountViewModel.getCapitalflowloading().setValue(value);
            }
        }
    };

    public ActivityAmountPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the slot array: the root, the refresh layout and the four ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAmountPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. These are the two live data slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags drops the binding markers once the views are held in fields.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single bit 0x8 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It makes the next pass push both values and also
                // install the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set means a pass is still owed; there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the same id that setAccountViewModel passes to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (94 == variableId) {
            setAccountViewModel((com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel accountViewModel) {
        // The field is written before the lock is taken; only the flag update is guarded. Bit 0x4
        // marks a replaced view model, which the 0xf test turns into a push of both values.
        this.mAccountViewModel = accountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed bean or live data marks its bit; the next pass rereads it.
        switch (localFieldId) {
            // Slot 0 is the refreshing live data (bit 0x1) and slot 1 the loading live data (bit
            // 0x2). Any other slot returns false, so no rebind is owed.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change that lands during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel accountViewModel = mAccountViewModel;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> accountViewModelCapitalflowreFreshing = accountViewModel != null ? accountViewModel.getCapitalflowreFreshing() : null;
        // Registering on every pass keeps slots 0 and 1 on the current view model's live data.
        // With no view model, both slots are given null.
        updateLiveDataRegistration(0, accountViewModelCapitalflowreFreshing);
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> accountViewModelCapitalflowloading = accountViewModel != null ? accountViewModel.getCapitalflowloading() : null;
        updateLiveDataRegistration(1, accountViewModelCapitalflowloading);
        // 0xf covers all four bits, so any change pushes both values. For example, if only the
        // loading live data changed, dirtyFlags is 0x2: both setters run with the current values,
        // and the 0x8 block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutRefreshing(this.refreshLayout, accountViewModelCapitalflowreFreshing != null ? accountViewModelCapitalflowreFreshing.getValue() : null);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutLoadmore(this.refreshLayout, accountViewModelCapitalflowloading != null ? accountViewModelCapitalflowloading.getValue() : null);
        }
        // Listeners are installed once, on the first (full) pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnRefreshListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnLoadmoreListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
