/*
 * Describes one day's ban state and derives a display date and a weekday from date through
 * TimeUtil, computing each on first read and caching it. Only date and isBan are written to and
 * read from a Parcel. So isToday is lost in transit, while today and week are rebuilt from date
 * afterwards.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

import com.zendalia.qhzc.crowdsourcing.util.TimeUtil

class BanVoBean : Parcelable{
    /**
     * date
     */

    var date: String? = null
    /**
     * isBan
     */

    var isBan: String? = null

    /**
     * JvmName makes the Java setter setIsToday rather than Kotlin's default setToday for an
     * is-prefixed property.
     */
    @set:JvmName("setIsToday") var isToday:String? = null

    var today:String? = null
        get() {
            // The value is computed once and kept in the backing field. If date changes after the
            // first read, today is not refreshed.
            if (field == null && date != null) {
                field = TimeUtil.getStringTime(date, TimeUtil.FORMAT3, TimeUtil.FORMAT7)
            }
            return field
        }

    var week: String? = null
        get() {
            if (field == null && date != null) {
                field = TimeUtil.getWeek(date!!)
            }
            return field
        }

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
                writeString(date)
                writeString(isBan)
            }
    }

    constructor(bean: Parcel){
        date = bean.readString()
        isBan = bean.readString()
    }

    fun BanVoBean(){

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BanVoBean> {
            override fun createFromParcel(source: Parcel): BanVoBean = BanVoBean(source)
            override fun newArray(size: Int): Array<BanVoBean?> = arrayOfNulls(size)
        }
    }
}
