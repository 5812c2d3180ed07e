/*
 * Shows a singer's detail screen: a collapsing header with name, alias, a count label and a
 * background image, an optional auto-scrolling banner pager, and one RecyclerView that switches
 * between hot songs and albums. readIntentArgs seeds the header from intent extras, and initData
 * asks the presenter to load the singer. The result comes back through onSingerLoaded, which
 * rebuilds the hotSongs, songItems, albums and banners lists and then refreshes the header,
 * banners and tabs in that order. Song rows report only their position, which indexes songItems
 * for play and collect actions. Header button touches set the shared touching flag, which stops
 * the app bar from being dragged.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.AdClickHelper;
import app.media.ImageLoader;
import app.media.ToastUtils3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerAlbumsApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;
import com.media.app.ui.base.BaseActivity;
import app.media.ToastUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.SingerDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * ARouter opens this screen by this path; readIntentArgs reads the singerId, singerName,
 * singerAlias and albumCount extras as strings.
 */
@Route(path = "/music/singer_detail/activity")
public class MusicSingerDetailActivity extends BaseActivity<MusicSingerDetailPresenter> implements SingerDetailView {

    /**
     * Selects what the shared RecyclerView shows, and through that the tab styling, the hot-song
     * action row and the item spacing in SpacingDecoration.
     */
    public enum TabType {
        SONG,
        ALBUM
    }

    /**
     * Tint of the collect icon while the singer is not collected; WHITE_COLOR is used once
     * collected.
     */
    public static final int ACCENT_COLOR = Color.parseColor("#46EB86");
    public static final int WHITE_COLOR = Color.parseColor("#FFFFFF");

    @BindView(R.id.appbar_singer)
    public AppBarLayout mAppBarSinger;
    @BindView(R.id.toolbar_singer_collapsed)
    public Toolbar mToolbarSingerCollapsed;
    @BindView(R.id.layout_singer_collapsed_content)
    public View mLayoutCollapsedContent;
    @BindView(R.id.layout_singer_back_collapsed)
    public View mLayoutBackCollapsed;
    @BindView(R.id.tv_singer_title_collapsed)
    public TextView mTvSingerTitleCollapsed;
    @BindView(R.id.iv_singer_collect_collapsed)
    public ImageView mIvSingerCollectCollapsed;
    @BindView(R.id.iv_singer_header_bg)
    public ImageView mIvSingerHeaderBg;
    @BindView(R.id.layout_singer_back_expanded)
    public View mLayoutBackExpanded;
    @BindView(R.id.layout_singer_close_expanded)
    public View mLayoutCloseExpanded;
    @BindView(R.id.tv_singer_name_expanded)
    public TextView mTvSingerNameExpanded;
    @BindView(R.id.tv_singer_album_count_expanded)
    public TextView mTvSingerAlbumCountExpanded;
    @BindView(R.id.iv_singer_collect_expanded)
    public ImageView mIvSingerCollectExpanded;
    @BindView(R.id.tv_singer_alias_expanded)
    public TextView mTvSingerAliasExpanded;
    @BindView(R.id.card_singer_banner)
    public View mCardSingerBanner;
    @BindView(R.id.vp_singer_banner)
    public ViewPager2 mVpSingerBanner;
    @BindView(R.id.iv_singer_banner_fallback)
    public ImageView mIvSingerBannerFallback;
    @BindView(R.id.layout_singer_banner_dots)
    public LinearLayout mLayoutSingerBannerDots;
    @BindView(R.id.tv_singer_tab_song)
    public TextView mTvTabSong;
    @BindView(R.id.tv_singer_tab_album)
    public TextView mTvTabAlbum;
    @BindView(R.id.layout_singer_hot_action)
    public LinearLayout mLayoutHotAction;
    @BindView(R.id.tv_singer_hot_count)
    public TextView mTvHotCount;
    @BindView(R.id.rv_singer_detail)
    public RecyclerView mRvSingerDetail;

    /**
     * hotSongs and songItems are filled together by bindSongs and skip the same null entries, so
     * index i refers to the same song in both. Song rows pass their adapter position, which is
     * looked up in songItems.
     */
    public final List<SongEntry> hotSongs = new ArrayList<>();
    public final List<MusicAlbumDetailApiBean.SongItem> songItems = new ArrayList<>();
    public final List<AlbumEntry> albums = new ArrayList<>();
    /**
     * Filtered banner data kept by the activity; refreshBanners hands a copy to bannerAdapter, and
     * the auto-scroll task and header background read it directly.
     */
    public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();
    /**
     * Keeps bannerIndex in step with the pager, so a later refreshBanners restores the same page,
     * and resizes the dots to mark the new page.
     */
    public final ViewPager2.OnPageChangeCallback bannerPageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            bannerIndex = position;
            updateDotSelection(position);
        }
    };

    public SongAdapter songAdapter;
    public BannerAdapter bannerAdapter;
    public TabType currentTab = TabType.SONG;
    public String singerId = "";
    /**
     * Default name kept when no name is passed in or loaded; refreshHeaderText also falls back to
     * it if the field becomes empty.
     */
    public String singerName = "未命名歌手";
    public String singerAlias = "";
    /**
     * Text of the expanded header count label, filled from the detail's collect text and from
     * onCollectStatus; an empty value hides the label.
     */
    public String albumCountText = "";
    /**
     * Singer avatar URL. It comes first for the header background and stands in for songs that
     * have no cover of their own.
     */
    public String fallbackCover = "";
    public boolean collected = false;
    /**
     * True while a collect request runs; collectSinger ignores taps and updateCollectButton dims
     * and disables both buttons.
     */
    public boolean submitting = false;
    /**
     * Set only by the close button and never cleared here, so later loads and refreshes keep the
     * banner hidden for the rest of the activity.
     */
    public boolean bannerClosed = false;
    public int albumCount = 0;
    /**
     * Page to restore in refreshBanners; it is clamped there to the current banner count.
     */
    public int bannerIndex = 0;
    /**
     * Original top margin of the expanded back button, captured before insets are applied so
     * applyWindowInsets adds the inset to this base instead of to an already shifted margin.
     */
    public int backMarginTop = 0;
    public int closeMarginTop = 0;
    /**
     * Makes the toolbar resize in applyWindowInsets happen only on the first insets pass.
     */
    public boolean toolbarPadded = false;

    /**
     * Bound to the main looper, so the auto-scroll task runs on the UI thread and may touch the
     * pager.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one page forward every 3200 ms and wraps with the modulo: with 3 banners, item 2
     * becomes (2 + 1) % 3 = 0. It reposts itself, so it keeps running until stopAutoScroll removes
     * it or it finds fewer than two banners or the banner closed.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (banners.size() <= 1 || bannerClosed || mVpSingerBanner == null) {
                return;
            }
            int nextIndex = (mVpSingerBanner.getCurrentItem() + 1) % banners.size();
            mVpSingerBanner.setCurrentItem(nextIndex, true);
            handler.postDelayed(this, 3200L);
        }
    };

    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on a header button that has
     * touchListener; dragCallback reads it.
     */
    public boolean touching = false;
    /**
     * Counts how often bindAppBarBehavior has reposted itself; it stops at two.
     */
    public int collapseRetries = 0;

    // The app bar may not be dragged while a header button is being pressed.
    public final AppBarLayout.Behavior.DragCallback dragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return !touching;
        }
    };

    /**
     * Returns false so the view's normal click handling still runs. On press it also stops every
     * ancestor from intercepting the gesture, so the coordinator and app bar cannot take the touch
     * away from the button.
     */
    public final View.OnTouchListener touchListener = (v, event) -> {
        if (event == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            requestDisallowIntercept(true, v);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            requestDisallowIntercept(false, v);
        }
        return false;
    };

    /**
     * Maps the app bar offset to the collapsed header's alpha. An early return when the scroll
     * range is 0, as before layout, avoids dividing by zero.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (totalScrollRange <= 0) {
                return;
            }
            // For a range of 500 px, an offset of -425 gives progress 0.85 and, below, alpha (0.85
            // - 0.7) / 0.3 = 0.5. min keeps any overshoot at 1.
            float progress = Math.min(1f, Math.abs(verticalOffset) / (float) totalScrollRange);
            // The collapsed header only fades in over the last 30% of the collapse.
            float alpha = progress < 0.7f ? 0f : (progress - 0.7f) / 0.3f;
            updateCollapsedHeader(alpha);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_singer_detail;
    }

    /**
     * Empty or missing extras leave the field defaults untouched. The album count keeps only the
     * first run of digits, so text such as "x 12 y" gives 12.
     */
    @Override
    public void readIntentArgs() {
        singerId = trimOrEmpty(getIntent().getStringExtra("singerId"));
        String passedSingerName = getIntent().getStringExtra("singerName");
        String passedSingerAlias = getIntent().getStringExtra("singerAlias");
        String passedAlbumCount = getIntent().getStringExtra("albumCount");
        if (!TextUtils.isEmpty(passedSingerName)) {
            singerName = passedSingerName;
        }
        if (!TextUtils.isEmpty(passedSingerAlias)) {
            singerAlias = passedSingerAlias;
        }
        if (!TextUtils.isEmpty(passedAlbumCount)) {
            albumCount = parseAlbumCount(passedAlbumCount);
        }
    }

    /**
     * Lets content draw under a transparent status bar with the stable fullscreen layout flags.
     * This is why applyWindowInsets must push the back button and the collapsed toolbar down by
     * the top inset.
     */
    @Override
    public void initWindow() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(R.color.color_121212));
        int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Order matters here. bannerAdapter must exist before refreshBanners, which returns early
     * without it. The margins are read before the insets listener can change them.
     * updateCollapsedHeader(0f) starts the collapsed bar hidden. The item decoration is added only
     * when none is present, so a second call does not double the spacing.
     */
    @Override
    public void initView() {
        mRvSingerDetail.setHasFixedSize(false);
        mRvSingerDetail.setLayoutManager(new LinearLayoutManager(this));
        if (mRvSingerDetail.getItemDecorationCount() == 0) {
            mRvSingerDetail.addItemDecoration(new SpacingDecoration());
        }

        bannerAdapter = new BannerAdapter();
        mVpSingerBanner.setAdapter(bannerAdapter);
        mVpSingerBanner.registerOnPageChangeCallback(bannerPageListener);
        updateCollapsedHeader(0f);

        mAppBarSinger.addOnOffsetChangedListener(offsetListener);
        bindTouchListeners();
        bindAppBarBehavior();

        backMarginTop = ((ViewGroup.MarginLayoutParams) mLayoutBackExpanded.getLayoutParams()).topMargin;
        closeMarginTop = ((ViewGroup.MarginLayoutParams) mLayoutCloseExpanded.getLayoutParams()).topMargin;

        ViewCompat.setOnApplyWindowInsetsListener(mAppBarSinger, this::applyWindowInsets);
        ViewCompat.requestApplyInsets(mAppBarSinger);

        refreshHeaderText();
        refreshBanners();
    }

    /**
     * songAdapter is created only here, so any updateTabs call before this point styles the tabs
     * but leaves the list empty. Without a singerId nothing loads, and the screen keeps showing
     * the intent values.
     */
    @Override
    public void initData() {
        songAdapter = new SongAdapter();
        songAdapter.setAlbumListener(this::openAlbumDetail);
        songAdapter.setAddListener(this::addSongToPlaylist);
        songAdapter.setPlayListener(this::playSong);
        mRvSingerDetail.setAdapter(songAdapter);
        updateTabs();

        if (!TextUtils.isEmpty(singerId) && presenter != null) {
            presenter.loadSinger(singerId);
        }
    }

    /**
     * Dims the list only while loading with nothing yet shown, so a reload over existing data does
     * not fade it.
     */
    @Override
    public void showLoading(boolean loading) {
        mRvSingerDetail.setAlpha((loading && hotSongs.isEmpty() && albums.isEmpty()) ? 0.55f : 1f);
    }

    @OnClick({
            R.id.layout_singer_back_expanded,
            R.id.layout_singer_back_collapsed,
            R.id.layout_singer_close_expanded,
            R.id.layout_singer_add_expanded,
            R.id.layout_singer_add_collapsed,
            R.id.tv_singer_tab_song,
            R.id.tv_singer_tab_album,
            R.id.layout_singer_hot_play,
            R.id.iv_singer_hot_add
    })
    public void onViewClicked(View view) {
        // Both back buttons finish the activity. The close button hides the banner for good and
        // drops the enlarged touch area. Both add buttons run collectSinger.
        int id = view.getId();
        if (id == R.id.layout_singer_back_expanded || id == R.id.layout_singer_back_collapsed) {
            finish();
            return;
        }
        if (id == R.id.layout_singer_close_expanded) {
            bannerClosed = true;
            stopAutoScroll();
            if (mCardSingerBanner != null) {
                mCardSingerBanner.setVisibility(View.GONE);
            }
            mLayoutCloseExpanded.setVisibility(View.GONE);
            setCloseTouchDelegate(false);
            return;
        }
        if (id == R.id.layout_singer_add_expanded || id == R.id.layout_singer_add_collapsed) {
            collectSinger();
            return;
        }
        if (id == R.id.tv_singer_tab_song) {
            setTab(TabType.SONG);
            return;
        }
        if (id == R.id.tv_singer_tab_album) {
            setTab(TabType.ALBUM);
            return;
        }
        if (id == R.id.layout_singer_hot_play) {
            playHotSongs();
            return;
        }
        if (id == R.id.iv_singer_hot_add) {
            addHotSongsToPlaylist();
        }
    }

    /**
     * A loaded name wins, then the current name, then the default; alias and avatar fall back to
     * their current values. The album count takes a positive server value, then the number of
     * loaded albums, and otherwise keeps its old value. For example, a value of 0 with 4 albums
     * gives 4. A null detail clears the banners but keeps the header fields.
     */
    @Override
    public void onSingerLoaded(MusicSingerDetailApiBean detail, List<MusicAlbumDetailApiBean.SongItem> hotSongsList, List<MusicSingerAlbumsApiBean.AlbumItem> albumItems, int albumCountValue) {
        if (detail != null) {
            singerName = firstNonEmpty(detail.getName(), singerName, "未命名歌手");
            singerAlias = firstNonEmpty(detail.getAliasName(), singerAlias);
            // Replaced on every load even when empty, which hides the label; a value of "0" also
            // counts as empty.
            albumCountText = nonEmptyText(detail.getCollectsText());
            fallbackCover = firstNonEmpty(detail.getAvatar(), fallbackCover);
            // Only the exact string "1" counts as collected; any other value, including null,
            // means not collected.
            collected = TextUtils.equals("1", detail.getIsCollected());
            bindBanners(detail.getBanners());
        } else {
            banners.clear();
        }

        bindSongs(hotSongsList);
        bindAlbums(albumItems);
        if (albumCountValue > 0) {
            albumCount = albumCountValue;
        } else if (!albums.isEmpty()) {
            albumCount = albums.size();
        }
        // Resets the pager to the first banner, since the banner list was just rebuilt.
        bannerIndex = 0;
        refreshHeaderText();
        refreshBanners();
        updateTabs();
    }

    /**
     * While running, the collect buttons are dimmed and disabled and collectSinger returns at
     * once, so only one request runs at a time.
     */
    @Override
    public void onCollectSubmitting(boolean running) {
        submitting = running;
        updateCollectButton();
    }

    /**
     * An empty count keeps the previous label text; refreshHeaderText also updates the tint from
     * the new collected flag.
     */
    @Override
    public void onCollectStatus(boolean isCollected, String collectCount) {
        collected = isCollected;
        if (!TextUtils.isEmpty(collectCount)) {
            albumCountText = nonEmptyText(collectCount);
        }
        refreshHeaderText();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(msg);
        }
    }

    /**
     * A null list leaves both lists empty. Null items are skipped in both lists at once, which
     * keeps their indices aligned for playSong and addSongToPlaylist.
     */
    public final void bindSongs(List<MusicAlbumDetailApiBean.SongItem> list) {
        hotSongs.clear();
        songItems.clear();
        if (list == null) {
            return;
        }
        for (MusicAlbumDetailApiBean.SongItem item : list) {
            if (item == null) {
                continue;
            }
            hotSongs.add(new SongEntry(item.getTitle()));
            songItems.add(item);
        }
    }

    /**
     * Song count and release date are formatted once here, so AlbumEntry holds text ready to
     * display.
     */
    public final void bindAlbums(List<MusicSingerAlbumsApiBean.AlbumItem> list) {
        albums.clear();
        if (list == null) {
            return;
        }
        for (MusicSingerAlbumsApiBean.AlbumItem item : list) {
            if (item == null) {
                continue;
            }
            albums.add(new AlbumEntry(
                    item.getId(),
                    item.getTitle(),
                    formatSongCount(item.getSongCountText(), "首"),
                    formatReleaseDate(item.getReleaseDate()),
                    item.getArtistName(),
                    item.getCover()
            ));
        }
    }

    /**
     * Entries without an image URL are dropped. A missing id becomes a synthetic one from the
     * item's index in the input list, e.g. "artist-banner-2" for index 2, so ids stay distinct
     * even when earlier entries were skipped.
     */
    public final void bindBanners(List<MusicSingerDetailApiBean.BannerItem> items) {
        banners.clear();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            MusicSingerDetailApiBean.BannerItem item = items.get(i);
            if (item == null) {
                continue;
            }
            String imageUrl = trimOrEmpty(item.getImageUrl());
            if (TextUtils.isEmpty(imageUrl)) {
                continue;
            }
            String bannerId = trimOrEmpty(item.getId());
            if (TextUtils.isEmpty(bannerId)) {
                bannerId = "artist-banner-" + i;
            }
            banners.add(new MusicHomeData.MusicBanner(
                    bannerId,
                    trimOrEmpty(item.getTitle()),
                    imageUrl,
                    trimOrEmpty(item.getWebUrl()),
                    trimOrEmpty(item.getJumpType()),
                    trimOrEmpty(item.getZtId())
            ));
        }
    }

    /**
     * Every header change goes through here, because this also refreshes the collect button and
     * reloads the background image.
     */
    public final void refreshHeaderText() {
        mTvSingerNameExpanded.setText(TextUtils.isEmpty(singerName) ? "未命名歌手" : singerName);
        mTvSingerTitleCollapsed.setText(!TextUtils.isEmpty(singerName) ? singerName : "未命名歌手");
        mTvSingerNameExpanded.setSelected(true);
        mTvSingerTitleCollapsed.setSelected(true);

        if (TextUtils.isEmpty(singerAlias)) {
            mTvSingerAliasExpanded.setVisibility(View.GONE);
        } else {
            mTvSingerAliasExpanded.setVisibility(View.VISIBLE);
            mTvSingerAliasExpanded.setText(singerAlias);
            mTvSingerAliasExpanded.setSelected(true);
        }

        if (TextUtils.isEmpty(albumCountText)) {
            mTvSingerAlbumCountExpanded.setVisibility(View.GONE);
        } else {
            mTvSingerAlbumCountExpanded.setVisibility(View.VISIBLE);
            mTvSingerAlbumCountExpanded.setText(albumCountText);
        }

        updateCollectButton();
        loadHeaderBackground();
    }

    /**
     * Ends in one of three states. When closed, everything stays hidden. When there are no
     * banners, the card, close button and dots are hidden. Otherwise the pager is shown. In the
     * last case bannerIndex is clamped to the list, so index 4 with 3 banners becomes 2, and dots
     * and auto scroll are rebuilt.
     */
    public final void refreshBanners() {
        if (bannerAdapter == null) {
            return;
        }
        if (bannerClosed) {
            if (mCardSingerBanner != null) {
                mCardSingerBanner.setVisibility(View.GONE);
            }
            mLayoutCloseExpanded.setVisibility(View.GONE);
            setCloseTouchDelegate(false);
            stopAutoScroll();
            return;
        }

        bannerAdapter.setBanners(banners);

        if (banners.isEmpty()) {
            if (mCardSingerBanner != null) {
                mCardSingerBanner.setVisibility(View.GONE);
            }
            mLayoutCloseExpanded.setVisibility(View.GONE);
            mLayoutSingerBannerDots.setVisibility(View.GONE);
            mLayoutSingerBannerDots.removeAllViews();
            setCloseTouchDelegate(false);
            stopAutoScroll();
            return;
        }

        if (mCardSingerBanner != null) {
            mCardSingerBanner.setVisibility(View.VISIBLE);
        }
        mLayoutCloseExpanded.setVisibility(View.VISIBLE);
        mIvSingerBannerFallback.setVisibility(View.GONE);
        mVpSingerBanner.setVisibility(View.VISIBLE);
        setCloseTouchDelegate(true);

        bannerIndex = Math.min(bannerIndex, banners.size() - 1);
        mVpSingerBanner.setCurrentItem(bannerIndex, false);
        buildBannerDots(banners.size(), bannerIndex);
        startAutoScroll();
    }

    /**
     * The selected dot is 18 dp wide and the others 6 dp, all 6 dp high with 4 dp gaps. With a
     * single banner no dots are shown.
     */
    public final void buildBannerDots(int count, int selectedIndex) {
        mLayoutSingerBannerDots.removeAllViews();
        if (count <= 1) {
            mLayoutSingerBannerDots.setVisibility(View.GONE);
            return;
        }
        mLayoutSingerBannerDots.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dpToPx(i == selectedIndex ? 18 : 6),
                    dpToPx(6)
            );
            if (i > 0) {
                params.leftMargin = dpToPx(4);
            }
            dot.setLayoutParams(params);
            dot.setBackground(createDotBackground(i == selectedIndex));
            mLayoutSingerBannerDots.addView(dot);
        }
    }

    /**
     * Resizes and recolours the existing dots instead of rebuilding them; this relies on
     * buildBannerDots having made one dot per banner.
     */
    public final void updateDotSelection(int selectedIndex) {
        if (mLayoutSingerBannerDots.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < mLayoutSingerBannerDots.getChildCount(); i++) {
            View dot = mLayoutSingerBannerDots.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = dpToPx(i == selectedIndex ? 18 : 6);
            dot.setLayoutParams(params);
            dot.setBackground(createDotBackground(i == selectedIndex));
        }
    }

    /**
     * A 3 dp corner radius on a 6 dp high dot rounds both ends fully.
     */
    public final GradientDrawable createDotBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(3));
        drawable.setColor(Color.parseColor(selected ? "#E2D66F" : "#5CFFFFFF"));
        return drawable;
    }

    /**
     * The album tab shows the count only while the song tab is selected and the count is positive,
     * for example with count 5 the label gets " 5" appended. The footer string depends on whether
     * the list is empty. Each call scrolls the list back to the top.
     */
    public final void updateTabs() {
        styleTab(mTvTabSong, currentTab == TabType.SONG);
        styleTab(mTvTabAlbum, currentTab == TabType.ALBUM);

        mTvTabSong.setText("歌曲");
        mTvTabAlbum.setText(currentTab == TabType.ALBUM || albumCount <= 0 ? "专辑" : "专辑 " + albumCount);

        if (songAdapter == null) {
            return;
        }
        if (currentTab == TabType.SONG) {
            mLayoutHotAction.setVisibility(View.VISIBLE);
            mTvHotCount.setText(hotSongs.size() + "首");
            songAdapter.setHotSongs(hotSongs, ToastUtils3.getString3(hotSongs.isEmpty() ? R.string.music_empty_hot_songs : R.string.music_footer_hot_section_end));
        } else {
            mLayoutHotAction.setVisibility(View.GONE);
            songAdapter.setAlbums(albums, ToastUtils3.getString3(albums.isEmpty() ? R.string.music_empty_no_album : R.string.music_footer_no_more_album));
        }
        mRvSingerDetail.scrollToPosition(0);
    }

    /**
     * Both states use the same icon; only the tint and the alpha change. The clickable containers
     * are looked up by id because they are not bound fields, and each is null-checked.
     */
    public final void updateCollectButton() {
        int tintColor = collected ? WHITE_COLOR : ACCENT_COLOR;
        mIvSingerCollectExpanded.setImageResource(R.mipmap.ic_music_singer_add_circle);
        mIvSingerCollectCollapsed.setImageResource(R.mipmap.ic_music_singer_add_circle);
        mIvSingerCollectExpanded.setColorFilter(tintColor);
        mIvSingerCollectCollapsed.setColorFilter(tintColor);
        mIvSingerCollectExpanded.setAlpha(submitting ? 0.5f : 1f);
        mIvSingerCollectCollapsed.setAlpha(submitting ? 0.5f : 1f);

        View layoutCollectExpanded = findViewById(R.id.layout_singer_add_expanded);
        View layoutCollectCollapsed = findViewById(R.id.layout_singer_add_collapsed);
        if (layoutCollectExpanded != null) {
            layoutCollectExpanded.setEnabled(!submitting);
        }
        if (layoutCollectCollapsed != null) {
            layoutCollectCollapsed.setEnabled(!submitting);
        }
    }

    /**
     * Background source order is the avatar, then the first banner image, then the local player_bg
     * drawable, which Glide also shows while loading and on error.
     */
    public final void loadHeaderBackground() {
        String imageUrl = firstNonEmpty(fallbackCover, banners.isEmpty() ? "" : banners.get(0).getImage());
        if (TextUtils.isEmpty(imageUrl)) {
            mIvSingerHeaderBg.setImageResource(R.drawable.player_bg);
            return;
        }
        Glide.with(mIvSingerHeaderBg)
                .load(imageUrl)
                .placeholder(R.drawable.player_bg)
                .error(R.drawable.player_bg)
                .into(mIvSingerHeaderBg);
    }

    public final void styleTab(TextView textView, boolean selected) {
        textView.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(this, R.color.color_999999));
        textView.setBackgroundResource(selected ? R.drawable.bg_music_related_tab_selected : android.R.color.transparent);
    }

    /**
     * Selecting the tab that is already current does nothing, so the list is not rebuilt and
     * scrolled to the top.
     */
    public final void setTab(TabType tabType) {
        if (currentTab == tabType) {
            return;
        }
        currentTab = tabType;
        updateTabs();
    }

    /**
     * Only the collapsed back button and the expanded close button block app bar dragging while
     * pressed.
     */
    public final void bindTouchListeners() {
        if (mLayoutBackCollapsed != null) {
            mLayoutBackCollapsed.setOnTouchListener(touchListener);
        }
        if (mLayoutCloseExpanded != null) {
            mLayoutCloseExpanded.setOnTouchListener(touchListener);
        }
    }

    /**
     * The behavior comes from the CoordinatorLayout params. If it is not there yet, the method
     * reposts itself, with collapseRetries going 0 to 1 to 2. After that it stops, and the app bar
     * drags without the touch check.
     */
    public final void bindAppBarBehavior() {
        if (mAppBarSinger == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mAppBarSinger.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setDragCallback(dragCallback);
                return;
            }
        }
        // The behavior may not be attached yet; retry a couple of times after layout.
        if (collapseRetries >= 2) {
            return;
        }
        collapseRetries += 1;
        mAppBarSinger.post(this::bindAppBarBehavior);
    }

    /**
     * Near zero (0.01 or less), the collapsed content becomes INVISIBLE and unclickable, so its
     * hidden buttons do not take taps meant for the expanded header. Visibility is only written
     * when it changes.
     */
    public final void updateCollapsedHeader(float progress) {
        if (mLayoutCollapsedContent == null) {
            return;
        }
        mLayoutCollapsedContent.setAlpha(progress);
        int visibility = progress <= 0.01f ? View.INVISIBLE : View.VISIBLE;
        if (mLayoutCollapsedContent.getVisibility() != visibility) {
            mLayoutCollapsedContent.setVisibility(visibility);
            mLayoutCollapsedContent.setClickable(visibility == View.VISIBLE);
        }
        if (mToolbarSingerCollapsed != null && mToolbarSingerCollapsed.getVisibility() != visibility) {
            mToolbarSingerCollapsed.setVisibility(visibility);
        }
    }

    /**
     * Removes any pending task first, so calls from both onStart and refreshBanners never run two
     * scroll loops at once.
     */
    public final void startAutoScroll() {
        stopAutoScroll();
        if (banners.size() <= 1 || bannerClosed) {
            return;
        }
        handler.postDelayed(autoScrollTask, 3200L);
    }

    public final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * When the system-bar top inset is 0, it falls back to the platform status bar dimension. The
     * back margin becomes base plus inset, e.g. 36 + 72 = 108 px, and layout params are only reset
     * when that value changes. The toolbar becomes 44 dp plus the inset, e.g. 132 + 72 = 204 px at
     * density 3.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        int topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        if (topInset <= 0) {
            topInset = getStatusBarHeight();
        }
        ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams) mLayoutBackExpanded.getLayoutParams();
        int finalBackMargin = backMarginTop + topInset;
        if (backParams.topMargin != finalBackMargin) {
            backParams.topMargin = finalBackMargin;
            mLayoutBackExpanded.setLayoutParams(backParams);
        }

        if (!toolbarPadded && mToolbarSingerCollapsed != null) {
            toolbarPadded = true;
            int toolbarHeight = dpToPx(44) + topInset;
            ViewGroup.LayoutParams toolbarParams = mToolbarSingerCollapsed.getLayoutParams();
            if (toolbarParams != null) {
                toolbarParams.height = toolbarHeight;
                mToolbarSingerCollapsed.setLayoutParams(toolbarParams);
            }
            mToolbarSingerCollapsed.setMinimumHeight(toolbarHeight);
            mToolbarSingerCollapsed.setPadding(mToolbarSingerCollapsed.getPaddingLeft(), topInset, mToolbarSingerCollapsed.getPaddingRight(), mToolbarSingerCollapsed.getPaddingBottom());
        }

        return insets;
    }

    /**
     * The delegate lives on the close button's parent, and a view holds only one TouchDelegate.
     * Enabling is posted so the hit rect is read after layout; disabling takes effect at once.
     */
    public final void setCloseTouchDelegate(boolean enable) {
        if (mLayoutCloseExpanded == null) {
            return;
        }
        View container = (View) mLayoutCloseExpanded.getParent();
        if (container == null) {
            return;
        }
        if (!enable) {
            container.setTouchDelegate(null);
            return;
        }
        container.post(() -> expandCloseTouchArea(container));
    }

    /**
     * Visibility is checked again here because the close button can be hidden between the post and
     * this run. The hit rect grows by 10 dp on every side, so a 24 dp button gets a 44 dp touch
     * area.
     */
    private void expandCloseTouchArea(View container) {
        if (mLayoutCloseExpanded.getVisibility() != View.VISIBLE) {
            container.setTouchDelegate(null);
            return;
        }
        Rect hitRect = new Rect();
        mLayoutCloseExpanded.getHitRect(hitRect);
        int extra = dpToPx(10);
        hitRect.left -= extra;
        hitRect.top -= extra;
        hitRect.right += extra;
        hitRect.bottom += extra;
        container.setTouchDelegate(new TouchDelegate(hitRect, mLayoutCloseExpanded));
    }

    /**
     * Passes the singer id and the current collected flag to the presenter. Without an id or
     * presenter it only shows a toast.
     */
    public final void collectSinger() {
        if (submitting) {
            return;
        }
        if (TextUtils.isEmpty(singerId) || presenter == null) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_singer_missing));
            return;
        }
        presenter.collectSinger(singerId, collected);
    }

    /**
     * Forwards the album's id, title, artist and already formatted song count as string extras.
     */
    public final void openAlbumDetail(AlbumEntry album) {
        ARouter.getInstance().build("/music/album_detail/activity")
                .withString("albumId", album.albumId)
                .withString("albumName", album.title)
                .withString("artistName", album.artistName)
                .withString("songCount", album.songCount)
                .navigation();
    }

    public final void openBannerLink(MusicHomeData.MusicBanner banner) {
        AdClickHelper.handleAdClick("26", banner, this);
    }

    /**
     * The position must be inside songItems, and the song id must parse to a positive int.
     * Otherwise a toast is shown instead of the playlist dialog.
     */
    public final void addSongToPlaylist(int position) {
        if (position < 0 || position >= songItems.size()) {
            return;
        }
        MusicAlbumDetailApiBean.SongItem item = songItems.get(position);
        if (item == null) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_song_collect_unsupported));
            return;
        }
        int songId = parsePositiveInt(item.getId());
        if (songId <= 0) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_song_collect_unsupported));
            return;
        }
        MusicCollectPlaylistDialog.newInstanceForSong(songId, item.getTitle())
                .show(getSupportFragmentManager(), "MusicCollectPlaylistDialog");
    }

    /**
     * Ids and titles are added in pairs, skipping items whose id is not a positive int, so both
     * lists stay aligned. The selection screen receives the singer id as source and starts with
     * all songs selected.
     */
    public final void addHotSongsToPlaylist() {
        ArrayList<Integer> songIds = new ArrayList<>();
        ArrayList<String> songTitles = new ArrayList<>();
        for (MusicAlbumDetailApiBean.SongItem item : songItems) {
            if (item == null) {
                continue;
            }
            int songId = parsePositiveInt(item.getId());
            if (songId <= 0) {
                continue;
            }
            songIds.add(songId);
            songTitles.add(item.getTitle());
        }
        if (songIds.isEmpty()) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_singer_no_hot_songs_for_collect));
            return;
        }
        ARouter.getInstance().build("/music/favorite_song_select/activity")
                .withIntegerArrayList("songIds", songIds)
                .withStringArrayList("songTitles", songTitles)
                .withString("sourcePlaylistId", singerId)
                .withBoolean("preselectAll", true)
                .navigation();
    }

    /**
     * Plays the single song at the row's position, which indexes songItems because the rows mirror
     * that list.
     */
    public final void playSong(int position) {
        if (position < 0 || position >= songItems.size()) {
            return;
        }
        MusicAlbumDetailApiBean.SongItem target = songItems.get(position);
        if (target == null) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        PlaybackControl.playSong(this, toPlayableSong(target));
    }

    public final void playHotSongs() {
        List<PlaylistQueue.Song> playableSongs = buildPlayableSongs();
        if (playableSongs.isEmpty()) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        PlaybackControl.playSongs(this, playableSongs);
    }

    /**
     * Unlike addHotSongsToPlaylist, only null items are skipped here; song ids are not checked.
     */
    public final List<PlaylistQueue.Song> buildPlayableSongs() {
        List<PlaylistQueue.Song> playableSongs = new ArrayList<>();
        for (MusicAlbumDetailApiBean.SongItem item : songItems) {
            if (item == null) {
                continue;
            }
            playableSongs.add(toPlayableSong(item));
        }
        return playableSongs;
    }

    /**
     * Empty artist and cover fall back to the singer name and avatar. A non-numeric singerId is
     * passed as 0.
     */
    public final PlaylistQueue.Song toPlayableSong(MusicAlbumDetailApiBean.SongItem item) {
        String artistName = trimOrEmpty(item.getArtist());
        if (TextUtils.isEmpty(artistName)) {
            artistName = singerName;
        }
        String songCover = trimOrEmpty(item.getCover());
        if (TextUtils.isEmpty(songCover)) {
            songCover = fallbackCover;
        }
        return PlaylistQueue.Song.createWithAlbum(
                trimOrEmpty(item.getId()),
                trimOrEmpty(item.getTitle()),
                artistName,
                singerName,
                trimOrEmpty(item.getPlayUrl()),
                songCover,
                parsePositiveInt(singerId),
                // The source type was 0 here, which the player never reports (it needs a type above
                // 0); album plays send 2 and playlist plays 3, and 4 is the artist type the search
                // tabs use.
                4
        );
    }

    /**
     * "12" becomes "12" plus the suffix, and text already ending in the suffix is kept. Empty
     * input gives "0" plus the suffix, or "" when the suffix is empty.
     */
    public final String formatSongCount(String songCountText, String suffix) {
        String trimmed = trimOrEmpty(songCountText);
        if (TextUtils.isEmpty(trimmed)) {
            return TextUtils.isEmpty(suffix) ? "" : "0" + suffix;
        }
        if (!TextUtils.isEmpty(suffix) && trimmed.endsWith(suffix)) {
            return trimmed;
        }
        return trimmed + suffix;
    }

    /**
     * Keeps the first ten characters, which drops any time part after a date, and turns dashes
     * into slashes.
     */
    public final String formatReleaseDate(String publishTime) {
        String trimmed = trimOrEmpty(publishTime);
        if (TextUtils.isEmpty(trimmed)) {
            return "";
        }
        String normalized = trimmed.length() > 10 ? trimmed.substring(0, 10) : trimmed;
        return normalized.replace('-', '/');
    }

    public final String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Returns the first value that TextUtils sees as non-empty, trimmed. A value made only of
     * spaces counts as non-empty here and yields an empty string.
     */
    public final String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Treats "0" like empty, so a zero count hides its label instead of showing 0.
     */
    public final String nonEmptyText(String value) {
        String trimmed = trimOrEmpty(value);
        if (TextUtils.isEmpty(trimmed) || TextUtils.equals("0", trimmed)) {
            return "";
        }
        return trimmed;
    }

    /**
     * Takes the first digit run only. A run too large for int makes parseInt throw, so the result
     * is 0.
     */
    public final int parseAlbumCount(String rawText) {
        Matcher matcher = Pattern.compile("\\d+").matcher(rawText);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Trims before parsing. Zero, negative and unparsable values all give 0, so callers test for a
     * result of 0 or less.
     */
    public static int parsePositiveInt(String rawValue) {
        if (rawValue == null || rawValue.isEmpty()) {
            return 0;
        }
        try {
            int value = Integer.parseInt(rawValue.trim());
            return value > 0 ? value : 0;
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Rounds to the nearest pixel, e.g. 6 dp at density 2.75 gives 16.5, rounded to 17.
     */
    public final int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Reads the platform status bar dimension and returns 0 when it is not defined.
     */
    public final int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Walks every ancestor, not only the direct parent, so no view up the tree intercepts the
     * gesture. A null source only resets touching, as onDestroy does.
     */
    public final void requestDisallowIntercept(boolean disallow, View source) {
        touching = disallow;
        if (source == null) {
            return;
        }
        ViewParent parent = source.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }

    /**
     * Auto scroll runs only while the screen is visible; onStop removes the pending task.
     */
    @Override
    public void onStart() {
        super.onStart();
        startAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAutoScroll();
    }

    /**
     * Detaches the listeners and the pending runnable before super, so none of them runs against a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (mVpSingerBanner != null) {
            mVpSingerBanner.unregisterOnPageChangeCallback(bannerPageListener);
        }
        if (mAppBarSinger != null) {
            mAppBarSinger.removeOnOffsetChangedListener(offsetListener);
        }
        if (mLayoutCloseExpanded != null) {
            mLayoutCloseExpanded.setOnTouchListener(null);
        }
        if (mLayoutBackCollapsed != null) {
            mLayoutBackCollapsed.setOnTouchListener(null);
        }
        requestDisallowIntercept(false, null);
        stopAutoScroll();
        super.onDestroy();
    }

    /**
     * An inner class, so it can read songAdapter and currentTab. The first row and the empty row
     * get no gap, the footer gets 20 dp, and other rows get 26 dp for songs and 12 dp for albums.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        public SpacingDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || songAdapter == null) {
                return;
            }
            if (songAdapter.isFooterState(position)) {
                outRect.top = dpToPx(20);
                return;
            }
            if (songAdapter.isEmptyState(position)) {
                return;
            }
            if (position == 0) {
                return;
            }
            outRect.top = dpToPx(currentTab == TabType.SONG ? 26 : 12);
        }
    }

    /**
     * Holds only the title; playback and collect actions read the full item from songItems at the
     * same index.
     */
    public static final class SongEntry {
        public final String title;

        public SongEntry(String title) {
            this.title = title;
        }
    }

    /**
     * Display-ready album fields; songCount and releaseDate are already formatted by bindAlbums.
     */
    public static final class AlbumEntry {
        public final String albumId;
        public final String title;
        public final String songCount;
        public final String releaseDate;
        public final String artistName;
        public final String cover;

        public AlbumEntry(String albumId, String title, String songCount, String releaseDate, String artistName, String cover) {
            this.albumId = albumId;
            this.title = title;
            this.songCount = songCount;
            this.releaseDate = releaseDate;
            this.artistName = artistName;
            this.cover = cover;
        }
    }

    /**
     * One list in two modes. It shows the data rows plus a footer, or a single empty row when
     * there is no data. For example, 3 songs fill positions 0 to 2 and the footer sits at 3.
     */
    public static final class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_SONG = 1;
        private static final int VIEW_TYPE_ALBUM = 2;
        private static final int VIEW_TYPE_FOOTER = 3;
        private static final int VIEW_TYPE_EMPTY = 4;

        public interface AlbumClickListener {
            void onAlbumClick(AlbumEntry album);
        }

        public interface AddClickListener {
            void onAdd(int position);
        }

        public interface PlayClickListener {
            void onPlay(int position);
        }

        public final List<SongEntry> hotSongs = new ArrayList<>();
        public final List<AlbumEntry> albums = new ArrayList<>();
        public AlbumClickListener albumListener;
        public AddClickListener addListener;
        public PlayClickListener playListener;
        /**
         * Chooses which list getDataCount and the row type use; setHotSongs and setAlbums switch
         * it.
         */
        public boolean showingSongs = true;
        public String footerText = "";

        public SongAdapter() {
        }

        public void setAlbumListener(AlbumClickListener albumListener) {
            this.albumListener = albumListener;
        }

        public void setAddListener(AddClickListener addListener) {
            this.addListener = addListener;
        }

        public void setPlayListener(PlayClickListener playListener) {
            this.playListener = playListener;
        }

        /**
         * Copies the given list into the adapter's own list, so later changes to the activity's
         * list need another call.
         */
        public void setHotSongs(List<SongEntry> hotSongs, String footerText) {
            this.showingSongs = true;
            this.hotSongs.clear();
            this.hotSongs.addAll(hotSongs);
            this.footerText = footerText;
            notifyDataSetChanged();
        }

        public void setAlbums(List<AlbumEntry> albums, String footerText) {
            this.showingSongs = false;
            this.albums.clear();
            this.albums.addAll(albums);
            this.footerText = footerText;
            notifyDataSetChanged();
        }

        /**
         * The empty row is checked before the footer, and with no data the only position is 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (isEmptyState(position)) {
                return VIEW_TYPE_EMPTY;
            }
            if (isFooterState(position)) {
                return VIEW_TYPE_FOOTER;
            }
            return showingSongs ? VIEW_TYPE_SONG : VIEW_TYPE_ALBUM;
        }

        @Override
        public int getItemCount() {
            int dataCount = getDataCount();
            return dataCount == 0 ? 1 : dataCount + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_EMPTY) {
                View emptyView = inflater.inflate(R.layout.item_music_singer_empty_spacer, parent, false);
                // Makes the empty row at least as tall as the screen.
                emptyView.setMinimumHeight(parent.getResources().getDisplayMetrics().heightPixels);
                return new EmptyViewHolder(emptyView);
            }
            if (viewType == VIEW_TYPE_FOOTER) {
                View view = inflater.inflate(R.layout.item_music_related_footer, parent, false);
                return new FooterViewHolder(view);
            }
            if (viewType == VIEW_TYPE_SONG) {
                View view = inflater.inflate(R.layout.item_music_singer_song, parent, false);
                return new SongViewHolder(view);
            }
            View view = inflater.inflate(R.layout.item_music_history_media, parent, false);
            return new AlbumViewHolder(view);
        }

        /**
         * Data rows start at position 0, so the position indexes hotSongs or albums directly.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).bindEmpty(ToastUtils3.getString3(showingSongs ? R.string.music_empty_hot_songs : R.string.music_empty_no_album));
                return;
            }
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).bindFooter(footerText);
                return;
            }
            if (holder instanceof SongViewHolder) {
                ((SongViewHolder) holder).bindSong(hotSongs.get(position), position, playListener);
                View addView = holder.itemView.findViewById(R.id.layout_singer_song_add);
                if (addView != null) {
                    // The captured position is refreshed on each bind, and every data change calls
                    // notifyDataSetChanged, which rebinds all rows.
                    addView.setOnClickListener(view -> onSongAddClick(position, view));
                }
                return;
            }
            if (holder instanceof AlbumViewHolder) {
                ((AlbumViewHolder) holder).bindAlbum(albums.get(position), albumListener);
            }
        }

        public int getDataCount() {
            return showingSongs ? hotSongs.size() : albums.size();
        }

        public boolean isEmptyState(int position) {
            return getDataCount() == 0 && position == 0;
        }

        /**
         * True only when there is data and the position is one past the last data row.
         */
        public boolean isFooterState(int position) {
            return getDataCount() > 0 && position == getDataCount();
        }

        /**
         * Runs the add callback, then reports the click to the Sensors Data auto-track helper.
         */
        @SensorsDataInstrumented
        private void onSongAddClick(int position, View view) {
            if (addListener != null) {
                addListener.onAdd(position);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_singer_empty_text);
        }

        public final void bindEmpty(String text) {
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * The row and its play button share one listener, so both play the same position.
     */
    public static final class SongViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final View playView;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_singer_song_title);
            playView = itemView.findViewById(R.id.layout_singer_song_play);
        }

        public final void bindSong(SongEntry song, int position, SongAdapter.PlayClickListener playListener) {
            titleView.setText(song.title);
            View.OnClickListener clickListener = view -> onSongClick(playListener, position, view);
            itemView.setOnClickListener(clickListener);
            if (playView != null) {
                playView.setOnClickListener(clickListener);
            }
        }

        /**
         * Runs the play callback, then reports the click to the Sensors Data auto-track helper.
         */
        @SensorsDataInstrumented
        public static void onSongClick(SongAdapter.PlayClickListener playListener, int position, View view) {
            if (playListener != null) {
                playListener.onPlay(position);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Album rows reuse the history media layout and its view ids.
     */
    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView coverView;
        public final TextView titleView;
        public final TextView countView;
        public final TextView dateView;
        public final TextView subtitleView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_playlist_history_cover);
            titleView = itemView.findViewById(R.id.tv_playlist_history_title);
            countView = itemView.findViewById(R.id.tv_playlist_history_count);
            dateView = itemView.findViewById(R.id.tv_playlist_history_date);
            subtitleView = itemView.findViewById(R.id.tv_playlist_history_subtitle);
        }

        public final void bindAlbum(AlbumEntry album, SongAdapter.AlbumClickListener albumListener) {
            if (TextUtils.isEmpty(album.cover)) {
                coverView.setImageResource(R.drawable.player_bg);
            } else {
                ImageLoader.loadBookCover(coverView.getContext(), coverView, album.cover, 6f);
            }
            titleView.setText(album.title);
            countView.setText(album.songCount);

            // Empty date and artist hide their views; because views are recycled, each bind must
            // set visibility both ways.
            if (TextUtils.isEmpty(album.releaseDate)) {
                dateView.setVisibility(View.GONE);
            } else {
                dateView.setVisibility(View.VISIBLE);
                dateView.setText(album.releaseDate);
            }

            if (TextUtils.isEmpty(album.artistName)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(album.artistName);
            }

            itemView.setOnClickListener(view -> onAlbumClick(albumListener, album, view));
        }

        @SensorsDataInstrumented
        public static void onAlbumClick(SongAdapter.AlbumClickListener albumListener, AlbumEntry album, View view) {
            if (albumListener != null) {
                albumListener.onAlbumClick(album);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView footerText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.tv_music_related_footer);
        }

        public final void bindFooter(String footerTextValue) {
            footerText.setText(footerTextValue);
        }
    }

    /**
     * An inner class, so banner clicks can call the activity's openBannerLink. It keeps its own
     * copy of the banner list, set through setBanners.
     */
    public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
        public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();

        public BannerAdapter() {
        }

        public void setBanners(List<MusicHomeData.MusicBanner> banners) {
            this.banners.clear();
            if (banners != null) {
                this.banners.addAll(banners);
            }
            notifyDataSetChanged();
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

        @Override
        public int getItemCount() {
            return banners.size();
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView imageView;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_music_banner);
            }

            /**
             * Glide shows player_bg while loading and on error. The click listener is set on each
             * bind so it points at the banner now shown.
             */
            public void bind(MusicHomeData.MusicBanner banner) {
                Glide.with(imageView)
                        .load(banner.getImage())
                        .placeholder(R.drawable.player_bg)
                        .error(R.drawable.player_bg)
                        .into(imageView);
                itemView.setOnClickListener(view -> onBannerClick(banner, view));
            }

            /**
             * Opens the banner's link through the activity, then reports the click to the Sensors
             * Data auto-track helper.
             */
            @SensorsDataInstrumented
            private void onBannerClick(MusicHomeData.MusicBanner banner, View view) {
                openBannerLink(banner);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
