/*
 * Static entry points that turn UI requests into playback: each one updates the shared
 * PlaylistQueue singleton and then sends an action intent to MusicPlaybackService. The play
 * methods first check whether the requested song is both the service's now-playing id and the
 * queue's current song. If it is, they only resume a paused player. Otherwise they move the queue
 * to the song and start playback for its id. Ids are trimmed before every comparison, so
 * surrounding whitespace never makes two equal ids differ.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sylaza.caa65eb4ac.service.MusicPlaybackService;

import java.util.List;

public final class PlaybackControl {

    /**
     * Returns false for a null or blank id and for a queue with no current song; otherwise it
     * compares the trimmed id with the trimmed id of the queue's current song.
     */
    public static boolean isCurrentSong(@Nullable String songId) {
        String normalizedId = trimOrEmpty(songId);
        if (TextUtils.isEmpty(normalizedId)) {
            return false;
        }
        PlaylistQueue.Song current = PlaylistQueue.getInstance().getCurrentSong();
        if (current == null) {
            return false;
        }
        return TextUtils.equals(normalizedId, trimOrEmpty(current.getId()));
    }

    public static void playSongs(Context context, List<PlaylistQueue.Song> songs) {
        if (songs == null || songs.isEmpty()) {
            return;
        }

        PlaylistQueue queue = PlaylistQueue.getInstance();
        // addSongs returns the id of the song it made current, or null when no song passed
        // validation; a valid song with a blank id also stops here, since playback is requested by
        // id.
        String currentId = trimOrEmpty(queue.addSongs(songs));
        if (TextUtils.isEmpty(currentId)) {
            return;
        }

        // When the service already holds this id and the queue agrees it is current, the method
        // resumes rather than restarts, so the track keeps its position.
        if (TextUtils.equals(currentId, trimOrEmpty(MusicPlaybackService.getNowPlayingId()))
                && isCurrentSong(currentId)) {
            if (!MusicPlaybackService.isPlayingState()) {
                togglePlayPause(context);
            }
            return;
        }
        startPlayback(context, currentId);
    }

    public static void playAt(Context context, int targetIndex) {
        PlaylistQueue queue = PlaylistQueue.getInstance();
        // Bounds are checked against a copy taken under the queue's lock; the snapshot clamps an
        // out-of-range live index to 0, so target 0 then counts as already current.
        PlaylistQueue.QueueSnapshot snapshot = queue.snapshot();
        if (targetIndex < 0 || targetIndex >= snapshot.getSongs().size()) {
            return;
        }

        if (targetIndex == snapshot.getIndex()) {
            if (!MusicPlaybackService.isPlayingState()) {
                togglePlayPause(context);
            }
            return;
        }

        // setIndex resets the stored position to 0 and saves; the song is read back from the live
        // queue rather than from the snapshot.
        queue.setIndex(targetIndex);
        PlaylistQueue.Song selected = queue.getCurrentSong();
        if (selected == null) {
            return;
        }
        startPlayback(context, trimOrEmpty(selected.getId()));
    }

    public static void playSong(Context context, PlaylistQueue.Song song) {
        // song must be non-null, because getId is called before any check.
        String songId = trimOrEmpty(song.getId());
        boolean sameSong = !TextUtils.isEmpty(songId)
                && TextUtils.equals(songId, trimOrEmpty(MusicPlaybackService.getNowPlayingId()));
        if (sameSong && isCurrentSong(songId)) {
            if (!MusicPlaybackService.isPlayingState()) {
                togglePlayPause(context);
            }
            return;
        }

        // addSong makes an already queued song with the same id current, or inserts the song right
        // after the current one; an invalid song leaves the queue as it was, but playback is still
        // requested for its id.
        PlaylistQueue.getInstance().addSong(song);
        startPlayback(context, songId);
    }

    public static void startPlayback(Context context, String songId) {
        Intent intent = new Intent(context, MusicPlaybackService.class);
        intent.setAction("com.sylaza.caa65eb4ac.music.ACTION_START_PLAYBACK");
        // An empty id leaves the extra off the intent; ContextCompat uses startForegroundService
        // on API 26 and above and startService below.
        if (!TextUtils.isEmpty(songId)) {
            intent.putExtra("extra_song_id", songId);
        }
        ContextCompat.startForegroundService(context, intent);
    }

    public static void stopPlayback(Context context) {
        Intent stopIntent = new Intent(context, MusicPlaybackService.class);
        stopIntent.setAction("com.sylaza.caa65eb4ac.music.ACTION_STOP_PLAYBACK");
        context.startService(stopIntent);
    }

    public static void togglePlayPause(Context context) {
        Intent intent = new Intent(context, MusicPlaybackService.class);
        intent.setAction("com.sylaza.caa65eb4ac.music.ACTION_TOGGLE_PLAY_PAUSE");
        context.startService(intent);
    }

    @NonNull
    public static String trimOrEmpty(@Nullable String value) {
        return value == null ? "" : value.trim();
    }
}
