/*
 * Holds the views of the settings layout, namely the log-out button, the header and three text
 * rows, so the activity can wire them up; no data is bound. Every inflate and bind helper ends in
 * the base class's inflateInternal or bind with R.layout.activity_set, which creates the subclass
 * that fills these fields.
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
 * Holds the views of R.layout.activity_set: the settings rows and the log-out button. No variables.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final View header;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvMdf;

  @NonNull
  public final TextView tvXy;

  /**
   * The views arrive already found in the inflated tree, and this constructor only stores them.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginOut,
      View header,
      TextView tvAboutUs,
      TextView tvMdf,
      TextView tvXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.header = header;
    this.tvAboutUs = tvAboutUs;
    this.tvMdf = tvMdf;
    this.tvXy = tvXy;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not attached to it.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up or creates the binding for this layout id; the cast holds for a view
    // that is the root of an inflated activity_set layout.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
