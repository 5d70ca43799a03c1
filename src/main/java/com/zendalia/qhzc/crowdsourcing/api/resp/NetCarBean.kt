/*
 * Holds one car's status, location, energy and ban-rule fields, mostly as nullable strings, and
 * carries them between Android components through a Parcel. writeToParcel and the Parcel
 * constructor move the same fields in one fixed order, so the two lists must change together. The
 * lastReconditionTime getter swaps a null or empty value for a placeholder text, and that
 * substitution is also what gets parceled. getOilLevel is independent of the stored fields: it
 * converts a remaining and a total amount, passed as strings, into tenths of the total, rounded
 * up.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class NetCarBean : Parcelable {

    /**
     * 车牌号
     */
    var carNo: String? = null

    /**
     * 最后上报时间
     */
    var lastReportingTimeStr: String? = null
        get() {
            // This custom getter returns the stored value unchanged, so it adds no behavior beyond
            // a plain property.
            return field
        }

    /**
     * 最近上下线时间
     */
    var lastReconditionTime: String? = null
        get() {
            // Null and empty both give the placeholder text, so readers of this property never see
            // null or an empty string.
            if (TextUtils.isEmpty(field)) {
                return "暂无信息"
            }
            return field
        }

    /**
     * 车辆品牌名称
     */
    var carBrandName: String? = null

    /**
     * 车型
     */
    var carModelName: String? = null

    /**
     * 是否被爬车
     * 0-否
     * 1-是
     */
    var isBan: String? = null

    /**
     * datatime字段， 更新最后上报时间后，存当前时间戳，根据此字段计算上报时间时间
     */
    var dateUpdated: Long = 0

    /**
     * 爬车规则
     */
    var carBanSeparateRuleVo: CarBanSeparateRuleVoBean? = null

    var carPlateNo: String? = null

    /**
     * 需要更新工单状态
     */
    var workOrderStatus: String? = null

    /**
     * 广注参数，续航里程占比
     */
    var power: String? = null

    /**
     * 广注参数，总续航里程数
     */
    var tankCapacity: String? = null

    /**
     * 停车场名称
     */
    var parkName: String? = null

    /**
     * 收车距离
     */
    var distance: String? = null

    /***
     * 车辆案图(缩略图)
     */
    var carPhotoUrl1: String? = null

    /***
     * 停车场编号
     */
    var parkNo: String? = null

    /***
     * 剩余里程
     */
    var rangeMileage: String? = null

    /***
     * 此参数非累计里程数
     */
    var mileage: String? = null

    /***
     * 纬度
     */
    var latitude: String? = null

    /***
     * 经度
     */
    var longitude: String? = null

    /***
     * 使用状态0=>可使用 1=>不可使用
     */
    var userageStatus: String? = null

    /***
     * 车型简称
     */
    var carModelAcronym: String? = null

    /***
     * 当前报文的状态
     */
    var state: String? = null

    /***
        车辆运营状态：自有-1；外部委托-2；合作-3；外部-4
     */
    var opState: String? = null

    /***
        燃油类型T30 车辆报文是否长抛，返回1表示长抛
     */
    var gzTodayIsBan: String? = null

    /***
        燃油类型T30 车辆报文是否长抛，返回1表示长抛
     */
    var gzTodayIsBanStr: String? = null

    /***
     * 燃油车 当天是否长抛
     */
    var todayIsBan: String? = null

    /***
     * 燃油车 当天是否长抛String
     */
    var todayIsBanStr: String? = null

    /***
    报文电量/油量
    电量单位:%，
    油量单位:等级
     */
    var energy: String? = null

    /***
     * 怠速时长
     */
    var idleTimeStr: String? = null

    /***
     * 副电池电压
     */
    var auxBatteryVoltage: String? = null

    /***
     * 车辆是否欠压  0-否 1-是
     */
    var lowVoltage: String? = null

    /***
     * 车辆可用状态
     */
    var userageStatusStr: String? = null

    /***
     * 车辆状态,0=>开电车 1=>关电车 2=>未报文
     */
    var carStatus: Int = 0

    /***
     * 车辆在线状态 0=>不在线 1=>在线 2>=离线
     */
    var onlineStatus: Int = 0

    /***
     *车机和智能盒子状态 0>=全正常 1=>车机离线 2=>盒子离线 3=>车机和盒子都离线
     */
    var deviceStatus: Int = 0

    /***
     *   //5=>违停 //4=>P<10%,S<20%; //3=>需充电 //2=>充电站 //1=>待调度 //0=>忽略
     */
    var netPointType: Int = 0

    /**
     * This flag is an Int parceled with writeInt, separate from the String field isBan; nothing in
     * this class keeps the two in sync.
     */
    var isCarBan: Int = 0

    /***
     * 是否跳转-0：否1：是
     */
    var isJump: String? = null

    /***
     * 爬车id，搬车移车用的
     */
    var workerOrderNo: String? = null

    /***
     * 车辆运营状态汉字
     */
    var opStateStr: String? = null

    /***
     * 车辆状态
     */
    var stateStr: String? = null

    /***
     * 扩展车辆状态
     */
    var extstateStr: String? = null

    /***
     * 车辆状态中文名称
     */
    var carStatusStr: String? = null

    /***
     * 爬车用途  1、合规用途停放 2、过点停放 3、运维冗余 4、异常收车
     */
    var purposeName: String? = null

    /***
     * 爬车用途
     */
    var purpose: String? = null

    /***
     * 是否分离
     */
    var carSeparateRestrict: String? = null


    /**
     * Holds the String values used by lowVoltage: "1" means under-voltage and "0" means not.
     */
    interface IsUnderVoltage {
        companion object {
            const val UnderVoltage = "1"
            const val NO_UnderVoltage = "0"
        }
    }

    /**
     * 燃油车电量
     */
    fun getOilLevel(remainPower: String?, totalPower: String?): Int {
        // The result starts at 0 and falls back to 0 on any failure, so missing, non-numeric or
        // zero-total input all give 0.
        var lastRemainPower = 0
        try {
            var fRemain = remainPower!!.toDouble() * 10
            val fTotal = totalPower!!.toDouble()
            // A zero total returns 0 early; dividing doubles by zero would give infinity or NaN
            // instead of throwing.
            if (fTotal == 0.0) return 0
            fRemain /= fTotal
            lastRemainPower = fRemain.toInt()
            // The result is truncated, then raised by one if anything was cut off, which rounds a
            // positive fraction up. For example, remain 3 and total 7 give 30/7 = 4.29, which
            // truncates to 4 and becomes 5. Remain 7 and total 7 give exactly 10, which stays 10.
            if (fRemain != lastRemainPower.toDouble()) {
                lastRemainPower++
            }
        } catch (e: Exception) {
            lastRemainPower = 0
        }

        return lastRemainPower
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order here is the parcel layout, and the Parcel constructor reads in exactly this
     * sequence. Adding, removing or reordering a field in one place only makes every later field
     * read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.carNo)
        dest.writeString(this.lastReportingTimeStr)
        // The value is read through the getter, so a null or empty value is written as the
        // placeholder text and comes back as that text after a round trip.
        dest.writeString(this.lastReconditionTime)
        dest.writeString(this.carBrandName)
        dest.writeString(this.carModelName)
        dest.writeString(this.isBan)
        // The only long in the layout sits between strings, and the constructor must read it with
        // readLong at the same position.
        dest.writeLong(this.dateUpdated)
        // A null rule object is allowed: writeParcelable records null, and readParcelable returns
        // null for it.
        dest.writeParcelable(this.carBanSeparateRuleVo, flags)
        dest.writeString(this.carPlateNo)
        dest.writeString(this.workOrderStatus)
        dest.writeString(this.power)
        dest.writeString(this.tankCapacity)
        dest.writeString(this.parkName)
        dest.writeString(this.distance)
        dest.writeString(this.carPhotoUrl1)
        dest.writeString(this.parkNo)
        dest.writeString(this.rangeMileage)
        dest.writeString(this.mileage)
        dest.writeString(this.latitude)
        dest.writeString(this.longitude)
        dest.writeString(this.userageStatus)
        dest.writeString(this.carModelAcronym)
        dest.writeString(this.state)
        dest.writeString(this.opState)
        dest.writeString(this.gzTodayIsBan)
        dest.writeString(this.gzTodayIsBanStr)
        dest.writeString(this.todayIsBan)
        dest.writeString(this.todayIsBanStr)
        dest.writeString(this.energy)
        dest.writeString(this.idleTimeStr)
        dest.writeString(this.auxBatteryVoltage)
        dest.writeString(this.lowVoltage)
        dest.writeString(this.userageStatusStr)
        // Five ints follow in this order: carStatus, onlineStatus, deviceStatus, netPointType,
        // isCarBan. Each is 0 if it was never set.
        dest.writeInt(this.carStatus)
        dest.writeInt(this.onlineStatus)
        dest.writeInt(this.deviceStatus)
        dest.writeInt(this.netPointType)
        dest.writeInt(this.isCarBan)
        dest.writeString(this.isJump)
        dest.writeString(this.workerOrderNo)
        dest.writeString(this.opStateStr)
        dest.writeString(this.stateStr)
        dest.writeString(this.extstateStr)
        dest.writeString(this.carStatusStr)
        dest.writeString(this.purposeName)
        dest.writeString(this.purpose)
        // This is the last field written; a new field appended here must also be read after
        // carSeparateRestrict in the constructor.
        dest.writeString(this.carSeparateRestrict)
    }

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel; CREATOR.createFromParcel calls it.
     */
    constructor(parcel: Parcel) {
        carNo = parcel.readString()
        lastReportingTimeStr = parcel.readString()
        lastReconditionTime = parcel.readString()
        carBrandName = parcel.readString()
        carModelName = parcel.readString()
        isBan = parcel.readString()
        dateUpdated = parcel.readLong()
        // The class loader of CarBanSeparateRuleVoBean lets readParcelable create that nested
        // type.
        carBanSeparateRuleVo = parcel.readParcelable(CarBanSeparateRuleVoBean::class.java.classLoader)
        carPlateNo = parcel.readString()
        workOrderStatus = parcel.readString()
        power = parcel.readString()
        tankCapacity = parcel.readString()
        parkName = parcel.readString()
        distance = parcel.readString()
        carPhotoUrl1 = parcel.readString()
        parkNo = parcel.readString()
        rangeMileage = parcel.readString()
        mileage = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        userageStatus = parcel.readString()
        carModelAcronym = parcel.readString()
        state = parcel.readString()
        opState = parcel.readString()
        gzTodayIsBan = parcel.readString()
        gzTodayIsBanStr = parcel.readString()
        todayIsBan = parcel.readString()
        todayIsBanStr = parcel.readString()
        energy = parcel.readString()
        idleTimeStr = parcel.readString()
        auxBatteryVoltage = parcel.readString()
        lowVoltage = parcel.readString()
        userageStatusStr = parcel.readString()
        // Typed reads must mirror the writes; reading a string where an int was written shifts
        // every field after it.
        carStatus = parcel.readInt()
        onlineStatus = parcel.readInt()
        deviceStatus = parcel.readInt()
        netPointType = parcel.readInt()
        isCarBan = parcel.readInt()
        isJump = parcel.readString()
        workerOrderNo = parcel.readString()
        opStateStr = parcel.readString()
        stateStr = parcel.readString()
        extstateStr = parcel.readString()
        carStatusStr = parcel.readString()
        purposeName = parcel.readString()
        purpose = parcel.readString()
        carSeparateRestrict = parcel.readString()
    }

    fun NetCarBean() {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetCarBean> = object : Parcelable.Creator<NetCarBean> {
            override fun createFromParcel(source: Parcel): NetCarBean = NetCarBean(source)
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<NetCarBean?> = arrayOfNulls(size)
        }
    }
}
