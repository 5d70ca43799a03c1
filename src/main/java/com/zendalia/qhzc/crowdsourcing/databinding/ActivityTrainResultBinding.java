/*
 * Abstract binding type for the training result layout that holds nine views and the one bindable
 * TrainResultBean. Its static factories inflate R.layout.activity_train_result or wrap an already
 * inflated view. setTrainResultBean is left to the subclass, which stores the bean in
 * mTrainResultBean and schedules a rebind, while getTrainResultBean just returns that field. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind, which choose the concrete subclass.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainResultBean;

/**
 * Binding for R.layout.activity_train_result. The trainResultBean variable gives the pass or fail
 * icon, the score and the hint.
 */
public abstract class ActivityTrainResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnTrianAgin;

  @NonNull
  public final Button btnTrianContent;

  @NonNull
  public final Button btnViewErroAnswer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean passed to the setter and is null until one is set; the views show it only
   * after the next binding pass.
   */
  @Bindable
  protected TrainResultBean mTrainResultBean;

  /**
   * The nine views arrive already cast, in this fixed order, from the subclass's mapped array.
   */
  protected ActivityTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReturn, Button btnTrianAgin, Button btnTrianContent, Button btnViewErroAnswer, View header, ImageView ivResult, TextView tvResultHint, TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturn = btnReturn;
    this.btnTrianAgin = btnTrianAgin;
    this.btnTrianContent = btnTrianContent;
    this.btnViewErroAnswer = btnViewErroAnswer;
    this.header = header;
    this.ivResult = ivResult;
    this.tvResultHint = tvResultHint;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the bean and request a rebind; a null bean is allowed and leaves
   * the bound texts null.
   */
  public abstract void setTrainResultBean(@Nullable TrainResultBean trainResultBean);

  @Nullable
  public TrainResultBean getTrainResultBean() {
    return mTrainResultBean;
  }

  @NonNull
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded to the binding adapters; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityTrainResultBinding>inflateInternal(inflater, R.layout.activity_train_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainResultBinding>inflateInternal(inflater, R.layout.activity_train_result, null, false, component);
  }

  public static ActivityTrainResultBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainResultBinding)bind(component, view, R.layout.activity_train_result);
  }
}
