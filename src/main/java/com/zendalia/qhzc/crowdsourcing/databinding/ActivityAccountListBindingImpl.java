/*
 * Binds an account-list layout to a view model and an account info bean. It writes the bean's
 * anticipated revenue plus a unit string into a TextView, and passes two LiveData status values
 * (load-more and refreshing) to SwipeRefreshLayoutBinding adapters for refreshLayout. Two inverse
 * listeners carry status changes from the layout back into those same LiveData objects. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * a snapshot of the bits, clears them under the lock, and then reads and applies only the values
 * whose bits are set.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding;

public class ActivityAccountListBindingImpl extends ActivityAccountListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id table below.
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 7 of the bindings array. Slots 0 to 2 are the
        // tagged root, the TextView and the refresh layout, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ll_anticipated_revenue, 4);
        sViewsWithIds.put(R.id.refresh_header, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.refresh_footer, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the layout's current load-more status and stores it in the view model's
            // capitalflowloading LiveData. If the view model or the LiveData is null, the value is
            // dropped. Setting the value notifies the observer registered in slot 0, which sets
            // flag 0x1 and schedules a rebind that hands the same status back to the layout.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus refreshLayoutLoadmore = SwipeRefreshLayoutBinding.isSmartRefreshLayoutLoadmore(refreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel viewModel = mAccountViewModel;
            // viewModel.getCapitalflowloading()
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> viewModelCapitalflowloading = null;
            // viewModel.getCapitalflowloading() != null
            boolean viewModelCapitalflowloadingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCapitalflowloading = viewModel.getCapitalflowloading();

                viewModelCapitalflowloadingJavaLangObjectNull = (viewModelCapitalflowloading) != (null);
                if (viewModelCapitalflowloadingJavaLangObjectNull) {




                    viewModelCapitalflowloading.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus) (refreshLayoutLoadmore)));
                }
            }
        }
    };
    private InverseBindingListener refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the refreshing counterpart of the listener above. It copies the layout's
            // refresh status into capitalflowreFreshing, and that LiveData, once set, drives flag
            // 0x2.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus refreshLayoutRefreshing = SwipeRefreshLayoutBinding.isSmartRefreshLayoutRefreshing(refreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel viewModel = mAccountViewModel;
            // viewModel.getCapitalflowreFreshing()
            androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> viewModelCapitalflowreFreshing = null;
            // viewModel.getCapitalflowreFreshing() != null
            boolean viewModelCapitalflowreFreshingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCapitalflowreFreshing = viewModel.getCapitalflowreFreshing();

                viewModelCapitalflowreFreshingJavaLangObjectNull = (viewModelCapitalflowreFreshing) != (null);
                if (viewModelCapitalflowreFreshingJavaLangObjectNull) {




                    viewModelCapitalflowreFreshing.setValue(((com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus) (refreshLayoutRefreshing)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root hierarchy into an 8-slot array using the tags and the id table above,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots. Slot 0 is the loading LiveData and
        // slot 1 is the refreshing LiveData, matching updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so the views receive their values and the listeners get
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits with 0x10. Every mask checked in
                // executeBindings includes 0x10, so a full invalidation rebinds every value and
                // also installs the listeners, which only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by id. 94 and 9 are the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false to signal that this binding has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        if (94 == variableId) {
            setAccountViewModel((com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel) variable);
        }
        else if (9 == variableId) {
            setAccountInfoBean((com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel AccountViewModel) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // view model. Flag 0x4 makes executeBindings re-read both LiveData objects and move both
        // observations to them.
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setAccountInfoBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean AccountInfoBean) {
        // Flag 0x8 only affects the revenue text. The refresh-layout values do not depend on the
        // bean.
        this.mAccountInfoBean = AccountInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots report no
        // change, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelCapitalflowloading((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus>) object, fieldId);
            case 1 :
                return onChangeAccountViewModelCapitalflowreFreshing((androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountViewModelCapitalflowloading(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> AccountViewModelCapitalflowloading, int fieldId) {
        // Only fieldId 0, the whole-object change that LiveData reports, marks the flag. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelCapitalflowreFreshing(androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> AccountViewModelCapitalflowreFreshing, int fieldId) {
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
        // Snapshot and clear happen under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel AccountViewModel = mAccountViewModel;
        com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean AccountInfoBean = mAccountInfoBean;
        java.lang.String accountInfoBeanAnticipatedRevenueMboundView1ResourcesGetStringStrYuan = null;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus> accountViewModelCapitalflowloading = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.LoadmoreStatus accountViewModelCapitalflowloadingGetValue = null;
        com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus accountViewModelCapitalflowreFreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.RefreshStatus> accountViewModelCapitalflowreFreshing = null;
        java.lang.String accountInfoBeanAnticipatedRevenue = null;

        // 0x17 is 0x1|0x2|0x4|0x10, meaning either LiveData changed, the view model changed, or a
        // full invalidation happened.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x1|0x4|0x10. It is true when the loading LiveData fired, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x15L) != 0) {

                if (AccountViewModel != null) {
                    // read AccountViewModel.capitalflowloading
                    accountViewModelCapitalflowloading = AccountViewModel.getCapitalflowloading();
                }
                // Moves slot 0's observer onto the current LiveData, or onto nothing when it is
                // null. A LiveData from a replaced view model stops setting flag 0x1.
                updateLiveDataRegistration(0, accountViewModelCapitalflowloading);


                if (accountViewModelCapitalflowloading != null) {
                    // read AccountViewModel.capitalflowloading.getValue()
                    accountViewModelCapitalflowloadingGetValue = accountViewModelCapitalflowloading.getValue();
                }
            }
            // 0x16 is 0x2|0x4|0x10, the refreshing counterpart of the 0x15 check.
            if ((dirtyFlags & 0x16L) != 0) {

                if (AccountViewModel != null) {
                    // read AccountViewModel.capitalflowreFreshing
                    accountViewModelCapitalflowreFreshing = AccountViewModel.getCapitalflowreFreshing();
                }
                // Moves slot 1's observer onto the current refreshing LiveData, or removes it when
                // that LiveData is null.
                updateLiveDataRegistration(1, accountViewModelCapitalflowreFreshing);


                if (accountViewModelCapitalflowreFreshing != null) {
                    // read AccountViewModel.capitalflowreFreshing.getValue()
                    accountViewModelCapitalflowreFreshingGetValue = accountViewModelCapitalflowreFreshing.getValue();
                }
            }
        }
        // 0x18 is 0x8|0x10, so the text depends only on the bean and on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null bean or a null revenue, Java string concatenation yields the text
                // "null" followed by the str_yuan string. A revenue of "120" gives "120" followed
                // by that same resource string.
                if (AccountInfoBean != null) {
                    // read AccountInfoBean.anticipatedRevenue
                    accountInfoBeanAnticipatedRevenue = AccountInfoBean.getAnticipatedRevenue();
                }


                // read (AccountInfoBean.anticipatedRevenue) + (mboundView1.getResources().getString(R.string.str_yuan))
                accountInfoBeanAnticipatedRevenueMboundView1ResourcesGetStringStrYuan = (accountInfoBeanAnticipatedRevenue) + (mboundView1.getResources().getString(R.string.str_yuan));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the same mask as the computation above, so the text is never set from an
            // uncomputed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountInfoBeanAnticipatedRevenueMboundView1ResourcesGetStringStrYuan);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when the view model or its LiveData is null.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutLoadmore(this.refreshLayout, accountViewModelCapitalflowloadingGetValue);
        }
        // The listener fields never change. Installing them only on a full invalidation means they
        // are set at construction and after any explicit invalidateAll, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnLoadmoreListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutLoadmoreAttrChanged);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setOnRefreshListener(this.refreshLayout, refreshLayoutbindSmartRefreshLayoutRefreshingAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Like the load-more value, this receives null when the view model or its LiveData is
            // missing.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.loadmoreandrefresh.SwipeRefreshLayoutBinding.setSmartRefreshLayoutRefreshing(this.refreshLayout, accountViewModelCapitalflowreFreshingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountViewModel.capitalflowloading
        flag 1 (0x2L): accountViewModel.capitalflowreFreshing
        flag 2 (0x4L): accountViewModel
        flag 3 (0x8L): accountInfoBean
        flag 4 (0x10L): null
    flag mapping end*/
}
