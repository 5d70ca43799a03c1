/*
 * Holds the three inputs of a real-name face comparison: the access token for the service, the
 * person's name and the ID card number. Each is a plain getter and setter pair, and none is
 * checked or filled by the bean itself, so a field stays null until it is set.
 */
package ldy.com.baidu.bean;

/**
 * 百度人脸实名比对参数：access token、姓名、身份证号
 */
public class BaiduFaceParamsBean {
    private String accessToken;
    private String realName;
    private String idCardNo;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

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
}
