package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a captcha check: state "1" when the phrase matched.
 */
public class VerifyBean {
    private String state;
    @SerializedName("phone_key")
    private String phoneKey;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPhoneKey() {
        return phoneKey;
    }

    public void setPhoneKey(String phoneKey) {
        this.phoneKey = phoneKey;
    }
}
