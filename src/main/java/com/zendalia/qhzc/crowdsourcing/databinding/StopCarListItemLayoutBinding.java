/*
 * Declares the view references and the bean slot for a stop-car list row, plus static factories
 * that inflate or bind that row's layout. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with stop_car_list_item_layout, so the concrete subclass for that layout does the view
 * lookup and value binding. The views are fixed at construction, and only the NetCarBean changes,
 * through setNetCarBean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean;
import com.zendalia.qhzc.crowdsourcing.widget.OilProgressView;

public abstract class StopCarListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consBg;

  @NonNull
  public final ImageView ivCarView;

  @NonNull
  public final OilProgressView oilView;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvOliNum;

  @NonNull
  public final TextView tvOliUnit;

  @NonNull
  public final TextView tvTj;

  /**
   * Holds the bean last passed to setNetCarBean, null until one is set. getNetCarBean returns this
   * reference as is.
   */
  @Bindable
  protected NetCarBean mNetCarBean;

  protected StopCarListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consBg, ImageView ivCarView, OilProgressView oilView, TextView tvCarName,
      TextView tvCarPlate, TextView tvCarStatus, TextView tvOliNum, TextView tvOliUnit,
      TextView tvTj) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.consBg = consBg;
    this.ivCarView = ivCarView;
    this.oilView = oilView;
    this.tvCarName = tvCarName;
    this.tvCarPlate = tvCarPlate;
    this.tvCarStatus = tvCarStatus;
    this.tvOliNum = tvOliNum;
    this.tvOliUnit = tvOliUnit;
    this.tvTj = tvTj;
  }

  /**
   * StopCarListItemLayoutBindingImpl implements this by storing the bean, setting dirty bit 0x1
   * and requesting a rebind.
   */
  public abstract void setNetCarBean(@Nullable NetCarBean netCarBean);

  @Nullable
  public NetCarBean getNetCarBean() {
    return mNetCarBean;
  }

  @NonNull
  public static StopCarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, attachToRoot true adds the row to root, while false uses
    // root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopCarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StopCarListItemLayoutBinding>inflateInternal(inflater, R.layout.stop_car_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StopCarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Following LayoutInflater's rules, a row inflated with no parent gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopCarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StopCarListItemLayoutBinding>inflateInternal(inflater, R.layout.stop_car_list_item_layout, null, false, component);
  }

  public static StopCarListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopCarListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of creating new
    // views.
    return (StopCarListItemLayoutBinding)bind(component, view, R.layout.stop_car_list_item_layout);
  }
}
