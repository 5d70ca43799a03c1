/*
 * Declares the binding type for one penalty record row. It holds one DeductRemarkBean variable and
 * exposes the root LinearLayout as llContent. The getter returns whatever the subclass setter
 * stored. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which inflate or bind with R.layout.item_penalty_record_layout.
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
 * Binding for R.layout.item_penalty_record_layout. One penalty record; the root is llContent.
 */
public abstract class ItemPenaltyRecordLayoutBinding extends ViewDataBinding {
  /**
   * This is bindings slot 0 in the subclass, the row's root view, which is exposed so callers can
   * reach the container.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * Not observed. It changes only through setDeductRemarkBean.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean mDeductRemarkBean;

  /**
   * The subclass passes 0 for _localFieldCount because the bean is not registered for change
   * events.
   */
  protected ItemPenaltyRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Null is accepted. All five texts are then cleared on the next pass.
   */
  public abstract void setDeductRemarkBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean deductRemarkBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.QueryDeductRemarkListResp.DeductRemarkBean getDeductRemarkBean() {
    return mDeductRemarkBean;
  }

  @NonNull
  public static ItemPenaltyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPenaltyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root.
    return ViewDataBinding.<ItemPenaltyRecordLayoutBinding>inflateInternal(inflater, R.layout.item_penalty_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPenaltyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPenaltyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemPenaltyRecordLayoutBinding>inflateInternal(inflater, R.layout.item_penalty_record_layout, null, false, component);
  }

  public static ItemPenaltyRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPenaltyRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_penalty_record_layout inflation.
    return (ItemPenaltyRecordLayoutBinding)bind(component, view, R.layout.item_penalty_record_layout);
  }
}
