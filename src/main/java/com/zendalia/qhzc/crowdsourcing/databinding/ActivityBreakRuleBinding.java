/*
 * Binds the break-rule screen layout to Java. It keeps typed references to the layout's views,
 * exposes one bindable view-model variable, and offers static inflate and bind entry points. Each
 * inflate overload either passes the default binding component to its sibling or resolves
 * R.layout.activity_break_rule through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated from that layout. The concrete subclass that comes back implements the
 * setter and does the rebinding.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.workbench.breakrule.vm.BreakRuleViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBreakRuleBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivNodate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the current view model for the layout. The subclass setter writes it, and
   * getPenaltyViewModel and the subclass's rebind read it, so it may be null until a model is set.
   */
  @Bindable
  protected BreakRuleViewModel mPenaltyViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments come from the inflated layout and are stored in final non-null fields for the
   * binding's life.
   */
  protected ActivityBreakRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, View header, ImageView ivNodate, RecyclerView recyclerView,
      ClassicsFooter refreshFooter, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.header = header;
    this.ivNodate = ivNodate;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvHint = tvHint;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null clears the model, so the
   * next rebind reads no values from it.
   */
  public abstract void setPenaltyViewModel(@Nullable BreakRuleViewModel penaltyViewModel);

  @Nullable
  public BreakRuleViewModel getPenaltyViewModel() {
    return mPenaltyViewModel;
  }

  @NonNull
  public static ActivityBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakRuleBinding>inflateInternal(inflater, R.layout.activity_break_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreakRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to its
    // container itself.
    return ViewDataBinding.<ActivityBreakRuleBinding>inflateInternal(inflater, R.layout.activity_break_rule, null, false, component);
  }

  public static ActivityBreakRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreakRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_break_rule layout.
    return (ActivityBreakRuleBinding)bind(component, view, R.layout.activity_break_rule);
  }
}
