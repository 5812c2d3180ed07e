/*
 * Maps a song-relation API response through Gson and offers normalized views of it. The item list
 * may arrive under any of three keys, and getList picks the first one that is non-null.
 * resolveTotal and the per-item count helpers strip non-digits from loosely typed JSON values and
 * fall back when nothing parseable remains. RelationItem applies the same pattern to each entry:
 * it takes the first non-blank of several alternative fields for id, name, artist, cover and
 * alias, and formats counts and dates for display.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * 单曲专辑/歌手相关 API 数据实体。
 */
public class MusicSongRelationApiBean {

    @SerializedName("list")
    private List<RelationItem> list;

    @SerializedName("relations")
    private List<RelationItem> relations;

    @SerializedName("relation_list")
    private List<RelationItem> relationList;

    /**
     * Declared as Object so that either a JSON number or a string can be accepted; resolveTotal
     * reduces both forms to digits.
     */
    @SerializedName("total")
    private Object total;

    @SerializedName("page")
    private Object page;

    @SerializedName("limit")
    private Object limit;

    @SerializedName("has_more")
    private Object hasMore;

    /**
     * Tries list, then relations, then relation_list, and returns the first that is non-null even
     * when it is empty, so an empty list array hides a populated relations array. Never returns
     * null.
     */
    public List<RelationItem> getList() {
        if (list != null) {
            return list;
        }
        if (relations != null) {
            return relations;
        }
        if (relationList != null) {
            return relationList;
        }
        return Collections.emptyList();
    }

    /**
     * Falls back to the size of getList whenever total is missing, has no digits, or is too large
     * for an int. Non-digits are dropped rather than rejected, so "12 items" gives 12 and "-5"
     * gives 5.
     */
    public int resolveTotal() {
        if (total == null) {
            return getList().size();
        }
        // plainText first turns a number such as 12.0 into "12", so removing the dot cannot turn
        // it into 120.
        String digits = plainText(total).replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return getList().size();
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return getList().size();
        }
    }

    /**
     * A JSON boolean is used directly. Otherwise only "1" or a case-insensitive "true" count, so a
     * numeric 1.0 becomes "1" and passes, while null, "yes" or 0 give false.
     */
    public boolean isHasMore() {
        if (hasMore instanceof Boolean) {
            return (Boolean) hasMore;
        }
        String raw = hasMore == null ? "" : plainText(hasMore).trim();
        return "1".equals(raw) || "true".equalsIgnoreCase(raw);
    }

    /**
     * Non-numbers go through String.valueOf. Numbers are normalized through BigDecimal, so 3.50
     * gives "3.5" and 1.0E10 gives "10000000000". A toString value that BigDecimal cannot read,
     * such as NaN, falls back to the plain string.
     */
    private static String plainText(Object value) {
        if (value instanceof Number) {
            try {
                return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
                return String.valueOf(value);
            }
        }
        return String.valueOf(value);
    }

    /**
     * Each getter trims its text and returns an empty string or a placeholder rather than null
     * when every source field is blank.
     */
    public static class RelationItem {

        @SerializedName("id")
        private Object id;

        @SerializedName("relation_id")
        private Object relationId;

        @SerializedName("relation_name")
        private String relationName;

        @SerializedName("relation_artist")
        private String relationArtist;

        @SerializedName("relation_cover")
        private String relationCover;

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("artist")
        private String artist;

        @SerializedName("transla_name")
        private String translaName;

        @SerializedName("aliase_name")
        private String aliasName;

        @SerializedName("count_text")
        private Object countText;

        @SerializedName("song_count_text")
        private Object songCountText;

        @SerializedName("song_count")
        private Object songCount;

        @SerializedName("songs_total")
        private Object songsTotal;

        @SerializedName("album_count")
        private Object albumCount;

        @SerializedName("music_count")
        private Object musicCount;

        @SerializedName("resource_song_count")
        private Object resourceSongCount;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("cover")
        private String cover;

        /**
         * relation_id wins whenever it is present, even if it is blank text, in which case the
         * result is "" and id is not consulted.
         */
        public String getRelationId() {
            if (relationId != null) {
                return plainText(relationId).trim();
            }
            return id == null ? "" : plainText(id).trim();
        }

        /**
         * Takes the first non-blank of relation_name, name and title, and uses the placeholder
         * "未命名" when all three are blank or absent.
         */
        public String getName() {
            String relationNameValue = safeText(relationName);
            if (!relationNameValue.isEmpty()) {
                return relationNameValue;
            }
            String nameValue = safeText(name);
            if (!nameValue.isEmpty()) {
                return nameValue;
            }
            String titleValue = safeText(title);
            return titleValue.isEmpty() ? "未命名" : titleValue;
        }

        public String getArtist() {
            String relationArtistValue = safeText(relationArtist);
            if (!relationArtistValue.isEmpty()) {
                return relationArtistValue;
            }
            return safeText(artist);
        }

        public String getCover() {
            String relationCoverValue = safeText(relationCover);
            if (!relationCoverValue.isEmpty()) {
                return relationCoverValue;
            }
            return safeText(cover);
        }

        /**
         * aliase_name is preferred over transla_name. The chosen text has its commas turned into
         * spaces and its whitespace runs collapsed, so "A,B  C" becomes "A B C".
         */
        public String getDisplayAliasName() {
            String aliasValue = safeText(aliasName);
            if (!aliasValue.isEmpty()) {
                return normalizeAliasText(aliasValue);
            }
            return normalizeAliasText(safeText(translaName));
        }

        /**
         * A zero count and an unparseable count both give an empty string, so 0 is never shown. A
         * count of 12 gives "12首".
         */
        public String getSongCountDisplayText() {
            int count = resolveSongCount();
            if (count <= 0) {
                return "";
            }
            return count + "首";
        }

        /**
         * A missing or digit-free album_count gives 0 instead of the -1 marker.
         */
        public int getAlbumCount() {
            int count = parseCountOrInvalid(albumCount);
            return count < 0 ? 0 : count;
        }

        /**
         * Strings of ten or more characters keep only their first ten, with dashes turned into
         * slashes, so a date followed by a time keeps just the date. Shorter strings are returned
         * trimmed.
         */
        public String getUpdatedAt() {
            String updatedAtValue = safeText(updatedAt);
            if (updatedAtValue.length() >= 10) {
                return updatedAtValue.substring(0, 10).replace("-", "/");
            }
            return updatedAtValue;
        }

        /**
         * song_count is tried before songs_total. A result of -1 means neither held digits, and
         * getSongCountDisplayText treats that like zero.
         */
        private int resolveSongCount() {
            int songCountValue = parseCountOrInvalid(songCount);
            if (songCountValue >= 0) {
                return songCountValue;
            }

            int songsTotalValue = parseCountOrInvalid(songsTotal);
            if (songsTotalValue >= 0) {
                return songsTotalValue;
            }
            return -1;
        }

        /**
         * Returns -1 for null, for digit-free text, or for digits too large for an int. Otherwise
         * all digits are joined, so "1,234" gives 1234 and "-3" gives 3.
         */
        private int parseCountOrInvalid(Object raw) {
            if (raw == null) {
                return -1;
            }
            String sanitized = plainText(raw).replaceAll("[^0-9]", "");
            if (sanitized.isEmpty()) {
                return -1;
            }
            try {
                return Integer.parseInt(sanitized);
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        private String normalizeAliasText(String raw) {
            if (raw.isEmpty()) {
                return "";
            }
            return raw.replace(',', ' ').replaceAll("\\s+", " ").trim();
        }

        /**
         * This null-safe trim lets every text getter test isEmpty without first checking for null.
         */
        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }
    }
}
