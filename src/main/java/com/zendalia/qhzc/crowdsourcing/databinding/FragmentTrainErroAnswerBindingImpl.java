/*
 * Binds an observable TrainContentBean to a wrong-answer page with three texts and two buttons,
 * and no submit button. The setter registers a listener on the bean in local slot 0 and marks bit
 * 0x1. Bean property changes mark the same bit through onFieldChange, and invalidateAll marks bit
 * 0x2. Whenever either bit is set, executeBindings reads the bean once per pass and rewrites the
 * three texts and the two button visibilities.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainContentBean;

/**
 * Shows one wrong answer: its type, its number among the wrong ones and its text. Previous is
 * hidden on the first page and next on the last.
 */
public class FragmentTrainErroAnswerBindingImpl extends FragmentTrainErroAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from the binding tags of the three texts and the two buttons, so
        // recyclerView takes 6 and the array needs 7 entries.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentTrainErroAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrainErroAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnNext comes from slot 5 and btnPre from slot 4 because the base constructor takes them
        // in that fixed order; the 1 is the one observable slot the setter uses.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.btnPre.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind, while the setter and onChangeTrainContentBean use bit
                // 0x1; only executeBindings clears either bit.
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
        // variable id of trainContentBean
        if (10 == variableId) {
            setTrainContentBean((TrainContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainContentBean(@Nullable TrainContentBean TrainContentBean) {
        // Done first, so the listener leaves the previous bean, or is dropped for null, before the
        // new bean is stored.
        updateRegistration(0, TrainContentBean);
        this.mTrainContentBean = TrainContentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 10 matches the one setVariable accepts, so binding listeners learn the bean changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so the switch has this single case.
                return onChangeTrainContentBean((TrainContentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainContentBean(TrainContentBean TrainContentBean, int fieldId) {
        // Any property change of the bean rebinds the whole page.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule another executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a bean change during the pass sets the bit again and
            // triggers a later pass.
            mDirtyFlags = 0;
        }
        TrainContentBean trainContentBean = mTrainContentBean;
        java.lang.String trainContentBeanTypeText = null;
        java.lang.String trainContentBeanIndexText = null;
        java.lang.String trainContentBeanContent = null;
        boolean trainContentBeanFrist = false;
        boolean trainContentBeanLast = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the texts null and both flags false, so previous and next
                // both show. For curentIndex 2 and totalSize 5, the index text is "2/5".
                if (trainContentBean != null) {
                    // read trainContentBean.typeText
                    trainContentBeanTypeText = trainContentBean.getTypeText();
                    // read trainContentBean.curentIndex + "/" + trainContentBean.totalSize
                    trainContentBeanIndexText = trainContentBean.getCurentIndex() + "/" + trainContentBean.getTotalSize();
                    // read trainContentBean.content
                    trainContentBeanContent = trainContentBean.getContent();
                    // isFrist and isLast are plain fields: read on each pass, never notified.
                    trainContentBeanFrist = trainContentBean.isFrist();
                    trainContentBeanLast = trainContentBean.isLast();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, trainContentBeanTypeText);
            TextViewBindingAdapter.setText(this.mboundView2, trainContentBeanIndexText);
            TextViewBindingAdapter.setText(this.mboundView3, trainContentBeanContent);
            // Previous becomes INVISIBLE and keeps its space, while next on the last page is GONE
            // and leaves no gap. A bean with both flags true hides both buttons.
            this.btnPre.setVisibility(trainContentBeanFrist ? View.INVISIBLE : View.VISIBLE);
            this.btnNext.setVisibility(trainContentBeanLast ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
