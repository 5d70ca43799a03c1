/*
 * Concrete binding for the auth layout: it locates its views and runs the dirty-flag cycle of
 * ViewDataBinding with nothing to apply. The static table maps view ids to slots in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's typed fields.
 * invalidateAll sets the single flag and requests a rebind, and executeBindings then only takes
 * and clears the flags, because no value is written to any view.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import user.express.com.maqj.library_baidu_ocr_liveness.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, which the constructor reads back as consOcr, so the ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296621, 1);
        sViewsWithIds.put(2131296612, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(2131297096, 4);
        sViewsWithIds.put(2131297085, 5);
        sViewsWithIds.put(2131296380, 6);
    }

    public FragmentAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the table's slot numbers; for example slot 6 holds the commit button
        // and slot 1 the front image. A mismatch would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root carried a binding tag that mapBindings used to find it; clearing it leaves the
        // view's tag empty for other code.
        this.consOcr.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit, so exactly one pass
        // is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, labeled null in the mapping note, meaning a full rebind
                // with no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is not
            // missed.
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
        // The flags are swapped out under the lock, so a change that arrives during this pass sets
        // them again and schedules another pass. The copy is otherwise unused because nothing is
        // bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
