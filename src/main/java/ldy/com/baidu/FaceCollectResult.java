/*
 * Holds the data and app strings taken from a face capture result; data can be set and read, while
 * app can only be set.
 */
package ldy.com.baidu;

/**
 * 人脸采集结果中的 data 和 app 字段
 */
public class FaceCollectResult {
    private String data;
    private String app;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setApp(String app) {
        this.app = app;
    }
}
