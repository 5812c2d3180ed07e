/*
 * Gson target for the result of removing songs from a playlist. Its getters turn loosely typed
 * JSON values into ints, strings and a success flag. A removal counts as successful if success is
 * true or "1", or, failing that, if affected is positive. The playlist id prefers user_playlist_id
 * over playlist_id, and the song total prefers a positive song_count over songs_total.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MusicRemoveSongsFromPlaylistApiBean {

    @SerializedName("affected")
    private Object affected;

    @SerializedName("playlist_id")
    private Object playlistId;

    @SerializedName("song_count")
    private Object songCount;

    @SerializedName("songs_total")
    private Object songsTotal;

    @SerializedName("success")
    private Object success;

    @SerializedName("user_playlist_id")
    private Object userPlaylistId;

    public int getAffected() {
        return parseInt(affected);
    }

    public String getPlaylistId() {
        if (userPlaylistId != null) {
            return idText(userPlaylistId);
        }
        return playlistId == null ? "" : idText(playlistId);
    }

    /**
     * Numbers go through BigDecimal, so a Gson Double 42.0 yields "42" and 1.0E12 yields
     * "1000000000000" without scientific notation.
     */
    private static String idText(Object value) {
        if (value instanceof Number) {
            return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(value).trim();
    }

    /**
     * If song_count is missing or not positive, the result is whatever songs_total parses to,
     * which is 0 when that key is also missing.
     */
    public int resolveSongTotal() {
        int songCountValue = parseInt(songCount);
        if (songCountValue > 0) {
            return songCountValue;
        }
        return parseInt(songsTotal);
    }

    /**
     * When the flag is absent or not recognized as true, the number of affected rows decides the
     * result.
     */
    public boolean isSuccess() {
        if (success instanceof Boolean) {
            return (Boolean) success;
        }
        String text = success == null ? "" : String.valueOf(success).trim();
        if ("1".equals(text) || "true".equalsIgnoreCase(text)) {
            return true;
        }
        return getAffected() > 0;
    }

    /**
     * Numeric values are truncated to an int when they fit and become 0 when they are out of
     * range. Text keeps only digits and minus signs, so "3 rows" gives 3.
     */
    private int parseInt(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE ? (int) number : 0;
        }
        String text = String.valueOf(value).replaceAll("[^0-9-]", "");
        if (text.isEmpty() || "-".equals(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }
}
