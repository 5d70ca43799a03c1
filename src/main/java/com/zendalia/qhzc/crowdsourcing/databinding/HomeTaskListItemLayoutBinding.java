/*
 * Inflates or binds the home task list row layout and returns it as HomeTaskListItemLayoutBinding,
 * a ViewDataBinding subtype with nothing of its own to bind. Each short overload fills in
 * DataBindingUtil's default component and delegates to the deprecated overload of the same shape,
 * which hands R.layout.home_task_list_item_layout to ViewDataBinding.inflateInternal or bind.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.home_task_list_item_layout. It declares no views and no variables; the
 * adapter looks the row's views up by id.
 */
public abstract class HomeTaskListItemLayoutBinding extends ViewDataBinding {
  /**
   * The count is passed straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected HomeTaskListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the row is returned without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTaskListItemLayoutBinding>inflateInternal(inflater, R.layout.home_task_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<HomeTaskListItemLayoutBinding>inflateInternal(inflater, R.layout.home_task_list_item_layout, null, false, component);
  }

  public static HomeTaskListItemLayoutBinding bind(@NonNull View view) {
    // Only the binding component differs from the deprecated form below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTaskListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_task_list_item_layout layout.
    return (HomeTaskListItemLayoutBinding)bind(component, view, R.layout.home_task_list_item_layout);
  }
}
