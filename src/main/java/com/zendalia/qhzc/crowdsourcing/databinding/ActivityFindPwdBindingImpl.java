/*
 * Keeps the password-recovery form and a FindPwdBean in sync in both directions. setFindPwdBean
 * registers the bean in observer slot 0, so its property notifications reach onFieldChange. There
 * each known field id sets one dirty bit, and executeBindings rereads and writes only the values
 * whose bits are set. Typing in etPhone or etCode fires a text-watcher listener that writes the
 * text back into the bean. The watchers are attached only in the pass that sees full-invalidate
 * bit 0x10, which the constructor triggers once. Every flag change happens under the binding's own
 * lock.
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
 * Binds activity_find_pwd to a FindPwdBean: telPhone and code two-way, canClick to btnYz.
 */
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three views bound through expressions occupy slots 1 to 3, so header and the
        // countdown button follow at 4 and 5.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPhone. It copies the current text into the bean, and the
        // edit is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of findPwdBean.telPhone
            //         is findPwdBean.setTelPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // The field is read once into a local, so a bean swapped out on another thread cannot
            // change between the null check and the call.
            com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean findPwdBean = mFindPwdBean;
            if (findPwdBean != null) {
                findPwdBean.setTelPhone((java.lang.String) callbackArg_0);
            }
        }
    };
    @Nullable
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same as the phone listener for etCode, writing into setCode.
        @Override
        public void onChange() {
            // Inverse of findPwdBean.code
            //         is findPwdBean.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean findPwdBean = mFindPwdBean;
            if (findPwdBean != null) {
                findPwdBean.setCode((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root, the three bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 gives the superclass one observer slot, the slot that updateRegistration uses for
        // the bean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            , (com.zendalia.qhzc.crowdsourcing.widget.CountdownButton) bindings[5]
            );
        // Clears the tags mapBindings used to find these views.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.btnYz.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the instance initializers, so both text listeners exist before the first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every value mask below includes 0x10, so the first pass
                // still reads every property and attaches the watchers.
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
        // 82 is the id accepted for findPwdBean, and it matches the id passed to
        // notifyPropertyChanged in the setter.
        if (82 == variableId) {
            setFindPwdBean((com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindPwdBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean FindPwdBean) {
        // Must come before the field is stored. It moves the observer from the old bean to the new
        // one, or just detaches it when the new bean is null.
        updateRegistration(0, FindPwdBean);
        this.mFindPwdBean = FindPwdBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its findPwdBean value has changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; a notification from any other slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFindPwdBean((com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFindPwdBean(com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean FindPwdBean, int fieldId) {
        // Field id 0 means all properties changed, so it sets the whole-bean bit 0x1, which every
        // mask below covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // A true return makes the superclass request a rebind; an unlisted field id returns
            // false and causes none.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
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
        // A field id with no bound view, such as a property absent from the layout, leaves the
        // views alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String findPwdBeanTelPhone = null;
        java.lang.String findPwdBeanCode = null;
        boolean findPwdBeanCanClick = false;
        com.zendalia.qhzc.crowdsourcing.ui.findpwd.entity.FindPwdBean findPwdBean = mFindPwdBean;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each mask is the property's own bit plus the bean bit and the full bit. With a
            // telPhone notification alone (0x2), 0x2 & 0x13 is nonzero but 0x2 & 0x15 and 0x2 &
            // 0x19 are zero, so only the phone is reread.
            if ((dirtyFlags & 0x13L) != 0) {

                if (findPwdBean != null) {
                    // read findPwdBean.telPhone
                    findPwdBeanTelPhone = findPwdBean.getTelPhone();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                if (findPwdBean != null) {
                    // read findPwdBean.code
                    findPwdBeanCode = findPwdBean.getCode();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (findPwdBean != null) {
                    // read findPwdBean.canClick
                    findPwdBeanCanClick = findPwdBean.getCanClick();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is only set in a pass that actually
        // read its value.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, findPwdBeanTelPhone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, findPwdBeanCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnYz.setEnabled(findPwdBeanCanClick);
        }
        // Attached only on full invalidation. Attaching the watchers on every pass would re-add
        // them each time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): findPwdBean
        flag 1 (0x2L): findPwdBean.telPhone
        flag 2 (0x4L): findPwdBean.code
        flag 3 (0x8L): findPwdBean.canClick
        flag 4 (0x10L): null
    flag mapping end*/
}
