/*
 * Holds one hot search word, its id and keyword text, which Gson fills through the no-argument
 * constructor or callers build with both values.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class SearchHotWordBean {
    /**
     * The JSON key id maps onto word_id; the accessors keep the underscore names.
     */
    @SerializedName("id")
    private String word_id;
    private String vod_keyword;

    public SearchHotWordBean(String word_id, String vod_keyword) {
        this.word_id = word_id;
        this.vod_keyword = vod_keyword;
    }

    public String getVod_keyword() {
        return vod_keyword;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setVod_keyword(String vod_keyword) {
        this.vod_keyword = vod_keyword;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public SearchHotWordBean() {
    }
}
