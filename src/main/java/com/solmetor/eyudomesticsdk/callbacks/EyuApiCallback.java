/*
 * A two-way answer for SDK calls: success carries a result object, and failure carries an error
 * object.
 */
package com.solmetor.eyudomesticsdk.callbacks;

import org.json.JSONObject;

public interface EyuApiCallback {
    void EyuApiSuccessCallBack(JSONObject result);

    // error: what EyuErrorUtil.eyubuildError returns
    void EyuApiFailCallBack(JSONObject error);
}
