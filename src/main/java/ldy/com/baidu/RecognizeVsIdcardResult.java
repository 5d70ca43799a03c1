/*
 * Holds one comparison result. PoliceCheckResultParser, in the same package, writes the
 * package-private fields directly; other code reads them through the getters.
 */
package ldy.com.baidu;

/**
 * 人脸与公安身份证照片的比对结果
 */
public class RecognizeVsIdcardResult {
    String logId;
    /**
     * The similarity score, narrowed from the JSON double, and NaN when the response had none.
     */
    float score;
    /** 风控等级：0 正常，1 可疑，2 高概率 */
    int riskLevel;
    /** 0 活体异常，1 身份证号与姓名不匹配，2 公安网图片不存在或质量过低 */
    int verifyStatus;
    /** base64 */
    String idcardImage;

    public String getLogId() {
        return logId;
    }

    public float getScore() {
        return score;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getIdcardImage() {
        return idcardImage;
    }
}
