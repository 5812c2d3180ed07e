/*
 * Holds the list of invite rewards as Gson reads it from the JSON key list; each entry is a
 * ListBean with its id, title, required count and days.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The invite rewards: each gives days of VIP for a number of invited users.
 */
public class ShareExchangeListBean {
    private List<ListBean> list;

    /**
     * Static, so Gson can build each entry without an outer instance.
     */
    public static class ListBean {
        private String id;
        private String title;
        /**
         * need_num is parsed into an int while days stays a String, so a caller can compare counts
         * directly but must parse days before using it as a number.
         */
        @SerializedName("need_num")
        private int needNum;
        private String days;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNeedNum() {
            return needNum;
        }

        public void setNeedNum(int needNum) {
            this.needNum = needNum;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
