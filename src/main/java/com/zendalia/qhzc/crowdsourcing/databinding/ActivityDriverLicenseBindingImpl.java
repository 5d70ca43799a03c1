/*
 * Wraps the driver-license screen's root LinearLayout and eight views that have ids, and binds no
 * data variables to them. The public constructor has mapBindings fill a nine-slot array, with the
 * root at slot 0 and the other views at the slots set in the static block. The private constructor
 * passes those slots to the superclass fields. The dirty-flag cycle below runs but never touches a
 * view.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * No variables: DriverLicensePresenter fills the views.
 */
public class ActivityDriverLicenseBindingImpl extends ActivityDriverLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match a cast in the private constructor. For example, header
        // is put at 1 and read as bindings[1], and btn_commit is put at 8 and read as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_front, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.tv_idno, 5);
        sViewsWithIds.put(R.id.tv_expr_date, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDriverLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root's slot 0 plus the eight ids above; a smaller count would leave
        // no slot for btn_commit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDriverLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this binding observes no objects.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[7]
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so hasPendingBindings reports false
        // afterwards; with no variables, nothing is written to any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
