/*
 * Wraps an optional list of card records whose entries can be passed between Android components
 * through Parcel. Each record flattens its eleven string fields into a Parcel in one fixed order,
 * and the Parcel constructor reads them back in that same order. The static CREATOR rebuilds
 * records from a Parcel and sizes arrays for the framework. A null gasCardList and an empty list
 * are different states, so callers must check for null.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

class QueryStaffGasCardResp {
    var gasCardList: List<GasCardListBean>? = null

    /**
     * All fields are strings; every one except status may be null.
     */
    class GasCardListBean : Parcelable {
        var dateCreated: String? = null
        var updatedBy: String? = null
        var cityName: String? = null
        var staffNo: String? = null
        var createdBy: String? = null
        var provider: String? = null
        var cityId: String? = null
        var id: String? = null
        var cardNo: String? = null
        var dateUpdated: String? = null
        var status: String = ""
        /**
         * Returns 0 because the record holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes fields in a fixed sequence; changing it requires changing the Parcel constructor
         * identically, or values land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dateCreated)
            dest.writeString(updatedBy)
            dest.writeString(cityName)
            dest.writeString(staffNo)
            dest.writeString(createdBy)
            dest.writeString(provider)
            dest.writeString(cityId)
            dest.writeString(id)
            dest.writeString(cardNo)
            dest.writeString(dateUpdated)
            dest.writeString(status)
        }

        /**
         * Reads in exactly the order writeToParcel writes, for example dateCreated first and
         * status eleventh.
         */
        constructor(`in`: Parcel) {
            dateCreated = `in`.readString()
            updatedBy = `in`.readString()
            cityName = `in`.readString()
            staffNo = `in`.readString()
            createdBy = `in`.readString()
            provider = `in`.readString()
            cityId = `in`.readString()
            id = `in`.readString()
            cardNo = `in`.readString()
            dateUpdated = `in`.readString()
            status = `in`.readString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GasCardListBean> = object : Parcelable.Creator<GasCardListBean> {
                override fun createFromParcel(source: Parcel): GasCardListBean {
                    return GasCardListBean(source)
                }

                // Returns an all-null array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<GasCardListBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
