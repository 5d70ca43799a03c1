/*
 * Turns the face-to-ID-photo comparison response into a RecognizeVsIdcardResult. A non-zero
 * error_code becomes a FaceException that carries the service's own code and message. A missing
 * result object or unparsable text becomes a FaceException with code 11000. The fields inside
 * result are read with opt* calls, so a missing field leaves a default value rather than failing.
 */
package ldy.com.baidu;

import org.json.JSONException;
import org.json.JSONObject;

import ldy.com.baidu.exception.FaceException;
import ldy.com.baidu.utils.Parser;

/**
 * 解析人脸实名比对的 resultJson：
 * {"error_code":0,"error_msg":"","log_id":"..","result":{"score":..,"risk_level":..,"verify_status":..,"idcard_image":".."}}
 */
public class PoliceCheckResultParser implements Parser<RecognizeVsIdcardResult> {
    @Override
    public RecognizeVsIdcardResult parse(String json) throws FaceException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt gives 0 when error_code is absent, so a response without the key takes the
            // success path.
            int errorCode = jsonObject.optInt("error_code");
            if (errorCode != 0) {
                throw new FaceException(errorCode, jsonObject.optString("error_msg"));
            }
            // getJSONObject throws JSONException when result is missing or not an object, and the
            // catch below turns that into code 11000.
            JSONObject result = jsonObject.getJSONObject("result");
            RecognizeVsIdcardResult recognizeResult = new RecognizeVsIdcardResult();
            recognizeResult.logId = jsonObject.optString("log_id");
            // optDouble gives NaN for a missing score, and the cast keeps it as a float NaN;
            // optInt and optString below give 0 and "" instead.
            recognizeResult.score = (float) result.optDouble("score");
            recognizeResult.riskLevel = result.optInt("risk_level");
            recognizeResult.verifyStatus = result.optInt("verify_status");
            recognizeResult.idcardImage = result.optString("idcard_image");
            return recognizeResult;
        } catch (JSONException | NullPointerException e) {
            // Same code FaceCollectResultParser gives malformed JSON.
            throw new FaceException(11000, "Json parse error:" + json, e);
        }
    }
}
