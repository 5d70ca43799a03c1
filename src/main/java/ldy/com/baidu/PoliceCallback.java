package ldy.com.baidu;

/**
 * 活体识别回调
 */
public interface PoliceCallback {
    
    /**
     * 百度结果保存
     * @param faceImagePath 人脸图片path
     * @param callbackKey   百度结果
     */
    void success(String faceImagePath, String callbackKey);

    /**
     * 其它错误
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @param callbackKey  百度结果
     */
    void errorOther(int errorCode, String errorMessage, String callbackKey);

    /**
     * 检测数据异常
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @param callbackKey  百度结果
     */
    void errorCountLimit(int errorCode, String errorMessage, String callbackKey);

    /**
     * 取消识别
     */
    void cancel();
}
