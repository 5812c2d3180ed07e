/*
 * Carries a list of banner ad entries. Each entry is a ComicViewData parsed from snake_case JSON
 * keys, shown by the XBanner carousel through BaseBannerInfo and routed by page-jump code through
 * IPageJumpBean. The constructor sets every wrapper and String field to 0 or an empty string, so
 * an entry parsed from sparse JSON or built by hand starts with no nulls in those fields. The
 * banner image URL and the web URL fall back to an empty string when null. The other jump methods,
 * getId included, pass the entry to JumpRouter.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import pagejump.JumpRouter;

import java.io.Serializable;
import java.util.List;

/**
 * The single list under the JSON key sportTopData; it stays null when the key is missing.
 */
public class SportlAdInfoModel {
    private List<ComicViewData> sportTopData;

    public List<ComicViewData> getSportTopData() {
        return sportTopData;
    }

    public void setSportTopData(List<ComicViewData> sportTopData) {
        this.sportTopData = sportTopData;
    }

    /**
     * The field names already match the JSON keys, so Gson needs no SerializedName for them; zt_id
     * carries one anyway.
     */
    public static class ComicViewData implements BaseBannerInfo, IPageJumpBean,Serializable{
        private Integer add_time;
        private String android_url;
        private Integer close_continue_time;
        private Integer count_down_time;
        private Integer del_flag;
        /**
         * Written by setId and by the JSON id key, but no getter returns it; getId is answered by
         * JumpRouter instead.
         */
        private Integer id;
        private String ios_url;
        private Integer is_vip_close_continue;
        private Integer order_num;
        private Integer phone_type;
        private Integer play_ad_location;
        private Integer play_ad_show;
        private Integer play_ad_status;
        private String play_ad_title;
        private Integer play_ad_type;
        private String play_ad_url;
        private String play_ad_web;
        private String play_show_title;
        /**
         * Object-typed, so a parsed value keeps its JSON runtime type; only the constructor's
         * default is a String.
         */
        private Object regions;
        private Integer save_time;
        private Integer show_one_begin;
        private Integer show_one_end;
        private Integer target_users;
        private String type;
        private String version_max;
        private String version_min;
        /**
         * Not set in the constructor, so it starts at the int default of 0.
         */
        @SerializedName("zt_id")
        private int zt_id;

        /**
         * Gson uses this no-argument constructor when it creates an entry. Any key absent from the
         * JSON therefore keeps the 0 or empty-string default set here instead of null.
         */
        public ComicViewData() {
            // One boxed zero shared by every Integer field. Integer is immutable, so the sharing
            // cannot let one field change another.
            Integer zero = 0;
            add_time = zero;
            android_url = "";
            close_continue_time = zero;
            count_down_time = zero;
            del_flag = zero;
            id = zero;
            ios_url = "";
            is_vip_close_continue = zero;
            order_num = zero;
            phone_type = zero;
            play_ad_location = zero;
            play_ad_show = zero;
            play_ad_status = zero;
            play_ad_title = "";
            play_ad_type = zero;
            play_ad_url = "";
            play_ad_web = "";
            play_show_title = "";
            // An empty String as the non-null default; it carries no data and is serializable.
            regions = "";
            save_time = zero;
            show_one_begin = zero;
            show_one_end = zero;
            target_users = zero;
            type = "";
            version_max = "";
            version_min = "";
        }

        public Integer getAdd_time() {
            return add_time;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public Integer getClose_continue_time() {
            return close_continue_time;
        }

        public Integer getCount_down_time() {
            return count_down_time;
        }

        public Integer getDel_flag() {
            return del_flag;
        }

        public String getIos_url() {
            return ios_url;
        }

        public Integer getIs_vip_close_continue() {
            return is_vip_close_continue;
        }

        public Integer getOrder_num() {
            return order_num;
        }

        public Integer getPhone_type() {
            return phone_type;
        }

        public Integer getPlay_ad_location() {
            return play_ad_location;
        }

        public Integer getPlay_ad_show() {
            return play_ad_show;
        }

        public Integer getPlay_ad_status() {
            return play_ad_status;
        }

        public String getPlay_ad_title() {
            return play_ad_title;
        }

        public Integer getPlay_ad_type() {
            return play_ad_type;
        }

        public String getPlay_ad_url() {
            return play_ad_url;
        }

        public String getPlay_ad_web() {
            return play_ad_web;
        }

        public String getPlay_show_title() {
            return play_show_title;
        }

        public Object getRegions() {
            return regions;
        }

        public Integer getSave_time() {
            return save_time;
        }

        public Integer getShow_one_begin() {
            return show_one_begin;
        }

        public Integer getShow_one_end() {
            return show_one_end;
        }

        public Integer getTarget_users() {
            return target_users;
        }


        @Override
        public String getType() {
            // Unlike SkitDataBean, the type comes straight from a String field and defaults to an
            // empty string.
            return type;
        }

        public String getVersion_max() {
            return version_max;
        }

        public String getVersion_min() {
            return version_min;
        }

        public void setAdd_time(Integer add_time) {
            this.add_time = add_time;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public void setClose_continue_time(Integer close_continue_time) {
            this.close_continue_time = close_continue_time;
        }

        public void setCount_down_time(Integer count_down_time) {
            this.count_down_time = count_down_time;
        }

        public void setDel_flag(Integer del_flag) {
            this.del_flag = del_flag;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIos_url(String ios_url) {
            this.ios_url = ios_url;
        }

        public void setIs_vip_close_continue(Integer is_vip_close_continue) {
            this.is_vip_close_continue = is_vip_close_continue;
        }

        public void setOrder_num(Integer order_num) {
            this.order_num = order_num;
        }

        public void setPhone_type(Integer phone_type) {
            this.phone_type = phone_type;
        }

        public void setPlay_ad_location(Integer play_ad_location) {
            this.play_ad_location = play_ad_location;
        }

        public void setPlay_ad_show(Integer play_ad_show) {
            this.play_ad_show = play_ad_show;
        }

        public void setPlay_ad_status(Integer play_ad_status) {
            this.play_ad_status = play_ad_status;
        }

        public void setPlay_ad_title(String play_ad_title) {
            this.play_ad_title = play_ad_title;
        }

        public void setPlay_ad_type(Integer play_ad_type) {
            this.play_ad_type = play_ad_type;
        }

        public void setPlay_ad_url(String play_ad_url) {
            this.play_ad_url = play_ad_url;
        }

        public void setPlay_ad_web(String play_ad_web) {
            this.play_ad_web = play_ad_web;
        }

        public void setPlay_show_title(String play_show_title) {
            this.play_show_title = play_show_title;
        }

        public void setRegions(Object regions) {
            this.regions = regions;
        }

        public void setSave_time(Integer save_time) {
            this.save_time = save_time;
        }

        public void setShow_one_begin(Integer show_one_begin) {
            this.show_one_begin = show_one_begin;
        }

        public void setShow_one_end(Integer show_one_end) {
            this.show_one_end = show_one_end;
        }

        public void setTarget_users(Integer target_users) {
            this.target_users = target_users;
        }


        public void setType(String type) {
            this.type = type;
        }

        public void setVersion_max(String version_max) {
            this.version_max = version_max;
        }

        public void setVersion_min(String version_min) {
            this.version_min = version_min;
        }

        @Override
        public Object getXBannerUrl() {
            // The banner library reads this as the item's image source. A null play_ad_url becomes
            // "", so it always receives a String.
            return this.play_ad_url == null ? "" : this.play_ad_url;
        }

        @Override
        public String getXBannerTitle() {
            // Always returns an empty title, whatever play_show_title or play_ad_title hold.
            return "";
        }

        public int getZt_id() {
            return zt_id;
        }

        @Override
        public int getZtId() {
            // Returns the same value as getZt_id, under the interface's name.
            return zt_id;
        }

        public void setZt_id(int zt_id) {
            this.zt_id = zt_id;
        }

        /*------------------------------For IPageJump------------------------------*/

        @Override
        public String getAndroidRouter() {
            // Each jump method from here on passes this entry to JumpRouter, except getWebUrl at
            // the end, which reads play_ad_web directly.
            return JumpRouter.getAndroidRouter(this);
        }

        @Override
        public String getDownloadUrl() {
            return JumpRouter.getDownloadUrl(this);
        }

        @Override
        public String getId() {
            // The Integer id field is not read here; the String id comes from JumpRouter.
            return JumpRouter.getId(this);
        }

        @Override
        public String getTargetName() {
            return JumpRouter.getTargetName(this);
        }

        @Override
        public BannerTopicBean getTopicRouter() {
            return JumpRouter.getTopicRouter(this);
        }

        @Override
        public String getVideoType() {
            return JumpRouter.getVideoType(this);
        }

        @Override
        public String getVodId() {
            return JumpRouter.getVodId(this);
        }

        @Override
        public String getWebUrl() {
            // A null play_ad_web becomes "", so getWebUrl never returns null from this entry; the
            // constructor starts the field at the same empty value.
            return this.play_ad_web == null ? "" : this.play_ad_web;
        }
    }
}
