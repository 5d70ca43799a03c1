/*
 * Wraps one safety-tip string and parcels it as a single writeString and readString pair.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 安全提示的返回对象
 */
public class SafeTipResp implements Parcelable {

    /**
     * 安全提示
     */
    private String safetyTip;

    public String getSafetyTip() {
        return safetyTip;
    }

    public void setSafetyTip(String safetyTip) {
        this.safetyTip = safetyTip;
    }

    /**
     * This is the only constructor, so new instances come from CREATOR or from code able to call
     * this protected constructor.
     */
    protected SafeTipResp(Parcel in) {
        this.safetyTip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null tip survives the round trip as null.
        dest.writeString(this.safetyTip);
    }

    public static final Parcelable.Creator<SafeTipResp> CREATOR = new Parcelable.Creator<SafeTipResp>() {
        @Override
        public SafeTipResp createFromParcel(Parcel source) {
            return new SafeTipResp(source);
        }

        @Override
        public SafeTipResp[] newArray(int size) {
            return new SafeTipResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
