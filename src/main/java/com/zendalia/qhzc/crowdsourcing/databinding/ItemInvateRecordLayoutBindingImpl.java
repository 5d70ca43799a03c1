/*
 * Fills one invite record row. mapBindings finds the root LinearLayout and two TextViews by tag.
 * setCsStaffInfo stores the bean, sets flag 0x1 and requests a rebind. executeBindings clears the
 * flags and writes the phone and creation time. The bean is never registered for observation
 * (local field count 0, and onFieldChange returns false). Changes made inside the same CsStaffInfo
 * object therefore appear only after setCsStaffInfo or invalidateAll is called again.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the invited staff member's phone (slot 1) and sign-up time (slot 2) from csStaffInfo.
 */
public class ItemInvateRecordLayoutBindingImpl extends ItemInvateRecordLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInvateRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvateRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no updateRegistration slot exists.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass write null text even when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 84 must match the id passed to notifyPropertyChanged in setCsStaffInfo.
        if (84 == variableId) {
            setCsStaffInfo((com.zendalia.qhzc.crowdsourcing.api.resp.CsStaffInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCsStaffInfo(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.CsStaffInfo CsStaffInfo) {
        // The bean is only stored, not registered for observation.
        this.mCsStaffInfo = CsStaffInfo;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A set during this pass raises a flag for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String csStaffInfoMobilePhone = null;
        java.lang.String csStaffInfoCreateTime = null;
        com.zendalia.qhzc.crowdsourcing.api.resp.CsStaffInfo csStaffInfo = mCsStaffInfo;

        // Either flag bit causes both texts to be written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, which clears both TextViews.
                if (csStaffInfo != null) {
                    // read csStaffInfo.mobilePhone
                    csStaffInfoMobilePhone = csStaffInfo.getMobilePhone();
                    // read csStaffInfo.createTime
                    csStaffInfoCreateTime = csStaffInfo.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass from the values read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, csStaffInfoMobilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, csStaffInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): csStaffInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
