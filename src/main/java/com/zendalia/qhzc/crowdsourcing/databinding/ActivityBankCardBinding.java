/*
 * Declares the binding for the activity_bank_card layout: a header view plus one bindable
 * BankEntityBean that the concrete subclass stores and binds. Static inflate and bind factories
 * fill in DataBindingUtil.getDefaultComponent() where no component is given. They then pass the
 * layout id to ViewDataBinding, which builds the subclass.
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
 * Binding for R.layout.activity_bank_card. The bound bank card, or the way to add one.
 */
public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean mBankEntityBean;

  /**
   * header comes already cast from the subclass's slot array. _localFieldCount is the subclass's
   * number of observed fields.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind. Null is accepted and makes
   * the layout show the no-bank view.
   */
  public abstract void setBankEntityBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean bankEntityBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.account.entity.BankEntityBean getBankEntityBean() {
    // Returns the last bean set, or null before any setter call.
    return mBankEntityBean;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from one.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_bank_card layout, and the result is cast to
    // this type.
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
