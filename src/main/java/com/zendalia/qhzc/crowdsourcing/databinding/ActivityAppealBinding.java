/*
 * Declares the binding for the activity_appeal layout, which exposes only its header view. It also
 * provides static inflate and bind factories. Each factory without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated overload. That overload
 * passes the layout id to ViewDataBinding, which builds the concrete binding.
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
 * Binding for R.layout.activity_appeal. The appeal form.
 */
public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. header
   * arrives already cast from the subclass's slot array.
   */
  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one and is never
    // attached.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  public static ActivityAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_appeal layout, and the result is cast to this
    // type.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
