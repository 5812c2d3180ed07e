/*
 * Holds the parsed album-detail response and turns its loosely typed JSON into values the screen
 * can use directly. Gson fills the private fields by their serialized names. resolveTotal and
 * getNavigableArtistOptions derive a song total and a deduplicated artist list from those fields,
 * while the plain getters return the raw fields, which may be null. Each SongItem takes
 * alternative keys for the same data, such as name or title and url or play_url, and returns the
 * first trimmed non-empty one, falling back to an empty string or a placeholder.
 */
package com.sylaza.caa65eb4ac.javabean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicAlbumDetailApiBean {

    @SerializedName("banners")
    private List<MusicSingerDetailApiBean.BannerItem> banners;

    @SerializedName("collect_count_text")
    private String collectCountText;

    @SerializedName("cover")
    private String cover;

    @SerializedName("name")
    private String name;

    @SerializedName("song_count")
    private String songCount;

    @SerializedName("songs")
    private List<SongItem> songs;

    @SerializedName("songs_total")
    private String songsTotal;

    @SerializedName("artist_name")
    private String artistName;

    @SerializedName("is_collected")
    private String isCollected;

    @SerializedName("artists")
    private List<MusicSongDetailBean.Person> artists;

    @SerializedName(value = "artistList", alternate = {"artist_list"})
    private List<MusicSongDetailBean.Person> artistList;

    @SerializedName("singers")
    private List<MusicSongDetailBean.Person> singers;

    /**
     * Returns the album's song count as an int, reading songs_total and falling back to song_count
     * only when songs_total is absent, so a present but empty songs_total yields 0.
     */
    public int resolveTotal() {
        String text = songsTotal != null ? songsTotal : songCount;
        if (text == null || text.isEmpty()) {
            return 0;
        }

        try {
            // Every non-digit character is removed before parsing, so a label such as "共12首"
            // yields 12. A digit run too long for an int throws NumberFormatException and falls
            // through to 0.
            return Integer.parseInt(text.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Uses the first non-empty list of artists, artistList or singers and returns
     * one option per distinct name that has a valid id.
     */
    public List<MusicSongDetailBean.ArtistOption> getNavigableArtistOptions() {
        // The three lists are tried in a fixed order, and the first non-empty one is used on its
        // own. Later lists are never merged in, even when the chosen one holds only invalid
        // entries.
        List<MusicSongDetailBean.Person> source = null;
        if (artists != null && !artists.isEmpty()) {
            source = artists;
        } else if (artistList != null && !artistList.isEmpty()) {
            source = artistList;
        } else if (singers != null && !singers.isEmpty()) {
            source = singers;
        }

        List<MusicSongDetailBean.ArtistOption> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        // A name is marked as seen only after its option passes hasValidId. An earlier entry with
        // an invalid id therefore does not block a later entry with the same name and a valid id.
        Set<String> seen = new HashSet<>();
        for (MusicSongDetailBean.Person item : source) {
            if (item == null) {
                continue;
            }
            String name = item.getName();
            if (TextUtils.isEmpty(name) || seen.contains(name)) {
                continue;
            }
            MusicSongDetailBean.ArtistOption option =
                    new MusicSongDetailBean.ArtistOption(item.getId(), name);
            if (option.hasValidId()) {
                seen.add(name);
                result.add(option);
            }
        }
        return result;
    }

    /**
     * One song in the album's songs list. Each getter reads the two keys that can carry the same
     * value and returns the first one that is non-empty after trimming.
     */
    public static class SongItem {
        @SerializedName("artwork")
        private String artwork;

        /**
         * Declared as Object because the id can arrive as a JSON number or a string, under any of
         * the listed key names.
         */
        @SerializedName(value = "id", alternate = {"song_id", "songId", "track_id", "resource_id", "trackId"})
        private Object id;

        @SerializedName("title")
        private String title;

        @SerializedName("name")
        private String name;

        @SerializedName("singer")
        private String singer;

        @SerializedName("artist")
        private String artist;

        @SerializedName("duration")
        private Object duration;

        @SerializedName("play_url")
        private String playUrl;

        @SerializedName("url")
        private String url;

        @SerializedName("cover")
        private String cover;

        /**
         * The name key is preferred over title, and when both are blank a fixed placeholder title
         * is returned instead of an empty string.
         */
        public String getTitle() {
            String safeName = name == null ? "" : name.trim();
            if (!safeName.isEmpty()) {
                return safeName;
            }

            String safeTitle = title == null ? "" : title.trim();
            if (!safeTitle.isEmpty()) {
                return safeTitle;
            }

            return "未命名歌曲";
        }

        /**
         * The artist key is preferred over singer, and an empty string means that neither key is
         * set.
         */
        public String getArtist() {
            String safeArtist = artist == null ? "" : artist.trim();
            if (!safeArtist.isEmpty()) {
                return safeArtist;
            }

            String safeSinger = singer == null ? "" : singer.trim();
            if (!safeSinger.isEmpty()) {
                return safeSinger;
            }

            return "";
        }

        public String getId() {
            // A numeric id is printed without a trailing decimal part, so 123.0 gives "123".
            if (id instanceof Number) {
                return new BigDecimal(id.toString()).stripTrailingZeros().toPlainString();
            }
            return id == null ? "" : String.valueOf(id).trim();
        }

        public String getCover() {
            String safeCoverForApi = cover == null ? "" : cover.trim();
            if (!safeCoverForApi.isEmpty()) {
                return safeCoverForApi;
            }

            String safeArtwork = artwork == null ? "" : artwork.trim();
            if (!safeArtwork.isEmpty()) {
                return safeArtwork;
            }

            return "";
        }

        /**
         * The url key is preferred over play_url, which is the reverse of the order used by
         * getCover and getTitle, where the first-named key wins.
         */
        public String getPlayUrl() {
            String safeUrl = url == null ? "" : url.trim();
            if (!safeUrl.isEmpty()) {
                return safeUrl;
            }

            String safePlayUrl = playUrl == null ? "" : playUrl.trim();
            if (!safePlayUrl.isEmpty()) {
                return safePlayUrl;
            }

            return "";
        }

        /**
         * Gson reads a JSON number into an Object field as a Double, so its text looks like
         * "215.0". Parsing it as a double before the int cast accepts both that form and a plain
         * string such as "215".
         */
        public int getDuration() {
            if (duration == null) {
                return 0;
            }

            try {
                double value = Double.parseDouble(String.valueOf(duration));
                // The cast drops any fraction, so 215.7 becomes 215. NaN becomes 0, and values
                // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
                return (int) value;
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public List<MusicSingerDetailApiBean.BannerItem> getBanners() {
        return banners;
    }

    public String getCollectCountText() {
        return collectCountText;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getSongCount() {
        return songCount;
    }

    public List<SongItem> getSongs() {
        return songs;
    }

    public String getSongsTotal() {
        return songsTotal;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getIsCollected() {
        return isCollected;
    }
}
