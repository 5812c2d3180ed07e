/*
 * Reads the reply to creating a playlist and returns trimmed name, id, subtitle and song-count
 * text, with empty strings in place of nulls. Each getter picks among alternative keys the server
 * may use for the same value.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class MusicCreatePlaylistApiBean {

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private Object id;

    @SerializedName("playlist_id")
    private Object playlistId;

    @SerializedName("user_playlist_id")
    private Object userPlaylistId;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("song_count")
    private Object songCount;

    @SerializedName("songs_total")
    private Object songsTotal;

    private String safeText(String text) {
        return text == null ? "" : text.trim();
    }

    public String getName() {
        String safeName = safeText(name);
        if (!safeName.isEmpty()) {
            return safeName;
        }
        return safeText(title);
    }

    /**
     * The id keys are tried from most to least specific: user_playlist_id, then playlist_id, then
     * id. A key that is present wins even if its text is blank, and numbers keep Gson's Double
     * text, such as "42.0".
     */
    public String getPlaylistId() {
        if (userPlaylistId != null) {
            return String.valueOf(userPlaylistId).trim();
        }
        if (playlistId != null) {
            return String.valueOf(playlistId).trim();
        }
        return id == null ? "" : String.valueOf(id).trim();
    }

    public String getSubtitle() {
        return safeText(subtitle);
    }

    /**
     * Returns the raw count text rather than an int. song_count is preferred, and songs_total is
     * used only when song_count is absent.
     */
    public String getSongCountText() {
        if (songCount != null) {
            return String.valueOf(songCount).trim();
        }
        return songsTotal == null ? "" : String.valueOf(songsTotal).trim();
    }
}
