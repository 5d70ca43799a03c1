/*
 * Abstract binding for base_two_btn_dialog_layout that exposes two buttons (btnFrist and
 * btnSecond), the text view tvContent, and a plain View named vDeliver. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads call
 * ViewDataBinding.bind with it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). BaseTwoBtnDialogLayoutBindingImpl finds the four views
 * and hands them to the constructor.
 */
package com.zendalia.qhzc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.base.R;

public abstract class BaseTwoBtnDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFrist;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vDeliver;

  /**
   * The four views are stored in final fields, so a binding keeps the same view references for its
   * whole lifetime.
   */
  protected BaseTwoBtnDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFrist, Button btnSecond, TextView tvContent, View vDeliver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFrist = btnFrist;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.vDeliver = vDeliver;
  }

  @NonNull
  public static BaseTwoBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component. If root is non-null
    // and attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTwoBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the return type always matches the layout that was inflated.
    return ViewDataBinding.<BaseTwoBtnDialogLayoutBinding>inflateInternal(inflater, R.layout.base_two_btn_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTwoBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTwoBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller decides where it
    // goes.
    return ViewDataBinding.<BaseTwoBtnDialogLayoutBinding>inflateInternal(inflater, R.layout.base_two_btn_dialog_layout, null, false, component);
  }

  public static BaseTwoBtnDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTwoBtnDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view carrying the tag "layout/base_two_btn_dialog_layout_0".
    // DataBinderMapperImpl rejects any other tag on this layout with IllegalArgumentException.
    return (BaseTwoBtnDialogLayoutBinding)bind(component, view, R.layout.base_two_btn_dialog_layout);
  }
}
