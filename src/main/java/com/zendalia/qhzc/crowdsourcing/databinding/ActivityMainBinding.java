/*
 * Declares the main activity binding: every view the layout exposes is a final field, filled once
 * by the constructor, and two bindable variables (a work-count bean and the main view model) are
 * held for a subclass to act on. Callers get an instance from the static inflate overloads, which
 * inflate R.layout.activity_main, or from bind, which wraps a view already inflated from that
 * layout. The setters are abstract, so the subclass decides how a new value turns into view
 * updates, while the getters only return the last stored reference.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthBottomSheetView;
import com.zendalia.qhzc.crowdsourcing.ui.auth.TrainBottomSheetView;
import com.zendalia.qhzc.crowdsourcing.ui.main.entity.MyWorkNumBean;
import com.zendalia.qhzc.crowdsourcing.ui.main.vm.MainViewModel;

/**
 * Abstract so that the layout-specific update logic lives in a subclass; this type fixes only the
 * field set, the variables and the factory methods.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AuthBottomSheetView authBottomView;

  @NonNull
  public final ConstraintLayout baseConstraintlayout;

  @NonNull
  public final ConstraintLayout consHeader;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final MapView homeMap;

  @NonNull
  public final ImageView ivAddTask;

  @NonNull
  public final ImageView ivFillter;

  @NonNull
  public final ImageView ivHomeMe;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeaderContent;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTasking;

  @NonNull
  public final TrainBottomSheetView trainBottomSheetView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableParkCount;

  @NonNull
  public final TextView tvAvailableParkTitle;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCheweiTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvNetpointName;

  @NonNull
  public final TextView tvPainqu;

  @NonNull
  public final TextView tvPainquTitle;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTotalChewei;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewFill;

  /**
   * Stays null until the subclass's setMyWorkNumBean stores a value; getMyWorkNumBean returns it
   * unchanged.
   */
  @Bindable
  protected MyWorkNumBean mMyWorkNumBean;

  /**
   * Stays null until the subclass's setMainViewModel stores a value; the subclass reads its
   * observable fields, not this class.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding may listen to.
   * The views are taken by position, and many share a type, so a swapped argument still compiles
   * but wires the wrong field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthBottomSheetView authBottomView, ConstraintLayout baseConstraintlayout,
      ConstraintLayout consHeader, ConstraintLayout headerView, MapView homeMap, ImageView ivAddTask,
      ImageView ivFillter, ImageView ivHomeMe, ImageView ivLocation, ImageView ivRefresh,
      LinearLayout llContent, LinearLayout llHeaderContent, LinearLayout llMiddle,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, RelativeLayout rlTasking,
      TrainBottomSheetView trainBottomSheetView, TextView tvAddress, TextView tvAvailableParkCount,
      TextView tvAvailableParkTitle, TextView tvCarPlate, TextView tvCheweiTitle, TextView tvEmpty,
      TextView tvGoing, TextView tvNetpointName, TextView tvPainqu, TextView tvPainquTitle,
      TextView tvTaskNum, TextView tvTotalChewei, TextView tvWorkStatus, View v1, View viewFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBottomView = authBottomView;
    this.baseConstraintlayout = baseConstraintlayout;
    this.consHeader = consHeader;
    this.headerView = headerView;
    this.homeMap = homeMap;
    this.ivAddTask = ivAddTask;
    this.ivFillter = ivFillter;
    this.ivHomeMe = ivHomeMe;
    this.ivLocation = ivLocation;
    this.ivRefresh = ivRefresh;
    this.llContent = llContent;
    this.llHeaderContent = llHeaderContent;
    this.llMiddle = llMiddle;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlTasking = rlTasking;
    this.trainBottomSheetView = trainBottomSheetView;
    this.tvAddress = tvAddress;
    this.tvAvailableParkCount = tvAvailableParkCount;
    this.tvAvailableParkTitle = tvAvailableParkTitle;
    this.tvCarPlate = tvCarPlate;
    this.tvCheweiTitle = tvCheweiTitle;
    this.tvEmpty = tvEmpty;
    this.tvGoing = tvGoing;
    this.tvNetpointName = tvNetpointName;
    this.tvPainqu = tvPainqu;
    this.tvPainquTitle = tvPainquTitle;
    this.tvTaskNum = tvTaskNum;
    this.tvTotalChewei = tvTotalChewei;
    this.tvWorkStatus = tvWorkStatus;
    this.v1 = v1;
    this.viewFill = viewFill;
  }

  /**
   * An implementation must assign mMyWorkNumBean for getMyWorkNumBean to reflect the call; null is
   * an accepted value.
   */
  public abstract void setMyWorkNumBean(@Nullable MyWorkNumBean myWorkNumBean);

  @Nullable
  public MyWorkNumBean getMyWorkNumBean() {
    return mMyWorkNumBean;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favour of the overloads that use the default component; every inflate
    // path ends here or in the two-argument variant below with the same layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no layout parameters until
    // the caller places it in a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Meant for a view that already came from activity_main, such as a content view set from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the activity_main layout id, so the cast only holds
    // for a view inflated from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
