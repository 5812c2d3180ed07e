/*
 * Holds a search response: the matching SearchResultVideoBean items and a nested
 * SearchRecommendBean read from the JSON key czList.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultBean {
    /**
     * No annotation, so this reads the JSON key list.
     */
    private List<SearchResultVideoBean> list;
    @SerializedName("czList")
    private SearchRecommendBean recommendBean;

    public List<SearchResultVideoBean> getList() {
        return list;
    }

    public SearchRecommendBean getRecommendBean() {
        return recommendBean;
    }

    public void setList(List<SearchResultVideoBean> list) {
        this.list = list;
    }

    public void setRecommendBean(SearchRecommendBean recommendBean) {
        this.recommendBean = recommendBean;
    }
}
