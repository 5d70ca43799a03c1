/*
 * The concrete skill-row binding. It locates the four child views by id through a slot table,
 * gives them to the base class and marks one dirty bit. There are no variables or expressions, so
 * executeBindings only reads and clears that bit, and onFieldChange reports no change.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * No variables: SkillListAdaptor fills the row itself.
 */
public class ItemSkillListBindingImpl extends ItemSkillListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: iv_icon is 1, tv_skill_name is 2, tv_open is 3 and btn_apply is 4; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_skill_name, 2);
        sViewsWithIds.put(R.id.tv_open, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSkillListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSkillListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 4 becomes btnApply, slot 1 ivIcon, slot 3
        // tvOpen and slot 2 tvSkillName.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit, so a first bind pass is scheduled even though it binds
        // nothing.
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
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false once the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
