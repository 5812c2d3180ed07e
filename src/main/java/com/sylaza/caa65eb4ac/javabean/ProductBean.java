/*
 * A VIP product as Gson fills it, Serializable so one can be passed whole with Java serialization.
 * Prices and durations stay Strings, while state is a boxed Boolean that stays null when the key
 * is absent. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * changing the fields breaks reading older serialized copies.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A VIP product on the recharge page. type "2" is a limited-time offer: time is the seconds left
 * (counted down in the list), start_date when it opens; state is whether it can be bought now.
 */
public class ProductBean implements Serializable {
    private String id;
    private String name;
    private String type;
    @SerializedName("price_tag")
    private String priceTag;
    @SerializedName("product_time")
    private String productTime;
    @SerializedName("promotion_time")
    private String promotionTime;
    /**
     * "pay_price" and "mark_price" arrive as two separate texts; any discount shown is worked out
     * by whoever parses both.
     */
    @SerializedName("pay_price")
    private String payPrice;
    @SerializedName("mark_price")
    private String markPrice;
    /**
     * Seconds as a String, so a countdown must parse it first; "90", for example, would show as
     * 1:30.
     */
    private String time;
    @SerializedName("start_date")
    private String startDate;
    /**
     * Boxed, so using it directly in an if throws NullPointerException when the key was absent;
     * Boolean.TRUE.equals(state) treats null as false.
     */
    private Boolean state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(String priceTag) {
        this.priceTag = priceTag;
    }

    public String getProductTime() {
        return productTime;
    }

    public void setProductTime(String productTime) {
        this.productTime = productTime;
    }

    public String getPromotionTime() {
        return promotionTime;
    }

    public void setPromotionTime(String promotionTime) {
        this.promotionTime = promotionTime;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getMarkPrice() {
        return markPrice;
    }

    public void setMarkPrice(String markPrice) {
        this.markPrice = markPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }
}
