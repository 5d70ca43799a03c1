/*
 * Declares the invite screen's views as public fields, with static factories that inflate the
 * activity_invate layout or bind an existing root. It has no variables, so all ten fields are
 * plain view handles that the screen fills itself, for example the invite code text and the QR
 * code image. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which name the layout.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for activity_invate with no variables: the header, the QR code and the invite code views.
 */
public abstract class ActivityInvateBinding extends ViewDataBinding {
  /**
   * Public fields are final and set once in the constructor, so they point to the same views for
   * the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout headerCons;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final FrameLayout rlMiddle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFill;

  /**
   * The subclass passes the views in this parameter order, and swapping two arguments of the same
   * type, such as the ImageViews or TextViews, would silently bind the wrong view.
   */
  protected ActivityInvateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerCons, ImageView ivBack, ImageView ivCode, ImageView ivHead, LinearLayout rlBottom, FrameLayout rlMiddle, TextView tvCode, TextView tvRight, TextView tvTitle, View viewFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCons = headerCons;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivHead = ivHead;
    this.rlBottom = rlBottom;
    this.rlMiddle = rlMiddle;
    this.tvCode = tvCode;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewFill = viewFill;
  }

  @NonNull
  public static ActivityInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component; the deprecated overload below lets a caller pass a
    // different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvateBinding>inflateInternal(inflater, R.layout.activity_invate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied and the caller
    // must add the root.
    return ViewDataBinding.<ActivityInvateBinding>inflateInternal(inflater, R.layout.activity_invate, null, false, component);
  }

  public static ActivityInvateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from activity_invate.
    return (ActivityInvateBinding)bind(component, view, R.layout.activity_invate);
  }
}
