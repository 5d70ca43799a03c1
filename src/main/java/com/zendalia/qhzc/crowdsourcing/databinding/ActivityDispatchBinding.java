/*
 * Declares the typed view holder for the dispatch layout: eight views as public final fields and
 * the driverLicenseStatusBean variable, whose setter a subclass supplies. The constructor takes
 * the views in a fixed order and stores each in its field, so a subclass must pass them in exactly
 * that order. The inflate overloads inflate R.layout.activity_dispatch through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The shorter forms
 * fill in the default DataBindingComponent.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean;

/**
 * Binding for R.layout.activity_dispatch. The driverLicenseStatusBean variable drives the
 * licence and training rows and the open button.
 */
public abstract class ActivityDispatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnAppoint;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleIntroduce;

  @Bindable
  protected LicenseStatusBean mDriverLicenseStatusBean;

  protected ActivityDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnAppoint, Button btnOpen, View header, LinearLayout llMiddle, LinearLayout llTop, TextView tvTitle, TextView tvTitleIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnAppoint = btnAppoint;
    this.btnOpen = btnOpen;
    this.header = header;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
    this.tvTitleIntroduce = tvTitleIntroduce;
  }

  /**
   * Implementations store the bean and schedule a rebind of the buttons and status texts.
   */
  public abstract void setDriverLicenseStatusBean(@Nullable LicenseStatusBean driverLicenseStatusBean);

  @Nullable
  public LicenseStatusBean getDriverLicenseStatusBean() {
    return mDriverLicenseStatusBean;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. The parent supplies layout
    // params and, when attachToRoot is true, also receives the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchBinding>inflateInternal(inflater, R.layout.activity_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container and is not attached; the
    // caller must add it.
    return ViewDataBinding.<ActivityDispatchBinding>inflateInternal(inflater, R.layout.activity_dispatch, null, false, component);
  }

  public static ActivityDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_dispatch layout.
    return (ActivityDispatchBinding)bind(component, view, R.layout.activity_dispatch);
  }
}
