/*
 * Builds signed request parameters for several recognition services. Each builder puts its fields
 * into a JSONObject with keys added in alphabetical order, then getParamsMap signs the object with
 * Md5Utils.toMds and PRI_KEY, appends the result as sign and copies every entry into a map with
 * URL-encoded keys. getSPParams repeats the sign-then-append steps but returns one query string.
 * The service-id and URL constants are paired by card type.
 */
package ldy.com.baidu.utils;

import android.text.TextUtils;

import com.baidu.fsg.base.utils.Md5Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpParamsUtil {
    private static final String SIGN_TYPE = "1";
    /**
     * PRI_KEY only feeds the signature computation and is never added to the parameters; SP_NO is
     * sent as sp_no in every request built here.
     */
    private static final String PRI_KEY = "YOUR_PRIVATE_KEY";
    private static final String SP_NO = "YOUR_SP_NO";
    /** 百度身份证识别 **/
    private static final String SERVICE_ID_IDCARD = "1004";
    /** 百度银行信息识别 **/
    public static final String SERVICE_ID_BANK_CARD = "1032";
    /** 百度驾驶证识别 **/
    public static final String SERVICE_ID_DRIVER_CARD = "1030";
    /** 百度行驶证识别 **/
    public static final String SERVICE_ID_VEHICLE_CARD = "1031";
    /** 百度身份证识别接口 **/
    public static final String URL_IDCARD_CARD = "https://jrws.baidu.com/risk/api/ocr/idcard/detection";
    /** 百度银行识别接口 **/
    public static final String URL_BANK_CARD = "https://jrws.baidu.com/risk/api/ocr/bankcard";
    /** 百度驾驶证识别接口 **/
    public static final String URL_DRIVER_CARD = "https://jrws.baidu.com/risk/api/ocr/drivecard/detection";
    /** 百度行驶证识别接口 **/
    public static final String URL_VEHICLE_CARD = "https://jrws.baidu.com/risk/api/ocr/vehicle/license";
    @Retention(RetentionPolicy.SOURCE)
    public @interface BaiduServiceId{}
    @Retention(RetentionPolicy.SOURCE)
    public @interface BaiduOcrUrl{}
    public static String getSPParams() {
        JSONObject params = new JSONObject();
        // The current time in milliseconds serves as the request id, so two calls within one
        // millisecond produce the same reqid.
        String reqid = System.currentTimeMillis() + "";
        try {
            params.put("reqid", reqid );
            params.put("sp_no", SP_NO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The signature is computed before sign is put into the object, so it covers only reqid
        // and sp_no; adding sign first would fold it into its own input.
        String sign = Md5Utils.toMds(params, PRI_KEY, "&");
        try {
            params.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            String value = null;
            try {
                value = params.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Joins key=value pairs with & in the object's key iteration order, e.g. with reqid
            // 12345 giving reqid=12345&sp_no=…&sign=…& before the trailing & is removed.
            sb.append(URLEncoder.encode(key) + "=" + URLEncoder.encode(value) + "&");
        }
        // The object always holds reqid, sp_no and sign, so the builder is never empty when its
        // last character is removed.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Adds sign to the caller's object, so passing the same object twice would make the second
     * signature cover the first sign.
     */
    private static HashMap<String, String> getParamsMap(JSONObject params) {
        String sign = Md5Utils.toMds(params, PRI_KEY, "&");
        try {
            params.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A HashMap keeps no key order, so the alphabetical order used while building does not
        // carry into the result.
        HashMap<String, String> hashMap = new HashMap<>(16);
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            String value = null;
            try {
                value = params.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 图片字段不做URL编码
            if (!TextUtils.equals("front_image", key) && !TextUtils.equals("back_image", key)
                    && !TextUtils.equals("image", key)) {
                hashMap.put(URLEncoder.encode(key), URLEncoder.encode(value));
            } else {
                hashMap.put(URLEncoder.encode(key), value);
            }

        }
        return hashMap;
    }

    public static HashMap<String, String> getIdcardParams(boolean isFrontCard, String base64) {
        JSONObject params = new JSONObject(new LinkedHashMap<>());
        String reqid = System.currentTimeMillis() + "";
        try {
            // Only one image key is set, back_image for the back side or front_image for the
            // front, each placed so the keys stay alphabetical; datetime and reqid share one
            // timestamp.
            if (!isFrontCard) {
                params.put("back_image", base64);
            }
            params.put("datetime", reqid);
            params.put("detect_risk", "1");
            if (isFrontCard) {
                params.put("front_image", base64);
            }
            params.put("reqid", reqid);
            params.put("service_id", SERVICE_ID_IDCARD);
            params.put("sign_type", SIGN_TYPE);
            params.put("sp_no", SP_NO);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getParamsMap(params);
    }

    /**
     * The annotation marks serviceId as a service-id constant; only the three public ones are
     * reachable from other classes.
     */
    public static HashMap<String, String> getCommonParams(String base64, @BaiduServiceId String serviceId) {
        JSONObject params = new JSONObject(new LinkedHashMap<>());
        String reqid = System.currentTimeMillis() + "";
        try {
            params.put("datetime", reqid);
            params.put("image", base64);
            params.put("reqid", reqid);
            params.put("service_id", serviceId);
            params.put("sign_type", SIGN_TYPE);
            params.put("sp_no", SP_NO);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getParamsMap(params);
    }

    /**
     * 获得百度驾驶证识别params参数
     *
     * @param base64
     * @return
     */
    public static HashMap<String, String> getDrivercardParams(String base64) {
        // Same fields as getCommonParams with SERVICE_ID_DRIVER_CARD, so both give equal maps for
        // one image within one millisecond.
        JSONObject params = new JSONObject(new LinkedHashMap<>());
        String reqid = System.currentTimeMillis() + "";
        try {
            params.put("datetime", reqid);
            params.put("image", base64);
            params.put("reqid", reqid);
            params.put("service_id", SERVICE_ID_DRIVER_CARD);
            params.put("sign_type", SIGN_TYPE);
            params.put("sp_no", SP_NO);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getParamsMap(params);
    }

    /**
     * 获得百度银行卡识别params参数
     *
     * @param base64
     * @return
     */
    public static HashMap<String, String> getBankcardParams(String base64) {
        // Same fields as getCommonParams with SERVICE_ID_BANK_CARD.
        JSONObject params = new JSONObject(new LinkedHashMap<>());
        String reqid = System.currentTimeMillis() + "";
        try {
            params.put("datetime", reqid);
            params.put("image", base64);
            params.put("reqid", reqid);
            params.put("service_id", SERVICE_ID_BANK_CARD);
            params.put("sign_type", SIGN_TYPE);
            params.put("sp_no", SP_NO);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getParamsMap(params);
    }


}
