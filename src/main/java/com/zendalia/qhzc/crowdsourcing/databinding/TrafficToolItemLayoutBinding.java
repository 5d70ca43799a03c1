/*
 * Declares the single TextView and the TrafficToolBean variable of the traffic_tool_item_layout
 * binding, plus static factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.traffic_tool_item_layout. The subclass
 * resolves tvItem and implements setTrafficToolBean.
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

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.TrafficToolBean;

public abstract class TrafficToolItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItem;
    /**
     * Current item, null until setTrafficToolBean runs; the implementation also observes it for
     * property changes.
     */
    @Bindable
    protected TrafficToolBean mTrafficToolBean;

    /**
     * _localFieldCount is the number of observed objects; the implementation passes 1, for the
     * bean.
     */
    protected TrafficToolItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    /**
     * The implementation registers the bean, marks it dirty and schedules a rebind.
     */
    public abstract void setTrafficToolBean(@Nullable TrafficToolBean trafficToolBean);

    @Nullable
    public TrafficToolBean getTrafficToolBean() {
        return mTrafficToolBean;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the new view is not added to
     * it.
     */
    @NonNull
    public static TrafficToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrafficToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrafficToolItemLayoutBinding>inflateInternal(inflater, R.layout.traffic_tool_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TrafficToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrafficToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TrafficToolItemLayoutBinding>inflateInternal(inflater, R.layout.traffic_tool_item_layout, null, false, component);
    }

    @NonNull
    public static TrafficToolItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of bind to this type, so the view is expected to come from
     * traffic_tool_item_layout.
     */
    @NonNull
    @Deprecated
    public static TrafficToolItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrafficToolItemLayoutBinding)bind(component, view, R.layout.traffic_tool_item_layout);
    }
}
