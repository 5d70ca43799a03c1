/*
 * Binds a TrainAnswerItemBean to three views: the root LinearLayout, a CheckBox and a TextView.
 * The setter, the field-change callback and invalidateAll each set bits in mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings then takes and clears those flags, reads the
 * bean once and writes all three views. The bean is registered as an observed object at local
 * field 0, so a change notified by the bean itself also marks this binding dirty through
 * onFieldChange.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean;

/**
 * Shows a choice as answer_item_layout does: the text, and the chosen state in the box, the
 * background and the text colour; a round box for single choice, a square one otherwise.
 */
public class ItemErroAnswerLayoutBindingImpl extends ItemErroAnswerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemErroAnswerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout at 0, the CheckBox at 1 and the TextView
        // at 2. Both lookup tables are null, so the views are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemErroAnswerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setTrainAnswerItemBean
        // registers the bean into.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the views.
        this.llItem.setTag(null);
        this.rbRight.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the default look even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, which drops any 0x1 bit; 0x2 still falls inside the
                // 0x3 mask that executeBindings tests.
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
        // variable id of trainAnswerItemBean
        if (74 == variableId) {
            setTrainAnswerItemBean((TrainAnswerItemBean) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainAnswerItemBean(@Nullable TrainAnswerItemBean TrainAnswerItemBean) {
        // Moves the change listener from the previous bean to this one. The registration must
        // happen before the field is stored, so that later notifications from the new bean reach
        // onFieldChange.
        updateRegistration(0, TrainAnswerItemBean);
        this.mTrainAnswerItemBean = TrainAnswerItemBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 74, that setVariable accepts.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered. Any other id returns false and causes no rebind.
                return onChangeTrainAnswerItemBean((TrainAnswerItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainAnswerItemBean(TrainAnswerItemBean TrainAnswerItemBean, int fieldId) {
        // Any property change of the bean rebinds the whole page.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the binding changed, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during this pass
            // leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainAnswerItemBean trainAnswerItemBean = mTrainAnswerItemBean;
        // These defaults apply when the bean is null: unchecked, the grey background, the square
        // box, no text and the 313950 colour.
        boolean trainAnswerItemBeanHasChoose = false;
        boolean trainAnswerItemBeanSingle = false;
        java.lang.String trainAnswerItemBeanContent = null;

        // Either bit, the bean (0x1) or a full invalidation (0x2), rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (trainAnswerItemBean != null) {
                    trainAnswerItemBeanHasChoose = trainAnswerItemBean.getHasChoose();
                    trainAnswerItemBeanSingle = trainAnswerItemBean.isSingle();
                    trainAnswerItemBeanContent = trainAnswerItemBean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, hasChoose true gives the pub_bg_481ef5_white_15 background, a checked
            // box and the color_481EF5 text colour. false gives pub_bg_f2f2f2_15 and color_313950.
            ViewBindingAdapter.setBackground(this.llItem, getDrawableFromResource(llItem, trainAnswerItemBeanHasChoose ? R.drawable.pub_bg_481ef5_white_15 : R.drawable.pub_bg_f2f2f2_15));
            CompoundButtonBindingAdapter.setChecked(this.rbRight, trainAnswerItemBeanHasChoose);
            // isSingle true puts the circle selector on the box's left. Otherwise the square
            // selector is used.
            TextViewBindingAdapter.setDrawableLeft(this.rbRight, getDrawableFromResource(rbRight, trainAnswerItemBeanSingle ? R.drawable.shape_large_circul_choose_selector : R.drawable.shape_square_choose_selector));
            TextViewBindingAdapter.setText(this.tvItem, trainAnswerItemBeanContent);
            this.tvItem.setTextColor(getColorFromResource(tvItem, trainAnswerItemBeanHasChoose ? R.color.color_481EF5 : R.color.color_313950));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
