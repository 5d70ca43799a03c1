/*
 * Holds the five views of the photo screen, fixed by the constructor, and offers inflate and bind
 * entry points that resolve the concrete subclass for R.layout.activity_pic_view. The binding has
 * no variables and so no setters; any content or listeners must be set on the public view fields
 * directly.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;
import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binding for activity_pic_view with no variables: the photo pager and its title bar.
 */
public abstract class ActivityPicViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null. The subclass supplies them from its id-mapped
   * slots.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFill;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because nothing is
   * observed.
   */
  protected ActivityPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivDelete, TextView tvTitle, View viewFill, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
    this.viewFill = viewFill;
    this.vpMain = vpMain;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicViewBinding>inflateInternal(inflater, R.layout.activity_pic_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicViewBinding>inflateInternal(inflater, R.layout.activity_pic_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pic_view instead of inflating again.
   */
  public static ActivityPicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicViewBinding)bind(component, view, R.layout.activity_pic_view);
  }
}
