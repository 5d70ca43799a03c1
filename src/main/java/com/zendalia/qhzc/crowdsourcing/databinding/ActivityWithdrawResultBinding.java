/*
 * Declares the binding for the withdrawal-result layout: public handles to its button, header,
 * result image and two result texts, plus a bindable WithdrawResultBean that subclasses set
 * through setWithdrawResultBean. The static inflate and bind methods create or attach an instance
 * for R.layout.activity_withdraw_result. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the component-taking versions.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.ui.account.entity.WithdrawResultBean;

public abstract class ActivityWithdrawResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnReturn;

    @NonNull

    public final android.view.View header;

    @NonNull

    public final android.widget.ImageView ivResult;

    @NonNull

    public final android.widget.TextView tvResult;

    @NonNull

    public final android.widget.TextView tvResultHin;

    @Bindable

    protected WithdrawResultBean mWithdrawResultBean;

    /**
     * Subclasses pass views already cast from their bindings array in this parameter order, along
     * with how many observable local fields they register.
     */
    protected ActivityWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnReturn
        , android.view.View header
        , android.widget.ImageView ivResult
        , android.widget.TextView tvResult
        , android.widget.TextView tvResultHin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
        this.header = header;
        this.ivResult = ivResult;
        this.tvResult = tvResult;
        this.tvResultHin = tvResultHin;
    }

    /**
     * ActivityWithdrawResultBindingImpl stores the bean, flags it dirty and requests a rebind. The
     * getter below just returns the stored field, which may be null.
     */
    public abstract void setWithdrawResultBean(@Nullable WithdrawResultBean withdrawResultBean);

    @Nullable
    public WithdrawResultBean getWithdrawResultBean() {
        return mWithdrawResultBean;
    }

    @NonNull
    public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, com.zendalia.qhzc.crowdsourcing.R.layout.activity_withdraw_result, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, com.zendalia.qhzc.crowdsourcing.R.layout.activity_withdraw_result, null, false, component);
    }
    @NonNull
    public static ActivityWithdrawResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so it depends on the view coming from
        // activity_withdraw_result.
        return (ActivityWithdrawResultBinding)bind(component, view, com.zendalia.qhzc.crowdsourcing.R.layout.activity_withdraw_result);
    }
}
