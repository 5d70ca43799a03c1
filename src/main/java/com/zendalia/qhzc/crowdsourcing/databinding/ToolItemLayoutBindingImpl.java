/*
 * Fills a tool card from a ToolsBean: the icon from its drawable id, plus the name, the count and
 * a price prefixed with the str_money_flag string. setToolsBean stores the bean, sets dirty bit
 * 0x1 and schedules a rebind; invalidateAll sets bit 0x2 instead, and executeBindings redraws
 * everything when either bit is set. The bean is not registered for observation, so edits inside
 * the same ToolsBean show only after setToolsBean or invalidateAll runs again. The flags
 * RecyclerView is only located and exposed, never bound here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.ToolsBean;
import com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt;

public class ToolItemLayoutBindingImpl extends ToolItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 5; the root at slot 0 and the four bound
        // views at slots 1 to 4 make up the count of 6 given to mapBindings.
        sViewsWithIds.put(R.id.recyclerViewFlags, 5);
    }
    /**
     * Bit 0x1 means toolsBean changed and bit 0x2 means a full invalidate; the initial -1 sets
     * both.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to icon 1, name 2, price 3, count 4 and RecyclerView 5, in the order of the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToolName.setTag(null);
        this.tvToolNum.setTag(null);
        this.tvToolPrice.setTag(null);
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
        // 51 is the generated id of the toolsBean variable
        if (51 == variableId) {
            setToolsBean((ToolsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolsBean(@Nullable ToolsBean toolsBean) {
        this.mToolsBean = toolsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            // Snapshot and clear under the lock so that flags set during the rebind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolsBeantoolPricetvToolPriceAndroidStringStrMoneyFlag = null;
        String toolsBeanToolName = null;
        String toolsBeanToolPrice = null;
        int toolsBeandrawableId = 0;
        String toolsBeanToolNum = null;
        ToolsBean toolsBean = mToolsBean;

        // A null bean leaves name, count and price null and the icon id 0, and these values are
        // still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (toolsBean != null) {
                    // read toolsBean.toolName
                    toolsBeanToolName = toolsBean.getToolName();
                    // read toolsBean.toolPrice
                    toolsBeanToolPrice = toolsBean.getToolPrice();
                    // read toolsBean.drawableId
                    toolsBeandrawableId = toolsBean.getDrawableId();
                    // read toolsBean.toolNum
                    toolsBeanToolNum = toolsBean.getToolNum();
                }


                // money flag string followed by toolsBean.toolPrice
                toolsBeantoolPricetvToolPriceAndroidStringStrMoneyFlag = (tvToolPrice.getResources().getString(R.string.str_money_flag)) + (toolsBeanToolPrice);
        }
        // For example, a price of "12" shows as the str_money_flag string followed by "12"; a null
        // price appears as the flag followed by "null", which is how Java string concatenation
        // renders null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapterKt.setLocalImgeUri(this.ivIcon, toolsBeandrawableId);
            TextViewBindingAdapter.setText(this.tvToolName, toolsBeanToolName);
            TextViewBindingAdapter.setText(this.tvToolNum, toolsBeanToolNum);
            TextViewBindingAdapter.setText(this.tvToolPrice, toolsBeantoolPricetvToolPriceAndroidStringStrMoneyFlag);
        }
    }
}
