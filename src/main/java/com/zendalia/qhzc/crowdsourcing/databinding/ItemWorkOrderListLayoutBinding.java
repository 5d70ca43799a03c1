/*
 * Declares the typed binding for item_work_order_list_layout, a row showing one work order. It
 * exposes four TextViews by id, keeps the bindable ParkNoWorkOrderListResp.TaskListBean that the
 * row displays, and provides inflate and bind factories. The concrete subclass passes the views it
 * finds into the constructor. Every factory resolves through inflateInternal or bind with the same
 * layout id, so callers get that subclass and then supply data with setTaskListBean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp;

public abstract class ItemWorkOrderListLayoutBinding extends ViewDataBinding {
  /**
   * These final view references are set once in the constructor, so callers can hold them for the
   * row's lifetime.
   */
  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskType;

  /**
   * The subclass's setTaskListBean stores this and requests a rebind; assigning the field directly
   * changes nothing on screen until another pass runs.
   */
  @Bindable
  protected ParkNoWorkOrderListResp.TaskListBean mTaskListBean;

  protected ItemWorkOrderListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCarAddress, TextView tvCarPlate, TextView tvStatus,
      TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarAddress = tvCarAddress;
    this.tvCarPlate = tvCarPlate;
    this.tvStatus = tvStatus;
    this.tvTaskType = tvTaskType;
  }

  public abstract void setTaskListBean(@Nullable ParkNoWorkOrderListResp.TaskListBean taskListBean);

  @Nullable
  public ParkNoWorkOrderListResp.TaskListBean getTaskListBean() {
    return mTaskListBean;
  }

  @NonNull
  public static ItemWorkOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters resolve from the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkOrderListLayoutBinding>inflateInternal(inflater, R.layout.item_work_order_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the row's root gets no layout params from a container
    // until the caller adds it.
    return ViewDataBinding.<ItemWorkOrderListLayoutBinding>inflateInternal(inflater, R.layout.item_work_order_list_layout, null, false, component);
  }

  public static ItemWorkOrderListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkOrderListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of item_work_order_list_layout.
    return (ItemWorkOrderListLayoutBinding)bind(component, view, R.layout.item_work_order_list_layout);
  }
}
