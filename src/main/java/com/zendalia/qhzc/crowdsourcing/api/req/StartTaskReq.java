/*
 * Task start request that Android can carry between components inside a Parcel. writeToParcel
 * writes all fifteen string fields in a fixed order, and the protected constructor, which CREATOR
 * calls when unparceling, reads them back in exactly that order. That read and write sequence, not
 * the field declaration order, is what must stay aligned.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

import android.os.Parcel;
import android.os.Parcelable;

public class StartTaskReq implements Parcelable {

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel; it delegates
     * to the protected constructor.
     */
    public static final Creator<StartTaskReq> CREATOR = new Creator<StartTaskReq>() {
        @Override
        public StartTaskReq createFromParcel(Parcel in) {
            return new StartTaskReq(in);
        }

        @Override
        public StartTaskReq[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcelable array handling
            // then fills.
            return new StartTaskReq[size];
        }
    };
    public String tempAddress;
    public String tempLatitude;
    public String tempLongitude;
    public String sendReasonPicUrl1;
    public String sendReasonPicUrl2;
    public String sendReasonPicUrl3;
    public String sendReasonPicUrl4;
    public String memo;
    public String maintenWay;
    public String repairShopNo;
    public String workerOrderNo;
    public String workerNo;
    public String staffLatitude;
    public String staffLongitude;
    public String upScheduleAndOil;

    /**
     * Empty constructor for building a request field by field before sending or parceling it.
     */
    public StartTaskReq() {
    }

    /**
     * Reads in the same order writeToParcel writes; adding a field needs a read and a write at
     * matching positions, or every later string shifts into the wrong field.
     */
    protected StartTaskReq(Parcel in) {
        workerOrderNo = in.readString();
        workerNo = in.readString();
        repairShopNo = in.readString();
        maintenWay = in.readString();
        tempAddress = in.readString();
        tempLatitude = in.readString();
        tempLongitude = in.readString();
        staffLatitude = in.readString();
        staffLongitude = in.readString();
        upScheduleAndOil = in.readString();
        memo = in.readString();
        sendReasonPicUrl1 = in.readString();
        sendReasonPicUrl2 = in.readString();
        sendReasonPicUrl3 = in.readString();
        sendReasonPicUrl4 = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed here: writeString records the null and readString returns it on
        // the other side.
        dest.writeString(workerOrderNo);
        dest.writeString(workerNo);
        dest.writeString(repairShopNo);
        dest.writeString(maintenWay);
        dest.writeString(tempAddress);
        dest.writeString(tempLatitude);
        dest.writeString(tempLongitude);
        dest.writeString(staffLatitude);
        dest.writeString(staffLongitude);
        dest.writeString(upScheduleAndOil);
        dest.writeString(memo);
        dest.writeString(sendReasonPicUrl1);
        dest.writeString(sendReasonPicUrl2);
        dest.writeString(sendReasonPicUrl3);
        dest.writeString(sendReasonPicUrl4);
    }
}
