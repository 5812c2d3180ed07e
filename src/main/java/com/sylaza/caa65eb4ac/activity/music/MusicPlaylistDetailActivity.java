/*
 * Shows one playlist: a collapsing header, an optional banner carousel, a paged song list and
 * actions to collect, edit, play or pass songs on. parseIntentExtras fills the ids, name, subtitle
 * and song count from the intent, and refreshHeader and refreshBanner show those values first.
 * initPlaylistAdapters builds the song adapter and an activity-scoped ViewModel, and the
 * ViewModel's LiveData drives the rest. Each observer copies a value into this activity's fields
 * and then calls a refresh method. The songs and banners lists and the flags such as collected,
 * hasMore, bannerClosed and touchHeld are shared by the refresh methods, the listeners and the
 * nested adapters. The banner auto-scroll and the collect request are stopped in onStop or
 * onDestroy.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiResponse;
import app.api.ErrorConsumer;
import app.media.AdClickHelper;
import app.media.DensityUtils;
import app.media.RxSchedulers;
import app.media.ToastUtils3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.activity.music.MusicHomeData.MusicBanner;
import com.sylaza.caa65eb4ac.activity.music.viewmodel.MusicPlaylistDetailViewModel;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicPlaylistDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.media.app.ui.base.BaseActivity;
import app.media.ToastUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

/**
 * ARouter opens this screen by this route path, and the extras that parseIntentExtras reads are
 * passed the same way. The presenter type parameter is handed to BaseActivity; this class itself
 * does its work through the ViewModel.
 */
@Route(path = "/music/playlist_detail/activity")
public class MusicPlaylistDetailActivity extends BaseActivity<MusicPlaylistDetailPresenter> {
    /**
     * Tint of the collect icon while the playlist is not collected; COLOR_WHITE is used once it is
     * collected.
     */
    public static final int COLOR_ACCENT = Color.parseColor("#46EB86");
    public static final int COLOR_WHITE = Color.parseColor("#FFFFFF");
    /**
     * Used both as the first wait after startAutoScroll and as the gap between later page turns,
     * so a banner stays on screen this long before each automatic move.
     */
    private static final long AUTO_SCROLL_DELAY_MS = 3200L;

    @BindView(R.id.iv_playlist_banner_fallback)
    public ImageView mIvPlaylistBannerFallback;
    @BindView(R.id.layout_playlist_banner_container)
    public View mLayoutPlaylistBannerContainer;
    @BindView(R.id.vp_playlist_banner)
    public ViewPager2 mVpPlaylistBanner;
    @BindView(R.id.layout_playlist_banner_dots)
    public LinearLayout mLayoutPlaylistBannerDots;
    @BindView(R.id.rv_playlist_detail_song)
    public RecyclerView mRvSong;
    @BindView(R.id.iv_playlist_close_expanded)
    public ImageView mIvCloseExpanded;
    @BindView(R.id.toolbar_playlist_collapsed)
    public Toolbar mToolbarCollapsed;
    @BindView(R.id.iv_playlist_header_bg)
    public ImageView mIvPlaylistHeaderBg;
    @BindView(R.id.tv_playlist_name_expanded)
    public TextView mTvPlaylistNameExpanded;
    @BindView(R.id.tv_playlist_meta_count_expanded)
    public TextView mTvPlaylistMetaCountExpanded;
    @BindView(R.id.layout_playlist_collapsed_content)
    public View mLayoutCollapsedContent;
    @BindView(R.id.tv_playlist_title_collapsed)
    public TextView mTvPlaylistTitleCollapsed;
    @BindView(R.id.layout_playlist_add_expanded)
    public View mLayoutCollectExpanded;
    @BindView(R.id.iv_playlist_collect_expanded)
    public ImageView mIvCollectExpanded;
    @BindView(R.id.layout_playlist_back_expanded)
    public View mLayoutBackExpanded;
    @BindView(R.id.layout_playlist_add_collapsed)
    public View mLayoutCollectCollapsed;
    @BindView(R.id.iv_playlist_collect_collapsed)
    public ImageView mIvCollectCollapsed;
    @BindView(R.id.layout_playlist_back_collapsed)
    public View mLayoutBackCollapsed;
    @BindView(R.id.tv_playlist_subtitle_expanded)
    public TextView mTvPlaylistSubtitleExpanded;
    @BindView(R.id.tv_playlist_play_count)
    public TextView mTvPlaylistPlayCount;
    @BindView(R.id.iv_playlist_edit_name)
    public ImageView mIvPlaylistEditName;
    @BindView(R.id.iv_playlist_add_all)
    public ImageView mIvPlaylistAddAll;
    @BindView(R.id.appbar_playlist)
    public AppBarLayout mAppBarPlaylist;

    /**
     * Created in initPlaylistAdapters, not in initView, so code that runs before that method must
     * not touch it.
     */
    public MusicPlaylistDetailViewModel viewModel;
    public PlaylistSongAdapter songAdapter;
    public BannerAdapter bannerAdapter;
    public Disposable loadDisposable;
    /**
     * The activity's own copy of the songs last published by the ViewModel. The footer text,
     * play-all, add-all and the removal count all read this list; the adapter keeps a separate
     * copy.
     */
    public final List<MusicAlbumDetailApiBean.SongItem> songs = new ArrayList<>();
    public final List<MusicBanner> banners = new ArrayList<>();
    /**
     * Last selected banner page. refreshBanner clamps it, so it stays valid when a new and shorter
     * banner list arrives.
     */
    public int bannerIndex = 0;
    /**
     * Once set, by the close button or by a user playlist's detail, the banner stays hidden. No
     * shown code sets it back to false.
     */
    public boolean bannerClosed = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain ends when there is nothing to rotate, the banner was closed or the pager
            // is gone. stopAutoScroll can also end it by removing the pending post.
            if (banners.size() <= 1 || bannerClosed || mVpPlaylistBanner == null) {
                return;
            }
            // Wraps around at the end, e.g. with 3 banners on page 2 the next page is (2 + 1) % 3
            // = 0.
            int next = (mVpPlaylistBanner.getCurrentItem() + 1) % banners.size();
            mVpPlaylistBanner.setCurrentItem(next, true);
            // Posts itself again, so one start keeps the pager turning until a guard above fails.
            mainHandler.postDelayed(this, AUTO_SCROLL_DELAY_MS);
        }
    };
    public final ViewPager2.OnPageChangeCallback bannerPageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeps bannerIndex in step with both swipes and auto-scroll, so a later refreshBanner
            // reopens on the page the user last saw.
            bannerIndex = position;
            updateBannerDots(position);
        }
    };
    public final AppBarLayout.OnOffsetChangedListener appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int totalRange = appBarLayout.getTotalScrollRange();
            // A zero range would divide by zero below, so nothing is changed until the app bar can
            // actually scroll.
            if (totalRange <= 0) {
                return;
            }
            // The collapsed bar fades in over the last 30% of the scroll range.
            float progress = Math.min(1f, (float) Math.abs(verticalOffset) / totalRange);
            // verticalOffset is 0 when fully expanded and grows more negative as the bar
            // collapses. Example: range 400, offset -340 gives progress 0.85 and alpha (0.85 -
            // 0.70) / 0.30 = 0.5.
            float alpha = progress < 0.70f ? 0f : (progress - 0.70f) / 0.30f;
            updateCollapsedAlpha(alpha);
        }
    };

    /**
     * Mirrors the ViewModel's hasMore value. The scroll listener reads it to decide whether to ask
     * for more, and getFooterText reads it for the footer.
     */
    public boolean hasMore = false;
    public boolean loadingMore = false;
    /**
     * collected picks the collect endpoint and the icon tint. collecting is true only while a
     * collect request is in flight; it blocks a second request and dims the buttons.
     */
    public boolean collected = false;
    public boolean collecting = false;
    /**
     * Either id may be replaced by onPlaylistDetailLoaded. Which one is updated follows the
     * ViewModel's isUserPlaylist(), not this activity's flag.
     */
    public String playlistId = "";
    public String userPlaylistId = "";
    public boolean isUserPlaylist = false;
    public String playlistName = "";
    public String playlistSubtitle = "";
    /**
     * Default count text shown until the intent or the server gives a number.
     */
    public String songCountText = "0首";
    public String collectCountText = "0";
    public String coverUrl = "";
    /**
     * The back button's top margin as set by the layout, saved in initView. Insets are added to
     * this base, so repeated inset passes never add the status bar height twice.
     */
    public int topMarginOffset = 0;
    /**
     * Makes the collapsed toolbar's height and padding be set only on the first inset pass.
     */
    public boolean insetsApplied = false;
    /**
     * Counts the posted retries of disableAppBarDrag, despite the name, and caps them at two.
     */
    public int insetRetryCount = 0;
    /**
     * True from ACTION_DOWN to ACTION_UP or ACTION_CANCEL on a header button; the drag callback
     * below reads it.
     */
    public boolean touchHeld = false;

    public final AppBarLayout.Behavior.DragCallback appBarBehaviorCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            // Refuses drags that start while a header button is held, so pressing back or close
            // does not also move the app bar. At all other times the bar can be dragged.
            return !touchHeld;
        }
    };

    /**
     * Shared by the collapsed back button and the banner close button; bindTouchListeners attaches
     * it and onDestroy removes it.
     */
    public final View.OnTouchListener touchListener = (view, event) -> onBannerTouch(view, event);

    @Override
    public void parseIntentExtras() {
        // Accepts several spellings of the id extra; the first one that is non-empty after
        // trimming wins, and "" is kept if none is set.
        playlistId = firstNonEmpty(
                getIntent().getStringExtra("playlistId"),
                getIntent().getStringExtra("playlist_id"),
                getIntent().getStringExtra("id")
        );
        userPlaylistId = firstNonEmpty(
                getIntent().getStringExtra("userPlaylistId"),
                getIntent().getStringExtra("user_playlist_id")
        );
        // A user playlist id on its own is enough to treat the screen as a user playlist, even
        // when the boolean extra is absent.
        isUserPlaylist = getIntent().getBooleanExtra("isUserPlaylist", false)
                || !TextUtils.isEmpty(userPlaylistId);
        String intentName = getIntent().getStringExtra("playlistName");
        String intentSubtitle = getIntent().getStringExtra("playlistSubtitle");
        String intentSongCount = getIntent().getStringExtra("songCount");
        // Only non-empty extras replace the defaults, and server values in onPlaylistDetailLoaded
        // can replace them later.
        if (!TextUtils.isEmpty(intentName)) {
            playlistName = intentName;
        }
        if (!TextUtils.isEmpty(intentSubtitle)) {
            playlistSubtitle = intentSubtitle;
        }
        if (!TextUtils.isEmpty(intentSongCount)) {
            // Keeps only the first run of digits and adds the suffix, e.g. "12 songs" becomes
            // "12首". Text with no digits is shown as it came.
            String number = extractNumber(intentSongCount);
            songCountText = TextUtils.isEmpty(number) ? intentSongCount : (number + "首");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_playlist_detail;
    }

    @Override
    public void initPlaylistAdapters() {
        // The playlist kind is fixed when the adapter is built, so parseIntentExtras must already
        // have run. It picks each row's delete or add icon and its remove or collect action.
        songAdapter = new PlaylistSongAdapter(isUserPlaylist);
        songAdapter.setListener(new PlaylistSongAdapter.SongActionListener() {
            @Override
            public void onPlay(MusicAlbumDetailApiBean.SongItem item) {
                playSong(item);
            }

            @Override
            public void onCollect(MusicAlbumDetailApiBean.SongItem item) {
                showCollectDialog(item);
            }

            @Override
            public void onRemove(MusicAlbumDetailApiBean.SongItem item) {
                removeSong(item);
            }
        });
        mRvSong.setAdapter(songAdapter);
        // Scoped to this activity, so the loaded data and the LiveData values outlive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(MusicPlaylistDetailViewModel.class);
        // Observers are attached before applyFilter, so anything the ViewModel publishes after it
        // gets the ids is received here.
        observeViewModel();
        // Pushes the empty list and its empty-state footer into the new adapter before any data
        // arrives.
        refreshFooter();
        // Hands the ViewModel the ids and the playlist kind; its later detail, songs and flags
        // come back through observeViewModel.
        viewModel.applyFilter(playlistId, userPlaylistId, isUserPlaylist);
    }

    @Override
    public void initView() {
        mRvSong.setHasFixedSize(false);
        mRvSong.setLayoutManager(new LinearLayoutManager(this));
        // Adds the spacing decoration only once, so a repeated initView does not stack offsets.
        if (mRvSong.getItemDecorationCount() == 0) {
            mRvSong.addItemDecoration(new SpacingDecoration());
        }
        mRvSong.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls while more pages exist, and only once the adapter holds at
                // least one song plus the footer. A count of 1 is the lone empty spacer or footer.
                if (dy <= 0 || !hasMore || songAdapter == null || songAdapter.getItemCount() <= 1) {
                    return;
                }
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (!(manager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // The item count includes the footer. Example: 20 songs give 21 items, so loading
                // starts once position 18 (the 19th song) is visible. The scroll listener itself
                // does not check loadingMore.
                if (lastVisible >= songAdapter.getItemCount() - 3) {
                    viewModel.loadMore();
                }
            }
        });
        bannerAdapter = new BannerAdapter();
        mVpPlaylistBanner.setAdapter(bannerAdapter);
        mVpPlaylistBanner.registerOnPageChangeCallback(bannerPageListener);
        // Hides the collapsed title bar before the first offset callback, since the app bar starts
        // expanded.
        updateCollapsedAlpha(0f);
        mAppBarPlaylist.addOnOffsetChangedListener(appBarOffsetListener);
        bindTouchListeners();
        disableAppBarDrag();
        // Reads the margin from the layout before any inset pass changes it; onApplyWindowInsets
        // builds on this value.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) mLayoutBackExpanded.getLayoutParams();
        topMarginOffset = params.topMargin;
        ViewCompat.setOnApplyWindowInsetsListener(mAppBarPlaylist, this::onApplyWindowInsets);
        // Asks for an inset pass now, so the listener runs even if the insets were already sent
        // before it was attached.
        ViewCompat.requestApplyInsets(mAppBarPlaylist);
        // Shows the intent's name, counts and (empty) banner state before any server data arrives.
        refreshHeader();
        refreshBanner();
    }

    // Moves the back button and the collapsed toolbar below the status bar.
    private WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Some devices report a zero top inset, so the system status bar dimension is used as a
        // fallback.
        int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        if (statusBarHeight <= 0) {
            statusBarHeight = getStatusBarHeight();
        }
        ViewGroup.MarginLayoutParams backParams =
                (ViewGroup.MarginLayoutParams) mLayoutBackExpanded.getLayoutParams();
        int targetTopMargin = topMarginOffset + statusBarHeight;
        // Sets the layout params only when the margin really changes, so an inset pass that brings
        // nothing new does not trigger another layout.
        if (backParams.topMargin != targetTopMargin) {
            backParams.topMargin = targetTopMargin;
            mLayoutBackExpanded.setLayoutParams(backParams);
        }
        if (!insetsApplied && mToolbarCollapsed != null) {
            insetsApplied = true;
            // The collapsed toolbar is 44dp plus the status bar, and its top padding pushes its
            // content below the bar. Example: density 3 and a 72px status bar give 132 + 72 =
            // 204px.
            int targetHeight = dpToPx(44f) + statusBarHeight;
            ViewGroup.LayoutParams toolbarParams = mToolbarCollapsed.getLayoutParams();
            if (toolbarParams != null) {
                toolbarParams.height = targetHeight;
                mToolbarCollapsed.setLayoutParams(toolbarParams);
            }
            mToolbarCollapsed.setMinimumHeight(targetHeight);
            mToolbarCollapsed.setPadding(
                    mToolbarCollapsed.getPaddingLeft(),
                    statusBarHeight,
                    mToolbarCollapsed.getPaddingRight(),
                    mToolbarCollapsed.getPaddingBottom()
            );
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    public final int getStatusBarHeight() {
        // Looks up the platform's own status bar dimension; it returns 0 when the resource is not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public final void refreshHeader() {
        mTvPlaylistNameExpanded.setText(playlistName);
        // The collect count is shown only for non-user playlists with a count other than empty or
        // "0".
        boolean showCollectCount = !isUserPlaylist && !TextUtils.isEmpty(collectCountText) && !"0".equals(collectCountText);
        mTvPlaylistMetaCountExpanded.setText(collectCountText);
        mTvPlaylistNameExpanded.setSelected(true);
        mTvPlaylistMetaCountExpanded.setVisibility(showCollectCount ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(playlistSubtitle)) {
            mTvPlaylistSubtitleExpanded.setVisibility(View.GONE);
        } else {
            mTvPlaylistSubtitleExpanded.setVisibility(View.VISIBLE);
            mTvPlaylistSubtitleExpanded.setText(playlistSubtitle);
            mTvPlaylistSubtitleExpanded.setSelected(true);
        }
        mTvPlaylistTitleCollapsed.setText(playlistName);
        mTvPlaylistTitleCollapsed.setSelected(true);
        mTvPlaylistPlayCount.setText(songCountText);
        if (mIvPlaylistEditName != null) {
            mIvPlaylistEditName.setVisibility(isUserPlaylist ? View.VISIBLE : View.GONE);
        }
        ViewGroup.LayoutParams titleParams = mTvPlaylistNameExpanded.getLayoutParams();
        if (titleParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) titleParams;
            // The title is shifted 22dp at its start only when the edit icon is shown, i.e. for
            // user playlists.
            marginParams.setMarginStart(isUserPlaylist ? DensityUtils.dpToPx(this, 22f) : 0);
            mTvPlaylistNameExpanded.setLayoutParams(marginParams);
        }
        // Add-all is both hidden and disabled for user playlists; onViewClicked also ignores it
        // for them.
        if (mIvPlaylistAddAll != null) {
            mIvPlaylistAddAll.setVisibility(isUserPlaylist ? View.GONE : View.VISIBLE);
            mIvPlaylistAddAll.setEnabled(!isUserPlaylist);
        }
        refreshCollectButtons();
    }

    public final void refreshBanner() {
        if (bannerAdapter == null) {
            return;
        }
        // Each hide case also clears the dots, the widened close hit area and any pending
        // auto-scroll, so no hidden timer keeps turning pages.
        if (isUserPlaylist || bannerClosed || banners.isEmpty()) {
            mLayoutPlaylistBannerContainer.setVisibility(View.GONE);
            mIvCloseExpanded.setVisibility(View.GONE);
            setCloseButtonTouchArea(false);
            mLayoutPlaylistBannerDots.removeAllViews();
            mLayoutPlaylistBannerDots.setVisibility(View.GONE);
            stopAutoScroll();
            return;
        }
        mLayoutPlaylistBannerContainer.setVisibility(View.VISIBLE);
        mIvCloseExpanded.setVisibility(View.VISIBLE);
        setCloseButtonTouchArea(true);
        // The adapter gets its own copy, so later changes to banners do not reach the pager until
        // this method runs again.
        bannerAdapter.setBanners(banners);
        mIvPlaylistBannerFallback.setVisibility(View.GONE);
        mVpPlaylistBanner.setVisibility(View.VISIBLE);
        // banners is non-empty here, so the clamp is at least 0. Example: a saved index 4 with 2
        // banners becomes 1.
        int safeIndex = Math.min(bannerIndex, banners.size() - 1);
        bannerIndex = safeIndex;
        mVpPlaylistBanner.setCurrentItem(safeIndex, false);
        buildBannerDots(banners.size(), safeIndex);
        // Starts the delay again from zero each time the banner is refreshed.
        startAutoScroll();
    }

    public final void setCloseButtonTouchArea(boolean enabled) {
        if (mIvCloseExpanded == null) {
            return;
        }
        // The hit area is widened through the parent's TouchDelegate, and a parent holds only one.
        // Clearing it here also removes any other delegate that parent had.
        View parent = (View) mIvCloseExpanded.getParent();
        if (parent == null) {
            return;
        }
        if (!enabled) {
            parent.setTouchDelegate(null);
            return;
        }
        // Posted so the hit rect is read after layout; before layout the rect would be empty.
        parent.post(() -> expandCloseHitArea(parent));
    }

    private void expandCloseHitArea(View parent) {
        // The button may have been hidden between the post and this run, in which case the
        // delegate is cleared instead.
        if (mIvCloseExpanded.getVisibility() != View.VISIBLE) {
            parent.setTouchDelegate(null);
            return;
        }
        Rect hitRect = new Rect();
        mIvCloseExpanded.getHitRect(hitRect);
        // Adds 10dp on every side, e.g. a 24dp icon gets a 44dp touch target.
        int extra = dpToPx(10f);
        hitRect.left -= extra;
        hitRect.top -= extra;
        hitRect.right += extra;
        hitRect.bottom += extra;
        parent.setTouchDelegate(new TouchDelegate(hitRect, mIvCloseExpanded));
    }

    public final void observeViewModel() {
        // All observers are bound to this activity's lifecycle, so they stop receiving values once
        // it is destroyed.
        viewModel.getDetail().observe(this, this::onPlaylistDetailLoaded);
        viewModel.getSongs().observe(this, this::onSongsChanged);
        viewModel.getHasMore().observe(this, this::onHasMoreChanged);
        viewModel.getLoadingMore().observe(this, this::onLoadingChanged);
        // The loading flag only dims the list; see onEmptyStateChanged.
        viewModel.getLoading().observe(this, this::onEmptyStateChanged);
        viewModel.getMessage().observe(this, MusicPlaylistDetailActivity::showToast);
        viewModel.getSubmitting().observe(this, this::onEditDialogVisibility);
        viewModel.getTitleAndSubtitle().observe(this, this::onEditPlaylistResult);
        viewModel.getLastRemovedId().observe(this, this::onSongRemoved);
    }

    public final void onPlaylistDetailLoaded(MusicPlaylistDetailApiBean detail) {
        // A null detail leaves every field and view as it was.
        if (detail == null) {
            return;
        }
        String id = trimToEmpty(detail.getId());
        if (!TextUtils.isEmpty(id)) {
            // The returned id goes to the field that matches the ViewModel's playlist kind.
            if (viewModel.isUserPlaylist()) {
                userPlaylistId = id;
            } else {
                playlistId = id;
            }
        }
        // For every text field, a blank server value keeps the current one, so intent values
        // survive a partial response.
        String name = trimToEmpty(detail.getTitle());
        if (!TextUtils.isEmpty(name)) {
            playlistName = name;
        }
        String subtitle = trimToEmpty(detail.getSubtitle());
        if (!TextUtils.isEmpty(subtitle)) {
            playlistSubtitle = subtitle;
        }
        String songCount = trimToEmpty(detail.getSongCountText());
        if (!TextUtils.isEmpty(songCount)) {
            // Adds the suffix only when it is missing, e.g. "25" becomes "25首" while "25首" stays
            // as it is.
            songCountText = songCount.contains("首") ? songCount : songCount + "首";
        }
        String collectCount = trimToEmpty(detail.getCollectCountText());
        if (!TextUtils.isEmpty(collectCount)) {
            collectCountText = collectCount;
        }
        String cover = trimToEmpty(detail.getCover());
        if (!TextUtils.isEmpty(cover)) {
            coverUrl = cover;
        }
        // Only the exact string "1", after trimming, counts as collected; anything else, null
        // included, means not collected.
        collected = "1".equals(trimToEmpty(detail.getIsCollected()));
        refreshHeader();
        refreshCollectButtons();
        // User playlists never show banners; bannerClosed keeps them hidden even if refreshBanner
        // runs again.
        if (isUserPlaylist) {
            banners.clear();
            bannerClosed = true;
        } else {
            setBannerItems(detail.getBanners());
        }
        refreshBanner();
        // Runs after the banners are set, because the header background falls back to the first
        // banner's image.
        loadHeaderBackground();
    }

    private void onSongsChanged(List<MusicAlbumDetailApiBean.SongItem> list) {
        // Replaces the whole list with each value, so the ViewModel is expected to publish the
        // full list and not one page. A null value empties it.
        songs.clear();
        if (list != null) {
            songs.addAll(list);
        }
        refreshFooter();
    }

    private void onHasMoreChanged(Boolean value) {
        // A null value counts as false.
        hasMore = Boolean.TRUE.equals(value);
        refreshFooter();
    }

    private void onLoadingChanged(Boolean value) {
        loadingMore = Boolean.TRUE.equals(value);
        refreshFooter();
    }

    private void onEmptyStateChanged(Boolean loading) {
        // Dims the list to 0.55 only while loading with nothing shown yet; any loaded songs keep
        // it fully opaque.
        mRvSong.setAlpha(Boolean.TRUE.equals(loading) && songs.isEmpty() ? 0.55f : 1f);
    }

    public static void showToast(String message) {
        // Empty or null messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
        }
    }

    private void onEditDialogVisibility(Boolean submitting) {
        MusicEditPlaylistDialog dialog = findEditDialog();
        if (dialog != null) {
            // Locks the edit dialog while the ViewModel is submitting; nothing happens if the
            // dialog is not shown.
            dialog.setLocked(Boolean.TRUE.equals(submitting));
        }
    }

    private void onEditPlaylistResult(String[] values) {
        // Expects [title, subtitle]; shorter arrays are ignored and null entries become "".
        if (values == null || values.length < 2) {
            return;
        }
        playlistName = values[0] == null ? "" : values[0];
        playlistSubtitle = values[1] == null ? "" : values[1];
        dismissEditDialog();
        refreshHeader();
        ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_playlist_edit_success));
    }

    private void onSongRemoved(String songId) {
        if (TextUtils.isEmpty(songId)) {
            return;
        }
        // The count is read from songs as it stands now, so it includes the removal only if the
        // songs update arrived before this id.
        songCountText = songs.size() + "首";
        mTvPlaylistPlayCount.setText(songCountText);
        ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_song_removed));
    }

    public final void bindTouchListeners() {
        if (mLayoutBackCollapsed != null) {
            mLayoutBackCollapsed.setOnTouchListener(touchListener);
        }
        if (mIvCloseExpanded != null) {
            mIvCloseExpanded.setOnTouchListener(touchListener);
        }
    }

    // While a header button is pressed, parents must not intercept the touch and the app bar must not drag.
    private boolean onBannerTouch(View view, MotionEvent event) {
        // Returns false on every path, so the view still gets its click; this listener only tracks
        // the press.
        if (event == null) {
            return false;
        }
        int action = event.getActionMasked();
        // A press blocks parent interception and app bar drags; release or cancel lifts both
        // again.
        if (action == MotionEvent.ACTION_DOWN) {
            setTouchIntercept(true, view);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setTouchIntercept(false, view);
        }
        return false;
    }

    /**
     * ButterKnife routes clicks on these ids here; each branch returns, so one click runs one
     * action.
     */
    @OnClick({R.id.layout_playlist_play_all, R.id.layout_playlist_back_expanded,
            R.id.layout_playlist_back_collapsed, R.id.iv_playlist_close_expanded,
            R.id.layout_playlist_add_expanded, R.id.layout_playlist_add_collapsed,
            R.id.iv_playlist_edit_name, R.id.iv_playlist_add_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_playlist_back_expanded || id == R.id.layout_playlist_back_collapsed) {
            finish();
            return;
        }
        if (id == R.id.iv_playlist_close_expanded) {
            // Closing hides the banner for the rest of this activity's life; refreshBanner will
            // not bring it back.
            bannerClosed = true;
            stopAutoScroll();
            mLayoutPlaylistBannerContainer.setVisibility(View.GONE);
            mIvCloseExpanded.setVisibility(View.GONE);
            setCloseButtonTouchArea(false);
            return;
        }
        if (id == R.id.layout_playlist_add_expanded || id == R.id.layout_playlist_add_collapsed) {
            if (isUserPlaylist) {
                return;
            }
            collectPlaylist();
            return;
        }
        if (id == R.id.iv_playlist_edit_name) {
            showEditPlaylistDialog();
            return;
        }
        if (id == R.id.layout_playlist_play_all) {
            playAll();
            return;
        }
        if (id == R.id.iv_playlist_add_all) {
            if (isUserPlaylist) {
                return;
            }
            // A null item means all songs loaded so far, not the whole playlist.
            addSongsToFavorites(null);
        }
    }

    public final void collectPlaylist() {
        // A request already in flight blocks a second tap; collecting is cleared in
        // onCollectResult or onCollectError.
        if (collecting) {
            return;
        }
        // Uses the ViewModel's playlist id, not this activity's field.
        String id = viewModel != null ? viewModel.getPlaylistId() : "";
        if (TextUtils.isEmpty(id)) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_playlist_missing));
            return;
        }
        // Disposes any earlier request still tracked in loadDisposable before a new one is stored
        // there.
        cancelCollectRequest();
        collecting = true;
        refreshCollectButtons();
        // The state when the request is sent, captured so the result sets the opposite of it even
        // if collected changes before the reply.
        boolean undo = collected;
        // The collected state picks the endpoint: collectMusicAction when already collected,
        // collectAction otherwise.
        Observable<ApiResponse<MusicCollectActionApiBean>> request = undo
                ? RetrofitHelper.getInstance().collectMusicAction(1, id)
                : RetrofitHelper.getInstance().collectAction(1, id);
        // mainThread() is a transformer, not a Scheduler; the request also needs moving off the
        // main thread, as every other music request is.
        loadDisposable = request.compose(RxSchedulers.ioToMain())
                .subscribe(response -> onCollectResult(undo, response),
                        new ErrorConsumer<RuntimeException>(error -> onCollectError(error)));
    }

    private void onCollectResult(boolean undo, ApiResponse<MusicCollectActionApiBean> response) throws Exception {
        // Cleared first on every path, so buttons re-enable even when the response fails.
        collecting = false;
        if (response == null || !response.isSuccess()) {
            refreshCollectButtons();
            // Shows the server message when there is one, else a generic failure text; collected
            // is left unchanged.
            ToastUtils2.show(response == null || TextUtils.isEmpty(response.getMessage())
                    ? ToastUtils3.getString3(R.string.music_toast_operation_failed)
                    : response.getMessage());
            return;
        }
        // Example: undo false (was not collected) gives collected true.
        collected = !undo;
        MusicCollectActionApiBean data = response.getData();
        // Updates the displayed count only when the response carries one.
        if (data != null && !TextUtils.isEmpty(data.getCollectCountText())) {
            collectCountText = data.getCollectCountText();
        }
        refreshHeader();
        refreshCollectButtons();
        ToastUtils2.show(ToastUtils3.getString3(undo
                ? R.string.music_toast_collect_undo
                : R.string.music_toast_collect_added));
    }

    private void onCollectError(Throwable error) throws Exception {
        // Restores the buttons without changing collected and shows the error's message or a
        // network failure text.
        collecting = false;
        refreshCollectButtons();
        ToastUtils2.show(error == null || TextUtils.isEmpty(error.getMessage())
                ? ToastUtils3.getString3(R.string.music_toast_network_failed)
                : error.getMessage());
    }

    public final void showEditPlaylistDialog() {
        // Editing is offered only for user playlists that have an id.
        if (!isUserPlaylist || TextUtils.isEmpty(userPlaylistId)) {
            return;
        }
        // Ignored while an edit is being submitted or while the dialog is already shown, found by
        // its fragment tag.
        if (Boolean.TRUE.equals(viewModel.getSubmitting().getValue())) {
            return;
        }
        if (findEditDialog() != null) {
            return;
        }
        MusicEditPlaylistDialog dialog = MusicEditPlaylistDialog.newInstance(playlistName, playlistSubtitle);
        // The dialog reports the entered values through updatePlaylistName; the result comes back
        // through onEditPlaylistResult.
        dialog.setListener(this::updatePlaylistName);
        dialog.show(getSupportFragmentManager(), "MusicEditPlaylistDialog");
    }

    private void updatePlaylistName(String title, String subtitle) {
        // Forwards the edit to the ViewModel; success arrives through the title and subtitle
        // observer, and the submitting flag locks the dialog until then.
        viewModel.editPlaylist(title, subtitle);
    }

    public final void dismissEditDialog() {
        DialogFragment dialog = findEditDialog();
        if (dialog != null) {
            // dismissAllowingStateLoss still works when the state has already been saved, e.g.
            // when a result arrives in the background.
            dialog.dismissAllowingStateLoss();
        }
    }

    public final MusicEditPlaylistDialog findEditDialog() {
        // Looks the dialog up by the tag used in showEditPlaylistDialog, so it is still found
        // after the activity is recreated.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MusicEditPlaylistDialog");
        return fragment instanceof MusicEditPlaylistDialog ? (MusicEditPlaylistDialog) fragment : null;
    }

    public final void playAll() {
        // Only songs with a positive numeric id or a play URL make it into the queue; see
        // buildPlayableSongs.
        List<PlaylistQueue.Song> queue = buildPlayableSongs();
        if (queue.isEmpty()) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        PlaybackControl.playSongs(this, queue);
        // Called only after a queue was handed to playback, never when nothing was playable.
        viewModel.fetchFirstSongs();
    }

    public final void playSong(MusicAlbumDetailApiBean.SongItem item) {
        String songId = normalizeSongId(item.getId());
        // A song can play when its id has a positive number or when it has a play URL; a song with
        // neither is refused.
        if (parseSongCount(songId) <= 0 && TextUtils.isEmpty(item.getPlayUrl())) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        // The playlist id's number, or 0 when it has none, is passed to each queued song;
        // buildPlayableSongs does the same.
        int playlistOrder = parseSongCount(viewModel.getPlaylistId());
        String song = trimToEmpty(item.getTitle());
        String artist = trimToEmpty(item.getArtist());
        String cover = trimToEmpty(item.getCover());
        if (TextUtils.isEmpty(cover)) {
            // Songs without a cover take the playlist cover.
            cover = coverUrl;
        }
        PlaybackControl.playSong(this, PlaylistQueue.Song.createWithAlbum(
                songId,
                song,
                artist,
                playlistName,
                trimToEmpty(item.getPlayUrl()),
                cover,
                playlistOrder,
                3
        ));
        viewModel.fetchFirstSongs();
    }

    public final void addSongsToFavorites(MusicAlbumDetailApiBean.SongItem item) {
        ArrayList<Integer> songIds = new ArrayList<>();
        ArrayList<String> songTitles = new ArrayList<>();
        // Copied into a new list so the loop reads a fixed snapshot of songs.
        List<MusicAlbumDetailApiBean.SongItem> source = new ArrayList<>();
        if (item != null) {
            source.add(item);
        } else {
            source.addAll(songs);
        }
        for (MusicAlbumDetailApiBean.SongItem songItem : source) {
            // Null items and ids with no positive number are skipped. Their titles are skipped
            // too, so songIds and songTitles stay aligned by index.
            int songId = parseSongCount(songItem == null ? "" : songItem.getId());
            if (songId > 0) {
                songIds.add(songId);
                songTitles.add(songItem.getTitle());
            }
        }
        if (songIds.isEmpty()) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_playlist_no_songs_for_collect));
            return;
        }
        // Sends only the ids that passed the filter, with preselectAll set.
        ARouter.getInstance()
                .build("/music/favorite_song_select/activity")
                .withIntegerArrayList("songIds", songIds)
                .withStringArrayList("songTitles", songTitles)
                .withString("sourcePlaylistId", viewModel.getPlaylistId())
                .withBoolean("preselectAll", true)
                .navigation();
    }

    public final void removeSong(MusicAlbumDetailApiBean.SongItem item) {
        // Removal applies only to user playlists that have an id.
        if (!isUserPlaylist || TextUtils.isEmpty(userPlaylistId)) {
            return;
        }
        // The raw id is sent, not the normalized form that playback uses.
        String songId = item.getId();
        if (TextUtils.isEmpty(songId)) {
            return;
        }
        // Ignored while another edit or removal is being submitted; the result returns through
        // onSongRemoved.
        if (Boolean.TRUE.equals(viewModel.getSubmitting().getValue())) {
            return;
        }
        viewModel.removeSong(songId);
    }

    public final void refreshCollectButtons() {
        // User playlists hide and disable both collect buttons and skip the tint logic.
        if (isUserPlaylist) {
            if (mLayoutCollectExpanded != null) {
                mLayoutCollectExpanded.setVisibility(View.GONE);
                mLayoutCollectExpanded.setEnabled(false);
            }
            if (mLayoutCollectCollapsed != null) {
                mLayoutCollectCollapsed.setVisibility(View.GONE);
                mLayoutCollectCollapsed.setEnabled(false);
            }
            return;
        }
        // The same icon is used in both states; only the tint shows the state.
        int color = collected ? COLOR_WHITE : COLOR_ACCENT;
        if (mIvCollectExpanded != null) {
            mIvCollectExpanded.setImageResource(R.mipmap.ic_music_singer_add_circle);
            mIvCollectExpanded.setColorFilter(color);
            // Dimmed to half while a request is in flight, and the layouts below are disabled so
            // they cannot be tapped again.
            mIvCollectExpanded.setAlpha(collecting ? 0.5f : 1f);
        }
        if (mIvCollectCollapsed != null) {
            mIvCollectCollapsed.setImageResource(R.mipmap.ic_music_singer_add_circle);
            mIvCollectCollapsed.setColorFilter(color);
            mIvCollectCollapsed.setAlpha(collecting ? 0.5f : 1f);
        }
        if (mLayoutCollectExpanded != null) {
            mLayoutCollectExpanded.setVisibility(View.VISIBLE);
            mLayoutCollectExpanded.setEnabled(!collecting);
        }
        if (mLayoutCollectCollapsed != null) {
            mLayoutCollectCollapsed.setVisibility(View.VISIBLE);
            mLayoutCollectCollapsed.setEnabled(!collecting);
        }
    }

    public final void loadHeaderBackground() {
        String url = coverUrl;
        // Order of sources: the playlist cover, then the first banner's image for non-user
        // playlists, then the default drawable.
        if (TextUtils.isEmpty(url) && !isUserPlaylist && !banners.isEmpty()) {
            url = trimToEmpty(banners.get(0).getImage());
        }
        if (TextUtils.isEmpty(url)) {
            mIvPlaylistHeaderBg.setImageResource(R.drawable.player_bg);
            return;
        }
        // The same default drawable is shown while loading and if loading fails.
        Glide.with(mIvPlaylistHeaderBg)
                .load(url)
                .placeholder(R.drawable.player_bg)
                .error(R.drawable.player_bg)
                .into(mIvPlaylistHeaderBg);
    }

    public final void buildBannerDots(int size, int currentIndex) {
        mLayoutPlaylistBannerDots.removeAllViews();
        // A single banner gets no dots.
        if (size <= 1) {
            mLayoutPlaylistBannerDots.setVisibility(View.GONE);
            return;
        }
        mLayoutPlaylistBannerDots.setVisibility(View.VISIBLE);
        // The selected dot is 18dp wide and the others 6dp, all 6dp high with 4dp gaps. Example: 3
        // banners with index 1 selected give widths 6, 18, 6dp.
        for (int i = 0; i < size; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dpToPx(i == currentIndex ? 18f : 6f),
                    dpToPx(6f)
            );
            if (i > 0) {
                params.leftMargin = dpToPx(4f);
            }
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(i == currentIndex));
            mLayoutPlaylistBannerDots.addView(dot);
        }
    }

    /**
     * Resizes and recolors the existing dots in place instead of rebuilding them. It relies on
     * buildBannerDots having made one dot per page.
     */
    public final void updateBannerDots(int currentIndex) {
        if (mLayoutPlaylistBannerDots.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < mLayoutPlaylistBannerDots.getChildCount(); i++) {
            View dot = mLayoutPlaylistBannerDots.getChildAt(i);
            // The cast holds because buildBannerDots gives every dot LinearLayout params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = dpToPx(i == currentIndex ? 18f : 6f);
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(i == currentIndex));
        }
    }

    public final void updateCollapsedAlpha(float alpha) {
        if (mLayoutCollapsedContent == null) {
            return;
        }
        mLayoutCollapsedContent.setAlpha(alpha);
        // INVISIBLE keeps the space in the layout. An alpha of 0.01 or less counts as hidden, so a
        // nearly transparent bar cannot take clicks.
        int visibility = alpha <= 0.01f ? View.INVISIBLE : View.VISIBLE;
        // Visibility and clickability change only on a real switch, not on every scroll frame.
        if (mLayoutCollapsedContent.getVisibility() != visibility) {
            mLayoutCollapsedContent.setVisibility(visibility);
            mLayoutCollapsedContent.setClickable(visibility == View.VISIBLE);
        }
        if (mToolbarCollapsed != null && mToolbarCollapsed.getVisibility() != visibility) {
            mToolbarCollapsed.setVisibility(visibility);
        }
    }

    public final void setBannerItems(List<MusicSingerDetailApiBean.BannerItem> list) {
        // Always starts from an empty list; a null source leaves no banners.
        banners.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MusicSingerDetailApiBean.BannerItem item = list.get(i);
            // Null entries and entries without an image are dropped.
            if (item == null) {
                continue;
            }
            String image = trimToEmpty(item.getImageUrl());
            if (TextUtils.isEmpty(image)) {
                continue;
            }
            String bannerId = trimToEmpty(item.getId());
            if (TextUtils.isEmpty(bannerId)) {
                // The fallback id uses the source index, so skipped entries leave gaps, e.g. a
                // third entry without an id becomes "playlist-banner-2".
                bannerId = "playlist-banner-" + i;
            }
            banners.add(new MusicBanner(
                    bannerId,
                    trimToEmpty(item.getTitle()),
                    image,
                    trimToEmpty(item.getWebUrl()),
                    trimToEmpty(item.getJumpType()),
                    trimToEmpty(item.getZtId())
            ));
        }
    }

    public final void openBanner(MusicBanner banner) {
        // The banner and this activity are passed to the shared ad click handler.
        AdClickHelper.handleAdClick("28", banner, this);
    }

    public final void showCollectDialog(MusicAlbumDetailApiBean.SongItem item) {
        // Only songs whose id contains a positive number can be added to a playlist; others get a
        // toast.
        int songId = parseSongCount(item.getId());
        if (songId <= 0) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_song_collect_unsupported));
            return;
        }
        MusicCollectPlaylistDialog.newInstanceForSong(songId, item.getTitle())
                .show(getSupportFragmentManager(), "MusicCollectPlaylistDialog");
    }

    public final void refreshFooter() {
        if (songAdapter == null) {
            return;
        }
        // Called after every change to songs, hasMore or loadingMore, so the adapter's list and
        // footer text stay in step.
        songAdapter.setSongs(songs, getFooterText());
    }

    public final String getFooterText() {
        // Checks run in order: empty, loading, more pages, no more pages. A loading state
        // therefore never shows over the empty message.
        if (songs.isEmpty()) {
            return ToastUtils3.getString3(R.string.music_empty_playlist_songs);
        }
        if (loadingMore) {
            return ToastUtils3.getString3(R.string.music_footer_loading);
        }
        if (hasMore) {
            // Shows the loaded count, e.g. 20 loaded songs put 20 into the text.
            return "已加载 " + songs.size() + " 首，上拉加载更多";
        }
        return ToastUtils3.getString3(R.string.music_footer_no_more_song);
    }

    public final List<PlaylistQueue.Song> buildPlayableSongs() {
        // Parsed once for the whole queue.
        int playlistOrder = parseSongCount(viewModel.getPlaylistId());
        List<PlaylistQueue.Song> list = new ArrayList<>();
        for (MusicAlbumDetailApiBean.SongItem item : songs) {
            if (item == null) {
                continue;
            }
            String songId = normalizeSongId(item.getId());
            // Same playability rule as playSong: a positive numeric id or a play URL.
            if (parseSongCount(songId) <= 0 && TextUtils.isEmpty(item.getPlayUrl())) {
                continue;
            }
            String cover = trimToEmpty(item.getCover());
            if (TextUtils.isEmpty(cover)) {
                cover = coverUrl;
            }
            list.add(PlaylistQueue.Song.createWithAlbum(
                    songId,
                    trimToEmpty(item.getTitle()),
                    trimToEmpty(item.getArtist()),
                    playlistName,
                    trimToEmpty(item.getPlayUrl()),
                    cover,
                    playlistOrder,
                    3
            ));
        }
        return list;
    }

    public final String normalizeSongId(String songId) {
        // Gives a canonical numeric id when one can be parsed, else the trimmed raw id. Example:
        // "song_0012" becomes "12", "abc" stays "abc" and " 0 " becomes "0".
        int id = parseSongCount(songId);
        return id > 0 ? String.valueOf(id) : trimToEmpty(songId);
    }

    /**
     * Used for song ids and playlist ids as well as counts. It returns the positive number in the
     * text or 0, and never throws.
     */
    public final int parseSongCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String trimmed = value.trim();
        try {
            // A plain integer is taken as it is; zero or negative gives 0 with no digit-stripping
            // fallback, e.g. "-5" returns 0 and not 5.
            int parsed = Integer.parseInt(trimmed);
            return parsed > 0 ? parsed : 0;
        } catch (NumberFormatException ignored) {
            // Otherwise all non-digits are stripped and the digits joined, e.g. "id-42" gives 42
            // and "a1b2" gives 12.
            String digits = trimmed.replaceAll("[^0-9]", "");
            if (TextUtils.isEmpty(digits)) {
                return 0;
            }
            try {
                int parsed = Integer.parseInt(digits);
                return parsed > 0 ? parsed : 0;
            } catch (NumberFormatException ignoredAgain) {
                return 0;
            }
        }
    }

    public final String extractNumber(String value) {
        // Returns the first run of digits only, e.g. "共12首" gives "12" and "1 of 20" gives "1".
        // value must not be null.
        Matcher matcher = Pattern.compile("\\d+").matcher(value);
        return matcher.find() ? matcher.group() : "";
    }

    public final String trimToEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Returns the first argument that is non-empty after trimming, already trimmed; with no such
     * argument, or a null array, it returns "".
     */
    public final String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            String trimmed = trimToEmpty(value);
            if (!TextUtils.isEmpty(trimmed)) {
                return trimmed;
            }
        }
        return "";
    }

    public final void startAutoScroll() {
        // Removes any pending post first, so there is never more than one auto-scroll chain.
        stopAutoScroll();
        if (banners.size() <= 1 || bannerClosed) {
            return;
        }
        mainHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS);
    }

    public final void stopAutoScroll() {
        mainHandler.removeCallbacks(autoScrollRunnable);
    }

    public final void cancelCollectRequest() {
        // Disposes only a request that is still running; there is nothing to do for an old one
        // that already finished.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    public final void setTouchIntercept(boolean intercept, View view) {
        // The flag is set before the null check, so a null view (as in onDestroy) still clears it.
        touchHeld = intercept;
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Every ancestor is told, so neither the app bar nor any other scrolling parent takes over
        // the press.
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(intercept);
            parent = parent.getParent();
        }
    }

    // The behavior may not be attached yet, so this retries up to twice after layout.
    public final void disableAppBarDrag() {
        // With no behavior found yet, the check runs again after the next layout: one direct call
        // plus at most two posted retries.
        if (mAppBarPlaylist == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mAppBarPlaylist.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            // The callback only refuses drags while touchHeld is true; it does not turn dragging
            // off at other times.
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setDragCallback(appBarBehaviorCallback);
                return;
            }
        }
        if (insetRetryCount >= 2) {
            return;
        }
        insetRetryCount++;
        mAppBarPlaylist.post(this::disableAppBarDrag);
    }

    public final int dpToPx(float dp) {
        // Rounded to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 and then 28px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final GradientDrawable createDotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A 3dp radius is half the 6dp dot height, so every dot has fully rounded ends.
        drawable.setCornerRadius(dpToPx(3f));
        // Selected dots use a solid color; the others use translucent white.
        drawable.setColor(Color.parseColor(selected ? "#E2D66F" : "#5CFFFFFF"));
        return drawable;
    }

    @Override
    public void setupStatusBar() {
        Window window = getWindow();
        // The layout is drawn behind a transparent status bar, which is why onApplyWindowInsets
        // moves the header controls down.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(R.color.color_121212));
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);
        // The window resizes when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-scroll runs only while the activity is visible; onStop removes the pending post and
        // this starts it again.
        startAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAutoScroll();
    }

    @Override
    public void onDestroy() {
        // Listeners are removed one by one, since they are final fields of this activity and would
        // keep it reachable from these views.
        if (mVpPlaylistBanner != null) {
            mVpPlaylistBanner.unregisterOnPageChangeCallback(bannerPageListener);
        }
        if (mAppBarPlaylist != null) {
            mAppBarPlaylist.removeOnOffsetChangedListener(appBarOffsetListener);
        }
        if (mIvCloseExpanded != null) {
            mIvCloseExpanded.setOnTouchListener(null);
        }
        if (mLayoutBackCollapsed != null) {
            mLayoutBackCollapsed.setOnTouchListener(null);
        }
        // Clears touchHeld in case the activity is destroyed in the middle of a press.
        setTouchIntercept(false, null);
        stopAutoScroll();
        // Disposes a collect request still in flight, so its callbacks do not reach a destroyed
        // activity.
        cancelCollectRequest();
        super.onDestroy();
    }

    /**
     * Rows are laid out as the songs in order and then one footer. An empty list shows just one
     * full-screen spacer with no footer. Example: 3 songs give positions 0 to 2 for songs and 3
     * for the footer, a count of 4.
     */
    public static final class PlaylistSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Type of the single placeholder row shown when the list is empty.
         */
        private static final int TYPE_SPACER = 3;

        /**
         * Fixed for the adapter's life; it is passed to every row's bind.
         */
        public final boolean isUserPlaylist;
        public final List<MusicAlbumDetailApiBean.SongItem> songs = new ArrayList<>();
        public String footerText = "";
        public SongActionListener listener;
        private static final int TYPE_SONG = 1;
        private static final int TYPE_FOOTER = 2;

        public PlaylistSongAdapter(boolean isUserPlaylist) {
            this.isUserPlaylist = isUserPlaylist;
        }

        public void setListener(SongActionListener listener) {
            this.listener = listener;
        }

        /**
         * Copies the list; list must not be null. Every call rebinds all rows.
         */
        public void setSongs(List<MusicAlbumDetailApiBean.SongItem> list, String footerText) {
            songs.clear();
            songs.addAll(list);
            this.footerText = footerText;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Either the lone spacer, or every song plus the footer.
            return songs.isEmpty() ? 1 : songs.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The empty check comes first, so position 0 of an empty list is a spacer even though
            // no footer exists.
            if (isEmptyPlaceholder(position)) {
                return TYPE_SPACER;
            }
            return isFooterPosition(position) ? TYPE_FOOTER : TYPE_SONG;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_SPACER) {
                View view = inflater.inflate(R.layout.item_music_playlist_empty_spacer, parent, false);
                // The spacer is at least a full screen tall, so an empty list still takes up a
                // screen's height.
                view.setMinimumHeight(parent.getResources().getDisplayMetrics().heightPixels);
                return new SpacerViewHolder(view);
            }
            if (viewType == TYPE_FOOTER) {
                View view = inflater.inflate(R.layout.item_music_related_footer, parent, false);
                return new FooterViewHolder(view);
            }
            View view = inflater.inflate(R.layout.item_music_playlist_detail_song, parent, false);
            return new SongViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof SpacerViewHolder) {
                return;
            }
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).bind(footerText);
                return;
            }
            SongViewHolder songHolder = (SongViewHolder) holder;
            // Song rows start at position 0, so the position is also the index into songs.
            MusicAlbumDetailApiBean.SongItem item = songs.get(position);
            songHolder.bind(item, isUserPlaylist, listener);
        }

        public boolean isFooterPosition(int position) {
            // The footer sits right after the last song and exists only when there are songs.
            return !songs.isEmpty() && position == songs.size();
        }

        public boolean isEmptyPlaceholder(int position) {
            return songs.isEmpty() && position == 0;
        }

        /**
         * Row actions: playing, collecting into a playlist (other playlists) and removing (user
         * playlists).
         */
        public interface SongActionListener {
            void onPlay(MusicAlbumDetailApiBean.SongItem item);

            void onCollect(MusicAlbumDetailApiBean.SongItem item);

            void onRemove(MusicAlbumDetailApiBean.SongItem item);
        }
    }

    public static final class SongViewHolder extends RecyclerView.ViewHolder {
        public final View songInfoView;
        public final TextView titleView;
        public final TextView artistView;
        public final View dotView;
        public final ImageView actionView;
        public final View playView;
        public final View addView;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            songInfoView = itemView.findViewById(R.id.layout_playlist_detail_song_info);
            titleView = itemView.findViewById(R.id.tv_playlist_detail_song_title);
            artistView = itemView.findViewById(R.id.tv_playlist_detail_song_artist);
            dotView = itemView.findViewById(R.id.view_playlist_detail_song_dot);
            addView = itemView.findViewById(R.id.layout_playlist_detail_song_add);
            actionView = itemView.findViewById(R.id.iv_playlist_detail_song_action);
            playView = itemView.findViewById(R.id.layout_playlist_detail_song_play);
        }

        /**
         * Listeners are set again on every bind, so a recycled row always acts on the item it now
         * shows.
         */
        public final void bind(MusicAlbumDetailApiBean.SongItem item, boolean isUserPlaylist,
                PlaylistSongAdapter.SongActionListener listener) {
            titleView.setText(item.getTitle());
            String artist = item.getArtist();
            // With no artist, the separator dot is hidden along with the artist text.
            if (TextUtils.isEmpty(artist)) {
                dotView.setVisibility(View.GONE);
                artistView.setVisibility(View.GONE);
            } else {
                dotView.setVisibility(View.VISIBLE);
                artistView.setVisibility(View.VISIBLE);
                artistView.setText(artist);
            }
            if (actionView != null) {
                // A user playlist shows the delete icon, any other the add icon, matching the
                // action the add area runs.
                actionView.setImageResource(isUserPlaylist
                        ? R.drawable.ic_music_playlist_delete
                        : R.drawable.ic_music_playlist_add);
            }
            songInfoView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPlay(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The play button and the song info area do the same thing: they play this item.
            playView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPlay(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Runs remove in a user playlist and collect otherwise. The click is tracked on every
            // path, even when no listener is set.
            addView.setOnClickListener(view -> {
                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isUserPlaylist) {
                    listener.onRemove(item);
                } else {
                    listener.onCollect(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Has nothing to bind; its size is set in onCreateViewHolder.
     */
    public static final class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView footerText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.tv_music_related_footer);
        }

        public final void bind(String text) {
            // The color is set on every bind, so the text color is fixed no matter what the layout
            // sets.
            footerText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_626262));
            footerText.setText(text);
        }
    }

    /**
     * Inner, not static, so its rows can call this activity's openBanner.
     */
    public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
        /**
         * Its own copy, filled only through setBanners from refreshBanner.
         */
        public final List<MusicBanner> banners = new ArrayList<>();

        public void setBanners(List<MusicBanner> list) {
            // A null list empties the pager; each call rebinds every page.
            banners.clear();
            if (list != null) {
                banners.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_banner, parent, false);
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            holder.bind(banners.get(position));
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView image;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_music_banner);
            }

            public void bind(MusicBanner banner) {
                // Loads the banner image with the same default drawable used for the header.
                Glide.with(image)
                        .load(banner.getImage())
                        .placeholder(R.drawable.player_bg)
                        .error(R.drawable.player_bg)
                        .into(image);
                // The click listener is replaced on each bind, so a recycled page opens the banner
                // it now shows.
                itemView.setOnClickListener(view -> onBannerClick(banner, view));
            }

            @SensorsDataInstrumented
            private void onBannerClick(MusicBanner banner, View view) {
                // The banner is opened first, then the click is recorded for tracking.
                openBanner(banner);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Adds a 20dp gap above the footer and no gap anywhere else.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Rows that are being removed and have no adapter position, or a missing adapter, get
            // no offset.
            if (position == RecyclerView.NO_POSITION || songAdapter == null) {
                return;
            }
            if (songAdapter.isFooterPosition(position)) {
                outRect.top = dpToPx(20f);
                return;
            }
            // The first row never gets a top offset. Empty lists are covered too, since the spacer
            // sits at position 0.
            if (position == 0) {
                return;
            }
            // Other song rows get zero top offset.
            outRect.top = dpToPx(0f);
        }
    }
}
