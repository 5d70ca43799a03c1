/*
 * Holds a ban number, a city id and name, and a list of BanVoBean, and moves them through a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

class FutureListBean : Parcelable {
    var banNo: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var banVo: List<BanVoBean>? = null
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.banNo)
        dest.writeString(this.cityId)
        dest.writeString(this.cityName)
        // A null list is written as a marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.banVo)
    }

    fun FutureListBean() {}

    constructor(bean: Parcel) {
        this.banNo = bean.readString()
        this.cityId = bean.readString()
        this.cityName = bean.readString()
        this.banVo = bean.createTypedArrayList(BanVoBean.CREATOR)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureListBean> = object : Parcelable.Creator<FutureListBean> {
            override fun createFromParcel(source: Parcel): FutureListBean = FutureListBean(source)
            override fun newArray(size: Int): Array<FutureListBean?> = arrayOfNulls(size)
        }
    }
}
