/*
 * Holds typed references to the eight views of the activity_skill_center layout that carry ids,
 * and offers static factories that produce instances. Each inflate overload either supplies
 * DataBindingUtil's default component or passes the caller's component on to
 * ViewDataBinding.inflateInternal, which inflates R.layout.activity_skill_center and returns the
 * concrete binding. The bind overloads do the same for a view tree that is already inflated. The
 * constructor is protected, so instances come only from those factories or a subclass, and every
 * view field is final and assigned once there.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ActivitySkillCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHadSkill;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final FrameLayout rlOtherSkill;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvOtherSkill;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  protected ActivitySkillCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHadSkill, ImageView ivWhiteBack, FrameLayout rlOtherSkill,
      RelativeLayout rlTop, RecyclerView rvOtherSkill, RecyclerView rvSkills, TextView tvTitle,
      View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHadSkill = flHadSkill;
    this.ivWhiteBack = ivWhiteBack;
    this.rlOtherSkill = rlOtherSkill;
    this.rlTop = rlTop;
    this.rvOtherSkill = rvOtherSkill;
    this.rvSkills = rvSkills;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root and false, the
   * tree comes back detached and its root's layout attributes are not resolved against a parent.
   */
  @NonNull
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkillCenterBinding>inflateInternal(inflater, R.layout.activity_skill_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false through the two-argument overload, so the returned
    // root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkillCenterBinding>inflateInternal(inflater, R.layout.activity_skill_center, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The cast in the overload below assumes the
   * view was inflated from activity_skill_center.
   */
  public static ActivitySkillCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ActivitySkillCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkillCenterBinding)bind(component, view, R.layout.activity_skill_center);
  }
}
