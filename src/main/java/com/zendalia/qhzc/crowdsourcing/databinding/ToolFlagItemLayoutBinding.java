/*
 * Holds the single flag-name text view of a tool flag item row, plus static factories that inflate
 * or bind tool_flag_item_layout. No bindable variable is declared, so no row data passes through a
 * setter here, and tvFlagName is exposed for direct access. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ToolFlagItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlagName;

  protected ToolFlagItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFlagName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and fixed for the life of the binding.
    this.tvFlagName = tvFlagName;
  }

  @NonNull
  public static ToolFlagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers need not pass a component to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFlagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFlagItemLayoutBinding>inflateInternal(inflater, R.layout.tool_flag_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFlagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFlagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFlagItemLayoutBinding>inflateInternal(inflater, R.layout.tool_flag_item_layout, null, false, component);
  }

  public static ToolFlagItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFlagItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from tool_flag_item_layout instead of inflating a new one.
    return (ToolFlagItemLayoutBinding)bind(component, view, R.layout.tool_flag_item_layout);
  }
}
