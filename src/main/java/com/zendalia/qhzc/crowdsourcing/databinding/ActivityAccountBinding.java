/*
 * Abstract base binding for the account screen. It holds the header view and the AccountInfoBean
 * last given to the layout, and its inflate and bind factories hand R.layout.activity_account to
 * ViewDataBinding. The setter is abstract; ActivityAccountBindingImpl stores the bean, marks it
 * dirty and asks for a rebind. On that rebind, executeBindings copies the bean's amounts into the
 * layout.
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
 * Binding for R.layout.activity_account. Balance, pending income, deposit and, when there is one, the debt.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  /**
   * The subclass accepts this property through setVariable under id 9.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean mAccountInfoBean;

  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Implemented by the subclass. A null bean clears the text fields and hides the debt row on the
   * next rebind.
   */
  public abstract void setAccountInfoBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean accountInfoBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean getAccountInfoBean() {
    // Null until a bean has been set.
    return mAccountInfoBean;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
