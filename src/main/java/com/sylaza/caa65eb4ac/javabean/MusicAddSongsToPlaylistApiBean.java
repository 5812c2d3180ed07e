/*
 * Reads a Gson result whose fields may be strings, numbers or booleans into Object fields and
 * converts them on read. Counts go through parseInt, the playlist id prefers user_playlist_id over
 * playlist_id, and success and the song total resolve by the rules below.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class MusicAddSongsToPlaylistApiBean {
    @SerializedName("added_count")
    private Object addedCount;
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

    /**
     * Drops every character except digits and '-'; for example "12 songs" gives 12. An empty
     * result, a lone "-", or a value that fails to parse (stray dashes or overflow) gives 0. A
     * decimal string such as "3.0" loses its dot and becomes 30; a JSON number keeps its int part.
     */
    private int parseInt(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = String.valueOf(value);
        String digits = text.replaceAll("[^0-9-]", "");
        if (digits.isEmpty() || "-".equals(digits)) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getAddedCount() {
        return parseInt(this.addedCount);
    }

    public int getAffected() {
        return parseInt(this.affected);
    }

    public String getPlaylistId() {
        if (this.userPlaylistId != null) {
            return String.valueOf(this.userPlaylistId).trim();
        }
        return this.playlistId == null ? "" : String.valueOf(this.playlistId).trim();
    }

    /**
     * A missing success counts as true, and a Boolean is used as is. A number keeps its int part,
     * so 0 or 0.4 give false and 2 gives true. Text is false only for "0" or "false" in any case,
     * so "" or "no" give true.
     */
    public boolean isSuccess() {
        if (this.success instanceof Boolean) {
            return ((Boolean) this.success).booleanValue();
        }
        if (this.success == null) {
            return true;
        }
        String successText = this.success instanceof Number
                ? String.valueOf(((Number) this.success).intValue()) : String.valueOf(this.success).trim();
        return !"0".equals(successText) && !"false".equalsIgnoreCase(successText);
    }

    /**
     * Uses song_count when it parses above zero, otherwise songs_total. For example, song_count
     * "0" with songs_total "7" gives 7, and both missing gives 0.
     */
    public int resolveSongTotal() {
        int songCountValue = parseInt(this.songCount);
        if (songCountValue > 0) {
            return songCountValue;
        }
        return parseInt(this.songsTotal);
    }
}
