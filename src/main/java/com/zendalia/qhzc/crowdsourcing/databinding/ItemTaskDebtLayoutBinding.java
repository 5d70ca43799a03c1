/*
 * Declares the typed binding for item_task_debt_layout. It holds the bindable WorkDeduction that
 * the layout shows, and it offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_task_debt_layout, so the caller gets the concrete subclass for that layout
 * and then supplies data through setWorkDeduction.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.WorkDeduction;

public abstract class ItemTaskDebtLayoutBinding extends ViewDataBinding {
  @Bindable
  protected WorkDeduction mWorkDeduction;

  protected ItemTaskDebtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWorkDeduction(@Nullable WorkDeduction workDeduction);

  @Nullable
  public WorkDeduction getWorkDeduction() {
    return mWorkDeduction;
  }

  @NonNull
  public static ItemTaskDebtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so binding
    // adapters come from the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDebtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDebtLayoutBinding>inflateInternal(inflater, R.layout.item_task_debt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDebtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDebtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemTaskDebtLayoutBinding>inflateInternal(inflater, R.layout.item_task_debt_layout, null, false, component);
  }

  public static ItemTaskDebtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDebtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_task_debt_layout, since bind picks the
    // binding class by that layout id.
    return (ItemTaskDebtLayoutBinding)bind(component, view, R.layout.item_task_debt_layout);
  }
}
