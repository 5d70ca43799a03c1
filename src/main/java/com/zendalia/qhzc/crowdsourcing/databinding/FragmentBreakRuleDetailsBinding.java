/*
 * Holds the views of the fragment_break_rule_details layout and the QueryPeccancyDetailResp whose
 * fields fill eight of its text views. Callers set the response through the abstract setter; the
 * subclass implements it to mark the binding dirty and schedule a rebind, and the getter returns
 * the stored field. The static inflate and bind overloads without a component supply
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass the
 * fragment_break_rule_details layout id to ViewDataBinding. llContentTop is exposed only as a
 * container and receives no bound value.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyDetailResp;

public abstract class FragmentBreakRuleDetailsBinding extends ViewDataBinding {
  /**
   * Bindable value that drives the text views. The subclass setter writes it together with a dirty
   * flag and a rebind request; assigning it directly would leave the views showing the old values
   * until some other rebind.
   */
  @Bindable
  protected QueryPeccancyDetailResp mQueryPeccancyDetailResp;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final TextView tvCarPalteNo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvVolilationDate;

  @NonNull
  public final TextView tvVolilationLocation;

  @NonNull
  public final TextView tvVolilationMoney;

  @NonNull
  public final TextView tvVolilationReason;

  @NonNull
  public final TextView tvVolilationSocre;

  @NonNull
  public final TextView tvWzNo;

  /**
   * Views arrive already found by the subclass. The parameter order must match the subclass's
   * super call, where each argument is read from a fixed slot of its bindings array.
   */
  protected FragmentBreakRuleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentTop, TextView tvCarPalteNo, TextView tvCity,
      TextView tvVolilationDate, TextView tvVolilationLocation, TextView tvVolilationMoney,
      TextView tvVolilationReason, TextView tvVolilationSocre, TextView tvWzNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentTop = llContentTop;
    this.tvCarPalteNo = tvCarPalteNo;
    this.tvCity = tvCity;
    this.tvVolilationDate = tvVolilationDate;
    this.tvVolilationLocation = tvVolilationLocation;
    this.tvVolilationMoney = tvVolilationMoney;
    this.tvVolilationReason = tvVolilationReason;
    this.tvVolilationSocre = tvVolilationSocre;
    this.tvWzNo = tvWzNo;
  }

  /**
   * Implementations store the value and request a rebind. null is accepted, and the rebind pass
   * then gives every bound text view null text.
   */
  public abstract void setQueryPeccancyDetailResp(
      @Nullable QueryPeccancyDetailResp queryPeccancyDetailResp);

  @Nullable
  public QueryPeccancyDetailResp getQueryPeccancyDetailResp() {
    // Returns the last value passed to the setter, or null before the first call.
    return mQueryPeccancyDetailResp;
  }

  @NonNull
  public static FragmentBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false the parent only
    // lends layout params.
    return ViewDataBinding.<FragmentBreakRuleDetailsBinding>inflateInternal(inflater, R.layout.fragment_break_rule_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakRuleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentBreakRuleDetailsBinding>inflateInternal(inflater, R.layout.fragment_break_rule_details, null, false, component);
  }

  public static FragmentBreakRuleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreakRuleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves by the fragment_break_rule_details layout id, so the view should be the root of
    // that layout for the cast to hold.
    return (FragmentBreakRuleDetailsBinding)bind(component, view, R.layout.fragment_break_rule_details);
  }
}
