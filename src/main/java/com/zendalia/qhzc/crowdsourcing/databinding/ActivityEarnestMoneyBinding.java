/*
 * Declares the typed view and variable fields for the activity_earnest_money layout, with static
 * factories that inflate it or attach to an existing root. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which call inflateInternal with this layout id. bind does the same for a view that is already
 * inflated. Setting the EarnestPayPreInfo variable is left to the concrete subclass, which also
 * refreshes the views.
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
 * Binding for R.layout.activity_earnest_money. The deposit amount and its rules (HTML).
 */
public abstract class ActivityEarnestMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  /**
   * Read by the subclass's binding pass; getEarnestPayPreInfo returns it, and it is null until a
   * value is set.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.account.entity.EarnestPayPreInfo mEarnestPayPreInfo;

  protected ActivityEarnestMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so callers never
   * touch the views themselves.
   */
  public abstract void setEarnestPayPreInfo(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.EarnestPayPreInfo earnestPayPreInfo);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.account.entity.EarnestPayPreInfo getEarnestPayPreInfo() {
    return mEarnestPayPreInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarnestMoneyBinding>inflateInternal(inflater, R.layout.activity_earnest_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach produce a detached view tree that the caller must add
    // somewhere.
    return ViewDataBinding.<ActivityEarnestMoneyBinding>inflateInternal(inflater, R.layout.activity_earnest_money, null, false, component);
  }

  public static ActivityEarnestMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnestMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_earnest_money layout, because the binding that
    // comes back is cast to this type.
    return (ActivityEarnestMoneyBinding)bind(component, view, R.layout.activity_earnest_money);
  }
}
