package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A new order: its id and where it is paid (pay_path in the app's pay page, or pay_url).
 */
public class WakePayBean {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("pay_path")
    private String payPath;
    @SerializedName("pay_url")
    private String payUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayPath() {
        return payPath;
    }

    public void setPayPath(String payPath) {
        this.payPath = payPath;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
