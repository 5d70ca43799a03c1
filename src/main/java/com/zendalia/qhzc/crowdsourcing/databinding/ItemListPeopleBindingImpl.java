/*
 * Copies the name of a CityDataBean into tvItemPeopleName. setDataBean, reached directly or
 * through setVariable with id 89, stores the bean, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock and,
 * if either bit was set, reads getName() from the bean and sets it as the text. No fields are
 * observed, so onFieldChange never triggers a pass.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListPeopleBindingImpl extends ItemListPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through the binding tags in the layout, so neither an include table
        // nor an id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout at index 0 and tvItemPeopleName at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags mapBindings used leaves the views' tags free.
        this.mboundView0.setTag(null);
        this.tvItemPeopleName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text is set even if no bean is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (89 == variableId) {
            setDataBean((com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // ORed so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the bean changed before the rebind is
        // requested.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setDataBean during the pass raises fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanName = null;
        com.zendalia.qhzc.crowdsourcing.ui.commom.entity.CityDataBean dataBean = mDataBean;

        // Example: the constructor leaves 0x2, setDataBean makes it 0x3, and 0x3 & 0x3 = 3 passes;
        // a later pass with flags 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.name
                    dataBeanName = dataBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean or a null name sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPeopleName, dataBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
