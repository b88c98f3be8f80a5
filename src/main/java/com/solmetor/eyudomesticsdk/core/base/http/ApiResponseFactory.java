/*
 * Turns a parsed server answer into a ResponseEntity; code must be readable as an int, and the
 * string "0" also passes.
 */
package com.solmetor.eyudomesticsdk.core.base.http;

import com.solmetor.eyudomesticsdk.core.base.bean.ResponseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseFactory {
    // Throws when the answer has no "code".
    public static ResponseEntity handleResponse(JSONObject jsonObject) throws JSONException {
        ResponseEntity entity = new ResponseEntity();
        entity.code = jsonObject.getInt("code");
        // opt gives null when "data" is absent and JSONObject.NULL when it is JSON null.
        entity.data = jsonObject.opt("data");
        return entity;
    }
}
