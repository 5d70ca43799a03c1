/*
 * Carries the return code, message, log id and score of one face comparison; the code shown here
 * only sets these fields.
 */
package ldy.com.baidu.bean;

/**
 * 百度人脸比对的返回码、信息、日志号和分数
 */
public class BaiduFaceLogBean {
    private int returnCode;
    private String returnMsg;
    private String logId;
    private float score;

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
