/*
 * Declares the view fields for the sign-contract layout and the static factories that inflate it
 * or bind an existing view. Every factory resolves to R.layout.fragment_sign_contract, and the
 * binding implementation that the library picks for that layout fills the two fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class FragmentSignContractBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ScrollView consSignContract;

  /**
   * The views arrive already located by the subclass; this constructor only stores them, and the
   * count is the number of observed local fields.
   */
  protected FragmentSignContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ScrollView consSignContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.consSignContract = consSignContract;
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new hierarchy joins root depends on attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignContractBinding>inflateInternal(inflater, R.layout.fragment_sign_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSignContractBinding>inflateInternal(inflater, R.layout.fragment_sign_contract, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSignContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignContractBinding)bind(component, view, R.layout.fragment_sign_contract);
  }
}
