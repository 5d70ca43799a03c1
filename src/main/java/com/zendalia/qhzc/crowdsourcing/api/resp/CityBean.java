/*
 * Holds one city of the city list as six string fields behind plain getters and setters. It is
 * Parcelable so it can travel between screens. writeToParcel writes the six strings in a fixed
 * order, the protected Parcel constructor reads them back in that same order, and CREATOR links
 * that constructor to the framework.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市列表中的一个城市；选择城市后以 city、cityid 返回
 */
public class CityBean implements Parcelable {
    private String city;
    private String cityid;
    private String humpPinyinsFull;
    private String home;
    private String latitude;
    private String longitude;

    public CityBean() {
    }

    /**
     * Reads the fields in exactly writeToParcel's order. A new field must go at the same position
     * in both methods, or every field after it lands in the wrong property.
     */
    protected CityBean(Parcel in) {
        city = in.readString();
        cityid = in.readString();
        humpPinyinsFull = in.readString();
        home = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getHumpPinyinsFull() {
        return humpPinyinsFull;
    }

    public void setHumpPinyinsFull(String humpPinyinsFull) {
        this.humpPinyinsFull = humpPinyinsFull;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special such as a file descriptor is written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(city);
        dest.writeString(cityid);
        dest.writeString(humpPinyinsFull);
        dest.writeString(home);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    /**
     * Android finds this public static field by its exact name CREATOR to re-create instances, so
     * it must not be renamed or made non-static.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new CityBean[size];
        }
    };
}
