/*
 * Turns a raw JSON response into a FaceCollectResult holding its data and app strings, and throws
 * FaceException when the response has a nonzero error_code or is not valid JSON.
 */
package ldy.com.baidu.utils;

import android.util.Log;

import ldy.com.baidu.FaceCollectResult;
import ldy.com.baidu.exception.FaceException;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceCollectResultParser implements Parser<FaceCollectResult> {
    @Override
    public FaceCollectResult parse(String s) throws FaceException {
        FaceCollectResult result;
        Log.i("FaceCollectResultParser", "FaceCollectResult->" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("error_code")) {
                FaceException e = new FaceException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
                // An error_code of 0 counts as success and falls through, so
                // {"error_code":0,"data":"x"} yields a result whose data is x.
                if (e.getErrorCode() == 0)
                    ;
                else {
                    throw e;
                }
            }

            result = new FaceCollectResult();
            // optString yields an empty string rather than null when a key is missing.
            result.setData(jsonObject.optString("data"));
            result.setApp(jsonObject.optString("app"));
        } catch (JSONException e1) {
            e1.printStackTrace();
            // Malformed JSON is reported with code 11000 and the raw text in the message.
            throw new FaceException(11000, "Json parse error:" + s, e1);

        }
        return result;
    }
}
