/*
 * Provides typed references to the choose-city layout: a header, a locate row with its
 * located-city text, the content container, a RecyclerView and a SlideBar. Static inflate and bind
 * resolve R.layout.activity_choose_city, and the overloads without a component pass
 * DataBindingUtil's default component on. No bindable variables are declared, so the binding is
 * used for view access only.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.widget.SlideBar;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlideBar slidebar;

  @NonNull
  public final TextView tvLocatedCity;

  /**
   * All six views come from the subclass after the layout is inflated, and they stay final and
   * non-null.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, LinearLayout layoutLocate, LinearLayout llContent, RecyclerView recyclerView,
      SlideBar slidebar, TextView tvLocatedCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layoutLocate = layoutLocate;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.slidebar = slidebar;
    this.tvLocatedCity = tvLocatedCity;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The result is the concrete subclass created for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_choose_city layout.
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
