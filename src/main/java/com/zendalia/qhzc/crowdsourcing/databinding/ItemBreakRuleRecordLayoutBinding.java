/*
 * Exposes the views of item_break_rule_record_layout as final fields and holds one
 * QueryPeccancyListBean for them to display. The static inflate overloads create the layout and
 * its binding together. The bind overloads attach a binding to a view already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. The subclass implements the setter, stores the bean in
 * mQueryPeccancyListBean and schedules the text updates.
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
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryPeccancyListBean;

public abstract class ItemBreakRuleRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvConnectNo;

  @NonNull
  public final TextView tvVoliationState;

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

  /**
   * Written only by the subclass setter and read back by getQueryPeccancyListBean and by the
   * subclass binding pass. When it is null, every text view gets null text on the next pass.
   */
  @Bindable
  protected QueryPeccancyListBean mQueryPeccancyListBean;

  /**
   * Each view arrives already looked up by the subclass. The argument order must match the
   * subclass's super call, because views are matched by position, not by name.
   */
  protected ItemBreakRuleRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentTop, LinearLayout llPhone, TextView tvCarPlate, TextView tvConnectNo,
      TextView tvVoliationState, TextView tvVolilationDate, TextView tvVolilationLocation,
      TextView tvVolilationMoney, TextView tvVolilationReason, TextView tvVolilationSocre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentTop = llContentTop;
    this.llPhone = llPhone;
    this.tvCarPlate = tvCarPlate;
    this.tvConnectNo = tvConnectNo;
    this.tvVoliationState = tvVoliationState;
    this.tvVolilationDate = tvVolilationDate;
    this.tvVolilationLocation = tvVolilationLocation;
    this.tvVolilationMoney = tvVolilationMoney;
    this.tvVolilationReason = tvVolilationReason;
    this.tvVolilationSocre = tvVolilationSocre;
  }

  public abstract void setQueryPeccancyListBean(@Nullable QueryPeccancyListBean queryPeccancyListBean);

  /**
   * Returns whatever the setter last stored, including null; it does not read the views.
   */
  @Nullable
  public QueryPeccancyListBean getQueryPeccancyListBean() {
    return mQueryPeccancyListBean;
  }

  @NonNull
  public static ItemBreakRuleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakRuleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding through the component-aware path. The
    // inflated hierarchy is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBreakRuleRecordLayoutBinding>inflateInternal(inflater, R.layout.item_break_rule_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakRuleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakRuleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemBreakRuleRecordLayoutBinding>inflateInternal(inflater, R.layout.item_break_rule_record_layout, null, false, component);
  }

  public static ItemBreakRuleRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreakRuleRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup produces a binding for this layout; the result is cast
    // to this type.
    return (ItemBreakRuleRecordLayoutBinding)bind(component, view, R.layout.item_break_rule_record_layout);
  }
}
