/*
 * Maps one order from JSON via Gson, renaming the snake_case keys to camelCase fields and leaving
 * id, price and state under their own names. All values are Strings: price stays text, so any sum
 * or comparison needs parsing, and the paid check is a text comparison on payStatus. Both id and
 * orderId exist, read from the separate keys "id" and "order_id".
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's orders: the product, the price and whether it was paid (pay_status "1").
 */
public class OrderBean {
    private String id;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    private String price;
    /**
     * Compare with "1".equals(payStatus) so that a null from an absent key does not throw.
     */
    @SerializedName("pay_status")
    private String payStatus;
    /**
     * Read from its own key, separate from payStatus; nothing here links the two.
     */
    private String state;
    @SerializedName("add_time")
    private String addTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
