/*
 * Declares the typed view holder for the driver-licence layout, exposing eight of its views as
 * public final fields and no bindable variables. The constructor stores each view passed in, in a
 * fixed parameter order that a subclass must follow. The inflate overloads inflate
 * R.layout.activity_driver_license through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. The shorter forms supply the default DataBindingComponent
 * and, when no parent is given, a null root with attachToRoot false.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.activity_driver_license: the two licence photos, the read vehicle class and
 * validity, the file number and the submit button.
 */
public abstract class ActivityDriverLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvExprDate;

  @NonNull
  public final TextView tvIdno;

  @NonNull
  public final TextView tvTitle;

  protected ActivityDriverLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etName, View header, ImageView ivBackground, ImageView ivFront, TextView tvExprDate, TextView tvIdno, TextView tvTitle) {
    // _localFieldCount is the number of observed fields the subclass will register; it sizes the
    // superclass's listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivFront = ivFront;
    this.tvExprDate = tvExprDate;
    this.tvIdno = tvIdno;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to root and takes its layout params from it;
    // otherwise root only supplies those params.
    return ViewDataBinding.<ActivityDriverLicenseBinding>inflateInternal(inflater, R.layout.activity_driver_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverLicenseBinding>inflateInternal(inflater, R.layout.activity_driver_license, null, false, component);
  }

  public static ActivityDriverLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_driver_license layout.
    return (ActivityDriverLicenseBinding)bind(component, view, R.layout.activity_driver_license);
  }
}
