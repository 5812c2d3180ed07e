/*
 * Maps a singer's detail page from Gson: name, aliases, avatar, collect status and banners. Each
 * getter trims its value and falls through alternative keys until it finds a non-blank one.
 * Missing values come back as "" and a missing banner list comes back empty.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The top-level fields are text, so every getter returns a trimmed string and never null.
 */
public class MusicSingerDetailApiBean {
    @SerializedName("name")
    private String name;
    @SerializedName("alias_name")
    private String aliasName;
    @SerializedName("transla_name")
    private String translaName;
    @SerializedName("aliase_name")
    private String aliaseName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("cover")
    private String cover;
    @SerializedName("collects_text")
    private String collectsText;
    @SerializedName("collect_count_text")
    private String collectCountText;
    /**
     * is_collected is kept as text, and getIsCollected returns it trimmed as-is. Turning it into a
     * yes or no is left to the caller.
     */
    @SerializedName("is_collected")
    private String isCollected;
    @SerializedName("banners")
    private List<BannerItem> banners;

    private String safeText(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Checks three keys in order: aliase_name, then alias_name, then transla_name. The first one
     * that is non-blank after trimming wins.
     */
    public String getAliasName() {
        String value = safeText(aliaseName);
        if (!value.isEmpty()) {
            return value;
        }
        value = safeText(aliasName);
        if (!value.isEmpty()) {
            return value;
        }
        return safeText(translaName);
    }

    public String getAvatar() {
        // Falls back to cover when avatar is blank, so the header can still show an image.
        String value = safeText(avatar);
        if (!value.isEmpty()) {
            return value;
        }
        return safeText(cover);
    }

    public List<BannerItem> getBanners() {
        // A missing banner list becomes an empty list, so callers do not need a null check.
        return banners == null ? Collections.<BannerItem>emptyList() : banners;
    }

    public String getCollectsText() {
        // Prefers collects_text and falls back to collect_count_text. Both are used as ready-made
        // display text.
        String value = safeText(collectsText);
        if (!value.isEmpty()) {
            return value;
        }
        return safeText(collectCountText);
    }

    public String getIsCollected() {
        return safeText(isCollected);
    }

    public String getName() {
        return safeText(name);
    }

    /**
     * Holds one banner on the singer page. Its fields are read the same way as the search
     * banner's, except for how the jump type is chosen.
     */
    public static class BannerItem {
        @SerializedName("id")
        private Object id;
        @SerializedName("type")
        private String type;
        @SerializedName("show_type")
        private String showType;
        @SerializedName("title")
        private String title;
        @SerializedName("target_name")
        private String targetName;
        @SerializedName("pic")
        private String pic;
        @SerializedName("play_ad_url")
        private String playAdUrl;
        @SerializedName("image")
        private String image;
        @SerializedName("web_url")
        private String webUrl;
        @SerializedName("play_ad_web")
        private String playAdWeb;
        @SerializedName("zt_id")
        private Object ztId;

        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        public String getId() {
            return id == null ? "" : String.valueOf(id).trim();
        }

        public String getImageUrl() {
            // Image sources are tried in the order pic, then play_ad_url, then image.
            String value = safeText(pic);
            if (!value.isEmpty()) {
                return value;
            }
            value = safeText(playAdUrl);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(image);
        }

        public String getJumpType() {
            // show_type is tried first and type second, and a blank value counts as missing. This
            // is the reverse of the search banner, where a non-null type always wins.
            String value = safeText(showType);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(type);
        }

        public String getTitle() {
            String value = safeText(title);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(targetName);
        }

        public String getWebUrl() {
            String value = safeText(webUrl);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(playAdWeb);
        }

        public String getZtId() {
            return ztId == null ? "" : String.valueOf(ztId).trim();
        }
    }
}
