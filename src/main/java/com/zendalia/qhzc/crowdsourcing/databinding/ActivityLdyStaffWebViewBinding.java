/*
 * Exposes the two id-tagged views of the activity_ldy_staff_web_view layout, a FrameLayout and a
 * plain View, and declares no bindable variables. It adds static factories to inflate or bind that
 * layout. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call the ViewDataBinding helpers with this layout id and cast the result
 * to this type.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public abstract class ActivityLdyStaffWebViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flWebviewRoot;
    @NonNull
    public final View viewFill;

    /**
     * The views are stored under the parameter names, so a subclass must pass the FrameLayout
     * first and the View second.
     */
    protected ActivityLdyStaffWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebviewRoot, View viewFill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWebviewRoot = flWebviewRoot;
        this.viewFill = viewFill;
    }

    @NonNull
    public static ActivityLdyStaffWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLdyStaffWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLdyStaffWebViewBinding)inflateInternal(inflater, R.layout.activity_ldy_staff_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLdyStaffWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLdyStaffWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ActivityLdyStaffWebViewBinding)inflateInternal(inflater, R.layout.activity_ldy_staff_web_view, null, false, component);
    }
    @NonNull
    public static ActivityLdyStaffWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLdyStaffWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_ldy_staff_web_view layout for the cast
        // to hold.
        return (ActivityLdyStaffWebViewBinding)bind(component, view, R.layout.activity_ldy_staff_web_view);
    }
}
