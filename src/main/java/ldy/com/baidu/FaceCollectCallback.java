/*
 * Callback through which a face capture reports its outcome: success, an error with code and
 * message, or the user's cancel.
 */
package ldy.com.baidu;

/**
 * 百度人脸采集回调
 */
public interface FaceCollectCallback {
    /**
     * 采集成功，参数交给服务端做活体校验
     */
    void success(String sKey, String xDeviceId, String data);

    void error(int errorCode, String errorMessage);

    void cancel();
}
