/*
 * Holds typed references to the break-rule details layout's header, top tab layout and ViewPager2,
 * with static inflate and bind entry points that resolve R.layout.activity_break_rule_details. It
 * declares no bindable variables, so callers use it only to look up views. The overloads without a
 * component pass DataBindingUtil's default component to their siblings.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ActivityBreakRuleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final TabLayout tabLayoutTop;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass locates the three views and passes them in. They are final and non-null for the
   * life of the binding.
   */
  protected ActivityBreakRuleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View header, TabLayout tabLayoutTop, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabLayoutTop = tabLayoutTop;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakRuleDetailsBinding>inflateInternal(inflater, R.layout.activity_break_rule_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to its
    // window or container.
    return ViewDataBinding.<ActivityBreakRuleDetailsBinding>inflateInternal(inflater, R.layout.activity_break_rule_details, null, false, component);
  }

  public static ActivityBreakRuleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreakRuleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_break_rule_details layout.
    return (ActivityBreakRuleDetailsBinding)bind(component, view, R.layout.activity_break_rule_details);
  }
}
