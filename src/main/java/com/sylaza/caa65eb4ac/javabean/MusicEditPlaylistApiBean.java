/*
 * Reads the reply to editing a playlist and returns its trimmed title, subtitle and playlist id
 * along with a success flag. Numbers arrive from Gson as Double or Float, so asText renders whole
 * values without a decimal part before they are compared or returned.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MusicEditPlaylistApiBean {

    @SerializedName("success")
    private Object success;

    @SerializedName("user_playlist_id")
    private Object userPlaylistId;

    @SerializedName("playlist_id")
    private Object playlistId;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle.trim();
    }

    public String getTitle() {
        return title == null ? "" : title.trim();
    }

    /**
     * user_playlist_id takes priority, and playlist_id is used only when user_playlist_id is
     * absent. A whole number such as 42.0 is returned as "42".
     */
    public String getUserPlaylistId() {
        if (userPlaylistId != null) {
            return asText(userPlaylistId);
        }

        return playlistId == null ? "" : asText(playlistId);
    }

    /**
     * A missing success key counts as success. Only false, "0" or "false" in any case count as
     * failure, and a Double 0.0 becomes "0" through asText first.
     */
    public boolean isSuccess() {
        if (success instanceof Boolean) {
            return (Boolean) success;
        }

        if (success == null) {
            return true;
        }

        String value = asText(success);
        return !"0".equals(value) && !"false".equalsIgnoreCase(value);
    }

    /**
     * For example, 7.0 becomes "7", while 7.5, infinities and non-numeric values use their normal
     * string form, trimmed.
     */
    private static String asText(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (!Double.isInfinite(d) && d == Math.rint(d)) {
                return new BigDecimal(d).toPlainString();
            }
        }
        return String.valueOf(value).trim();
    }
}
