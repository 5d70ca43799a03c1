/*
 * Fills a stop-car list row from a NetCarBean: model name, plate joined with purpose, usage
 * status, power text, and an oil level drawn by OilProgressView. The constructor maps the inflated
 * views into slots, clears their tags and calls invalidateAll, so the first pass binds even with
 * no bean. setNetCarBean records a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the flags, reads the bean and writes all five bound views.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class StopCarListItemLayoutBindingImpl extends StopCarListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no bound value and are located by id: cons_bg, iv_car_view, tv_tj and
        // tv_oli_unit go to slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_bg, 6);
        sViewsWithIds.put(R.id.iv_car_view, 7);
        sViewsWithIds.put(R.id.tv_tj, 8);
        sViewsWithIds.put(R.id.tv_oli_unit, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StopCarListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root, 1 to 5 are the bound views found by tag, and 6 to 9
        // are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StopCarListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order; for example, oilView
        // comes from slot 4 and tvOliNum from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.zendalia.qhzc.crowdsourcing.widget.OilProgressView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the five views that receive values.
        this.oilView.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvCarStatus.setTag(null);
        this.tvOliNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and with the 0x3 test in executeBindings it
                // refreshes every bound view.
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
        // 90 identifies the NetCarBean variable. Any other id returns false and leaves the binding
        // unchanged.
        if (90 == variableId) {
            setNetCarBean((com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNetCarBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean NetCarBean) {
        this.mNetCarBean = NetCarBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed and is OR-ed so that a pending invalidate-all bit
            // is kept. notifyPropertyChanged(90) then informs listeners before requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes arriving mid-bind
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bean is null, the oil level stays 0 and every string stays null, so
        // oilView.setLevel(0) still runs for an empty row.
        int java_langInteger0 = 0;
        int netCarBeanGetOilLevelNetCarBeanGetPowerNetCarBeanGetTankCapacity = 0;
        com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean netCarBean = mNetCarBean;
        java.lang.String netCarBeanGetUserageStatusStrMmm = null;
        java.lang.String tvCarNameAndroidStringEmptyAndNetCarBeanGetCarModelName = null;
        java.lang.String netCarBeanGetCarModelName = null;
        java.lang.String netCarBeanGetTankCapacity = null;
        java.lang.String netCarBeanGetCarPlateNo = null;
        java.lang.String netCarBeanGetPower = null;
        java.lang.String netCarBeanGetPurposeName = null;
        java.lang.String netCarBeanGetPower1 = null;

        // Either 0x1 or 0x2 triggers a full re-read of the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (netCarBean != null) {
                    // read TankCapacity
                    netCarBeanGetTankCapacity = netCarBean.getTankCapacity();
                }
                if (netCarBean != null) {
                    // read CarPlateNo
                    netCarBeanGetCarPlateNo = netCarBean.getCarPlateNo();
                    // read Power
                    netCarBeanGetPower1 = netCarBean.getPower();
                    // read UserageStatusStr
                    netCarBeanGetUserageStatusStrMmm = netCarBean.getUserageStatusStr();
                    // read CarModelName
                    netCarBeanGetCarModelName = netCarBean.getCarModelName();
                    // read PurposeName
                    netCarBeanGetPurposeName = netCarBean.getPurposeName();
                    // read Power
                    netCarBeanGetPower = netCarBean.getPower();
                }
                // The oil level comes from the bean's own getOilLevel, which is given the power
                // and tank-capacity strings read just above.
                if (netCarBean != null) {
                    // read NetCarBean.getOilLevel(Power, TankCapacity)
                    netCarBeanGetOilLevelNetCarBeanGetPowerNetCarBeanGetTankCapacity = netCarBean.getOilLevel(netCarBeanGetPower1, netCarBeanGetTankCapacity);
                }


                // read (NetCarBean.CarPlateNo) + (NetCarBean.PurposeName)
                tvCarNameAndroidStringEmptyAndNetCarBeanGetCarModelName = (netCarBeanGetCarPlateNo) + (netCarBeanGetPurposeName);
                // read NetCarBean.getOilLevel(NetCarBean.Power, NetCarBean.TankCapacity)
                java_langInteger0 =netCarBeanGetOilLevelNetCarBeanGetPowerNetCarBeanGetTankCapacity;
        }
        // tvCarPlate shows the plate number and purpose name joined with no separator; for
        // example, "P1" and "Lease" give "P1Lease". tvCarName gets the model name, tvCarStatus the
        // usage status text and tvOliNum the raw power string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.oilView.setLevel(java_langInteger0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, netCarBeanGetCarModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlate, tvCarNameAndroidStringEmptyAndNetCarBeanGetCarModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarStatus, netCarBeanGetUserageStatusStrMmm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOliNum, netCarBeanGetPower);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
