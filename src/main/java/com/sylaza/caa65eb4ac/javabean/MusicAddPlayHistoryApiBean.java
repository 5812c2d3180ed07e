/*
 * Reads ids that Gson may deliver as strings or numbers into Object fields and returns them as
 * trimmed text, with "" when absent.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class MusicAddPlayHistoryApiBean {
    @SerializedName("history_id")
    private Object historyId;
    @SerializedName("id")
    private Object id;
    @SerializedName("playlist_id")
    private Object playlistId;
    @SerializedName("song_id")
    private Object songId;
    @SerializedName("source_id")
    private Object sourceId;
    @SerializedName("source_type")
    private Object sourceType;

    /**
     * Prefers history_id and falls back to id; getPlaylistId likewise prefers source_id over
     * playlist_id. A number is printed by String.valueOf, so under Gson's default Object handling
     * 12 arrives as a Double and reads "12.0".
     */
    public String getHistoryId() {
        if (this.historyId != null) {
            return String.valueOf(this.historyId).trim();
        }
        return this.id == null ? "" : String.valueOf(this.id).trim();
    }

    public String getPlaylistId() {
        if (this.sourceId != null) {
            return String.valueOf(this.sourceId).trim();
        }
        return this.playlistId == null ? "" : String.valueOf(this.playlistId).trim();
    }

    public String getSongId() {
        return this.songId == null ? "" : String.valueOf(this.songId).trim();
    }

    public String getSourceType() {
        return this.sourceType == null ? "" : String.valueOf(this.sourceType).trim();
    }
}
