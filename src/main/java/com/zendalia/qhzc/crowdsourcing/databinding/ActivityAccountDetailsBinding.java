/*
 * Abstract base binding for the bill detail screen. It holds the header and the RecyclerView of
 * R.layout.activity_account_details, plus the QueryWorkBillDetailResp last given to it. Static
 * factories inflate the layout or bind an inflated view through ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ActivityAccountDetailsBindingImpl implements the setter and writes the response's fields into
 * the layout's text views on rebind.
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
 * Binding for R.layout.activity_account_details. One bill: amount, work order, settlement and, when present, its deductions.
 */
public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View header;

  /**
   * Only the reference is held here; the binding sets no adapter or items on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass's setVariable accepts this property under id 31.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillDetailResp mQueryWorkBillDetailResp;

  protected ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * Marks the binding dirty and schedules a rebind. Null empties the text views and hides the
   * deduction row.
   */
  public abstract void setQueryWorkBillDetailResp(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillDetailResp queryWorkBillDetailResp);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillDetailResp getQueryWorkBillDetailResp() {
    // Null until a response has been set.
    return mQueryWorkBillDetailResp;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, null, false, component);
  }

  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view.
    return (ActivityAccountDetailsBinding)bind(component, view, R.layout.activity_account_details);
  }
}
