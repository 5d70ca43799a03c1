/*
 * Abstract binding type for the wrong-answer page layout that holds the two buttons, the
 * RecyclerView and the bindable TrainContentBean. Its static factories inflate
 * R.layout.fragment_train_erro_answer or wrap an already inflated view. The subclass implements
 * setTrainContentBean, where the bean is stored and watched, while getTrainContentBean returns the
 * stored field. The factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainContentBean;

/**
 * Binding for R.layout.fragment_train_erro_answer: one wrong answer, with its choices in
 * recyclerView and the previous and next buttons.
 */
public abstract class FragmentTrainErroAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setTrainContentBean runs; it is the same bean the subclass observes for property
   * changes.
   */
  @Bindable
  protected TrainContentBean mTrainContentBean;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1 for
   * the bean.
   */
  protected FragmentTrainErroAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnPre, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.recyclerView = recyclerView;
  }

  public abstract void setTrainContentBean(@Nullable TrainContentBean trainContentBean);

  @Nullable
  public TrainContentBean getTrainContentBean() {
    return mTrainContentBean;
  }

  @NonNull
  public static FragmentTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding machinery, which returns the concrete subclass
    // bound to the new tree.
    return ViewDataBinding.<FragmentTrainErroAnswerBinding>inflateInternal(inflater, R.layout.fragment_train_erro_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainErroAnswerBinding>inflateInternal(inflater, R.layout.fragment_train_erro_answer, null, false, component);
  }

  public static FragmentTrainErroAnswerBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainErroAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainErroAnswerBinding)bind(component, view, R.layout.fragment_train_erro_answer);
  }
}
