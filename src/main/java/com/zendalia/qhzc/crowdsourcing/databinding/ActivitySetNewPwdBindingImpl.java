/*
 * Binds the new-password screen to a NewPwdBean in both directions. executeBindings copies newPwd,
 * newPwdAagain and canClick into the two EditTexts and the commit button. Two
 * InverseBindingListeners, installed as text watchers on a full pass, write each edit back into
 * the bean. The bean is watched as local field 0, and its notifications become dirty bits (0x1 for
 * the whole bean; 0x2, 0x4 and 0x8 for single properties) so that each pass refreshes only the
 * views whose inputs changed.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Binds activity_set_new_pwd to a NewPwdBean: newPwd and newPwdAagain two-way, canClick to btnCommit.
 */
public class ActivitySetNewPwdBindingImpl extends ActivitySetNewPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are the id-only views; slots 1 to 3 hold the bound views and slot 0 the
        // root.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.new_eye_check_box, 5);
        sViewsWithIds.put(R.id.new_again_eye_check_box, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener loginNewEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the first password field and copies its current text into
        // newPwd; with no bean set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of newPwdBean.newPwd
            //         is newPwdBean.setNewPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginNewEtPassword);
            com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean newPwdBean = mNewPwdBean;
            if (newPwdBean != null) {
                newPwdBean.setNewPwd((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener loginNewAgianEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the listener above for the confirmation field, writing into newPwdAagain.
        @Override
        public void onChange() {
            // Inverse of newPwdBean.newPwdAagain
            //         is newPwdBean.setNewPwdAagain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginNewAgianEtPassword);
            com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean newPwdBean = mNewPwdBean;
            if (newPwdBean != null) {
                newPwdBean.setNewPwdAagain((java.lang.String) callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivitySetNewPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // One local field: slot 0 tracks the bean so its notifications reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            );
        this.loginNewEtPassword.setTag(null);
        this.loginNewAgianEtPassword.setTag(null);
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask in executeBindings includes it, so a
                // full pass sets all three views and also attaches the text watchers.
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
        // 25 is the id of the newPwdBean variable; other ids return false and change nothing.
        if (25 == variableId) {
            setNewPwdBean((com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewPwdBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean NewPwdBean) {
        // Registering the new bean as local field 0 routes its notifications to onFieldChange and
        // stops watching the previous one.
        updateRegistration(0, NewPwdBean);
        this.mNewPwdBean = NewPwdBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNewPwdBean((com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewPwdBean(com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean NewPwdBean, int fieldId) {
        // Field id 0 is the whole-object notification and raises the bean bit. Ids 1, 26 and 37
        // map to newPwd, newPwdAagain and canClick as in the flag mapping below. Any other
        // property returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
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
        // Taking and clearing the flags under the lock keeps bits raised during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newPwdBeanNewPwd = null;
        java.lang.String newPwdBeanNewPwdAagain = null;
        boolean newPwdBeanCanClick = false;
        com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.NewPwdBean newPwdBean = mNewPwdBean;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Each read checks the bean bit, its own property bit and the invalidate bit; for
            // example, 0x13 is 0x1 | 0x2 | 0x10.
            if ((dirtyFlags & 0x13L) != 0) {

                if (newPwdBean != null) {
                    // read newPwdBean.newPwd
                    newPwdBeanNewPwd = newPwdBean.getNewPwd();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (newPwdBean != null) {
                    // read newPwdBean.newPwdAagain
                    newPwdBeanNewPwdAagain = newPwdBean.getNewPwdAagain();
                }
            }

            // Example: a canClick notification (field id 37) raises 0x8, which matches only 0x19,
            // so only btnCommit's enabled state is refreshed and both EditTexts are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (newPwdBean != null) {
                    // read newPwdBean.canClick
                    newPwdBeanCanClick = newPwdBean.getCanClick();
                }
            }
        }
        // The same masks guard the writes, so a view is only touched when its value was read in
        // this pass. The adapter's setText leaves the view alone when the text is unchanged, which
        // keeps a value that came from the user's own typing from looping back through the inverse
        // listener.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNewEtPassword, newPwdBeanNewPwd);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNewAgianEtPassword, newPwdBeanNewPwdAagain);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnCommit.setEnabled(newPwdBeanCanClick);
        }
        // Only a full pass installs the watchers; they are not re-added on each property change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNewEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNewEtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNewAgianEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNewAgianEtPasswordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newPwdBean
        flag 1 (0x2L): newPwdBean.newPwd
        flag 2 (0x4L): newPwdBean.newPwdAagain
        flag 3 (0x8L): newPwdBean.canClick
        flag 4 (0x10L): null
    flag mapping end*/
}
