/*
 * Holds the inflated penalty-record screen: five view references fixed at construction and one
 * bindable view model slot. Callers get an instance through inflate or bind, which resolve the
 * concrete subclass for R.layout.activity_penalty_record. setPenaltyViewModel is implemented in
 * that subclass, where it stores the model and schedules a rebind. getPenaltyViewModel only reads
 * back the reference last stored.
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
 * Binding for R.layout.activity_penalty_record. Penalty records, paged: refreshing and loading are bound both ways to the view model.
 */
public abstract class ActivityPenaltyRecordBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the constructor. The subclass passes them in from
   * its mapped view slots, so they point at this layout's views for the life of the binding.
   */
  @NonNull
  public final android.view.View header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.zendalia.qhzc.crowdsourcing.ui.fine.vm.PenaltyViewModel mPenaltyViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for.
   */
  protected ActivityPenaltyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View header,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter,
      com.scwang.smart.refresh.header.ClassicsHeader refreshHeader,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPenaltyViewModel(@Nullable com.zendalia.qhzc.crowdsourcing.ui.fine.vm.PenaltyViewModel penaltyViewModel);

  /**
   * Returns null until setPenaltyViewModel has been called, and again after it is called with
   * null.
   */
  @Nullable
  public com.zendalia.qhzc.crowdsourcing.ui.fine.vm.PenaltyViewModel getPenaltyViewModel() {
    return mPenaltyViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityPenaltyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPenaltyRecordBinding>inflateInternal(inflater, R.layout.activity_penalty_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params derived from one.
   */
  @NonNull
  public static ActivityPenaltyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenaltyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPenaltyRecordBinding>inflateInternal(inflater, R.layout.activity_penalty_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one. The cast in
   * the overload assumes the view came from activity_penalty_record.
   */
  public static ActivityPenaltyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenaltyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPenaltyRecordBinding)bind(component, view, R.layout.activity_penalty_record);
  }
}
