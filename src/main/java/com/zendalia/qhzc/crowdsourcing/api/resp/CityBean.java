package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运营城市；选择城市后作为结果回传，故可序列化到Intent
 */
public class CityBean implements Parcelable {
    public String humpPinyinsFull;
    public String city;
    public String cityid;
    public String home;
    public String latitude;
    public String longitude;

    public CityBean() {
    }

    protected CityBean(Parcel in) {
        humpPinyinsFull = in.readString();
        city = in.readString();
        cityid = in.readString();
        home = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(humpPinyinsFull);
        dest.writeString(city);
        dest.writeString(cityid);
        dest.writeString(home);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
