/*
 * Declares the binding for the bottom sheet dialog item layout: one text view and the bound
 * BootomSheetItemBean variable. The static inflate and bind factories all resolve to
 * R.layout.bottom_sheet_dialog_item_layout and return the subclass chosen by the data binding
 * runtime, which implements setBootomSheetItemBean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.dialog.BootomSheetItemBean;

public abstract class BottomSheetDialogItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Read by the subclass's bindings. It may be null, and the getter returns the last value set.
   */
  @Bindable
  protected BootomSheetItemBean mBootomSheetItemBean;

  /**
   * _localFieldCount is the number of observed objects the subclass registers.
   */
  protected BottomSheetDialogItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setBootomSheetItemBean(@Nullable BootomSheetItemBean bootomSheetItemBean);

  @Nullable
  public BootomSheetItemBean getBootomSheetItemBean() {
    return mBootomSheetItemBean;
  }

  @NonNull
  public static BottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics.
    return ViewDataBinding.<BottomSheetDialogItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the view.
    return ViewDataBinding.<BottomSheetDialogItemLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item_layout, null, false, component);
  }

  public static BottomSheetDialogItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetDialogItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's bind result for this layout id to this type.
    return (BottomSheetDialogItemLayoutBinding)bind(component, view, R.layout.bottom_sheet_dialog_item_layout);
  }
}
