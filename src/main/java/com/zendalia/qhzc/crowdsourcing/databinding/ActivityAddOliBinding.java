/*
 * Declares the abstract binding for the activity_add_oli layout. Its final fields hold the views
 * that the concrete binding locates in the inflated hierarchy, and they are assigned once by the
 * constructor. The bindable AddOliBean variable is stored in mAddOliBean through an abstract
 * setter that the concrete binding supplies. The static inflate and bind overloads create a
 * binding from a new or existing view, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.task.addoli.AddOliBean;

public abstract class ActivityAddOliBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout llOliCar;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llRemerk;
    @NonNull
    public final LinearLayout llShoudAddNum;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvCarPlate;
    @NonNull
    public final TextView tvOliCardChoose;
    @NonNull
    public final EditText tvRealOliNum;
    @NonNull
    public final TextView tvShouldOliNum;
    @NonNull
    public final TextView tvTaskNo;
    @Bindable
    protected AddOliBean mAddOliBean;
    /**
     * _localFieldCount is the number of observed slots the concrete binding tracks, and it is
     * passed unchanged to ViewDataBinding. Each view argument is stored as given, so the caller
     * fixes which inflated view each field refers to.
     */
    protected ActivityAddOliBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit,
        EditText etMoney, EditText etRemark, View header, LinearLayout llOliCar, LinearLayout llPic, LinearLayout llRemerk,
        LinearLayout llShoudAddNum, RecyclerView recyclerview, TextView tvCarPlate, TextView tvOliCardChoose,
        EditText tvRealOliNum, TextView tvShouldOliNum, TextView tvTaskNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etMoney = etMoney;
        this.etRemark = etRemark;
        this.header = header;
        this.llOliCar = llOliCar;
        this.llPic = llPic;
        this.llRemerk = llRemerk;
        this.llShoudAddNum = llShoudAddNum;
        this.recyclerview = recyclerview;
        this.tvCarPlate = tvCarPlate;
        this.tvOliCardChoose = tvOliCardChoose;
        this.tvRealOliNum = tvRealOliNum;
        this.tvShouldOliNum = tvShouldOliNum;
        this.tvTaskNo = tvTaskNo;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the value in mAddOliBean and
     * schedule a rebind.
     */
    public abstract void setAddOliBean(@Nullable AddOliBean AddOliBean);

    @Nullable
    public AddOliBean getAddOliBean() {
        return mAddOliBean;
    }

    @NonNull
    public static ActivityAddOliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the component overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddOliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_oli, attaching it to root only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ActivityAddOliBinding>inflateInternal(inflater, R.layout.activity_add_oli, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddOliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddOliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the layout is inflated without a
        // parent's layout params and is left detached.
        return ViewDataBinding.<ActivityAddOliBinding>inflateInternal(inflater, R.layout.activity_add_oli, null, false, component);
    }
    public static ActivityAddOliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddOliBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already holds this layout's hierarchy, using
        // R.layout.activity_add_oli to choose the binding, and casts the result to this type.
        return (ActivityAddOliBinding)bind(component, view, R.layout.activity_add_oli);
    }
}
