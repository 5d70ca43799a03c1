/*
 * Binds one gas-card list bean onto a row of three text views: card number, provider and a status
 * label. Setting the bean marks the row dirty and requests a rebind, and executeBindings later
 * copies the bean's values into the views. A single dirty-flag word is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, each guarded by synchronizing on the
 * binding, so a change made on any thread is picked up by the next binding pass.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class MyOlicardListItemLayoutBindingImpl extends MyOlicardListItemLayoutBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id
     * alone, so mapBindings fills its slots only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyOlicardListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: slot 0 is the root LinearLayout and slots 1 to 3 hold
        // the three text views. They are passed to the superclass in its constructor's parameter
        // order, which is not slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOlicardListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag drops the marker that was used to locate it during mapping.
        this.mboundView0.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvProductName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the row is filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed here. 0x2 is the invalidate-all bit,
                // and because executeBindings tests mask 0x3, this bit alone makes every view be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a set or an invalidate that executeBindings has not yet
            // flushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the variable id this layout uses for its bean and is also passed to
        // notifyPropertyChanged in the setter. Any other id returns false and the value is
        // ignored.
        if (54 == variableId) {
            setGasCardListBean((com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp.GasCardListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGasCardListBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp.GasCardListBean GasCardListBean) {
        this.mGasCardListBean = GasCardListBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed and is OR-ed so that a pending invalidate-all
            // bit survives. notifyPropertyChanged(54) informs listeners, then requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notification, because the constructor passes a local field count
        // of 0 and so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendalia.qhzc.crowdsourcing.api.resp.QueryStaffGasCardResp.GasCardListBean gasCardListBean = mGasCardListBean;
        java.lang.String status = null;
        java.lang.String provider = null;
        java.lang.String tvStatusAndroidResourcesGetStringStrStopUseTvStatusAndroidResourcesGetStringStrActivity = null;
        java.lang.String cardNo = null;
        boolean statusInteger0 = false;

        // Either bit (0x1 bean set, 0x2 invalidate all) means the bean's values must be re-read.
        // With a null bean the three strings stay null and statusInteger0 stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gasCardListBean != null) {
                    // read status
                    status = gasCardListBean.getStatus();
                    // read provider
                    provider = gasCardListBean.getProvider();
                    // read cardNo
                    cardNo = gasCardListBean.getCardNo();
                }


                // read status == 0
                statusInteger0 = java.lang.String.valueOf(0).equals(status);
            // statusInteger0 is true only when status equals the text "0" from String.valueOf(0).
            // For example, status "0" selects str_stop_use for tvStatus, while "1", any other text
            // or a null status selects str_activity.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusInteger0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read status == 0 ? R.string.str_stop_use : R.string.str_activity
                tvStatusAndroidResourcesGetStringStrStopUseTvStatusAndroidResourcesGetStringStrActivity = ((statusInteger0) ? (tvStatus.getResources().getString(R.string.str_stop_use)) : (tvStatus.getResources().getString(R.string.str_activity)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever either dirty bit was set. The label
            // text was already resolved through tvStatus's resources above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, cardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, provider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidResourcesGetStringStrStopUseTvStatusAndroidResourcesGetStringStrActivity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
