/*
 * Holds two lists of banner and ad records, one of ComicRecomData and one of ComicViewData. Both
 * record classes implement BaseBannerInfo and IPageJumpBean, so one object can feed an XBanner
 * carousel and a page-jump flow. The jump-related getters pass the record to JumpRouter instead of
 * reading a field. Fields start with zero or empty defaults, and the two URL getters add their own
 * null check. As a result, a record whose strings were nulled still yields "" for its web and
 * banner URLs.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import pagejump.JumpRouter;

import java.io.Serializable;
import java.util.List;

/**
 * Carries no annotations, so under Gson's default naming the JSON keys for the two lists are the
 * field names comicRecomData and comicViewData.
 */
public class ComicAdInfoModel {
    /**
     * Each list stays null until a setter or deserializer fills it. The getters hand back the same
     * list instance, so a caller that edits it changes this model too.
     */
    private List<ComicRecomData> comicRecomData;
    private List<ComicViewData> comicViewData;

    public List<ComicRecomData> getComicRecomData() {
        return comicRecomData;
    }

    public List<ComicViewData> getComicViewData() {
        return comicViewData;
    }

    public void setComicRecomData(List<ComicRecomData> comicRecomData) {
        this.comicRecomData = comicRecomData;
    }

    public void setComicViewData(List<ComicViewData> comicViewData) {
        this.comicViewData = comicViewData;
    }

    /**
     * Static nested, so a record can be created and serialized without an enclosing
     * ComicAdInfoModel. It is Serializable while the outer class is not, so only single records,
     * not the whole model, can go through Java serialization.
     */
    public static class ComicRecomData implements BaseBannerInfo, IPageJumpBean, Serializable {
        /**
         * Boxed Integer fields start at 0 and Strings at "", so a record built without data reads
         * as zeros and empty strings. A setter given null, or a JSON null read by Gson, replaces
         * the default with null. Only getWebUrl and getXBannerUrl guard against that.
         */
        private Integer add_time = 0;
        private Integer del_flag = 0;
        private Integer id = 0;
        private Integer order_num = 0;
        private Integer play_ad_location = 0;
        private Integer play_ad_show = 0;
        private Integer play_ad_status = 0;
        private String play_ad_title = "";
        private Integer play_ad_type = 0;
        private String play_ad_url = "";
        private String play_ad_web = "";
        private String play_show_title = "";
        private Integer save_time = 0;
        private Integer show_one_begin = 0;
        private Integer show_one_end = 0;
        private Integer target_users = 0;
        private String type = "";
        private String version_max = "";
        private String version_min = "";
        private Integer count_down_time = 0;
        private Integer is_vip_close_continue = 0;
        private Integer close_continue_time = 0;
        /**
         * Typed as Object, so any JSON shape is accepted here. Callers must check the runtime
         * type: it is an empty Object[] until replaced, and Gson stores a JSON array in an Object
         * field as a List, not an array.
         */
        private Object regions = new Object[0];
        /**
         * The annotation repeats the field's own name, so the JSON key is zt_id either way. Being
         * a primitive int, it can never be null and reads 0 when not set.
         */
        @SerializedName(value = "zt_id")
        private int zt_id = 0;
        private Integer phone_type = 0;
        private String android_url = "";
        private String ios_url = "";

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

        /**
         * Returns the raw field, without the null guard used by getWebUrl, so after setType(null)
         * interface callers receive null.
         */
        @Override
        public String getType() {
            return type;
        }

        public String getVersion_max() {
            return version_max;
        }

        public String getVersion_min() {
            return version_min;
        }

        /**
         * Substitutes "" for null. For example, after setPlay_ad_web(null) this returns "" while
         * getPlay_ad_web returns null.
         */
        @Override
        public String getWebUrl() {
            return play_ad_web == null ? "" : play_ad_web;
        }

        /**
         * Returns play_ad_url typed as Object, with "" in place of null.
         */
        public Object getXBannerUrl() {
            return play_ad_url == null ? "" : play_ad_url;
        }

        /**
         * getZtId and getZt_id both read the same zt_id field; the first is the interface method,
         * the second the bean-style accessor.
         */
        @Override
        public int getZtId() {
            return zt_id;
        }

        public int getZt_id() {
            return zt_id;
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

        /**
         * id has a setter but no getter of its own: getId further down returns JumpRouter's
         * answer, not this field.
         */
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

        /**
         * Accepts any object, replacing the empty-array default; null is stored as given.
         */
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

        public void setZt_id(int zt_id) {
            this.zt_id = zt_id;
        }

        /**
         * This getter and the routing getters after it each pass the whole record to the matching
         * static JumpRouter method and return its result unchanged. Their values therefore come
         * from JumpRouter, not from a field of the same name.
         */
        @Override
        public String getAndroidRouter() {
            return JumpRouter.getAndroidRouter(this);
        }

        @Override
        public String getDownloadUrl() {
            return JumpRouter.getDownloadUrl(this);
        }

        /**
         * Overrides with a String return type; the Integer stored by setId is not what comes back
         * here.
         */
        @Override
        public String getId() {
            return JumpRouter.getId(this);
        }

        @Override
        public String getTargetName() {
            return JumpRouter.getTargetName(this);
        }

        /**
         * Always returns "", so neither play_ad_title nor play_show_title is offered as the banner
         * title.
         */
        @Override
        public String getXBannerTitle() {
            return "";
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
    }

    /**
     * Declares the same fields, defaults and methods as ComicRecomData, but as a separate class.
     * An edit to one is not seen by the other, so records from the two lists only behave alike
     * while both are kept in step.
     */
    public static class ComicViewData implements BaseBannerInfo, IPageJumpBean, Serializable {
        /**
         * Same defaults as in ComicRecomData: 0 for Integers and "" for Strings until a setter or
         * JSON null overwrites them with null.
         */
        private Integer add_time = 0;
        private Integer del_flag = 0;
        private Integer id = 0;
        private Integer order_num = 0;
        private Integer play_ad_location = 0;
        private Integer play_ad_show = 0;
        private Integer play_ad_status = 0;
        private String play_ad_title = "";
        private Integer play_ad_type = 0;
        private String play_ad_url = "";
        private String play_ad_web = "";
        private String play_show_title = "";
        private Integer save_time = 0;
        private Integer show_one_begin = 0;
        private Integer show_one_end = 0;
        private Integer target_users = 0;
        private String type = "";
        private String version_max = "";
        private String version_min = "";
        private Integer count_down_time = 0;
        private Integer is_vip_close_continue = 0;
        private Integer close_continue_time = 0;
        /**
         * Starts as an empty Object[]; code reading it must handle whatever type deserialization
         * or setRegions put there.
         */
        private Object regions = new Object[0];
        @SerializedName(value = "zt_id")
        private int zt_id = 0;
        private Integer phone_type = 0;
        private String android_url = "";
        private String ios_url = "";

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

        /**
         * No null guard here, unlike getWebUrl.
         */
        @Override
        public String getType() {
            return type;
        }

        public String getVersion_max() {
            return version_max;
        }

        public String getVersion_min() {
            return version_min;
        }

        /**
         * Returns "" when play_ad_web is null, so callers of the interface method need no null
         * check.
         */
        @Override
        public String getWebUrl() {
            return play_ad_web == null ? "" : play_ad_web;
        }

        /**
         * play_ad_url as Object, or "" when it is null.
         */
        public Object getXBannerUrl() {
            return play_ad_url == null ? "" : play_ad_url;
        }

        @Override
        public int getZtId() {
            return zt_id;
        }

        public int getZt_id() {
            return zt_id;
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

        /**
         * Stored only; getId does not return this value.
         */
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

        public void setZt_id(int zt_id) {
            this.zt_id = zt_id;
        }

        /**
         * Like the rest of the routing getters in this class, this defers wholly to JumpRouter
         * with this record as its argument.
         */
        @Override
        public String getAndroidRouter() {
            return JumpRouter.getAndroidRouter(this);
        }

        @Override
        public String getDownloadUrl() {
            return JumpRouter.getDownloadUrl(this);
        }

        @Override
        public String getId() {
            return JumpRouter.getId(this);
        }

        @Override
        public String getTargetName() {
            return JumpRouter.getTargetName(this);
        }

        /**
         * Constant "": the title fields are not used for the banner title.
         */
        @Override
        public String getXBannerTitle() {
            return "";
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
    }
}
