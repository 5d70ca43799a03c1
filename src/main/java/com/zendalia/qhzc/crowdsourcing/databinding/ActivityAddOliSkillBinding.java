/*
 * Abstract binding for the activity_add_oli_skill layout: it holds final references to its
 * buttons, header, rows and title views, plus the bindable LicenseStatusBean. The static inflate
 * and bind factories all pass the layout id to ViewDataBinding and cast the result to this type;
 * the no-component overloads fill in DataBindingUtil's default component.
 * setDriverLicenseStatusBean is abstract, and ActivityAddOliSkillBindingImpl supplies the version
 * that marks dirty state and requests a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean;

public abstract class ActivityAddOliSkillBinding extends androidx.databinding.ViewDataBinding {

    public final Button btnApply;
    public final Button btnAppoint;
    public final Button btnOpen;
    public final android.view.View header;
    public final LinearLayout llMiddle;
    public final LinearLayout llTop;
    public final TextView tvTitle;
    public final TextView tvTitleIntroduce;

    /**
     * Read by the subclass in executeBindings to decide button visibility, enablement and status
     * texts.
     */
    @Bindable
    protected LicenseStatusBean mDriverLicenseStatusBean;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments arrive already resolved from the bindings array.
     */
    protected ActivityAddOliSkillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApply, Button btnAppoint, Button btnOpen, android.view.View header, LinearLayout llMiddle, LinearLayout llTop, TextView tvTitle, TextView tvTitleIntroduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnAppoint = btnAppoint;
        this.btnOpen = btnOpen;
        this.header = header;
        this.llMiddle = llMiddle;
        this.llTop = llTop;
        this.tvTitle = tvTitle;
        this.tvTitleIntroduce = tvTitleIntroduce;
    }
    public abstract void setDriverLicenseStatusBean(@Nullable LicenseStatusBean DriverLicenseStatusBean);
    public LicenseStatusBean getDriverLicenseStatusBean() {
        return mDriverLicenseStatusBean;
    }

    /**
     * attachToRoot follows LayoutInflater's meaning: when true, the inflated root is added to
     * root.
     */
    @NonNull
    public static ActivityAddOliSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddOliSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddOliSkillBinding>inflateInternal(inflater, R.layout.activity_add_oli_skill, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root layout params are not applied against any
     * container.
     */
    @NonNull
    public static ActivityAddOliSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddOliSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddOliSkillBinding>inflateInternal(inflater, R.layout.activity_add_oli_skill, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityAddOliSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddOliSkillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddOliSkillBinding)bind(component, view, R.layout.activity_add_oli_skill);
    }
}
