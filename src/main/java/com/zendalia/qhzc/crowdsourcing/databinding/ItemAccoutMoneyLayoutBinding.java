/*
 * Declares the binding for one capital flow row, holding a single bindable CapitalBean and no
 * public view fields. The subclass built by the inflate and bind helpers implements
 * setCapitalBean, which stores the bean and schedules the text update. getCapitalBean only reads
 * the stored value. All inflate and bind overloads funnel into ViewDataBinding helpers given
 * R.layout.item_accout_money_layout.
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
 * Binding for R.layout.item_accout_money_layout. One capital flow row.
 */
public abstract class ItemAccoutMoneyLayoutBinding extends ViewDataBinding {
  /**
   * Set it only through setCapitalBean. Assigning it directly skips the dirty flag, so the row
   * keeps its old text until some other rebind.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkCapitalListResp.CapitalBean mCapitalBean;

  protected ItemAccoutMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed and clears the row's texts on the next pass.
   */
  public abstract void setCapitalBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkCapitalListResp.CapitalBean capitalBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkCapitalListResp.CapitalBean getCapitalBean() {
    // Returns the last value passed to setCapitalBean, or null before any call.
    return mCapitalBean;
  }

  @NonNull
  public static ItemAccoutMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccoutMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class is built and then cast to this type.
    return ViewDataBinding.<ItemAccoutMoneyLayoutBinding>inflateInternal(inflater, R.layout.item_accout_money_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccoutMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccoutMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the view itself.
    return ViewDataBinding.<ItemAccoutMoneyLayoutBinding>inflateInternal(inflater, R.layout.item_accout_money_layout, null, false, component);
  }

  public static ItemAccoutMoneyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccoutMoneyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_accout_money_layout for the cast to hold.
    return (ItemAccoutMoneyLayoutBinding)bind(component, view, R.layout.item_accout_money_layout);
  }
}
