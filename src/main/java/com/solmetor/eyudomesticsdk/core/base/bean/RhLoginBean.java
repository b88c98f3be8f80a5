/*
 * Gson writes this bean as the login answer. create ignores its activity and only replaces data
 * with an empty Data, returning the same bean for chaining; user stays as it was.
 */
package com.solmetor.eyudomesticsdk.core.base.bean;

import android.app.Activity;

import java.util.Map;

/** The login answer handed to the game: {"user": {...}, "data": {"login_type", "login_params"}}. */
public class RhLoginBean {
    public UserBean user;
    public Data data;

    public static class Data {
        public String login_type;
        public Map<Object, Object> login_params;
    }

    public RhLoginBean create(Activity activity) {
        data = new Data();
        return this;
    }
}
