/*
 * Exposes the fifteen id-tagged views of the activity_login layout, together with a bindable
 * LoginStatusBean. They are an EditText, a Button, a CheckBox, an ImageView, eight TextViews, two
 * LinearLayouts and a plain View. Static factories inflate or bind the layout. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call the ViewDataBinding helpers with this layout id and cast the result. A subclass supplies
 * setLoginStatus and passes the mapped views to the protected constructor.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llXy;
    @NonNull
    public final EditText loginNumber;
    @NonNull
    public final CheckBox rbRight;
    @NonNull
    public final TextView tvContract;
    @NonNull
    public final TextView tvContractYw;
    @NonNull
    public final TextView tvContractYx;
    @NonNull
    public final TextView tvContractZj;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLoginByPwd;
    @NonNull
    public final TextView tvWelcomeHint;
    @NonNull
    public final View viewFill;
    @NonNull
    public final LinearLayout zijin;
    /**
     * Read by getLoginStatus and written by a subclass's setLoginStatus; it is null until a status
     * is set.
     */
    @Bindable
    protected LoginStatusBean mLoginStatus;

    /**
     * The view parameters are in alphabetical order of field name. Each one is stored under its
     * own name, so a subclass must pass them in exactly this order or the handles point at the
     * wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetCode, ImageView ivTop, LinearLayout llXy, EditText loginNumber, CheckBox rbRight, TextView tvContract, TextView tvContractYw, TextView tvContractYx, TextView tvContractZj, TextView tvHelp, TextView tvHint, TextView tvLoginByPwd, TextView tvWelcomeHint, View viewFill, LinearLayout zijin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.ivTop = ivTop;
        this.llXy = llXy;
        this.loginNumber = loginNumber;
        this.rbRight = rbRight;
        this.tvContract = tvContract;
        this.tvContractYw = tvContractYw;
        this.tvContractYx = tvContractYx;
        this.tvContractZj = tvContractZj;
        this.tvHelp = tvHelp;
        this.tvHint = tvHint;
        this.tvLoginByPwd = tvLoginByPwd;
        this.tvWelcomeHint = tvWelcomeHint;
        this.viewFill = viewFill;
        this.zijin = zijin;
    }

    /**
     * getLoginStatus returns mLoginStatus, so an implementation must store the value there for the
     * getter to return it.
     */
    public abstract void setLoginStatus(@Nullable LoginStatusBean loginStatus);

    @Nullable
    public LoginStatusBean getLoginStatus() {
        return mLoginStatus;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params that would come from a
        // parent are not applied.
        return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_login layout for the cast to this type
        // to hold.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
