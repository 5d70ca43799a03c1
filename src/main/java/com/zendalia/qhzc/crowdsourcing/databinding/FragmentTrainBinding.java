/*
 * Declares the training screen's three buttons and list, a bindable TrainContentBean variable, and
 * static factories that inflate R.layout.fragment_train or bind an existing view to it. A subclass
 * implements setTrainContentBean and stores the value in mTrainContentBean, which
 * getTrainContentBean returns. The overloads without a component pass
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

public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TrainContentBean mTrainContentBean;

  protected FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnNext, Button btnPre, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the implementation can register the bean, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setTrainContentBean(@Nullable TrainContentBean trainContentBean);

  @Nullable
  public TrainContentBean getTrainContentBean() {
    return mTrainContentBean;
  }

  /**
   * Whether the hierarchy is added to root depends on attachToRoot; root may be null.
   */
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
