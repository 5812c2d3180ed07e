/*
 * Maps a singer's song list, which the server may send under "list" or "songs"; getSongs returns
 * "list" whenever it is non-null, even if empty, then "songs", and otherwise an empty list,
 * reusing the album-detail song item type.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class MusicSingerSongsApiBean {
    @SerializedName("list")
    private List<MusicAlbumDetailApiBean.SongItem> list;
    @SerializedName("songs")
    private List<MusicAlbumDetailApiBean.SongItem> songs;

    public List<MusicAlbumDetailApiBean.SongItem> getSongs() {
        if (list != null) {
            return list;
        }
        if (songs != null) {
            return songs;
        }
        return Collections.emptyList();
    }
}
