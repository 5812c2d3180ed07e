/*
 * Gson target for a play-history page response whose loosely typed JSON fields (numbers, booleans
 * or text) are stored as Object and turned into trimmed strings, ints or booleans by the getters.
 * The outer class carries paging data: page, limit, has_more and total. resolveTotal falls back to
 * the size of the item list. HistoryItem maps each entry, and each of its getters picks the first
 * non-empty value from several alternative keys. Its time getters combine formatted date strings,
 * second or millisecond timestamps and plain text into one "yyyy/MM/dd" style output. No getter
 * throws on missing or malformed data; each returns "", a default number or an empty list.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class MusicPlayHistoryApiBean {

    /**
     * Kept as Object because the flag may arrive as a JSON boolean, number or string; only
     * isHasMore interprets it.
     */
    @SerializedName("has_more")
    private Object hasMore;

    @SerializedName("keys")
    private String keys;

    @SerializedName("limit")
    private Object limit;

    @SerializedName("list")
    private List<HistoryItem> list;

    @SerializedName("page")
    private Object page;

    @SerializedName("response_key")
    private String responseKey;

    @SerializedName("total")
    private Object total;

    public String getKeys() {
        return keys == null ? "" : keys.trim();
    }

    public String getLimit() {
        return plainText(limit);
    }

    /**
     * A missing "list" key gives an immutable empty list, so callers can iterate without a null
     * check.
     */
    public List<HistoryItem> getList() {
        return list == null ? Collections.emptyList() : list;
    }

    public String getPage() {
        return plainText(page);
    }

    /**
     * Gson parses untyped JSON numbers into Double, so a page of 2 would print as "2.0" through
     * String.valueOf; a whole-valued Double goes through BigDecimal instead, giving "2", and
     * 1.0E12 gives "1000000000000" rather than scientific notation. Fractional values such as 2.5
     * and all non-Double values take the String.valueOf path.
     */
    private static String plainText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            // new BigDecimal(double) throws for infinity and NaN; infinity is excluded here, and
            // NaN never equals Math.rint(NaN), so neither reaches the constructor.
            if (!Double.isInfinite(number) && number == Math.rint(number)) {
                return new BigDecimal(number).toPlainString();
            }
        }
        return String.valueOf(value).trim();
    }

    public String getResponseKey() {
        return responseKey == null ? "" : responseKey.trim();
    }

    public boolean isHasMore() {
        return resolveBoolean(hasMore);
    }

    /**
     * A missing, blank, unparseable or negative total yields -1 from the parser, and the count of
     * loaded items is used instead; a total of 0 is kept as 0.
     */
    public int resolveTotal() {
        int parsed = parseFlexibleInt(total, -1);
        return parsed < 0 ? getList().size() : parsed;
    }

    /**
     * Tries a decimal parse first and floors it, so "12.7" gives 12 and "-3.2" gives -4. Otherwise
     * it keeps only digits and minus signs, so "1,234" gives 1234. A result that still fails to
     * parse as an int returns the default.
     */
    private int parseFlexibleInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String text = String.valueOf(value).trim();
        if (text.isEmpty()) {
            return defaultValue;
        }
        try {
            return (int) Math.floor(Double.parseDouble(text));
        } catch (NumberFormatException ignored) {
            String digits = text.replaceAll("[^0-9-]", "");
            if (digits.isEmpty() || "-".equals(digits)) {
                return defaultValue;
            }
            try {
                return Integer.parseInt(digits);
            } catch (NumberFormatException ignoredToo) {
                return defaultValue;
            }
        }
    }

    /**
     * Routing through plainText lets a Gson Double 1.0 become "1" and count as true; any other
     * text, including "yes", counts as false.
     */
    private boolean resolveBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = plainText(value);
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }

    /**
     * One history entry, which may describe a song, album or playlist. Each display getter prefers
     * the resource_* field, then the general field, then older aliases.
     */
    public static class HistoryItem {

        /**
         * Only the start is anchored, so any text beginning with a four-digit year, two-digit
         * month and two-digit day (separated by '-' or '/') counts as a formatted date, whatever
         * follows.
         */
        private static final Pattern FORMATTED_DATE_PATTERN = Pattern.compile("^\\d{4}[/-]\\d{2}[/-]\\d{2}");

        @SerializedName("addtime")
        private Object addTime;

        @SerializedName("album_id")
        private Object albumId;

        @SerializedName("artist")
        private String artist;

        @SerializedName("cover")
        private String cover;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("history_id")
        private Object historyId;

        @SerializedName("id")
        private Object id;

        @SerializedName("image")
        private String image;

        @SerializedName("name")
        private String name;

        @SerializedName("play_count")
        private Object playCount;

        @SerializedName("play_time")
        private String playTime;

        @SerializedName("played_at")
        private Object playedAt;

        @SerializedName("playlist_id")
        private Object playlistId;

        @SerializedName("release_date")
        private String releaseDate;

        @SerializedName("resource_artist")
        private String resourceArtist;

        @SerializedName("resource_cover")
        private String resourceCover;

        @SerializedName("resource_id")
        private Object resourceId;

        @SerializedName("resource_name")
        private String resourceName;

        @SerializedName("resource_release_date")
        private String resourceReleaseDate;

        @SerializedName("resource_updated_at")
        private String resourceUpdatedAt;

        @SerializedName("savetime")
        private Object saveTime;

        @SerializedName("singer")
        private String singer;

        @SerializedName("song_count")
        private Object songCount;

        @SerializedName("song_id")
        private Object songId;

        @SerializedName("songs_total")
        private Object songsTotal;

        @SerializedName("source_id")
        private Object sourceId;

        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private Object type;

        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Unlike getResourceId, this uses String.valueOf, so a Gson Double keeps its decimal form
         * here.
         */
        public String getAlbumId() {
            return albumId == null ? "" : String.valueOf(albumId).trim();
        }

        public String getAlbumReleaseDateText() {
            String releaseDateText = normalizeDateString(safeText(releaseDate));
            if (!releaseDateText.isEmpty()) {
                return releaseDateText;
            }
            return normalizeDateString(safeText(resourceReleaseDate));
        }

        /**
         * Checks resource_artist, then artist, then singer, and returns the first one that is
         * non-empty after trimming.
         */
        public String getArtist() {
            String artistText = safeText(resourceArtist);
            if (!artistText.isEmpty()) {
                return artistText;
            }
            artistText = safeText(artist);
            if (!artistText.isEmpty()) {
                return artistText;
            }
            return safeText(singer);
        }

        public String getCover() {
            String coverText = safeText(resourceCover);
            if (!coverText.isEmpty()) {
                return coverText;
            }
            coverText = safeText(cover);
            if (!coverText.isEmpty()) {
                return coverText;
            }
            return safeText(image);
        }

        /**
         * Tests for null rather than emptiness, so a present but blank history_id yields "" and id
         * is not consulted.
         */
        public String getId() {
            if (historyId != null) {
                return plainText(historyId);
            }
            return plainText(id);
        }

        /**
         * Returns "" when play_count is missing or unparseable, so callers can hide the label.
         * Otherwise the floored count is inserted into the fixed format pattern.
         */
        public String getPlayCountText() {
            int parsed = parseFlexibleInt(playCount, -1);
            if (parsed < 0) {
                return "";
            }
            return String.format(Locale.getDefault(), "播放%d次", Math.max(0, parsed));
        }

        /**
         * Order: a savetime that is already a date string, then a numeric timestamp from savetime,
         * addtime or played_at, then play_time text, then created_at; each text result is cut to
         * its first ten characters with '-' turned into '/'.
         */
        public String getPlayTime() {
            String playTimeText = resolveFormattedDateText(saveTime);
            if (!playTimeText.isEmpty()) {
                return playTimeText;
            }
            long timestampMillis = resolveTimestampMillis();
            if (timestampMillis > 0L) {
                return formatDate(timestampMillis);
            }
            playTimeText = safeText(playTime);
            if (!playTimeText.isEmpty()) {
                return normalizeDateString(playTimeText);
            }
            return normalizeDateString(safeText(createdAt));
        }

        public String getPlaylistId() {
            return playlistId == null ? "" : String.valueOf(playlistId).trim();
        }

        public String getPlaylistUpdatedDateText() {
            String playlistUpdatedAt = normalizeDateString(safeText(updatedAt));
            if (!playlistUpdatedAt.isEmpty()) {
                return playlistUpdatedAt;
            }
            return normalizeDateString(safeText(resourceUpdatedAt));
        }

        /**
         * Uses the first key that is present (non-null) among resource_id, source_id, song_id,
         * album_id and playlist_id, even if its value is blank.
         */
        public String getResourceId() {
            if (resourceId != null) {
                return plainText(resourceId);
            }
            if (sourceId != null) {
                return plainText(sourceId);
            }
            if (songId != null) {
                return plainText(songId);
            }
            if (albumId != null) {
                return plainText(albumId);
            }
            return plainText(playlistId);
        }

        /**
         * song_count wins whenever the key is present; songs_total is only the fallback for a
         * missing key.
         */
        public String getSongCountText() {
            if (songCount != null) {
                return plainText(songCount);
            }
            return plainText(songsTotal);
        }

        public String getSongId() {
            return plainText(songId);
        }

        /**
         * Falls back to a fixed placeholder string when all three name fields are empty, so the
         * result is never "".
         */
        public String getTitle() {
            String titleText = safeText(resourceName);
            if (!titleText.isEmpty()) {
                return titleText;
            }
            titleText = safeText(name);
            if (!titleText.isEmpty()) {
                return titleText;
            }
            titleText = safeText(title);
            return titleText.isEmpty() ? "未命名" : titleText;
        }

        public String getType() {
            return type == null ? "" : String.valueOf(type).trim();
        }

        /**
         * parseTimestampValue returns 0 for date-formatted text, so a savetime given as a date
         * string falls through to addtime and played_at. For example, 1500000000 is scaled to
         * 1500000000000 ms, while 1500000000000 is kept as it is.
         */
        public long resolveTimestampMillis() {
            long timestamp = parseTimestampValue(saveTime);
            if (timestamp <= 0L) {
                timestamp = parseTimestampValue(addTime);
            }
            if (timestamp <= 0L) {
                timestamp = parseTimestampValue(playedAt);
            }
            if (timestamp <= 0L) {
                return 0L;
            }
            // Values below 10^12 are taken as seconds and converted to milliseconds
            return timestamp < 1000000000000L ? timestamp * 1000L : timestamp;
        }

        /**
         * A new formatter is built on each call and uses the device's default locale and time
         * zone, so the same timestamp can show a different day on devices set to different zones.
         */
        private String formatDate(long timestampMillis) {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(timestampMillis));
        }

        /**
         * "yyyy-MM-dd HH:mm:ss" text becomes "yyyy/MM/dd". Strings shorter than ten characters are
         * kept whole and only have their dashes replaced.
         */
        private String normalizeDateString(String value) {
            if (value.isEmpty()) {
                return "";
            }
            String normalized = value;
            if (normalized.length() >= 10) {
                normalized = normalized.substring(0, 10);
            }
            return normalized.replace('-', '/');
        }

        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        private int parseFlexibleInt(Object value, int defaultValue) {
            if (value == null) {
                return defaultValue;
            }
            String text = String.valueOf(value).trim();
            if (text.isEmpty()) {
                return defaultValue;
            }
            try {
                return (int) Math.floor(Double.parseDouble(text));
            } catch (NumberFormatException ignored) {
                String digits = text.replaceAll("[^0-9-]", "");
                if (digits.isEmpty() || "-".equals(digits)) {
                    return defaultValue;
                }
                try {
                    return Integer.parseInt(digits);
                } catch (NumberFormatException ignoredToo) {
                    return defaultValue;
                }
            }
        }

        /**
         * Same steps as parseFlexibleInt but with a long, so millisecond timestamps such as
         * 1500000000000 fit. The floor of a Gson Double timestamp drops any fraction.
         */
        private long parseFlexibleLong(Object value, long defaultValue) {
            if (value == null) {
                return defaultValue;
            }
            String text = String.valueOf(value).trim();
            if (text.isEmpty()) {
                return defaultValue;
            }
            try {
                return (long) Math.floor(Double.parseDouble(text));
            } catch (NumberFormatException ignored) {
                String digits = text.replaceAll("[^0-9-]", "");
                if (digits.isEmpty() || "-".equals(digits)) {
                    return defaultValue;
                }
                try {
                    return Long.parseLong(digits);
                } catch (NumberFormatException ignoredToo) {
                    return defaultValue;
                }
            }
        }

        /**
         * Date-formatted text returns 0 here so that a string like "yyyy-MM-dd" is not stripped
         * down to its digits and misread as a number.
         */
        private long parseTimestampValue(Object value) {
            if (value == null) {
                return 0L;
            }
            String text = String.valueOf(value).trim();
            if (text.isEmpty() || isFormattedDateString(text)) {
                return 0L;
            }
            return parseFlexibleLong(text, 0L);
        }

        /**
         * Returns only text that passes the date pattern, normalized to ten characters, and "" for
         * anything else, including numeric timestamps.
         */
        private String resolveFormattedDateText(Object value) {
            if (value == null) {
                return "";
            }
            String text = String.valueOf(value).trim();
            if (!isFormattedDateString(text)) {
                return "";
            }
            return normalizeDateString(text);
        }

        private boolean isFormattedDateString(String value) {
            return value != null && FORMATTED_DATE_PATTERN.matcher(value).find();
        }
    }
}
