/*
 * Exposes the views of the fragment_webview layout as final fields. The binding is made either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding helper given R.layout.fragment_webview, and the concrete
 * subclass built there fills the five fields through the protected constructor. The fields are set
 * once and never change, so a caller can keep them for the life of the binding.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.web.FixBridgeWebView;

/**
 * Binding for fragment_webview with no variables: the title bar, the load progress and the bridge web view.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ProgressBar pbWebview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as FixBridgeWebView rather than a plain WebView, so callers can use what that class adds
   * without a cast.
   */
  @NonNull
  public final FixBridgeWebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must come from the same inflated tree as _root.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout layoutHeader, ProgressBar pbWebview, TextView tvTitle, FixBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.pbWebview = pbWebview;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the cast holds only for a view inflated
    // from fragment_webview.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
