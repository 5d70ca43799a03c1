/*
 * Declares the binding for the answer item layout: a row container, a check box, a text view and
 * the bound TrainAnswerItemBean. Every static inflate and bind factory resolves to
 * R.layout.answer_item_layout, and the data binding runtime returns a concrete subclass. That
 * subclass implements setTrainAnswerItemBean to store the bean and schedule a rebind.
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

public abstract class AnswerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CheckBox rbRight;

  @NonNull
  public final TextView tvItem;

  /**
   * Read by the subclass's executeBindings. It may be null, and the getter returns whatever the
   * setter last stored.
   */
  @Bindable
  protected TrainAnswerItemBean mTrainAnswerItemBean;

  /**
   * _localFieldCount is the number of observed objects the subclass will register.
   */
  protected AnswerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, CheckBox rbRight, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.rbRight = rbRight;
    this.tvItem = tvItem;
  }

  public abstract void setTrainAnswerItemBean(@Nullable TrainAnswerItemBean trainAnswerItemBean);

  @Nullable
  public TrainAnswerItemBean getTrainAnswerItemBean() {
    return mTrainAnswerItemBean;
  }

  @NonNull
  public static AnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<AnswerItemLayoutBinding>inflateInternal(inflater, R.layout.answer_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the view later.
    return ViewDataBinding.<AnswerItemLayoutBinding>inflateInternal(inflater, R.layout.answer_item_layout, null, false, component);
  }

  public static AnswerItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AnswerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the runtime bind lookup for this layout id to this type.
    return (AnswerItemLayoutBinding)bind(component, view, R.layout.answer_item_layout);
  }
}
