/*
 * Shows one work entry: a TextView with the bean's dataDictBean.dictValue and an ImageView that is
 * visible only while the bean is selected. setWorkBean stores the bean and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings refreshes both views when either bit is set. The
 * bean is not observed, so toggling selected on the same WorkBean shows only after setWorkBean or
 * invalidateAll runs again.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.api.resp.DataDictBean;
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.WorkBean;

public class WorkListItemLayoutBindingImpl extends WorkListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // consBg takes slot 3 by id; the root, the TextView and the ImageView take slots 0 to 2,
        // which gives the count of 4.
        sViewsWithIds.put(R.id.cons_bg, 3);
    }
    /**
     * Bit 0x1 means workBean changed and 0x2 means a full invalidate; -1 starts with both set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public WorkListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            );
        // These views have no field in the superclass, so the implementation keeps its own
        // references to the root, the TextView and the ImageView.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // 28 is the generated id of the workBean variable
        if (28 == variableId) {
            setWorkBean((WorkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkBean(@Nullable WorkBean workBean) {
        this.mWorkBean = workBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and clear under the lock so that bits set during the rebind survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDictBeanDictValue = null;
        boolean workBeanSelected = false;
        WorkBean workBean = mWorkBean;
        DataDictBean dataDictBean = null;
        String dataDictBeanDictValue1 = null;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves selected false and dataDictBean null, so the text is cleared
                // and the image hidden.
                if (workBean != null) {
                    // read workBean.selected
                    workBeanSelected = workBean.isSelected();
                    // read workBean.dataDictBean
                    dataDictBean = workBean.getDataDictBean();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workBeanSelected) {
                        // Bits 0x8 and 0x4 only note, in the local copy, which branch was taken;
                        // the 0x3 checks ignore them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (dataDictBean != null) {
                    // read workBean.dataDictBean.dictValue
                    dataDictBeanDictValue1 = dataDictBean.getDictValue();
                }
                dataDictBeanDictValue = dataDictBeanDictValue1;
                // workBean.selected ? View.VISIBLE : View.GONE
                mboundView2Visibility = workBeanSelected ? 0 : 8;
        }
        // Example: selected true gives visibility 0 (View.VISIBLE), while false or a null bean
        // gives 8 (View.GONE), which removes the image from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataDictBeanDictValue);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
}
