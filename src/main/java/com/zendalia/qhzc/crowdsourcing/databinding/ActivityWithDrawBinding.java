/*
 * Exposes the views with ids in the activity_with_draw layout, which are a button, the EditText
 * etMoeny, two linear layouts, a header view and a text view. It also holds two bindable beans, a
 * WithdrawInputBean and an AccountInfoBean. Instances come from the inflate overloads or from bind
 * on an existing view. A subclass supplies both setters and decides how each bean reaches the
 * views.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean;
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawInputBean;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etMoeny;

  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvAll;

  /**
   * The two beans are independent: each has its own abstract setter and its own getter, and each
   * stays null until it is set.
   */
  @Bindable
  protected WithdrawInputBean mWithdrawInputBean;

  @Bindable
  protected AccountInfoBean mAccountInfoBean;

  /**
   * Keeps the views found in the inflated hierarchy; _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etMoeny, View header, LinearLayout llContent, LinearLayout llHint,
      TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etMoeny = etMoeny;
    this.header = header;
    this.llContent = llContent;
    this.llHint = llHint;
    this.tvAll = tvAll;
  }

  public abstract void setWithdrawInputBean(@Nullable WithdrawInputBean withdrawInputBean);

  @Nullable
  public WithdrawInputBean getWithdrawInputBean() {
    return mWithdrawInputBean;
  }

  public abstract void setAccountInfoBean(@Nullable AccountInfoBean accountInfoBean);

  @Nullable
  public AccountInfoBean getAccountInfoBean() {
    return mAccountInfoBean;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether root receives the new
   * hierarchy or only supplies layout parameters.
   */
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  /**
   * With no parent, no parent's layout parameters apply to the new root view.
   */
  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_with_draw.
   */
  public static ActivityWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }
}
