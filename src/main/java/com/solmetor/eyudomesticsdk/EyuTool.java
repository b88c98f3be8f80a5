/*
 * Shows text as a Toast on the activity, long when isLong is true and short otherwise; call it on
 * the UI thread.
 */
package com.solmetor.eyudomesticsdk;

import android.app.Activity;
import android.widget.Toast;

public class EyuTool {
    public static void toast(Activity activity, String text, boolean isLong) {
        Toast.makeText(activity, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
