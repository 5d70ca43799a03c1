/*
 * Fixed face-collection settings read through getters: limits for blur, occlusion, illumination,
 * pitch, yaw and roll, the liveness type, actions and score, and the online plan and quality
 * strings. Fields are package-private with no setters, so only code in ldy.com.baidu can change
 * them, and the instance from ConsoleConfigManager is shared by all its readers.
 */
package ldy.com.baidu;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸控制台配置：采集质量阈值、活体方式和在线比对方案
 */
public class ConsoleConfig {
    float blur = 0.5f;
    float occlusion = 0.5f;
    /**
     * Together with maxIllumination this gives the range 40 to 220.
     */
    float illumination = 40f;
    float maxIllumination = 220f;
    float pitch = 20f;
    float yaw = 18f;
    float roll = 20f;
    /** 0 炫彩活体，1 动作活体，2 静默活体 */
    int faceLiveType = 2;
    /**
     * getActions returns this list itself, so items a caller adds stay in the shared config; it
     * starts empty.
     */
    List<Object> actions = new ArrayList<>();
    float liveScore = 0.8f;
    int faceActionNum = 3;
    String planId = "";
    String onlineImageQuality = "NORMAL";
    String onlineLivenessQuality = "NORMAL";
    /** 比对分数达到该值即通过 */
    float riskScore = 80f;

    public float getBlur() {
        return blur;
    }

    /**
     * All seven face-region getters return the one occlusion field, so changing it moves every
     * region's limit together.
     */
    public float getLeftEyeOcclu() {
        return occlusion;
    }

    public float getRightEyeOcclu() {
        return occlusion;
    }

    public float getNoseOcclu() {
        return occlusion;
    }

    public float getMouthOcclu() {
        return occlusion;
    }

    public float getLeftCheekOcclu() {
        return occlusion;
    }

    public float getRightCheekOcclu() {
        return occlusion;
    }

    public float getChinOcclu() {
        return occlusion;
    }

    public float getIllumination() {
        return illumination;
    }

    public float getMaxIllumination() {
        return maxIllumination;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }

    public int getFaceLiveType() {
        return faceLiveType;
    }

    public List<Object> getActions() {
        return actions;
    }

    public float getLiveScore() {
        return liveScore;
    }

    public int getFaceActionNum() {
        return faceActionNum;
    }

    public String getPlanId() {
        return planId;
    }

    public String getOnlineImageQuality() {
        return onlineImageQuality;
    }

    public String getOnlineLivenessQuality() {
        return onlineLivenessQuality;
    }

    public float getRiskScore() {
        return riskScore;
    }
}
