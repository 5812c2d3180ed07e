/*
 * Holds two lists of ad entries, one of ComicRecomData and one of ComicViewData, which have the
 * same fields and behavior. Each entry gives the XBanner library an address through BaseBannerInfo
 * and answers page-jump queries through IPageJumpBean. Several of those answers come from static
 * JumpRouter methods that receive the entry itself. Scalar fields start at 0 or the empty string,
 * so keys missing from deserialized data leave those defaults in place.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;
import pagejump.JumpRouter;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the entry fields, the two lists have no initial value, so each getter returns null until
 * a setter or the deserializer fills it; an empty array in the data gives an empty list instead.
 */
public class NovelAdInfoModel {

    /**
     * With Gson's default field naming this list is read from the key novelRecomData; the getter
     * and setter names using Comic play no part in that mapping.
     */
    private List<ComicRecomData> novelRecomData;
    /**
     * Read from the key novelViewData, holding ComicViewData entries whose shape matches
     * ComicRecomData.
     */
    private List<ComicViewData> novelViewData;

    /**
     * Returns the stored list itself, so changes a caller makes through it are seen by every other
     * holder of this model.
     */
    public List<ComicRecomData> getComicRecomData() {
        return novelRecomData;
    }

    /**
     * Like getComicRecomData, hands back the live list or null.
     */
    public List<ComicViewData> getComicViewData() {
        return novelViewData;
    }

    /**
     * Stores the caller's list by reference and accepts null, which the getter then returns.
     */
    public void setComicRecomData(List<ComicRecomData> novelRecomData) {
        this.novelRecomData = novelRecomData;
    }

    public void setComicViewData(List<ComicViewData> novelViewData) {
        this.novelViewData = novelViewData;
    }

    /**
     * One recommended ad entry that is both a banner item and a page-jump source, so the same
     * object can be handed to the XBanner view and to code that navigates from an IPageJumpBean;
     * it also implements Serializable for Java serialization.
     */
    public static class ComicRecomData implements Serializable, com.stx.xhb.xbanner.entity.BaseBannerInfo, IPageJumpBean {

        /**
         * Boxed types let an explicit null in the data replace these defaults; a caller that
         * unboxes a getter's result, for example comparing getOrder_num() with an int, then gets a
         * NullPointerException.
         */
        private Integer add_time = 0;
        private String android_url = "";
        private Integer close_continue_time = 0;
        private Integer count_down_time = 0;
        private Integer del_flag = 0;
        /**
         * There is a setter but no getter for this number; getId() below returns the String that
         * JumpRouter.id builds, not this field.
         */
        private Integer id= 0;
        private String ios_url = "";
        private Integer is_vip_close_continue = 0;
        private Integer order_num = 0;
        private Integer phone_type = 0;
        private Integer play_ad_location = 0;
        private Integer play_ad_show = 0;
        private Integer play_ad_status = 0;
        private String play_ad_title = "";
        private Integer play_ad_type = 0;
        private String play_ad_url = "";
        private String play_ad_web = "";
        private String play_show_title = "";
        /**
         * Starts as an empty array, so the shape of the region data is left to whatever fills it.
         */
        private Object regions = new Object[0];
        private Integer save_time = 0;
        private Integer show_one_begin = 0;
        private Integer show_one_end = 0;
        private Integer target_users = 0;
        /**
         * Returned untouched by getType(), so a null from the data reaches callers as null, unlike
         * the two URL getters that map null to the empty string.
         */
        private String type = "";
        /**
         * Both version bounds are stored as text; nothing in this class compares them.
         */
        private String version_max = "";
        private String version_min = "";
        /**
         * Being a primitive int, this field keeps 0 when the key is absent or null in the data,
         * and both getZt_id() and getZtId() read it.
         */
        @SerializedName("zt_id")
        private int zt_id = 0;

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

        /**
         * Returns whatever object is held, so callers must test its runtime type before casting; a
         * freshly built entry returns an empty Object[].
         */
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

        public String getVersion_max() {
            return version_max;
        }

        public String getVersion_min() {
            return version_min;
        }

        public int getZt_id() {
            return zt_id;
        }

        /**
         * Setters store the value as given, including null, with no range or format check.
         */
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

        /**
         * Accepts any object; if it is not serializable, Java serialization of this entry throws.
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
         * The banner title is always the empty string; play_ad_title and play_show_title are not
         * used for it.
         */
        @Override
        public String getXBannerTitle() {
            return "";
        }

        /**
         * Gives XBanner this item's address from play_ad_url; the return type is Object, but the
         * value is always a String here, the empty string when the field is null.
         */
        public Object getXBannerUrl() {
            // Only null is replaced: a stored empty string is returned as it is.
            if (play_ad_url == null) {
                return "";
            } else {
                return play_ad_url;
            }
        }

        /**
         * This and the other JumpRouter-backed getters pass the whole entry and compute nothing
         * locally, so how each value is derived lives entirely in JumpRouter.
         */
        @Override
        public String getVodId() {
            return JumpRouter.vodId(this);
        }

        @Override
        public String getVideoType() {
            return JumpRouter.videoType(this);
        }

        @Override
        public String getTargetName() {
            return JumpRouter.targetName(this);
        }

        @Override
        public String getAndroidRouter() {
            return JumpRouter.androidRouter(this);
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getDownloadUrl() {
            return JumpRouter.downloadUrl(this);
        }

        /**
         * Supplies the web target from play_ad_web, turning null into the empty string so the
         * result is never null.
         */
        @Override
        public String getWebUrl() {
            if (play_ad_web == null) {
                return "";
            } else {
                return play_ad_web;
            }
        }

        /**
         * Exposes the same zt_id value as getZt_id() under the name of the overridden interface
         * method.
         */
        @Override
        public int getZtId() {
            return zt_id;
        }

        @Override
        public String getId() {
            return JumpRouter.id(this);
        }

        /**
         * Returns a BannerTopicBean built by JumpRouter.topicRouter from this entry; this class
         * keeps no such object of its own.
         */
        @Override
        public BannerTopicBean getTopicRouter() {
            return JumpRouter.topicRouter(this);
        }

    }


    /**
     * Field for field and method for method the same as ComicRecomData, with no shared base class,
     * so a change to one type's fields, defaults or jump behavior has to be repeated in the other
     * to keep both lists behaving alike.
     */
    public static class ComicViewData implements Serializable, com.stx.xhb.xbanner.entity.BaseBannerInfo, IPageJumpBean {

        /**
         * Defaults mirror ComicRecomData: 0 for numbers, the empty string for text, and boxed
         * types that an explicit null can overwrite.
         */
        private Integer add_time = 0;
        private String android_url = "";
        private Integer close_continue_time = 0;
        private Integer count_down_time = 0;
        private Integer del_flag = 0;
        private Integer id = 0;
        private String ios_url = "";
        private Integer is_vip_close_continue = 0;
        private Integer order_num = 0;
        private Integer phone_type = 0;
        private Integer play_ad_location = 0;
        private Integer play_ad_show = 0;
        private Integer play_ad_status = 0;
        private String play_ad_title = "";
        private Integer play_ad_type = 0;
        private String play_ad_url = "";
        private String play_ad_web = "";
        private String play_show_title = "";
        /**
         * Declared as Object, so it takes whatever JSON shape arrives; with Gson an array becomes
         * a List and an object a Map, replacing the empty array.
         */
        private Object regions = new Object[0];
        private Integer save_time = 0;
        private Integer show_one_begin = 0;
        private Integer show_one_end = 0;
        private Integer target_users = 0;
        private String type = "";
        private String version_max = "";
        private String version_min = "";
        /**
         * A primitive as in ComicRecomData, so it defaults to 0 and cannot be null.
         */
        @SerializedName("zt_id")
        private int zt_id = 0;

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

        public String getVersion_max() {
            return version_max;
        }

        public String getVersion_min() {
            return version_min;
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

        @Override
        public String getXBannerTitle() {
            return "";
        }

        /**
         * Address for XBanner taken from play_ad_url, never null.
         */
        public Object getXBannerUrl() {
            if (play_ad_url == null) {
                return "";
            } else {
                return play_ad_url;
            }
        }

        /**
         * Delegates to JumpRouter exactly as ComicRecomData does; JumpRouter receives this
         * ComicViewData instance.
         */
        @Override
        public String getVodId() {
            return JumpRouter.vodId(this);
        }

        @Override
        public String getVideoType() {
            return JumpRouter.videoType(this);
        }

        @Override
        public String getTargetName() {
            return JumpRouter.targetName(this);
        }

        @Override
        public String getAndroidRouter() {
            return JumpRouter.androidRouter(this);
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getDownloadUrl() {
            return JumpRouter.downloadUrl(this);
        }

        /**
         * Maps a null play_ad_web to the empty string, so the result is never null.
         */
        @Override
        public String getWebUrl() {
            if (play_ad_web == null) {
                return "";
            } else {
                return play_ad_web;
            }
        }

        @Override
        public int getZtId() {
            return zt_id;
        }

        /**
         * Returns JumpRouter.id(this); the Integer id set through setId is not read here.
         */
        @Override
        public String getId() {
            return JumpRouter.id(this);
        }

        @Override
        public BannerTopicBean getTopicRouter() {
            return JumpRouter.topicRouter(this);
        }

    }
}
