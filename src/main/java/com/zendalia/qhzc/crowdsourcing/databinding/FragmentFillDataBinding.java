/*
 * Exposes the views of the fragment_fill_data layout and holds a FillDataBean, set through an
 * abstract setter and returned unchanged by the getter. The views are a button, a check box, a
 * scroll view, an edit text, a linear layout, a recycler view and six text views, each kept in a
 * final field. Static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to deprecated overloads. These pass the fragment_fill_data layout id to
 * ViewDataBinding, so every factory ends up building or resolving a binding for that one layout.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean;

public abstract class FragmentFillDataBinding extends ViewDataBinding {
  /**
   * Bindable value for this layout. The subclass's setter is expected to write it together with a
   * dirty flag, so direct writes would not refresh the views.
   */
  @Bindable
  protected FillDataBean mFillDataBean;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ScrollView consFilldata;

  @NonNull
  public final EditText etOtherTrafic;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvCurrentwork;

  @NonNull
  public final TextView tvDriverage;

  @NonNull
  public final TextView tvHasdriver;

  @NonNull
  public final TextView tvMoney;

  /**
   * Receives the twelve views already found in the inflated tree; parameter order must match the
   * order in which the subclass's super call supplies them.
   */
  protected FragmentFillDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, CheckBox cbAgree, ScrollView consFilldata, EditText etOtherTrafic,
      LinearLayout llXy, RecyclerView recyclerView, TextView tvChooseCity, TextView tvContract,
      TextView tvCurrentwork, TextView tvDriverage, TextView tvHasdriver, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cbAgree = cbAgree;
    this.consFilldata = consFilldata;
    this.etOtherTrafic = etOtherTrafic;
    this.llXy = llXy;
    this.recyclerView = recyclerView;
    this.tvChooseCity = tvChooseCity;
    this.tvContract = tvContract;
    this.tvCurrentwork = tvCurrentwork;
    this.tvDriverage = tvDriverage;
    this.tvHasdriver = tvHasdriver;
    this.tvMoney = tvMoney;
  }

  /**
   * The subclass implements this to store the bean and schedule a rebind; the parameter is
   * nullable, so the binding must cope with no bean.
   */
  public abstract void setFillDataBean(@Nullable FillDataBean fillDataBean);

  @Nullable
  public FillDataBean getFillDataBean() {
    // Returns the last bean set, or null before the first call.
    return mFillDataBean;
  }

  @NonNull
  public static FragmentFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so behaviour depends on what DataBindingUtil currently
    // holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate; with attachToRoot false the parent only
    // lends layout params.
    return ViewDataBinding.<FragmentFillDataBinding>inflateInternal(inflater, R.layout.fragment_fill_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout params, to be added by
    // the caller.
    return ViewDataBinding.<FragmentFillDataBinding>inflateInternal(inflater, R.layout.fragment_fill_data, null, false, component);
  }

  public static FragmentFillDataBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_fill_data layout id, so the view passed in should be
    // that layout's root for the cast to succeed.
    return (FragmentFillDataBinding)bind(component, view, R.layout.fragment_fill_data);
  }
}
