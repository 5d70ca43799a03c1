/*
 * Declares the bound ConstraintLayout and the WorkBean variable of the work_list_item_layout
 * binding, with static factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.work_list_item_layout. The subclass
 * locates consBg and implements setWorkBean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.WorkBean;

public abstract class WorkListItemLayoutBinding extends ViewDataBinding {
    /**
     * Found by its id rather than through a binding expression; the implementation never changes
     * it.
     */
    @NonNull
    public final ConstraintLayout consBg;
    /**
     * Current item, null until setWorkBean runs.
     */
    @Bindable
    protected WorkBean mWorkBean;

    protected WorkListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consBg = consBg;
    }

    /**
     * The implementation stores the bean, marks it dirty and schedules a rebind; it does not
     * observe the bean's properties.
     */
    public abstract void setWorkBean(@Nullable WorkBean workBean);

    @Nullable
    public WorkBean getWorkBean() {
        return mWorkBean;
    }

    /**
     * With attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static WorkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkListItemLayoutBinding>inflateInternal(inflater, R.layout.work_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WorkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WorkListItemLayoutBinding>inflateInternal(inflater, R.layout.work_list_item_layout, null, false, component);
    }

    @NonNull
    public static WorkListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of bind to this type, so the view is expected to come from
     * work_list_item_layout.
     */
    @NonNull
    @Deprecated
    public static WorkListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkListItemLayoutBinding)bind(component, view, R.layout.work_list_item_layout);
    }
}
