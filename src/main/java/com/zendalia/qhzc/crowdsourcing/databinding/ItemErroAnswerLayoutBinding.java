/*
 * Declares the binding for one answer choice row. It exposes the row container, a CheckBox and a
 * TextView as final fields and holds a bindable TrainAnswerItemBean. The subclass built by the
 * inflate and bind helpers implements setTrainAnswerItemBean, and getTrainAnswerItemBean returns
 * the stored bean. All inflate and bind overloads reach ViewDataBinding helpers with
 * R.layout.item_erro_answer_layout.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean;

/**
 * Binding for R.layout.item_erro_answer_layout: one choice of a wrong answer, read only.
 */
public abstract class ItemErroAnswerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CheckBox rbRight;

  @NonNull
  public final TextView tvItem;

  /**
   * Protected, so only subclasses write it; getTrainAnswerItemBean reads it back.
   */
  @Bindable
  protected TrainAnswerItemBean mTrainAnswerItemBean;

  /**
   * The three views must belong to the tree under _root; they are stored once and never replaced.
   */
  protected ItemErroAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, CheckBox rbRight, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.rbRight = rbRight;
    this.tvItem = tvItem;
  }

  /**
   * Abstract here; the subclass made by inflate or bind decides how the bean reaches the views.
   */
  public abstract void setTrainAnswerItemBean(@Nullable TrainAnswerItemBean trainAnswerItemBean);

  @Nullable
  public TrainAnswerItemBean getTrainAnswerItemBean() {
    // Returns null until a bean has been set.
    return mTrainAnswerItemBean;
  }

  @NonNull
  public static ItemErroAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErroAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that is built and cast to this type.
    return ViewDataBinding.<ItemErroAnswerLayoutBinding>inflateInternal(inflater, R.layout.item_erro_answer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErroAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErroAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.<ItemErroAnswerLayoutBinding>inflateInternal(inflater, R.layout.item_erro_answer_layout, null, false, component);
  }

  public static ItemErroAnswerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErroAnswerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_erro_answer_layout.
    return (ItemErroAnswerLayoutBinding)bind(component, view, R.layout.item_erro_answer_layout);
  }
}
