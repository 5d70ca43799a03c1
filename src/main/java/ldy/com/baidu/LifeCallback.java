/*
 * Receives the outcome of livenessRecognizeWithLife: success, error code, or cancellation.
 */
package ldy.com.baidu;

/**
 * 活体识别
 */
public interface LifeCallback {
    void success(String imgBase64);

    void error(int errorCode, String errorMessage);

    void cancel();
}
