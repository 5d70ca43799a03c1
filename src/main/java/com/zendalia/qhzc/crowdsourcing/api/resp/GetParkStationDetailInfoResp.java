/*
 * Carries one park station's details as plain fields: thirty-five strings and a list of strings,
 * each reached through a getter and setter that store or return the value as is. No method
 * validates, converts or derives anything, so every field stays null until its setter runs, and
 * any parsing of numbers, coordinates or codes is left to callers. Several fields come in pairs, a
 * value and a matching text, which the class keeps independently of each other.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import java.util.List;

public class GetParkStationDetailInfoResp {
    /**
     * The whole address is one string; province, region and city names and ids are held in
     * separate fields and nothing combines them with it.
     */
    private String adressAll;
    /**
     * The raw value and its display text are separate fields, and setting one never updates the
     * other, so callers must set both to keep them in step.
     */
    private String allowCoerceParking;
    private String allowCoerceParkingText;
    private String autoSchedulingTime;
    private String carNumber;
    private String city;
    private String cityId;
    private String contactPhone;
    /**
     * Distance and its unit are split, so a caller showing or comparing distances must read both;
     * nothing here converts between units.
     */
    private String distance;
    private String distanceUnit;
    /**
     * Coordinates are kept as strings; a caller needing numbers must parse them and handle null or
     * malformed text, since no check happens here.
     */
    private String latitude;
    private String longitude;
    /**
     * Held as text rather than a number, so an empty or non-numeric value passes through
     * unchanged.
     */
    private String lowPowerCarNum;
    private String parkContact;
    private String parkName;
    private String parkNo;
    /**
     * Kept apart from parkPicUrlList; nothing ties this count to that list's size, so the two can
     * disagree.
     */
    private String parkPicNum;
    /**
     * Same value-and-text pairing as allowCoerceParking: parkType and parkTypeText are set
     * independently.
     */
    private String parkType;
    private String parkTypeText;
    private String parkingSpaceNumber;
    private String provinceId;
    private String provinceName;
    private String regionId;
    private String regionName;
    private String rentStart;
    private String serviceFeeBack;
    private String serviceFeeGet;
    private String serviceFeeScheduling;
    /**
     * materiel and materielText, and netFeature and netFeatureText below, follow the same pairing,
     * each half stored on its own.
     */
    private String materiel;
    private String materielText;
    private String netFeature;
    private String netFeatureText;
    /**
     * A single string separate from parkPicUrlList; it is neither taken from that list nor checked
     * against it.
     */
    private String defaultParkPicUrl;
    private String availableParkSpace;
    /**
     * Kept as one string that the class never splits or parses; its accessors keep the same
     * spelling, getPloygonPoints and setPloygonPoints.
     */
    private String ploygonPoints;

    /**
     * The list reference is stored and returned directly with no copy, so changes made through the
     * returned list are seen by this object and by anyone else holding it.
     */
    private List<String> parkPicUrlList;

    /**
     * Accessors are not in field order; each getter and setter only reads or writes the field of
     * the same name.
     */
    public String getMateriel() {
        return materiel;
    }

    public void setMateriel(String materiel) {
        this.materiel = materiel;
    }

    public String getMaterielText() {
        return materielText;
    }

    public void setMaterielText(String materielText) {
        this.materielText = materielText;
    }

    public String getNetFeature() {
        return netFeature;
    }

    public void setNetFeature(String netFeature) {
        this.netFeature = netFeature;
    }

    public String getNetFeatureText() {
        return netFeatureText;
    }

    public void setNetFeatureText(String netFeatureText) {
        this.netFeatureText = netFeatureText;
    }

    public String getPloygonPoints() {
        return ploygonPoints;
    }

    public void setPloygonPoints(String ploygonPoints) {
        this.ploygonPoints = ploygonPoints;
    }

    /**
     * Returns the stored list itself, which is null if no list was set, so callers iterating it
     * should check for null first.
     */
    public List<String> getParkPicUrlList() {
        return parkPicUrlList;
    }

    /**
     * Keeps the caller's list instance rather than a copy; passing null clears it.
     */
    public void setParkPicUrlList(List<String> parkPicUrlList) {
        this.parkPicUrlList = parkPicUrlList;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getAllowCoerceParking() {
        return allowCoerceParking;
    }

    public void setAllowCoerceParking(String allowCoerceParking) {
        this.allowCoerceParking = allowCoerceParking;
    }

    public String getAllowCoerceParkingText() {
        return allowCoerceParkingText;
    }

    public void setAllowCoerceParkingText(String allowCoerceParkingText) {
        this.allowCoerceParkingText = allowCoerceParkingText;
    }

    public String getAutoSchedulingTime() {
        return autoSchedulingTime;
    }

    public void setAutoSchedulingTime(String autoSchedulingTime) {
        this.autoSchedulingTime = autoSchedulingTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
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

    public String getLowPowerCarNum() {
        return lowPowerCarNum;
    }

    public void setLowPowerCarNum(String lowPowerCarNum) {
        this.lowPowerCarNum = lowPowerCarNum;
    }

    public String getParkContact() {
        return parkContact;
    }

    public void setParkContact(String parkContact) {
        this.parkContact = parkContact;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public String getParkType() {
        return parkType;
    }

    public void setParkType(String parkType) {
        this.parkType = parkType;
    }

    public String getParkTypeText() {
        return parkTypeText;
    }

    public void setParkTypeText(String parkTypeText) {
        this.parkTypeText = parkTypeText;
    }

    public String getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRentStart() {
        return rentStart;
    }

    public void setRentStart(String rentStart) {
        this.rentStart = rentStart;
    }

    public String getServiceFeeBack() {
        return serviceFeeBack;
    }

    public void setServiceFeeBack(String serviceFeeBack) {
        this.serviceFeeBack = serviceFeeBack;
    }

    public String getServiceFeeGet() {
        return serviceFeeGet;
    }

    public void setServiceFeeGet(String serviceFeeGet) {
        this.serviceFeeGet = serviceFeeGet;
    }

    public String getServiceFeeScheduling() {
        return serviceFeeScheduling;
    }

    public void setServiceFeeScheduling(String serviceFeeScheduling) {
        this.serviceFeeScheduling = serviceFeeScheduling;
    }

    /**
     * The accessor names keep the field's spelling, adressAll, so code that looks the property up
     * by name must use that exact form.
     */
    public String getAdressAll() {
        return adressAll;
    }

    public void setAdressAll(String adressAll) {
        this.adressAll = adressAll;
    }

    /**
     * Returns the count as stored; it is not computed from parkPicUrlList.
     */
    public String getParkPicNum() {
        return parkPicNum;
    }

    public void setParkPicNum(String parkPicNum) {
        this.parkPicNum = parkPicNum;
    }

    public String getDefaultParkPicUrl() {
        return defaultParkPicUrl;
    }

    public void setDefaultParkPicUrl(String defaultParkPicUrl) {
        this.defaultParkPicUrl = defaultParkPicUrl;
    }

    /**
     * Returned as given; nothing compares it with parkingSpaceNumber or derives one from the
     * other.
     */
    public String getAvailableParkSpace() {
        return availableParkSpace;
    }

    public void setAvailableParkSpace(String availableParkSpace) {
        this.availableParkSpace = availableParkSpace;
    }


}
