/*
 * Keeps the login screen's views in step with a LoginStatusBean. Bean values are pushed into the
 * phone field, the checkbox and the get-code button, and user edits to the phone field and
 * checkbox are written back through two inverse listeners. A bit mask, mDirtyFlags, records what
 * changed: setLoginStatus, invalidateAll and onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * Every access to the mask is synchronized on the binding.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills, giving slots 4 to 15.
        // Slots 0 to 3 are not listed here; they hold the root, phone field, checkbox and get-code
        // button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_fill, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(2131297092, 6);
        sViewsWithIds.put(R.id.tv_welcome_hint, 7);
        sViewsWithIds.put(2131297093, 8);
        sViewsWithIds.put(2131296709, 9);
        sViewsWithIds.put(2131297065, 10);
        sViewsWithIds.put(2131297067, 11);
        sViewsWithIds.put(R.id.zijin, 12);
        sViewsWithIds.put(2131297070, 13);
        sViewsWithIds.put(2131297066, 14);
        sViewsWithIds.put(2131297107, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener loginNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes and copies that text into the bean's telPhone.
        // When no bean is set, the edit stays only in the view.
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
        // Runs when the checkbox toggles and copies its state into the bean's checked. As with the
        // phone field, nothing is stored when no bean is set.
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
     * Starts with every bit set, so a pending bind is reported from construction on. The
     * constructor then narrows the mask to the 0x10 bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. The bean is the only one, registered at local
        // field 0 by setLoginStatus and routed back through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.btnGetCode.setTag(null);
        this.loginNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRight.setTag(null);
        setRootTag(root);
        // The 0x10 bit is in every read mask in executeBindings. The first pass therefore reads
        // all three bean values and also attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 24 is handled. Any other id changes nothing and returns false.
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
        // Moves observation to the new bean, so its later property changes arrive through
        // onFieldChange. With null, the old bean is simply no longer observed.
        updateRegistration(0, LoginStatus);
        this.mLoginStatus = LoginStatus;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new bean re-reads telPhone, checked and
            // canGetSms. The 0x10 bit stays clear, so the listeners are not attached again.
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
     * Turns a property-change id from the bean into its dirty bit, as listed in the flag mapping
     * at the end of the class. Id 0 means the whole bean changed. Any other unlisted id returns
     * false, meaning nothing here depends on it.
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
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the mask under the lock. Bits set while this pass runs
            // then cause another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedisChecked = false;
        java.lang.String viewModelTelPhone = null;
        boolean viewModelCanGetSms = false;
        com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean loginStatus = mLoginStatus;

        // 0x1f is the union of all five bits. Example: a telPhone change alone gives 0x2, which
        // passes 0x13 but neither 0x15 nor 0x19. Only telPhone is read, and only the phone field's
        // text is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // With a null bean the defaults remain: the checkbox is unchecked, the phone field
                // gets null text and the button is disabled.
                if (loginStatus != null) {
                    // read loginStatus.checked
                    viewModelCheckedisChecked = loginStatus.isChecked();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (loginStatus != null) {
                    // read loginStatus.telPhone
                    viewModelTelPhone = loginStatus.getTelPhone();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (loginStatus != null) {
                    // read loginStatus.canGetSms
                    viewModelCanGetSms = loginStatus.getCanGetSms();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnGetCode.setEnabled(viewModelCanGetSms);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNumber, viewModelTelPhone);
        }
        // This bit is set only by invalidateAll, so the listeners are attached on the first pass
        // and after invalidations. On the first pass the phone text above is pushed before its
        // watcher is attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNumberandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbRight, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbRightandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRight, viewModelCheckedisChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginStatus
        flag 1 (0x2L): loginStatus.telPhone
        flag 2 (0x4L): loginStatus.checked
        flag 3 (0x8L): loginStatus.canGetSms
        flag 4 (0x10L): null
    flag mapping end*/
}
