/*
 * Identity certification request mapped to JSON by Gson, where each annotated field uses a key
 * equal to its own name. bestStr and delta start as empty strings, so Gson sends them as ""
 * instead of dropping them when the caller never sets them.
 */
package com.zendalia.qhzc.crowdsourcing.api.req;

import com.google.gson.annotations.SerializedName;

public class CertifyUserReq {

    public String callbackkey;

    @SerializedName("reviewType")
    public String reviewType;

    @SerializedName("faceDetectImageUrl")
    public String faceDetectImageUrl;

    @SerializedName("frontImageUrl")
    public String frontImageUrl;

    @SerializedName("backImageUrl")
    public String backImageUrl;


    @SerializedName("issuingAuthority")
    public String issuingAuthority;

    /**
     * 出生日期
     * */
    @SerializedName("birthday")
    public String birthday;

    /**
     * 身份证 名称
     * */
    @SerializedName("custName")
    public String custName;

    /**
     * 身份证住址
     * */
    @SerializedName("address")
    public String address;


    /**
     * 身份证号
     * */
    @SerializedName("idNo")
    public String idNo;

    /**
     * Both expiry bounds stay raw strings; no date format is checked or parsed here.
     */
    @SerializedName("endExpiredDate")
    public String endExpiredDate;

    @SerializedName("staExpiredDate")
    public String staExpiredDate;

    /**
     * 最大相似度图片base64
     */
    public String bestStr = "";

    /**
     * 人脸准确度
     */
    public String delta = "";

    @SerializedName("nation")
    public String nation;

    @SerializedName("sex")
    public String sex;

}
