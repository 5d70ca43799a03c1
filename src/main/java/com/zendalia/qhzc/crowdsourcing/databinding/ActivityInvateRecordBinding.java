/*
 * Declares the typed view handles and the bindable InvateViewModel for the activity_invate_record
 * layout, plus static factories that inflate or bind it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the
 * ViewDataBinding helpers with this layout id and cast the result to this type. A subclass
 * supplies setInvateViewModel and hands the mapped views to the protected constructor.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInvateRecordBinding extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ClassicsFooter refreshFooter;
    @NonNull
    public final ClassicsHeader refreshHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvInvateNum;
    /**
     * Written only through the subclass's setInvateViewModel; getInvateViewModel returns it as is,
     * so it is null until a model is set.
     */
    @Bindable
    protected InvateViewModel mInvateViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
     * views are stored under the parameter names, so a subclass must pass them in exactly this
     * order.
     */
    protected ActivityInvateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, RecyclerView recyclerView, ClassicsFooter refreshFooter, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, TextView tvInvateNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.tvInvateNum = tvInvateNum;
    }

    public abstract void setInvateViewModel(@Nullable InvateViewModel invateViewModel);

    @Nullable
    public InvateViewModel getInvateViewModel() {
        return mInvateViewModel;
    }

    @NonNull
    public static ActivityInvateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInvateRecordBinding)inflateInternal(inflater, R.layout.activity_invate_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvateRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params that would come from a
        // parent are not applied to the root.
        return (ActivityInvateRecordBinding)inflateInternal(inflater, R.layout.activity_invate_record, null, false, component);
    }
    @NonNull
    public static ActivityInvateRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvateRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_invate_record layout for the cast to
        // this type to hold.
        return (ActivityInvateRecordBinding)bind(component, view, R.layout.activity_invate_record);
    }
}
