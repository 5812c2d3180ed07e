/*
 * Holds one page of collection results: the total count, the page count, the current page number,
 * and the entries themselves read from the JSON key list.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionBean {

    private int total;
    private int total_page;
    private int page;

    /**
     * Stays null rather than empty when the JSON has no list key, so check for null before
     * iterating.
     */
    @SerializedName(value = "list")
    private List<CollectionListBean> collectionListBeans;

    public List<CollectionListBean> getCollectionListBeans() {
        return collectionListBeans;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setCollectionListBeans(List<CollectionListBean> collectionListBeans) {
        this.collectionListBeans = collectionListBeans;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
