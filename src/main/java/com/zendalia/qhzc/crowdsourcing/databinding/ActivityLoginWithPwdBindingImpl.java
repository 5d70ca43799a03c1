/*
 * Keeps the password login screen's views in step with a LoginStatusBean. The bean's phone number,
 * password and checked state are pushed into two text fields and a checkbox, and the login
 * button's enabled state follows the bean. User edits to the three inputs are written back by
 * inverse listeners. Changes are recorded as bits in mDirtyFlags by invalidateAll, setLoginStatus
 * and onFieldChange, each followed by a rebind request. executeBindings takes and clears the bits
 * under the lock and updates only the views whose bits are set.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityLoginWithPwdBindingImpl extends ActivityLoginWithPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 5 to 18. Slots 0 to 4 are not listed; they hold the root, phone field,
        // password field, checkbox and login button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_fill, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(2131297092, 7);
        sViewsWithIds.put(R.id.tv_welcome_hint, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(2131297087, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(2131297065, 12);
        sViewsWithIds.put(2131297067, 13);
        sViewsWithIds.put(R.id.zijin, 14);
        sViewsWithIds.put(2131297069, 15);
        sViewsWithIds.put(2131297068, 16);
        sViewsWithIds.put(2131297106, 17);
        sViewsWithIds.put(R.id.empty, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the password field's current text into the bean's pwd. When no bean is set, the
        // edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of loginStatus.pwd
            //         is loginStatus.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // loginStatus
            com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean loginStatus = mLoginStatus;
            // loginStatus != null
            boolean loginStatusJavaLangObjectNull = false;



            loginStatusJavaLangObjectNull = (loginStatus) != (null);
            if (loginStatusJavaLangObjectNull) {




                loginStatus.setPwd((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener loginNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's text into the bean's telPhone, and is skipped when no bean is
        // set.
        @Override
        public void onChange() {
            // Inverse of loginStatus.telPhone
            //         is loginStatus.setTelPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginNumber);
            // localize variables for thread safety
            // loginStatus
            com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean loginStatus = mLoginStatus;
            // loginStatus != null
            boolean loginStatusJavaLangObjectNull = false;



            loginStatusJavaLangObjectNull = (loginStatus) != (null);
            if (loginStatusJavaLangObjectNull) {




                loginStatus.setTelPhone((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener rbRightandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into the bean's checked, and is skipped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of loginStatus.checked
            //         is loginStatus.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = rbRight.isChecked();
            // localize variables for thread safety
            // loginStatus
            com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean loginStatus = mLoginStatus;
            // loginStatus != null
            boolean loginStatusJavaLangObjectNull = false;



            loginStatusJavaLangObjectNull = (loginStatus) != (null);
            if (loginStatusJavaLangObjectNull) {




                loginStatus.setChecked((boolean) callbackArg_0);
            }
        }
    };
    /**
     * All bits are set at first, so a pending bind is reported before the constructor narrows the
     * mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginWithPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 19 slots, indices 0 to 18. The highest index is the one sViewsWithIds gives
        // R.id.empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameters. Each index is the
        // slot that view received, for example the empty view at 18 and the login button at 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.btnLogin.setTag(null);
        this.etPwd.setTag(null);
        this.loginNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRight.setTag(null);
        setRootTag(root);
        // The 0x20 bit is in every read mask. The first pass therefore reads all four bean values
        // and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is handled. Other ids change nothing and return false.
        if (24 == variableId) {
            setLoginStatus((com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginStatus(@Nullable com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean LoginStatus) {
        // Switches observation to the new bean so that its property changes reach onFieldChange
        // case 0. With null, the old bean is no longer observed.
        updateRegistration(0, LoginStatus);
        this.mLoginStatus = LoginStatus;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new bean re-reads all four values. The listener
            // bit 0x20 stays clear, so listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginStatus((com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property-change id to its bit from the flag mapping below, where id 0 means the whole
     * bean changed. Example: id 18 sets 0x4. In executeBindings, 0x4 passes only the 0x25 mask, so
     * only pwd is read and only etPwd gets new text.
     */
    private boolean onChangeLoginStatus(com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean LoginStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the mask under the lock. Bits set during this pass
            // then trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedisChecked = false;
        java.lang.String viewModelTelPhone = null;
        java.lang.String viewModelPwd = null;
        boolean viewModelCanLoginWithPwd = false;
        com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean loginStatus = mLoginStatus;

        // 0x3f is the union of all six bits. Example: id 53 gives 0x10, which passes only 0x31.
        // Only canLoginWithPwd is read, and only btnLogin's enabled state changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                // With a null bean the defaults remain: the checkbox is unchecked, both fields get
                // null text and the login button is disabled.
                if (loginStatus != null) {
                    // read loginStatus.checked
                    viewModelCheckedisChecked = loginStatus.isChecked();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (loginStatus != null) {
                    // read loginStatus.telPhone
                    viewModelTelPhone = loginStatus.getTelPhone();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (loginStatus != null) {
                    // read loginStatus.canLoginWithPwd
                    viewModelCanLoginWithPwd = loginStatus.getCanLoginWithPwd();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (loginStatus != null) {
                    // read loginStatus.pwd
                    viewModelPwd = loginStatus.getPwd();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnLogin.setEnabled(viewModelCanLoginWithPwd);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPwd);
        }
        // This bit is set only by invalidateAll, so the listeners are attached on the first pass
        // and after invalidations, not when the bean is replaced. On that pass the password text
        // is pushed before its watcher is attached, but the phone text only after.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNumberandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbRight, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbRightandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNumber, viewModelTelPhone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRight, viewModelCheckedisChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginStatus
        flag 1 (0x2L): loginStatus.telPhone
        flag 2 (0x4L): loginStatus.pwd
        flag 3 (0x8L): loginStatus.checked
        flag 4 (0x10L): loginStatus.canLoginWithPwd
        flag 5 (0x20L): null
    flag mapping end*/
}
