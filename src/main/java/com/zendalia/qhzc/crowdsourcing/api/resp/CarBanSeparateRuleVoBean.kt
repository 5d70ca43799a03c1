/*
 * Holds a plate's ban-rule summary, with audit fields and a list of future entries, and makes it
 * Parcelable. Eight strings are written first and futureList last. The Parcel constructor reads
 * them back in that same order, which keeps each value on its own field.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

class CarBanSeparateRuleVoBean : Parcelable {

    var total: String? = null
    var dateCreated: String? = null
    var futureList: List<FutureListBean>? = null
    var updatedBy: String? = null
    var createdBy: String? = null
    var gzTodayIsBan: String? = null
    var plateNo: String? = null
    var isBan: String? = null
    var dateUpdated: String? = null

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(total)
            writeString(dateCreated)
            writeString(updatedBy)
            writeString(createdBy)
            writeString(gzTodayIsBan)
            writeString(plateNo)
            writeString(isBan)
            writeString(dateUpdated)
            // writeTypedList writes a -1 count for a null list. So createTypedArrayList in the
            // constructor returns null rather than an empty list, and the null survives the round
            // trip.
            writeTypedList(futureList)
        }
    }

    constructor(bean:Parcel){
        total = bean.readString()
        dateCreated = bean.readString()
        updatedBy = bean.readString()
        createdBy = bean.readString()
        gzTodayIsBan = bean.readString()
        plateNo = bean.readString()
        isBan = bean.readString()
        dateUpdated = bean.readString()
        // Each element is rebuilt through FutureListBean.CREATOR, so that class needs a matching
        // Parcelable creator.
        futureList = bean.createTypedArrayList(FutureListBean.CREATOR)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarBanSeparateRuleVoBean> {
            override fun createFromParcel(source: Parcel): CarBanSeparateRuleVoBean = CarBanSeparateRuleVoBean(source)
            override fun newArray(size: Int): Array<CarBanSeparateRuleVoBean?> = arrayOfNulls(size)
        }
    }
}
