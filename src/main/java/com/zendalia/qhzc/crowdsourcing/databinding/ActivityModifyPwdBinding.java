/*
 * Declares the binding for the password-change layout: a header view, three LinearLayout rows,
 * three EditTexts, three CheckBoxes and a Button are final fields set once by the constructor,
 * alongside one bindable ModifyEntity variable. Instances come from the inflate overloads for
 * R.layout.activity_modify_pwd or from bind on a view already inflated from it. setModifyEntity is
 * abstract, so a subclass decides which views react to the entity.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llNewAgaginPwd;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final EditText loginNewAgianEtPassword;

  @NonNull
  public final EditText loginNewEtPassword;

  @NonNull
  public final EditText loginOldEtPassword;

  @NonNull
  public final CheckBox newAgainEyeCheckBox;

  @NonNull
  public final CheckBox newEyeCheckBox;

  @NonNull
  public final CheckBox oldEyeCheckBox;

  /**
   * Null until the subclass's setModifyEntity stores a value; getModifyEntity only returns it.
   */
  @Bindable
  protected ModifyEntity mModifyEntity;

  /**
   * The eleven views are taken by position and several share a type, so a swapped argument
   * compiles but wires the wrong field.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, LinearLayout llNewAgaginPwd, LinearLayout llNewPwd, LinearLayout llOldPwd,
      Button loginBtnLogin, EditText loginNewAgianEtPassword, EditText loginNewEtPassword,
      EditText loginOldEtPassword, CheckBox newAgainEyeCheckBox, CheckBox newEyeCheckBox,
      CheckBox oldEyeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llNewAgaginPwd = llNewAgaginPwd;
    this.llNewPwd = llNewPwd;
    this.llOldPwd = llOldPwd;
    this.loginBtnLogin = loginBtnLogin;
    this.loginNewAgianEtPassword = loginNewAgianEtPassword;
    this.loginNewEtPassword = loginNewEtPassword;
    this.loginOldEtPassword = loginOldEtPassword;
    this.newAgainEyeCheckBox = newAgainEyeCheckBox;
    this.newEyeCheckBox = newEyeCheckBox;
    this.oldEyeCheckBox = oldEyeCheckBox;
  }

  /**
   * An implementation must assign mModifyEntity for the getter to see the value; null is accepted.
   */
  public abstract void setModifyEntity(@Nullable ModifyEntity modifyEntity);

  @Nullable
  public ModifyEntity getModifyEntity() {
    return mModifyEntity;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the four- and three-argument paths end in inflateInternal with the activity_modify_pwd
    // layout id.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_modify_pwd, since bind resolves the binding by
    // that layout id.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
