/*
 * Each song passes through playCurrent, which resets the player and then either starts MediaPlayer
 * on the song's URL or first fetches the song's detail. startPlayer then prepares asynchronously,
 * and its prepared listener seeks, starts or stays paused. Every state change goes through
 * publishState, which updates the static, the session state and the notification together. Late
 * callbacks are dropped by comparing their song or player with currentSong or mediaPlayer, so a
 * skip made during loading cannot start the old song. pauseRequested and pendingSeekMs carry a
 * pause or seek made before preparation into the prepared listener.
 */
package com.sylaza.caa65eb4ac.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;
import com.sylaza.caa65eb4ac.javabean.MusicSongDetailBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import app.media.RxSchedulers;
import app.music.NotificationHelper;
import io.reactivex.disposables.Disposable;

/**
 * 音乐播放服务
 * Plays the current song of PlaylistQueue through MediaPlayer and publishes its metadata and
 * playback state on a media session, which MusicPlayerActivity, MusicSearchActivity and
 * MusicFloatingPlayerView reach through a MediaBrowserCompat. PlaybackControl drives it with three
 * intent actions; the notification's buttons arrive as media-button intents.
 *
 * The now-playing id and the last published state are also kept in statics, so screens that are
 * not connected (PlaybackControl, PlaybackHelper) can ask for them.
 */
public class MusicPlaybackService extends MediaBrowserServiceCompat {

    public static final String ACTION_START_PLAYBACK = "com.sylaza.caa65eb4ac.music.ACTION_START_PLAYBACK";
    public static final String ACTION_STOP_PLAYBACK = "com.sylaza.caa65eb4ac.music.ACTION_STOP_PLAYBACK";
    public static final String ACTION_TOGGLE_PLAY_PAUSE = "com.sylaza.caa65eb4ac.music.ACTION_TOGGLE_PLAY_PAUSE";
    public static final String EXTRA_SONG_ID = "extra_song_id";

    private static final String MEDIA_ROOT_ID = "music_root";
    /**
     * A single fixed id, so every publish replaces the same notification and a stop cancels
     * exactly that one.
     */
    private static final int NOTIFICATION_ID = 0x6d75;

    /**
     * volatile so static readers outside the service see the latest write. It is reset to "" by a
     * stop and by onDestroy.
     */
    private static volatile String nowPlayingId = "";
    private static volatile int currentPlaybackState = PlaybackStateCompat.STATE_NONE;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaSessionCompat mediaSession;
    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private PlaylistQueue.Song currentSong;
    @Nullable
    private Disposable detailRequest;
    /**
     * Guards the MediaPlayer calls that are not allowed before preparation (start, pause,
     * getCurrentPosition). It is cleared by releasePlayer and by the error listener.
     */
    private boolean prepared;
    /**
     * Records whether startForeground is in effect, so that stop and pause pick stopForeground or
     * a plain notify/cancel.
     */
    private boolean foreground;
    /** Set by a pause that comes while the song is still loading, so it does not start once prepared. */
    private boolean pauseRequested;
    /** Position to seek to once the player is prepared (a restored queue keeps its position). */
    private long pendingSeekMs;

    /** The id of the song loaded in the player, "" when none. */
    @NonNull
    public static String getNowPlayingId() {
        // Keeps the NonNull contract even though the field is set from song.getId(), which may be
        // null.
        return nowPlayingId == null ? "" : nowPlayingId;
    }

    /** A PlaybackStateCompat.STATE_* value, the one last published on the session. */
    public static int getCurrentPlaybackState() {
        return currentPlaybackState;
    }

    /** True while playback is running or about to run (playing, buffering, connecting). */
    public static boolean isPlayingState() {
        int state = currentPlaybackState;
        return state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_CONNECTING;
    }

    /** True only while sound is actually playing. */
    public static boolean isPlaying() {
        return currentPlaybackState == PlaybackStateCompat.STATE_PLAYING;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel has to exist before updateNotification posts anything on Android 8 and
        // later.
        NotificationHelper.createChannel(this);
        mediaSession = new MediaSessionCompat(this, "MusicPlaybackService");
        mediaSession.setCallback(sessionCallback);
        mediaSession.setActive(true);
        // Without the token, MediaBrowserCompat clients cannot get a controller for this session.
        setSessionToken(mediaSession.getSessionToken());
        // Starts the static and the session from a known state. updateNotification ignores NONE,
        // so no notification appears yet.
        publishState(PlaybackStateCompat.STATE_NONE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_START_PLAYBACK.equals(action)) {
                String songId = intent.getStringExtra(EXTRA_SONG_ID);
                PlaylistQueue queue = PlaylistQueue.getInstance();
                // The queue is restored before seekToSong so the id is looked up in the restored
                // songs; an empty id plays whatever is current.
                queue.restoreQueue();
                if (!TextUtils.isEmpty(songId)) {
                    queue.seekToSong(songId);
                }
                playCurrent();
            } else if (ACTION_STOP_PLAYBACK.equals(action)) {
                stopPlayback();
            } else if (ACTION_TOGGLE_PLAY_PAUSE.equals(action)) {
                // The decision uses the static state, where connecting and buffering count as
                // playing, so a toggle during loading pauses (sets pauseRequested) instead of
                // reloading.
                if (isPlayingState()) {
                    pause();
                } else {
                    resume();
                }
            } else {
                // Media buttons, including the notification's actions.
                MediaButtonReceiver.handleIntent(mediaSession, intent);
            }
        }
        // The system does not restart a killed service; playback only comes back with a new
        // intent.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(MEDIA_ROOT_ID, null);
    }

    /** The root's children are the songs of the play queue. */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        if (MEDIA_ROOT_ID.equals(parentId)) {
            // Any other parentId gets an empty list, and the songs are read from a snapshot of the
            // queue.
            for (PlaylistQueue.Song song : PlaylistQueue.getInstance().snapshot().songs) {
                MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                        .setMediaId(song.getId())
                        .setTitle(song.getTitle())
                        .setSubtitle(song.getArtist())
                        .build();
                items.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }
        result.sendResult(items);
    }

    @Override
    public void onDestroy() {
        savePosition();
        disposeDetailRequest();
        releasePlayer();
        nowPlayingId = "";
        publishState(PlaybackStateCompat.STATE_STOPPED);
        mediaSession.setActive(false);
        mediaSession.release();
        super.onDestroy();
    }

    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            resume();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onSeekTo(long pos) {
            seekTo(pos);
        }

        @Override
        public void onSkipToNext() {
            // If the queue has no current song after next(), playCurrent stops the service.
            PlaylistQueue.getInstance().next();
            playCurrent();
        }

        @Override
        public void onSkipToPrevious() {
            PlaylistQueue.getInstance().previous();
            playCurrent();
        }

        @Override
        public void onStop() {
            stopPlayback();
        }
    };

    /**
     * Loads the queue's current song. A song without a play URL (home cards, history rows) is first
     * looked up through songDetail, and the queue entry is updated with what the server returns.
     */
    private void playCurrent() {
        PlaylistQueue.Song song = PlaylistQueue.getInstance().getCurrentSong();
        if (song == null) {
            stopPlayback();
            return;
        }
        // The pending lookup is disposed and the old player released first, so nothing from the
        // previous song can start or publish.
        disposeDetailRequest();
        releasePlayer();
        pauseRequested = false;
        currentSong = song;
        nowPlayingId = song.getId();
        // A restored queue resumes at its saved position: the prepared listener applies this
        // value, and until then currentPositionMs reports it.
        pendingSeekMs = PlaylistQueue.getInstance().getPosition();
        // Duration is 0 until known. Metadata is published again with the detail's duration and
        // once more with the player's.
        publishMetadata(song, 0L);
        publishState(PlaybackStateCompat.STATE_CONNECTING);
        if (!TextUtils.isEmpty(song.getPlayUrl())) {
            startPlayer(song);
            return;
        }
        // For example "123" gives 123, while "abc", "-5" or an empty id give 0 and end in
        // STATE_ERROR.
        int songId = parsePositiveInt(song.getId());
        if (songId <= 0) {
            publishState(PlaybackStateCompat.STATE_ERROR);
            return;
        }
        detailRequest = RetrofitHelper.getInstance().getSongDetail(songId)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(detail -> onSongDetail(song, detail),
                        throwable -> {
                            // An error is published only if this song is still current; a failed
                            // lookup for a song skipped meanwhile is ignored.
                            if (song == currentSong) {
                                publishState(PlaybackStateCompat.STATE_ERROR);
                            }
                        });
    }

    private void onSongDetail(PlaylistQueue.Song requested, MusicSongDetailBean detail) {
        // Identity check: a reply for a song the user has since skipped is dropped.
        if (requested != currentSong) {
            return;
        }
        // Values already on the entry win over the server's, but the play URL always comes from
        // the server. For example, a card's title "Song A" is kept while its empty artist is
        // filled from the detail.
        PlaylistQueue.Song filled = PlaylistQueue.Song.createFull(
                requested.getId(),
                TextUtils.isEmpty(requested.getTitle()) ? detail.getName() : requested.getTitle(),
                TextUtils.isEmpty(requested.getArtist()) ? detail.getArtist() : requested.getArtist(),
                TextUtils.isEmpty(requested.getAlbumName()) ? detail.getPrimaryAlbumName() : requested.getAlbumName(),
                detail.getPlayUrl(),
                TextUtils.isEmpty(requested.getCoverUrl()) ? detail.getCover() : requested.getCoverUrl(),
                TextUtils.isEmpty(requested.getUploaderName()) ? detail.getUploaderName() : requested.getUploaderName(),
                TextUtils.isEmpty(requested.getUploaderAvatarUrl()) ? detail.getUploaderAvatarUrl() : requested.getUploaderAvatarUrl(),
                requested.getSourceId(),
                requested.getSourceType());
        // The filled entry is stored back in the queue, so a later play of this song has a URL and
        // skips the lookup.
        PlaylistQueue.getInstance().updateSong(filled);
        currentSong = filled;
        // The detail's duration is in seconds: 215 becomes 215000 ms.
        publishMetadata(filled, detail.getDuration() * 1000L);
        if (TextUtils.isEmpty(filled.getPlayUrl())) {
            publishState(PlaybackStateCompat.STATE_ERROR);
            return;
        }
        startPlayer(filled);
    }

    private void startPlayer(PlaylistQueue.Song song) {
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // The listener compares mp with mediaPlayer because a newer song may already have replaced
        // this player; callbacks from the old one are ignored.
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            // The seek happens only inside the track. For example, a pending 30000 ms on a 200000
            // ms song seeks there, while 250000 ms is ignored and play starts at 0.
            if (pendingSeekMs > 0 && pendingSeekMs < mp.getDuration()) {
                mp.seekTo((int) pendingSeekMs);
            }
            // Cleared so no later prepare seeks again; from here on currentPositionMs reads the
            // player.
            pendingSeekMs = 0L;
            publishMetadata(song, mp.getDuration());
            // A pause that came during loading leaves the player prepared but not started, and
            // resume() starts it.
            if (pauseRequested) {
                publishState(PlaybackStateCompat.STATE_PAUSED);
                return;
            }
            mp.start();
            publishState(PlaybackStateCompat.STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            // A finished song advances the queue; playCurrent stops the service when next() leaves
            // no current song.
            PlaylistQueue.getInstance().next();
            playCurrent();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                prepared = false;
                publishState(PlaybackStateCompat.STATE_ERROR);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, which would skip to the next song.
            return true;
        });
        try {
            player.setDataSource(song.getPlayUrl());
            // A pause made while the detail lookup ran is shown as PAUSED instead of BUFFERING.
            publishState(pauseRequested ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            // setDataSource can throw, for example on a malformed URL. The player stays assigned
            // but never prepared, so a later resume sees STATE_ERROR and reloads the song.
            publishState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    private void resume() {
        MediaPlayer player = mediaPlayer;
        // Cleared so a prepare still in flight will start playback.
        pauseRequested = false;
        if (player != null && prepared) {
            player.start();
            publishState(PlaybackStateCompat.STATE_PLAYING);
            return;
        }
        // After an error the whole song is loaded again, including the detail lookup when it has
        // no URL.
        if (currentPlaybackState == PlaybackStateCompat.STATE_ERROR) {
            playCurrent();
            return;
        }
        // No player and no lookup running means nothing is loaded, for example after a stop.
        if (player == null && detailRequest == null) {
            // Nothing loaded yet (or a stop came before): start the queue's current song.
            PlaylistQueue.getInstance().restoreQueue();
            playCurrent();
            return;
        }
        // Still loading: the loading state is published again so clients stop showing PAUSED.
        if (currentSong != null) {
            publishState(player != null ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_CONNECTING);
        }
    }

    private void pause() {
        MediaPlayer player = mediaPlayer;
        pauseRequested = true;
        // Only a prepared, started player is paused; during loading only pauseRequested takes
        // effect.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        // The position is saved on every pause so a restored queue resumes there.
        savePosition();
        if (currentSong != null) {
            publishState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    private void seekTo(long positionMs) {
        MediaPlayer player = mediaPlayer;
        if (player == null || !prepared) {
            // Before preparation the seek is only stored for the prepared listener. Negative
            // values clamp to 0.
            pendingSeekMs = Math.max(positionMs, 0L);
            return;
        }
        player.seekTo((int) Math.max(positionMs, 0L));
        PlaylistQueue.getInstance().setPosition(positionMs);
        // The same state is published again so the session reports the new position.
        publishState(currentPlaybackState);
    }

    private void stopPlayback() {
        savePosition();
        PlaylistQueue.getInstance().persistQueue();
        disposeDetailRequest();
        releasePlayer();
        currentSong = null;
        nowPlayingId = "";
        publishState(PlaybackStateCompat.STATE_STOPPED);
        // When in the foreground, stopForeground(true) removes the notification; otherwise the
        // paused one posted through notify is cancelled by id.
        if (foreground) {
            stopForeground(true);
            foreground = false;
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        }
        stopSelf();
    }

    private void savePosition() {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared) {
            // The position is read only from a prepared player; otherwise the queue keeps its
            // earlier value.
            PlaylistQueue.getInstance().setPosition(player.getCurrentPosition());
        }
    }

    private long currentPositionMs() {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared) {
            return player.getCurrentPosition();
        }
        // Before preparation this reports the restore or seek target, so clients show that
        // position while loading.
        return pendingSeekMs;
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        // The field is cleared before release so this player's late callbacks fail the identity
        // checks.
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            try {
                // reset can throw in some player states; release still runs.
                player.reset();
            } catch (Exception ignored) {
            }
            player.release();
        }
    }

    private void disposeDetailRequest() {
        if (detailRequest != null) {
            detailRequest.dispose();
            detailRequest = null;
        }
    }

    private void publishMetadata(PlaylistQueue.Song song, long durationMs) {
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.getId())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.getArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.getAlbumName())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.getCoverUrl())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, song.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, song.getArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.getCoverUrl())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, Math.max(durationMs, 0L))
                .build();
        mediaSession.setMetadata(metadata);
    }

    private void publishState(int state) {
        currentPlaybackState = state;
        long actions = PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_STOP;
        // Speed is 1 only while playing, so clients can advance the position from the state's
        // timestamp; every other state freezes it.
        float speed = state == PlaybackStateCompat.STATE_PLAYING ? 1f : 0f;
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(state, currentPositionMs(), speed)
                .build());
        // Every state change also rebuilds the notification, so its play/pause button follows the
        // state.
        updateNotification(state);
    }

    /**
     * Foreground while a song is loading or playing; the notification stays (not ongoing for the
     * system) when paused, and goes with a stop.
     */
    private void updateNotification(int state) {
        // With no song, or on STOPPED or NONE, nothing is posted; stopPlayback removes the
        // notification itself.
        if (currentSong == null || state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_NONE) {
            return;
        }
        boolean playing = state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_CONNECTING;
        Notification notification = NotificationHelper.buildNotification(this, mediaSession, playing, null).build();
        if (playing) {
            // startForeground is called again on each loading or playing publish, which also
            // refreshes the notification's contents.
            startForeground(NOTIFICATION_ID, notification);
            foreground = true;
        } else {
            if (foreground) {
                // Leaves the foreground but keeps the notification, which notify then replaces
                // with the paused version under the same id.
                stopForeground(false);
                foreground = false;
            }
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    private static int parsePositiveInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Whitespace is trimmed first, so " 42 " gives 42 and "-7" gives 0.
            return Math.max(Integer.parseInt(value.trim()), 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
