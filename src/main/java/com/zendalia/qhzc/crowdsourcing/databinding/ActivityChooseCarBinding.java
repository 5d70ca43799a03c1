/*
 * Gives typed access to the choose-car layout's header view and RecyclerView, and inflates or
 * binds R.layout.activity_choose_car. No bindable variables are declared, so it serves only to
 * look up views. The overloads without a component use DataBindingUtil's default one.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ActivityChooseCarBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass supplies both views from the inflated layout, and they are fixed for the
   * binding's life.
   */
  protected ActivityChooseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rv = rv;
  }

  @NonNull
  public static ActivityChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the inflated root, and attachToRoot
    // decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCarBinding>inflateInternal(inflater, R.layout.activity_choose_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCarBinding>inflateInternal(inflater, R.layout.activity_choose_car, null, false, component);
  }

  public static ActivityChooseCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_choose_car layout.
    return (ActivityChooseCarBinding)bind(component, view, R.layout.activity_choose_car);
  }
}
