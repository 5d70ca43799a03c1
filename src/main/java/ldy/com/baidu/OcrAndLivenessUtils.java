/*
 * Wraps two face verification SDKs behind static methods that turn SDK result codes into calls on
 * PoliceCallback, LifeCallback, FaceCollectCallback or PoliceBaiDuCallback. init sets up the
 * BaiduRIM singleton that both livenessRecognizeWith methods call. baiInit sets up the
 * LogicServiceManager used by startFaceCollect and newLivenessRecognizeWithPolice. Those two first
 * run setFaceQualityConfig, which loads consoleConfig and pushes quality and liveness thresholds
 * into FaceLiveManager through setFaceLivenessConfig. The static consoleConfig is shared state
 * that newLivenessRecognizeWithPolice also reads for its request and its score threshold. Results
 * arrive asynchronously in SDK callbacks, and decoded images may be written to disk by saveImg.
 */
package ldy.com.baidu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.fsg.api.BaiduRIM;
import com.baidu.fsg.api.RimServiceCallback;
import com.baidu.fsg.base.utils.LogUtil;
import com.baidu.idl.face.api.manager.LogicInitCallback;
import com.baidu.idl.face.api.manager.LogicServiceCallbck;
import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ldy.com.baidu.bean.BaiduFaceLogBean;
import ldy.com.baidu.bean.BaiduFaceParamsBean;
import ldy.com.baidu.bean.LivenessParamsBean;
import ldy.com.baidu.exception.FaceException;
import ldy.com.baidu.utils.Base64Utils;
import ldy.com.baidu.utils.FaceCollectResultParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度活体认证
 */
public class OcrAndLivenessUtils {
    private final static String TAG = OcrAndLivenessUtils.class.getSimpleName();
    /**
     * 作为verify_type传给百度人脸识别
     */
    protected static int cardType = 0;

    /**
     * 初始化相关信息
     *
     * @param context
     */
    public static void init(Context context) {
        // The RIM service is configured through a string-keyed map, and only the rimid entry is
        // supplied here.
        HashMap<String, Object> rimMap = new HashMap<>();
        rimMap.put("rimid", "YOUR_RIM_ID");
        BaiduRIM.getInstance().initRIM(context, rimMap);

    }

    /**
     * Initialises LogicServiceManager with the values from Config; the result code and message are
     * only written to the debug log, so callers get no signal of success or failure.
     */
    public static void baiInit(Context context) {
        LogicServiceManager
                .getInstance().init(context, Config.licenseID, Config.licenseFileName, new LogicInitCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        Log.d("init callback", "resultCode:" + code + ",resultMsg:" + msg);
                    }
                });
    }

    /**
     * 活体识别
     *
     * @param mContext
     */
    public static void livenessRecognizeWithPolice(final Context mContext, LivenessParamsBean paramsBean, final String saveImgFile, final PoliceCallback callback) {

        // Every value in the request comes straight from paramsBean, including the real name and
        // ID number. The initial capacity of 16 holds the nine entries without resizing.
        Map<String, Object> target = new HashMap<String, Object>(16);
        target.put("method", paramsBean.getMethod());
        target.put("recogType", paramsBean.getRecogType());
        target.put("realName", paramsBean.getRealName());
        target.put("idCardNo", paramsBean.getIdCardNo());
        target.put("exuid", paramsBean.getExuid());
        target.put("noAction", paramsBean.getNoAction());
        target.put("showGuidePage", paramsBean.getShowGuidePage());
        target.put("imageFlag", paramsBean.getImageFlag());
        target.put("spParams", paramsBean.getSpParams());

        // This outer try covers only exceptions thrown synchronously by accessRimService, which
        // are reported as -4000. Failures inside onResult are handled by the inner catches.
        try {
            BaiduRIM.getInstance().accessRimService(mContext, target, new RimServiceCallback() {

                //返回结果回调
                @Override
                public void onResult(int retcode, Map<String, Object> retMap) {
                    try {
                        Bitmap bitmap = null;
                        // On success the face image is decoded and written to saveImgFile before
                        // the attack flag is checked, so the file is written even when the result
                        // is then reported as -2001.
                        if (retcode == 0) {
                            String isFake = null, callbackKey = null;
                            if (retMap != null) {
                                String resultString = (String) retMap.get("result");
                                Log.e(TAG, "resultString received: " + !TextUtils.isEmpty(resultString));
                                JSONObject jsonObject = new JSONObject(resultString);
                                // get throws JSONException when callbackkey is absent, which lands
                                // in the -2000 catch; optString instead returns an empty string
                                // for a missing faceimage or isfake.
                                callbackKey = (String) jsonObject.get("callbackkey");
                                String faceimage = jsonObject.optString("faceimage");
                                //faceimage为base64字串
                                bitmap = Base64Utils.getBase64Bitmap(faceimage);
                                // saveImg only catches FileNotFoundException, so other runtime
                                // failures while writing reach the generic catch below and are
                                // reported as errorOther(-3000, message).
                                saveImg(bitmap, saveImgFile);
                                isFake = jsonObject.optString("isfake");
                                LogUtil.e(TAG, "callbackkey: " + callbackKey);
                            }
                            // callbackKey stays null when retMap is null, so a success code
                            // without a result map, or with an empty key, ends as
                            // errorOther(-1000).
                            if (TextUtils.isEmpty(callbackKey)) {
                                if (callback != null) {
                                    callback.errorOther(-1000, "", "");
                                }
                            } else {
                                // Only the exact string "1" marks attack data; an empty or "0"
                                // value falls through to success with the saved image path and the
                                // callback key.
                                if (TextUtils.equals("1", isFake)) {// 表示攻击数据
                                    if (callback != null) {
                                        callback.errorCountLimit(-2001, "", "");
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.success(saveImgFile, callbackKey);
                                    }
                                }
                            }
                        } else if (retcode == -204) {
                            //取消
                            if (callback != null) {
                                callback.cancel();
                            }
                        } else if (retcode == -302 || retcode == -301 || retcode == 7008) {
                            // 活体识别次数超过限制
                            String callbackKey = "";
                            // For the limit codes, the key and message are read only when a result
                            // string exists. retMsg comes from the map, not the JSON, and opt
                            // returns null for a missing callbackkey, so the key can reach the
                            // callback as null.
                            String retMsg = "";
                            if (retMap != null) {
                                String resultString = (String) retMap.get("result");
                                if (resultString != null) {
                                    JSONObject jsonObject = new JSONObject(resultString);
                                    callbackKey = (String) jsonObject.opt("callbackkey");
                                    Object objectRetMsg = retMap.get("retMsg");
                                    retMsg = objectRetMsg == null ? "" : objectRetMsg.toString();
                                }
                            }
                            Log.e(TAG, String.format("活体识别失败(%d:%s)", retcode, retMap != null ? retMap.get("retMsg") : "") + "\ncallbackkey: " + callbackKey);
                            if (callback != null) {
                                callback.errorCountLimit(retcode, retMsg, callbackKey);
                            }
                        } else {
                            //返回其他错误码
                            String callbackKey = "";
                            // Uses the same extraction as the limit branch; it handles every code
                            // other than 0, -204, -302, -301 and 7008.
                            String retMsg = "";
                            if (retMap != null) {
                                String resultString = (String) retMap.get("result");
                                if (resultString != null) {
                                    JSONObject jsonObject = new JSONObject(resultString);
                                    callbackKey = (String) jsonObject.opt("callbackkey");
                                    Object objectRetMsg = retMap.get("retMsg");
                                    retMsg = objectRetMsg == null ? "" : objectRetMsg.toString();
                                }
                            }
                            if (callback != null) {
                                callback.errorOther(retcode, retMsg, callbackKey);
                            }
                            // The toast is shown after errorOther and formats the raw retMsg entry
                            // from the map, so a missing message displays as "null".
                            Toast.makeText(mContext, String.format("活体识别失败(%d:%s)", retcode, retMap != null ? retMap.get("retMsg") : ""), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        // 异常处理
                        e.printStackTrace();
                        // -2000 covers malformed or incomplete result JSON in any branch.
                        if (callback != null) {
                            callback.errorOther(-2000, "", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            // -3000 carries the exception message for any other failure inside
                            // onResult, such as a ClassCastException when a result value is not a
                            // String.
                            callback.errorOther(-3000, e.getMessage(), "");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.errorOther(-4000, e.getMessage(), "");
            }
        }

    }

    /**
     * Rim后台活体检测
     *
     * @param mContext   设备上下文
     * @param paramsBean 活体检测参数
     * @param callback   回调函数
     */
    public static void livenessRecognizeWithLife(Context mContext, LivenessParamsBean paramsBean, LifeCallback callback) {
        // Every outcome of this method is delivered only through the callback, so without one the
        // method returns before contacting the service.
        if (callback == null) {
            return;
        }

        // Unlike livenessRecognizeWithPolice, realName and idCardNo are not put in this request.
        Map<String, Object> target = new HashMap(16);
        target.put("method", paramsBean.getMethod());
        target.put("recogType", paramsBean.getRecogType());
        target.put("exuid", paramsBean.getExuid());
        target.put("noAction", paramsBean.getNoAction());
        target.put("showGuidePage", paramsBean.getShowGuidePage());
        target.put("imageFlag", paramsBean.getImageFlag());
        target.put("spParams", paramsBean.getSpParams());

        try {
            BaiduRIM.getInstance().accessRimService(mContext, target, new RimServiceCallback() {

                //返回结果回调
                @Override
                public void onResult(int retcode, Map<String, Object> retMap) {
                    // retcode is reassigned in the success branch so that attack data, an empty
                    // image and a missing result map all fall through to the single callback.error
                    // call at the end, each with its own code.
                    try {
                        String retMsg = "";
                        if (retcode == 0) {
                            String isFake = null;
                            if (retMap != null) {
                                String resultString = (String) retMap.get("result");
                                Log.e(TAG, "resultString: " + resultString);
                                JSONObject jsonObject = new JSONObject(resultString);
                                // get throws JSONException when faceid is absent, giving error
                                // -10004 even if an image is present, because this read comes
                                // before faceimage.
                                String callbackkey = (String) jsonObject.get("faceid");
                                String faceimage = jsonObject.optString("faceimage");//最优图
                                isFake = jsonObject.optString("isfake");
                                // Attack data becomes error -2001 with a fixed message; it is
                                // checked before the image, so a flagged result never reaches
                                // success.
                                if (TextUtils.equals("1", isFake)) {//1：攻击数据 0：非攻击数据
                                    retcode = -2001;
                                    retMsg = "活体检测数据异常，请确保本人操作";
                                } else {
                                    // A non-empty Base64 image is the only path to success. It is
                                    // handed over without decoding or saving, and the return skips
                                    // the shared error call.
                                    if (!TextUtils.isEmpty(faceimage)) {
                                        //faceimage为base64字串
                                        callback.success(faceimage);
                                        return;
                                    } else {
                                        // -10001 means a success code but no image; retMsg stays
                                        // empty.
                                        retcode = -10001;
                                    }
                                }
                            } else {
                                // -10002 means a success code with no result map.
                                retcode = -10002;
                            }
                        } else if (retcode == -204) {
                            //取消
                            if (callback != null) {
                                callback.cancel();
                            }
                            // Returning here keeps a cancellation from also being reported as an
                            // error.
                            return;
                        } else {
                            // Other SDK codes pass through unchanged with the map's retMsg, or
                            // with an empty message when none is given.
                            if (retMap != null && retMap.get("retMsg") != null) {
                                retMsg = retMap.get("retMsg").toString();
                            }
                        }
                        //返回其他错误码
                        if (callback != null) {
                            callback.error(retcode, retMsg);
                        }
                    } catch (JSONException e) {
                        // 异常处理
                        e.printStackTrace();
                        // -10004, -10005 and -10006 match the -2000, -3000 and -4000 cases of
                        // livenessRecognizeWithPolice: bad JSON, other failures inside onResult,
                        // and exceptions thrown by accessRimService itself.
                        callback.error(-10004, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.error(-10005, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.error(-10006, e.getMessage());
        }

    }

    /**
     * Writes bitmap as a JPEG at quality 100 to path, replacing any existing file and creating
     * missing parent directories. Returns false only when the output stream cannot be opened.
     */
    private static boolean saveImg(Bitmap bitmap, String path) {
        try {
            File f = new File(path);
            // path must name a parent directory, since getParentFile() returns null for a bare
            // file name.
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            if (f.exists()) {
                //删除主图
                try {
                    // The delete result is ignored; FileOutputStream opened without append
                    // truncates an existing file, so the write replaces it either way.
                    f.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            FileOutputStream fileOutputStream = new FileOutputStream(f);
            try {
                // The boolean returned by compress is not checked. The finally block closes the
                // stream whether compress returns or throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } finally {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Replaced on each setFaceQualityConfig call and read by setFaceLivenessConfig and
     * newLivenessRecognizeWithPolice; it is null until setFaceQualityConfig first runs.
     */
    public static ConsoleConfig consoleConfig;

    /**
     * 百度人脸采集
     *
     * @param activity
     * @param callback
     */
    public static void startFaceCollect(Activity activity, final Context context, final FaceCollectCallback callback) {
        // Thresholds are pushed to FaceLiveManager before collection starts, so the capture uses
        // the configuration loaded now.
        setFaceQualityConfig(context);
        LogicServiceManager.getInstance().startFaceCollect(context, new LogicServiceCallbck() {
            @Override
            public void onCallback(final int resultCode, final Map<String, Object> resultMap) {
                //此回调方法是在API内部线程中回调，因此需要回到UI线程处理
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the UI thread through runOnUiThread. callback and resultMap
                        // are used without null checks, so both must be non-null.
                        if (resultCode == 0) {
                            String sKey = (String) resultMap.get("sKey");
                            String xDeviceId = (String) resultMap.get("xDeviceId");
                            // Concatenating with "" turns a missing data entry into the string
                            // "null", not a null reference, before it is parsed.
                            String data = "" + resultMap.get("data");

                            Log.d("hello", "onCallback: sKey received = " + !TextUtils.isEmpty(sKey));
                            Log.d("hello", "onCallback: xDeviceId = " + xDeviceId);

                            FaceCollectResultParser parser = new FaceCollectResultParser();
                            try {
                                FaceCollectResult result = parser.parse(data);
                                // A null parse result ends the flow without invoking any callback
                                // method.
                                if (result == null) {
                                    return;
                                }
                                // An empty data field is reported as -2001, the same code this
                                // class uses for attack data.
                                if (TextUtils.isEmpty(result.getData())) {
                                    callback.error(-2001, "人脸采集数据异常，请重新操作");
                                } else {
                                    callback.success(sKey, xDeviceId, result.getData());
                                }
                            } catch (FaceException e) {
                                // Parser failures carry their own code and message through
                                // FaceException.
                                callback.error(e.getErrorCode(), e.getErrorMessage());
                            }
                        } else if (resultCode == -102 || resultCode == -401) {
                            // Codes -102 and -401 are both treated as cancellation.
                            callback.cancel();
                        } else {
                            Log.d("hello", "onCallback: resultCode = " + resultCode + ", resultMsg = " + resultMap.get("resultMsg"));
                            // Any other code is passed through with the SDK's resultMsg, which
                            // becomes "null" if absent.
                            callback.error(resultCode, "" + resultMap.get("resultMsg"));
                        }

                    }
                });
            }
        });
    }

    /**
     * 设置质量参数
     */
    public static void setFaceQualityConfig(Context context) {
        // Fetches the configuration from ConsoleConfigManager on every call and stores it in the
        // shared field before any threshold is read.
        consoleConfig = ConsoleConfigManager.getInstance(context).getConfig();
        try {
            // A fresh FaceLiveConfig is built on each call with blur, per-region occlusion,
            // brightness range and head-pose thresholds, and the liveness settings are added
            // before it is installed.
            FaceLiveConfig config = new FaceLiveConfig();
            config.setShowResultView(false);//不需要识别结果页面。
            // 模糊度判断阈值
            config.setBlurnessValue(consoleConfig.getBlur());
            // 遮挡判断阈值
            // 左眼遮挡判断阈值
            config.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            // 右眼遮挡判断阈值
            config.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            // 鼻子遮挡判断阈值
            config.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            // 嘴巴遮挡判断阈值
            config.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            // 左脸颊遮挡判断阈值
            config.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            // 右脸颊遮挡判断阈值
            config.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            // 下巴遮挡判断阈值
            config.setOcclusionChinValue(consoleConfig.getChinOcclu());
            // 光照判断阈值
            config.setBrightnessValue(consoleConfig.getIllumination());
            // 光照判断最大阈值
            config.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            // 脸俯仰角判断阈值
            config.setHeadPitchValue(consoleConfig.getPitch());
            // 脸偏航角判断阈值
            config.setHeadYawValue(consoleConfig.getYaw());
            // 脸翻滚角判断阈值
            config.setHeadRollValue(consoleConfig.getRoll());
            // setFaceLivenessConfig adds the liveness mode and installs the config; it reads the
            // consoleConfig assigned above.
            setFaceLivenessConfig(config);
        } catch (Exception e) {
            // An exception here means setFaceConfig is never reached, so the new thresholds are
            // not applied.
            e.printStackTrace();
        }
    }


    /**
     * 设置活体检测参数
     *
     * @param config FaceLiveConfig对象
     */
    public static void setFaceLivenessConfig(FaceLiveConfig config) {
        // consoleConfig must already be set; a null field throws inside this try, and then the
        // config is not installed. Type 0 and type 1 both add the configured actions; only type 1
        // also sets a random action count.
        try {
            //获取后台配置的活体方式
            FaceLivenessType faceLivenessType = null;
            LivenessValueModel model = null;
            if (consoleConfig.getFaceLiveType() == 0) {//炫彩活体
                faceLivenessType = FaceLivenessType.COLORLIVENESS;
                model = config.getLivenessValueModel(faceLivenessType);
                // addAll appends to the model's action list, so any actions already in it stay
                // alongside the configured ones.
                model.actionList.addAll(consoleConfig.getActions());
                // 活体检测分数阈值
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {//动作活体
                faceLivenessType = FaceLivenessType.ACTIONLIVENESS;
                model = config.getLivenessValueModel(faceLivenessType);
                model.actionList.addAll(consoleConfig.getActions());
                model.actionRandomNumber = consoleConfig.getFaceActionNum();
                // 活体检测分数阈值
                model.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {//静默活体
                faceLivenessType = FaceLivenessType.SILENTLIVENESS;
                model = config.getLivenessValueModel(faceLivenessType);
                // 静默活体检测标准值配置
                model.livenessScore = consoleConfig.getLiveScore();
            }

            // For any face live type other than 0, 1 or 2, both faceLivenessType and model are
            // still null here and are passed as such.
            config.setFaceLivenessType(faceLivenessType, model);
            FaceLiveManager.getInstance().setFaceConfig(config);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 百度人脸识别
     *
     * @param context             上下文
     * @param baiduFaceParamsBean baidu参数
     * @param saveImgFile         保存照片地址
     * @param callback            结果回调
     */
    public static void newLivenessRecognizeWithPolice(Context context, BaiduFaceParamsBean baiduFaceParamsBean, String saveImgFile, final PoliceBaiDuCallback callback) {
        // This must run first: it fills consoleConfig, which supplies plan_id, the quality and
        // liveness controls and the score threshold used below.
        setFaceQualityConfig(context);
        // The token and identity come from the bean, the plan and control levels from
        // consoleConfig, and verify_type from cardType as it stands at call time.
        Map<String, Object> target = new HashMap<>();
        target.put("access_token", baiduFaceParamsBean.getAccessToken());
        //在百度人脸后台创建的验证方案
        target.put("plan_id", consoleConfig.getPlanId());
        //校验类型
        target.put("verify_type", cardType);
        //姓名
        target.put("name", baiduFaceParamsBean.getRealName());
        //用户身份证号
        target.put("id_card_number", baiduFaceParamsBean.getIdCardNo());
        //图片质量配置
        target.put("quality_control", consoleConfig.getOnlineImageQuality());
        //活体检测质量配置
        target.put("liveness_control", consoleConfig.getOnlineLivenessQuality());
        LogicServiceManager.getInstance().startFaceRecognize(context, target, new LogicServiceCallbck() {
            @Override
            public void onCallback(int resultCode, Map<String, Object> resultMap) {
                Log.d("hello", "handleResult: resultCode = " + resultCode + ", resultMap" + resultMap);
                Log.d("hello", "handleResult: resultScore = " + resultMap.get("resultScore") + ", resultMsg = " + resultMap.get("resultMsg"));
                // The log bean takes the SDK code and message first, then logId and score once
                // parsed. It is passed to every callback method except cancel.
                BaiduFaceLogBean baiduFaceLogBean = new BaiduFaceLogBean();
                baiduFaceLogBean.setReturnCode(resultCode);
                baiduFaceLogBean.setReturnMsg((String) resultMap.get("resultMsg"));
                if (resultCode == 0) {
                    String data = (String) resultMap.get("resultJson");
                    PoliceCheckResultParser parser = new PoliceCheckResultParser();
                    try {
                        RecognizeVsIdcardResult result = parser.parse(data);
                        // A null parse result ends the flow without invoking any callback method.
                        if (result == null) {
                            return;
                        }
                        Log.d("hello", "handleResult: logId = " + result.getLogId() + ", score = " + result.getScore() + ", riskLevel = " + result.getRiskLevel() + ", verifyStatus = " + result.getVerifyStatus());
                        baiduFaceLogBean.setLogId(result.getLogId());
                        baiduFaceLogBean.setScore(result.getScore());
                        // Risk levels 1 and 2 reject the result before any image is saved or any
                        // score is compared.
                        if (result.getRiskLevel() == 1 || result.getRiskLevel() == 2) {
                            //风控等级 0 正常1 可疑2高概率
                            callback.errorCountLimit(-2001, "活体检测数据异常，请确保本人操作", baiduFaceLogBean);
                        } else {
                            //身份证照片
                            Bitmap bitmap = Base64Utils.getBase64Bitmap(result.getIdcardImage());
                            // The image is written before the score is compared, so it exists on
                            // disk for failed matches too.
                            saveImg(bitmap, saveImgFile);

                            // Example: score 82 against riskScore 80 succeeds, and so does a score
                            // equal to the threshold; score 79 falls through to the verifyStatus
                            // messages.
                            boolean compareSuccess = result.getScore() >= consoleConfig.getRiskScore();
                            if (compareSuccess) {
                                //匹配成功
                                callback.success(saveImgFile, baiduFaceLogBean);
                            } else {
                                //匹配失败
                                switch (result.getVerifyStatus()) {
                                    // All three handled statuses report code -1 through
                                    // errorCountLimit; any other verifyStatus invokes no callback
                                    // method.
                                    case 0:
                                        //活体检测异常
                                        callback.errorCountLimit(-1, "活体检测数据异常，请确保本人操作", baiduFaceLogBean);
                                        break;
                                    case 1:
                                        //身份证号与姓名不匹配或该身份证号不存在
                                        callback.errorCountLimit(-1, "身份证号与姓名不匹配或该身份证号不存在", baiduFaceLogBean);
                                        break;
                                    case 2:
                                        //公安网图片不存在或质量过低
                                        callback.errorCountLimit(-1, "公安网图片不存在或质量过低", baiduFaceLogBean);
                                        break;
                                }
                            }
                        }
                    } catch (FaceException e) {
                        // Parse failures go to errorOther with the parser's own code and message.
                        callback.errorOther(e.getErrorCode(), e.getErrorMessage(), baiduFaceLogBean);
                    }
                } else if (resultCode == -102 || resultCode == -401) {
                    //取消
                    callback.cancel();
                } else {
                    //其他错误
                    callback.errorOther(resultCode, "" + resultMap.get("resultMsg"), baiduFaceLogBean);
                }
            }
        });

    }


}
