/*
 * Declares the view references and the bean slot for a task list row, plus static factories that
 * inflate or bind task_list_item_layout. Every factory reaches ViewDataBinding.inflateInternal or
 * bind with that layout id, so the subclass for that layout fills the views. The ten view fields
 * are assigned once in the constructor, and only the TaskListBean varies, through setTaskListBean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp;

public abstract class TaskListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView endTvKm;

  @NonNull
  public final ImageView ivCarPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvTaskPrice;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Holds the last bean passed to setTaskListBean, null until one is set. getTaskListBean returns
   * this reference.
   */
  @Bindable
  protected ParkNoWorkOrderListResp.TaskListBean mTaskListBean;

  protected TaskListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView endTvKm, ImageView ivCarPic, TextView tvAddress, TextView tvCarModel,
      TextView tvCarPlate, TextView tvKm, TextView tvPointName, TextView tvTaskPrice,
      TextView tvTaskType) {
    // _localFieldCount is forwarded to ViewDataBinding as the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.endTvKm = endTvKm;
    this.ivCarPic = ivCarPic;
    this.tvAddress = tvAddress;
    this.tvCarModel = tvCarModel;
    this.tvCarPlate = tvCarPlate;
    this.tvKm = tvKm;
    this.tvPointName = tvPointName;
    this.tvTaskPrice = tvTaskPrice;
    this.tvTaskType = tvTaskType;
  }

  /**
   * TaskListItemLayoutBindingImpl implements this by storing the bean, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setTaskListBean(@Nullable ParkNoWorkOrderListResp.TaskListBean taskListBean);

  @Nullable
  public ParkNoWorkOrderListResp.TaskListBean getTaskListBean() {
    return mTaskListBean;
  }

  @NonNull
  public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers choose
    // only the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemLayoutBinding>inflateInternal(inflater, R.layout.task_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Following LayoutInflater's rules, a row inflated with a null parent gets no layout
    // parameters from a container.
    return ViewDataBinding.<TaskListItemLayoutBinding>inflateInternal(inflater, R.layout.task_list_item_layout, null, false, component);
  }

  public static TaskListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating new views.
    return (TaskListItemLayoutBinding)bind(component, view, R.layout.task_list_item_layout);
  }
}
