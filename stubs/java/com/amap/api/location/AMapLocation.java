// Stand-in for the AMap location SDK (com.amap.api.location, a positioning service that cannot be had here): a fix. Every fix is
// the position of the setting: system properties stub.lat / stub.lon (default 31.2304, 121.4737)
// and the place there, stub.province / stub.city / stub.district / stub.adcode (defaults 上海市,
// 上海市, 黄浦区, 310101).
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int LOCATION_TYPE_GPS = 1;

    private final String province, city, district, adCode;

    private AMapLocation(double latitude, double longitude, String province, String city, String district, String adCode) {
        super("gps");
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(10);
        setTime(System.currentTimeMillis());
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        Bundle extras = new Bundle();
        extras.putInt("errorCode", LOCATION_SUCCESS);
        extras.putString("errorInfo", "success");
        extras.putInt("locationType", LOCATION_TYPE_GPS);
        extras.putString("adcode", adCode);
        setExtras(extras);
    }

    /** The fix the setting describes. */
    public static AMapLocation fromSetting() {
        return new AMapLocation(Double.parseDouble(System.getProperty("stub.lat", "31.2304")),
                Double.parseDouble(System.getProperty("stub.lon", "121.4737")),
                System.getProperty("stub.province", "上海市"), System.getProperty("stub.city", "上海市"),
                System.getProperty("stub.district", "黄浦区"), System.getProperty("stub.adcode", "310101"));
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
