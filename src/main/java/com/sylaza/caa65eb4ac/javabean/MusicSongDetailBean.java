/*
 * Maps one song's detail from Gson into display values: name, artist, album, cover, play URL,
 * duration and uploader. Most getters prefer one key and fall back to an alternative when the
 * first is blank. The uploader is kept as a raw JsonElement because it may arrive as plain text or
 * as an object. getNavigableArtistOptions builds the list of artists that can be opened, each with
 * a usable numeric id.
 */
package com.sylaza.caa65eb4ac.javabean;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicSongDetailBean {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("artist")
    private String artist;
    @SerializedName("singer")
    private String singer;
    @SerializedName("singers")
    private List<Person> singers;
    @SerializedName("artists")
    private List<Person> artists;
    @SerializedName("play_url")
    private String playUrl;
    @SerializedName("url")
    private String url;
    @SerializedName("album")
    private String album;
    @SerializedName("albums")
    private List<AlbumRef> albums;
    @SerializedName("cover")
    private String cover;
    @SerializedName("artwork")
    private String artwork;
    @SerializedName("duration")
    private int duration;
    @SerializedName("uploader")
    private JsonElement uploader;

    /**
     * Checks the keys in order, skipping any that are absent or JSON null, and returns the first
     * value that is non-empty. A whitespace-only value passes the TextUtils check and is returned
     * trimmed as "", which ends the search before any later keys are tried.
     */
    private static String firstNonEmpty(JsonObject object, String... keys) {
        for (String key : keys) {
            if (!object.has(key) || object.get(key).isJsonNull()) {
                continue;
            }
            String value = object.get(key).getAsString();
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
        }
        return "";
    }

    public String getAlbum() {
        return album == null ? "" : album.trim();
    }

    public String getArtist() {
        if (artist == null || artist.trim().isEmpty()) {
            return singer == null ? "" : singer.trim();
        }
        return artist.trim();
    }

    public String getCover() {
        if (cover == null || cover.trim().isEmpty()) {
            return artwork == null ? "" : artwork.trim();
        }
        return cover.trim();
    }

    /**
     * Negative durations are clamped to 0. A missing duration is already 0 because the field is a
     * primitive int.
     */
    public int getDuration() {
        return Math.max(duration, 0);
    }

    public String getId() {
        return id == null ? "" : id.trim();
    }

    public String getName() {
        if (name == null || name.trim().isEmpty()) {
            return title == null ? "" : title.trim();
        }
        return name.trim();
    }

    public List<ArtistOption> getNavigableArtistOptions() {
        // Takes singers when that list is non-empty and artists otherwise. Then it skips null
        // entries, blank names and names already taken, so only the first entry with a given name
        // and a valid id is kept.
        List<Person> source = singers != null && !singers.isEmpty() ? singers : artists;
        List<ArtistOption> options = new ArrayList<>();
        if (source == null) {
            return options;
        }
        Set<String> names = new HashSet<>();
        for (Person person : source) {
            if (person == null) {
                continue;
            }
            String name = person.getName();
            if (TextUtils.isEmpty(name) || names.contains(name)) {
                continue;
            }
            ArtistOption option = new ArtistOption(person.getId(), name);
            // An entry is dropped when its id is not a positive integer. Its name is not recorded
            // in that case, so a later entry with the same name and a valid id is still kept. For
            // example, ids "0" and "7", both named A, give one option with id 7.
            if (!option.hasValidId()) {
                continue;
            }
            names.add(name);
            options.add(option);
        }
        return options;
    }

    public String getPlayUrl() {
        if (playUrl == null || playUrl.trim().isEmpty()) {
            return url == null ? "" : url.trim();
        }
        return playUrl.trim();
    }

    public String getPrimaryAlbumName() {
        // Returns the first entry in albums whose name or title is non-empty. When there is none,
        // it falls back to the plain album field.
        if (albums != null) {
            for (AlbumRef album : albums) {
                if (album == null) {
                    continue;
                }
                String name = album.getName();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        }
        return getAlbum();
    }

    public String getUploaderAvatarUrl() {
        // An avatar can come only from the object form of uploader. A plain-text uploader has no
        // avatar and gives "".
        if (uploader == null || !uploader.isJsonObject()) {
            return "";
        }
        return firstNonEmpty(uploader.getAsJsonObject(), "pic", "avatar", "headimg", "headImg");
    }

    public String getUploaderName() {
        if (uploader == null || uploader.isJsonNull()) {
            return "";
        }
        // When the uploader is a bare value, that value is used as the name itself.
        if (uploader.isJsonPrimitive()) {
            return uploader.getAsString().trim();
        }
        if (!uploader.isJsonObject()) {
            return "";
        }
        JsonObject object = uploader.getAsJsonObject();
        // Name keys are tried in the order username, name, nickname, nickName.
        return firstNonEmpty(object, "username", "name", "nickname", "nickName");
    }

    /**
     * Holds a reference to one album linked to the song. Only its name is read, with title as the
     * fallback.
     */
    public static final class AlbumRef {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("title")
        private String title;

        public String getName() {
            if (name == null || name.trim().isEmpty()) {
                return title == null ? "" : title.trim();
            }
            return name.trim();
        }
    }

    /**
     * Pairs an artist's id with a display name. Both are trimmed and turned from null into "" when
     * constructed.
     */
    public static final class ArtistOption {
        public final String id;
        public final String name;

        public ArtistOption(String id, String name) {
            this.id = id == null ? "" : id.trim();
            this.name = name == null ? "" : name.trim();
        }

        /**
         * The id must parse as an int greater than 0. For example, "007" is valid (7), while "0",
         * "-3", "abc" and values past the int range are not.
         */
        public boolean hasValidId() {
            if (TextUtils.isEmpty(id)) {
                return false;
            }
            try {
                return Integer.parseInt(id) > 0;
            } catch (NumberFormatException ignored) {
                return false;
            }
        }
    }

    public static final class Person {
        /**
         * Gson fills id from "id" or any of the alternate keys, so different payload shapes all
         * land in this one field.
         */
        @SerializedName(value = "id", alternate = {"artistId", "artist_id", "singerId", "singer_id", "uid", "userId"})
        private String id;
        @SerializedName(value = "name", alternate = {"artistName", "author"})
        private String name;
        @SerializedName("title")
        private String title;
        @SerializedName("artist")
        private String artist;
        @SerializedName("singer")
        private String singer;

        public String getId() {
            return id == null ? "" : id.trim();
        }

        /**
         * The name is the first non-blank value among name (or its alternates), title, artist and
         * singer. Otherwise the trimmed singer, or "", is returned.
         */
        public String getName() {
            if (name != null && !name.trim().isEmpty()) {
                return name.trim();
            }
            if (title != null && !title.trim().isEmpty()) {
                return title.trim();
            }
            if (artist != null && !artist.trim().isEmpty()) {
                return artist.trim();
            }
            return singer == null ? "" : singer.trim();
        }
    }
}
