/*
 * Declares the typed view holder for the bind-bank-card layout: the header view it exposes and the
 * bindBankCardInputBean variable, whose setter a concrete subclass supplies. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bind_bank_card. The shorter forms fill in the default DataBindingComponent
 * and, where the parent is omitted, a null root with attachToRoot false.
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

/**
 * Binding for R.layout.activity_bind_bank_card. Holder name and card number are bound both ways; the bank comes from the chooser.
 */
public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean mBindBankCardInputBean;

  protected ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Implementations store the bean and request a rebind so the bound views show its values.
   */
  public abstract void setBindBankCardInputBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean bindBankCardInputBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.account.entity.BindBankCardInputBean getBindBankCardInputBean() {
    return mBindBankCardInputBean;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
  }

  public static ActivityBindBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_bind_bank_card layout; the
    // layout id is passed so the matching binding class is built.
    return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
  }
}
