/*
 * Keeps the change-password form and a ModifyEntity in sync in both directions. setModifyEntity
 * registers the entity in observer slot 0, and property notifications there set per-property dirty
 * bits in onChangeModifyEntity. executeBindings then rereads and writes only the affected views:
 * the old-password row's visibility, the three password fields and the submit button's enabled
 * state. Text typed into the three password fields flows back through inverse listeners, which are
 * attached only in the pass that sees full-invalidate bit 0x20. The constructor triggers that pass
 * once. Dirty bits are always changed under the binding's lock.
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
 * Binds activity_modify_pwd to a ModifyEntity: the three passwords two-way, canClick to the button,
 * and the old-password row shown only when hasSetPwd (read when the entity is set).
 */
public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Bound views fill slots 1 to 5, so the six id-only views follow at 6 to 11, giving a size
        // of 12.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.old_eye_check_box, 7);
        sViewsWithIds.put(R.id.ll_new_pwd, 8);
        sViewsWithIds.put(R.id.new_eye_check_box, 9);
        sViewsWithIds.put(R.id.ll_new_agagin_pwd, 10);
        sViewsWithIds.put(R.id.new_again_eye_check_box, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener loginOldEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Each text change in the old-password field is written to the entity through setOldPwd,
        // and the edit is dropped when no entity is set.
        @Override
        public void onChange() {
            // Inverse of modifyEntity.oldPwd
            //         is modifyEntity.setOldPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginOldEtPassword);
            // Read into a local once, so the null check and the setter both see the same entity.
            com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity modifyEntity = mModifyEntity;
            if (modifyEntity != null) {
                modifyEntity.setOldPwd((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener loginNewEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for the new-password field, writing into setNewPwd.
        @Override
        public void onChange() {
            // Inverse of modifyEntity.newPwd
            //         is modifyEntity.setNewPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginNewEtPassword);
            com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity modifyEntity = mModifyEntity;
            if (modifyEntity != null) {
                modifyEntity.setNewPwd((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener loginNewAgianEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for the repeat field, writing into setNewPwdAgain.
        @Override
        public void onChange() {
            // Inverse of modifyEntity.newPwdAgain
            //         is modifyEntity.setNewPwdAgain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginNewAgianEtPassword);
            com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity modifyEntity = mModifyEntity;
            if (modifyEntity != null) {
                modifyEntity.setNewPwdAgain((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll cuts this down to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The slot order must match the superclass parameters. The EditTexts come in reverse slot
        // order (4, 3, 2) and the CheckBoxes as 11, 9, 7, so a changed layout needs these casts
        // rechecked.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            );
        // Only the tagged, bound views and the root have their tags cleared.
        this.llOldPwd.setTag(null);
        this.loginOldEtPassword.setTag(null);
        this.loginNewEtPassword.setTag(null);
        this.loginNewAgianEtPassword.setTag(null);
        this.loginBtnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask below, so the first pass reads every property, sets
                // every view and attaches the watchers.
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
        // 62 is the only variable id handled, and it is the same id the setter passes to
        // notifyPropertyChanged.
        if (62 == variableId) {
            setModifyEntity((com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModifyEntity(@Nullable com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity ModifyEntity) {
        // Must come before the field is stored, so observation moves to the new entity and the old
        // one no longer triggers rebinds.
        updateRegistration(0, ModifyEntity);
        this.mModifyEntity = ModifyEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModifyEntity((com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyEntity(com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity ModifyEntity, int fieldId) {
        // Field id 0 means all properties changed and maps to the entity bit 0x1, which also
        // refreshes hasSetPwd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Ids 11, 1, 17 and 37 set the bits for oldPwd, newPwd, newPwdAgain and canClick, in
            // that order.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // canClick has its own bit. A notification for newPwdAgain alone (0x8) passes the 0x29
            // test but not 0x31, so the button updates only when canClick is notified too.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // hasSetPwd has no id here, so notifying only that property returns false and leaves the
        // row's visibility unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets changes that arrive mid-pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        boolean modifyEntityHasSetPwd = false;
        java.lang.String modifyEntityOldPwd = null;
        java.lang.String modifyEntityNewPwd = null;
        java.lang.String modifyEntityNewPwdAgain = null;
        boolean modifyEntityCanClick = false;
        com.zendalia.qhzc.crowdsourcing.ui.set.entity.ModifyEntity modifyEntity = mModifyEntity;

        // 0x3f covers all six bits; the whole read block is skipped only on an empty mask.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x21 is the entity bit plus the full bit, because hasSetPwd is refreshed only when
            // the entity is set or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                if (modifyEntity != null) {
                    // read modifyEntity.hasSetPwd
                    modifyEntityHasSetPwd = modifyEntity.getHasSetPwd();
                }
            }

            if ((dirtyFlags & 0x23L) != 0) {

                if (modifyEntity != null) {
                    // read modifyEntity.oldPwd
                    modifyEntityOldPwd = modifyEntity.getOldPwd();
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                if (modifyEntity != null) {
                    // read modifyEntity.newPwd
                    modifyEntityNewPwd = modifyEntity.getNewPwd();
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                if (modifyEntity != null) {
                    // read modifyEntity.newPwdAgain
                    modifyEntityNewPwdAgain = modifyEntity.getNewPwdAgain();
                }
            }

            // For a canClick notification (0x10), 0x10 & 0x31 is nonzero, so the flag is reread,
            // and no password mask matches, so the fields are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (modifyEntity != null) {
                    // read modifyEntity.canClick
                    modifyEntityCanClick = modifyEntity.getCanClick();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null entity, hasSetPwd stays false, so the old-password row is hidden.
            this.llOldPwd.setVisibility(modifyEntityHasSetPwd ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginOldEtPassword, modifyEntityOldPwd);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNewEtPassword, modifyEntityNewPwd);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNewAgianEtPassword, modifyEntityNewPwdAgain);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null entity leaves canClick false and the button disabled.
            this.loginBtnLogin.setEnabled(modifyEntityCanClick);
        }
        // Watchers are attached only on full invalidation, since attaching them in every pass
        // would stack duplicate listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginOldEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginOldEtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNewEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNewEtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginNewAgianEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNewAgianEtPasswordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): modifyEntity
        flag 1 (0x2L): modifyEntity.oldPwd
        flag 2 (0x4L): modifyEntity.newPwd
        flag 3 (0x8L): modifyEntity.newPwdAgain
        flag 4 (0x10L): modifyEntity.canClick
        flag 5 (0x20L): null
    flag mapping end*/
}
