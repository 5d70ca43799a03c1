/*
 * Declares the views and the LoginStatusBean variable of the activity_login_with_pwd layout. Its
 * static methods either inflate that layout or bind an existing view to it, returning this type.
 * Each view reference is fixed once in the constructor. The bean is held in mLoginStatus and
 * changed through setLoginStatus, which a subclass implements.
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
import com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean;

public abstract class ActivityLoginWithPwdBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnLogin;
  @NonNull
  public final android.view.View empty;
  @NonNull
  public final android.widget.EditText etPwd;
  @NonNull
  public final android.widget.ImageView ivTop;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final android.widget.LinearLayout llCode;
  @NonNull
  public final android.widget.EditText loginNumber;
  @NonNull
  public final android.widget.CheckBox rbRight;
  @NonNull
  public final android.widget.TextView tvContract;
  @NonNull
  public final android.widget.TextView tvContractYx;
  @NonNull
  public final android.widget.TextView tvContractZbyw;
  @NonNull
  public final android.widget.TextView tvContractZbzj;
  @NonNull
  public final android.widget.TextView tvFindPsw;
  @NonNull
  public final android.widget.TextView tvHelp;
  @NonNull
  public final android.widget.TextView tvLoginByCode;
  @NonNull
  public final android.widget.TextView tvWelcomeHint;
  @NonNull
  public final android.view.View viewFill;
  @NonNull
  public final android.widget.LinearLayout zijin;
  // variables
  @Bindable
  @Nullable
  protected LoginStatusBean mLoginStatus;

  /**
   * Receives every view already looked up and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observed objects to track.
   */
  protected ActivityLoginWithPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnLogin
      , android.view.View empty
      , android.widget.EditText etPwd
      , android.widget.ImageView ivTop
      , android.widget.LinearLayout llBottom
      , android.widget.LinearLayout llCode
      , android.widget.EditText loginNumber
      , android.widget.CheckBox rbRight
      , android.widget.TextView tvContract
      , android.widget.TextView tvContractYx
      , android.widget.TextView tvContractZbyw
      , android.widget.TextView tvContractZbzj
      , android.widget.TextView tvFindPsw
      , android.widget.TextView tvHelp
      , android.widget.TextView tvLoginByCode
      , android.widget.TextView tvWelcomeHint
      , android.view.View viewFill
      , android.widget.LinearLayout zijin
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.empty = empty;
    this.etPwd = etPwd;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llCode = llCode;
    this.loginNumber = loginNumber;
    this.rbRight = rbRight;
    this.tvContract = tvContract;
    this.tvContractYx = tvContractYx;
    this.tvContractZbyw = tvContractZbyw;
    this.tvContractZbzj = tvContractZbzj;
    this.tvFindPsw = tvFindPsw;
    this.tvHelp = tvHelp;
    this.tvLoginByCode = tvLoginByCode;
    this.tvWelcomeHint = tvWelcomeHint;
    this.viewFill = viewFill;
    this.zijin = zijin;
  }

  /**
   * ActivityLoginWithPwdBindingImpl implements this by storing the bean, observing it and
   * scheduling a rebind.
   */
  public abstract void setLoginStatus(@Nullable com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean LoginStatus);
  /**
   * Returns null until a bean has been set, and again after null is set.
   */
  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean getLoginStatus() {
    return mLoginStatus;
  }

  /**
   * Supplies the default binding component from DataBindingUtil. root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_login_with_pwd through the ViewDataBinding helper. The explicit
    // type argument gives the result this class's type.
    return ViewDataBinding.<ActivityLoginWithPwdBinding>inflateInternal(inflater, R.layout.activity_login_with_pwd, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent: the two-argument overload passes null as root and false for
   * attachToRoot.
   */
  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLoginWithPwdBinding>inflateInternal(inflater, R.layout.activity_login_with_pwd, null, false, bindingComponent);
  }
  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityLoginWithPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLoginWithPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityLoginWithPwdBinding)bind(bindingComponent, view, R.layout.activity_login_with_pwd);
  }
}
