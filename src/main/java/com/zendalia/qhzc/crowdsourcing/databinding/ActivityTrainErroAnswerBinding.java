/*
 * Exposes the title bar, title text and ViewPager2 of the wrong-answer layout so the activity can
 * fill the pager; no variable is bound. Every inflate and bind helper goes through the base class
 * with R.layout.activity_train_erro_answer, which creates the subclass that passes these views to
 * the constructor.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for R.layout.activity_train_erro_answer: a pager of wrong answers under the title bar.
 */
public abstract class ActivityTrainErroAnswerBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only stores the views it is handed.
   */
  protected ActivityTrainErroAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityTrainErroAnswerBinding>inflateInternal(inflater, R.layout.activity_train_erro_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainErroAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityTrainErroAnswerBinding>inflateInternal(inflater, R.layout.activity_train_erro_answer, null, false, component);
  }

  public static ActivityTrainErroAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainErroAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id from an already inflated view; the cast
    // needs a view inflated from this layout.
    return (ActivityTrainErroAnswerBinding)bind(component, view, R.layout.activity_train_erro_answer);
  }
}
