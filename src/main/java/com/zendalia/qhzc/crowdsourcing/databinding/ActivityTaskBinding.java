/*
 * Binding type for activity_task. It holds typed references to the layout's id-bearing views:
 * buttons, containers, scroll views, text views, a MapView, an OilProgressView and a RecyclerView.
 * It also holds five bindable data fields. The static inflate and bind factories resolve a
 * component and call ViewDataBinding.inflateInternal or bind with R.layout.activity_task,
 * returning a concrete subclass that supplies the views to the protected constructor. The five
 * setters are abstract, so storing a value and any rebind belong to that subclass, while the
 * getters read the protected m-prefixed fields directly. View fields are final and never
 * reassigned after construction.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp;
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp;
import com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper;
import com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper.BluttoothConnectInfo;
import com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp;
import com.zendalia.qhzc.crowdsourcing.widget.OilProgressView;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCloseTask;

  @NonNull
  public final Button btnFinishOpen;

  @NonNull
  public final Button btnLockOpen;

  @NonNull
  public final Button btnRlDetails;

  @NonNull
  public final Button btnStartTask;

  @NonNull
  public final Button btnSubmitTask;

  @NonNull
  public final Button btnZp;

  /**
   * Each field's declared type fixes the view class the layout must provide at that id. A view of
   * another class could not be passed to the constructor parameter of this type.
   */
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conTaskDealingBottom;

  @NonNull
  public final ConstraintLayout conTaskDetaisl;

  @NonNull
  public final ConstraintLayout conTaskFinish;

  @NonNull
  public final ConstraintLayout conTaskFinishHead;

  @NonNull
  public final TextView endTvKm;

  @NonNull
  public final EditText etRemark;

  /**
   * header is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View header;

  /**
   * homeMap's type comes from the com.amap.api.maps import rather than the platform or androidx.
   */
  @NonNull
  public final MapView homeMap;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final ImageView ivCarView;

  /**
   * Nine LinearLayout fields follow. Code that needs one of them as a plain container can use the
   * field without a cast.
   */
  @NonNull
  public final LinearLayout lHeaderContent;

  @NonNull
  public final LinearLayout llBoolthInfo;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llBtns2;

  @NonNull
  public final LinearLayout llBtnsFinish;

  @NonNull
  public final LinearLayout llConnectBle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llZiduan;

  /**
   * Four NestedScrollView fields. A NestedScrollView hosts a single direct child, so each can wrap
   * at most one container.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewTaskBottom;

  @NonNull
  public final NestedScrollView nestedScrollViewTaskDetals;

  @NonNull
  public final NestedScrollView nestedScrollViewTaskFinish;

  @NonNull
  public final NestedScrollView nestedScrollViewTaskHead;

  /**
   * oilView is typed as the app's OilProgressView widget, so the layout must declare that class at
   * this id.
   */
  @NonNull
  public final OilProgressView oilView;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it; neither
   * happens in this class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The TextView fields from here to tvXhKm make up the largest group of views. The constructor
   * assigns them in the same alphabetical order in which they are declared.
   */
  @NonNull
  public final TextView startTvKm;

  @NonNull
  public final TextView tvAddOli;

  @NonNull
  public final TextView tvBoolthConnectStatus;

  @NonNull
  public final TextView tvBoolthName;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNameDealing;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarPlateDealing;

  @NonNull
  public final TextView tvCloseDoor;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndMile;

  @NonNull
  public final TextView tvEndRemark;

  @NonNull
  public final TextView tvKmIntime;

  @NonNull
  public final TextView tvOliNum;

  @NonNull
  public final TextView tvOliUnit;

  @NonNull
  public final TextView tvOpenDoor;

  @NonNull
  public final TextView tvSearchCar;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartMile;

  @NonNull
  public final TextView tvStartRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopAddrFinish;

  @NonNull
  public final TextView tvTaskEndAddr;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskIntime;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskNumFinish;

  @NonNull
  public final TextView tvTaskPrice;

  @NonNull
  public final TextView tvTaskStartAddr;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskStatusFinish;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskTypeFinish;

  @NonNull
  public final TextView tvTaskTypeHead;

  @NonNull
  public final TextView tvXhKm;

  @Bindable
  protected StaffAppLoginResp mUserInfo;

  @Bindable
  protected TaskDetailBeanResp mTaskDetailBeanResp;

  /**
   * The type is the nested ControlCarHelper.BluttoothConnectInfo, imported directly. The next
   * field holds a ControlCarHelper itself.
   */
  @Bindable
  protected BluttoothConnectInfo mBluttoothConnectInfo;

  @Bindable
  protected ControlCarHelper mControlCarHelper;

  @Bindable
  protected GetCarRealStatusByCarNoTcpResp mGetCarRealStatusByCarNoTcpResp;

  /**
   * Takes 72 view arguments and stores each in the field of the same name. Parameters are
   * positional, so swapping two of the same type, such as tvCarName and tvCarNameDealing, would
   * compile and silently mix up the fields.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCloseTask, Button btnFinishOpen, Button btnLockOpen,
      Button btnRlDetails, Button btnStartTask, Button btnSubmitTask, Button btnZp,
      ConstraintLayout conBottom, ConstraintLayout conTaskDealingBottom,
      ConstraintLayout conTaskDetaisl, ConstraintLayout conTaskFinish,
      ConstraintLayout conTaskFinishHead, TextView endTvKm, EditText etRemark, View header,
      MapView homeMap, ImageView ivBle, ImageView ivCarPhoto, ImageView ivCarView,
      LinearLayout lHeaderContent, LinearLayout llBoolthInfo, LinearLayout llBtns,
      LinearLayout llBtns2, LinearLayout llBtnsFinish, LinearLayout llConnectBle,
      LinearLayout llContent, LinearLayout llMiddle, LinearLayout llZiduan,
      NestedScrollView nestedScrollViewTaskBottom, NestedScrollView nestedScrollViewTaskDetals,
      NestedScrollView nestedScrollViewTaskFinish, NestedScrollView nestedScrollViewTaskHead,
      OilProgressView oilView, RecyclerView recyclerview, TextView startTvKm, TextView tvAddOli,
      TextView tvBoolthConnectStatus, TextView tvBoolthName, TextView tvCarName,
      TextView tvCarNameDealing, TextView tvCarPlate, TextView tvCarPlateDealing,
      TextView tvCloseDoor, TextView tvEnd, TextView tvEndMile, TextView tvEndRemark,
      TextView tvKmIntime, TextView tvOliNum, TextView tvOliUnit, TextView tvOpenDoor,
      TextView tvSearchCar, TextView tvStart, TextView tvStartMile, TextView tvStartRemark,
      TextView tvStartTime, TextView tvStopAddrFinish, TextView tvTaskEndAddr, TextView tvTaskInfo,
      TextView tvTaskIntime, TextView tvTaskNo, TextView tvTaskNum, TextView tvTaskNumFinish,
      TextView tvTaskPrice, TextView tvTaskStartAddr, TextView tvTaskStatus,
      TextView tvTaskStatusFinish, TextView tvTaskTime, TextView tvTaskType,
      TextView tvTaskTypeFinish, TextView tvTaskTypeHead, TextView tvXhKm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCloseTask = btnCloseTask;
    this.btnFinishOpen = btnFinishOpen;
    this.btnLockOpen = btnLockOpen;
    this.btnRlDetails = btnRlDetails;
    this.btnStartTask = btnStartTask;
    this.btnSubmitTask = btnSubmitTask;
    this.btnZp = btnZp;
    this.conBottom = conBottom;
    this.conTaskDealingBottom = conTaskDealingBottom;
    this.conTaskDetaisl = conTaskDetaisl;
    this.conTaskFinish = conTaskFinish;
    this.conTaskFinishHead = conTaskFinishHead;
    this.endTvKm = endTvKm;
    this.etRemark = etRemark;
    this.header = header;
    this.homeMap = homeMap;
    this.ivBle = ivBle;
    this.ivCarPhoto = ivCarPhoto;
    this.ivCarView = ivCarView;
    this.lHeaderContent = lHeaderContent;
    this.llBoolthInfo = llBoolthInfo;
    this.llBtns = llBtns;
    this.llBtns2 = llBtns2;
    this.llBtnsFinish = llBtnsFinish;
    this.llConnectBle = llConnectBle;
    this.llContent = llContent;
    this.llMiddle = llMiddle;
    this.llZiduan = llZiduan;
    this.nestedScrollViewTaskBottom = nestedScrollViewTaskBottom;
    this.nestedScrollViewTaskDetals = nestedScrollViewTaskDetals;
    this.nestedScrollViewTaskFinish = nestedScrollViewTaskFinish;
    this.nestedScrollViewTaskHead = nestedScrollViewTaskHead;
    this.oilView = oilView;
    this.recyclerview = recyclerview;
    this.startTvKm = startTvKm;
    this.tvAddOli = tvAddOli;
    this.tvBoolthConnectStatus = tvBoolthConnectStatus;
    this.tvBoolthName = tvBoolthName;
    this.tvCarName = tvCarName;
    this.tvCarNameDealing = tvCarNameDealing;
    this.tvCarPlate = tvCarPlate;
    this.tvCarPlateDealing = tvCarPlateDealing;
    this.tvCloseDoor = tvCloseDoor;
    this.tvEnd = tvEnd;
    this.tvEndMile = tvEndMile;
    this.tvEndRemark = tvEndRemark;
    this.tvKmIntime = tvKmIntime;
    this.tvOliNum = tvOliNum;
    this.tvOliUnit = tvOliUnit;
    this.tvOpenDoor = tvOpenDoor;
    this.tvSearchCar = tvSearchCar;
    this.tvStart = tvStart;
    this.tvStartMile = tvStartMile;
    this.tvStartRemark = tvStartRemark;
    this.tvStartTime = tvStartTime;
    this.tvStopAddrFinish = tvStopAddrFinish;
    this.tvTaskEndAddr = tvTaskEndAddr;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskIntime = tvTaskIntime;
    this.tvTaskNo = tvTaskNo;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskNumFinish = tvTaskNumFinish;
    this.tvTaskPrice = tvTaskPrice;
    this.tvTaskStartAddr = tvTaskStartAddr;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskStatusFinish = tvTaskStatusFinish;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFinish = tvTaskTypeFinish;
    this.tvTaskTypeHead = tvTaskTypeHead;
    this.tvXhKm = tvXhKm;
  }

  /**
   * Nothing in this class assigns mUserInfo. getUserInfo reflects a value only after an
   * implementation of this setter stores it.
   */
  public abstract void setUserInfo(@Nullable StaffAppLoginResp userInfo);

  @Nullable
  public StaffAppLoginResp getUserInfo() {
    return mUserInfo;
  }

  /**
   * Same pattern as setUserInfo. The getter below returns mTaskDetailBeanResp, which stays null
   * until a subclass setter assigns it.
   */
  public abstract void setTaskDetailBeanResp(@Nullable TaskDetailBeanResp taskDetailBeanResp);

  @Nullable
  public TaskDetailBeanResp getTaskDetailBeanResp() {
    return mTaskDetailBeanResp;
  }

  /**
   * Takes the nested BluttoothConnectInfo type. The matching getter hands back the stored
   * reference itself, not a copy.
   */
  public abstract void setBluttoothConnectInfo(
      @Nullable BluttoothConnectInfo bluttoothConnectInfo);

  @Nullable
  public BluttoothConnectInfo getBluttoothConnectInfo() {
    return mBluttoothConnectInfo;
  }

  /**
   * The getter returns the same ControlCarHelper reference the setter implementation stored, so
   * callers and the binding share one helper object.
   */
  public abstract void setControlCarHelper(@Nullable ControlCarHelper controlCarHelper);

  @Nullable
  public ControlCarHelper getControlCarHelper() {
    return mControlCarHelper;
  }

  /**
   * The property name repeats the Get prefix of its type, which gives the getter below the doubled
   * name getGetCarRealStatusByCarNoTcpResp.
   */
  public abstract void setGetCarRealStatusByCarNoTcpResp(
      @Nullable GetCarRealStatusByCarNoTcpResp getCarRealStatusByCarNoTcpResp);

  @Nullable
  public GetCarRealStatusByCarNoTcpResp getGetCarRealStatusByCarNoTcpResp() {
    return mGetCarRealStatusByCarNoTcpResp;
  }

  /**
   * attachToRoot true adds the inflated tree to root. A null root with false returns the tree
   * detached and leaves its root's layout attributes unresolved.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is unattached.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  /**
   * Binds a view tree that already exists. The cast in the overload below assumes it was inflated
   * from activity_task.
   */
  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
