/*
 * Binds one answer option row. The bean's content fills the text. Its hasChoose flag drives the
 * row background, the text color and the check box state. Its single flag picks a round or square
 * left drawable for the check box. The bean is observed in slot 0, so its property notifications
 * set per-property dirty bits, and executeBindings rereads and applies only the properties whose
 * masks match.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;

public class AnswerItemLayoutBindingImpl extends AnswerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 whole bean, 0x2 for fieldId 49, 0x4 for fieldId 36, 0x8 for fieldId
     * 75, and 0x10 for invalidateAll. It starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public AnswerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each bound view: container, check box and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnswerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field, the bean in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        this.llItem.setTag(null);
        this.rbRight.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask below, so the next pass applies all properties.
                mDirtyFlags = 0x10L;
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
        // Only variable id 74 belongs to this layout; any other id returns false.
        if (74 == variableId) {
            setTrainAnswerItemBean((com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainAnswerItemBean(@Nullable com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean TrainAnswerItemBean) {
        // Moves the slot-0 change listener from the previous bean to this one, or removes it when
        // the argument is null, before the field is replaced.
        updateRegistration(0, TrainAnswerItemBean);
        this.mTrainAnswerItemBean = TrainAnswerItemBean;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new bean rereads content, hasChoose and
            // single.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainAnswerItemBean((com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainAnswerItemBean(com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean TrainAnswerItemBean, int fieldId) {
        // fieldId 0 signals that all properties may have changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean trainAnswerItemBeanHasChoose = false;
        int trainAnswerItemBeanHasChooseTextColor = 0;
        java.lang.String trainAnswerItemBeanContent = null;
        boolean trainAnswerItemBeanSingle = false;
        Drawable trainAnswerItemBeanHasChooseBackground = null;
        Drawable trainAnswerItemBeanSingleDrawableLeft = null;
        com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean trainAnswerItemBean = mTrainAnswerItemBean;

        // 0x1f is the union of all five bits. When none is set, the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (trainAnswerItemBean != null) {
                    // read trainAnswerItemBean.content
                    trainAnswerItemBeanContent = trainAnswerItemBean.getContent();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (trainAnswerItemBean != null) {
                    // read trainAnswerItemBean.hasChoose
                    trainAnswerItemBeanHasChoose = trainAnswerItemBean.getHasChoose();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(trainAnswerItemBeanHasChoose) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read trainAnswerItemBean.hasChoose ? @drawable/pub_bg_481ef5_white_15 : @drawable/pub_bg_f2f2f2_15
                trainAnswerItemBeanHasChooseBackground = getDrawableFromResource(llItem, trainAnswerItemBeanHasChoose ? R.drawable.pub_bg_481ef5_white_15 : R.drawable.pub_bg_f2f2f2_15);

                // read trainAnswerItemBean.hasChoose ? @color/color_481EF5 : @color/color_313950
                trainAnswerItemBeanHasChooseTextColor = getColorFromResource(tvItem, trainAnswerItemBeanHasChoose ? R.color.color_481EF5 : R.color.color_313950);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (trainAnswerItemBean != null) {
                    // read trainAnswerItemBean.single
                    trainAnswerItemBeanSingle = trainAnswerItemBean.isSingle();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(trainAnswerItemBeanSingle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read trainAnswerItemBean.single ? @drawable/shape_large_circul_choose_selector : @drawable/shape_square_choose_selector
                trainAnswerItemBeanSingleDrawableLeft = getDrawableFromResource(rbRight, trainAnswerItemBeanSingle ? R.drawable.shape_large_circul_choose_selector : R.drawable.shape_square_choose_selector);
            }
        }

        // The background and the checked state both depend only on hasChoose, so they share mask
        // 0x13.
        if ((dirtyFlags & 0x13L) != 0) {

            ViewBindingAdapter.setBackground(this.llItem, trainAnswerItemBeanHasChooseBackground);
            CompoundButtonBindingAdapter.setChecked(this.rbRight, trainAnswerItemBeanHasChoose);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Applies the color resolved from hasChoose in the same pass.
            this.tvItem.setTextColor(trainAnswerItemBeanHasChooseTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.rbRight, trainAnswerItemBeanSingleDrawableLeft);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when the bean, fieldId 75 or a full invalidate marked the content.
            TextViewBindingAdapter.setText(this.tvItem, trainAnswerItemBeanContent);
        }
    }
}
