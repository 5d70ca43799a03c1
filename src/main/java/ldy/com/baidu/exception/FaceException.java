/*
 * Checked error for face results, keeping the numeric code and the bare message apart from the
 * combined exception text. For example, code 11000 with "Json parse error:x" gives getMessage()
 * "11000:Json parse error:x", while getErrorMessage() returns only the text after the code.
 */
package ldy.com.baidu.exception;

/**
 * 人脸结果解析或服务返回的错误
 */
public class FaceException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        // Passes a null cause, so the two constructors build the same message format.
        this(errorCode, errorMessage, null);
    }

    public FaceException(int errorCode, String errorMessage, Throwable cause) {
        super(errorCode + ":" + errorMessage, cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
