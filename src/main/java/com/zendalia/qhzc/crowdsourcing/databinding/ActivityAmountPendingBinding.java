/*
 * Abstract binding for the activity_amount_pending layout: it holds final references to the
 * header, a RecyclerView and a SmartRefreshLayout with its classic header and footer, plus a
 * bindable AccontPendingViewModel. The static inflate and bind factories pass the layout id to
 * ViewDataBinding and cast the result to this type, and the no-component overloads use
 * DataBindingUtil's default component. setAccountViewModel is abstract, so a subclass decides how
 * a new view model marks dirty state and is bound to views.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontPendingViewModel;

public abstract class ActivityAmountPendingBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View header;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter;
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Readable through getAccountViewModel; it is only changed through the subclass's
     * setAccountViewModel.
     */
    @Bindable
    protected AccontPendingViewModel mAccountViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use; the
     * views arrive already resolved from the bindings array.
     */
    protected ActivityAmountPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View header, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter, com.scwang.smart.refresh.header.ClassicsHeader refreshHeader, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setAccountViewModel(@Nullable AccontPendingViewModel AccountViewModel);
    public AccontPendingViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater's meaning: when true, the inflated root is added to
     * root.
     */
    @NonNull
    public static ActivityAmountPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAmountPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAmountPendingBinding>inflateInternal(inflater, R.layout.activity_amount_pending, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root layout params are not applied against any
     * container.
     */
    @NonNull
    public static ActivityAmountPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAmountPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAmountPendingBinding>inflateInternal(inflater, R.layout.activity_amount_pending, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityAmountPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAmountPendingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAmountPendingBinding)bind(component, view, R.layout.activity_amount_pending);
    }
}
