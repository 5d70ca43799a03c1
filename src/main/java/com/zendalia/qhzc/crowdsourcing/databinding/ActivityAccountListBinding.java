/*
 * Abstract base binding for the account list screen. It holds final references to six views of
 * R.layout.activity_account_list, among them a SmartRefreshLayout, a ClassicsHeader, a
 * ClassicsFooter and a RecyclerView. It also has two bindable properties, an
 * AccontDetailsViewModel and an AccountInfoBean. Both setters are abstract, so a subclass decides
 * which dirty bits they mark and how the values reach the views. The static factories pass
 * R.layout.activity_account_list to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.activity_account_list. Pending income with its paged capital flow.
 */
public abstract class ActivityAccountListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout llAnticipatedRevenue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Stays null until a subclass's setter stores a value, so getAccountViewModel may return null.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel mAccountViewModel;

  /**
   * Same rule as the view model: null until set.
   */
  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean mAccountInfoBean;

  /**
   * Views must be passed in this parameter order, and the subclass has to follow it when unpacking
   * its slots.
   */
  protected ActivityAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.LinearLayout llAnticipatedRevenue,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter,
      com.scwang.smart.refresh.header.ClassicsHeader refreshHeader,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llAnticipatedRevenue = llAnticipatedRevenue;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAccountViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel accountViewModel);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  /**
   * A subclass must store the bean in mAccountInfoBean for getAccountInfoBean to return it.
   */
  public abstract void setAccountInfoBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean AccountInfoBean);

  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean getAccountInfoBean() {
    return mAccountInfoBean;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountListBinding>inflateInternal(inflater, R.layout.activity_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ActivityAccountListBinding>inflateInternal(inflater, R.layout.activity_account_list, null, false, component);
  }

  public static ActivityAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it.
    return (ActivityAccountListBinding)bind(component, view, R.layout.activity_account_list);
  }
}
