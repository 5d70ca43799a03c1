/*
 * Declares the binding type for the penalty photo item. It exposes the ImageView as sivPic and has
 * no data variable, so nothing in the binding loads an image into that view. The overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent(). They delegate to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.item_penalty_details_pic_layout.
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
 * Binding for R.layout.item_penalty_details_pic_layout. One photo of a penalty.
 */
public abstract class ItemPenaltyDetailsPicLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The subclass takes it from slot 1, which it finds by the id
   * siv_pic.
   */
  @NonNull
  public final android.widget.ImageView sivPic;

  protected ItemPenaltyDetailsPicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView sivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivPic = sivPic;
  }

  @NonNull
  public static ItemPenaltyDetailsPicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPenaltyDetailsPicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root.
    return ViewDataBinding.<ItemPenaltyDetailsPicLayoutBinding>inflateInternal(inflater, R.layout.item_penalty_details_pic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPenaltyDetailsPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPenaltyDetailsPicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation that is not attached anywhere.
    return ViewDataBinding.<ItemPenaltyDetailsPicLayoutBinding>inflateInternal(inflater, R.layout.item_penalty_details_pic_layout, null, false, component);
  }

  public static ItemPenaltyDetailsPicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPenaltyDetailsPicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemPenaltyDetailsPicLayoutBinding)bind(component, view, R.layout.item_penalty_details_pic_layout);
  }
}
