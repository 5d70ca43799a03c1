// Stand-in for the AMap search SDK (com.amap.api.services, an online service that cannot be had here): the address of a point.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    public static class StreetNumber {
        public String getStreet() {
            return "";
        }

        public String getNumber() {
            return "";
        }
    }

    public static class Road {
        public String getName() {
            return "";
        }
    }

    private final String formatAddress, province, city, district, adCode;

    public RegeocodeAddress(String formatAddress, String province, String city, String district, String adCode) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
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

    /** This stand-in knows places down to the district only. */
    public String getTownship() {
        return "";
    }

    public String getBuilding() {
        return "";
    }

    public StreetNumber getStreetNumber() {
        return null;
    }

    public List<Road> getRoads() {
        return new ArrayList<>();
    }
}
