/*
 * Declares the views and the ToolsBean variable of the tool_item_layout binding, plus the static
 * ways to obtain one. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.tool_item_layout. The concrete subclass
 * supplies the view references and implements setToolsBean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.ToolsBean;

public abstract class ToolItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerViewFlags;
    @NonNull
    public final TextView tvToolName;
    @NonNull
    public final TextView tvToolNum;
    @NonNull
    public final TextView tvToolPrice;
    /**
     * Current item, null until setToolsBean runs; getToolsBean returns it as stored.
     */
    @Bindable
    protected ToolsBean mToolsBean;

    /**
     * Receives views already located by the subclass; _localFieldCount is how many observable
     * objects the subclass tracks, 0 for this layout's implementation.
     */
    protected ToolItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, RecyclerView recyclerViewFlags,
        TextView tvToolName, TextView tvToolNum, TextView tvToolPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.recyclerViewFlags = recyclerViewFlags;
        this.tvToolName = tvToolName;
        this.tvToolNum = tvToolNum;
        this.tvToolPrice = tvToolPrice;
    }

    /**
     * The implementation stores the bean, marks it dirty and schedules a rebind of the icon and
     * texts.
     */
    public abstract void setToolsBean(@Nullable ToolsBean toolsBean);

    @Nullable
    public ToolsBean getToolsBean() {
        return mToolsBean;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolItemLayoutBinding>inflateInternal(inflater, R.layout.tool_item_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static ToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolItemLayoutBinding>inflateInternal(inflater, R.layout.tool_item_layout, null, false, component);
    }

    @NonNull
    public static ToolItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of bind to this type, so the view is expected to come from
     * tool_item_layout.
     */
    @NonNull
    @Deprecated
    public static ToolItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolItemLayoutBinding)bind(component, view, R.layout.tool_item_layout);
    }
}
