/*
 * Runs a full-screen music player screen. It merges song details from the launching intent with
 * the shared PlaylistQueue, then binds to MusicPlaybackService through a MediaBrowserCompat. The
 * connection callback builds a MediaControllerCompat whose callback copies playback state and
 * metadata into the fields and views, drives the CD spin and tonearm swing, and sends one
 * play-history report per song. Play, pause and seek go through the controller's transport
 * controls, while skips move the queue index and start the service with the chosen song id. Taps
 * on the artist lead to singer detail either directly or through a song-detail request and a
 * picker dialog, and onDestroy disposes requests, disconnects the session and releases the
 * animators.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.NetworkUtils2;
import app.media.ToastUtils3;
import app.media.RxSchedulers;

import app.api.ErrorConsumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.MusicSongDetailBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;
import app.media.ToastUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.ArtistPicker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;

import androidx.core.view.ViewCompat;

/**
 * The screen is reachable through ARouter at this path.
 */
@Route(path = "/music/player/activity")
public class MusicPlayerActivity extends BaseActivity<MusicPlayerPresenter> {

    @BindView(R.id.iv_music_player_cover)
    public CircleImageView mIvCover;
    @BindView(R.id.layout_music_player_cd_container)
    public View mLayoutCdContainer;
    @BindView(R.id.layout_music_player_tonearm)
    public View mLayoutTonearm;
    @BindView(R.id.iv_music_player_user_avatar)
    public CircleImageView mIvUserAvatar;
    @BindView(R.id.tv_music_player_user_name)
    public TextView mTvUserName;
    @BindView(R.id.tv_music_player_song_title)
    public MarqueeTextView mTvSongTitle;
    @BindView(R.id.tv_music_player_artist)
    public MarqueeTextView mTvArtist;
    @BindView(R.id.tv_music_player_album)
    public MarqueeTextView mTvAlbum;
    @BindView(R.id.iv_music_player_mode)
    public AppCompatImageView mIvPlayMode;
    @BindView(R.id.seek_music_player_progress)
    public AppCompatSeekBar mSeekProgress;
    @BindView(R.id.tv_music_player_current_time)
    public TextView mTvCurrentTime;
    @BindView(R.id.tv_music_player_total_time)
    public TextView mTvTotalTime;
    @BindView(R.id.iv_music_player_play_pause)
    public AppCompatImageView mIvPlayPause;

    /**
     * Splits an artist string on " feat " or " feat. " with whitespace around it, " & ", an ASCII
     * or full-width slash, an enumeration comma, a full-width comma or an ASCII comma, ignoring
     * case. For example "A FEAT. B/C" splits into A, B and C.
     */
    public static final Pattern ARTIST_SPLIT_PATTERN = Pattern.compile(
            "(?:\\s+feat\\.?\\s+|\\s+&\\s+|/|／|、|，|,)", Pattern.CASE_INSENSITIVE);

    /**
     * Created lazily by showFloatingPlayer and released and cleared in onDestroy.
     */
    public MusicFloatingPlayerView mFloatingPlayer;

    public String songTitle;
    public String artistName;
    public String albumName;
    /**
     * Empty URLs make loadAvatarImage and loadCoverImage fall back to the bundled drawables
     * instead of starting a Glide request.
     */
    public String avatarUrl = "";
    public String userName;
    public String coverUrl = "";
    public String playUrl = "";
    /**
     * A songId of 0 or less means the id is unknown, and a sourceId of 0 or less forces sourceType
     * to 0 wherever these fields are assigned.
     */
    public int songId;
    public int sourceId;
    public int sourceType;
    /**
     * Both values are in whole seconds; durationSeconds stays 0 until metadata reports a positive
     * duration.
     */
    public int durationSeconds = 0;
    public int positionSeconds = 0;
    /**
     * isPlaying is true only in STATE_PLAYING, while isPlaybackActive also covers paused and
     * buffering and gates seeking from the seek bar.
     */
    public boolean isPlaying = false;
    public boolean isPlaybackActive = false;

    /**
     * Keeps reportPlayEvent to one attempt per song; applySongEntry and a changed media id in the
     * metadata clear it.
     */
    public boolean playReported;
    /**
     * False until the first rotateTonearm call, which then snaps the arm into place instead of
     * animating it.
     */
    public boolean tonearmPositioned;
    public ObjectAnimator cdAnimator;
    public ObjectAnimator tonearmAnimator;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only ever set to true here, so startPlaybackIfNeeded acts at most once per activity
     * instance, even across reconnections.
     */
    public boolean playbackRequested = false;
    /**
     * Handles of the in-flight play-history and song-detail requests, disposed by cancelPlayReport
     * and cancelArtistSearch.
     */
    public Disposable reportDisposable;
    public Disposable searchDisposable;
    /**
     * The browser owns the connection to MusicPlaybackService, and the controller exists only
     * while that connection is up.
     */
    public MediaBrowserCompat mediaBrowser;
    public MediaControllerCompat mediaController;

    /**
     * Fills the fields from the intent, makes the queue's current song match the requested id,
     * then lets non-empty queue values override the intent values through syncFromPlayerQueue.
     */
    @Override
    public void parseIntentExtras() {
        songTitle = getIntent().getStringExtra("songTitle");
        artistName = getIntent().getStringExtra("artistName");
        albumName = getIntent().getStringExtra("albumName");
        userName = getIntent().getStringExtra("userName");
        // A non-empty uploaderName takes precedence over userName.
        String uploaderName = getIntent().getStringExtra("uploaderName");
        if (!TextUtils.isEmpty(uploaderName)) {
            userName = uploaderName;
        }
        avatarUrl = trimOrEmpty(getIntent().getStringExtra("uploaderAvatarUrl"));
        playUrl = trimOrEmpty(getIntent().getStringExtra("playUrl"));
        // songId arrives as a string extra, so "abc" or "-5" both become 0, and 0 skips the queue
        // lookup below.
        songId = parsePositiveInt(getIntent().getStringExtra("songId"));
        // Negative ints from the intent are clamped to 0, and a source type without a positive
        // source id is dropped.
        sourceId = Math.max(0, getIntent().getIntExtra("sourceId", 0));
        sourceType = Math.max(0, getIntent().getIntExtra("sourceType", 0));
        if (sourceId <= 0) {
            sourceType = 0;
        }

        songTitle = nullToEmpty(songTitle);
        artistName = nullToEmpty(artistName);
        albumName = nullToEmpty(albumName);
        userName = nullToEmpty(userName);

        positionSeconds = Math.max(0, Math.min(0, durationSeconds));
        String id = songId > 0 ? String.valueOf(songId) : "";
        coverUrl = nullToEmpty(getIntent().getStringExtra("coverUrl"));

        // The queue is restored before the lookup so a saved queue can match the id.
        PlaylistQueue queue = PlaylistQueue.getInstance();
        queue.restoreQueue();
        boolean seeked = false;
        // If the current queue song already has the id, nothing moves; otherwise seekToSong
        // reports whether the id was found elsewhere in the queue.
        if (!TextUtils.isEmpty(id)) {
            PlaylistQueue.Song current = queue.getCurrentSong();
            if (TextUtils.equals(id, current != null ? trimOrEmpty(current.getId()) : "")) {
                seeked = true;
            } else {
                seeked = queue.seekToSong(id);
            }
        }
        // 队列里找不到这首歌时，用传入的歌曲替换队列
        if (!seeked && !TextUtils.isEmpty(id)) {
            PlaylistQueue.Song song = PlaylistQueue.Song.createWithAlbum(
                    id, songTitle, artistName, albumName, playUrl, coverUrl, sourceId, sourceType);
            queue.replaceWith(song);
        }

        // Runs even when no id was given, so the screen then shows whatever song the queue
        // currently holds.
        syncFromPlayerQueue();
    }

    /**
     * Copies the queue's current song into the screen fields, overwriting a field only when the
     * queue value is non-empty, so intent data survives missing entries. The mapping is fixed:
     * getTitle feeds songTitle, getArtist feeds artistName, getAlbumName feeds albumName,
     * getPlayUrl feeds playUrl, getCoverUrl feeds coverUrl, getUploaderName feeds userName and
     * getUploaderAvatarUrl feeds avatarUrl. applySongEntry reads the same getters for the same fields, so the two must
     * be changed together.
     */
    public final void syncFromPlayerQueue() {
        PlaylistQueue.Song song = PlaylistQueue.getInstance().getCurrentSong();
        if (song == null) {
            return;
        }
        int id = parsePositiveInt(song.getId());
        if (id > 0) {
            songId = id;
        }
        if (!TextUtils.isEmpty(song.getTitle())) {
            songTitle = song.getTitle();
        }
        if (!TextUtils.isEmpty(song.getArtist())) {
            artistName = song.getArtist();
        }
        if (!TextUtils.isEmpty(song.getAlbumName())) {
            albumName = song.getAlbumName();
        }
        if (!TextUtils.isEmpty(song.getPlayUrl())) {
            playUrl = song.getPlayUrl();
        }
        if (!TextUtils.isEmpty(song.getCoverUrl())) {
            coverUrl = song.getCoverUrl();
        }
        if (!TextUtils.isEmpty(song.getUploaderName())) {
            userName = song.getUploaderName();
        }
        if (!TextUtils.isEmpty(song.getUploaderAvatarUrl())) {
            avatarUrl = song.getUploaderAvatarUrl();
        }
        // sourceType is copied only together with a positive sourceId, which keeps the pair
        // consistent with the clamping in parseIntentExtras.
        if (song.getSourceId() > 0) {
            sourceId = song.getSourceId();
            sourceType = song.getSourceType();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_player;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        // Fills the views from the fields set so far, sets the seek range, puts the tonearm in its
        // resting pose, then starts the asynchronous session connection whose callbacks update
        // everything again.
        updateSongViews();
        setupSeekBar();
        initTonearm();
        connectMediaBrowser();
        updatePlayModeIcon();
        updatePlayPauseIcon();
    }

    @Override
    public void configureWindow() {
        // Lays the content out behind a transparent status bar and gives the navigation bar a
        // fixed dark color.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.parseColor("#030707"));
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ViewGroup rootView = findViewById(android.R.id.content);
        // The first child of the content frame is told not to fit system windows, so its layout
        // also extends under the status bar.
        View contentView = rootView.getChildAt(0);
        if (contentView != null) {
            ViewCompat.setFitsSystemWindows(contentView, false);
        }
    }

    /**
     * Refreshes every song-related view from the fields; setSelected(true) is what a TextView
     * marquee needs before it scrolls long titles.
     */
    public final void updateSongViews() {
        mTvUserName.setText(userName);
        loadAvatarImage(avatarUrl);

        loadCoverImage(coverUrl);

        mTvArtist.setText(artistName);
        mTvAlbum.setText(albumName);
        mTvSongTitle.setText(songTitle);
        mTvArtist.setSelected(true);
        mTvAlbum.setSelected(true);
        mTvSongTitle.setSelected(true);
        updateTimeLabelsText();
    }

    public final void setupSeekBar() {
        // A maximum of at least 1 keeps the bar usable while the duration is still 0.
        mSeekProgress.setMax(Math.max(1, durationSeconds));
        mSeekProgress.setProgress(positionSeconds);
        mSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user change the position here; setProgress calls from the
                // playback callback arrive with fromUser false and are ignored.
                if (fromUser) {
                    positionSeconds = progress;
                    updateTimeLabelsText();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                positionSeconds = progress;
                updateTimeLabelsText();
                // Seeks only while connected and in an active state; seconds become milliseconds,
                // so a release at 75 seeks to 75000 ms.
                if (mediaController != null && isPlaybackActive) {
                    mediaController.getTransportControls().seekTo(progress * 1000L);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public final void initTonearm() {
        if (mLayoutTonearm == null) {
            return;
        }
        // The pivot sits 15dp by 13dp from the arm's top-left, which is 30 by 26 px at density
        // 2.0; -40 degrees is the lifted pose and 0 degrees rests on the record.
        float pivotXPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f,
                getResources().getDisplayMetrics());
        float pivotYPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f,
                getResources().getDisplayMetrics());
        mLayoutTonearm.setPivotX(pivotXPx);
        mLayoutTonearm.setPivotY(pivotYPx);
        mLayoutTonearm.setRotation(-40f);
    }

    public final void updateTimeLabelsText() {
        mTvCurrentTime.setText(formatTime(positionSeconds));
        mTvTotalTime.setText(formatTime(durationSeconds));
    }

    /**
     * Minutes are not capped at 59, so 125 gives "02:05" and 3725 gives "62:05".
     */
    public final String formatTime(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public final void updatePlayPauseIcon() {
        mIvPlayPause.setImageResource(isPlaying
                ? R.drawable.ic_music_player_pause
                : R.drawable.ic_music_player_play);
    }

    public final void updatePlayModeIcon() {
        int iconRes;
        PlaybackModeStore.PlaybackMode mode = PlaybackModeStore.getInstance().getMode();
        // RANDOM and any other mode both show the shuffle icon.
        switch (mode) {
            case SINGLE_LOOP:
                iconRes = R.drawable.ic_music_player_mode_single;
                break;
            case SEQUENTIAL:
                iconRes = R.drawable.ic_music_player_mode_order;
                break;
            case RANDOM:
            default:
                iconRes = R.drawable.ic_music_player_mode_shuffle;
                break;
        }
        mIvPlayMode.setImageResource(iconRes);
    }

    /**
     * An empty URL sets the default cover at once; otherwise Glide shows the same drawable while
     * loading and again if loading fails.
     */
    public final void loadCoverImage(String url) {
        if (mIvCover == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            mIvCover.setImageResource(R.drawable.music_player_album_cover);
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(mIvCover)
                .load(url)
                .placeholder(R.drawable.music_player_album_cover);
        builder.error(R.drawable.music_player_album_cover).into(mIvCover);
    }

    /**
     * Same handling as loadCoverImage, using the default avatar drawable.
     */
    public final void loadAvatarImage(String url) {
        if (mIvUserAvatar == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            mIvUserAvatar.setImageResource(R.drawable.music_player_avatar);
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(mIvUserAvatar)
                .load(url)
                .placeholder(R.drawable.music_player_avatar);
        builder.error(R.drawable.music_player_avatar).into(mIvUserAvatar);
    }

    /**
     * The null check stops a second connection while one exists; releaseMediaSession clears the
     * field so a later call can connect again.
     */
    public final void connectMediaBrowser() {
        if (mediaBrowser != null) {
            return;
        }
        mediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, MusicPlaybackService.class),
                connectionCallback, null);
        mediaBrowser.connect();
    }

    public final MediaBrowserCompat.ConnectionCallback connectionCallback
            = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            if (mediaBrowser == null) {
                return;
            }
            mediaController = new MediaControllerCompat(MusicPlayerActivity.this,
                    mediaBrowser.getSessionToken());
            MediaControllerCompat.setMediaController(MusicPlayerActivity.this, mediaController);
            mediaController.registerCallback(controllerCallback);
            controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
            controllerCallback.onMetadataChanged(mediaController.getMetadata());
            startPlaybackIfNeeded();
        }

        @Override
        public void onConnectionFailed() {
            mediaController = null;
        }

        @Override
        public void onConnectionSuspended() {
            if (mediaController != null) {
                mediaController.unregisterCallback(controllerCallback);
                mediaController = null;
            }
        }
    };

    public final MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    if (state == null) {
                        return;
                    }
                    int stateCode = state.getState();
                    isPlaying = stateCode == PlaybackStateCompat.STATE_PLAYING;
                    isPlaybackActive = stateCode == PlaybackStateCompat.STATE_PLAYING
                            || stateCode == PlaybackStateCompat.STATE_PAUSED
                            || stateCode == PlaybackStateCompat.STATE_BUFFERING;
                    positionSeconds = Math.max(0, (int) (state.getPosition() / 1000L));
                    mSeekProgress.setProgress(positionSeconds);
                    updateTimeLabelsText();
                    updatePlayPauseIcon();
                    rotateTonearm(isPlaying);
                    if (isPlaying) {
                        reportPlayEvent();
                        startCdAnimation();
                    } else {
                        pauseCdAnimation();
                    }
                }

                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    if (metadata == null) {
                        return;
                    }
                    long durationMs = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                    if (durationMs > 0) {
                        durationSeconds = (int) (durationMs / 1000L);
                        mSeekProgress.setMax(Math.max(1, durationSeconds));
                    }
                    String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
                    String artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
                    String album = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
                    if (!TextUtils.isEmpty(title)) {
                        songTitle = title;
                        mTvSongTitle.setText(songTitle);
                    }
                    if (!TextUtils.isEmpty(artist)) {
                        artistName = artist;
                        mTvArtist.setText(artistName);
                    }
                    if (!TextUtils.isEmpty(album)) {
                        albumName = album;
                        mTvAlbum.setText(albumName);
                    }
                    String artUri = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
                    if (!TextUtils.isEmpty(artUri)) {
                        coverUrl = artUri;
                        loadCoverImage(coverUrl);
                    }
                    // The id is saved before syncFromPlayerQueue, which may overwrite songId, so
                    // comparing it with the metadata id detects a switch to another track and
                    // re-arms the play report.
                    int previousSongId = songId;
                    syncFromPlayerQueue();
                    if (!TextUtils.isEmpty(userName)) {
                        mTvUserName.setText(userName);
                    }
                    loadAvatarImage(avatarUrl);
                    if (!TextUtils.isEmpty(albumName)) {
                        mTvAlbum.setText(albumName);
                    }
                    int metaSongId = parsePositiveInt(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                    if (metaSongId > 0 && metaSongId != previousSongId) {
                        songId = metaSongId;
                        playReported = false;
                        cancelPlayReport();
                    }
                    updateTimeLabelsText();
                }
            };

    /**
     * Expanded means on the record (0 degrees), otherwise lifted (-40 degrees); a running swing is
     * cancelled and the new one starts from the arm's present angle over 260 ms.
     */
    public final void rotateTonearm(boolean expanded) {
        if (mLayoutTonearm == null) {
            return;
        }
        float targetRotation = expanded ? 0f : -40f;
        if (!tonearmPositioned) {
            tonearmPositioned = true;
            mLayoutTonearm.setRotation(targetRotation);
            return;
        }
        if (tonearmAnimator != null) {
            tonearmAnimator.cancel();
        }
        tonearmAnimator = ObjectAnimator.ofFloat(mLayoutTonearm,
                View.ROTATION, mLayoutTonearm.getRotation(), targetRotation);
        tonearmAnimator.setDuration(260);
        tonearmAnimator.setInterpolator(new DecelerateInterpolator());
        tonearmAnimator.start();
    }

    /**
     * Builds the spin once: one full turn every 18 seconds, linear and endless. A paused spin is
     * resumed so it keeps its angle; otherwise it is started only if it has not started yet.
     */
    public final void startCdAnimation() {
        if (cdAnimator == null) {
            cdAnimator = ObjectAnimator.ofFloat(mLayoutCdContainer, View.ROTATION, 0f, 360f);
            cdAnimator.setDuration(18000);
            cdAnimator.setRepeatCount(ValueAnimator.INFINITE);
            cdAnimator.setInterpolator(new LinearInterpolator());
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && cdAnimator.isPaused()) {
            cdAnimator.resume();
        } else if (!cdAnimator.isStarted()) {
            cdAnimator.start();
        }
    }

    /**
     * pause, resume and isPaused exist on animators from API 19, hence the version checks here and
     * in startCdAnimation.
     */
    public final void pauseCdAnimation() {
        if (cdAnimator == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && cdAnimator.isRunning()) {
            cdAnimator.pause();
        }
    }

    /**
     * Cancels and drops both animators so the next start builds fresh ones, and returns the disc
     * and arm to their resting angles.
     */
    public final void resetAnimations() {
        if (cdAnimator != null) {
            cdAnimator.cancel();
            cdAnimator = null;
        }
        if (tonearmAnimator != null) {
            tonearmAnimator.cancel();
            tonearmAnimator = null;
        }
        if (mLayoutCdContainer != null) {
            mLayoutCdContainer.setRotation(0f);
        }
        if (mLayoutTonearm != null) {
            mLayoutTonearm.setRotation(-40f);
        }
    }

    public final void showFloatingPlayer() {
        if (mFloatingPlayer == null) {
            mFloatingPlayer = new MusicFloatingPlayerView(this);
        }
        mFloatingPlayer.showPlaylist();
    }

    /**
     * Play or pause is chosen from isPlaying, which mirrors the last session state received.
     */
    @OnClick({R.id.layout_music_player_back,
              R.id.layout_music_player_mode,
              R.id.layout_music_player_play_pause,
              R.id.layout_music_player_previous,
              R.id.layout_music_player_next,
              R.id.layout_music_player_playlist,
              R.id.tv_music_player_artist})
    public void onViewClicked(android.view.View view) {
        int id = view.getId();
        if (id == R.id.layout_music_player_back) {
            finish();
        } else if (id == R.id.layout_music_player_mode) {
            cyclePlayMode();
        } else if (id == R.id.layout_music_player_play_pause) {
            if (isPlaying) {
                pauseMusic();
            } else {
                playMusic();
            }
        } else if (id == R.id.layout_music_player_previous) {
            skipTrack(false);
        } else if (id == R.id.layout_music_player_next) {
            skipTrack(true);
        } else if (id == R.id.layout_music_player_playlist) {
            showFloatingPlayer();
        } else if (id == R.id.tv_music_player_artist) {
            onArtistClick();
        }
    }

    /**
     * The stored mode also decides the next index in computeNextIndex.
     */
    public final void cyclePlayMode() {
        PlaybackModeStore.getInstance().cycleMode();
        updatePlayModeIcon();
    }

    /**
     * When connected, the icon and animations change only once the session reports the new state;
     * without a controller only local state and views change.
     */
    public final void pauseMusic() {
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
            return;
        }
        isPlaying = false;
        updatePlayPauseIcon();
        pauseCdAnimation();
    }

    public final void playMusic() {
        if (mediaController != null) {
            mediaController.getTransportControls().play();
            return;
        }
        isPlaying = true;
        updatePlayPauseIcon();
    }

    /**
     * An explicit id wins, then the songId field; with neither, the intent carries no song id.
     * ContextCompat starts it as a foreground service where the platform requires that.
     */
    public final void startPlaybackService(String songId) {
        Intent intent = new Intent(this, MusicPlaybackService.class);
        intent.setAction("com.sylaza.caa65eb4ac.music.ACTION_START_PLAYBACK");
        if (!TextUtils.isEmpty(songId)) {
            intent.putExtra("extra_song_id", songId);
        } else if (this.songId > 0) {
            intent.putExtra("extra_song_id", String.valueOf(this.songId));
        }
        ContextCompat.startForegroundService(this, intent);
    }

    /**
     * Skips the start when the service already holds the same song in an active or connecting
     * state, so opening the screen for the current track does not restart it.
     */
    public final void startPlaybackIfNeeded() {
        if (playbackRequested) {
            return;
        }
        playbackRequested = true;
        String targetId = resolveSongId();
        if (isCurrentSong(targetId)) {
            return;
        }
        startPlaybackService(targetId);
    }

    /**
     * Works on a snapshot of the queue; an index outside the list counts as 0. The new index is
     * stored in the queue, the song is shown at once, and the service is started for its id.
     */
    public final void skipTrack(boolean forward) {
        PlaylistQueue.QueueSnapshot snapshot = PlaylistQueue.getInstance().snapshot();
        List<PlaylistQueue.Song> songs = snapshot.getSongs();
        if (songs.isEmpty()) {
            return;
        }
        int currentIndex = snapshot.getIndex();
        if (currentIndex < 0 || currentIndex >= songs.size()) {
            currentIndex = 0;
        }
        int nextIndex = computeNextIndex(currentIndex, songs.size(), forward);
        PlaylistQueue.getInstance().setIndex(nextIndex);
        PlaylistQueue.Song nextSong = songs.get(nextIndex);
        applySongEntry(nextSong);
        updateSongViews();
        startPlaybackService(nextSong.getId());
    }

    /**
     * A queue of one song, or SINGLE_LOOP mode, keeps the index even for manual skips. Sequential
     * order wraps: with size 5, forward from 4 gives 0 and backward from 0 gives 4. RANDOM draws
     * up to size times 2 indices, six for a size of 3.
     */
    public final int computeNextIndex(int currentIndex, int size, boolean forward) {
        if (size <= 1) {
            return currentIndex;
        }
        PlaybackModeStore.PlaybackMode mode = PlaybackModeStore.getInstance().getMode();
        if (mode == PlaybackModeStore.PlaybackMode.SINGLE_LOOP) {
            return currentIndex;
        }
        if (mode == PlaybackModeStore.PlaybackMode.RANDOM) {
            // 随机模式：多次尝试选出不同的下标，仍相同则按顺序切换
            int attempts = size * 2;
            int target = currentIndex;
            for (int i = 0; i < attempts && target == currentIndex; i++) {
                target = (int) (Math.random() * size);
            }
            if (target == currentIndex) {
                return forward ? (currentIndex + 1) % size : (currentIndex - 1 + size) % size;
            }
            return target;
        }
        return forward ? (currentIndex + 1) % size : (currentIndex - 1 + size) % size;
    }

    /**
     * Title, artist, album, id and play URL are replaced even when empty so values from the
     * previous song do not linger, while cover and uploader data are kept when the new entry lacks
     * them. Position and duration return to 0 until metadata arrives, and the play report is
     * re-armed.
     */
    public final void applySongEntry(PlaylistQueue.Song song) {
        String file = trimOrEmpty(song.getTitle());
        String remote = trimOrEmpty(song.getArtist());
        String artwork = trimOrEmpty(song.getAlbumName());
        songTitle = TextUtils.isEmpty(file) ? "" : file;
        artistName = TextUtils.isEmpty(remote) ? "" : remote;
        albumName = TextUtils.isEmpty(artwork) ? "" : artwork;
        songId = parsePositiveInt(song.getId());
        playUrl = trimOrEmpty(song.getPlayUrl());
        if (!TextUtils.isEmpty(song.getCoverUrl())) {
            coverUrl = song.getCoverUrl();
        }
        if (!TextUtils.isEmpty(song.getUploaderName())) {
            userName = song.getUploaderName();
        }
        if (!TextUtils.isEmpty(song.getUploaderAvatarUrl())) {
            avatarUrl = song.getUploaderAvatarUrl();
        }
        sourceId = Math.max(0, song.getSourceId());
        sourceType = sourceId > 0 ? Math.max(0, song.getSourceType()) : 0;
        positionSeconds = 0;
        durationSeconds = 0;
        playReported = false;
        cancelPlayReport();
    }

    /**
     * An empty id returns false so the service is started; CONNECTING counts as busy as well as
     * the active states.
     */
    public final boolean isCurrentSong(String songId) {
        if (TextUtils.isEmpty(songId)) {
            return false;
        }
        String currentId = trimOrEmpty(MusicPlaybackService.getNowPlayingId());
        if (!TextUtils.equals(songId, currentId)) {
            return false;
        }
        // 服务已在处理这首歌时不再重复启动
        int state = MusicPlaybackService.getCurrentPlaybackState();
        return state == PlaybackStateCompat.STATE_PLAYING
                || state == PlaybackStateCompat.STATE_PAUSED
                || state == PlaybackStateCompat.STATE_BUFFERING
                || state == PlaybackStateCompat.STATE_CONNECTING;
    }

    /**
     * Prefers the queue's current song id, trimmed, then a positive songId, otherwise returns an
     * empty string.
     */
    public final String resolveSongId() {
        PlaylistQueue.Song song = PlaylistQueue.getInstance().getCurrentSong();
        if (song != null && !TextUtils.isEmpty(song.getId())) {
            return trimOrEmpty(song.getId());
        }
        if (songId > 0) {
            return String.valueOf(songId);
        }
        return "";
    }

    /**
     * Needs a positive song id, source id and source type. The flag is set before the connectivity
     * check, so a play that starts offline is not reported later for the same song. Result and
     * error are both ignored.
     */
    public final void reportPlayEvent() {
        if (playReported) {
            return;
        }
        if (songId <= 0 || sourceType <= 0 || sourceId <= 0) {
            return;
        }
        playReported = true;
        if (!NetworkUtils2.isConnected(TestApp.getContext())) {
            return;
        }
        cancelPlayReport();
        reportDisposable = RetrofitHelper.getInstance()
                .addPlayHistory(songId, sourceId, sourceType)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) {
                    }
                }, new ErrorConsumer<RuntimeException>(false, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                    }
                }));
    }

    /**
     * Names split from artistName carry an empty id and only entries with a positive id are kept.
     * Several kept entries open the picker and one navigates directly; otherwise the song detail
     * is fetched when songId is known, and a toast is shown when it is not.
     */
    public final void onArtistClick() {
        List<ArtistItem> parseableItems = filterValidArtists(splitArtistNames(artistName));
        if (parseableItems.size() > 1) {
            showArtistPickerDialog(parseableItems);
            return;
        }
        if (parseableItems.size() == 1) {
            ArtistItem item = parseableItems.get(0);
            navigateToSingerDetail(item.id, item.name);
            return;
        }
        if (songId <= 0) {
            showArtistUnavailableToast();
            return;
        }
        cancelArtistSearch();
        // Any earlier lookup is disposed first, so repeated taps lead to at most one picker or
        // navigation.
        searchDisposable = RetrofitHelper.getInstance()
                .getSongDetail(songId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribe(new Consumer<MusicSongDetailBean>() {
                    @Override
                    public void accept(MusicSongDetailBean data) {
                        List<ArtistItem> items = parseArtistOptions(data);
                        if (items.size() > 1) {
                            showArtistPickerDialog(items);
                            return;
                        }
                        if (items.size() == 1) {
                            navigateToSingerDetail(items.get(0).id, items.get(0).name);
                            return;
                        }
                        showArtistUnavailableToast();
                    }
                }, new ErrorConsumer<RuntimeException>(false, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        showArtistUnavailableToast();
                    }
                }));
    }

    public final void showArtistUnavailableToast() {
        ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_artist_detail_unavailable));
    }

    public final void showArtistPickerDialog(List<ArtistItem> items) {
        new ArtistPicker.Builder(this)
                .setItems(toPickerItems(items))
                .setOnSelected(item -> onArtistSelected(item))
                .show();
    }

    /**
     * Picker entries without an id cannot open a singer page, so they show the toast instead.
     */
    private void onArtistSelected(ArtistPicker.PickerItem item) {
        if (TextUtils.isEmpty(item.id)) {
            showArtistUnavailableToast();
            return;
        }
        navigateToSingerDetail(item.id, item.name);
    }

    /**
     * Opens the singer detail route with the id and name as string extras.
     */
    public final void navigateToSingerDetail(String artistId, String artistName) {
        ARouter.getInstance()
                .build("/music/singer_detail/activity")
                .withString("singerId", artistId)
                .withString("singerName", artistName)
                .navigation();
    }

    /**
     * Trims each segment and drops empty ones and exact repeats, so "A & B & A" yields A and B,
     * and "A, ,B" yields A and B. Every entry has an empty id.
     */
    public final List<ArtistItem> splitArtistNames(String rawArtist) {
        List<ArtistItem> items = new ArrayList<>();
        if (TextUtils.isEmpty(rawArtist)) {
            return items;
        }
        Set<String> seenNames = new HashSet<>();
        String[] segments = ARTIST_SPLIT_PATTERN.split(rawArtist);
        for (String segment : segments) {
            if (segment == null) {
                continue;
            }
            String name = segment.trim();
            if (TextUtils.isEmpty(name) || seenNames.contains(name)) {
                continue;
            }
            seenNames.add(name);
            items.add(new ArtistItem("", name));
        }
        return items;
    }

    /**
     * Null data gives an empty list; otherwise every navigable option becomes an ArtistItem.
     */
    public final List<ArtistItem> parseArtistOptions(MusicSongDetailBean data) {
        List<ArtistItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (MusicSongDetailBean.ArtistOption option : data.getNavigableArtistOptions()) {
            items.add(new ArtistItem(option.id, option.name));
        }
        return items;
    }

    /**
     * Keeps, in order, only items whose id parses to a positive integer.
     */
    public final List<ArtistItem> filterValidArtists(List<ArtistItem> items) {
        List<ArtistItem> valid = new ArrayList<>();
        for (ArtistItem item : items) {
            if (item.hasPositiveId()) {
                valid.add(item);
            }
        }
        return valid;
    }

    public final List<ArtistPicker.PickerItem> toPickerItems(List<ArtistItem> items) {
        List<ArtistPicker.PickerItem> result = new ArrayList<>(items.size());
        for (ArtistItem item : items) {
            result.add(new ArtistPicker.PickerItem(item.id, item.name));
        }
        return result;
    }

    /**
     * " 42 " gives 42, "-3" gives 0, "x" gives 0, and a value too large for an int throws
     * NumberFormatException and also gives 0.
     */
    public static int parsePositiveInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            int parsed = Integer.parseInt(value.trim());
            return Math.max(0, parsed);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public final String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Requests are cancelled and the session callback is removed before the views go away, then
     * the floating player and animators are released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        cancelPlayReport();
        cancelArtistSearch();
        releaseMediaSession();
        if (mFloatingPlayer != null) {
            mFloatingPlayer.release();
            mFloatingPlayer = null;
        }
        resetAnimations();
        super.onDestroy();
    }

    /**
     * Clearing the field after disposing lets it be called repeatedly and when nothing is pending.
     */
    public final void cancelPlayReport() {
        if (reportDisposable != null && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
        }
        reportDisposable = null;
    }

    public final void cancelArtistSearch() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        searchDisposable = null;
    }

    /**
     * Exceptions from disconnect are swallowed, and clearing mediaBrowser lets connectMediaBrowser
     * build a new one.
     */
    public final void releaseMediaSession() {
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        if (mediaBrowser != null) {
            try {
                mediaBrowser.disconnect();
            } catch (Exception ignored) {
            }
            mediaBrowser = null;
        }
    }

    /**
     * Null ids and names become empty strings, so callers can compare and display them without
     * null checks.
     */
    public static class ArtistItem {
        public final String id;
        public final String name;

        public ArtistItem(String id, String name) {
            this.id = id == null ? "" : id;
            this.name = name == null ? "" : name;
        }

        /**
         * " 7 " is true; "0", "", "abc" and an id too large for an int are false.
         */
        public boolean hasPositiveId() {
            if (TextUtils.isEmpty(id)) {
                return false;
            }
            try {
                return Integer.parseInt(id.trim()) > 0;
            } catch (NumberFormatException ignored) {
                return false;
            }
        }
    }
}
