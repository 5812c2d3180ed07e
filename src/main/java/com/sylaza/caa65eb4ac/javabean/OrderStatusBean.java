/*
 * Holds the pair Gson reads from "order_id" and "pay_status"; both stay Strings, so writing the
 * paid check as "1".equals(payStatus) makes a missing key count as unpaid instead of throwing.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's latest order and whether it was paid (pay_status "1").
 */
public class OrderStatusBean {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("pay_status")
    private String payStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
