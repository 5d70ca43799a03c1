/*
 * A typed handle on the skill row's icon, name label, open label and apply button. The static
 * inflate and bind methods build it from a LayoutInflater or from an existing view of
 * item_skill_list. It declares no variables, so all row content is set through the public view
 * fields.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.item_skill_list: icon, name, and either the open label or the apply button.
 */
public abstract class ItemSkillListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSkillName;

  /**
   * Views arrive in the order btnApply, ivIcon, tvOpen, tvSkillName, and the Impl picks each one
   * from its slot to match that order.
   */
  protected ItemSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ImageView ivIcon, TextView tvOpen, TextView tvSkillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivIcon = ivIcon;
    this.tvOpen = tvOpen;
    this.tvSkillName = tvSkillName;
  }

  @NonNull
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkillListBinding>inflateInternal(inflater, R.layout.item_skill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters that a parent would supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkillListBinding>inflateInternal(inflater, R.layout.item_skill_list, null, false, component);
  }

  /**
   * Expects the root of an item_skill_list view; the result of the generic bind is cast to this
   * type.
   */
  public static ItemSkillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSkillListBinding)bind(component, view, R.layout.item_skill_list);
  }
}
