/*
 * Abstract base binding for the about-us screen. It keeps final references to five views of
 * R.layout.activity_about_us and has static factories that either inflate that layout or bind an
 * already inflated view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which hands the layout id to
 * ViewDataBinding. ActivityAboutUsBindingImpl fills the view fields through the protected
 * constructor.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Holds the views of R.layout.activity_about_us: logo, app name, version and licence link. No variables.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvVersionName;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
   * arguments must arrive in this exact order, so tvLicense comes before tvVersionName.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header,
      ImageView icLogo,
      TextView tvAppName,
      TextView tvLicense,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icLogo = icLogo;
    this.tvAppName = tvAppName;
    this.tvLicense = tvLicense;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout, using the layout id to choose the
    // binding.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
