/*
 * Maps a singer's album list from Gson. Albums may arrive under "list" or "albums", and
 * resolveTotal falls back to however many albums were received. Each AlbumItem merges alternative
 * keys into trimmed text and shows numbers without a decimal part.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class MusicSingerAlbumsApiBean {
    @SerializedName("total")
    private Object total;
    @SerializedName("albums")
    private List<AlbumItem> albums;
    @SerializedName("list")
    private List<AlbumItem> list;

    /**
     * "list" is chosen over "albums" whenever it is non-null, even if it is empty. The result is
     * never null.
     */
    public List<AlbumItem> getAlbums() {
        if (list != null) {
            return list;
        }
        if (albums != null) {
            return albums;
        }
        return Collections.emptyList();
    }

    public int resolveTotal() {
        // A numeric value is read as its whole-number part. For text, all non-digits are stripped,
        // including '-' and a decimal point; an empty or overflowing value falls back to the album count.
        if (total instanceof Number) {
            return ((Number) total).intValue();
        }
        String raw = total == null ? "" : String.valueOf(total).replaceAll("[^0-9]", "");
        if (raw.isEmpty()) {
            return getAlbums().size();
        }
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException ignored) {
            return getAlbums().size();
        }
    }

    /**
     * Holds one album entry. The getters return "" instead of null, except getTitle, which returns
     * a placeholder.
     */
    public static class AlbumItem {
        @SerializedName("id")
        private Object id;
        @SerializedName("title")
        private String title;
        @SerializedName("name")
        private String name;
        @SerializedName("artist")
        private String artist;
        @SerializedName("artist_name")
        private String artistName;
        @SerializedName("cover")
        private String cover;
        @SerializedName("release_date")
        private String releaseDate;
        @SerializedName("date_text")
        private String dateText;
        @SerializedName("song_count")
        private Object songCount;
        @SerializedName("count_text")
        private String countText;

        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        public String getArtistName() {
            // artist_name is tried before artist. A blank value counts the same as a missing one.
            String value = safeText(artistName);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(artist);
        }

        public String getCover() {
            return safeText(cover);
        }

        public String getId() {
            // A Number id is printed through longValue, so 123.0 from Gson gives "123" and not
            // "123.0". Any other value is trimmed text.
            return id == null ? "" : id instanceof Number
                    ? String.valueOf(((Number) id).longValue()) : String.valueOf(id).trim();
        }

        public String getReleaseDate() {
            // Prefers release_date and falls back to the server-formatted date_text.
            String value = safeText(releaseDate);
            if (!value.isEmpty()) {
                return value;
            }
            return safeText(dateText);
        }

        /**
         * Prefers the server's ready-made text and otherwise shows the raw song_count as it was
         * sent; a number is shown whole, so 12.0 gives "12".
         */
        public String getSongCountText() {
            String value = safeText(countText);
            if (!value.isEmpty()) {
                return value;
            }
            return songCount == null ? "" : songCount instanceof Number
                    ? String.valueOf(((Number) songCount).longValue()) : String.valueOf(songCount).trim();
        }

        public String getTitle() {
            String value = safeText(title);
            if (!value.isEmpty()) {
                return value;
            }
            value = safeText(name);
            // When both title and name are blank, a fixed placeholder album title is returned.
            return value.isEmpty() ? "未命名专辑" : value;
        }
    }
}
