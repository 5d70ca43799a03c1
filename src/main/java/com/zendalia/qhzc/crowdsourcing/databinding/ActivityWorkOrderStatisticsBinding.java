/*
 * Declares the binding for the work-order statistics layout. It holds handles to a header, a top
 * LinearLayout, a RecyclerView, a SmartRefreshLayout with its ClassicsHeader and ClassicsFooter,
 * and a hint text. It also holds two bindable variables, a WorkOrderStatisticsViewModel and a
 * WorkStatisticsBean; subclasses implement their setters, and the getters only return the stored
 * fields, which stay null until set. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_work_order_statistics, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WorkStatisticsBean;
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.WorkOrderStatisticsViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWorkOrderStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final View header;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvHint;

    @Bindable
    protected WorkOrderStatisticsViewModel mWorkOrderStatisticsViewModel;

    @Bindable
    protected WorkStatisticsBean mWorkStatisticsBean;

    /**
     * Views arrive already cast by the subclass in this order, and _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected ActivityWorkOrderStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, LinearLayout llTop, RecyclerView recyclerView, ClassicsFooter refreshFooter, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.tvHint = tvHint;
    }

    public abstract void setWorkOrderStatisticsViewModel(@Nullable WorkOrderStatisticsViewModel workOrderStatisticsViewModel);
    public abstract void setWorkStatisticsBean(@Nullable WorkStatisticsBean workStatisticsBean);

    @Nullable
    public WorkOrderStatisticsViewModel getWorkOrderStatisticsViewModel() {
        return mWorkOrderStatisticsViewModel;
    }

    @Nullable
    public WorkStatisticsBean getWorkStatisticsBean() {
        return mWorkStatisticsBean;
    }

    @NonNull
    public static ActivityWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkOrderStatisticsBinding>inflateInternal(inflater, R.layout.activity_work_order_statistics, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching gives a detached root, so the caller has to place
        // getRoot() somewhere, for example with setContentView, before anything shows.
        return ViewDataBinding.<ActivityWorkOrderStatisticsBinding>inflateInternal(inflater, R.layout.activity_work_order_statistics, null, false, component);
    }

    @NonNull
    public static ActivityWorkOrderStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result, so the view has to come from activity_work_order_statistics.
        return (ActivityWorkOrderStatisticsBinding)bind(component, view, R.layout.activity_work_order_statistics);
    }
}
