package com.zendalia.qhzc.crowdsourcing.ui.account.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 提现结果: whether the withdrawal went through and, when not, the server's message. The binding
 * reads `result` as a field.
 */
class WithdrawResultBean(@JvmField val result: Boolean, val erroMessage: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt() == 1, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeString(erroMessage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WithdrawResultBean> {
        override fun createFromParcel(parcel: Parcel) = WithdrawResultBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WithdrawResultBean>(size)
    }
}
