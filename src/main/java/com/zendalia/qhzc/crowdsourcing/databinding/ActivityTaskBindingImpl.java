/*
 * Binds the task screen's layout to five variables: the signed-in user, the Bluetooth connection
 * info, the task detail, the car's live status and the car-control helper. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits and redraws only the views that depend on a changed variable. Click listeners are
 * attached once, on the first pass. Each click reads the current control helper and calls it.
 */
package com.zendalia.qhzc.crowdsourcing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendalia.qhzc.crowdsourcing.R;
import com.zendalia.qhzc.crowdsourcing.generated.callback.OnClickListener;

/**
 * Receives the four click callbacks through _internalCallbackOnClick. The views come from the
 * bindings array that mapBindings fills: views with ids go to the base class, and the remaining
 * slots are kept in the private mboundView fields.
 */
public class ActivityTaskBindingImpl extends ActivityTaskBinding implements com.zendalia.qhzc.crowdsourcing.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts take part in binding, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 46..77 of the bindings array; each key is the id of the field
        // the slot fills, the id TaskActivity looks up too. Slots 0..45 hold the views
        // that carry binding expressions. A view added to the layout needs a new slot, and the
        // array size passed to mapBindings must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 46);
        sViewsWithIds.put(R.id.home_map, 47);
        sViewsWithIds.put(R.id.ll_ziduan, 48);
        sViewsWithIds.put(R.id.tv_oli_unit, 49);
        sViewsWithIds.put(R.id.ll_content, 50);
        sViewsWithIds.put(R.id.tv_start, 51);
        sViewsWithIds.put(R.id.start_tv_km, 52);
        sViewsWithIds.put(R.id.tv_end, 53);
        sViewsWithIds.put(R.id.end_tv_km, 54);
        sViewsWithIds.put(R.id.btn_zp, 55);
        sViewsWithIds.put(R.id.btn_start_task, 56);
        sViewsWithIds.put(R.id.btn_rl_details, 57);
        sViewsWithIds.put(R.id.nestedScrollView_task_head, 58);
        sViewsWithIds.put(R.id.con_task_detaisl, 59);
        sViewsWithIds.put(R.id.tv_task_info, 60);
        sViewsWithIds.put(R.id.con_task_dealing_bottom, 61);
        sViewsWithIds.put(R.id.con_bottom, 62);
        sViewsWithIds.put(R.id.l_header_content, 63);
        sViewsWithIds.put(R.id.iv_ble, 64);
        sViewsWithIds.put(R.id.ll_boolth_info, 65);
        sViewsWithIds.put(R.id.ll_connect_ble, 66);
        sViewsWithIds.put(R.id.tv_open_door, 67);
        sViewsWithIds.put(R.id.btn_close_task, 68);
        sViewsWithIds.put(R.id.con_task_finish, 69);
        sViewsWithIds.put(R.id.con_task_finish_head, 70);
        sViewsWithIds.put(R.id.ll_middle, 71);
        sViewsWithIds.put(R.id.recyclerview, 72);
        sViewsWithIds.put(R.id.et_remark, 73);
        sViewsWithIds.put(R.id.ll_btns_finish, 74);
        sViewsWithIds.put(R.id.btn_finish_open, 75);
        sViewsWithIds.put(R.id.btn_lock_open, 76);
        sViewsWithIds.put(R.id.btn_submit_task, 77);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound views that are not handed to the base constructor are held here; the suffix is the
     * view's slot in the bindings array, so mboundView17 is slot 17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener wraps this binding with a fixed source id. A click on its view calls back into
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 78 slots (0..77). That size
     * must cover the highest slot used in sViewsWithIds, which is 77.
     */
    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same sIncludes and sViewsWithIds tables drive the lookup, so every slot the private
        // constructor casts below is filled from them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The order of the arguments must match the base class
     * constructor's parameter order exactly, or views land in the wrong fields or fail the cast.
     */
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no observable is ever registered and
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[73]
            , (android.view.View) bindings[46]
            , (com.amap.api.maps.MapView) bindings[47]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[58]
            , (com.zendalia.qhzc.crowdsourcing.widget.OilProgressView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find bound views, so those tags no longer sit
        // on the views once they are mapped.
        this.btnCancel.setTag(null);
        this.ivCarPhoto.setTag(null);
        this.ivCarView.setTag(null);
        this.llBtns.setTag(null);
        this.llBtns2.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it carries no id of its own and so is kept only in
        // this private field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.nestedScrollViewTaskBottom.setTag(null);
        this.nestedScrollViewTaskDetals.setTag(null);
        this.nestedScrollViewTaskFinish.setTag(null);
        this.oilView.setTag(null);
        this.tvAddOli.setTag(null);
        this.tvBoolthConnectStatus.setTag(null);
        this.tvBoolthName.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCarNameDealing.setTag(null);
        this.tvCarPlate.setTag(null);
        this.tvCarPlateDealing.setTag(null);
        this.tvCloseDoor.setTag(null);
        this.tvEndMile.setTag(null);
        this.tvEndRemark.setTag(null);
        this.tvKmIntime.setTag(null);
        this.tvOliNum.setTag(null);
        this.tvSearchCar.setTag(null);
        this.tvStartMile.setTag(null);
        this.tvStartRemark.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvStopAddrFinish.setTag(null);
        this.tvTaskEndAddr.setTag(null);
        this.tvTaskIntime.setTag(null);
        this.tvTaskNo.setTag(null);
        this.tvTaskNum.setTag(null);
        this.tvTaskNumFinish.setTag(null);
        this.tvTaskPrice.setTag(null);
        this.tvTaskStartAddr.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTaskStatusFinish.setTag(null);
        this.tvTaskTime.setTag(null);
        this.tvTaskType.setTag(null);
        this.tvTaskTypeFinish.setTag(null);
        this.tvTaskTypeHead.setTag(null);
        this.tvXhKm.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, after the listeners exist, because the first pass it schedules attaches those
        // listeners to their views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, the 'all' bit. Every mask in executeBindings includes 0x20, so each view
     * block runs. The bits are 0x1 user, 0x2 Bluetooth info, 0x4 task detail, 0x8 car status and
     * 0x10 control helper.
     */
    @Override
    public void invalidateAll() {
        // The flags are shared between the setters and executeBindings, so every read and write of
        // mDirtyFlags holds this lock.
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including 0x20 from invalidateAll, is still waiting for
        // executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The numeric ids are the binding variable ids that the setters below also pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (73 == variableId) {
            setUserInfo((com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp) variable);
        }
        else if (7 == variableId) {
            setBluttoothConnectInfo((com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper.BluttoothConnectInfo) variable);
        }
        else if (69 == variableId) {
            setTaskDetailBeanResp((com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp) variable);
        }
        else if (81 == variableId) {
            setGetCarRealStatusByCarNoTcpResp((com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp) variable);
        }
        else if (39 == variableId) {
            setControlCarHelper((com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper) variable);
        }
        else {
            // An id that belongs to none of the five variables is reported as not set, and the
            // value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp UserInfo) {
        // Stores the value before marking the bit, so the pass that sees 0x1 also sees the new
        // user. The field write itself happens outside the lock.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under the same id as setVariable uses for the user.
        notifyPropertyChanged(73);
        // Schedules executeBindings rather than running it now. Several setters called in a row
        // therefore merge their bits into one pass.
        super.requestRebind();
    }
    @Override
    public void setBluttoothConnectInfo(@Nullable com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper.BluttoothConnectInfo BluttoothConnectInfo) {
        // Bit 0x2 feeds the masks 0x22, which cover tvBoolthConnectStatus and tvBoolthName only.
        this.mBluttoothConnectInfo = BluttoothConnectInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTaskDetailBeanResp(@Nullable com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp TaskDetailBeanResp) {
        // Bit 0x4 lies in both 0x24 and 0x25. A new task detail therefore refreshes the task views
        // and also re-decides whether the dealing panel shows.
        this.mTaskDetailBeanResp = TaskDetailBeanResp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setGetCarRealStatusByCarNoTcpResp(@Nullable com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp GetCarRealStatusByCarNoTcpResp) {
        // Bit 0x8 lies only in mask 0x28, which covers the two live-status texts tvKmIntime and
        // tvTaskIntime.
        this.mGetCarRealStatusByCarNoTcpResp = GetCarRealStatusByCarNoTcpResp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setControlCarHelper(@Nullable com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper ControlCarHelper) {
        // Bit 0x10 is tested by no mask in executeBindings. The click handler reads
        // mControlCarHelper at click time, so a new helper takes effect without a redraw.
        this.mControlCarHelper = ControlCarHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks anything dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them in one locked step. A setter that runs during
        // this pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so the whole pass works on one consistent set, even
        // if a setter replaces a field meanwhile.
        com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp userInfo = mUserInfo;
        com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper.BluttoothConnectInfo bluttoothConnectInfo = mBluttoothConnectInfo;
        com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp taskDetailBeanResp = mTaskDetailBeanResp;
        com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp getCarRealStatusByCarNoTcpResp = mGetCarRealStatusByCarNoTcpResp;
        java.lang.String bluetoothStatus = null;
        java.lang.String bluetoothId = null;
        boolean bluetoothStatusIsNull = false;
        java.lang.String power = null;
        java.lang.String xhKmText = null;
        int waitRlVisibility = 0;
        boolean needShow = false;
        int completeVisibility = 0;
        int oilLevel = 0;
        int createTaskNoVisibility = 0;
        int waitStartVisibility = 0;
        java.lang.String carPlateNo = null;
        int addOliVisibility = 0;
        java.lang.String startTimeText = null;
        int startTimeVisibility = 0;
        int priceVisibility = 0;
        java.lang.String priceText = null;
        java.lang.String startParkName = null;
        java.lang.String terminalParkName = null;
        java.lang.String finishMileage = null;
        java.lang.String taskWorkTypeStr = null;
        java.lang.String fhTime = null;
        java.lang.String sdTime = null;
        java.lang.String finishReason = null;
        java.lang.String memo = null;
        java.lang.String type = null;
        java.lang.String workerOrderNo = null;
        java.lang.String carModelAcronym = null;
        java.lang.String carPhotoUrl1 = null;
        java.lang.String startMileage = null;
        boolean finish = false;
        boolean dealing = false;
        java.lang.String inHoldingTimeStr = null;
        java.lang.String kmStr = null;
        java.lang.String connectStatusText = null;
        java.lang.String staffNo = null;
        boolean staffNoIsNull = false;
        boolean staffNoEqualsWorkerId = false;
        boolean isOwnTask = false;
        boolean showDealing = false;

        // Mask 0x22 means the Bluetooth info changed or everything is invalid. When the info is
        // null, both texts stay null and the status counts as null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (bluttoothConnectInfo != null) {
                // read bluttoothConnectInfo.status
                bluetoothStatus = bluttoothConnectInfo.getStatus();
                // read bluttoothConnectInfo.bluetoothId
                bluetoothId = bluttoothConnectInfo.getBluetoothId();
            }
            // read bluttoothConnectInfo.status == null
            bluetoothStatusIsNull = (bluetoothStatus) == (null);
            // Bits 0x100 and above are not inputs. They are set inside this pass to record which
            // branch each condition took.
            if ((dirtyFlags & 0x22L) != 0) {
                if (bluetoothStatusIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0x25 joins user (0x1), task (0x4) and all (0x20). A user change alone enters here
        // only to recompute the dealing flag; it skips the 0x24 block.
        if ((dirtyFlags & 0x25L) != 0) {
            // Only a task change or a full invalidate re-reads the task fields. A user-only change
            // leaves those views untouched, since they do not depend on the user.
            if ((dirtyFlags & 0x24L) != 0) {
                java.lang.String tankCapacity = null;
                java.lang.Boolean hasAddOliTask = null;
                java.lang.Boolean waitStart = null;
                java.lang.Boolean startTimeIsEmpty = null;
                java.lang.String price = null;
                java.lang.Boolean finishBoxed = null;
                java.lang.String rangeMileage = null;
                java.lang.Boolean waitRl = null;
                java.lang.Boolean complete = null;
                java.lang.Boolean createTaskNo = null;
                java.lang.String startTime = null;
                java.lang.Boolean needShowBoxed = null;
                java.lang.String showCommissionStatus = null;

                // With a null task detail every string stays null, and every boxed flag stays null
                // and unboxes to false below.
                if (taskDetailBeanResp != null) {
                    tankCapacity = taskDetailBeanResp.getTankCapacity();
                    hasAddOliTask = taskDetailBeanResp.hasAddOliTask();
                    carPlateNo = taskDetailBeanResp.getCarPlateNo();
                    startParkName = taskDetailBeanResp.getStartParkName();
                    waitStart = taskDetailBeanResp.isWaitStart();
                    startTimeIsEmpty = taskDetailBeanResp.isStartTimeIsEmpty();
                    price = taskDetailBeanResp.getPrice();
                    terminalParkName = taskDetailBeanResp.getTerminalParkName();
                    finishMileage = taskDetailBeanResp.getFinishMileage();
                    finishBoxed = taskDetailBeanResp.isFinish();
                    taskWorkTypeStr = taskDetailBeanResp.getTaskWorkTypeStr();
                    rangeMileage = taskDetailBeanResp.getRangeMileage();
                    fhTime = taskDetailBeanResp.getFhTime();
                    power = taskDetailBeanResp.getPower();
                    sdTime = taskDetailBeanResp.getSdTime();
                    finishReason = taskDetailBeanResp.getFinishReason();
                    waitRl = taskDetailBeanResp.isWaitRl();
                    complete = taskDetailBeanResp.isComplete();
                    memo = taskDetailBeanResp.getMemo();
                    type = taskDetailBeanResp.getType();
                    createTaskNo = taskDetailBeanResp.getCreateTaskNo();
                    startTime = taskDetailBeanResp.getStartTime();
                    workerOrderNo = taskDetailBeanResp.getWorkerOrderNo();
                    carModelAcronym = taskDetailBeanResp.getCarModelAcronym();
                    carPhotoUrl1 = taskDetailBeanResp.getCarPhotoUrl1();
                    startMileage = taskDetailBeanResp.getStartMileage();
                    needShowBoxed = taskDetailBeanResp.isNeedShow();
                    showCommissionStatus = taskDetailBeanResp.getShowCommissionStatus();
                }

                // safeUnbox turns a null Boolean into false, so a missing flag hides its view
                // rather than throwing.
                boolean hasAddOliTaskValue = ViewDataBinding.safeUnbox(hasAddOliTask);
                boolean waitStartValue = ViewDataBinding.safeUnbox(waitStart);
                boolean startTimeIsEmptyValue = ViewDataBinding.safeUnbox(startTimeIsEmpty);
                // Appends the str_yuan resource text to the price string; for a price of 12 the
                // text is 12 followed by that suffix.
                priceText = price + tvTaskPrice.getResources().getString(R.string.str_yuan);
                finish = ViewDataBinding.safeUnbox(finishBoxed);
                // Builds the range-mileage text as the str_kxh prefix plus rangeMileage; the
                // str_km suffix is added further down.
                java.lang.String xhKmPrefix = tvXhKm.getResources().getString(R.string.str_kxh) + rangeMileage;
                boolean waitRlValue = ViewDataBinding.safeUnbox(waitRl);
                boolean completeValue = ViewDataBinding.safeUnbox(complete);
                boolean createTaskNoValue = ViewDataBinding.safeUnbox(createTaskNo);
                startTimeText = tvStartTime.getResources().getString(R.string.str_start_time_pre) + startTime;
                needShow = ViewDataBinding.safeUnbox(needShowBoxed);

                // These branch bits record each flag's outcome, for example 0x80 when there is a
                // refuel task and 0x40 when there is not. No later block reads them.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (hasAddOliTaskValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (waitStartValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (startTimeIsEmptyValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (waitRlValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (completeValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (createTaskNoValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Computed only when a task exists; otherwise oilLevel stays 0 and the gauge is
                // set to 0.
                if (taskDetailBeanResp != null) {
                    // read taskDetailBeanResp.getOilLevel(power, tankCapacity)
                    oilLevel = taskDetailBeanResp.getOilLevel(power, tankCapacity);
                }

                // the price is hidden when showCommissionStatus is "0"
                boolean commissionHidden = false;
                // A null showCommissionStatus leaves commissionHidden false, so the price stays
                // visible. Only the exact string "0" hides it.
                if (showCommissionStatus != null) {
                    commissionHidden = showCommissionStatus.equals(java.lang.String.valueOf(0));
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (commissionHidden) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Each flag maps true to VISIBLE and false to GONE, except startTimeVisibility and
                // priceVisibility, which are inverted. With a null task every view here is GONE
                // except tvStartTime and tvTaskPrice, which stay VISIBLE.
                addOliVisibility = ((hasAddOliTaskValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                waitStartVisibility = ((waitStartValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                startTimeVisibility = ((startTimeIsEmptyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For a rangeMileage of 120 the text is the str_kxh prefix, then 120, then the
                // str_km suffix.
                xhKmText = xhKmPrefix + tvXhKm.getResources().getString(R.string.str_km);
                waitRlVisibility = ((waitRlValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                completeVisibility = ((completeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                createTaskNoVisibility = ((createTaskNoValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                priceVisibility = ((commissionHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Read outside the 0x24 block, so a user change alone still has the current dealing
            // state to combine with the new staff number.
            java.lang.Boolean dealingBoxed = null;
            if (taskDetailBeanResp != null) {
                // read taskDetailBeanResp.isDealing
                dealingBoxed = taskDetailBeanResp.isDealing();
            }
            dealing = ViewDataBinding.safeUnbox(dealingBoxed);
            // Bit 0x8000 marks dealing as true. The staff-number blocks below run only when it is
            // set, so ownership is never checked for a task that is not in progress.
            if ((dirtyFlags & 0x25L) != 0) {
                if (dealing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0x28 is the live car status or a full invalidate. A null status leaves both texts
        // null, which clears the two views.
        if ((dirtyFlags & 0x28L) != 0) {
                if (getCarRealStatusByCarNoTcpResp != null) {
                    // read getCarRealStatusByCarNoTcpResp.inHoldingTimeStr
                    inHoldingTimeStr = getCarRealStatusByCarNoTcpResp.getInHoldingTimeStr();
                    // read getCarRealStatusByCarNoTcpResp.kmStr
                    kmStr = getCarRealStatusByCarNoTcpResp.getKmStr();
                }
        }
        // A null status shows the str_no_connect resource text; any other status, even an empty
        // string, is shown as it is.
        if ((dirtyFlags & 0x22L) != 0) {
                // read bluttoothConnectInfo.status == null ? @string/str_no_connect : bluttoothConnectInfo.status
                connectStatusText = ((bluetoothStatusIsNull) ? (tvBoolthConnectStatus.getResources().getString(R.string.str_no_connect)) : (bluetoothStatus));
        }
        // Runs only when dealing is true. A null userInfo leaves staffNo null, which counts as a
        // null staff number below.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (userInfo != null) {
                // read userInfo.staffNo
                staffNo = userInfo.getStaffNo();
            }
            // read userInfo.staffNo == null
            staffNoIsNull = (staffNo) == (null);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (staffNoIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Bit 0x1000 means dealing is true and staffNo is not null. Only then is the task's
        // workerId compared.
        if ((dirtyFlags & 0x1000L) != 0) {
            java.lang.String workerId = null;
            if (taskDetailBeanResp != null) {
                // read taskDetailBeanResp.workerId
                workerId = taskDetailBeanResp.getWorkerId();
            }
            // read userInfo.staffNo.equals(taskDetailBeanResp.workerId)
            staffNoEqualsWorkerId = ((staffNo) != null) ? (staffNo.equals(workerId)) : false;
        }
        // A null staff number counts as the user's own task. With staffNo S1 and workerId S2
        // isOwnTask is false.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read (userInfo.staffNo == null || userInfo.staffNo.equals(taskDetailBeanResp.workerId))
            isOwnTask = ((staffNoIsNull) ? (true) : (staffNoEqualsWorkerId));
        }
        // showDealing is true only when the task is in progress and is the user's own. When
        // dealing is false, isOwnTask is never computed and stays false.
        if ((dirtyFlags & 0x25L) != 0) {
            // read taskDetailBeanResp.isDealing && (userInfo.staffNo == null || userInfo.staffNo.equals(taskDetailBeanResp.workerId))
            showDealing = ((dealing) ? (isOwnTask) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidate, in practice the first pass after construction. The
            // listeners are attached once and never replaced.
            this.btnCancel.setOnClickListener(mCallback1);
            this.mboundView31.setOnClickListener(mCallback2);
            this.tvCloseDoor.setOnClickListener(mCallback3);
            this.tvSearchCar.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both car images get the same URL; a null task passes null to setImageUri for each.
            com.zendalia.qhzc.base.binding.viewdaptor.ViewAdapterKt.setImageUri(this.ivCarPhoto, carPhotoUrl1);
            com.zendalia.qhzc.base.binding.viewdaptor.ViewAdapterKt.setImageUri(this.ivCarView, carPhotoUrl1);
            // llBtns follows waitStart and llBtns2 follows waitRl, so each button row shows only
            // in its own task state.
            this.llBtns.setVisibility(waitStartVisibility);
            this.llBtns2.setVisibility(waitRlVisibility);
            this.mboundView11.setVisibility(createTaskNoVisibility);
            // Two separate containers share completeVisibility and always show or hide together.
            this.mboundView16.setVisibility(completeVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, fhTime);
            this.mboundView18.setVisibility(completeVisibility);
            // setIsDetails and setIsFinish receive plain booleans taken from the task; both are
            // false when the task is null.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setIsDetails(this.nestedScrollViewTaskDetals, needShow);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setIsFinish(this.nestedScrollViewTaskFinish, finish);
            // oilLevel comes from getOilLevel(power, tankCapacity) above and is 0 when the task is
            // null.
            this.oilView.setLevel(oilLevel);
            this.tvAddOli.setVisibility(addOliVisibility);
            TextViewBindingAdapter.setText(this.tvCarName, carModelAcronym);
            TextViewBindingAdapter.setText(this.tvCarNameDealing, carModelAcronym);
            TextViewBindingAdapter.setText(this.tvCarPlate, carPlateNo);
            TextViewBindingAdapter.setText(this.tvCarPlateDealing, carPlateNo);
            TextViewBindingAdapter.setText(this.tvEndMile, finishMileage);
            TextViewBindingAdapter.setText(this.tvEndRemark, finishReason);
            TextViewBindingAdapter.setText(this.tvOliNum, power);
            TextViewBindingAdapter.setText(this.tvStartMile, startMileage);
            TextViewBindingAdapter.setText(this.tvStartRemark, memo);
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
            this.tvStartTime.setVisibility(startTimeVisibility);
            TextViewBindingAdapter.setText(this.tvStopAddrFinish, startParkName);
            TextViewBindingAdapter.setText(this.tvTaskEndAddr, terminalParkName);
            // The order number appears in three views, one for each task-state panel, and all
            // three always get the same text.
            TextViewBindingAdapter.setText(this.tvTaskNo, workerOrderNo);
            TextViewBindingAdapter.setText(this.tvTaskNum, workerOrderNo);
            TextViewBindingAdapter.setText(this.tvTaskNumFinish, workerOrderNo);
            TextViewBindingAdapter.setText(this.tvTaskPrice, priceText);
            // GONE only when showCommissionStatus equals "0"; a null task keeps it visible.
            this.tvTaskPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.tvTaskStartAddr, startParkName);
            TextViewBindingAdapter.setText(this.tvTaskStatus, taskWorkTypeStr);
            TextViewBindingAdapter.setText(this.tvTaskStatusFinish, taskWorkTypeStr);
            TextViewBindingAdapter.setText(this.tvTaskTime, sdTime);
            // setTypeText receives the raw type string for all three type views.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setTypeText(this.tvTaskType, type);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setTypeText(this.tvTaskTypeFinish, type);
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setTypeText(this.tvTaskTypeHead, type);
            TextViewBindingAdapter.setText(this.tvXhKm, xhKmText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Under mask 0x25, so a change to the user or the task re-decides whether the bottom
            // panel is shown in its dealing form.
            com.zendalia.qhzc.crowdsourcing.widget.viewadaptor.ViewAdapterKt.setIsDealing(this.nestedScrollViewTaskBottom, showDealing);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Both texts come from the same Bluetooth snapshot, so the name and the status always
            // match one another.
            TextViewBindingAdapter.setText(this.tvBoolthConnectStatus, connectStatusText);
            TextViewBindingAdapter.setText(this.tvBoolthName, bluetoothId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // kmStr and inHoldingTimeStr are null when the car status is null, which clears these
            // two views.
            TextViewBindingAdapter.setText(this.tvKmIntime, kmStr);
            TextViewBindingAdapter.setText(this.tvTaskIntime, inHoldingTimeStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controlCarHelper
        com.zendalia.qhzc.crowdsourcing.bluetooth.ControlCarHelper controlCarHelper = null;
        // controlCarHelper != null
        boolean controlCarHelperNotNull = false;
        // sourceId is the number each listener was built with. mControlCarHelper is read at click
        // time, not at bind time.
        switch(sourceId)  {
            // Source 2 is the mboundView31 row; it asks the helper to bind its Bluetooth service.
            case 2: {
                // controlCarHelper
                controlCarHelper = mControlCarHelper;
                // controlCarHelper != null
                controlCarHelperNotNull = (controlCarHelper) != (null);
                // With no helper set, the click does nothing and throws nothing.
                if (controlCarHelperNotNull) {


                    // controlCarHelper.bindBloothService()
                    controlCarHelper.bindBloothService();
                }
                break;
            }
            // Source 3 is tvCloseDoor; it runs closeDoor on the current helper.
            case 3: {
                // controlCarHelper
                controlCarHelper = mControlCarHelper;
                // controlCarHelper != null
                controlCarHelperNotNull = (controlCarHelper) != (null);
                if (controlCarHelperNotNull) {


                    // controlCarHelper.closeDoor()
                    controlCarHelper.closeDoor();
                }
                break;
            }
            // Source 4 is tvSearchCar; it runs searchCar on the current helper.
            case 4: {
                // controlCarHelper
                controlCarHelper = mControlCarHelper;
                // controlCarHelper != null
                controlCarHelperNotNull = (controlCarHelper) != (null);
                if (controlCarHelperNotNull) {


                    // controlCarHelper.searchCar()
                    controlCarHelper.searchCar();
                }
                break;
            }
            // Source 1 is the listener attached to btnCancel; a null helper makes the click a
            // no-op.
            case 1: {
                // controlCarHelper
                controlCarHelper = mControlCarHelper;
                // controlCarHelper != null
                controlCarHelperNotNull = (controlCarHelper) != (null);
                if (controlCarHelperNotNull) {


                    // controlCarHelper.searchCar()
                    controlCarHelper.searchCar();
                }
                break;
            }
        }
    }
}
