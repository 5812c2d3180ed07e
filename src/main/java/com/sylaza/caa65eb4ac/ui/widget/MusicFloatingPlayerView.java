/*
 * A floating mini-player bar mirrors the shared PlaylistQueue singleton and a MediaBrowserCompat
 * connection to MusicPlaybackService, and it opens a full-screen Dialog panel with three tabs: the
 * current queue, server play history and server favorites. The constructor restores the queue and
 * paints the current song. onAttachedToWindow connects the browser, whose controller callback then
 * feeds metadata and playback state back through applyPlayback and the progress bar. Taps on the
 * bar toggle playback, open the full player through ARouter, or open the panel; a horizontal title
 * swipe skips tracks and a seek-bar drag seeks. History and favorite sub-tabs page through
 * RetrofitHelper requests, with one Disposable per area and one paging object per sub-tab. Leaving
 * the panel for a detail screen records the open tabs and registers application lifecycle
 * callbacks, so the panel reopens when that same activity resumes.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ErrorConsumer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.MusicCollectPlaylistDialog;
import com.sylaza.caa65eb4ac.activity.music.PlaybackControl;
import com.sylaza.caa65eb4ac.activity.music.PlaybackModeStore;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;
import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectListApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicDeletePlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicPlayHistoryApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicUserPlaylistListApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import app.media.ToastUtils2;

import app.media.ImageLoader;
import app.media.LogUtils;
import app.media.ToastUtils3;
import app.media.RxSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MusicFloatingPlayerView extends FrameLayout {

    /**
     * Shared Gson instance used in loadHistory to serialise a successful history response into the
     * debug log line.
     */
    private static final com.google.gson.Gson JSON_CODEC = new com.google.gson.Gson();
    /**
     * Five placeholder background colours for cover thumbnails. pickPanelColor chooses one from a
     * hash of title plus id, so the same item gets the same colour on every reload.
     */
    private static final int[] PANEL_COLORS = new int[]{
            Color.parseColor("#B88B52"),
            Color.parseColor("#5A9D73"),
            Color.parseColor("#D6C0AF"),
            Color.parseColor("#8AA7C7"),
            Color.parseColor("#89AF79")
    };
    private View rootView;
    private View coverContainer;
    private View coverRotate;
    private AppCompatImageView coverImage;
    private View playerInfo;
    private View titleSwipeWrap;
    private View titleSwipeContent;
    private View seekTouchArea;
    private MarqueeTextView titleView;
    private AppCompatSeekBar progressBar;
    private LinearLayout actionContainer;
    private LinearLayout dragTimeContainer;
    private TextView dragCurrentTime;
    private TextView dragTotalTime;
    private View playTouchArea;
    private View listTouchArea;
    private AppCompatImageView playButtonIcon;
    private AppCompatImageView listButtonIcon;
    private GestureDetector titleGestureDetector;
    private ObjectAnimator coverAnimator;
    /**
     * The displayed track's title, artist, id and cover start as empty strings, and
     * resetPlaybackState returns them to empty; applyPlayback, the metadata callback and
     * openPlayer overwrite them.
     */
    private String songTitle = "";
    private String artistName = "";
    private String songId = "";
    private String coverUrl = "";
    /**
     * Duration and position are whole seconds, the same unit as the progress bar's max and
     * progress. The MediaController works in milliseconds, so values are divided by 1000 on the
     * way in and multiplied by 1000L on the way out.
     */
    private int duration = 0;
    private int position = 0;
    /**
     * Derived from the last PlaybackStateCompat through isPlayingState. It drives the play/pause
     * icon, the cover rotation and the adapter's playing flag.
     */
    private boolean playing;
    /**
     * True from the seek-bar touch-down until seekTo runs. While it is set, onPlaybackStateChanged
     * leaves position and the progress bar alone, so service updates do not yank the thumb away
     * from the finger.
     */
    private boolean seeking;
    /**
     * The touch-down point and swipeStarted are shared between onSwipeTouch and the tap detector.
     * A tap opens the player only if no horizontal swipe began in the same gesture.
     */
    private float touchDownX;
    private float touchDownY;
    private int touchSlop;
    private boolean swipeStarted;
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView playlistRecycler;
    private Dialog playlistDialog;
    private View playlistPanelView;
    /**
     * True while the panel Dialog exists. It hides the mini-player through updateVisibility and
     * lets the controller callbacks refresh the queue list only when the list is on screen.
     */
    private boolean playlistOpen;
    /**
     * Set by the host through setOnMusicRoute. When false, the bar stays hidden whatever the queue
     * holds.
     */
    private boolean onMusicRoute = true;
    /**
     * One-shot flag set by restorePendingPlaylist. The next showPlaylistDialog keeps the restored
     * tabs instead of resetting them to CURRENT / PLAYLIST / MY_PLAYLIST, then clears the flag.
     */
    private boolean restoreOnAttach;
    /**
     * pendingReturn, lifecycleRegistered and pendingActivity together describe a pending panel
     * restore. The activity is held weakly so the view does not keep a destroyed activity alive.
     */
    private boolean pendingReturn;
    private boolean lifecycleRegistered;
    private WeakReference<Activity> pendingActivity;
    /**
     * currentTab, historySubTab and favoriteTab are the live panel selection. The saved* copies
     * are what saveStateAndAttach recorded before navigating away; restorePendingPlaylist copies
     * them back.
     */
    private PanelTab currentTab = PanelTab.CURRENT;
    private PanelTab savedTab = PanelTab.CURRENT;
    private HistoryTab historySubTab = HistoryTab.PLAYLIST;
    private HistoryTab savedHistoryTab = HistoryTab.PLAYLIST;
    private FavoriteTab favoriteTab = FavoriteTab.MY_PLAYLIST;
    private FavoriteTab savedFavoriteTab = FavoriteTab.MY_PLAYLIST;
    private RefreshLayout historyRefreshLayout;
    /**
     * History rows for the playlist and album sub-tabs share the HistoryEntry shape. Song rows use
     * HistorySongItem. All three lists are cleared each time the panel opens.
     */
    private final List<HistoryEntry> historyPlaylists = new ArrayList<>();
    private final List<HistoryEntry> historyAlbums = new ArrayList<>();
    private final List<HistorySongItem> historySongs = new ArrayList<>();
    /**
     * Rebuilt from the queue snapshot by reloadQueueItems before each use. The panel count, the
     * adapter items and the collect/clear buttons all read it.
     */
    private final List<QueueItem> queueItems = new ArrayList<>();
    private PlaylistAdapter playlistAdapter;
    /**
     * These maps get one entry per enum value from initHistoryState and initFavoriteState in the
     * constructor. Later get calls find a paging object for every tab; the null checks at call
     * sites are defensive.
     */
    private final EnumMap<HistoryTab, HistoryPagingState> historyPaging = new EnumMap<>(HistoryTab.class);
    private final EnumMap<FavoriteTab, List<FavoriteItem>> favoriteItems = new EnumMap<>(FavoriteTab.class);
    private final EnumMap<FavoriteTab, PagingState> favoritePaging = new EnumMap<>(FavoriteTab.class);
    /**
     * One in-flight request per area. Starting a new history or favorite request disposes the
     * previous one, so a late response from an abandoned sub-tab cannot land in the lists.
     */
    private io.reactivex.disposables.Disposable historyRequest;
    private io.reactivex.disposables.Disposable favoriteRequest;
    /**
     * Guards bindFavoriteScroll so the scroll listener is attached once per panel. It is reset on
     * dismiss and in resetFavoriteState so a newly inflated panel gets its own listener.
     */
    private boolean favoriteScrollBound;

    public MusicFloatingPlayerView(Context context) {
        this(context, null);
    }

    public MusicFloatingPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. Views are inflated first because syncPlaybackState writes to progressBar
     * and the labels. The queue is restored before it is read. The paging maps are filled before
     * any panel code can look them up.
     */
    public MusicFloatingPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context);
        PlaylistQueue.getInstance().restoreQueue();
        syncPlaybackState();
        bindListeners();
        initHistoryState();
        initFavoriteState();
        updateVisibility();
    }

    /**
     * On attach, the bar is repainted from the queue, then the media browser is connected. That
     * needs an Activity reachable from the view's context, which findActivity looks for.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        playFromQueue();
        connectMediaBrowser();
        updateVisibility();
    }

    @Override
    public void onDetachedFromWindow() {
        cancelCoverAnimation();
        clearPendingState(true);
        releaseMediaConnection();
        dismissPlaylistPanel();
        super.onDetachedFromWindow();
    }

    /**
     * The early return skips an updateVisibility call when the route flag does not change.
     */
    public void setOnMusicRoute(boolean onMusicRoute) {
        if (this.onMusicRoute == onMusicRoute) {
            return;
        }
        this.onMusicRoute = onMusicRoute;
        updateVisibility();
    }

    /**
     * Repaints from the queue and connects if no browser exists yet. connectMediaBrowser returns
     * at once when a browser is already present, even a suspended one.
     */
    public void refreshMediaState() {
        playFromQueue();
        connectMediaBrowser();
    }

    /**
     * Public entry to the panel. When no browser was created yet (for example, the view was never
     * attached with an Activity context), a connection is attempted first so the panel's play
     * controls have a controller.
     */
    public void showPlaylist() {
        if (mediaBrowser == null) {
            refreshMediaState();
        }
        showPlaylistDialog();
    }

    /**
     * Same cleanup as detaching, minus the animator cancel. For hosts that want to drop the
     * connection and the pending restore without detaching the view.
     */
    public void release() {
        clearPendingState(true);
        dismissPlaylistPanel();
        releaseMediaConnection();
    }

    /**
     * Inflates the layout into this FrameLayout and caches the children. Optional views such as
     * the touch areas are null-checked where they are used; progressBar, actionContainer and the
     * drag-time views are dereferenced directly by the playback code. touchSlop is the platform's
     * scaled move threshold, used to tell a swipe from a tap.
     */
    private void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_music_floating_player, this, true);
        rootView = findViewById(R.id.layout_music_floating_root);
        coverContainer = findViewById(R.id.layout_cover_container);
        coverRotate = findViewById(R.id.layout_cover_rotate);
        coverImage = findViewById(R.id.iv_music_floating_cover);
        playerInfo = findViewById(R.id.layout_player_info);
        titleSwipeWrap = findViewById(R.id.layout_title_swipe_wrap);
        titleSwipeContent = findViewById(R.id.layout_title_swipe_content);
        seekTouchArea = findViewById(R.id.layout_seek_touch_area);
        titleView = findViewById(R.id.tv_song_info);
        progressBar = findViewById(R.id.seek_player_progress);
        actionContainer = findViewById(R.id.layout_action_container);
        dragTimeContainer = findViewById(R.id.layout_drag_time_container);
        dragCurrentTime = findViewById(R.id.tv_drag_current_time);
        dragTotalTime = findViewById(R.id.tv_drag_total_time);
        playTouchArea = findViewById(R.id.layout_player_play_touch);
        listTouchArea = findViewById(R.id.layout_player_list_touch);
        playButtonIcon = findViewById(R.id.iv_player_play);
        listButtonIcon = findViewById(R.id.iv_player_list);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (titleView != null) {
            titleView.setMarqueeRepeatLimit(-1);
        }
    }

    /**
     * The wide touch-area views get the click listeners when present, with the icons as fallbacks.
     * The cover opens the full player with whatever song fields are current at click time.
     */
    private void bindListeners() {
        if (coverContainer != null) {
            coverContainer.setOnClickListener(v -> openPlayer(songId, songTitle, artistName));
        }
        bindGesture();
        bindSeekBar();
        View listTarget = listTouchArea != null ? listTouchArea : listButtonIcon;
        if (listTarget != null) {
            listTarget.setOnClickListener(v -> showPlaylistDialog());
        }
        View playTarget = playTouchArea != null ? playTouchArea : playButtonIcon;
        if (playTarget != null) {
            playTarget.setOnClickListener(v -> togglePlayPause());
        }
        expandTouchArea();
    }

    /**
     * The gesture detector sees every event on the title strip, but onSwipeTouch's return value
     * decides whether the strip consumes it. The detector only reacts to single taps, and only
     * when no swipe started and the queue has a current song.
     */
    private void bindGesture() {
        if (titleSwipeWrap == null) {
            return;
        }
        titleGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!swipeStarted && hasPlayableQueue()) {
                    openPlayer(songId, songTitle, artistName);
                    return true;
                }
                return false;
            }
        });
        titleSwipeWrap.setOnTouchListener((v, event) -> {
            if (titleGestureDetector != null) {
                titleGestureDetector.onTouchEvent(event);
            }
            return onSwipeTouch(event);
        });
    }

    /**
     * Nothing is consumed without a playable queue. With zero or one song, swiping is disabled:
     * the offset is pinned at 0 and the events are still consumed so the detector's tap keeps
     * working. With more songs, a horizontal drag moves the content, and the release decides
     * whether to skip.
     */
    private boolean onSwipeTouch(MotionEvent event) {
        if (!hasPlayableQueue()) {
            return false;
        }
        if (PlaylistQueue.getInstance().snapshot().getSongs().size() <= 1) {
            updateSwipeOffset(false);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    swipeStarted = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    swipeStarted = false;
                    return true;
                default:
                    return false;
            }
        }
        // Both distances scale with density. At density 3, the content moves at most 252px and a
        // release needs at least 96px of horizontal travel to skip.
        float maxTranslation = dpToPx(84f);
        float triggerDistance = dpToPx(32f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                swipeStarted = false;
                if (titleSwipeContent != null) {
                    titleSwipeContent.animate().cancel();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchDownX;
                float dy = event.getY() - touchDownY;
                if (!swipeStarted) {
                    // A drag becomes a swipe only when horizontal travel passes touchSlop and also
                    // beats vertical travel. For example, with slop 24, dx=30 and dy=40 stays a
                    // non-swipe, so vertical scrolling of the host is not mistaken for a skip.
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
                        return true;
                    }
                    swipeStarted = true;
                }
                if (titleSwipeContent != null) {
                    // The translation is clamped to ±maxTranslation. At density 3, dx=-400 shows
                    // as -252, while the skip decision below still uses the raw distance.
                    titleSwipeContent.setTranslationX(Math.max(-maxTranslation, Math.min(maxTranslation, dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release distance is measured from the down point, not from the clamped
                // translation. Left (negative) skips to the next track, right skips to the
                // previous one. If it is too short or there is no controller, the content animates
                // back without skipping.
                float upDx = event.getX() - touchDownX;
                if (Math.abs(upDx) >= triggerDistance && mediaController != null) {
                    if (upDx < 0) {
                        mediaController.getTransportControls().skipToNext();
                    } else {
                        mediaController.getTransportControls().skipToPrevious();
                    }
                    animateSwipeReset();
                } else {
                    updateSwipeOffset(true);
                }
                swipeStarted = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * Replaces the SeekBar's own dragging with absolute positioning from the touch x. With no
     * known duration, false is returned and the SeekBar's default touch handling runs. Each drag
     * step only updates the UI; the service is told once, on release.
     */
    private void bindSeekBar() {
        if (progressBar == null) {
            return;
        }
        progressBar.setOnTouchListener((v, event) -> {
            if (duration <= 0) {
                return false;
            }
            int action = event.getActionMasked();
            int trackWidth = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
            // A zero-width track would make seekFromTouch divide by zero. The listener keeps the
            // DOWN event but does nothing with it.
            if (trackWidth <= 0) {
                return action == MotionEvent.ACTION_DOWN;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    seeking = true;
                    setDraggingState(true);
                    seekFromTouch(event.getX(), trackWidth, v.getPaddingLeft());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    seekFromTouch(event.getX(), trackWidth, v.getPaddingLeft());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // UP and CANCEL both commit the last position computed from the finger, so a
                    // cancelled drag still seeks.
                    seekTo(position);
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Maps a touch x to seconds. Example: paddingLeft 20, trackWidth 400, duration 240 and x=220
     * give safeX 200 and round(200/400*240) = 120 s. A touch left of the track clamps to 0 and one
     * past it clamps to the duration.
     */
    private void seekFromTouch(float x, int trackWidth, int paddingLeft) {
        float safeX = Math.max(0f, Math.min(x - paddingLeft, trackWidth));
        int seekPosition = Math.round(safeX / trackWidth * duration);
        position = Math.max(0, Math.min(seekPosition, duration));
        progressBar.setProgress(position);
        updateTimeLabels();
    }

    /**
     * Ends drag mode, clamps the target into [0, duration], repaints, and sends the position to
     * the service in milliseconds (120 s becomes 120000). With no controller, only the UI moves.
     */
    private void seekTo(int target) {
        seeking = false;
        setDraggingState(false);
        position = Math.max(0, Math.min(target, duration));
        progressBar.setProgress(position);
        updateTimeLabels();
        if (mediaController != null) {
            mediaController.getTransportControls().seekTo(position * 1000L);
        }
    }

    /**
     * During a drag, the action buttons are hidden and the current/total time labels are shown in
     * their place.
     */
    private void setDraggingState(boolean dragging) {
        actionContainer.setVisibility(dragging ? GONE : VISIBLE);
        dragTimeContainer.setVisibility(dragging ? VISIBLE : GONE);
    }

    private void updateTimeLabels() {
        dragCurrentTime.setText(formatTime(position));
        dragTotalTime.setText(formatTime(duration));
    }

    // Enlarges the play and list buttons' touch areas by 12dp on each side.
    private void expandTouchArea() {
        // The delegates are built in a posted runnable so that layout has run and the hit rects
        // are real. Each rect is converted into rootView's coordinates and grown by 12dp, and both
        // delegates are wrapped in CompositeTouchDelegate because a parent holds one
        // TouchDelegate. If either area is not visible, any previous delegate is removed.
        if (!(rootView instanceof ViewGroup) || playTouchArea == null || listTouchArea == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) rootView;
        parent.post(() -> {
            if (playTouchArea.getVisibility() == VISIBLE && listTouchArea.getVisibility() == VISIBLE) {
                Rect playRect = new Rect();
                Rect listRect = new Rect();
                playTouchArea.getHitRect(playRect);
                listTouchArea.getHitRect(listRect);
                parent.offsetDescendantRectToMyCoords(playTouchArea, playRect);
                parent.offsetDescendantRectToMyCoords(listTouchArea, listRect);
                int padding = dpToPx(12);
                expandRect(playRect, padding);
                expandRect(listRect, padding);
                TouchDelegate playDelegate = new TouchDelegate(playRect, playTouchArea);
                TouchDelegate listDelegate = new TouchDelegate(listRect, listTouchArea);
                parent.setTouchDelegate(new CompositeTouchDelegate(parent, playDelegate, listDelegate));
                return;
            }
            parent.setTouchDelegate(null);
        });
    }

    private void expandRect(Rect rect, int padding) {
        rect.left -= padding;
        rect.top -= padding;
        rect.right += padding;
        rect.bottom += padding;
    }

    /**
     * A null song resets the whole bar. Otherwise the title falls back to a placeholder when
     * blank, and the current duration is kept because the Song's duration is not read here; the
     * next metadata update supplies the real value. With resetProgress the position becomes 0,
     * which is used after the current song is removed from the queue.
     */
    private void applySong(PlaylistQueue.Song song, boolean resetProgress) {
        if (song == null) {
            resetPlaybackState();
            return;
        }
        int targetPosition = resetProgress ? 0 : position;
        String displayTitle = trimOrEmpty(song.getTitle());
        if (TextUtils.isEmpty(displayTitle)) {
            displayTitle = "未命名歌曲";
        }
        String displayArtist = trimOrEmpty(song.getArtist());
        applyPlayback(song.getId(), displayTitle, displayArtist, duration, targetPosition);
    }

    /**
     * The queue's cover URL wins only when non-empty. Otherwise coverUrl keeps whatever the last
     * metadata callback set.
     */
    private void syncCoverUrl() {
        PlaylistQueue.Song currentSong = PlaylistQueue.getInstance().getCurrentSong();
        if (currentSong != null && !TextUtils.isEmpty(currentSong.getCoverUrl())) {
            coverUrl = currentSong.getCoverUrl();
        }
    }

    /**
     * Builds the marquee text. Only one of title and artist gives that part alone; both give
     * "title - artist", with the title white and the separator and artist grey. Three ideographic
     * spaces (U+3000) pad the end. Example: "Abc" and "X" give the white span [0,3) and the grey
     * span from 3 to the end. setSelected(true) is what lets a TextView marquee scroll.
     */
    private void updateTitleText() {
        if (titleView == null) {
            return;
        }
        String title = trimOrEmpty(songTitle);
        String artist = trimOrEmpty(artistName);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(artist)) {
            titleView.setText("");
            return;
        }
        CharSequence content;
        if (TextUtils.isEmpty(artist)) {
            content = title + "\u3000\u3000\u3000";
        } else if (TextUtils.isEmpty(title)) {
            content = artist + "\u3000\u3000\u3000";
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(title)
                    .append(" - ")
                    .append(artist)
                    .append("\u3000\u3000\u3000");
            int titleEnd = title.length();
            int separatorStart = titleEnd;
            int artistStart = separatorStart + 3;
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ffffff)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int secondarySpanEnd = separatorStart + 3 + artist.length();
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_999999)), separatorStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_999999)), artistStart, secondarySpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content = builder;
        }
        titleView.setText(content);
        titleView.setSelected(true);
    }

    /**
     * A blank URL shows the placeholder drawable instead of calling the loader, so a stale cover
     * does not stay after a reset.
     */
    private void loadCover(String url) {
        if (coverImage == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            coverImage.setImageResource(R.drawable.bg_music_floating_cover_placeholder);
            return;
        }
        ImageLoader.loadRounded(getContext(), coverImage, url, 16f);
    }

    /**
     * Builds the animator lazily: one turn every 20 s, repeating without end, at constant speed.
     * On API 19 and above, a paused animator is resumed so the disc continues from its current
     * angle; otherwise it starts only if not already started, which avoids jumping back to 0° on
     * repeated play states.
     */
    private void startCoverRotation() {
        if (coverRotate == null) {
            return;
        }
        if (coverAnimator == null) {
            coverAnimator = ObjectAnimator.ofFloat(coverRotate, View.ROTATION, 0f, 360f);
            coverAnimator.setDuration(20000L);
            coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
            coverAnimator.setInterpolator(new LinearInterpolator());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && coverAnimator.isPaused()) {
            coverAnimator.resume();
        } else if (!coverAnimator.isStarted()) {
            coverAnimator.start();
        }
    }

    /**
     * Pausing keeps the current angle for a later resume. Below API 19 there is no pause, so the
     * disc keeps spinning.
     */
    private void pauseCoverRotation() {
        if (coverAnimator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && coverAnimator.isRunning()) {
            coverAnimator.pause();
        }
    }

    /**
     * Cancelling discards the animator so the next start builds a fresh one, and resets the view
     * to 0° so a reattached bar does not show a half-turned cover.
     */
    private void cancelCoverAnimation() {
        if (coverAnimator != null) {
            coverAnimator.cancel();
            coverAnimator = null;
        }
        if (coverRotate != null) {
            coverRotate.setRotation(0f);
        }
    }

    /**
     * Called from the constructor. If the queue yields no item, all displayed fields are cleared,
     * which also hides the bar.
     */
    private void syncPlaybackState() {
        if (!playFromQueue()) {
            resetPlaybackState();
        }
    }

    /**
     * Central sink for song changes from the queue, metadata and removals. A non-empty id moves
     * the queue's pointer to that song. The duration is floored at 1 so the progress bar's max is
     * never 0 and the seek math has a positive range. The position is clamped: 300 s against a 240
     * s duration shows 240. It also leaves drag mode and re-evaluates visibility.
     */
    public void applyPlayback(String songId, String title, String artist, int durationSeconds, int currentSeconds) {
        this.songId = trimOrEmpty(songId);
        if (!TextUtils.isEmpty(this.songId)) {
            PlaylistQueue.getInstance().seekToSong(this.songId);
        }
        songTitle = title;
        artistName = artist;
        syncCoverUrl();
        duration = Math.max(durationSeconds, 1);
        position = Math.max(0, Math.min(currentSeconds, duration));
        updateTitleText();
        loadCover(coverUrl);
        progressBar.setMax(duration);
        progressBar.setProgress(position);
        updateTimeLabels();
        setDraggingState(false);
        updateVisibility();
    }

    /**
     * Clears every displayed field, stops the disc at its angle, snaps the title back, and sets
     * the progress max to 1 (max(0,1)). With the queue empty, updateVisibility then hides the bar.
     */
    private void resetPlaybackState() {
        songId = "";
        songTitle = "";
        artistName = "";
        coverUrl = "";
        duration = 0;
        position = 0;
        playing = false;
        pauseCoverRotation();
        updateSwipeOffset(false);
        progressBar.setMax(Math.max(duration, 1));
        progressBar.setProgress(0);
        updateTitleText();
        loadCover("");
        updateTimeLabels();
        updateVisibility();
    }

    /**
     * Resolves which Song the full player should open. If the requested id is already current, or
     * seekToSong reports success, the queue's current song is used. Otherwise the queue is
     * replaced by a single minimal Song built from the given id, title and artist. Nothing happens
     * when both title and artist are blank. The panel is dismissed before navigation, and optional
     * extras are added only when they hold data.
     */
    private void openPlayer(String currentSongId, String title, String artist) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(artist)) {
            return;
        }
        String resolvedSongId = trimOrEmpty(currentSongId);
        PlaylistQueue playlistQueue = PlaylistQueue.getInstance();
        PlaylistQueue.Song currentQueueSong = playlistQueue.getCurrentSong();
        boolean switchedToRequestedSong = !TextUtils.isEmpty(resolvedSongId)
                && currentQueueSong != null
                && TextUtils.equals(resolvedSongId, trimOrEmpty(currentQueueSong.getId()));
        if (!switchedToRequestedSong && !TextUtils.isEmpty(resolvedSongId)) {
            switchedToRequestedSong = playlistQueue.seekToSong(resolvedSongId);
        }
        PlaylistQueue.Song resolvedSong = playlistQueue.getCurrentSong();
        if (!switchedToRequestedSong) {
            resolvedSong = PlaylistQueue.Song.createWithAlbum(resolvedSongId, title, artist, "", "", "", 0, 0);
            playlistQueue.replaceWith(resolvedSong);
        }
        if (!TextUtils.isEmpty(resolvedSongId)) {
            songId = resolvedSongId;
        }
        dismissPlaylistPanel();
        Postcard postcard = ARouter.getInstance().build("/music/player/activity")
                .withString("songTitle", title)
                .withString("artistName", artist)
                .withString("albumName", resolvedSong == null ? "" : resolvedSong.getAlbumName())
                .withString("playUrl", resolvedSong == null ? "" : resolvedSong.getPlayUrl());
        if (!TextUtils.isEmpty(resolvedSongId)) {
            postcard.withString("songId", resolvedSongId);
        }
        // The source pair is passed only for a positive source id, so songs with no known origin
        // do not send a zero id.
        if (resolvedSong != null && resolvedSong.getSourceId() > 0) {
            postcard.withInt("sourceId", resolvedSong.getSourceId())
                    .withInt("sourceType", resolvedSong.getSourceType());
        }
        if (resolvedSong != null) {
            if (!TextUtils.isEmpty(resolvedSong.getCoverUrl())) {
                postcard.withString("coverUrl", resolvedSong.getCoverUrl());
            }
            if (!TextUtils.isEmpty(resolvedSong.getUploaderName())) {
                postcard.withString("uploaderName", resolvedSong.getUploaderName());
            }
            if (!TextUtils.isEmpty(resolvedSong.getUploaderAvatarUrl())) {
                postcard.withString("uploaderAvatarUrl", resolvedSong.getUploaderAvatarUrl());
            }
        }
        postcard.navigation();
    }

    /**
     * Each open* helper records the panel tab to come back to before dismissing the panel, because
     * dismissing clears panel state, and dismisses before navigating so the dialog does not sit
     * over the new screen. The singer route receives the item's alias and count label as its
     * subtitle and album count.
     */
    private void openSingerDetail(FavoriteItem item) {
        saveStateAndAttach(PanelTab.FAVORITE, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/singer_detail/activity")
                .withString("singerId", FavoriteItem.getId(item))
                .withString("singerName", FavoriteItem.getTitle(item))
                .withString("singerAlias", TextUtils.isEmpty(FavoriteItem.getAlias(item)) ? "" : FavoriteItem.getAlias(item))
                .withString("albumCount", FavoriteItem.getCountLabel(item))
                .navigation();
    }

    /**
     * Album favorites store the artist name in the alias field (see toFavoriteItem), so that field
     * is sent as artistName.
     */
    private void openAlbumDetail(FavoriteItem item) {
        saveStateAndAttach(PanelTab.FAVORITE, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/album_detail/activity")
                .withString("albumId", FavoriteItem.getId(item))
                .withString("albumName", FavoriteItem.getTitle(item))
                .withString("artistName", TextUtils.isEmpty(FavoriteItem.getAlias(item)) ? "" : FavoriteItem.getAlias(item))
                .withString("songCount", FavoriteItem.getCountLabel(item))
                .navigation();
    }

    /**
     * History albums carry their artist in HistoryEntry.artist; the id is trimmed again here
     * before being used as albumId.
     */
    private void openHistoryAlbum(HistoryEntry album) {
        saveStateAndAttach(PanelTab.HISTORY, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/album_detail/activity")
                .withString("albumId", trimOrEmpty(HistoryEntry.getId(album)))
                .withString("albumName", HistoryEntry.getTitle(album))
                .withString("artistName", TextUtils.isEmpty(HistoryEntry.getArtist(album)) ? "" : HistoryEntry.getArtist(album))
                .withString("songCount", HistoryEntry.getCountLabel(album))
                .navigation();
    }

    /**
     * A history playlist has a null artist (see loadHistory), so the subtitle falls back to a
     * fixed label in that case.
     */
    private void openHistoryPlaylist(HistoryEntry playlist) {
        saveStateAndAttach(PanelTab.HISTORY, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/playlist_detail/activity")
                .withString("playlistId", trimOrEmpty(HistoryEntry.getId(playlist)))
                .withString("playlistName", HistoryEntry.getTitle(playlist))
                .withString("playlistSubtitle", TextUtils.isEmpty(HistoryEntry.getArtist(playlist)) ? "最近播放" : HistoryEntry.getArtist(playlist))
                .withString("songCount", HistoryEntry.getCountLabel(playlist))
                .navigation();
    }

    /**
     * User-made playlists go to the same detail route as collected ones but use the userPlaylistId
     * key plus isUserPlaylist=true, and their subtitle comes from the detail field.
     */
    private void openMyPlaylist(FavoriteItem item) {
        saveStateAndAttach(PanelTab.FAVORITE, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/playlist_detail/activity")
                .withString("userPlaylistId", FavoriteItem.getId(item))
                .withBoolean("isUserPlaylist", true)
                .withString("playlistName", FavoriteItem.getTitle(item))
                .withString("playlistSubtitle", TextUtils.isEmpty(FavoriteItem.getDetail(item)) ? "" : FavoriteItem.getDetail(item))
                .withString("songCount", FavoriteItem.getCountLabel(item))
                .navigation();
    }

    private void openPlaylistDetail(FavoriteItem item) {
        saveStateAndAttach(PanelTab.FAVORITE, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/playlist_detail/activity")
                .withString("playlistId", FavoriteItem.getId(item))
                .withString("playlistName", FavoriteItem.getTitle(item))
                .withString("playlistSubtitle", TextUtils.isEmpty(FavoriteItem.getDetail(item)) ? "" : FavoriteItem.getDetail(item))
                .withString("songCount", FavoriteItem.getCountLabel(item))
                .navigation();
    }

    /**
     * The song id comes from, in order: the row's id, the bar's songId, then the queue's current
     * song. The return state is saved and the panel dismissed before the id check, so when all
     * three are blank the toast shows with the panel already closed.
     */
    private void openRelatedSongs(String currentSongId) {
        saveStateAndAttach(PanelTab.CURRENT, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        String targetId = trimOrEmpty(currentSongId);
        if (TextUtils.isEmpty(targetId)) {
            targetId = songId;
        }
        if (TextUtils.isEmpty(targetId)) {
            PlaylistQueue.Song currentSong = PlaylistQueue.getInstance().getCurrentSong();
            targetId = currentSong == null ? "" : trimOrEmpty(currentSong.getId());
        }
        if (TextUtils.isEmpty(targetId)) {
            ToastUtils2.showToast("当前歌曲ID缺失，暂无法查看相关音乐");
            return;
        }
        ARouter.getInstance().build("/music/related/activity")
                .withString("songId", targetId)
                .navigation();
    }

    /**
     * Only positive numeric ids can be passed to the selection screen. Rows with ids like "abc" or
     * "0" are skipped, and a row without a title is labelled with a fixed prefix plus its id. If
     * nothing survives, a toast is shown and the panel stays open, since state is saved only after
     * the check.
     */
    private void openSongSelect() {
        if (findActivity() == null) {
            return;
        }
        reloadQueueItems();
        ArrayList<Integer> songIds = new ArrayList<>();
        ArrayList<String> songTitles = new ArrayList<>();
        for (QueueItem item : queueItems) {
            int songId = parseSongId(QueueItem.getId(item));
            if (songId > 0) {
                songIds.add(songId);
                songTitles.add(TextUtils.isEmpty(QueueItem.getTitle(item)) ? "歌曲 " + songId : QueueItem.getTitle(item));
            }
        }
        if (songIds.isEmpty()) {
            ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        saveStateAndAttach(PanelTab.CURRENT, historySubTab, favoriteTab);
        dismissPlaylistPanel();
        ARouter.getInstance().build("/music/favorite_song_select/activity")
                .withIntegerArrayList("songIds", songIds)
                .withStringArrayList("songTitles", songTitles)
                .withBoolean("preselectAll", true)
                .navigation();
    }

    /**
     * BUFFERING and CONNECTING count as playing, so the pause icon and the cover rotation stay on
     * while a track is loading.
     */
    private boolean isPlayingState(int currentState) {
        return currentState == PlaybackStateCompat.STATE_PLAYING
                || currentState == PlaybackStateCompat.STATE_BUFFERING
                || currentState == PlaybackStateCompat.STATE_CONNECTING;
    }

    /**
     * At most one browser per view. The field is assigned before connect so that onConnected's
     * null check passes. MediaBrowserCompat.connect throws IllegalStateException when the browser
     * is not in the disconnected state; that is swallowed here.
     */
    private void connectMediaBrowser() {
        if (mediaBrowser != null) {
            return;
        }
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        ComponentName componentName = new ComponentName(activity, MusicPlaybackService.class);
        mediaBrowser = new MediaBrowserCompat(activity, componentName, connectionCallback, null);
        try {
            mediaBrowser.connect();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Unregisters the controller callback first so no updates arrive after the browser is gone. A
     * disconnect failure is ignored, and both fields are cleared so connectMediaBrowser can build
     * a new browser later.
     */
    private void releaseMediaConnection() {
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
     * On connect, a controller is built from the session token and the callback registered. The
     * current metadata and state are then replayed by hand, because controller callbacks fire only
     * on later changes and the bar would otherwise stay stale until the next track event.
     */
    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            if (mediaBrowser == null) {
                return;
            }
            mediaController = new MediaControllerCompat(getContext(), mediaBrowser.getSessionToken());
            mediaController.registerCallback(controllerCallback);
            controllerCallback.onMetadataChanged(mediaController.getMetadata());
            controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
        }

        @Override
        public void onConnectionSuspended() {
            if (mediaController != null) {
                mediaController.unregisterCallback(controllerCallback);
                mediaController = null;
            }
        }

        @Override
        public void onConnectionFailed() {
            mediaController = null;
        }
    };

    /**
     * Metadata updates refresh the cover when art is given. The duration is converted from ms to s
     * (215400 ms gives 215 s) and falls back to the current duration when absent. applyPlayback
     * runs only if a title or artist is present, with blanks filled from the current values and
     * the position unchanged. The open queue list is refreshed so its highlight follows the track.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata == null) {
                return;
            }
            String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
            String artist = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            String art = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
            if (!TextUtils.isEmpty(art)) {
                coverUrl = art;
                loadCover(coverUrl);
            }
            long durationMs = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            int durationSeconds = durationMs > 0 ? (int) (durationMs / 1000L) : duration;
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(artist)) {
                applyPlayback(mediaId,
                        TextUtils.isEmpty(title) ? songTitle : title,
                        TextUtils.isEmpty(artist) ? artistName : artist,
                        durationSeconds,
                        position);
            }
            updateSwipeOffset(false);
            if (playlistOpen) {
                refreshQueue();
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            if (state == null) {
                return;
            }
            playing = isPlayingState(state.getState());
            if (!seeking) {
                position = Math.max(0, (int) (state.getPosition() / 1000));
                progressBar.setProgress(position);
                updateTimeLabels();
            }
            if (playButtonIcon != null) {
                playButtonIcon.setImageResource(playing
                        ? R.drawable.ic_music_floating_pause
                        : R.mipmap.ic_music_floating_play);
            }
            if (playing) {
                startCoverRotation();
            } else {
                pauseCoverRotation();
            }
            if (playlistOpen) {
                updatePlayingState();
            }
        }
    };

    /**
     * A fresh Dialog and panel are inflated on each open; a second call while one is showing is
     * ignored. Tabs reset to defaults unless a restore is pending, and the history and favorite
     * data and paging are wiped so each open reloads from page 1. The window fills the screen with
     * a transparent background and no dim, because the panel layout has its own mask view that
     * dismisses on tap.
     */
    private void showPlaylistDialog() {
        Activity activity = findActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (playlistDialog != null && playlistDialog.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View panel = LayoutInflater.from(activity).inflate(R.layout.dialog_music_playlist, null, false);
        if (!restoreOnAttach) {
            currentTab = PanelTab.CURRENT;
            historySubTab = HistoryTab.PLAYLIST;
            favoriteTab = FavoriteTab.MY_PLAYLIST;
        }
        restoreOnAttach = false;
        clearHistoryLists();
        resetFavoriteState();
        bindPlaylistPanel(panel, dialog);
        dialog.setContentView(panel);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Mirrors dismissPlaylistPanel's cleanup for dismissals that do not go through it (back
        // press, outside tap, mask tap), then shows the mini-player again.
        dialog.setOnDismissListener(d -> {
            playlistDialog = null;
            playlistPanelView = null;
            historyRefreshLayout = null;
            favoriteScrollBound = false;
            cancelHistoryRequests();
            cancelFavoriteRequests();
            releasePlaylistViews();
            playlistOpen = false;
            updateVisibility();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
        playlistDialog = dialog;
        playlistOpen = true;
        updateVisibility();
        dialog.show();
        // The first load is posted to run after show(). loadHistory and loadFavoriteTab return
        // early unless the dialog is showing. The CURRENT tab needs no request since its list
        // comes from the local queue.
        panel.post(() -> {
            if (currentTab == PanelTab.HISTORY) {
                loadHistory(historySubTab, true);
            } else if (currentTab == PanelTab.FAVORITE) {
                loadFavoriteTab(favoriteTab, true);
            }
        });
    }

    /**
     * Panel references are dropped and requests cancelled first, so no callback can render into a
     * dying panel. A showing dialog is dismissed, and its dismiss listener clears playlistOpen.
     * For a dialog that is not showing, or no dialog at all, the flag is cleared here so the bar
     * can reappear.
     */
    private void dismissPlaylistPanel() {
        playlistPanelView = null;
        historyRefreshLayout = null;
        favoriteScrollBound = false;
        cancelHistoryRequests();
        cancelFavoriteRequests();
        releasePlaylistViews();
        Dialog dialog = playlistDialog;
        if (dialog == null) {
            if (playlistOpen) {
                playlistOpen = false;
                updateVisibility();
            }
            return;
        }
        playlistDialog = null;
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            playlistOpen = false;
            updateVisibility();
        }
    }

    /**
     * Detaches the drag helper from the recycler before dropping the references, so the next
     * setupCurrentPlaylistRecycler builds a new adapter and helper for the new panel.
     */
    private void releasePlaylistViews() {
        if (itemTouchHelper != null && playlistRecycler != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        playlistAdapter = null;
        itemTouchHelper = null;
        playlistRecycler = null;
    }

    /**
     * Visible only when all three hold: on the music route, the queue has a current song and at
     * least one entry, and the panel is closed.
     */
    private void updateVisibility() {
        setVisibility(onMusicRoute && hasPlayableQueue() && !playlistOpen ? VISIBLE : GONE);
    }

    /**
     * Animated reset is for a released swipe; the immediate reset is for state changes such as a
     * new track or a reset.
     */
    private void updateSwipeOffset(boolean animate) {
        if (titleSwipeContent == null) {
            return;
        }
        if (animate) {
            animateSwipeReset();
        } else {
            titleSwipeContent.setTranslationX(0f);
        }
    }

    /**
     * Springs the title content back to 0 over 180 ms, slowing toward the end. ACTION_DOWN cancels
     * this animation so a new drag starts from the current offset.
     */
    private void animateSwipeReset() {
        if (titleSwipeContent == null) {
            return;
        }
        titleSwipeContent.animate()
                .translationX(0f)
                .setDuration(180L)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Zero-padded minutes and seconds: 125 gives "02:05", 0 gives "00:00", and 6000 gives
     * "100:00", since the minutes are not capped.
     */
    private String formatTime(int seconds) {
        int minutes = seconds / 60;
        int remainSeconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainSeconds);
    }

    /**
     * Rebuilds queueItems from a snapshot. An out-of-range index is treated as 0 for a non-empty
     * queue (index 7 of 3 songs marks song 0 as playing). Null songs are skipped but the loop
     * index is kept, so each item's index is its real queue position. With an empty queue but a
     * displayed title, one fallback item with index -1 is added; the play and remove paths ignore
     * index -1.
     */
    private void reloadQueueItems() {
        queueItems.clear();
        PlaylistQueue.QueueSnapshot snapshot = PlaylistQueue.getInstance().snapshot();
        List<PlaylistQueue.Song> songs = snapshot.getSongs();
        int currentIndex = snapshot.getIndex();
        if (currentIndex < 0 || currentIndex >= songs.size()) {
            currentIndex = songs.isEmpty() ? -1 : 0;
        }
        for (int index = 0; index < songs.size(); index++) {
            PlaylistQueue.Song song = songs.get(index);
            if (song == null) {
                continue;
            }
            QueueItem item = new QueueItem(
                    song.getId(),
                    song.getTitle(),
                    song.getArtist(),
                    index,
                    index == currentIndex);
            queueItems.add(item);
        }
        if (queueItems.isEmpty() && (!TextUtils.isEmpty(songTitle) || !TextUtils.isEmpty(artistName))) {
            queueItems.add(new QueueItem(songId, songTitle, artistName, -1, true));
        }
    }

    /**
     * Only acts while a panel is bound. It updates the count and builds the list on first use,
     * otherwise refills the adapter, and then syncs the collect/clear buttons with the fresh
     * queue.
     */
    private void refreshQueue() {
        if (playlistPanelView == null) {
            return;
        }
        TextView countView = playlistPanelView.findViewById(R.id.tv_playlist_current_count);
        RecyclerView recyclerView = playlistPanelView.findViewById(R.id.rv_playlist_items);
        reloadQueueItems();
        countView.setText(String.valueOf(queueItems.size()));
        if (recyclerView != null) {
            if (playlistAdapter == null) {
                setupCurrentPlaylistRecycler(recyclerView);
            } else {
                refreshPlaylistAdapter(recyclerView);
            }
        }
        updateCollectVisibility();
    }

    /**
     * Wires every control in a freshly inflated panel and records it as playlistPanelView, which
     * other methods use to tell whether a panel is live. The panel height is min(585dp, screen
     * height minus 40dp); at density 3 on a 2000px screen that is min(1755, 1880) = 1755px.
     */
    private void bindPlaylistPanel(View panel, Dialog dialog) {
        View maskView = panel.findViewById(R.id.view_playlist_mask);
        View collectAllView = panel.findViewById(R.id.layout_playlist_collect_all);
        View clearView = panel.findViewById(R.id.layout_playlist_clear);
        View panelContainer = panel.findViewById(R.id.layout_playlist_panel);
        View tabCurrent = panel.findViewById(R.id.layout_playlist_tab_current);
        View tabHistory = panel.findViewById(R.id.layout_playlist_tab_history);
        View tabFavorite = panel.findViewById(R.id.layout_playlist_tab_favorite);
        View historyPlaylist = panel.findViewById(R.id.tv_playlist_history_playlist);
        View historyAlbum = panel.findViewById(R.id.tv_playlist_history_album);
        View historySong = panel.findViewById(R.id.tv_playlist_history_song);
        View favoriteMyPlaylist = panel.findViewById(R.id.tv_playlist_favorite_my_playlist);
        View favoritePlaylist = panel.findViewById(R.id.tv_playlist_favorite_playlist);
        View favoriteAlbum = panel.findViewById(R.id.tv_playlist_favorite_album);
        View favoriteArtist = panel.findViewById(R.id.tv_playlist_favorite_artist);
        View modeOrder = panel.findViewById(R.id.layout_playlist_mode_order);
        View modeSingle = panel.findViewById(R.id.layout_playlist_mode_single);
        View modeShuffle = panel.findViewById(R.id.layout_playlist_mode_shuffle);
        TextView currentCount = panel.findViewById(R.id.tv_playlist_current_count);
        RecyclerView recyclerView = panel.findViewById(R.id.rv_playlist_items);
        playlistPanelView = panel;
        initHistoryRefresh(panel);
        ViewGroup.LayoutParams panelParams = panelContainer.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int maxHeight = screenHeight - dpToPx(40);
        panelParams.height = Math.min(dpToPx(585), maxHeight);
        panelContainer.setLayoutParams(panelParams);
        reloadQueueItems();
        currentCount.setText(String.valueOf(queueItems.size()));
        maskView.setOnClickListener(v -> dialog.dismiss());
        if (collectAllView != null) {
            collectAllView.setOnClickListener(v -> openSongSelect());
        }
        if (clearView != null) {
            clearView.setOnClickListener(v -> confirmClearPlaylist());
        }
        // Re-selecting CURRENT or FAVORITE is ignored. Selecting HISTORY, even again, resets the
        // sub-tab to PLAYLIST and reloads page 1.
        tabCurrent.setOnClickListener(v -> {
            if (currentTab == PanelTab.CURRENT) {
                return;
            }
            currentTab = PanelTab.CURRENT;
            bindPanelTabs(panel);
        });
        tabHistory.setOnClickListener(v -> {
            currentTab = PanelTab.HISTORY;
            historySubTab = HistoryTab.PLAYLIST;
            bindPanelTabs(panel);
            loadHistory(historySubTab, true);
        });
        tabFavorite.setOnClickListener(v -> {
            if (currentTab == PanelTab.FAVORITE) {
                return;
            }
            currentTab = PanelTab.FAVORITE;
            bindPanelTabs(panel);
        });
        // Each history sub-tab first re-renders right away (clearing rows or showing the loading
        // footer) with the scroll reset, then requests page 1 for that sub-tab.
        historyPlaylist.setOnClickListener(v -> {
            historySubTab = HistoryTab.PLAYLIST;
            renderHistory(panel, true);
            loadHistory(historySubTab, true);
        });
        historyAlbum.setOnClickListener(v -> {
            historySubTab = HistoryTab.ALBUM;
            renderHistory(panel, true);
            loadHistory(historySubTab, true);
        });
        historySong.setOnClickListener(v -> {
            historySubTab = HistoryTab.SONG;
            renderHistory(panel, true);
            loadHistory(historySubTab, true);
        });
        // Favorite sub-tab switches re-render only. bindFavoriteView starts the first page itself
        // when that sub-tab has not loaded yet, so lists already fetched during this panel session
        // are reused.
        favoriteMyPlaylist.setOnClickListener(v -> {
            if (favoriteTab == FavoriteTab.MY_PLAYLIST) {
                return;
            }
            favoriteTab = FavoriteTab.MY_PLAYLIST;
            bindFavoriteView(panel);
        });
        favoritePlaylist.setOnClickListener(v -> {
            if (favoriteTab == FavoriteTab.PLAYLIST) {
                return;
            }
            favoriteTab = FavoriteTab.PLAYLIST;
            bindFavoriteView(panel);
        });
        favoriteAlbum.setOnClickListener(v -> {
            if (favoriteTab == FavoriteTab.ALBUM) {
                return;
            }
            favoriteTab = FavoriteTab.ALBUM;
            bindFavoriteView(panel);
        });
        favoriteArtist.setOnClickListener(v -> {
            if (favoriteTab == FavoriteTab.ARTIST) {
                return;
            }
            favoriteTab = FavoriteTab.ARTIST;
            bindFavoriteView(panel);
        });
        // Play-mode buttons write the mode to PlaybackModeStore and repaint the three icons.
        // Choosing the active mode does nothing.
        modeOrder.setOnClickListener(v -> {
            if (PlaybackModeStore.getInstance().getMode() == PlaybackModeStore.PlaybackMode.SEQUENTIAL) {
                return;
            }
            PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SEQUENTIAL);
            bindModeButtons(panel);
        });
        modeSingle.setOnClickListener(v -> {
            if (PlaybackModeStore.getInstance().getMode() == PlaybackModeStore.PlaybackMode.SINGLE_LOOP) {
                return;
            }
            PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SINGLE_LOOP);
            bindModeButtons(panel);
        });
        modeShuffle.setOnClickListener(v -> {
            if (PlaybackModeStore.getInstance().getMode() == PlaybackModeStore.PlaybackMode.RANDOM) {
                return;
            }
            PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.RANDOM);
            bindModeButtons(panel);
        });
        if (recyclerView != null) {
            setupCurrentPlaylistRecycler(recyclerView);
        }
        bindPanelTabs(panel);
        bindModeButtons(panel);
        updateCollectVisibility();
    }

    /**
     * Repaints the top tabs: recounts the queue, colours the selected label white, and shows only
     * the selected content area. The indicator is placed in a posted runnable, after layout, so
     * the label width and offsets are real; its start margin is the label's parent's left plus the
     * label's left. The selected history or favorite content is rendered at the end.
     */
    private void bindPanelTabs(View panel) {
        TextView topCurrent = panel.findViewById(R.id.tv_playlist_top_current);
        TextView currentCount = panel.findViewById(R.id.tv_playlist_current_count);
        TextView topHistory = panel.findViewById(R.id.tv_playlist_top_history);
        TextView topFavorite = panel.findViewById(R.id.tv_playlist_top_favorite);
        View indicator = panel.findViewById(R.id.view_playlist_top_indicator);
        View currentContent = panel.findViewById(R.id.layout_playlist_current_content);
        View historyContent = panel.findViewById(R.id.layout_playlist_history_content);
        View favoriteContent = panel.findViewById(R.id.layout_playlist_favorite_content);
        int normalColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        boolean currentSelected = currentTab == PanelTab.CURRENT;
        boolean historySelected = currentTab == PanelTab.HISTORY;
        boolean favoriteSelected = currentTab == PanelTab.FAVORITE;
        reloadQueueItems();
        currentCount.setText(String.valueOf(queueItems.size()));
        topCurrent.setTextColor(currentSelected ? Color.WHITE : normalColor);
        currentCount.setTextColor(currentSelected ? Color.WHITE : normalColor);
        topHistory.setTextColor(historySelected ? Color.WHITE : normalColor);
        topFavorite.setTextColor(favoriteSelected ? Color.WHITE : normalColor);
        currentContent.setVisibility(currentSelected ? View.VISIBLE : View.GONE);
        historyContent.setVisibility(historySelected ? View.VISIBLE : View.GONE);
        favoriteContent.setVisibility(favoriteSelected ? View.VISIBLE : View.GONE);
        TextView target = topCurrent;
        if (historySelected) {
            target = topHistory;
        } else if (favoriteSelected) {
            target = topFavorite;
        }
        View parent = (View) target.getParent();
        TextView finalTarget = target;
        indicator.post(() -> {
            ViewGroup.MarginLayoutParams indicatorParams = (ViewGroup.MarginLayoutParams) indicator.getLayoutParams();
            indicatorParams.width = finalTarget.getWidth();
            indicatorParams.setMarginStart(parent.getLeft() + finalTarget.getLeft());
            indicator.setLayoutParams(indicatorParams);
        });
        if (historySelected) {
            renderHistory(panel, true);
        } else if (favoriteSelected) {
            bindFavoriteView(panel);
        }
    }

    /**
     * Exactly one of the three icons shows its selected drawable, matching the mode
     * PlaybackModeStore reports.
     */
    private void bindModeButtons(View panel) {
        AppCompatImageView orderIcon = panel.findViewById(R.id.iv_playlist_mode_order);
        AppCompatImageView singleIcon = panel.findViewById(R.id.iv_playlist_mode_single);
        AppCompatImageView shuffleIcon = panel.findViewById(R.id.iv_playlist_mode_shuffle);
        PlaybackModeStore.PlaybackMode mode = PlaybackModeStore.getInstance().getMode();
        boolean orderSelected = mode == PlaybackModeStore.PlaybackMode.SEQUENTIAL;
        boolean singleSelected = mode == PlaybackModeStore.PlaybackMode.SINGLE_LOOP;
        boolean shuffleSelected = mode == PlaybackModeStore.PlaybackMode.RANDOM;
        orderIcon.setImageResource(orderSelected ? R.drawable.ic_music_playlist_order_selected
                : R.drawable.ic_music_playlist_order_unselected);
        singleIcon.setImageResource(singleSelected ? R.drawable.ic_music_playlist_single_selected
                : R.drawable.ic_music_playlist_single_unselected);
        shuffleIcon.setImageResource(shuffleSelected ? R.drawable.ic_music_playlist_shuffle_selected
                : R.drawable.ic_music_playlist_shuffle_unselected);
    }

    /**
     * Collect-all and clear hide when queueItems is empty. This relies on queueItems having just
     * been rebuilt by the caller.
     */
    private void updateCollectVisibility() {
        if (playlistPanelView == null) {
            return;
        }
        View collectAllView = playlistPanelView.findViewById(R.id.layout_playlist_collect_all);
        View clearView = playlistPanelView.findViewById(R.id.layout_playlist_clear);
        int visibility = queueItems.isEmpty() ? View.GONE : View.VISIBLE;
        if (collectAllView != null) {
            collectAllView.setVisibility(visibility);
        }
        if (clearView != null) {
            clearView.setVisibility(visibility);
        }
    }

    /**
     * Rebuilds every row of the favorite list on each call. The empty view appears only when a
     * load has finished with no items and no load is running, so a first load does not flash
     * "empty". When rows exist, the footer shows the tab's end-of-list text. A sub-tab that has
     * neither loaded nor is loading gets its page 1 requested at the end.
     */
    private void bindFavoriteView(View panel) {
        TextView myPlaylistTab = panel.findViewById(R.id.tv_playlist_favorite_my_playlist);
        TextView playlistTab = panel.findViewById(R.id.tv_playlist_favorite_playlist);
        TextView albumTab = panel.findViewById(R.id.tv_playlist_favorite_album);
        TextView artistTab = panel.findViewById(R.id.tv_playlist_favorite_artist);
        NestedScrollView scrollView = panel.findViewById(R.id.scroll_playlist_favorite);
        LinearLayout listLayout = panel.findViewById(R.id.layout_playlist_favorite_items);
        TextView footerView = panel.findViewById(R.id.tv_playlist_favorite_footer);
        int normalColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        myPlaylistTab.setTextColor(favoriteTab == FavoriteTab.MY_PLAYLIST ? Color.WHITE : normalColor);
        playlistTab.setTextColor(favoriteTab == FavoriteTab.PLAYLIST ? Color.WHITE : normalColor);
        albumTab.setTextColor(favoriteTab == FavoriteTab.ALBUM ? Color.WHITE : normalColor);
        artistTab.setTextColor(favoriteTab == FavoriteTab.ARTIST ? Color.WHITE : normalColor);
        listLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<FavoriteItem> list = getFavoriteItemsForCurrentTab();
        PagingState paging = favoritePaging.get(favoriteTab);
        View emptyView = panel.findViewById(R.id.layout_playlist_favorite_empty);
        boolean shouldShowEmpty = list.isEmpty() && paging != null && PagingState.isLoaded(paging) && !PagingState.isLoading(paging);
        if (emptyView != null) {
            emptyView.setVisibility(shouldShowEmpty ? View.VISIBLE : View.GONE);
        }
        listLayout.setVisibility(shouldShowEmpty ? View.GONE : View.VISIBLE);
        for (int index = 0; index < list.size(); index++) {
            FavoriteItem item = list.get(index);
            View itemView = inflater.inflate(R.layout.item_music_favorite_media, listLayout, false);
            LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            itemParams.topMargin = index == 0 ? 0 : dpToPx(12);
            itemView.setLayoutParams(itemParams);
            bindFavoriteItem(itemView, item, favoriteTab);
            listLayout.addView(itemView);
        }
        if (shouldShowEmpty || list.isEmpty()) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            footerView.setText(getFavoriteFooterText());
        }
        bindFavoriteScroll(scrollView);
        if (paging != null && !PagingState.isLoaded(paging) && !PagingState.isLoading(paging)) {
            loadFavoriteTab(favoriteTab, true);
        }
    }

    private List<FavoriteItem> getFavoriteItemsForCurrentTab() {
        List<FavoriteItem> list = favoriteItems.get(favoriteTab);
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * The view names and the FavoriteItem fields do not line up one to one: the alias view shows
     * detail, and the subtitle view shows alias. The secondary line is hidden for ARTIST,
     * MY_PLAYLIST and PLAYLIST, so only album rows can show it. The meta row hides when both the
     * count and the secondary text are blank.
     */
    private void bindFavoriteItem(View itemView, FavoriteItem item, FavoriteTab tab) {
        AppCompatImageView cover = itemView.findViewById(R.id.iv_playlist_favorite_cover);
        TextView title = itemView.findViewById(R.id.tv_playlist_favorite_title);
        TextView alias = itemView.findViewById(R.id.tv_playlist_favorite_alias);
        View metaRow = itemView.findViewById(R.id.layout_playlist_favorite_meta_row);
        TextView primary = itemView.findViewById(R.id.tv_playlist_favorite_primary);
        TextView secondary = itemView.findViewById(R.id.tv_playlist_favorite_secondary);
        TextView subtitle = itemView.findViewById(R.id.tv_playlist_favorite_subtitle);
        View deleteView = itemView.findViewById(R.id.layout_playlist_favorite_delete);
        cover.setBackground(createRoundedDrawable(FavoriteItem.getColor(item), 6f));
        if (TextUtils.isEmpty(FavoriteItem.getCover(item))) {
            cover.setImageDrawable(null);
        } else {
            ImageLoader.loadRounded(getContext(), cover, FavoriteItem.getCover(item), 6f);
        }
        title.setText(FavoriteItem.getTitle(item));
        setTextOrHide(alias, FavoriteItem.getDetail(item));
        setTextOrHide(primary, FavoriteItem.getCountLabel(item));
        setTextOrHide(secondary, FavoriteItem.getSecondary(item));
        setTextOrHide(subtitle, FavoriteItem.getAlias(item));
        if (metaRow != null) {
            boolean hasMeta = !TextUtils.isEmpty(FavoriteItem.getCountLabel(item)) || !TextUtils.isEmpty(FavoriteItem.getSecondary(item));
            metaRow.setVisibility(hasMeta ? View.VISIBLE : View.GONE);
        }
        if (tab == FavoriteTab.ARTIST || tab == FavoriteTab.MY_PLAYLIST || tab == FavoriteTab.PLAYLIST) {
            secondary.setVisibility(View.GONE);
        }
        title.setSelected(true);
        subtitle.setSelected(true);
        View finalDeleteView = deleteView != null ? deleteView : itemView;
        finalDeleteView.setOnClickListener(v -> confirmDeleteFavorite(item, tab));
        // Row clicks route by tab: album and artist to their detail screens, MY_PLAYLIST to the
        // user-playlist route, and PLAYLIST to the collected-playlist route.
        itemView.setOnClickListener(v -> {
            if (tab == FavoriteTab.ALBUM) {
                openAlbumDetail(item);
            } else if (tab == FavoriteTab.ARTIST) {
                openSingerDetail(item);
            } else if (tab == FavoriteTab.MY_PLAYLIST) {
                openMyPlaylist(item);
            } else {
                openPlaylistDetail(item);
            }
        });
    }

    /**
     * Blank ids fail with a toast before any dialog is shown. The confirmation text is chosen by
     * tab, with both playlist tabs sharing one message. The API call runs only after the user
     * confirms.
     */
    private void confirmDeleteFavorite(FavoriteItem item, FavoriteTab tab) {
        Activity activity = findActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(FavoriteItem.getId(item))) {
            ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_delete_failed));
            return;
        }
        int messageRes;
        switch (tab) {
            case ALBUM:
                messageRes = R.string.music_dialog_delete_album_confirm;
                break;
            case ARTIST:
                messageRes = R.string.music_dialog_delete_artist_confirm;
                break;
            default:
                messageRes = R.string.music_dialog_delete_playlist_confirm;
                break;
        }
        String message = ToastUtils3.getFormattedString(messageRes,
                FavoriteItem.getTitle(item) == null ? "" : FavoriteItem.getTitle(item));
        new ConfirmDialog.Builder(activity)
                .setMessage(message)
                .setConfirmListener(new ConfirmDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        deleteFavorite(item, tab);
                    }
                })
                .show();
    }

    /**
     * Any running favorite page load is cancelled first, since the two share favoriteRequest; that
     * also clears the loading flags. User playlists are deleted through deleteUserPlaylist; the
     * other tabs cancel a collection with the tab's type code.
     */
    private void deleteFavorite(FavoriteItem item, FavoriteTab tab) {
        if (TextUtils.isEmpty(FavoriteItem.getId(item))) {
            return;
        }
        cancelFavoriteRequests();
        if (tab == FavoriteTab.MY_PLAYLIST) {
            favoriteRequest = RetrofitHelper.getInstance().deleteUserPlaylist(FavoriteItem.getId(item))
                    .compose(RxSchedulers.io())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<MusicDeletePlaylistApiBean>() {
                        @Override
                        public void accept(MusicDeletePlaylistApiBean data) {
                            onFavoriteDeleted(item, tab);
                        }
                    }, new ErrorConsumer<RuntimeException>(new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            onFavoriteDeleteError(error);
                        }
                    }));
            return;
        }
        int type = favoriteType(tab);
        favoriteRequest = RetrofitHelper.getInstance().cancelCollect(type, FavoriteItem.getId(item))
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<MusicCollectActionApiBean>() {
                    @Override
                    public void accept(MusicCollectActionApiBean data) {
                        onFavoriteDeleted(item, tab);
                    }
                }, new ErrorConsumer<RuntimeException>(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        onFavoriteDeleteError(error);
                    }
                }));
    }

    /**
     * The item is removed from the cached list and the view rebuilt if that sub-tab is on screen.
     * FavoriteItem has no equals override, so removal matches the same instance the row was bound
     * with; if the list was refreshed in between, nothing is removed.
     */
    private void onFavoriteDeleted(FavoriteItem item, FavoriteTab tab) {
        List<FavoriteItem> list = favoriteItems.get(tab);
        if (list != null) {
            list.remove(item);
        }
        if (playlistPanelView != null && currentTab == PanelTab.FAVORITE && favoriteTab == tab) {
            bindFavoriteView(playlistPanelView);
        }
        ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_delete_success));
    }

    /**
     * Logs the failure and shows the generic delete-failed toast; the lists are left as they were.
     */
    private void onFavoriteDeleteError(Throwable error) {
        LogUtils.error("MusicFloatingPlayerView", "executeFavoriteDelete error, message="
                + (error == null ? "" : error.getMessage()));
        ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_delete_failed));
    }

    /**
     * For albums, the date line shows HistoryEntry.subtitle (the release date text) and the
     * subtitle line shows the artist. For playlists, the date line is hidden and the subtitle line
     * shows the updated-date text. Blank texts hide their views.
     */
    private void bindHistoryEntry(View itemView, HistoryEntry entry, HistoryTab tab) {
        AppCompatImageView cover = itemView.findViewById(R.id.iv_playlist_history_cover);
        TextView title = itemView.findViewById(R.id.tv_playlist_history_title);
        TextView count = itemView.findViewById(R.id.tv_playlist_history_count);
        TextView date = itemView.findViewById(R.id.tv_playlist_history_date);
        TextView subtitle = itemView.findViewById(R.id.tv_playlist_history_subtitle);
        cover.setBackground(createRoundedDrawable(HistoryEntry.getColor(entry), 6f));
        if (TextUtils.isEmpty(HistoryEntry.getCover(entry))) {
            cover.setImageDrawable(null);
        } else {
            ImageLoader.loadRounded(getContext(), cover, HistoryEntry.getCover(entry), 6f);
        }
        title.setText(HistoryEntry.getTitle(entry));
        count.setText(HistoryEntry.getCountLabel(entry));
        String dateText = tab == HistoryTab.ALBUM ? HistoryEntry.getSubtitle(entry) : null;
        String subtitleText = tab == HistoryTab.ALBUM ? HistoryEntry.getArtist(entry) : HistoryEntry.getSubtitle(entry);
        if (TextUtils.isEmpty(dateText)) {
            date.setVisibility(GONE);
        } else {
            date.setVisibility(VISIBLE);
            date.setText(dateText);
        }
        if (TextUtils.isEmpty(subtitleText)) {
            subtitle.setVisibility(GONE);
        } else {
            subtitle.setVisibility(VISIBLE);
            subtitle.setText(subtitleText);
        }
        itemView.setOnClickListener(v -> {
            if (tab == HistoryTab.ALBUM) {
                openHistoryAlbum(entry);
            } else {
                openHistoryPlaylist(entry);
            }
        });
    }

    private void bindHistorySong(View itemView, HistorySongItem item) {
        TextView title = itemView.findViewById(R.id.tv_playlist_history_song_title);
        View dot = itemView.findViewById(R.id.view_playlist_history_song_dot);
        TextView artist = itemView.findViewById(R.id.tv_playlist_history_song_artist);
        title.setText(HistorySongItem.getTitle(item));
        artist.setText(HistorySongItem.getArtist(item));
        dot.setBackground(createOvalDrawable(ContextCompat.getColor(getContext(), R.color.color_999999)));
        itemView.setOnClickListener(v -> playHistorySong(item));
    }

    /**
     * The song id must parse to a positive int. The trimmed numeric form goes into a minimal Song
     * with empty extras, which PlaybackControl.playSong receives along with the activity.
     */
    private void playHistorySong(HistorySongItem item) {
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        int parsedSongId = parseSongId(HistorySongItem.getId(item));
        if (parsedSongId <= 0) {
            ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        PlaybackControl.playSong(activity, PlaylistQueue.Song.createMinimal(
                String.valueOf(parsedSongId),
                HistorySongItem.getTitle(item),
                HistorySongItem.getArtist(item),
                "",
                "",
                0,
                0));
    }

    /**
     * Clearing runs only after the user confirms in ConfirmDialog.
     */
    private void confirmClearPlaylist() {
        Activity activity = findActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new ConfirmDialog.Builder(activity)
                .setMessage(ToastUtils3.getString3(R.string.music_dialog_clear_playlist_confirm))
                .setConfirmListener(new ConfirmDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        clearPlaylist();
                    }
                })
                .show();
    }

    /**
     * The queue is emptied first, so resetPlaybackState's visibility check sees it empty and hides
     * the bar. The service is told to stop, and the panel is dismissed last.
     */
    private void clearPlaylist() {
        PlaylistQueue.getInstance().clearQueue();
        Activity activity = findActivity();
        if (activity != null) {
            PlaybackControl.stopPlayback(activity);
        }
        resetPlaybackState();
        dismissPlaylistPanel();
    }

    /**
     * Builds the adapter, its listener and a drag-only ItemTouchHelper once per panel; later calls
     * just refill. Long-press dragging is turned off in the helper, and drags start from the
     * adapter's onLongPress callback. The swipe direction mask is 0, so rows cannot be swiped
     * away.
     */
    private void setupCurrentPlaylistRecycler(RecyclerView recyclerView) {
        if (playlistAdapter != null) {
            refreshPlaylistAdapter(recyclerView);
            return;
        }
        playlistRecycler = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        playlistAdapter = new PlaylistAdapter();
        playlistAdapter.setListener(new PlaylistAdapter.PlaylistListener() {
            @Override
            public void onPlayClick(PlaylistAdapter.PlaylistItem item) {
                playQueueItem(toQueueItem(item));
            }

            @Override
            public void onCollectClick(PlaylistAdapter.PlaylistItem item) {
                openCollectDialog(toQueueItem(item));
            }

            @Override
            public void onSourceClick(PlaylistAdapter.PlaylistItem item) {
                openRelatedSongs(item.id);
            }

            @Override
            public void onItemClick(PlaylistAdapter.PlaylistItem item) {
                playQueueIndex(toQueueItem(item));
            }

            @Override
            public void onLongPress(PlaylistAdapter.PlaylistViewHolder holder) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }

            @Override
            public void onRemoveClick(PlaylistAdapter.PlaylistItem item) {
                removeQueueItem(toQueueItem(item));
            }
        });
        recyclerView.setAdapter(playlistAdapter);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Each move step is mirrored in the adapter and in PlaylistQueue with the same
                // from/to positions, which keeps the two orders in step. Positions not bound to
                // the adapter cancel the move.
                int from = viewHolder.getBindingAdapterPosition();
                int to = target.getBindingAdapterPosition();
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                    return false;
                }
                if (playlistAdapter != null) {
                    playlistAdapter.moveItem(from, to);
                }
                PlaylistQueue.getInstance().moveSong(from, to);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            // After a drop the queue indices have shifted, so the count and the playing position
            // are recomputed from the queue.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                refreshQueueView();
            }

            // A dragged row gets a darker background and 6dp of elevation. On release, elevation
            // returns to 0 and the adapter's own background for that position is restored.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView.findViewById(R.id.layout_playlist_item_root);
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        itemView.setBackgroundColor(Color.parseColor("#2A2A2C"));
                        viewHolder.itemView.setTranslationZ(dpToPx(6));
                    } else {
                        viewHolder.itemView.setTranslationZ(0);
                        if (playlistAdapter != null) {
                            itemView.setBackgroundColor(playlistAdapter.getItemBackgroundColor(viewHolder.getBindingAdapterPosition()));
                        }
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        refreshPlaylistAdapter(recyclerView);
    }

    /**
     * Lighter than refreshPlaylistAdapter: it recounts and moves only the playing highlight to the
     * first item flagged playing (-1 when none), without rebinding rows.
     */
    private void refreshQueueView() {
        reloadQueueItems();
        if (playlistPanelView != null) {
            TextView countView = playlistPanelView.findViewById(R.id.tv_playlist_current_count);
            if (countView != null) {
                countView.setText(String.valueOf(queueItems.size()));
            }
        }
        if (playlistAdapter == null) {
            return;
        }
        int playingIndex = -1;
        for (int index = 0; index < queueItems.size(); index++) {
            if (QueueItem.isPlaying(queueItems.get(index))) {
                playingIndex = index;
                break;
            }
        }
        playlistAdapter.setPlayingPosition(playingIndex);
        updateCollectVisibility();
    }

    /**
     * Converts queueItems into adapter rows and hands over the current playing flag. If a row is
     * marked playing, it is scrolled to the top after the next layout pass, so an open panel
     * starts at the current song.
     */
    private void refreshPlaylistAdapter(RecyclerView recyclerView) {
        reloadQueueItems();
        List<PlaylistAdapter.PlaylistItem> items = new ArrayList<>();
        for (QueueItem item : queueItems) {
            items.add(new PlaylistAdapter.PlaylistItem(
                    QueueItem.getId(item),
                    QueueItem.getTitle(item),
                    QueueItem.getArtist(item),
                    QueueItem.getIndex(item),
                    QueueItem.isPlaying(item)));
        }
        if (playlistAdapter != null) {
            playlistAdapter.setItems(items, playing);
        }
        int playingIndex = -1;
        for (int index = 0; index < queueItems.size(); index++) {
            if (QueueItem.isPlaying(queueItems.get(index))) {
                playingIndex = index;
                break;
            }
        }
        if (playingIndex >= 0) {
            int target = playingIndex;
            recyclerView.post(() -> {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(target, 0);
                }
            });
        }
        updateCollectVisibility();
    }

    private void updatePlayingState() {
        if (playlistAdapter != null) {
            playlistAdapter.setPlaying(playing);
        }
    }

    /**
     * Reads the controller's live state instead of the cached field. While playing or loading it
     * pauses. Otherwise play is sent only if the queue has songs, and an empty queue gets a toast
     * instead.
     */
    private void togglePlayPause() {
        if (mediaController == null) {
            return;
        }
        PlaybackStateCompat state = mediaController.getPlaybackState();
        if (state != null && isPlayingState(state.getState())) {
            mediaController.getTransportControls().pause();
            return;
        }
        if (PlaylistQueue.getInstance().snapshot().getSongs().isEmpty()) {
            ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        mediaController.getTransportControls().play();
    }

    /**
     * Adapter rows carry the same five values as QueueItem, so the conversion copies them one to
     * one.
     */
    private QueueItem toQueueItem(PlaylistAdapter.PlaylistItem item) {
        return new QueueItem(item.id, item.title, item.artist, item.index, item.playing);
    }

    /**
     * The fallback item (index -1) cannot be removed. When the current song was removed, the bar
     * shows the new current song from 0 s and the service is started with its id. refreshQueue
     * runs before the empty-queue branch so the list shows the removal. An emptied queue stops the
     * service, resets the bar and shows a toast.
     */
    private void removeQueueItem(QueueItem item) {
        if (QueueItem.getIndex(item) < 0) {
            return;
        }
        PlaylistQueue playlistQueue = PlaylistQueue.getInstance();
        PlaylistQueue.RemoveResult removeResult = playlistQueue.removeAt(QueueItem.getIndex(item));
        if (!removeResult.isRemoved()) {
            return;
        }
        if (removeResult.wasCurrentRemoved()) {
            applySong(removeResult.getNewCurrent(), true);
            if (!removeResult.isQueueEmpty()) {
                startPlaybackService(removeResult.getNewCurrent() == null ? "" : removeResult.getNewCurrent().getId());
            }
        }
        refreshQueue();
        if (removeResult.isQueueEmpty()) {
            stopPlaybackService();
            resetPlaybackState();
            ToastUtils2.showToast(ToastUtils3.getString3(R.string.music_toast_queue_cleared));
        }
    }

    /**
     * Tapping the play control on the current row toggles pause/play. Other rows start playback at
     * their queue index, and index -1 is ignored.
     */
    private void playQueueItem(QueueItem item) {
        if (QueueItem.isPlaying(item)) {
            togglePlayPause();
            refreshQueue();
            return;
        }
        Activity activity = findActivity();
        if (activity == null || QueueItem.getIndex(item) < 0) {
            return;
        }
        PlaybackControl.playAt(activity, QueueItem.getIndex(item));
        refreshQueue();
    }

    /**
     * A whole-row tap always requests playback at the row's index, even for the current song,
     * unlike the play control above.
     */
    private void playQueueIndex(QueueItem item) {
        if (QueueItem.getIndex(item) < 0) {
            return;
        }
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        PlaybackControl.playAt(activity, QueueItem.getIndex(item));
        refreshQueue();
    }

    /**
     * Does not contact the service. It picks the item marked playing, or else the first one, and
     * repaints the bar from it while keeping the current duration and position. It returns false
     * for an empty queue with no displayed title.
     */
    private boolean playFromQueue() {
        reloadQueueItems();
        if (queueItems.isEmpty()) {
            return false;
        }
        QueueItem currentItem = null;
        for (QueueItem item : queueItems) {
            if (item != null && QueueItem.isPlaying(item)) {
                currentItem = item;
                break;
            }
        }
        if (currentItem == null) {
            currentItem = queueItems.get(0);
        }
        applyPlayback(QueueItem.getId(currentItem), QueueItem.getTitle(currentItem), QueueItem.getArtist(currentItem), duration, position);
        return true;
    }

    /**
     * Pull-to-refresh reloads page 1 of the visible history sub-tab. Load-more asks for the next
     * page, or marks the footer as finished when canLoadMoreHistory says there is nothing left.
     */
    private void initHistoryRefresh(View panel) {
        historyRefreshLayout = panel.findViewById(R.id.layout_refresh_playlist_history);
        if (historyRefreshLayout == null) {
            return;
        }
        historyRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getContext()));
        historyRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getContext()));
        historyRefreshLayout.setEnableLoadMore(true);
        historyRefreshLayout.resetNoMoreData();
        historyRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHistory(historySubTab, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!canLoadMoreHistory(historySubTab)) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                loadHistory(historySubTab, false);
            }
        });
    }

    /**
     * Requests need a showing panel. A load-more with nothing left, or one that arrives while
     * loading, just closes the footer. Any earlier history request is disposed, which also clears
     * every sub-tab's loading flag. A refresh asks for page 1 and re-enables hasMore; a load-more
     * asks for the stored page. The loading state is rendered before the request goes out.
     */
    private void loadHistory(HistoryTab tab, boolean refresh) {
        if (!isDialogShowing()) {
            return;
        }
        HistoryPagingState paging = historyPaging.get(tab);
        if (paging == null) {
            return;
        }
        if (!refresh && (!HistoryPagingState.hasMore(paging) || HistoryPagingState.isLoading(paging))) {
            if (historyRefreshLayout != null) {
                historyRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        cancelHistoryRequests();
        int requestPage = refresh ? 1 : HistoryPagingState.getPage(paging);
        HistoryPagingState.setLoading(paging, true);
        if (refresh) {
            HistoryPagingState.setHasMore(paging, true);
            if (historyRefreshLayout != null) {
                historyRefreshLayout.resetNoMoreData();
            }
        }
        if (playlistPanelView != null && currentTab == PanelTab.HISTORY && historySubTab == tab) {
            renderHistory(playlistPanelView, refresh);
        }
        int requestType = historyTypeId(tab);
        LogUtils.debug("MusicFloatingPlayerView", "getMusicPlayHistory request, type=" + requestType + ", page=" + requestPage + ", refresh=" + refresh);
        historyRequest = RetrofitHelper.getInstance().getPlayHistory(requestType, requestPage)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<MusicPlayHistoryApiBean>() {
                    @Override
                    public void accept(MusicPlayHistoryApiBean data) {
                        LogUtils.debug("MusicFloatingPlayerView", "getMusicPlayHistory success, type=" + requestType
                                + ", page=" + requestPage
                                + ", data=" + JSON_CODEC.toJson(data));
                        // On success, a refresh clears only this sub-tab's list before appending.
                        // Rendering happens only if the panel still shows this sub-tab, which can
                        // change while the request is in flight.
                        HistoryPagingState.setLoading(paging, false);
                        HistoryPagingState.setLoaded(paging, true);
                        if (refresh) {
                            if (tab == HistoryTab.SONG) {
                                historySongs.clear();
                            } else if (tab == HistoryTab.ALBUM) {
                                historyAlbums.clear();
                            } else {
                                historyPlaylists.clear();
                            }
                        }
                        List<MusicPlayHistoryApiBean.HistoryItem> items = data == null ? new ArrayList<>() : data.getList();
                        if (tab == HistoryTab.SONG) {
                            for (MusicPlayHistoryApiBean.HistoryItem item : items) {
                                if (item == null) {
                                    continue;
                                }
                                String title = trimOrEmpty(item.getTitle());
                                // Song rows take the first positive numeric id among resourceId,
                                // songId and id, and blank titles get a placeholder.
                                String resolvedSongId = resolveHistorySongId(item);
                                historySongs.add(new HistorySongItem(resolvedSongId, TextUtils.isEmpty(title) ? "未命名歌曲" : title, trimOrEmpty(item.getArtist())));
                            }
                        } else {
                            List<HistoryEntry> target = tab == HistoryTab.ALBUM ? historyAlbums : historyPlaylists;
                            for (MusicPlayHistoryApiBean.HistoryItem item : items) {
                                if (item == null) {
                                    continue;
                                }
                                String title = trimOrEmpty(item.getTitle());
                                String songCount = withSongSuffix(item.getSongCountText());
                                String detail = tab == HistoryTab.ALBUM
                                        ? trimOrEmpty(item.getAlbumReleaseDateText())
                                        : trimOrEmpty(item.getPlaylistUpdatedDateText());
                                String artist = trimOrEmpty(item.getArtist());
                                String cover = trimOrEmpty(item.getCover());
                                String resourceId = trimOrEmpty(item.getResourceId());
                                // The colour seed is the title plus the raw item id, not
                                // resourceId, so the colour stays the same even when resourceId is
                                // blank.
                                int color = pickPanelColor(title + item.getId());
                                target.add(tab == HistoryTab.ALBUM
                                        ? new HistoryEntry(resourceId, TextUtils.isEmpty(title) ? "未命名专辑" : title, songCount, detail, artist, cover, color)
                                        : new HistoryEntry(resourceId, TextUtils.isEmpty(title) ? "未命名歌单" : title, songCount, detail, null, cover, color));
                            }
                        }
                        // More pages are assumed only if the server says so and this page had
                        // rows, so an empty page ends paging even if the flag is true. Example: a
                        // refresh requests page 1 and on success stores page 2; the next load-more
                        // requests 2.
                        boolean hasMore = data != null && data.isHasMore() && !items.isEmpty();
                        HistoryPagingState.setHasMore(paging, hasMore);
                        HistoryPagingState.setPage(paging, requestPage + 1);
                        finishRefreshAndLoad(refresh, true, hasMore);
                        if (playlistPanelView != null && currentTab == PanelTab.HISTORY && historySubTab == tab) {
                            renderHistory(playlistPanelView, refresh);
                        }
                    }
                }, new ErrorConsumer<RuntimeException>(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // On failure, the lists and hasMore are left as they were, only loading is
                        // cleared, and the view is re-rendered without resetting scroll so a
                        // failed load-more keeps the user's place.
                        LogUtils.error("MusicFloatingPlayerView", "getMusicPlayHistory error, type=" + requestType
                                + ", page=" + requestPage
                                + ", message=" + (error == null ? "" : error.getMessage()));
                        HistoryPagingState.setLoading(paging, false);
                        finishRefreshAndLoad(refresh, false, HistoryPagingState.hasMore(paging));
                        if (playlistPanelView != null && currentTab == PanelTab.HISTORY && historySubTab == tab) {
                            renderHistory(playlistPanelView, false);
                        }
                    }
                }));
    }

    /**
     * Same guards as loadHistory, plus a refresh is ignored while that sub-tab is already loading,
     * which stops bindFavoriteView from re-requesting during a load. Pages hold 20 items.
     * MY_PLAYLIST uses the user-playlist endpoint; the other tabs use the collect list with the
     * tab's type code.
     */
    private void loadFavoriteTab(FavoriteTab tab, boolean refresh) {
        if (!isDialogShowing()) {
            return;
        }
        PagingState paging = favoritePaging.get(tab);
        if (paging == null) {
            return;
        }
        if (!refresh && (!PagingState.hasMore(paging) || PagingState.isLoading(paging))) {
            return;
        }
        if (refresh && PagingState.isLoading(paging)) {
            return;
        }
        cancelFavoriteRequests();
        int requestPage = refresh ? 1 : PagingState.getPage(paging);
        PagingState.setLoading(paging, true);
        if (refresh) {
            PagingState.setHasMore(paging, true);
        }
        LogUtils.debug("MusicFloatingPlayerView", "requestFavoriteData tab=" + tab + ", page=" + requestPage + ", refresh=" + refresh);
        if (tab == FavoriteTab.MY_PLAYLIST) {
            favoriteRequest = RetrofitHelper.getInstance().getUserPlaylists(requestPage, 20)
                    .compose(RxSchedulers.io())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<MusicUserPlaylistListApiBean>() {
                        @Override
                        public void accept(MusicUserPlaylistListApiBean data) {
                            onUserPlaylistsLoaded(tab, paging, data, requestPage, refresh);
                        }
                    }, new ErrorConsumer<RuntimeException>(new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            onFavoriteError(tab, paging, error);
                        }
                    }));
        } else {
            int type = favoriteType(tab);
            favoriteRequest = RetrofitHelper.getInstance().getCollectList(type, requestPage, 20)
                    .compose(RxSchedulers.io())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<MusicCollectListApiBean>() {
                        @Override
                        public void accept(MusicCollectListApiBean data) {
                            onCollectListLoaded(tab, paging, data, requestPage, refresh);
                        }
                    }, new ErrorConsumer<RuntimeException>(new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            onFavoriteError(tab, paging, error);
                        }
                    }));
        }
    }

    /**
     * Marks the page loaded, clears the list on refresh, and maps each playlist to a FavoriteItem.
     * A count such as "12" gets the song suffix appended; dateText goes into alias and subtitle
     * into detail, which is the order bindFavoriteItem reads them back. Paging moves forward as in
     * loadHistory, and the view is rebuilt only if this sub-tab is still showing.
     */
    private void onUserPlaylistsLoaded(FavoriteTab tab,
                                       PagingState paging,
                                       MusicUserPlaylistListApiBean data,
                                       int requestPage,
                                       boolean refresh) {
        PagingState.setLoading(paging, false);
        PagingState.setLoaded(paging, true);
        List<FavoriteItem> target = favoriteItems.get(tab);
        if (target == null) {
            target = new ArrayList<>();
            favoriteItems.put(tab, target);
        }
        if (refresh) {
            target.clear();
        }
        List<MusicUserPlaylistListApiBean.PlaylistItem> items = data == null ? new ArrayList<>() : data.getList();
        for (MusicUserPlaylistListApiBean.PlaylistItem item : items) {
            if (item == null) {
                continue;
            }
            String title = trimOrEmpty(item.getTitle());
            String countText = trimOrEmpty(item.getSongCountText());
            String songCount = TextUtils.isEmpty(countText) ? "" : countText + "首";
            String dateText = trimOrEmpty(item.getDateText());
            target.add(new FavoriteItem(
                    trimOrEmpty(item.getId()),
                    TextUtils.isEmpty(title) ? "未命名歌单" : title,
                    songCount,
                    null,
                    dateText,
                    trimOrEmpty(item.getSubtitle()),
                    trimOrEmpty(item.getCover()),
                    pickPanelColor(title + item.getId())));
        }
        boolean hasMore = data != null && data.isHasMore() && !items.isEmpty();
        PagingState.setHasMore(paging, hasMore);
        PagingState.setPage(paging, requestPage + 1);
        if (playlistPanelView != null && currentTab == PanelTab.FAVORITE && favoriteTab == tab) {
            bindFavoriteView(playlistPanelView);
        }
    }

    /**
     * Mirrors onUserPlaylistsLoaded for collected items, with mapping done per tab by
     * toFavoriteItem. Items it returns null for are skipped.
     */
    private void onCollectListLoaded(FavoriteTab tab,
                                     PagingState paging,
                                     MusicCollectListApiBean data,
                                     int requestPage,
                                     boolean refresh) {
        PagingState.setLoading(paging, false);
        PagingState.setLoaded(paging, true);
        List<FavoriteItem> target = favoriteItems.get(tab);
        if (target == null) {
            target = new ArrayList<>();
            favoriteItems.put(tab, target);
        }
        if (refresh) {
            target.clear();
        }
        List<MusicCollectListApiBean.CollectItem> items = data == null ? new ArrayList<>() : data.getList();
        for (MusicCollectListApiBean.CollectItem item : items) {
            if (item == null) {
                continue;
            }
            FavoriteItem favoriteItem = toFavoriteItem(tab, item);
            if (favoriteItem != null) {
                target.add(favoriteItem);
            }
        }
        PagingState.setHasMore(paging, data != null && data.isHasMore() && !items.isEmpty());
        PagingState.setPage(paging, requestPage + 1);
        if (playlistPanelView != null && currentTab == PanelTab.FAVORITE && favoriteTab == tab) {
            bindFavoriteView(playlistPanelView);
        }
    }

    /**
     * Builds each tab's FavoriteItem, with a tab-specific placeholder title. Playlists put the
     * updated date in alias; albums put the collect date in secondary, the artist in alias and the
     * alias name in detail; artists put the album count in countLabel and the alias name in alias.
     * MY_PLAYLIST is not handled here and gives null.
     */
    private FavoriteItem toFavoriteItem(FavoriteTab tab, MusicCollectListApiBean.CollectItem item) {
        String rawTitle = trimOrEmpty(item.getTitle());
        String resourceId = trimOrEmpty(item.getResourceId());
        String cover = trimOrEmpty(item.getCover());
        int color = pickPanelColor(rawTitle + resourceId);
        switch (tab) {
            case PLAYLIST:
                String playlistTitle = TextUtils.isEmpty(rawTitle) ? "未命名歌单" : rawTitle;
                return new FavoriteItem(
                        resourceId,
                        playlistTitle,
                        trimOrEmpty(item.getSongCountLabel()),
                        null,
                        trimOrEmpty(item.getPlaylistUpdatedDateText()),
                        null,
                        cover,
                        color);
            case ALBUM:
                String albumTitle = TextUtils.isEmpty(rawTitle) ? "未命名专辑" : rawTitle;
                return new FavoriteItem(
                        resourceId,
                        albumTitle,
                        trimOrEmpty(item.getSongCountLabel()),
                        trimOrEmpty(item.getCollectDateText()),
                        trimOrEmpty(item.getArtistName()),
                        trimOrEmpty(item.getDisplayAliasName()),
                        cover,
                        color);
            case ARTIST:
                String artistTitle = TextUtils.isEmpty(rawTitle) ? "未命名歌手" : rawTitle;
                return new FavoriteItem(
                        resourceId,
                        artistTitle,
                        trimOrEmpty(item.getAlbumCountLabel()),
                        null,
                        trimOrEmpty(item.getDisplayAliasName()),
                        null,
                        cover,
                        color);
            default:
                return null;
        }
    }

    /**
     * Marking the tab loaded after a failure matters. Without it, bindFavoriteView would see an
     * unloaded, idle tab and request again at once, retrying in a loop. A server message, when
     * present, is shown as a toast.
     */
    private void onFavoriteError(FavoriteTab tab, PagingState paging, Throwable error) {
        PagingState.setLoading(paging, false);
        PagingState.setLoaded(paging, true);
        String message = error == null ? "" : error.getMessage();
        LogUtils.error("MusicFloatingPlayerView", "requestFavoriteData error tab=" + tab + ", message=" + message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showToast(message);
        }
        if (playlistPanelView != null && currentTab == PanelTab.FAVORITE && favoriteTab == tab) {
            bindFavoriteView(playlistPanelView);
        }
    }

    /**
     * Gives every favorite sub-tab its own paging object and a mutable list, so the map lookups
     * elsewhere find entries.
     */
    private void initFavoriteState() {
        for (FavoriteTab tab : FavoriteTab.values()) {
            favoritePaging.put(tab, new PagingState());
            favoriteItems.put(tab, new ArrayList<>());
        }
    }

    /**
     * Empties the lists in place (the same list objects stay in the map), resets paging to page 1,
     * and cancels any running request. The scroll listener flag is cleared so the next panel binds
     * its own.
     */
    private void resetFavoriteState() {
        for (List<FavoriteItem> list : favoriteItems.values()) {
            list.clear();
        }
        for (PagingState paging : favoritePaging.values()) {
            PagingState.reset(paging);
        }
        favoriteScrollBound = false;
        cancelFavoriteRequests();
    }

    /**
     * Disposing the request means its callbacks will not run, so the loading flags are cleared by
     * hand for every sub-tab; otherwise a tab could stay "loading" and block further requests.
     */
    private void cancelFavoriteRequests() {
        if (favoriteRequest != null && !favoriteRequest.isDisposed()) {
            favoriteRequest.dispose();
        }
        favoriteRequest = null;
        for (PagingState paging : favoritePaging.values()) {
            PagingState.setLoading(paging, false);
        }
    }

    /**
     * Attaches one scroll listener per panel that reads favoriteTab at scroll time, so it serves
     * every favorite sub-tab. Example: content 3000px, viewport 1000px, scrollY 1800 leaves 200px
     * below; at density 3 the 80dp threshold is 240px, so the next page is requested.
     */
    private void bindFavoriteScroll(NestedScrollView nestedScrollView) {
        if (favoriteScrollBound) {
            return;
        }
        favoriteScrollBound = true;
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View contentView = v.getChildAt(0);
            if (contentView == null) {
                return;
            }
            int distance = contentView.getMeasuredHeight() - (v.getHeight() + scrollY);
            if (distance < dpToPx(80) && canLoadMoreFavorite(favoriteTab)) {
                loadFavoriteTab(favoriteTab, false);
            }
        });
    }

    /**
     * Paging continues only after a first load has finished, the server reported more, and nothing
     * is in flight.
     */
    private boolean canLoadMoreFavorite(FavoriteTab tab) {
        PagingState paging = favoritePaging.get(tab);
        return paging != null
                && PagingState.isLoaded(paging)
                && PagingState.hasMore(paging)
                && !PagingState.isLoading(paging);
    }

    /**
     * Footer text for the end of a favorite list, chosen by sub-tab; both playlist sub-tabs share
     * one text.
     */
    private String getFavoriteFooterText() {
        switch (favoriteTab) {
            case ALBUM:
                return "没有更多专辑了～";
            case ARTIST:
                return "没有更多歌手了～";
            default:
                return "没有更多歌单了～";
        }
    }

    /**
     * Type codes sent to the collect endpoints: PLAYLIST 1, ALBUM 2, ARTIST 3, and 0 for
     * MY_PLAYLIST, which uses its own endpoints in the load and delete paths.
     */
    private int favoriteType(FavoriteTab tab) {
        switch (tab) {
            case PLAYLIST:
                return 1;
            case ALBUM:
                return 2;
            case ARTIST:
                return 3;
            case MY_PLAYLIST:
            default:
                return 0;
        }
    }

    /**
     * One paging object per history sub-tab, created once in the constructor and reset, not
     * replaced, on each panel open.
     */
    private void initHistoryState() {
        for (HistoryTab tab : HistoryTab.values()) {
            historyPaging.put(tab, new HistoryPagingState());
        }
    }

    /**
     * Wipes all three history lists and their paging, and cancels any request, so reopening the
     * panel starts each sub-tab from page 1.
     */
    private void clearHistoryLists() {
        historyPlaylists.clear();
        historyAlbums.clear();
        historySongs.clear();
        for (HistoryPagingState paging : historyPaging.values()) {
            HistoryPagingState.reset(paging);
        }
        cancelHistoryRequests();
    }

    /**
     * As with favorites, disposal skips the callbacks, so every sub-tab's loading flag is cleared
     * here.
     */
    private void cancelHistoryRequests() {
        if (historyRequest != null && !historyRequest.isDisposed()) {
            historyRequest.dispose();
        }
        historyRequest = null;
        for (HistoryPagingState paging : historyPaging.values()) {
            HistoryPagingState.setLoading(paging, false);
        }
    }

    /**
     * Used by the load-more listener to decide between requesting a page and closing the footer.
     */
    private boolean canLoadMoreHistory(HistoryTab tab) {
        HistoryPagingState paging = historyPaging.get(tab);
        return paging != null
                && HistoryPagingState.isLoaded(paging)
                && HistoryPagingState.hasMore(paging)
                && !HistoryPagingState.isLoading(paging);
    }

    /**
     * History type codes differ from the favorite ones: SONG 1, ALBUM 2, PLAYLIST 3.
     */
    private int historyTypeId(HistoryTab tab) {
        switch (tab) {
            case ALBUM:
                return 2;
            case SONG:
                return 1;
            case PLAYLIST:
            default:
                return 3;
        }
    }

    /**
     * Playlists and albums share the HistoryEntry shape; every tab other than ALBUM maps to the
     * playlist list. SONG rows are counted separately in historyItemCount.
     */
    private List<HistoryEntry> historyListFor(HistoryTab tab) {
        return tab == HistoryTab.ALBUM ? historyAlbums : historyPlaylists;
    }

    private int historyItemCount(HistoryTab tab) {
        return tab == HistoryTab.SONG ? historySongs.size() : historyListFor(tab).size();
    }

    /**
     * Footer order: a running load shows the loading text; no rows shows nothing; more pages show
     * the pull-up hint; otherwise the sub-tab's end-of-list text.
     */
    private String getHistoryFooterText(HistoryTab tab) {
        HistoryPagingState paging = historyPaging.get(tab);
        int itemCount = historyItemCount(tab);
        if (paging != null && HistoryPagingState.isLoading(paging)) {
            return ToastUtils3.getString3(R.string.music_footer_loading);
        }
        if (itemCount == 0) {
            return "";
        }
        if (paging != null && HistoryPagingState.hasMore(paging)) {
            return "上拉加载更多";
        }
        switch (tab) {
            case ALBUM:
                return "没有更多专辑了～";
            case SONG:
                return "没有更多歌曲了～";
            case PLAYLIST:
            default:
                return "没有更多歌单了～";
        }
    }

    /**
     * Starts the service as a foreground-start request with the start action, adding the song id
     * extra only when it is non-blank.
     */
    private void startPlaybackService(String startSongId) {
        Context context = getContext();
        Intent intent = new Intent(context, MusicPlaybackService.class);
        intent.setAction("com.sylaza.caa65eb4ac.music.ACTION_START_PLAYBACK");
        String startedSongId = trimOrEmpty(startSongId);
        if (!TextUtils.isEmpty(startedSongId)) {
            intent.putExtra("extra_song_id", startedSongId);
        }
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * The stop action goes through a plain startService call on the same service class.
     */
    private void stopPlaybackService() {
        Context context = getContext();
        Intent intent = new Intent(context, MusicPlaybackService.class);
        intent.setAction("com.sylaza.caa65eb4ac.music.ACTION_STOP_PLAYBACK");
        context.startService(intent);
    }

    // Remembers the open panel so it can be restored when the activity resumes.
    private void saveStateAndAttach(PanelTab tab, HistoryTab historyTab, FavoriteTab favoriteTab) {
        // Nothing is recorded when no live activity is found. Otherwise the tabs to restore are
        // stored and the activity is kept through a WeakReference. Lifecycle callbacks are
        // registered once and then wait for that activity's resume.
        Activity activity = findActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        pendingReturn = true;
        savedTab = tab;
        savedHistoryTab = historyTab;
        savedFavoriteTab = favoriteTab;
        pendingActivity = new WeakReference<>(activity);
        registerLifecycle(activity);
    }

    /**
     * The lifecycleRegistered flag stops a second registration when the user navigates away
     * several times before coming back.
     */
    private void registerLifecycle(Activity activity) {
        Application application = activity.getApplication();
        if (application == null || lifecycleRegistered) {
            return;
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleRegistered = true;
    }

    /**
     * Fires only for the exact activity instance that was recorded and that is not finishing;
     * resumes of other activities leave the pending state in place. It consumes the pending state,
     * puts back the saved tabs with restoreOnAttach set, and unregisters the callbacks. The panel
     * is shown in a runnable posted to the decor view, after the resume finishes, and the
     * finishing check is repeated there.
     */
    private void restorePendingPlaylist(Activity activity) {
        if (!pendingReturn) {
            return;
        }
        Activity pendingActivityInstance = pendingActivity == null ? null : pendingActivity.get();
        if (pendingActivityInstance == null || pendingActivityInstance != activity || activity.isFinishing()) {
            return;
        }
        pendingReturn = false;
        pendingActivity = null;
        restoreOnAttach = true;
        currentTab = savedTab;
        historySubTab = savedHistoryTab;
        favoriteTab = savedFavoriteTab;
        unregisterLifecycle(activity.getApplication());
        if (playlistDialog != null && playlistDialog.isShowing()) {
            return;
        }
        activity.getWindow().getDecorView().post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            showPlaylistDialog();
        });
    }

    /**
     * Returns the saved tabs to their defaults and drops the restore. The unregister argument lets
     * callers choose whether the lifecycle callbacks are removed as well.
     */
    private void clearPendingState(boolean unregister) {
        pendingReturn = false;
        restoreOnAttach = false;
        pendingActivity = null;
        savedTab = PanelTab.CURRENT;
        savedHistoryTab = HistoryTab.PLAYLIST;
        savedFavoriteTab = FavoriteTab.MY_PLAYLIST;
        if (unregister) {
            unregisterLifecycle(null);
        }
    }

    /**
     * The Application to unregister from comes from the argument, then the pending activity, then
     * the view's own activity. Exceptions are swallowed, and the flag is cleared even when no
     * Application was found, so a later registerLifecycle can register again.
     */
    private void unregisterLifecycle(Application application) {
        if (!lifecycleRegistered) {
            return;
        }
        Application target = application;
        if (target == null && pendingActivity != null) {
            Activity activity = pendingActivity.get();
            if (activity != null) {
                target = activity.getApplication();
            }
        }
        if (target == null) {
            Activity activity = findActivity();
            if (activity != null) {
                target = activity.getApplication();
            }
        }
        if (target != null) {
            try {
                target.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
        lifecycleRegistered = false;
    }

    /**
     * Only two events matter: a resume may restore the panel, and destruction of the recorded
     * activity drops the pending restore so the weak reference and callbacks do not linger.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            restorePendingPlaylist(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Activity pendingActivityInstance = pendingActivity == null ? null : pendingActivity.get();
            if (pendingActivityInstance == activity) {
                clearPendingState(true);
            }
        }
    };

    /**
     * Playable means the queue has a current song and at least one entry. This gates visibility,
     * swipes and taps.
     */
    private boolean hasPlayableQueue() {
        PlaylistQueue queue = PlaylistQueue.getInstance();
        return queue.getCurrentSong() != null && !queue.snapshot().getSongs().isEmpty();
    }

    /**
     * Walks the ContextWrapper chain to the first Activity, so a themed wrapper around an activity
     * still resolves. Application or other non-activity contexts give null, and callers then skip
     * dialogs and navigation.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean isDialogShowing() {
        return playlistDialog != null && playlistDialog.isShowing();
    }

    /**
     * Drives the history refresh layout. A refresh finishes the header with its success flag and
     * then re-arms or closes load-more from hasMore. A load-more failure finishes the footer as
     * failed, and a success finishes it normally or as "no more data".
     */
    private void finishRefreshAndLoad(boolean refresh, boolean success, boolean hasMore) {
        if (historyRefreshLayout == null) {
            return;
        }
        if (refresh) {
            historyRefreshLayout.finishRefresh(success);
            if (hasMore) {
                historyRefreshLayout.resetNoMoreData();
            } else {
                historyRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (!success) {
            historyRefreshLayout.finishLoadMore(false);
            return;
        }
        if (hasMore) {
            historyRefreshLayout.finishLoadMore();
        } else {
            historyRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Rebuilds all rows of the selected history sub-tab. With no rows while loading, only the
     * footer shows the loading text; with no rows otherwise, the empty view shows; with rows, they
     * are inflated (song rows without spacing, media rows with 12dp between) and the footer text
     * follows getHistoryFooterText.
     */
    private void renderHistory(View panel, boolean resetScroll) {
        TextView playlistTab = panel.findViewById(R.id.tv_playlist_history_playlist);
        TextView albumTab = panel.findViewById(R.id.tv_playlist_history_album);
        TextView songTab = panel.findViewById(R.id.tv_playlist_history_song);
        NestedScrollView scrollView = panel.findViewById(R.id.scroll_playlist_history);
        LinearLayout listLayout = panel.findViewById(R.id.layout_playlist_history_items);
        View emptyView = panel.findViewById(R.id.layout_playlist_history_empty);
        TextView footerView = panel.findViewById(R.id.tv_playlist_history_footer);
        int normalColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        playlistTab.setTextColor(historySubTab == HistoryTab.PLAYLIST ? Color.WHITE : normalColor);
        albumTab.setTextColor(historySubTab == HistoryTab.ALBUM ? Color.WHITE : normalColor);
        songTab.setTextColor(historySubTab == HistoryTab.SONG ? Color.WHITE : normalColor);
        int itemCount = historyItemCount(historySubTab);
        HistoryPagingState paging = historyPaging.get(historySubTab);
        boolean showLoadingOnly = paging != null && HistoryPagingState.isLoading(paging);
        listLayout.removeAllViews();
        if (itemCount == 0 && showLoadingOnly) {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            listLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);
            footerView.setText(getHistoryFooterText(historySubTab));
        } else if (itemCount == 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            listLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            listLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (historySubTab == HistoryTab.SONG) {
                for (HistorySongItem item : historySongs) {
                    View itemView = inflater.inflate(R.layout.item_music_history_song, listLayout, false);
                    bindHistorySong(itemView, item);
                    listLayout.addView(itemView);
                }
            } else {
                List<HistoryEntry> list = historyListFor(historySubTab);
                for (int index = 0; index < list.size(); index++) {
                    HistoryEntry entry = list.get(index);
                    View itemView = inflater.inflate(R.layout.item_music_history_media, listLayout, false);
                    LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                    itemParams.topMargin = index == 0 ? 0 : dpToPx(12);
                    itemView.setLayoutParams(itemParams);
                    bindHistoryEntry(itemView, entry, historySubTab);
                    listLayout.addView(itemView);
                }
            }
            footerView.setVisibility(View.VISIBLE);
            footerView.setText(getHistoryFooterText(historySubTab));
        }
        if (resetScroll) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Accepts only positive ints after trimming: "  42 " gives 42, while "-3", "0", "abc" and
     * values beyond int range all give 0, which callers treat as "no playable id".
     */
    private int parseSongId(String songIdText) {
        if (TextUtils.isEmpty(songIdText)) {
            return 0;
        }
        try {
            int parsed = Integer.parseInt(songIdText.trim());
            return parsed > 0 ? parsed : 0;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Needs a FragmentActivity for the support FragmentManager and a positive numeric song id;
     * otherwise the tap does nothing.
     */
    private void openCollectDialog(QueueItem item) {
        Activity activity = findActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        int songId = parseSongId(QueueItem.getId(item));
        if (songId <= 0) {
            return;
        }
        MusicCollectPlaylistDialog dialog = MusicCollectPlaylistDialog.newInstanceForSong(songId, QueueItem.getTitle(item));
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "MusicCollectPlaylistDialog");
    }

    private String trimOrEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * Adds the song-count suffix once: "12" gains it, text already ending with it is kept, and
     * blank input gives "".
     */
    private String withSongSuffix(String songCountText) {
        String text = trimOrEmpty(songCountText);
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.endsWith("首") ? text : text + "首";
    }

    /**
     * Returns the first candidate that parses to a positive int, in the order resourceId, songId,
     * id. Example: "", "abc", "17" gives "17". The trimmed text is returned, not the parsed
     * number, so "0042" stays "0042".
     */
    private String resolveHistorySongId(MusicPlayHistoryApiBean.HistoryItem item) {
        String[] candidates = new String[]{
                trimOrEmpty(item.getResourceId()),
                trimOrEmpty(item.getSongId()),
                trimOrEmpty(item.getId())
        };
        for (String candidate : candidates) {
            int parsedId = parseSongId(candidate);
            if (parsedId > 0) {
                return candidate.trim();
            }
        }
        return "";
    }

    /**
     * Math.abs(Integer.MIN_VALUE) stays negative and would give a negative array index, so that
     * hash is mapped to 0 first. Example: hash -7 gives 7 % 5 = 2, the third colour.
     */
    private int pickPanelColor(String seed) {
        int hash = seed.hashCode();
        if (hash == Integer.MIN_VALUE) {
            hash = 0;
        }
        return PANEL_COLORS[Math.abs(hash) % PANEL_COLORS.length];
    }

    /**
     * A blank text hides the view entirely instead of leaving an empty line in the row.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
            return;
        }
        textView.setVisibility(VISIBLE);
        textView.setText(text);
    }

    /**
     * The radius is given in dp and converted here; 6dp at density 3 is an 18px corner.
     */
    private GradientDrawable createRoundedDrawable(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(radiusDp));
        return drawable;
    }

    private GradientDrawable createOvalDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Rounds to the nearest pixel: 12dp at density 2.75 is 33px.
     */
    private int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    // Dispatches touches to several delegates, stopping at the first that handles the event.
    private static final class CompositeTouchDelegate extends TouchDelegate {
        /**
         * The empty Rect passed to the superclass is not used, since onTouchEvent is overridden.
         * The delegates are tried in array order (play, then list), and the first one that handles
         * the event stops the loop.
         */
        private final TouchDelegate[] delegates;

        private CompositeTouchDelegate(View view, TouchDelegate... delegates) {
            super(new Rect(), view);
            this.delegates = delegates;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            for (TouchDelegate delegate : delegates) {
                if (delegate.onTouchEvent(event)) {
                    return true;
                }
            }
            return false;
        }
    }

    private enum HistoryTab {
        PLAYLIST,
        ALBUM,
        SONG
    }

    private enum PanelTab {
        CURRENT,
        HISTORY,
        FAVORITE
    }

    private enum FavoriteTab {
        MY_PLAYLIST,
        PLAYLIST,
        ALBUM,
        ARTIST
    }

    /**
     * Favorite paging per sub-tab: page is the next page to request, starting at 1. loaded becomes
     * true after the first response or failure. loading marks an in-flight request. The static
     * accessors take the instance as an argument, and the setters return the value just assigned.
     */
    private static final class PagingState {
        private int page = 1;
        private boolean hasMore = true;
        private boolean loading = false;
        private boolean loaded = false;

        private static void reset(PagingState paging) {
            paging.page = 1;
            paging.hasMore = true;
            paging.loading = false;
            paging.loaded = false;
        }

        private static boolean isLoading(PagingState paging) {
            return paging.loading;
        }

        private static boolean setLoading(PagingState paging, boolean loading) {
            return paging.loading = loading;
        }

        private static boolean isLoaded(PagingState paging) {
            return paging.loaded;
        }

        private static boolean setLoaded(PagingState paging, boolean loaded) {
            return paging.loaded = loaded;
        }

        private static boolean hasMore(PagingState paging) {
            return paging.hasMore;
        }

        private static boolean setHasMore(PagingState paging, boolean hasMore) {
            return paging.hasMore = hasMore;
        }

        private static int getPage(PagingState paging) {
            return paging.page;
        }

        private static int setPage(PagingState paging, int page) {
            return paging.page = page;
        }
    }

    /**
     * Snapshot of one queue row, with its id trimmed to non-null. index is the position in
     * PlaylistQueue, or -1 for the fallback row made when the queue is empty but a title is
     * displayed.
     */
    private static final class QueueItem {
        private final String id;
        private final String title;
        private final String artist;
        private final int index;
        private final boolean playing;

        private QueueItem(String id, String title, String artist, int index, boolean playing) {
            this.id = id == null ? "" : id.trim();
            this.title = title;
            this.artist = artist;
            this.index = index;
            this.playing = playing;
        }

        private static boolean isPlaying(QueueItem item) {
            return item.playing;
        }

        private static String getId(QueueItem item) {
            return item.id;
        }

        private static String getTitle(QueueItem item) {
            return item.title;
        }

        private static String getArtist(QueueItem item) {
            return item.artist;
        }

        private static int getIndex(QueueItem item) {
            return item.index;
        }
    }

    /**
     * Same shape and rules as PlaybackState's favorite counterpart, kept as a separate type for
     * the history sub-tabs.
     */
    private static final class HistoryPagingState {
        private int page = 1;
        private boolean hasMore = true;
        private boolean loading = false;
        private boolean loaded = false;

        private static void reset(HistoryPagingState paging) {
            paging.page = 1;
            paging.hasMore = true;
            paging.loading = false;
            paging.loaded = false;
        }

        private static boolean isLoading(HistoryPagingState paging) {
            return paging.loading;
        }

        private static boolean setLoading(HistoryPagingState paging, boolean loading) {
            return paging.loading = loading;
        }

        private static boolean isLoaded(HistoryPagingState paging) {
            return paging.loaded;
        }

        private static boolean setLoaded(HistoryPagingState paging, boolean loaded) {
            return paging.loaded = loaded;
        }

        private static boolean hasMore(HistoryPagingState paging) {
            return paging.hasMore;
        }

        private static boolean setHasMore(HistoryPagingState paging, boolean hasMore) {
            return paging.hasMore = hasMore;
        }

        private static int getPage(HistoryPagingState paging) {
            return paging.page;
        }

        private static int setPage(HistoryPagingState paging, int page) {
            return paging.page = page;
        }
    }

    /**
     * A history playlist or album row. subtitle holds the date text (album release or playlist
     * update), artist is null for playlists, and the id is trimmed to non-null.
     */
    private static final class HistoryEntry {
        private final String id;
        private final String title;
        private final String countLabel;
        private final String subtitle;
        private final String artist;
        private final String cover;
        private final int color;

        private HistoryEntry(String id, String title, String countLabel, String subtitle, String artist, String cover, int color) {
            this.id = id == null ? "" : id.trim();
            this.title = title;
            this.countLabel = countLabel;
            this.subtitle = subtitle;
            this.artist = artist;
            this.cover = cover;
            this.color = color;
        }

        private static String getArtist(HistoryEntry entry) {
            return entry.artist;
        }

        private static String getCountLabel(HistoryEntry entry) {
            return entry.countLabel;
        }

        private static String getTitle(HistoryEntry entry) {
            return entry.title;
        }

        private static String getId(HistoryEntry entry) {
            return entry.id;
        }

        private static int getColor(HistoryEntry entry) {
            return entry.color;
        }

        private static String getCover(HistoryEntry entry) {
            return entry.cover;
        }

        private static String getSubtitle(HistoryEntry entry) {
            return entry.subtitle;
        }
    }

    /**
     * A history song row. The id is the resolved numeric text, or "" when none of the candidates
     * parsed.
     */
    private static final class HistorySongItem {
        private final String id;
        private final String title;
        private final String artist;

        private HistorySongItem(String id, String title, String artist) {
            this.id = id == null ? "" : id.trim();
            this.title = title;
            this.artist = artist;
        }

        private static String getArtist(HistorySongItem item) {
            return item.artist;
        }

        private static String getTitle(HistorySongItem item) {
            return item.title;
        }

        private static String getId(HistorySongItem item) {
            return item.id;
        }
    }

    /**
     * A favorite row whose fields are filled differently per tab (see toFavoriteItem and
     * onUserPlaylistsLoaded). Unlike the other row types, the id is stored as given; the builders
     * trim it before passing it in.
     */
    private static final class FavoriteItem {
        private final String id;
        private final String title;
        private final String countLabel;
        private final String secondary;
        private final String alias;
        private final String detail;
        private final String cover;
        private final int color;

        private FavoriteItem(String id, String title, String countLabel, String secondary, String alias, String detail, String cover, int color) {
            this.id = id;
            this.title = title;
            this.countLabel = countLabel;
            this.secondary = secondary;
            this.alias = alias;
            this.detail = detail;
            this.cover = cover;
            this.color = color;
        }

        private static String getAlias(FavoriteItem item) {
            return item.alias;
        }

        private static String getCountLabel(FavoriteItem item) {
            return item.countLabel;
        }

        private static String getSecondary(FavoriteItem item) {
            return item.secondary;
        }

        private static String getDetail(FavoriteItem item) {
            return item.detail;
        }

        private static String getCover(FavoriteItem item) {
            return item.cover;
        }

        private static int getColor(FavoriteItem item) {
            return item.color;
        }

        private static String getTitle(FavoriteItem item) {
            return item.title;
        }

        private static String getId(FavoriteItem item) {
            return item.id;
        }
    }
}
