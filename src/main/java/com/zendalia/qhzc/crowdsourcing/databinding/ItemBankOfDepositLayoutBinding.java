/*
 * Declares the binding for one bank choice, exposing its name TextView as tvBank and holding a
 * bindable Bank. The subclass built by the inflate and bind helpers implements setBank, which
 * stores the bank and schedules the name to be written into tvBank. getBank returns the stored
 * bank without touching the views.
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
 * Binding for R.layout.item_bank_of_deposit_layout. One bank to choose.
 */
public abstract class ItemBankOfDepositLayoutBinding extends ViewDataBinding {
  /**
   * Its text is written by the binding pass, so text set by hand is replaced when the bank is set
   * again or after invalidateAll.
   */
  @NonNull
  public final android.widget.TextView tvBank;

  /**
   * Set it only through setBank; writing it directly would not mark the binding dirty.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.Bank mBank;

  protected ItemBankOfDepositLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBank = tvBank;
  }

  /**
   * Null is allowed and clears tvBank on the next pass.
   */
  public abstract void setBank(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.Bank bank);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.Bank getBank() {
    // Returns null until a bank has been set.
    return mBank;
  }

  @NonNull
  public static ItemBankOfDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankOfDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that is built and cast to this type.
    return ViewDataBinding.<ItemBankOfDepositLayoutBinding>inflateInternal(inflater, R.layout.item_bank_of_deposit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankOfDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankOfDepositLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached; the caller adds the view to a parent.
    return ViewDataBinding.<ItemBankOfDepositLayoutBinding>inflateInternal(inflater, R.layout.item_bank_of_deposit_layout, null, false, component);
  }

  public static ItemBankOfDepositLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankOfDepositLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bank_of_deposit_layout.
    return (ItemBankOfDepositLayoutBinding)bind(component, view, R.layout.item_bank_of_deposit_layout);
  }
}
