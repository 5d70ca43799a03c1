/*
 * Describes the training-status bottom sheet laid out by bottomsheet_trian_view. It exposes the
 * sheet's button, image, container, scroll view, hint and two training TextViews as final fields,
 * plus a bindable TrainStatusBean. The static inflate and bind methods create or attach the view
 * tree through ViewDataBinding, which returns the concrete subclass; that subclass implements
 * setTrainStatusBean and maps the bean's flags onto text, colors, backgrounds and clickability.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.TrainStatusBean;

/**
 * View fields are assigned once in the constructor and stay fixed for the life of the binding.
 */
public abstract class BottomsheetTrianViewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnToAuth;
    @NonNull
    public final ImageView ivTrian;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvOfflineTrain;
    @NonNull
    public final TextView tvOnlineStudy;
    @Bindable
    protected TrainStatusBean mTrainStatusBean;

    protected BottomsheetTrianViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnToAuth, ImageView ivTrian, LinearLayout llContent,
        NestedScrollView nestedScrollView, TextView tvHint, TextView tvOfflineTrain,
        TextView tvOnlineStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToAuth = btnToAuth;
        this.ivTrian = ivTrian;
        this.llContent = llContent;
        this.nestedScrollView = nestedScrollView;
        this.tvHint = tvHint;
        this.tvOfflineTrain = tvOfflineTrain;
        this.tvOnlineStudy = tvOnlineStudy;
    }

    /**
     * The implementation stores the bean, null included, and schedules a rebind.
     */
    public abstract void setTrainStatusBean(@Nullable TrainStatusBean trainStatusBean);

    @Nullable
    public TrainStatusBean getTrainStatusBean() {
        return mTrainStatusBean;
    }

    @NonNull
    public static BottomsheetTrianViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetTrianViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates bottomsheet_trian_view and attaches the result to root only when attachToRoot
        // is true.
        return ViewDataBinding.<BottomsheetTrianViewBinding>inflateInternal(inflater, R.layout.bottomsheet_trian_view, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static BottomsheetTrianViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomsheetTrianViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<BottomsheetTrianViewBinding>inflateInternal(inflater, R.layout.bottomsheet_trian_view, null, false, _bindingComponent);
    }

    public static BottomsheetTrianViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetTrianViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view tree already inflated from bottomsheet_trian_view; the cast relies on that
        // layout.
        return (BottomsheetTrianViewBinding)bind(_bindingComponent, view, R.layout.bottomsheet_trian_view);
    }
}
