/*
 * Exposes the views of fragment_car_details and holds the QueryPeccancyDetailResp that the
 * subclass writes into three of them. The response is set through the abstract setter, whose
 * implementation flags the binding dirty and schedules a rebind, and the getter returns the stored
 * value. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads, which pass the fragment_car_details layout id to
 * ViewDataBinding. tvXsz and llContentTop are exposed to callers but receive no bound value.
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

public abstract class FragmentCarDetailsBinding extends ViewDataBinding {
  /**
   * Bindable value behind the plate, engine and identification text views. Only the subclass
   * setter should write it, because that is what marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected QueryPeccancyDetailResp mQueryPeccancyDetailResp;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final TextView tvCjh;

  @NonNull
  public final TextView tvFdjNo;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvXsz;

  /**
   * The subclass supplies views already found in the inflated tree, in the order its super call
   * reads them from the bindings array.
   */
  protected FragmentCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentTop, TextView tvCjh, TextView tvFdjNo, TextView tvPlateNo,
      TextView tvXsz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentTop = llContentTop;
    this.tvCjh = tvCjh;
    this.tvFdjNo = tvFdjNo;
    this.tvPlateNo = tvPlateNo;
    this.tvXsz = tvXsz;
  }

  /**
   * Implementations store the value and request a rebind. null is accepted and empties the three
   * bound text views on the next pass.
   */
  public abstract void setQueryPeccancyDetailResp(
      @Nullable QueryPeccancyDetailResp queryPeccancyDetailResp);

  @Nullable
  public QueryPeccancyDetailResp getQueryPeccancyDetailResp() {
    // Returns the last value given to the setter, or null before any call.
    return mQueryPeccancyDetailResp;
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller adds to a container.
    return ViewDataBinding.<FragmentCarDetailsBinding>inflateInternal(inflater, R.layout.fragment_car_details, null, false, component);
  }

  public static FragmentCarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_car_details layout id, so the view should be that
    // layout's root.
    return (FragmentCarDetailsBinding)bind(component, view, R.layout.fragment_car_details);
  }
}
