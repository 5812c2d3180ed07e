/*
 * Wraps one page of a music search response read by Gson: two lists of entries, plus paging and
 * count values. The getters turn loose JSON into plain values. A missing list becomes an empty
 * list, and missing or malformed numbers get defaults. Each nested item picks the first non-blank
 * value from several alternative keys, so callers never see null. The paging getters (resolvePage,
 * resolveLimit, resolveTotal and isHasMore) read only their own fields, and resolveTotal falls
 * back to the size of the result list.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class MusicSearchApiBean {
    /**
     * The four paging values are declared as Object because the server may send them as numbers,
     * text or booleans; the resolve and is methods below turn them into plain types.
     */
    @SerializedName("total")
    private Object total;
    @SerializedName("page")
    private Object page;
    @SerializedName("limit")
    private Object limit;
    @SerializedName("has_more")
    private Object hasMore;
    @SerializedName("banners")
    private List<BannerItem> banners;
    @SerializedName("list")
    private List<SearchItem> list;

    /**
     * Keeps only digits and '-' and then parses what is left. For example, "p2" gives 2. A result
     * that is empty or a lone "-" returns the fallback.
     */
    private int parseInt(Object value, int fallback) {
        if (value == null) {
            return fallback;
        }
        String raw = String.valueOf(value).replaceAll("[^0-9-]", "");
        if (raw.isEmpty() || "-".equals(raw)) {
            return fallback;
        }
        // A leftover such as "5-3", where the minus sign is not at the front, or a value past the
        // int range, makes parseInt throw, and the fallback is returned instead.
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    /**
     * Returns an empty list instead of null, so callers can loop over the result without a check.
     * The same holds for getList.
     */
    public List<BannerItem> getBanners() {
        return banners == null ? Collections.<BannerItem>emptyList() : banners;
    }

    public List<SearchItem> getList() {
        return list == null ? Collections.<SearchItem>emptyList() : list;
    }

    public boolean isHasMore() {
        if (hasMore instanceof Boolean) {
            return (Boolean) hasMore;
        }
        // A Gson number 1 arrives as the double 1.0, so a number is compared by its value.
        if (hasMore instanceof Number) {
            return ((Number) hasMore).intValue() == 1;
        }
        // A null value becomes "", which matches neither token, so a missing has_more reads as
        // false.
        String token = hasMore == null ? "" : String.valueOf(hasMore).trim();
        return "1".equals(token) || "true".equalsIgnoreCase(token);
    }

    public int resolveLimit() {
        // With no usable limit, the page size is taken to be 10.
        return parseInt(limit, 10);
    }

    public int resolvePage() {
        // Pages count from 1, so a missing page resolves to the first page.
        return parseInt(page, 1);
    }

    /**
     * Text is handled differently from parseInt: every non-digit, including '-', is removed, so
     * "-5" gives 5. Null, empty or overflowing values fall back to the number of items in the
     * list. A Number is cut to its whole part.
     */
    public int resolveTotal() {
        if (total == null) {
            return getList().size();
        }
        if (total instanceof Number) {
            return ((Number) total).intValue();
        }
        String raw = String.valueOf(total).replaceAll("[^0-9]", "");
        if (raw.isEmpty()) {
            return getList().size();
        }
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException ignored) {
            return getList().size();
        }
    }

    /**
     * Describes one banner entry. Each getter returns trimmed text, or "" when the value is
     * absent.
     */
    public static class BannerItem {
        @SerializedName("id")
        private Object id;
        @SerializedName("type")
        private Object type;
        @SerializedName("show_type")
        private Object showType;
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
        @SerializedName("vod_id")
        private Object vodId;
        @SerializedName("zt_id")
        private Object ztId;

        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        public String getId() {
            return id == null ? "" : String.valueOf(id).trim();
        }

        /**
         * Tries pic, then play_ad_url, then image, and returns the first one that is not blank
         * after trimming.
         */
        public String getImageUrl() {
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

        /**
         * The type field wins whenever it is non-null, even if it is blank. Only a null type falls
         * back to show_type.
         */
        public String getJumpType() {
            return type != null ? String.valueOf(type).trim() : (showType == null ? "" : String.valueOf(showType).trim());
        }

        public String getTitle() {
            String value = safeText(title);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(targetName);
        }

        public String getVodId() {
            // Uses String.valueOf, so a numeric vod_id comes back in Java's text form for that
            // number, not as the raw JSON text.
            return vodId == null ? "" : String.valueOf(vodId).trim();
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

    /**
     * Describes one search result row. Its fields cover several kinds of result, such as songs,
     * albums, singers and playlists. Getters merge alternative keys into one value.
     */
    public static class SearchItem {
        @SerializedName("name")
        private String name;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private Object id;
        @SerializedName("duration")
        private Object duration;
        @SerializedName("play_url")
        private String playUrl;
        @SerializedName("url")
        private String url;
        @SerializedName("cover")
        private String cover;
        @SerializedName("image")
        private String image;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("artist")
        private String artist;
        @SerializedName("artist_name")
        private String artistName;
        @SerializedName("release_date")
        private String releaseDate;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("album_count")
        private Object albumCount;
        @SerializedName("song_count")
        private Object songCount;
        @SerializedName("playlist_id")
        private Object playlistId;
        @SerializedName("aliase_name")
        private String aliasName;

        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        /**
         * Keeps the first 10 characters and swaps '-' for '/', so "YYYY-MM-DD hh:mm" becomes
         * "YYYY/MM/DD". Shorter text is returned trimmed but otherwise unchanged.
         */
        private String normalizeDate(String value) {
            String text = safeText(value);
            if (text.length() >= 10) {
                return text.substring(0, 10).replace("-", "/");
            }
            return text;
        }

        /**
         * Works the same way as the outer class's parseInt. The count getters call it with a
         * fallback of 0.
         */
        private int parseInt(Object value, int fallback) {
            if (value == null) {
                return fallback;
            }
            String raw = String.valueOf(value).replaceAll("[^0-9-]", "");
            if (raw.isEmpty() || "-".equals(raw)) {
                return fallback;
            }
            try {
                return Integer.parseInt(raw);
            } catch (NumberFormatException ignored) {
                return fallback;
            }
        }

        public int getAlbumCount() {
            return parseInt(albumCount, 0);
        }

        public String getAliasName() {
            return safeText(aliasName);
        }

        public String getArtist() {
            String value = safeText(artist);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(artistName);
        }

        public String getCover() {
            String value = safeText(cover);
            if (!value.isEmpty()) {
                return value;
            }
            value = safeText(image);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(avatar);
        }

        /**
         * Strips every non-digit character before parsing. For example, "3:25" becomes 325 rather
         * than a number of seconds, and "-4" becomes 4. Empty or overflowing text gives 0.
         */
        public int getDuration() {
            if (duration == null) {
                return 0;
            }
            String raw = String.valueOf(duration).replaceAll("[^0-9]", "");
            if (raw.isEmpty()) {
                return 0;
            }
            try {
                return Integer.parseInt(raw);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }

        public String getId() {
            // A non-null playlist_id takes priority over id, even when it is blank, so a playlist
            // row is identified by its playlist id.
            if (playlistId != null) {
                return String.valueOf(playlistId).trim();
            }
            return id == null ? "" : String.valueOf(id).trim();
        }

        public String getName() {
            String value = safeText(name);
            if (!value.isEmpty()) {
                return value;
            }
            value = safeText(title);
            // When both name and title are blank, a fixed placeholder name is returned, so the
            // result is never empty.
            return value.isEmpty() ? "未命名" : value;
        }

        public String getPlayUrl() {
            String value = safeText(playUrl);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(url);
        }

        public String getPlaylistId() {
            return playlistId == null ? "" : String.valueOf(playlistId).trim();
        }

        public String getReleaseDate() {
            return normalizeDate(releaseDate);
        }

        public int getSongCount() {
            return parseInt(songCount, 0);
        }

        public String getUpdatedAt() {
            return normalizeDate(updatedAt);
        }
    }
}
