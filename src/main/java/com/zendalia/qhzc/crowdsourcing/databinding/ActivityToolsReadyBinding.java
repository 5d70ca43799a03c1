/*
 * Holds typed references to four id-bearing views of activity_tools_ready and offers static
 * factories that create the binding. The inflate overloads resolve a component, either the default
 * or the caller's, and pass it with R.layout.activity_tools_ready to
 * ViewDataBinding.inflateInternal. The bind overloads attach the same type to an existing view
 * tree. The protected constructor assigns each final view field once.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ActivityToolsReadyBinding extends ViewDataBinding {
  /**
   * header is typed as a plain View, while recyclerView is a RecyclerView whose adapter and layout
   * manager are not set in this class.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional. A LinearLayout is also a View, so passing llBottom in header's place
   * would still compile.
   */
  protected ActivityToolsReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, View header, LinearLayout llBottom, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.header = header;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the inflated tree to root. A null root with false returns the tree
   * detached.
   */
  @NonNull
  public static ActivityToolsReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityToolsReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsReadyBinding>inflateInternal(inflater, R.layout.activity_tools_ready, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is unattached.
   */
  @NonNull
  public static ActivityToolsReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityToolsReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsReadyBinding>inflateInternal(inflater, R.layout.activity_tools_ready, null, false, component);
  }

  /**
   * For a view already inflated from activity_tools_ready. Nothing is inflated here.
   */
  public static ActivityToolsReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ActivityToolsReadyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolsReadyBinding)bind(component, view, R.layout.activity_tools_ready);
  }
}
