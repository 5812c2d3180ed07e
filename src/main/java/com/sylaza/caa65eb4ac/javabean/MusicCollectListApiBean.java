/*
 * Parses one page of a user's collected items and normalizes its loosely typed paging fields and
 * entries. Paging values arrive as Object because the server may send numbers, strings or
 * booleans. valueText renders whole-valued Doubles without exponent or decimal point before any
 * digit stripping. Each CollectItem offers display getters that choose between alternative keys,
 * trim them, and reformat dates, aliases and counts, returning empty strings rather than null.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class MusicCollectListApiBean {

    /**
     * Matches a leading yyyy-MM-dd or yyyy/MM/dd shape and accepts either separator in either
     * position. find() with the ^ anchor checks only the start of the text, so trailing time parts
     * are allowed.
     */
    private static final Pattern FORMATTED_DATE_PATTERN = Pattern.compile("^\\d{4}[/-]\\d{2}[/-]\\d{2}");

    @SerializedName("has_more")
    private Object hasMore;

    @SerializedName("limit")
    private Object limit;

    @SerializedName("page")
    private Object page;

    @SerializedName("page_size")
    private Object pageSize;

    @SerializedName("list")
    private List<CollectItem> list;

    @SerializedName("total")
    private Object total;

    /**
     * page_size takes priority over limit. Its raw String.valueOf text is returned, so a Gson
     * Double shows as "20.0".
     */
    public String getLimit() {
        if (pageSize != null) {
            return String.valueOf(pageSize).trim();
        }
        return limit == null ? "" : String.valueOf(limit).trim();
    }

    /**
     * Never returns null, so callers can iterate or call size() without a check, but the empty
     * list returned is immutable.
     */
    public List<CollectItem> getList() {
        return list == null ? Collections.emptyList() : list;
    }

    public String getPage() {
        return page == null ? "" : String.valueOf(page).trim();
    }

    /**
     * Returns the server's total when it yields digits and otherwise falls back to the number of
     * items on this page. A missing field, a value with no digits, and an int overflow all take
     * that fallback.
     */
    public int resolveTotal() {
        if (total == null) {
            return getList().size();
        }

        String text = valueText(total).replaceAll("[^0-9]", "");
        if (text.isEmpty()) {
            return getList().size();
        }

        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return getList().size();
        }
    }

    /**
     * Accepts a JSON boolean, the number 1, whose Double arrives as 1.0 and is turned into "1" by
     * valueText, or the strings "1" and "true" in any case. Every other value, including null, is
     * false.
     */
    public boolean isHasMore() {
        if (hasMore instanceof Boolean) {
            return (Boolean) hasMore;
        }

        String text = hasMore == null ? "" : valueText(hasMore).trim();
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }

    /**
     * A whole Double such as 12345678.0 would print as "1.2345678E7", and stripping non-digits
     * from that would give 123456787. BigDecimal.toPlainString gives "12345678" instead.
     * Fractional, infinite and non-Double values fall through to String.valueOf.
     */
    private static String valueText(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (!Double.isInfinite(d) && d == Math.rint(d)) {
                return new BigDecimal(d).toPlainString();
            }
        }
        return String.valueOf(value);
    }

    /**
     * One collected entry, which may be an album, playlist, artist or song depending on the type
     * key.
     */
    public static class CollectItem {

        @SerializedName("name")
        private String name;

        @SerializedName("title")
        private String title;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("aliase_name")
        private String aliasName;

        @SerializedName("transla_name")
        private String translaName;

        @SerializedName("cover")
        private String cover;

        @SerializedName("cover_url")
        private String coverUrl;

        @SerializedName("id")
        private Object id;

        @SerializedName("collect_id")
        private Object collectId;

        @SerializedName("resource_id")
        private Object resourceId;

        @SerializedName("type")
        private Object type;

        @SerializedName("song_count")
        private Object songCount;

        @SerializedName("artist_name")
        private String artistName;

        @SerializedName("relation_artist")
        private String relationArtist;

        @SerializedName("release_date")
        private String releaseDate;

        @SerializedName("addtime")
        private Object addTime;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("savetime")
        private Object saveTime;

        @SerializedName("sub_title")
        private String subTitle;

        private String safeText(String text) {
            return text == null ? "" : text.trim();
        }

        /**
         * Prefers collect_id over id, because collect_id identifies the collection record while
         * getResourceId identifies the underlying item.
         */
        public String getId() {
            if (collectId != null) {
                return valueText(collectId).trim();
            }
            return id == null ? "" : valueText(id).trim();
        }

        public String getResourceId() {
            if (resourceId != null) {
                return valueText(resourceId).trim();
            }
            return id == null ? "" : valueText(id).trim();
        }

        /**
         * This uses String.valueOf directly rather than valueText, so a numeric type sent as a
         * JSON number comes back as its Double text, such as "1.0".
         */
        public String getType() {
            return type == null ? "" : String.valueOf(type).trim();
        }

        public String getTitle() {
            String safeTitle = safeText(title);
            if (!safeTitle.isEmpty()) {
                return safeTitle;
            }

            String safeName = safeText(name);
            if (!safeName.isEmpty()) {
                return safeName;
            }

            return "未命名";
        }

        public String getCover() {
            String safeCoverUrl = safeText(coverUrl);
            if (!safeCoverUrl.isEmpty()) {
                return safeCoverUrl;
            }

            return safeText(cover);
        }

        /**
         * The fallback order is subtitle, then sub_title, then artist_name, then relation_artist,
         * and the first non-blank value wins.
         */
        public String getSubtitle() {
            String safeTitle = safeText(subtitle);
            if (!safeTitle.isEmpty()) {
                return safeTitle;
            }

            String safeSubTitle = safeText(subTitle);
            if (!safeSubTitle.isEmpty()) {
                return safeSubTitle;
            }

            String safeArtistName = safeText(artistName);
            if (!safeArtistName.isEmpty()) {
                return safeArtistName;
            }

            return safeText(relationArtist);
        }

        public String getArtistName() {
            return safeText(artistName);
        }

        /**
         * A release_date that is missing or not in date form falls back to updated_at, and the
         * result is empty when neither matches the date pattern.
         */
        public String getDateText() {
            String releaseDateText = normalizeDateString(safeText(releaseDate));
            if (!releaseDateText.isEmpty()) {
                return releaseDateText;
            }
            return normalizeDateString(safeText(updatedAt));
        }

        public String getDisplayAliasName() {
            String aliasText = normalizeAliasText(safeText(aliasName));
            if (!aliasText.isEmpty()) {
                return aliasText;
            }
            return normalizeAliasText(safeText(translaName));
        }

        public String getCollectDateText() {
            return getDateText();
        }

        public String getPlaylistUpdatedDateText() {
            return normalizeDateString(safeText(updatedAt));
        }

        /**
         * Counts are parsed through valueText and digit stripping, so 12.0 or "12首" both give 12,
         * and anything unparsable gives 0.
         */
        public int getSongCount() {
            return parseCount(songCount);
        }

        /**
         * The label is hidden, returned as an empty string, for a zero or negative count. For
         * example, a count of 8 gives "8首".
         */
        public String getSongCountLabel() {
            int count = getSongCount();
            if (count <= 0) {
                return "";
            }

            return String.format(Locale.getDefault(), "%d首", count);
        }

        /**
         * The album count is read from the same song_count key. Unlike the song label, the album
         * label is produced even when the count is 0.
         */
        public int getAlbumCount() {
            return getSongCount();
        }

        public String getAlbumCountLabel() {
            return String.format(Locale.getDefault(), "%d专辑", getAlbumCount());
        }

        /**
         * Commas become spaces and runs of whitespace collapse to one space, so "A,B  C" gives "A
         * B C". Only the ASCII comma is replaced.
         */
        private String normalizeAliasText(String text) {
            if (text.isEmpty()) {
                return "";
            }

            return text
                    .replace(',', ' ')
                    .replaceAll("\\s+", " ")
                    .trim();
        }

        private String normalizeDateString(String text) {
            if (text.isEmpty()) {
                return "";
            }

            if (!MusicCollectListApiBean.FORMATTED_DATE_PATTERN.matcher(text).find()) {
                return "";
            }

            // A successful match guarantees at least ten characters, so this keeps exactly the
            // yyyy?MM?dd prefix and then turns dashes into slashes. A value shaped like
            // "yyyy-MM-dd HH:mm:ss" therefore becomes "yyyy/MM/dd".
            String datePart = text.length() >= 10 ? text.substring(0, 10) : text;
            return datePart.replace('-', '/');
        }

        private int parseCount(Object value) {
            if (value == null) {
                return 0;
            }

            String text = valueText(value).replaceAll("[^0-9]", "");
            if (text.isEmpty()) {
                return 0;
            }

            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
