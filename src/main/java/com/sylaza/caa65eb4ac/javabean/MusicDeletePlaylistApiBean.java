/*
 * Reads the reply to deleting a playlist and reports which playlist was affected and whether the
 * server considered the deletion successful. Both getters accept the loosely typed forms the
 * server may send: numbers, strings or booleans under several keys.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class MusicDeletePlaylistApiBean {

    @SerializedName("id")
    private Object id;

    @SerializedName("playlist_id")
    private Object playlistId;

    @SerializedName("user_playlist_id")
    private Object userPlaylistId;

    @SerializedName("success")
    private Object success;

    @SerializedName("deleted")
    private Object deleted;

    public String getPlaylistId() {
        if (userPlaylistId != null) {
            return String.valueOf(userPlaylistId).trim();
        }
        if (playlistId != null) {
            return String.valueOf(playlistId).trim();
        }
        return id == null ? "" : String.valueOf(id).trim();
    }

    /**
     * A boolean success value is final. Otherwise success counts as true when it equals 1 in text
     * or number form. The numeric check is needed because Gson hands over 1 as a Double whose text
     * is "1.0". If success is not true, the deleted key is checked the same way.
     */
    public boolean isSuccess() {
        if (success instanceof Boolean) {
            return (Boolean) success;
        }

        String successValue = success == null ? "" : String.valueOf(success).trim();
        if ("1".equals(successValue) || "true".equalsIgnoreCase(successValue)
                || (success instanceof Number && ((Number) success).doubleValue() == 1)) {
            return true;
        }

        String deletedValue = deleted == null ? "" : String.valueOf(deleted).trim();
        return "1".equals(deletedValue) || "true".equalsIgnoreCase(deletedValue)
                || (deleted instanceof Number && ((Number) deleted).doubleValue() == 1);
    }
}
