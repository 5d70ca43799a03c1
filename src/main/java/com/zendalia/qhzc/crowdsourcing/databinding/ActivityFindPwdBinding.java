/*
 * Declares the typed fields for the password-recovery layout and its FindPwdBean variable, plus
 * the static inflate and bind factories. The subclass pushes the bean's values into etPhone,
 * etCode and btnYz, and copies text typed into the two EditTexts back into the bean. The short
 * factories supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which use R.layout.activity_find_pwd.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean;
import com.zendalia.qhzc.crowdsourcing.widget.CountdownButton;

/**
 * Binding for R.layout.activity_find_pwd: phone and code edited both ways into FindPwdBean, the
 * verify button enabled by its canClick.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnYz;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View header;

  /**
   * Has no binding expression; the screen drives its countdown directly.
   */
  @NonNull
  public final CountdownButton tvGetCode;

  /**
   * Holds the bean whose property changes the subclass observes; it is null until setFindPwdBean
   * is called, and the views then show empty text with the button disabled.
   */
  @Bindable
  protected FindPwdBean mFindPwdBean;

  /**
   * The _localFieldCount the subclass passes is 1, the one slot it uses to observe the bean.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnYz,
      EditText etCode,
      EditText etPhone,
      View header,
      CountdownButton tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYz = btnYz;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.header = header;
    this.tvGetCode = tvGetCode;
  }

  /**
   * The implementation switches its observer to the new bean before storing it. That way, changes
   * to the old bean stop reaching these views.
   */
  public abstract void setFindPwdBean(@Nullable FindPwdBean findPwdBean);

  @Nullable
  public FindPwdBean getFindPwdBean() {
    return mFindPwdBean;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_find_pwd, or the cast of the binding fails.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
