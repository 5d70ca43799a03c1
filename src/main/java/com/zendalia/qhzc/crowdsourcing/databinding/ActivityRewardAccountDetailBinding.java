/*
 * Holds the header view and recycler view of the reward account detail screen, both fixed at
 * construction, with no bindable variables. The static inflate and bind methods resolve the
 * concrete subclass for R.layout.activity_reward_account_detail. Any list contents must be set on
 * recyclerview directly.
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
 * Binding for R.layout.activity_reward_account_detail. The invitees behind a reward.
 */
public abstract class ActivityRewardAccountDetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 1 of the subclass's mapping; recyclerview comes from
   * slot 2.
   */
  @NonNull
  public final android.view.View header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  protected ActivityRewardAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerview = recyclerview;
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller attaches the returned
   * view.
   */
  @NonNull
  public static ActivityRewardAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardAccountDetailBinding>inflateInternal(inflater, R.layout.activity_reward_account_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no layout params are derived from one.
   */
  @NonNull
  public static ActivityRewardAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardAccountDetailBinding>inflateInternal(inflater, R.layout.activity_reward_account_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one. The cast assumes the
   * view came from activity_reward_account_detail.
   */
  public static ActivityRewardAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRewardAccountDetailBinding)bind(component, view, R.layout.activity_reward_account_detail);
  }
}
