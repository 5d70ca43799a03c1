/*
 * Exposes the three text views of item_earnestlist_layout, tvDate, tvMoney and tvReason, and holds
 * one QueryDepositCapitalListResp.CapitalBean for them to show. Static inflate overloads create
 * the layout and binding together, and the bind overloads attach to an already inflated view. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(). The
 * subclass implements setCapitalBean, stores the bean here and copies its transDateDesc, amount
 * and transCodeDesc strings into the views.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp;

public abstract class ItemEarnestlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  /**
   * Written by the subclass setter and returned as is by getCapitalBean. When it is null, the next
   * pass gives all three text views null text.
   */
  @Bindable
  protected QueryDepositCapitalListResp.CapitalBean mCapitalBean;

  /**
   * The three views are matched by position with the subclass's super call: tvDate, tvMoney,
   * tvReason, in that order.
   */
  protected ItemEarnestlistLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvMoney, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
  }

  public abstract void setCapitalBean(@Nullable QueryDepositCapitalListResp.CapitalBean capitalBean);

  @Nullable
  public QueryDepositCapitalListResp.CapitalBean getCapitalBean() {
    return mCapitalBean;
  }

  @NonNull
  public static ItemEarnestlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarnestlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_earnestlist_layout and builds the binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemEarnestlistLayoutBinding>inflateInternal(inflater, R.layout.item_earnestlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEarnestlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarnestlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemEarnestlistLayoutBinding>inflateInternal(inflater, R.layout.item_earnestlist_layout, null, false, component);
  }

  public static ItemEarnestlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarnestlistLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from item_earnestlist_layout and casts the result to this
    // type.
    return (ItemEarnestlistLayoutBinding)bind(component, view, R.layout.item_earnestlist_layout);
  }
}
