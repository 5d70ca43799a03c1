/*
 * A location from AMap positioning, with its address details. It can only be created through
 * Builder, which takes the coordinates. Source type and every address field are set after build
 * and stay null (or 0 for the source type) until then. gcjLocation leaves the coordinates as they
 * are.
 */
package mqj.com.amap;

import android.content.Context;

/**
 * 一个位置：经纬度、定位来源，以及反查得到的地址信息
 */
public class MyLocation {
    private double lat;
    private double lon;
    /**
     * Stays 0 until setLocationSourceType is called, because Builder does not take it.
     */
    private int locationSourceType;
    private String citycode;
    private String city;
    private String province;
    private String district;
    private String township;
    private String building;
    private String road;
    private String street;
    private String streetNumber;
    private String formatAddress;

    /**
     * Private, so Builder is the only way in; the arguments come longitude first, the reverse of
     * the field order above, and swapping them would silently swap the coordinates.
     */
    private MyLocation(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
    }

    public static class Builder {
        private final double lon;
        private final double lat;

        /**
         * Same longitude-then-latitude order as the constructor; for example, Builder(121.47,
         * 31.23) gives getLon() 121.47 and getLat() 31.23.
         */
        public Builder(double lon, double lat) {
            this.lon = lon;
            this.lat = lat;
        }

        public MyLocation build() {
            return new MyLocation(lon, lat);
        }
    }

    /**
     * 转换为高德坐标。这里的位置都来自高德定位，已是高德坐标，无需转换。
     */
    public void gcjLocation(Context context) {
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getLocationSourceType() {
        return locationSourceType;
    }

    public void setLocationSourceType(int locationSourceType) {
        this.locationSourceType = locationSourceType;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }
}
