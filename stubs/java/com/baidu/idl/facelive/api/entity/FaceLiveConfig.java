// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): the face quality and liveness settings (kept; no check runs without a licence).
package com.baidu.idl.facelive.api.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Only stores settings in memory: thresholds by name, and one model per type, made and kept on the
 * first getLivenessValueModel call; setFaceLivenessType stores a model only when type and model
 * are both non-null.
 */
public class FaceLiveConfig {
    private final Map<FaceLivenessType, LivenessValueModel> models = new EnumMap<>(FaceLivenessType.class);
    private final Map<String, Float> values = new HashMap<>();
    private boolean showResultView = true;
    private FaceLivenessType livenessType;

    public void setShowResultView(boolean show) {
        showResultView = show;
    }

    public void setBlurnessValue(float v) { values.put("blurness", v); }
    public void setOcclusionLeftEyeValue(float v) { values.put("occlusionLeftEye", v); }
    public void setOcclusionRightEyeValue(float v) { values.put("occlusionRightEye", v); }
    public void setOcclusionNoseValue(float v) { values.put("occlusionNose", v); }
    public void setOcclusionMouthValue(float v) { values.put("occlusionMouth", v); }
    public void setOcclusionLeftContourValue(float v) { values.put("occlusionLeftContour", v); }
    public void setOcclusionRightContourValue(float v) { values.put("occlusionRightContour", v); }
    public void setOcclusionChinValue(float v) { values.put("occlusionChin", v); }
    public void setBrightnessValue(float v) { values.put("brightness", v); }
    public void setBrightnessMaxValue(float v) { values.put("brightnessMax", v); }
    public void setHeadPitchValue(float v) { values.put("headPitch", v); }
    public void setHeadYawValue(float v) { values.put("headYaw", v); }
    public void setHeadRollValue(float v) { values.put("headRoll", v); }

    public LivenessValueModel getLivenessValueModel(FaceLivenessType type) {
        LivenessValueModel model = models.get(type);
        if (model == null) {
            model = new LivenessValueModel();
            models.put(type, model);
        }
        return model;
    }

    public void setFaceLivenessType(FaceLivenessType type, LivenessValueModel model) {
        livenessType = type;
        if (type != null && model != null) {
            models.put(type, model);
        }
    }
}
