/*
 * One shared Gson instance serves the whole SDK; Gson can be used from several threads at once.
 */
package com.solmetor.eyudomesticsdk.core.base.util;

import com.google.gson.Gson;

public class EyuGsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
