package ldy.com.baidu;

import ldy.com.baidu.bean.BaiduFaceLogBean;

/**
 * 百度新接入的活体识别
 */
public interface PoliceBaiDuCallback {

    /**
     * 百度结果保存
     * @param faceImagePath 人脸图片path
     * @param baiduFaceLogBean 百度返回结果类
     */
    void success(String faceImagePath, BaiduFaceLogBean baiduFaceLogBean);

    /**
     * 其它错误
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @param baiduFaceLogBean 百度返回结果类
     */
    void errorOther(int errorCode, String errorMessage, BaiduFaceLogBean baiduFaceLogBean);

    /**
     * 检测数据异常"请确保本人操作"、"身份证号与姓名不匹配或该身份证号不存在"、"公安网图片不存在或质量过低"
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @param baiduFaceLogBean 百度返回结果类
     */
    void errorCountLimit(int errorCode, String errorMessage, BaiduFaceLogBean baiduFaceLogBean);

    /**
     * 取消识别
     */
    void cancel();
}
