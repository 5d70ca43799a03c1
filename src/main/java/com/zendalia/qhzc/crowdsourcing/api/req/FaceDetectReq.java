package com.zendalia.qhzc.crowdsourcing.api.req;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 人脸识别 通知服务端结果
 **/
public class FaceDetectReq {
    /**
     * 人脸识别（人脸检测）得到的系统成员号
     */
    @SerializedName("systemId")
    public String systemId;

    /**
     * 状态码 0待审核, 1人脸识别成功, 2审核成功（刷脸成功）, 3审核失败（刷脸失败）, 110预警状态
     */
    @SerializedName("status")
    public String status;

    /**
     * 人脸识别（人脸检测）图片路径
     */
    @SerializedName("faceDetectImageUrl")
    public String faceDetectImageUrl;
}
