/*
 * Maps the user playlist list response through Gson. Items come from list, or from playlists when
 * list is null. The paging fields are exposed as trimmed strings, and has_more and total are read
 * loosely from boolean, number or string JSON values. PlaylistItem resolves each display value
 * from alternative fields. Its static numberText normalizes numeric values for both classes, and
 * getDateText formats either a date string or an epoch timestamp.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * “我的歌单列表”接口返回的数据实体。
 */
public class MusicUserPlaylistListApiBean {

    @SerializedName("list")
    private List<PlaylistItem> list;

    @SerializedName("playlists")
    private List<PlaylistItem> playlists;

    @SerializedName("page")
    private Object page;

    @SerializedName("limit")
    private Object limit;

    @SerializedName("page_size")
    private Object pageSize;

    @SerializedName("total")
    private Object total;

    @SerializedName("has_more")
    private Object hasMore;

    /**
     * Only a null list falls through to playlists; an empty list array is returned as it is. Never
     * returns null.
     */
    public List<PlaylistItem> getList() {
        if (list != null) {
            return list;
        }
        if (playlists != null) {
            return playlists;
        }
        return Collections.emptyList();
    }

    /**
     * String.valueOf keeps the stored number's own form, without the trailing-zero stripping that
     * numberText applies.
     */
    public String getPage() {
        return page == null ? "" : String.valueOf(page).trim();
    }

    public String getLimit() {
        return limit == null ? "" : String.valueOf(limit).trim();
    }

    /**
     * page_size takes precedence; when it is absent the value falls back to limit, which may
     * itself be empty.
     */
    public String getPageSize() {
        if (pageSize != null) {
            return String.valueOf(pageSize).trim();
        }
        return getLimit();
    }

    /**
     * numberText both normalizes numbers and trims strings, so 1.0 becomes "1" and " true "
     * matches. Anything else, including null, gives false.
     */
    public boolean isHasMore() {
        if (hasMore instanceof Boolean) {
            return (Boolean) hasMore;
        }
        String raw = hasMore == null ? "" : PlaylistItem.numberText(hasMore);
        return "1".equals(raw) || "true".equalsIgnoreCase(raw);
    }

    /**
     * Falls back to the list size when total is missing, has no digits, or is beyond int range. A
     * total of 40.0 normalizes to "40" before the non-digits are removed.
     */
    public int resolveTotal() {
        if (total == null) {
            return getList().size();
        }
        String digits = PlaylistItem.numberText(total).replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return getList().size();
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return getList().size();
        }
    }

    public static class PlaylistItem {

        @SerializedName("id")
        private Object id;

        @SerializedName("user_playlist_id")
        private Object userPlaylistId;

        @SerializedName("playlist_id")
        private Object playlistId;

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("cover")
        private String cover;

        @SerializedName("cover_url")
        private String coverUrl;

        @SerializedName("song_count")
        private Object songCount;

        @SerializedName("songs_total")
        private Object songsTotal;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("savetime")
        private Object saveTime;

        @SerializedName("addtime")
        private Object addTime;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("sub_title")
        private String subTitle;

        @SerializedName("is_collected")
        private String isCollected;

        @SerializedName("collect_count_text")
        private String collectCountText;

        /**
         * Prefers user_playlist_id, then id, then playlist_id. The first non-null one wins even if
         * it is blank text, and if all three are absent the result is an empty string.
         */
        public String getId() {
            if (userPlaylistId != null) {
                return numberText(userPlaylistId);
            }
            if (id != null) {
                return numberText(id);
            }
            return playlistId == null ? "" : numberText(playlistId);
        }

        /**
         * Uses the placeholder "未命名歌单" when both name and title are blank.
         */
        public String getTitle() {
            String nameValue = safeText(name);
            if (!nameValue.isEmpty()) {
                return nameValue;
            }
            String titleValue = safeText(title);
            return titleValue.isEmpty() ? "未命名歌单" : titleValue;
        }

        public String getCover() {
            String coverValue = safeText(cover);
            if (!coverValue.isEmpty()) {
                return coverValue;
            }
            return safeText(coverUrl);
        }

        /**
         * Returns the count as text without parsing it, so a non-numeric string passes through
         * trimmed. song_count wins whenever it is present.
         */
        public String getSongCountText() {
            if (songCount != null) {
                return numberText(songCount);
            }
            return songsTotal == null ? "" : numberText(songsTotal);
        }

        /**
         * A non-blank updated_at is always used, cut to ten characters with its dashes replaced.
         * Otherwise savetime and then addtime are read as epoch values.
         */
        public String getDateText() {
            String updatedAtValue = safeText(updatedAt);
            if (!updatedAtValue.isEmpty()) {
                if (updatedAtValue.length() >= 10) {
                    return updatedAtValue.substring(0, 10).replace("-", "/");
                }
                return updatedAtValue;
            }

            long timestamp = parseTimestamp(saveTime);
            // A zero, negative or unparseable savetime counts as missing, so addtime is tried
            // next.
            if (timestamp <= 0) {
                timestamp = parseTimestamp(addTime);
            }
            if (timestamp <= 0) {
                return "";
            }
            // Values below 10^12 are taken as seconds, otherwise as milliseconds
            long millis = timestamp < 1000000000000L ? timestamp * 1000L : timestamp;
            // The date is formatted in the device's default time zone, so the same instant can
            // show a different day in another zone. For example, 1700000000 is below 10^12 and is
            // read as 1700000000000 milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            return formatter.format(new Date(millis));
        }

        public String getSubtitle() {
            String subtitleValue = safeText(subtitle);
            if (!subtitleValue.isEmpty()) {
                return subtitleValue;
            }
            return safeText(subTitle);
        }

        public String getIsCollected() {
            return safeText(isCollected);
        }

        public String getCollectCountText() {
            return safeText(collectCountText);
        }

        /**
         * Keeps digits and minus signs, so a negative value parses as negative and is later
         * treated as missing. A string such as "12-3" fails to parse and gives 0, as does a lone
         * "-".
         */
        private long parseTimestamp(Object value) {
            if (value == null) {
                return 0L;
            }
            String digits = numberText(value).replaceAll("[^0-9-]", "");
            if (digits.isEmpty() || "-".equals(digits)) {
                return 0L;
            }
            try {
                return Long.parseLong(digits);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }

        /**
         * Static so that the outer class can reuse it. Numbers lose their trailing zeros and
         * exponent form, so 5.0 gives "5"; any other value becomes its trimmed string.
         */
        private static String numberText(Object value) {
            if (value instanceof Number) {
                return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
            }
            return String.valueOf(value).trim();
        }

        /**
         * Null-safe trim that lets the getters compare against the empty string.
         */
        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }
    }
}
