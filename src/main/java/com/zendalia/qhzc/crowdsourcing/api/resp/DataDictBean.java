/*
 * Carries a dictionary entry of two strings, dictValue and dictkey, and implements Parcelable so
 * Android can pass it between components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is what Android calls to rebuild instances.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDictBean implements Parcelable {
    public String dictValue;
    public String dictkey;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictkey() {
        return dictkey;
    }

    public void setDictkey(String dictkey) {
        this.dictkey = dictkey;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // dictValue is written first and dictkey second, and the Parcel constructor reads them
        // back in that order, so any change here must be matched there.
        dest.writeString(this.dictValue);
        dest.writeString(this.dictkey);
    }

    public DataDictBean() {
    }

    protected DataDictBean(Parcel in) {
        this.dictValue = in.readString();
        this.dictkey = in.readString();
    }

    public static final Parcelable.Creator<DataDictBean> CREATOR = new Parcelable.Creator<DataDictBean>() {
        @Override
        public DataDictBean createFromParcel(Parcel source) {
            return new DataDictBean(source);
        }

        @Override
        public DataDictBean[] newArray(int size) {
            return new DataDictBean[size];
        }
    };
}
