/*
 * Describes the auth-status bottom sheet laid out by bottomsheet_auth_view. It exposes the sheet's
 * button, container, scroll view and three status TextViews as final fields, plus a bindable
 * AuthStatusBean. The static inflate and bind methods create or attach the view tree through
 * ViewDataBinding, which returns the concrete subclass; that subclass implements setAuthStatusBean
 * and pushes the bean's values into the views.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean;

/**
 * View fields are set once in the constructor and never change, so callers can hold them for the
 * life of the binding.
 */
public abstract class BottomsheetAuthViewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnToAuth;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvDataFillStatus;
    @NonNull
    public final TextView tvDataFillsignContractStatus;
    @NonNull
    public final TextView tvIdcardStatus;
    @Bindable
    protected AuthStatusBean mAuthStatusBean;

    protected BottomsheetAuthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnToAuth, LinearLayout llContent, NestedScrollView nestedScrollView,
        TextView tvDataFillStatus, TextView tvDataFillsignContractStatus, TextView tvIdcardStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToAuth = btnToAuth;
        this.llContent = llContent;
        this.nestedScrollView = nestedScrollView;
        this.tvDataFillStatus = tvDataFillStatus;
        this.tvDataFillsignContractStatus = tvDataFillsignContractStatus;
        this.tvIdcardStatus = tvIdcardStatus;
    }

    /**
     * The implementation stores the bean and schedules a rebind; a null bean is accepted.
     */
    public abstract void setAuthStatusBean(@Nullable AuthStatusBean authStatusBean);

    @Nullable
    public AuthStatusBean getAuthStatusBean() {
        return mAuthStatusBean;
    }

    @NonNull
    public static BottomsheetAuthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetAuthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates bottomsheet_auth_view and attaches the result to root only when attachToRoot is
        // true.
        return ViewDataBinding.<BottomsheetAuthViewBinding>inflateInternal(inflater, R.layout.bottomsheet_auth_view, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static BottomsheetAuthViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetAuthViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<BottomsheetAuthViewBinding>inflateInternal(inflater, R.layout.bottomsheet_auth_view, null, false, _bindingComponent);
    }

    public static BottomsheetAuthViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetAuthViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view tree that was already inflated from bottomsheet_auth_view; the cast relies
        // on that layout.
        return (BottomsheetAuthViewBinding)bind(_bindingComponent, view, R.layout.bottomsheet_auth_view);
    }
}
