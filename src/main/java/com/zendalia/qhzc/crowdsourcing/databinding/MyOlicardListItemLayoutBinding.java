/*
 * Declares the typed binding for my_olicard_list_item_layout, one entry in a list of gas cards. It
 * exposes the card number, product name and status TextViews and keeps the bindable
 * QueryStaffGasCardResp.GasCardListBean that the entry displays. The constructor receives the
 * views from the concrete subclass, which also implements setGasCardListBean. The inflate and bind
 * overloads all end in inflateInternal or bind with this layout id.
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
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp;

public abstract class MyOlicardListItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass located.
   */
  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  /**
   * setGasCardListBean is abstract, so the subclass decides how a new bean reaches the views;
   * getGasCardListBean only returns the stored value.
   */
  @Bindable
  protected QueryStaffGasCardResp.GasCardListBean mGasCardListBean;

  protected MyOlicardListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCardNo, TextView tvProductName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardNo = tvCardNo;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
  }

  public abstract void setGasCardListBean(@Nullable QueryStaffGasCardResp.GasCardListBean gasCardListBean);

  @Nullable
  public QueryStaffGasCardResp.GasCardListBean getGasCardListBean() {
    return mGasCardListBean;
  }

  @NonNull
  public static MyOlicardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOlicardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOlicardListItemLayoutBinding>inflateInternal(inflater, R.layout.my_olicard_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyOlicardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOlicardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MyOlicardListItemLayoutBinding>inflateInternal(inflater, R.layout.my_olicard_list_item_layout, null, false, component);
  }

  public static MyOlicardListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOlicardListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of my_olicard_list_item_layout.
    return (MyOlicardListItemLayoutBinding)bind(component, view, R.layout.my_olicard_list_item_layout);
  }
}
