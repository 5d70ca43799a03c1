/*
 * Declares the binding for the activity_bank_of_deposit layout, exposing its header view and its
 * RecyclerView, with no bindable variables. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). They then pass the layout id to ViewDataBinding,
 * which creates the concrete subclass.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.activity_bank_of_deposit. The banks to choose from.
 */
public abstract class ActivityBankOfDepositBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views arrive already cast from the subclass's slot array; the base class keeps the root
   * and the local field count.
   */
  protected ActivityBankOfDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // The list view is public so the screen can attach its own adapter and layout manager.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBankOfDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankOfDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityBankOfDepositBinding>inflateInternal(inflater, R.layout.activity_bank_of_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankOfDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankOfDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one and stays
    // detached.
    return ViewDataBinding.<ActivityBankOfDepositBinding>inflateInternal(inflater, R.layout.activity_bank_of_deposit, null, false, component);
  }

  public static ActivityBankOfDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankOfDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_bank_of_deposit layout, and the result is cast
    // to this type.
    return (ActivityBankOfDepositBinding)bind(component, view, R.layout.activity_bank_of_deposit);
  }
}
