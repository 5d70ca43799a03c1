/*
 * Declares the typed handle for activity_my_work_bench: a header view reference, a bindable
 * StaffAppLoginResp that the layout reads, and static entry points to inflate or attach. setUser
 * is abstract so the subclass can mark its dirty bit and schedule a rebind. getUser returns
 * whatever was last stored, or null before any set. Inflate overloads without a component fetch
 * the default one and forward to the deprecated forms, which call inflateInternal with this layout
 * id.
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

/**
 * Binding for R.layout.activity_my_work_bench. The signed-in staff member, today's counts and the menu grid.
 */
public abstract class ActivityMyWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp mUser;

  protected ActivityMyWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * An implementation must store the value and request a rebind; without the rebind the texts keep
   * showing the previous user.
   */
  public abstract void setUser(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp user);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp getUser() {
    // Returns the stored reference as is; null until setUser has been called.
    return mUser;
  }

  @NonNull
  public static ActivityMyWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument goes through untyped; the base inflate machinery interprets it.
    return ViewDataBinding.<ActivityMyWorkBenchBinding>inflateInternal(inflater, R.layout.activity_my_work_bench, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityMyWorkBenchBinding>inflateInternal(inflater, R.layout.activity_my_work_bench, null, false, component);
  }

  public static ActivityMyWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_my_work_bench layout.
    return (ActivityMyWorkBenchBinding)bind(component, view, R.layout.activity_my_work_bench);
  }
}
