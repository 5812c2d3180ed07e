/*
 * Common fields for cast-to-TV requests: an appid, a timestamp in whole seconds and an access
 * token. Subclasses add their own fields on top of these.
 */
package com.sylaza.caa65eb4ac.javabean.tv;

import com.sylaza.caa65eb4ac.TestApp;

import app.media.ActivityStack;

import prefs.PreferenceStore;

/**
 * @Description: 请求基类
 */
public class TVBaseRequestInfoBean {

    private String appid;

    /**
     * Fixed once, at construction, as whole seconds since the epoch; for example, 12345678 ms
     * gives "12345". It does not refresh later unless setTimestamp is called.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    /**
     * Read from stored preferences through the application context when the object is constructed.
     * It defaults to the empty string when no token has been saved.
     */
    private String access_token = PreferenceStore.getString(TestApp.getAppContext(), ActivityStack.KEY_ACCESS_TOKEN, "");

    public String getAccess_token() {
        return access_token;
    }

    public String getAppid() {
        return appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
