/*
 * Declares the typed handle for the activity_my_oli_card layout: three view references that a
 * subclass supplies, plus static entry points that either inflate the layout or attach to a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. The short forms only add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated forms that take a component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.activity_my_oli_card: the list of oil cards under the title bar.
 */
public abstract class ActivityMyOliCardBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so the reference cannot change for the life of the
   * binding.
   */
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0.
   */
  protected ActivityMyOliCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, RecyclerView recyclerview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyOliCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOliCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns null-free per the annotation; root and attachToRoot pass straight through to the
    // inflater.
    return ViewDataBinding.<ActivityMyOliCardBinding>inflateInternal(inflater, R.layout.activity_my_oli_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOliCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOliCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMyOliCardBinding>inflateInternal(inflater, R.layout.activity_my_oli_card, null, false, component);
  }

  public static ActivityMyOliCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOliCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id, so the cast holds only for
    // a root view of activity_my_oli_card.
    return (ActivityMyOliCardBinding)bind(component, view, R.layout.activity_my_oli_card);
  }
}
