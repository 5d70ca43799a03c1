/*
 * Keeps the verification code screen in step with a LoginStatusBean: the hint shows a resource
 * string followed by the bean's telPhone, and the code field both shows the bean's code and writes
 * it back. Setting the bean, or a property change that the bean reports, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. Text typed into the code field goes back to the bean through
 * codeEditTextandroidTextAttrChanged.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.login.entity.LoginStatusBean;
import com.zendalia.qhzc.crowdsourcing.widget.CodeEditText;
import com.zendalia.qhzc.crowdsourcing.widget.CountdownButton;

public class ActivityVerificationcodeBindingImpl extends ActivityVerificationcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 and 4 of the bindings array; slots 0 to 2 hold the views
        // found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_header, 3);
        sViewsWithIds.put(R.id.cb_getsms, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Attached to the code field only when flag 0x8 is set. On each text change it copies the
     * field's text into the current bean, and it does nothing while no bean is set.
     */
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginStatus.code
            //         is loginStatus.setCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            LoginStatusBean loginStatus = mLoginStatus;

            boolean loginStatusJavaLangObjectNull = false;

            loginStatusJavaLangObjectNull = (loginStatus) != (null);
            if (loginStatusJavaLangObjectNull) {



                loginStatus.setCode(((String) callbackArg_0));
            }
        }
    };

    public ActivityVerificationcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array, with one slot per view at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CountdownButton) bindings[4]
            , (CodeEditText) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.codeEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it in still refreshes every view, because 0x8
                // lies in both masks, 0xb and 0xd, that executeBindings uses. It is also the only
                // bit that attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        // variable id of loginStatus
        if (24 == variableId) {
            setLoginStatus((LoginStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginStatus(@Nullable LoginStatusBean LoginStatus) {
        // Moves observation from the previous bean to this one, so the new bean's property changes
        // reach onFieldChange as local field 0; passing null just ends observation.
        updateRegistration(0, LoginStatus);
        this.mLoginStatus = LoginStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginStatus((LoginStatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginStatus(LoginStatusBean LoginStatus, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // telPhone changed
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // code changed
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loginStatusCode = null;
        android.content.res.Resources tvHintAndroidResourcesString = null;
        String tvHintAndroidResourcesStringJavaLangStringLoginStatusTelPhone = null;
        LoginStatusBean loginStatus = mLoginStatus;
        String loginStatusTelPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers the bean, telPhone and reset bits. For example, a telPhone change
            // sets 0x2: 0x2 & 0xb is nonzero, so the hint is rebuilt, while 0x2 & 0xd is zero, so
            // the code field is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no bean, loginStatusTelPhone stays null, and string concatenation
                    // appends the text null to the hint.
                    if (loginStatus != null) {
                        // read loginStatus.telPhone
                        loginStatusTelPhone = loginStatus.getTelPhone();
                    }


                    // read tvHint.getResources()
                    tvHintAndroidResourcesString = tvHint.getResources();
                    // read @string/str_send_sms_hint
                    tvHintAndroidResourcesStringJavaLangStringLoginStatusTelPhone = tvHintAndroidResourcesString.getString(R.string.str_send_sms_hint) + loginStatusTelPhone;
            }
            // Mask 0xd covers the bean, code and reset bits, so a code change (0x4) refreshes only
            // the code field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginStatus != null) {
                        // read loginStatus.code
                        loginStatusCode = loginStatus.getCode();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.codeEditText, loginStatusCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvHint, tvHintAndroidResourcesStringJavaLangStringLoginStatusTelPhone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginStatus
        flag 1 (0x2L): loginStatus.telPhone
        flag 2 (0x4L): loginStatus.code
        flag 3 (0x8L): null
    flag mapping end*/
}
