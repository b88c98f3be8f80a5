/*
 * Closes the given activity when a load finishes, first toasting the error's "msg" on failure.
 * When the error has no "msg", optString gives "", so the toast is shown empty.
 */
package com.solmetor.eyudomesticsdk.c;

import android.app.Activity;

import com.solmetor.eyudomesticsdk.EyuTool;
import com.solmetor.eyudomesticsdk.callbacks.EyuApiCallback;

import org.json.JSONObject;

/** Ends the loading screen once its resources are loaded, showing the error when loading failed. */
public class LoadResCallback implements EyuApiCallback {
    private final Activity activity;

    public LoadResCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void EyuApiSuccessCallBack(JSONObject result) {
        activity.finish();
    }

    @Override
    public void EyuApiFailCallBack(JSONObject error) {
        EyuTool.toast(activity, error.optString("msg"), false);
        activity.finish();
    }
}
