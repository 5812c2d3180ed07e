/*
 * Wraps a single GiftBean, stored as activity, behind a plain getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

public class ActivityGiftBean {

    private GiftBean activity;

    public GiftBean getActivity() {
        return activity;
    }

    public void setActivity(GiftBean activity) {
        this.activity = activity;
    }

}
