/*
 * Holds one category card as Gson reads it, with its top videos as a list of the nested
 * ListVodBean. Only the nested class renames keys (vod_id and vod_pic); the card's own fields,
 * listVod included, bind under their field names.
 */
package com.sylaza.caa65eb4ac.javabean.discover;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A category card: its cover and the category's top videos (the first three are shown ranked).
 */
public class HomeDiscoverItemBean {
    private String cateId;
    private String name;
    private String pic;
    /**
     * Gson leaves this null when the reply has no listVod key, so code that takes the first
     * entries to rank must check for null and for fewer than three entries.
     */
    private List<ListVodBean> listVod;

    /** One of the category's top videos. */
    public static class ListVodBean {
        /**
         * vodId and vodPic come from snake_case keys, while name binds as it stands, so the reply
         * must send the video's name under the plain key name.
         */
        @SerializedName("vod_id")
        private String vodId;
        private String name;
        @SerializedName("vod_pic")
        private String vodPic;

        public String getVodId() {
            return vodId;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVodPic() {
            return vodPic;
        }

        public void setVodPic(String vodPic) {
            this.vodPic = vodPic;
        }
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<ListVodBean> getListVod() {
        return listVod;
    }

    public void setListVod(List<ListVodBean> listVod) {
        this.listVod = listVod;
    }
}
