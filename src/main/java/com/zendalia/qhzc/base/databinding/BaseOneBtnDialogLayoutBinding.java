/*
 * Abstract binding for base_one_btn_dialog_layout that exposes the button btnFrist and the text
 * view tvContent as final fields. All of its static inflate and bind entry points end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * BaseOneBtnDialogLayoutBindingImpl supplies the actual views to the constructor.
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

public abstract class BaseOneBtnDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFrist;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass in views that have already been found. The fields are assigned once here and
   * cannot change afterwards.
   */
  protected BaseOneBtnDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFrist, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFrist = btnFrist;
    this.tvContent = tvContent;
  }

  @NonNull
  public static BaseOneBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseOneBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // used only for layout parameters, and it may be null.
    return ViewDataBinding.<BaseOneBtnDialogLayoutBinding>inflateInternal(inflater, R.layout.base_one_btn_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseOneBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseOneBtnDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the view is not attached, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<BaseOneBtnDialogLayoutBinding>inflateInternal(inflater, R.layout.base_one_btn_dialog_layout, null, false, component);
  }

  public static BaseOneBtnDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseOneBtnDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class. The cast succeeds only when the view's tag matches the tag
    // string that DataBinderMapperImpl checks for this layout, because a wrong tag makes that
    // mapper throw.
    return (BaseOneBtnDialogLayoutBinding)bind(component, view, R.layout.base_one_btn_dialog_layout);
  }
}
