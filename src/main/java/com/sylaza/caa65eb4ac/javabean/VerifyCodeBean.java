/*
 * Holds a captcha response that Gson fills, with phone_key mapped to phoneKey and img and url read
 * under their own names.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A picture captcha: its key and the image to show.
 */
public class VerifyCodeBean {
    /**
     * The same phone_key JSON key also appears in VerifyBean, the answer to the check.
     */
    @SerializedName("phone_key")
    private String phoneKey;
    private String img;
    private String url;

    public String getPhoneKey() {
        return phoneKey;
    }

    public void setPhoneKey(String phoneKey) {
        this.phoneKey = phoneKey;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
