/*
 * Wraps item_common_pic and exposes its PhotoView as imgPic. There is no bindable variable, so the
 * binding copies nothing into imgPic; any content must be set on the view itself. The inflate and
 * bind overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.base.photoview.PhotoView;
import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ItemCommonPicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imgPic;

  /**
   * imgPic comes from slot 1 of the subclass's looked-up views.
   */
  protected ItemCommonPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
  }

  @NonNull
  public static ItemCommonPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_common_pic; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCommonPicBinding>inflateInternal(inflater, R.layout.item_common_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is not attached to any container.
    return ViewDataBinding.<ItemCommonPicBinding>inflateInternal(inflater, R.layout.item_common_pic, null, false, component);
  }

  public static ItemCommonPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_common_pic and casts the result to this type.
    return (ItemCommonPicBinding)bind(component, view, R.layout.item_common_pic);
  }
}
