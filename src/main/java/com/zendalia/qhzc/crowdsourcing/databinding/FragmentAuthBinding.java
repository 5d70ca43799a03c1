/*
 * Exposes the views of the fragment_auth layout as typed final fields, and offers static factories
 * that inflate that layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * fragment_auth layout id to ViewDataBinding's inflateInternal or bind. This binding declares no
 * variables, so callers only read the view fields: one button, one constraint layout, two image
 * views and three text views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout consOcr;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvExprDate;

  @NonNull
  public final TextView tvIdno;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes views it has already found in the inflated tree. Each is stored once in a
   * final field, so the references stay fixed for the life of the binding.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, ConstraintLayout consOcr, ImageView ivBackground, ImageView ivFront,
      TextView tvExprDate, TextView tvIdno, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.consOcr = consOcr;
    this.ivBackground = ivBackground;
    this.ivFront = ivFront;
    this.tvExprDate = tvExprDate;
    this.tvIdno = tvIdno;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: it only adds the default component, so any component-specific
    // behaviour comes from DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate. With attachToRoot false, the parent
    // only supplies layout params and the returned root is not added to it.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout params; the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_auth layout id, so the view passed in should be the
    // root of that layout for the cast to hold.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
