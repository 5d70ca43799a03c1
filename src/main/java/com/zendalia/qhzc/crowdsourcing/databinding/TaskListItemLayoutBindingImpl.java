/*
 * Fills a task list row from a TaskListBean: car photo, plate, model acronym, start and terminal
 * park names, a price prefixed with the str_money_flag string, and a task type. The constructor
 * maps eleven view slots, clears tags and calls invalidateAll for a first full bind, and
 * setTaskListBean sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * dirty flags under a lock, reads each bean field once, then pushes the values through binding
 * adapters.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendalia.qhzc.crowdsourcing.R;

public class TaskListItemLayoutBindingImpl extends TaskListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_ok, tv_km and end_tv_km have no bound value and are located by id into slots 8 to
        // 10, so executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 8);
        sViewsWithIds.put(R.id.tv_km, 9);
        sViewsWithIds.put(R.id.end_tv_km, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the root LinearLayout, 1 to 7 are the bound views found by
        // tag, and 8 to 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TaskListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset only on the root and the seven views that receive values.
        this.ivCarPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvPointName.setTag(null);
        this.tvTaskPrice.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces every view to be rewritten on the next pass, since
                // executeBindings tests 0x3.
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
        // 52 is this layout's bean variable id and is also used by notifyPropertyChanged in
        // setTaskListBean. Other ids return false.
        if (52 == variableId) {
            setTaskListBean((com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp.TaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskListBean(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp.TaskListBean TaskListBean) {
        this.mTaskListBean = TaskListBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed and is OR-ed so that a pending invalidate-all bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so a bean set during this pass marks new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoUrl = null;
        java.lang.String carModelAcronym = null;
        com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp.TaskListBean taskListBean = mTaskListBean;
        java.lang.String price = null;
        java.lang.String typeTitle = null;
        java.lang.String terminalParkName = null;
        java.lang.String priceTvTaskPriceAndroidResourcesGetStringStrMoneyFlagPrice = null;
        java.lang.String startParkName = null;
        java.lang.String carPlateNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all seven strings stay null, and each adapter below still runs
                // with null.
                if (taskListBean != null) {
                    // read photoUrl
                    photoUrl = taskListBean.getPhotoUrl();
                    // read carModelAcronym
                    carModelAcronym = taskListBean.getCarModelAcronym();
                    // read price
                    price = taskListBean.getPrice();
                    // read type
                    typeTitle = taskListBean.getType();
                    // read terminalParkName
                    terminalParkName = taskListBean.getTerminalParkName();
                    // read startParkName
                    startParkName = taskListBean.getStartParkName();
                    // read carPlateNo
                    carPlateNo = taskListBean.getCarPlateNo();
                }


                // read (tvTaskPrice.getResources().getString(R.string.str_money_flag)) + (price)
                priceTvTaskPriceAndroidResourcesGetStringStrMoneyFlagPrice = (tvTaskPrice.getResources().getString(R.string.str_money_flag)) + (price);
        }
        // The price text is the str_money_flag string followed directly by price; for example, a
        // prefix "X" and price "25" give "X25".
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo URL goes to setImageUri and the type value goes unchanged to setTypeText,
            // not straight into setText. The other five views use TextViewBindingAdapter.setText.
            com.zendalia.qhzc.base.binding.viewdaptor.ViewAdapterKt.setImageUri(this.ivCarPic, photoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, terminalParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, carModelAcronym);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPlate, carPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointName, startParkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPrice, priceTvTaskPriceAndroidResourcesGetStringStrMoneyFlagPrice);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setTypeText(this.tvTaskType, typeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
