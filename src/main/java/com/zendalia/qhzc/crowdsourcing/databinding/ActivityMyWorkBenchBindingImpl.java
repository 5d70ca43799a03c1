/*
 * Shows a StaffAppLoginResp's customer name and staff-type name in two TextViews. mapBindings
 * fills four slots: the root at 0, the two text views at 1 and 2 from their layout tags, and the
 * header at 3 from the id map. setUser and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and, when either is set, copies the two strings
 * from the current user.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class ActivityMyWorkBenchBindingImpl extends ActivityMyWorkBenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is looked up by id; it takes slot 3, after the three tagged views at 0
        // to 2.
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMyWorkBenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two TextViews and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyWorkBenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is kept apart from bit 0x1, which setUser
                // sets.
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
        // 67 is the id routed to setUser; any other id changes nothing and yields false, telling
        // the caller the variable was not taken.
        if (67 == variableId) {
            // The cast throws ClassCastException if the value is not a StaffAppLoginResp; null
            // passes.
            setUser((com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp user) {
        this.mUser = user;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 67 are told of the change before the rebind is requested.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp user = mUser;
        // Mask 0x3 covers both bits: after setUser the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2; either way both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user sets both texts to null instead of calling getters on null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, user != null ? user.getCustName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getStaffTypeName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
