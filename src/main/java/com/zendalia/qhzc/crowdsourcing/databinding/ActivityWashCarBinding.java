/*
 * Exposes the views with ids in the activity_wash_car layout, which are three buttons, two linear
 * layouts, two text views and a header view, and holds the LicenseStatusBean that the layout
 * displays. Instances come from the inflate overloads, which create the hierarchy, or from bind,
 * which wraps a hierarchy that already exists. A subclass implements setDriverLicenseStatusBean
 * and decides how the bean reaches the views.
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

public abstract class ActivityWashCarBinding extends ViewDataBinding {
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

  /**
   * getDriverLicenseStatusBean returns this value as it is, and it is null until a setter assigns
   * it.
   */
  @Bindable
  protected LicenseStatusBean mDriverLicenseStatusBean;

  /**
   * Stores the views found in the inflated hierarchy; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityWashCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnAppoint, Button btnOpen, View header, LinearLayout llMiddle,
      LinearLayout llTop, TextView tvTitle, TextView tvTitleIntroduce) {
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

  public abstract void setDriverLicenseStatusBean(@Nullable LicenseStatusBean driverLicenseStatusBean);

  @Nullable
  public LicenseStatusBean getDriverLicenseStatusBean() {
    return mDriverLicenseStatusBean;
  }

  @NonNull
  public static ActivityWashCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component other than the default lets binding adapters be supplied for this one
   * call.
   */
  @NonNull
  @Deprecated
  public static ActivityWashCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWashCarBinding>inflateInternal(inflater, R.layout.activity_wash_car, root, attachToRoot, component);
  }

  /**
   * Creates a hierarchy that is neither attached to a parent nor given layout parameters by one.
   */
  @NonNull
  public static ActivityWashCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWashCarBinding>inflateInternal(inflater, R.layout.activity_wash_car, null, false, component);
  }

  public static ActivityWashCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_wash_car, using the given component.
   */
  @Deprecated
  public static ActivityWashCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWashCarBinding)bind(component, view, R.layout.activity_wash_car);
  }
}
