/*
 * Declares the three views of the task layout, a refresh header, the refresh container around it
 * and a list, together with static factories that inflate the layout or bind an existing view to
 * it. Each factory routes to R.layout.fragment_task, and the subclass the library selects supplies
 * the located views. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only stores the views the subclass located; the count is the number of observed local fields.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Whether the new hierarchy is added to root depends on attachToRoot; root may be null.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
