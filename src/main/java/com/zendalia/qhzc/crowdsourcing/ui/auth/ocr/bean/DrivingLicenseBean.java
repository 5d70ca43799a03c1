/*
 * Carries a driving-licence record between screens as a Parcelable. It has thirteen string fields
 * with getters and setters, and they are written to and read from a Parcel in one fixed order.
 * Every field starts as an empty string, but the setters and the Parcel constructor store whatever
 * they receive, including null. CREATOR is the factory Android uses to rebuild the bean from a
 * Parcel.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 驾驶证识别结果（日期为 yyyy-MM-dd，有效期可为"长期"）、档案编号和正副页上传后的图片地址
 */
public class DrivingLicenseBean implements Parcelable {
    private String idNumber = "";
    private String vehicle = "";
    private String birthday = "";
    private String fristSignDate = "";
    private String signDate = "";
    private String validity = "";
    private String address = "";
    private String name = "";
    private String nationality = "";
    private String gender = "";
    private String imagePath = "";
    private String secondImagePath = "";
    private String archivesId = "";

    /**
     * Builds an empty bean whose fields are then filled through the setters.
     */
    public DrivingLicenseBean() {
    }

    /**
     * Reads the fields by position. A field added to writeToParcel needs a read at the same
     * position here; otherwise every later value shifts into the wrong field.
     */
    protected DrivingLicenseBean(Parcel in) {
        idNumber = in.readString();
        vehicle = in.readString();
        birthday = in.readString();
        fristSignDate = in.readString();
        signDate = in.readString();
        validity = in.readString();
        address = in.readString();
        name = in.readString();
        nationality = in.readString();
        gender = in.readString();
        imagePath = in.readString();
        secondImagePath = in.readString();
        archivesId = in.readString();
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Nothing is checked here or in the other setters: null or an unformatted value is stored as
     * given.
     */
    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFristSignDate() {
        return fristSignDate;
    }

    public void setFristSignDate(String fristSignDate) {
        this.fristSignDate = fristSignDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSecondImagePath() {
        return secondImagePath;
    }

    public void setSecondImagePath(String secondImagePath) {
        this.secondImagePath = secondImagePath;
    }

    public String getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(String archivesId) {
        this.archivesId = archivesId;
    }

    @Override
    public int describeContents() {
        // Returns zero because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(idNumber);
        dest.writeString(vehicle);
        dest.writeString(birthday);
        dest.writeString(fristSignDate);
        dest.writeString(signDate);
        dest.writeString(validity);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeString(nationality);
        dest.writeString(gender);
        dest.writeString(imagePath);
        dest.writeString(secondImagePath);
        dest.writeString(archivesId);
    }

    /**
     * Android finds the Parcel factory through this public static field, which must be named
     * CREATOR.
     */
    public static final Creator<DrivingLicenseBean> CREATOR = new Creator<DrivingLicenseBean>() {
        @Override
        public DrivingLicenseBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads by position.
            return new DrivingLicenseBean(source);
        }

        @Override
        public DrivingLicenseBean[] newArray(int size) {
            // Returns an array of nulls with the requested size.
            return new DrivingLicenseBean[size];
        }
    };
}
