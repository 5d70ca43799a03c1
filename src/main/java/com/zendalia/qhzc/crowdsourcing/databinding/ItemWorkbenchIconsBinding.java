/*
 * Declares the typed binding for item_workbench_icons, which has no bindable data variable and
 * only hands out view references: the icon ImageView, the ll_pandian LinearLayout and the name
 * TextView. The concrete subclass supplies these views to the constructor. The inflate and bind
 * overloads route to inflateInternal or bind with the same layout id, so callers fill the views
 * themselves after obtaining the binding.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ItemWorkbenchIconsBinding extends ViewDataBinding {
  /**
   * These references are set once in the constructor; because the binding has no variable, callers
   * set the icon and text on them directly.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPandian;

  @NonNull
  public final TextView tvName;

  protected ItemWorkbenchIconsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llPandian, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llPandian = llPandian;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWorkbenchIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchIconsBinding>inflateInternal(inflater, R.layout.item_workbench_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemWorkbenchIconsBinding>inflateInternal(inflater, R.layout.item_workbench_icons, null, false, component);
  }

  public static ItemWorkbenchIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenchIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_workbench_icons for the cast to hold.
    return (ItemWorkbenchIconsBinding)bind(component, view, R.layout.item_workbench_icons);
  }
}
