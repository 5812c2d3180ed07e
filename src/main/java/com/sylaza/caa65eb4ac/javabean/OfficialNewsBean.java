/*
 * Carries one announcement, with public fields filled directly and a list of Popup entries that
 * each hold a title and two image addresses. Instances order by position, highest first.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

/**
 * @function:官网公告实体bean
 */

public class OfficialNewsBean implements Comparable<OfficialNewsBean> {
    public String title;
    public String name;
    public String time;
    public int mid;
    public String content;
    public int position;
    public int type;
    public int id;
    public String img;
    public String url;
    public int target;
    public int arrival_type;
    public String arrival_value;
    public List<Popup> popup;
    public int width;
    public int height;

    /**
     * Subtracts in reverse order, so sorting puts larger positions first: for positions 5 and 1,
     * calling on the 5 entry gives 1 - 5 = -4, placing it before the 1 entry.
     */
    @Override
    public int compareTo(OfficialNewsBean news) {
        return news.position - this.position;
    }

    public static class Popup {
        public String title;
        public String sm_img;
        public String lg_img;

        public String getLg_img() {
            return lg_img;
        }

        public String getSm_img() {
            return sm_img;
        }

        public String getTitle() {
            return title;
        }

        public void setLg_img(String lg_img) {
            this.lg_img = lg_img;
        }

        public void setSm_img(String sm_img) {
            this.sm_img = sm_img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Prints all three fields, showing null for unset ones.
         */
        @Override
        public String toString() {
            return "Popup{" +
                    "title='" + title + '\'' +
                    ", sm_img='" + sm_img + '\'' +
                    ", lg_img='" + lg_img + '\'' +
                    '}';
        }
    }
}
