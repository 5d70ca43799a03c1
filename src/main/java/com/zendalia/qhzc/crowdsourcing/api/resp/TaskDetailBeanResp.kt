/*
 * Work-order detail, carried between screens as a Parcelable. Server fields are all nullable
 * strings, and the computed is-properties classify workOrderStatus by comparing it with literal
 * codes. A null or unknown status therefore makes every check false except isNeedShow, which is
 * true. writeToParcel writes thirty strings and then one byte for isCreateTaskNo; the Parcel
 * constructor reads them back in the same order, and CREATOR hands that constructor to the
 * framework. getOilLevel checks its two inputs for null before delegating to the shared util
 * function.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * 工单详情 (workerCarDetail). workOrderStatus: 0 待认领, 1 已认领待开始, 2 处理中, 3 已完成, 4 已取消.
 * The parcel layout is the field order in writeToParcel, which the Parcel constructor follows.
 */
class TaskDetailBeanResp() : Parcelable {
    var workerOrderNo: String? = null
    var carNo: String? = null
    var carPlateNo: String? = null
    var type: String? = null
    var workerId: String? = null
    var startTime: String? = null
    var startMileage: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var endLatitude: String? = null
    var endLongitude: String? = null
    var startParkName: String? = null
    var terminalParkName: String? = null
    var parkName: String? = null
    var tankCapacity: String? = null
    var price: String? = null
    var workOrderStatus: String? = null
    var sdTime: String? = null
    var fhTime: String? = null
    var power: String? = null
    var carPhotoUrl1: String? = null
    var carModelName: String? = null
    var carModelAcronym: String? = null
    var finishMileage: String? = null
    var finishReason: String? = null
    var memo: String? = null
    var rangeMileage: String? = null
    var taskWorkTypeStr: String? = null
    var showCommissionStatus: String? = null
    var ploygonPoints: String? = null

    /**
     * The order number row is shown only when the order exists; ChooseCarActivity passes false
     * for a car chosen before the order is made.
     */
    @get:JvmName("getCreateTaskNo")
    var isCreateTaskNo: Boolean = true

    /**
     * Kotlin's == is null-safe, so a null status gives false here instead of throwing.
     */
    val isWaitRl: Boolean get() = "0" == workOrderStatus
    val isWaitStart: Boolean get() = "1" == workOrderStatus
    val isDealing: Boolean get() = "2" == workOrderStatus
    val isComplete: Boolean get() = "3" == workOrderStatus
    /**
     * Finished covers both completed "3" and cancelled "4".
     */
    val isFinish: Boolean get() = isComplete || "4" == workOrderStatus
    /**
     * True for "0", "1", null or any unknown code, and false for "2", "3" and "4". For example,
     * "1" gives !false && !false, which is true.
     */
    val isNeedShow: Boolean get() = !isDealing && !isFinish
    /**
     * TextUtils.isEmpty counts both null and "" as empty.
     */
    val isStartTimeIsEmpty: Boolean get() = TextUtils.isEmpty(startTime)

    /**
     * A null type makes contains yield null, and "== true" turns that into false. A non-null type
     * matches when it contains "加油" anywhere.
     */
    fun hasAddOliTask(): Boolean = type?.contains("加油") == true

    /** Ten-step gauge level, as util.getOilLevel; 0 when either value is missing. */
    fun getOilLevel(power: String?, tankCapacity: String?): Int =
        if (power == null || tankCapacity == null) 0
        else com.zendalia.qhzc.crowdsourcing.util.getOilLevel(power, tankCapacity)

    /**
     * Must read in exactly writeToParcel's order. Reading one field out of place shifts every
     * later field, and the closing byte would then be read from the wrong position.
     */
    constructor(parcel: Parcel) : this() {
        workerOrderNo = parcel.readString()
        carNo = parcel.readString()
        carPlateNo = parcel.readString()
        type = parcel.readString()
        workerId = parcel.readString()
        startTime = parcel.readString()
        startMileage = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        endLatitude = parcel.readString()
        endLongitude = parcel.readString()
        startParkName = parcel.readString()
        terminalParkName = parcel.readString()
        parkName = parcel.readString()
        tankCapacity = parcel.readString()
        price = parcel.readString()
        workOrderStatus = parcel.readString()
        sdTime = parcel.readString()
        fhTime = parcel.readString()
        power = parcel.readString()
        carPhotoUrl1 = parcel.readString()
        carModelName = parcel.readString()
        carModelAcronym = parcel.readString()
        finishMileage = parcel.readString()
        finishReason = parcel.readString()
        memo = parcel.readString()
        rangeMileage = parcel.readString()
        taskWorkTypeStr = parcel.readString()
        showCommissionStatus = parcel.readString()
        ploygonPoints = parcel.readString()
        // The flag travels as a byte, and any nonzero value reads back as true.
        isCreateTaskNo = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workerOrderNo)
        dest.writeString(carNo)
        dest.writeString(carPlateNo)
        dest.writeString(type)
        dest.writeString(workerId)
        dest.writeString(startTime)
        dest.writeString(startMileage)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(endLatitude)
        dest.writeString(endLongitude)
        dest.writeString(startParkName)
        dest.writeString(terminalParkName)
        dest.writeString(parkName)
        dest.writeString(tankCapacity)
        dest.writeString(price)
        dest.writeString(workOrderStatus)
        dest.writeString(sdTime)
        dest.writeString(fhTime)
        dest.writeString(power)
        dest.writeString(carPhotoUrl1)
        dest.writeString(carModelName)
        dest.writeString(carModelAcronym)
        dest.writeString(finishMileage)
        dest.writeString(finishReason)
        dest.writeString(memo)
        dest.writeString(rangeMileage)
        dest.writeString(taskWorkTypeStr)
        dest.writeString(showCommissionStatus)
        dest.writeString(ploygonPoints)
        // Writes 1 for true and 0 for false, matching the != 0 test in the Parcel constructor.
        dest.writeByte(if (isCreateTaskNo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskDetailBeanResp> = object : Parcelable.Creator<TaskDetailBeanResp> {
            override fun createFromParcel(source: Parcel): TaskDetailBeanResp = TaskDetailBeanResp(source)
            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<TaskDetailBeanResp?> = arrayOfNulls(size)
        }
    }
}
