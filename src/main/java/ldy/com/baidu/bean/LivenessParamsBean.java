/*
 * Carries the parameters of a liveness check as strings and, by implementing Parcelable, lets them
 * travel inside an Intent or Bundle between Android components. The string constants give the
 * values for the check method, a numeric-style type code and the result image display mode; the
 * method field's comment pairs it with TYPE_FACE_DETECT and TYPE_POLICE. Callers fill the object
 * through setters, writeToParcel flattens every field, and the Parcel constructor, reached through
 * CREATOR, rebuilds it in the same order.
 */
package ldy.com.baidu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LivenessParamsBean implements Parcelable {

    public static final String TAG = LivenessParamsBean.class.getSimpleName();
    // 活体求证类型 真实验证
    public static final String TYPE_POLICE = "certinfo";
    // 活体求证类型 人脸检测
    public static final String TYPE_FACE_DETECT = "faceDetect";
    /** 活体求证类型 真实验证(int型) **/
    public static final String TYPE_POLICE_INT = "1";
    /** 活体求证类型 人脸检测(int型) **/
    public static final String TYPE_FACE_DETECT_INT = "3";
    // 活体验证结果图片显示类型：不显示
    public static final String TYPE_IMAGE_NONE = "0";
    // 活体验证结果图片显示类型：只显示人脸部分
    public static final String TYPE_IMAGE_CUT = "1";
    // 活体验证结果图片显示类型：只显示底框图
    public static final String TYPE_IMAGE_MASTER = "2";
    // 活体验证结果图片显示类型：全部都显示
    public static final String TYPE_IMAGE_ALL = "3";
    /**
     * SOURCE retention makes the compiler drop these markers, and they list no values, so they
     * document intent without checking anything at compile time or run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LivenessType{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface LivenessIntType{}

    @Retention(RetentionPolicy.SOURCE)
    public @interface LivenessImageType{}

    /**
     * 人脸检测方式为：
     * LivenessParamsBean.TYPE_FACE_DETECT = faceDetect;
     * 真实验证方式为：
     * LivenessParamsBean.TYPE_POLICE = certinfo;
     **/
    private String method;
    private String realName;
    private String idCardNo;
    private String exuid;
    private String showGuidePage;
    private String recogType;
    private String imageFlag;
    private String noAction;
    /**
     * spParams and sp_params are separate fields with separate accessors; setting one leaves the
     * other untouched, and both are parcelled.
     */
    private String spParams;

    public String getSp_params() {
        return sp_params;
    }

    public void setSp_params(String sp_params) {
        this.sp_params = sp_params;
    }

    private String sp_params;

    public int getRestCertifyCount() {
        return restCertifyCount;
    }

    /**
     * Has a getter but no setter, so outside a parcel round trip it stays at the int default 0.
     */
    private int restCertifyCount;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getExuid() {
        return exuid;
    }

    public void setExuid(String exuid) {
        this.exuid = exuid;
    }

    public String getShowGuidePage() {
        return showGuidePage;
    }

    public void setShowGuidePage(String showGuidePage) {
        this.showGuidePage = showGuidePage;
    }

    public String getRecogType() {
        return recogType;
    }

    public void setRecogType(String recogType) {
        this.recogType = recogType;
    }

    public String getImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(String imageFlag) {
        this.imageFlag = imageFlag;
    }

    public String getNoAction() {
        return noAction;
    }

    public void setNoAction(String noAction) {
        this.noAction = noAction;
    }

    public String getSpParams() {
        return spParams;
    }

    public void setSpParams(String spParams) {
        this.spParams = spParams;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Leaves every string null; Parcel.writeString accepts null and readString gives null back, so
     * unset fields come back as null after a round trip.
     */
    public LivenessParamsBean() {
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realName);
        dest.writeString(this.idCardNo);
        dest.writeString(this.exuid);
        dest.writeString(this.showGuidePage);
        dest.writeString(this.recogType);
        dest.writeString(this.imageFlag);
        dest.writeString(this.noAction);
        dest.writeString(this.spParams);
        dest.writeString(this.sp_params);
        dest.writeString(this.method);
        dest.writeInt(this.restCertifyCount);
    }

    protected LivenessParamsBean(Parcel in) {
        this.realName = in.readString();
        this.idCardNo = in.readString();
        this.exuid = in.readString();
        this.showGuidePage = in.readString();
        this.recogType = in.readString();
        this.imageFlag = in.readString();
        this.noAction = in.readString();
        this.spParams = in.readString();
        this.sp_params = in.readString();
        this.method = in.readString();
        this.restCertifyCount = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<LivenessParamsBean> CREATOR = new Creator<LivenessParamsBean>() {
        @Override
        public LivenessParamsBean createFromParcel(Parcel source) {
            return new LivenessParamsBean(source);
        }

        @Override
        public LivenessParamsBean[] newArray(int size) {
            return new LivenessParamsBean[size];
        }
    };
}
