/*
 * Declares the binding type for item_pics. It exposes two ImageViews as close and icNet and holds
 * one PicBean variable. The setter is left to the subclass, and the getter returns the stored
 * bean. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.item_pics.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.presenter.PicBean;

/**
 * Binding for item_pics: one photo of the grid (or the add slot) and its delete mark.
 */
public abstract class ItemPicsBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor argument the subclass passes in.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icNet;

  /**
   * Written only through the subclass's setPicBean. It may be null.
   */
  @Bindable
  protected PicBean mPicBean;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemPicsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ImageView icNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.icNet = icNet;
  }

  /**
   * Null is accepted. Whether and how the views react is decided by the implementing subclass.
   */
  public abstract void setPicBean(@Nullable PicBean picBean);

  @Nullable
  public PicBean getPicBean() {
    return mPicBean;
  }

  @NonNull
  public static ItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root.
    return ViewDataBinding.<ItemPicsBinding>inflateInternal(inflater, R.layout.item_pics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<ItemPicsBinding>inflateInternal(inflater, R.layout.item_pics, null, false, component);
  }

  public static ItemPicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pics inflation for this cast to hold.
    return (ItemPicsBinding)bind(component, view, R.layout.item_pics);
  }
}
