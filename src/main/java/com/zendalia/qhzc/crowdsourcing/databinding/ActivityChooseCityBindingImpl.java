/*
 * Maps the choose-city layout's views into the binding's fields, with nothing to bind or observe.
 * The public constructor has mapBindings fill a seven-slot array: the root at 0 and the six ids
 * registered in the static block at 1 to 6. The private constructor hands those views to the
 * superclass in its parameter order.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * Has no variables or observed fields. It only maps the six views by id.
 */
public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.layout_locate, 3);
        sViewsWithIds.put(R.id.tv_located_city, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        // Each index here must match the cast used for that slot in the private constructor; for
        // example, slot 6 is cast to SlideBar. A mismatch fails with a ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.slidebar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zendalia.qhzc.crowdsourcing.widget.SlideBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-invalidate bit
        // and schedules a pass.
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
        // The superclass is given a field count of 0 and nothing is registered, so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears pending work; hasPendingBindings then reports false until
            // invalidateAll sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
