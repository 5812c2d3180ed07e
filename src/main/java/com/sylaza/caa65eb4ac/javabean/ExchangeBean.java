/*
 * Holds one GiftBean, named activity, reachable either directly or through its getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

public class ExchangeBean {
    public GiftBean activity;

    public GiftBean getActivity() {
        return activity;
    }

    public void setActivity(GiftBean activity) {
        this.activity = activity;
    }

}
