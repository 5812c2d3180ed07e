/*
 * Gson target for a playlist detail response that tolerates several key names for the same data.
 * id comes from user_playlist_id, id or playlist_id, and the song list from songs or list.
 * getSubtitle falls back to an updated date or a savetime timestamp, and resolveTotal takes the
 * first positive count among total, song_count and songs_total before counting the loaded songs.
 * Numeric Objects go through numberText, which truncates any Number to a whole long so that Gson's
 * Doubles print without a decimal part. Banner and song elements reuse the item types of the
 * singer and album detail beans.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MusicPlaylistDetailApiBean {

    @SerializedName("banners")
    private List<MusicSingerDetailApiBean.BannerItem> banners;

    @SerializedName("collect_count_text")
    private String collectCountText;

    @SerializedName("cover")
    private String cover;

    @SerializedName("favorite_count_text")
    private String favoriteCountText;

    @SerializedName("has_more")
    private Object hasMore;

    @SerializedName("id")
    private Object id;

    @SerializedName("is_collected")
    private String isCollected;

    @SerializedName("limit")
    private Object limit;

    @SerializedName("list")
    private List<MusicAlbumDetailApiBean.SongItem> list;

    @SerializedName("name")
    private String name;

    @SerializedName("page")
    private Object page;

    @SerializedName("playlist_id")
    private Object playlistId;

    @SerializedName("savetime")
    private Object saveTime;

    @SerializedName("song_count")
    private Object songCount;

    @SerializedName("songs")
    private List<MusicAlbumDetailApiBean.SongItem> songs;

    @SerializedName("songs_total")
    private Object songsTotal;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    @SerializedName("total")
    private Object total;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_playlist_id")
    private Object userPlaylistId;

    public List<MusicSingerDetailApiBean.BannerItem> getBanners() {
        return banners == null ? Collections.emptyList() : banners;
    }

    /**
     * collect_count_text wins whenever it is non-empty after trimming; favorite_count_text is used
     * only otherwise.
     */
    public String getCollectCountText() {
        String text = safeText(collectCountText);
        if (!text.isEmpty()) {
            return text;
        }
        return safeText(favoriteCountText);
    }

    public String getCover() {
        return safeText(cover);
    }

    /**
     * The first non-null key wins among user_playlist_id, id and playlist_id; a Gson Double 42.0
     * becomes "42" through numberText.
     */
    public String getId() {
        if (userPlaylistId != null) {
            return numberText(userPlaylistId).trim();
        }
        if (id != null) {
            return numberText(id).trim();
        }
        return playlistId == null ? "" : numberText(playlistId).trim();
    }

    public String getIsCollected() {
        return safeText(isCollected);
    }

    public String getLimit() {
        return limit == null ? "" : String.valueOf(limit).trim();
    }

    public String getPage() {
        return page == null ? "" : String.valueOf(page).trim();
    }

    public String getSongCountText() {
        if (songCount != null) {
            return numberText(songCount).trim();
        }
        return songsTotal == null ? "" : numberText(songsTotal).trim();
    }

    /**
     * The "songs" key takes precedence even when it is an empty array; "list" is used only when
     * "songs" is absent.
     */
    public List<MusicAlbumDetailApiBean.SongItem> getSongs() {
        if (songs != null) {
            return songs;
        }
        if (list != null) {
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Uses subtitle, then sub_title, then updated_at cut to "yyyy/MM/dd", then savetime formatted
     * in the default locale and time zone, and returns "" if none of them applies.
     */
    public String getSubtitle() {
        String subtitleText = safeText(subtitle);
        if (!subtitleText.isEmpty()) {
            return subtitleText;
        }
        subtitleText = safeText(subTitle);
        if (!subtitleText.isEmpty()) {
            return subtitleText;
        }
        subtitleText = safeText(updatedAt);
        if (!subtitleText.isEmpty()) {
            return subtitleText.length() >= 10 ? subtitleText.substring(0, 10).replace("-", "/") : subtitleText;
        }

        // A Gson Double savetime passes through numberText first, so 1.5E9 becomes "1500000000"
        // before its digits are parsed.
        long timestamp = parseLong(saveTime, 0L);
        if (timestamp > 0L) {
            // Values below 10^12 are taken as seconds
            if (timestamp < 1000000000000L) {
                timestamp *= 1000L;
            }
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(timestamp));
        }
        return "";
    }

    public String getTitle() {
        String text = safeText(name);
        if (!text.isEmpty()) {
            return text;
        }
        text = safeText(title);
        return text.isEmpty() ? "未命名歌单" : text;
    }

    /**
     * numberText turns a numeric 1.0 into "1", so numeric and text flags of 1 are both treated as
     * true.
     */
    public boolean isHasMore() {
        if (hasMore instanceof Boolean) {
            return (Boolean) hasMore;
        }
        String text = hasMore == null ? "" : numberText(hasMore).trim();
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }

    /**
     * Zero and unparseable counts are skipped at each step, so an empty playlist whose count
     * fields are all 0 ends at getSongs().size(), which is 0.
     */
    public int resolveTotal() {
        if (total != null) {
            int totalValue = parseInt(total);
            if (totalValue > 0) {
                return totalValue;
            }
        }
        int songCountValue = parseInt(songCount);
        if (songCountValue > 0) {
            return songCountValue;
        }
        int songsTotalValue = parseInt(songsTotal);
        if (songsTotalValue > 0) {
            return songsTotalValue;
        }
        return getSongs().size();
    }

    /**
     * Keeps only the digits, so "120 songs" gives 120. Text whose digits overflow an int returns
     * 0.
     */
    private int parseInt(Object value) {
        if (value == null) {
            return 0;
        }
        String text = numberText(value).replaceAll("[^0-9]", "");
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private long parseLong(Object value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String text = numberText(value).replaceAll("[^0-9-]", "");
        if (text.isEmpty() || "-".equals(text)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException ignored) {
            return defaultValue;
        }
    }

    private String safeText(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Any Number is truncated toward zero by longValue, so 3.9 prints as "3"; other values are
     * printed with String.valueOf without trimming, which is why callers trim.
     */
    private String numberText(Object value) {
        if (value instanceof Number) {
            return String.valueOf(((Number) value).longValue());
        }
        return String.valueOf(value);
    }
}
