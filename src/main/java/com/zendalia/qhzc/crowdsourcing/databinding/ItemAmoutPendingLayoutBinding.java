/*
 * Declares the binding for one bill row. It exposes the ConstraintLayout root and the arrow image
 * as final fields and holds a bindable QueryWorkBillBean. The bean is kept in a field named
 * mCapitalBean and set through setCapitalBean, which the subclass implements to store it and
 * request a rebind. Inflate and bind overloads all reach ViewDataBinding helpers with
 * R.layout.item_amout_pending_layout, which builds that subclass.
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

/**
 * Binding for R.layout.item_amout_pending_layout. One bill row; the root is consBg.
 */
public abstract class ItemAmoutPendingLayoutBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so callers reach its layout methods without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consBg;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * Write it only through setCapitalBean. A direct write would leave the dirty flag clear and the
   * texts stale.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean mCapitalBean;

  /**
   * consBg and ivArrow must be views from the tree rooted at _root; they are stored once and never
   * replaced.
   */
  protected ItemAmoutPendingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consBg,
      android.widget.ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBg = consBg;
    this.ivArrow = ivArrow;
  }

  /**
   * Null is accepted; the row's texts are then cleared on the next pass.
   */
  public abstract void setCapitalBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean capitalBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillBean getCapitalBean() {
    return mCapitalBean;
  }

  @NonNull
  public static ItemAmoutPendingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmoutPendingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // params.
    return ViewDataBinding.<ItemAmoutPendingLayoutBinding>inflateInternal(inflater, R.layout.item_amout_pending_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmoutPendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmoutPendingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned view.
    return ViewDataBinding.<ItemAmoutPendingLayoutBinding>inflateInternal(inflater, R.layout.item_amout_pending_layout, null, false, component);
  }

  public static ItemAmoutPendingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmoutPendingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_amout_pending_layout, since the layout id
    // picks the binding class.
    return (ItemAmoutPendingLayoutBinding)bind(component, view, R.layout.item_amout_pending_layout);
  }
}
