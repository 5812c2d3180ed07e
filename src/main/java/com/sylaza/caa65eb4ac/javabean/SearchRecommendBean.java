/*
 * Holds the recommendation part of a search response: a HomepageVideoBean read from the JSON key
 * cData and a list of BeanTopicBean topics read from zData.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchRecommendBean {
    /**
     * Both fields stay null when the response lacks their keys.
     */
    @SerializedName("cData")
    private HomepageVideoBean recommendVideoListBean;
    @SerializedName("zData")
    private List<BeanTopicBean> topicList;

    public HomepageVideoBean getRecommendVideoListBean() {
        return recommendVideoListBean;
    }

    public List<BeanTopicBean> getTopicList() {
        return topicList;
    }

    public void setRecommendVideoListBean(HomepageVideoBean recommendVideoListBean) {
        this.recommendVideoListBean = recommendVideoListBean;
    }

    public void setTopicList(List<BeanTopicBean> topicList) {
        this.topicList = topicList;
    }
}
