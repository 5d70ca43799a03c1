/*
 * Declares the view fields and the bindable NewPwdBean of the set-new-password layout for a
 * subclass that implements setNewPwdBean and the binding work. Callers obtain it through the
 * static inflate or bind helpers, which resolve R.layout.activity_set_new_pwd in the base class,
 * and then set a bean. The subclass keeps the two password EditTexts and the bean in step in both
 * directions and enables btnCommit from the bean. The two eye check boxes are only exposed here
 * and are not bound to the bean.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean;

/**
 * Binding for R.layout.activity_set_new_pwd: both password fields edited both ways into NewPwdBean,
 * the commit button enabled by its canClick.
 */
public abstract class ActivitySetNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final View header;

  @NonNull
  public final EditText loginNewAgianEtPassword;

  @NonNull
  public final EditText loginNewEtPassword;

  @NonNull
  public final CheckBox newAgainEyeCheckBox;

  @NonNull
  public final CheckBox newEyeCheckBox;

  /**
   * Written by the subclass's setter and null until a bean is set; while it is null, the bound
   * fields get no text and the commit button is disabled.
   */
  @Bindable
  protected NewPwdBean mNewPwdBean;

  protected ActivitySetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      View header,
      EditText loginNewAgianEtPassword,
      EditText loginNewEtPassword,
      CheckBox newAgainEyeCheckBox,
      CheckBox newEyeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.header = header;
    this.loginNewAgianEtPassword = loginNewAgianEtPassword;
    this.loginNewEtPassword = loginNewEtPassword;
    this.newAgainEyeCheckBox = newAgainEyeCheckBox;
    this.newEyeCheckBox = newEyeCheckBox;
  }

  /**
   * The implementation also registers the bean for change notification, so its later property
   * changes reach the views.
   */
  public abstract void setNewPwdBean(@Nullable NewPwdBean newPwdBean);

  @Nullable
  public NewPwdBean getNewPwdBean() {
    return mNewPwdBean;
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the others pass the default
    // one.
    return ViewDataBinding.<ActivitySetNewPwdBinding>inflateInternal(inflater, R.layout.activity_set_new_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<ActivitySetNewPwdBinding>inflateInternal(inflater, R.layout.activity_set_new_pwd, null, false, component);
  }

  public static ActivitySetNewPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNewPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up or creates the binding registered for this layout id from an already
    // inflated view.
    return (ActivitySetNewPwdBinding)bind(component, view, R.layout.activity_set_new_pwd);
  }
}
