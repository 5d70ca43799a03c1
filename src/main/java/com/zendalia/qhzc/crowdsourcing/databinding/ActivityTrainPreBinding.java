/*
 * Abstract binding type for the training intro layout that holds the five views found in it. Its
 * static factories either inflate R.layout.activity_train_pre or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind, which pick the concrete
 * subclass, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.activity_train_pre: the training intro with its two buttons.
 */
public abstract class ActivityTrainPreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStartTrian;

  @NonNull
  public final View header;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes 0
   * because it registers none.
   */
  protected ActivityTrainPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, Button btnStartTrian, View header, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnStartTrian = btnStartTrian;
    this.header = header;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTrainPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainPreBinding>inflateInternal(inflater, R.layout.activity_train_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityTrainPreBinding>inflateInternal(inflater, R.layout.activity_train_pre, null, false, component);
  }

  public static ActivityTrainPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainPreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the result is cast to this
    // type.
    return (ActivityTrainPreBinding)bind(component, view, R.layout.activity_train_pre);
  }
}
