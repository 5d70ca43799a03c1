/*
 * Describes one advert returned by the API, with its naming, timing, link and picture fields, and
 * makes it Parcelable so it can travel in an Intent or Bundle. writeToParcel and the CREATOR
 * companion both use the same order of eight string fields, so an advert round-trips intact.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcel
import android.os.Parcelable

data class Advert(
    val advertName: String,
    val advertSeq: String,
    val appId: String,
    val endTime: String,
    val linkType: String,
    val linkUrl: String,
    val picDesc: String,
    val picUrl:String
):Parcelable{

    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.apply {
           writeString(advertName);
           writeString(advertSeq);
           writeString(appId);
           writeString(endTime);
           writeString(linkType);
           writeString(linkUrl);
           writeString(picDesc);
           writeString(picUrl);
       }
    }

    companion object CREATOR : Parcelable.Creator<Advert> {
        override fun createFromParcel(parcel: Parcel): Advert {
            // Parcel values carry no names, so each of the eight reads maps to a constructor
            // parameter purely by position. The reads must follow the exact write order in
            // writeToParcel, or fields are silently swapped.
            return Advert(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Advert?> {
            return arrayOfNulls(size)
        }
    }

}
