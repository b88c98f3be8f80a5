/*
 * Builds the error object passed to EyuApiFailCallBack. A null msg or subMsg leaves that key out,
 * because org.json's put removes a key whose value is null.
 */
package com.solmetor.eyudomesticsdk.core.base.util;

import org.json.JSONException;
import org.json.JSONObject;

public class EyuErrorUtil {
    public static JSONObject eyubuildError(int code, String msg, int subCode, String subMsg) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", code).put("msg", msg).put("subCode", subCode).put("subMsg", subMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return error;
    }
}
