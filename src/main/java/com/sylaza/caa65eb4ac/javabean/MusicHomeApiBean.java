/*
 * Groups the Gson models for the home screen: the top banner list, the channel list, paged lists
 * of modules, and one module's detail page. Modules contain views, and the module detail carries
 * its own list of views, so ViewItem is the shared leaf type. All getters return raw fields
 * without trimming or null defaults. Lists may be null and Object ids may be Double or String, so
 * callers must handle both.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicHomeApiBean {

    /**
     * A single tile shown inside a module. id, type, view_id and song_count are Objects, so a JSON
     * number arrives as a Double.
     */
    public static class ViewItem {
        @SerializedName("view_id")
        private Object viewId;

        @SerializedName("order_num")
        private String orderNum;

        @SerializedName("name")
        private String name;

        @SerializedName("cover")
        private String cover;

        @SerializedName("artist")
        private String artist;

        @SerializedName("song_count")
        private Object songCount;

        @SerializedName("id")
        private Object id;

        @SerializedName("type")
        private Object type;

        public Object getViewId() {
            return viewId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getArtist() {
            return artist;
        }

        public Object getSongCount() {
            return songCount;
        }

        public Object getId() {
            return id;
        }

        public Object getType() {
            return type;
        }
    }

    /**
     * A home banner. It carries both an image and a pic key along with web and ad links, and both
     * keys are exposed unchanged for the caller to choose from.
     */
    public static class BannerItem {
        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        @SerializedName("pic")
        private String pic;

        @SerializedName("web_url")
        private String webUrl;

        @SerializedName("show_type")
        private String showType;

        @SerializedName("zt_id")
        private Object ztId;

        @SerializedName("id")
        private Object id;

        @SerializedName("type")
        private String type;

        @SerializedName("play_ad_url")
        private String playAdUrl;

        @SerializedName("play_ad_web")
        private String playAdWeb;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPic() {
            return pic;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getShowType() {
            return showType;
        }

        public Object getZtId() {
            return ztId;
        }

        public Object getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getPlayAdUrl() {
            return playAdUrl;
        }

        public String getPlayAdWeb() {
            return playAdWeb;
        }
    }

    /**
     * A wrapper for the banner list under the list key. getList returns null when that key is
     * absent.
     */
    public static class TopBannerData {
        @SerializedName("list")
        private List<BannerItem> list;

        public List<BannerItem> getList() {
            return list;
        }
    }

    /**
     * One entry of the channel list. The id is an Object because it may be sent as a number or a
     * string.
     */
    public static class ChannelItem {
        @SerializedName("name")
        private String name;

        @SerializedName("extra")
        private String extra;

        @SerializedName("id")
        private Object id;

        @SerializedName("pid_type")
        private String pidType;

        public String getName() {
            return name;
        }

        public String getExtra() {
            return extra;
        }

        public Object getId() {
            return id;
        }

        public String getPidType() {
            return pidType;
        }
    }

    /**
     * A wrapper for the channel list under the list key. getList returns null when that key is
     * absent.
     */
    public static class ChannelListData {
        @SerializedName("list")
        private List<ChannelItem> list;

        public List<ChannelItem> getList() {
            return list;
        }
    }

    /**
     * One home module, holding its layout style, title and a first batch of views. has_more_views
     * tells the caller whether more views can be loaded, for example through the detail request.
     */
    public static class ModuleItem {
        @SerializedName("order_num")
        private String orderNum;

        @SerializedName("show_style")
        private String showStyle;

        @SerializedName("title")
        private String title;

        @SerializedName("id")
        private Object id;

        @SerializedName("model_num")
        private String modelNum;

        @SerializedName("view_total")
        private String viewTotal;

        /**
         * Being a primitive, this field stays false when the key is missing or null.
         */
        @SerializedName("has_more_views")
        private boolean hasMoreViews;

        @SerializedName("views")
        private List<ViewItem> views;

        public String getOrderNum() {
            return orderNum;
        }

        public String getShowStyle() {
            return showStyle;
        }

        public String getTitle() {
            return title;
        }

        public Object getId() {
            return id;
        }

        public String getModelNum() {
            return modelNum;
        }

        public String getViewTotal() {
            return viewTotal;
        }

        public boolean isHasMoreViews() {
            return hasMoreViews;
        }

        public List<ViewItem> getViews() {
            return views;
        }
    }

    /**
     * One page of modules. page, limit and total are kept as raw strings, and has_more is a
     * primitive that defaults to false when absent.
     */
    public static class ModuleListData {
        @SerializedName("page")
        private String page;

        @SerializedName("limit")
        private String limit;

        @SerializedName("total")
        private String total;

        @SerializedName("has_more")
        private boolean hasMore;

        @SerializedName("list")
        private List<ModuleItem> list;

        public String getPage() {
            return page;
        }

        public String getLimit() {
            return limit;
        }

        public String getTotal() {
            return total;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public List<ModuleItem> getList() {
            return list;
        }
    }

    /**
     * One page of views for a single module, identified by module_id. Paging works like
     * ModuleListData, but the list holds ViewItem entries directly rather than nested modules.
     */
    public static class ModuleDetailData {
        @SerializedName("module_id")
        private Object moduleId;

        @SerializedName("title")
        private String title;

        @SerializedName("show_style")
        private String showStyle;

        @SerializedName("page")
        private String page;

        @SerializedName("limit")
        private String limit;

        @SerializedName("total")
        private String total;

        @SerializedName("has_more")
        private boolean hasMore;

        @SerializedName("list")
        private List<ViewItem> list;

        public Object getModuleId() {
            return moduleId;
        }

        public String getTitle() {
            return title;
        }

        public String getShowStyle() {
            return showStyle;
        }

        public String getPage() {
            return page;
        }

        public String getLimit() {
            return limit;
        }

        public String getTotal() {
            return total;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public List<ViewItem> getList() {
            return list;
        }
    }
}
