/*
 * Exposes the views with ids in the activity_verificationcode layout and holds the LoginStatusBean
 * that the layout is bound to. Callers get an instance from the inflate overloads, which create
 * the views, or from bind, which wraps a view that already exists. Every overload goes through
 * ViewDataBinding with that layout resource. A subclass implements setLoginStatus, which stores
 * the bean in mLoginStatus and schedules the views to refresh.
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
import com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean;
import com.zendalia.qhzc.crowdsourcing.widget.CodeEditText;
import com.zendalia.qhzc.crowdsourcing.widget.CountdownButton;

public abstract class ActivityVerificationcodeBinding extends ViewDataBinding {
  @NonNull
  public final CountdownButton cbGetsms;

  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final View includeHeader;

  @NonNull
  public final TextView tvHint;

  /**
   * getLoginStatus returns this value unchanged, and it stays null until a setter assigns it.
   */
  @Bindable
  protected LoginStatusBean mLoginStatus;

  /**
   * Keeps the views already found in the inflated hierarchy in final fields; _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected ActivityVerificationcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownButton cbGetsms, CodeEditText codeEditText, View includeHeader, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGetsms = cbGetsms;
    this.codeEditText = codeEditText;
    this.includeHeader = includeHeader;
    this.tvHint = tvHint;
  }

  public abstract void setLoginStatus(@Nullable LoginStatusBean loginStatus);

  @Nullable
  public LoginStatusBean getLoginStatus() {
    return mLoginStatus;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new hierarchy is added to
   * root or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationcodeBinding>inflateInternal(inflater, R.layout.activity_verificationcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationcodeBinding>inflateInternal(inflater, R.layout.activity_verificationcode, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_verificationcode instead of inflating a
   * new one.
   */
  public static ActivityVerificationcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationcodeBinding)bind(component, view, R.layout.activity_verificationcode);
  }
}
