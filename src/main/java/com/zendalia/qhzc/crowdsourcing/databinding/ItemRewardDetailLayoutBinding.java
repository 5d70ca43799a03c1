/*
 * A typed handle on the three text views of the reward-detail row layout. The static inflate and
 * bind methods create it from a LayoutInflater or from an already inflated view, and they cast the
 * result. It holds no variables to bind.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.item_reward_detail_layout. One invitee; the adaptor fills the texts itself.
 */
public abstract class ItemRewardDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * The base class keeps the binding component, the root and the local field count; the three
   * views arrive already looked up.
   */
  protected ItemRewardDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDate,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemRewardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardDetailLayoutBinding>inflateInternal(inflater, R.layout.item_reward_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that a parent would supply are not applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardDetailLayoutBinding>inflateInternal(inflater, R.layout.item_reward_detail_layout, null, false, component);
  }

  /**
   * Expects the root view of item_reward_detail_layout; the result of the generic bind is cast to
   * this type.
   */
  public static ItemRewardDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardDetailLayoutBinding)bind(component, view, R.layout.item_reward_detail_layout);
  }
}
