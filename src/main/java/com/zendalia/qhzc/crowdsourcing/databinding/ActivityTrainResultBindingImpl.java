/*
 * Concrete binding for the training result layout. setTrainResultBean stores the bean and marks
 * bit 0x1, and invalidateAll marks bit 0x2; whenever either bit is set, executeBindings copies the
 * bean's result, score and hint into ivResult, tvScore and tvResultHint. The bean is read through
 * its getters on each pass, so changes made inside it show only after the setter or invalidateAll
 * runs again. All access to mDirtyFlags happens inside blocks synchronized on this binding.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainResultBean;
import com.zendalia.qhzc.crowdsourcing.ui.train.viewadaptor.ViewadaptorKt;

/**
 * One-way binding of a plain TrainResultBean: it is not observed, so only the setter rebinds.
 */
public class ActivityTrainResultBindingImpl extends ActivityTrainResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bound views ivResult, tvScore and tvResultHint have no entry here; mapBindings
        // places them in slots 1 to 3 from their binding tags. That is why the views with ids
        // start at 4 and the array needs 10 entries.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.btn_view_erro_answer, 6);
        sViewsWithIds.put(R.id.btn_trian_agin, 7);
        sViewsWithIds.put(R.id.btn_trian_content, 8);
        sViewsWithIds.put(R.id.btn_return, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTrainResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTrainResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[6]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings read, before setRootTag links the
        // root to this binding.
        this.ivResult.setTag(null);
        this.tvResultHint.setTag(null);
        this.tvScore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a new bean; executeBindings
                // treats both alike.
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
        // variable id of trainResultBean
        if (21 == variableId) {
            setTrainResultBean((TrainResultBean) variable);
        }
        else {
            // Any other id is refused, so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainResultBean(@Nullable TrainResultBean TrainResultBean) {
        this.mTrainResultBean = TrainResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 21, as setVariable, so listeners on this binding hear of the new bean.
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setter that runs during the pass
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TrainResultBean trainResultBean = mTrainResultBean;
        boolean trainResultBeanResult = false;
        java.lang.String trainResultBeanSocrce = null;
        java.lang.String trainResultBeanResultHint = null;

        // Mask 0x3 matches either bit. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean shows the fail icon and no texts.
                if (trainResultBean != null) {
                    // read trainResultBean.result
                    trainResultBeanResult = trainResultBean.getResult();
                    // read trainResultBean.socrce
                    trainResultBeanSocrce = trainResultBean.getSocrce();
                    // read trainResultBean.resultHint
                    trainResultBeanResultHint = trainResultBean.getResultHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewadaptorKt.setTrainResult(this.ivResult, trainResultBeanResult);
            TextViewBindingAdapter.setText(this.tvResultHint, trainResultBeanResultHint);
            TextViewBindingAdapter.setText(this.tvScore, trainResultBeanSocrce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
