/*
 * Shows one music album: it reads the album id and display texts from the launching intent, asks
 * the presenter for details, and then fills a collapsing header, an auto-rotating banner pager
 * with dot indicators, and a song list that ends in a footer row. Presenter results come back
 * through the view callbacks (detail loaded, more songs, collect state, busy flag, hasMore); each
 * one updates the shared fields and then redraws the header, banner, collect buttons and list from
 * them. The AppBar offset drives the header fades, and touches on some header views lock AppBar
 * dragging through a flag that a drag callback reads. The window draws under the status bar, so
 * window insets are used to shift the back button and size the collapsed toolbar.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.content.Intent;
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

import app.media.RxSchedulers;
import app.media.ToastUtils3;
import app.media.AdClickHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSongDetailBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.media.app.ui.base.BaseActivity;
import app.media.ToastUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import functions.ApiConsumer;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.api.ErrorConsumer;

import dialog.ArtistPicker;

import contract.AlbumDetailView;

/**
 * 音乐专辑详情页，通过 albumId / albumName 等参数进入。
 */
@Route(path = "/music/album_detail/activity")
public class MusicAlbumDetailActivity extends BaseActivity<MusicAlbumDetailPresenter> implements AlbumDetailView {

    /**
     * Tint for the collect icons while the album is not collected; the collected state uses
     * WHITE_COLOR instead.
     */
    public static final int ACCENT_COLOR = Color.parseColor("#46EB86");
    public static final int WHITE_COLOR = Color.WHITE;

    @BindView(R.id.layout_album_back_expanded)
    public View mLayoutBackExpanded;
    @BindView(R.id.layout_album_back_collapsed)
    public View mLayoutBackCollapsed;
    @BindView(R.id.appbar_album)
    public AppBarLayout mAppBarAlbum;
    @BindView(R.id.vp_album_banner)
    public ViewPager2 mVpAlbumBanner;
    @BindView(R.id.layout_album_banner_dots)
    public LinearLayout mLayoutAlbumBannerDots;
    @BindView(R.id.layout_album_banner_container)
    public View mLayoutAlbumBannerContainer;
    @BindView(R.id.iv_album_banner_fallback)
    public ImageView mIvAlbumBannerFallback;
    @BindView(R.id.iv_album_close_expanded)
    public ImageView mIvCloseExpanded;
    @BindView(R.id.iv_album_header_bg)
    public ImageView mIvAlbumHeaderBg;
    @BindView(R.id.iv_album_collect_expanded)
    public ImageView mIvAlbumCollectExpanded;
    @BindView(R.id.tv_album_name_expanded)
    public TextView mTvAlbumNameExpanded;
    @BindView(R.id.tv_album_meta_count_expanded)
    public TextView mTvAlbumMetaCountExpanded;
    @BindView(R.id.tv_album_artist_expanded)
    public TextView mTvAlbumArtistExpanded;
    @BindView(R.id.toolbar)
    public Toolbar mToolbarCollapsed;
    @BindView(R.id.layout_album_collapsed_content)
    public View mLayoutCollapsedContent;
    @BindView(R.id.tv_album_title_collapsed)
    public TextView mTvAlbumTitleCollapsed;
    @BindView(R.id.iv_album_collect_collapsed)
    public ImageView mIvAlbumCollectCollapsed;
    @BindView(R.id.tv_album_play_count)
    public TextView mTvPlayCount;
    @BindView(R.id.rv_album_detail_song)
    public RecyclerView mRvSong;

    /**
     * The activity's own song list, built from detail and load-more responses. The adapter
     * receives a copy through setSongs, so changes here only show after updateSongFooter runs.
     */
    public final List<SongInfo> songs = new ArrayList<>();
    /**
     * Artist entries from the last detail response. Their count decides between a toast, a direct
     * jump and the chooser dialog in openAlbumArtist.
     */
    public final List<MusicSongDetailBean.ArtistOption> artistOptions = new ArrayList<>();
    /**
     * Banners that survived the filtering in setBanners. They drive the pager, the dots and the
     * auto-scroll, and the first one is the header-image fallback.
     */
    public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();
    public SongAdapter songAdapter;
    public BannerAdapter bannerAdapter;
    /**
     * The single outstanding play-history request; disposeLoad cancels it before a new one starts
     * and again in onDestroy.
     */
    public Disposable loadDisposable;
    /**
     * Index of the page the pager shows. pageChangeCallback keeps it current, so the auto-scroll
     * and refreshBanner continue from the real position.
     */
    public int bannerIndex = 0;
    /**
     * Set only by the close button and never cleared, so once the banner is closed it stays hidden
     * for this activity even when new details arrive.
     */
    public boolean bannerDismissed = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Self-reposting auto-scroll step: it moves one page every 3200 ms and wraps at the end, so
     * with 3 banners index 2 goes to (2+1)%3 = 0. It stops by itself when there is at most one
     * banner, the banner was closed, or the pager is gone.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (banners.size() <= 1 || bannerDismissed || mVpAlbumBanner == null) {
                return;
            }
            int nextIndex = (bannerIndex + 1) % banners.size();
            mVpAlbumBanner.setCurrentItem(nextIndex, true);
            // Reposts itself; startAutoScroll and stopAutoScroll remove pending runs so only one
            // chain is queued.
            mainHandler.postDelayed(this, 3200);
        }
    };
    /**
     * Keeps bannerIndex in step with both swipes and programmatic page changes, and restyles the
     * dots without rebuilding them.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            bannerIndex = position;
            selectDot(position);
        }
    };

    /**
     * Kept in a field so onDestroy can remove the same listener instance it added.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener =
        (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset);

    /**
     * The back button's top margin from the layout, taken in initView before any insets are added.
     * applyWindowInsets adds the status-bar inset to this base so repeated inset passes do not
     * keep growing the margin.
     */
    public int statusBarOffset = 0;
    /**
     * Makes the collapsed toolbar get sized only on the first inset pass.
     */
    public boolean toolbarSized = false;
    /**
     * Cover URL from the detail response; it stays empty if the response had none, and then
     * loadHeaderBackground falls back to the first banner image.
     */
    public String coverUrl = "";
    /**
     * Collect-count text from the server. When it is empty, the header shows the first number
     * found in songCountText instead.
     */
    public String collectCountText = "";
    public boolean collected = false;
    /**
     * True while the presenter reports a collect request in flight. It dims and disables the
     * collect buttons and makes toggleCollect a no-op.
     */
    public boolean actionBusy = false;
    /**
     * Set by the presenter through setHasMore; it gates the scroll-triggered paging and picks the
     * footer text.
     */
    public boolean hasMore = false;
    public int totalSongs = 0;
    public String albumId = "";
    public String albumName = "";
    public String artistName = "";
    public String songCountText = "";

    /**
     * 在父容器的下一帧里调整关闭按钮的触控热区（四周各扩 12dp）。
     * @param expand true=扩展热区，false=清空热区
     */
    public final void updateCloseTouchArea(final boolean expand) {
        // ButterKnife binding may be absent if the layout lacks the view, so every path here
        // tolerates null.
        if (mIvCloseExpanded == null) {
            return;
        }
        ViewParent parent = mIvCloseExpanded.getParent();
        if (!(parent instanceof View)) {
            return;
        }
        final View container = (View) parent;
        // Posting defers the work until after the parent's next layout pass, so getHitRect reads
        // the button's laid-out bounds instead of zeros.
        container.post(() -> expandCloseTouchArea(expand, container));
    }

    /**
     * 同步扩展关闭按钮触摸区域。
     * @param expand 是否扩展
     * @param container 父容器
     */
    private void expandCloseTouchArea(boolean expand, View container) {
        // A parent holds only one TouchDelegate, so clearing it removes the enlarged area
        // completely when the close button is hidden.
        if (!expand) {
            container.setTouchDelegate(null);
            return;
        }

        Rect hitRect = new Rect();
        mIvCloseExpanded.getHitRect(hitRect);
        // With density 3, 12dp is 36px, so a 72x72 px button gets a 144x144 px touch area.
        int extra = dpToPx(12f);
        hitRect.top -= extra;
        hitRect.bottom += extra;
        hitRect.left -= extra;
        hitRect.right += extra;
        // Touches that land in the enlarged rectangle but outside the button are forwarded to the
        // button by the container.
        container.setTouchDelegate(new TouchDelegate(hitRect, mIvCloseExpanded));
    }

    /**
     * 根据 AppBar 折叠进度统一更新头部各区域的透明度。
     *
     * @param appBarLayout 当前 AppBarLayout
     * @param verticalOffset 垂直偏移量
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when expanded and becomes more negative as the bar collapses. For a
        // range of 600 px and an offset of -300, the progress is 0.5. A zero range (nothing to
        // scroll) counts as fully expanded to avoid dividing by zero.
        int scrollRange = appBarLayout.getTotalScrollRange();
        float progress = scrollRange > 0 ? Math.min(1f, Math.abs(verticalOffset) / (float) scrollRange) : 0f;
        updateCollapseAlpha(progress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_album_detail;
    }

    @Override
    public void readIntentExtras() {
        final Intent intent = getIntent();
        // The id is trimmed and never null. The other extras replace the "" defaults only when
        // non-empty, so an absent extra leaves an empty string that later checks rely on.
        this.albumId = nonNullTrim(intent.getStringExtra("albumId"));
        String name = intent.getStringExtra("albumName");
        String artist = intent.getStringExtra("artistName");
        String count = intent.getStringExtra("songCount");
        if (!TextUtils.isEmpty(name)) {
            this.albumName = name;
        }
        if (!TextUtils.isEmpty(artist)) {
            this.artistName = artist;
        }
        if (!TextUtils.isEmpty(count)) {
            this.songCountText = count;
        }
    }

    @Override
    public void initView() {
        // Load-more paging: when hasMore is true and the last visible row is within 3 of the end
        // (the footer counts as a row), the presenter is asked for the next page. With 21 items
        // (20 songs plus footer), reaching position 18 triggers it. The presenter is called on
        // every scroll event that meets this, so any deduplication has to happen there.
        mRvSong.setHasFixedSize(false);
        mRvSong.setLayoutManager(new LinearLayoutManager(this));
        // Guards against adding a second spacing decoration if initView runs again on the same
        // RecyclerView.
        if (mRvSong.getItemDecorationCount() == 0) {
            mRvSong.addItemDecoration(new SongSpacingDecoration());
        }
        mRvSong.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!hasMore) {
                    return;
                }
                MusicAlbumDetailPresenter presenter = mPresenter;
                if (presenter == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int total = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                if (lastVisible >= total - 3) {
                    presenter.loadMoreSongs(albumId);
                }
            }
        });
        setupBanner();
        if (mAppBarAlbum != null) {
            mAppBarAlbum.addOnOffsetChangedListener(offsetListener);
        }
        setTouchListeners();
        // Clears any drag lock and, through lockRetryTask, keeps retrying until the AppBar's
        // Behavior exists, so the drag callback gets installed once the CoordinatorLayout assigns
        // it.
        unlockAppBar();
        // Starts in the fully expanded look: the collapsed bar is hidden and the expanded header
        // is fully opaque.
        updateCollapseAlpha(0f);
        if (mTvAlbumArtistExpanded != null) {
            mTvAlbumArtistExpanded.setOnClickListener(this::onAlbumArtistClicked);
        }
        // Assumes the back button sits in a layout whose params support margins; a different
        // parent type would make this cast throw.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLayoutBackExpanded.getLayoutParams();
        statusBarOffset = lp.topMargin;
        // Inset handling is needed because setupWindow lets the content draw under the status bar.
        // requestApplyInsets forces a first pass even if insets were dispatched earlier.
        ViewCompat.setOnApplyWindowInsetsListener(mAppBarAlbum, this::applyWindowInsets);
        ViewCompat.requestApplyInsets(mAppBarAlbum);
        // Shows the intent-provided name, artist and count right away, before details arrive.
        refreshHeaderTexts();
        updateCloseTouchArea(false);
    }

    @Override
    public void initData() {
        // The adapter is attached here, so updateSongFooter before this point returns early
        // without effect.
        songAdapter = new SongAdapter();
        mRvSong.setAdapter(songAdapter);
        // Without an album id, no request is made and the list shows only the empty-album footer.
        if (!TextUtils.isEmpty(albumId)) {
            mPresenter.loadAlbumDetail(albumId);
        } else {
            updateSongFooter();
        }
    }

    /**
     * 初始化专辑头图 Banner，数据在详情回调后注入。
     */
    public final void setupBanner() {
        // The adapter starts empty; refreshBanner fills it after details arrive. The page callback
        // is registered once here and removed in onDestroy.
        bannerAdapter = new BannerAdapter();
        mVpAlbumBanner.setAdapter(bannerAdapter);
        mVpAlbumBanner.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * 触摸这些控件期间锁定 AppBar 拖拽。
     */
    public final void setTouchListeners() {
        if (mIvCloseExpanded != null) {
            mIvCloseExpanded.setOnTouchListener(touchLockListener);
        }
        if (mLayoutBackCollapsed != null) {
            mLayoutBackCollapsed.setOnTouchListener(touchLockListener);
        }
        if (mTvAlbumArtistExpanded != null) {
            mTvAlbumArtistExpanded.setOnTouchListener(touchLockListener);
        }
    }

    /**
     * 根据 Banner 数据和关闭状态刷新 Banner 区域与轮播。
     */
    public final void refreshBanner() {
        // Returns early before setupBanner has created the adapter, so calling this too soon is
        // harmless.
        if (bannerAdapter == null) {
            return;
        }

        // Closing and having no banners share one path: the container, close button and dots are
        // hidden, the close button's enlarged touch area is cleared, and rotation stops.
        if (bannerDismissed || banners.isEmpty()) {
            mLayoutAlbumBannerContainer.setVisibility(View.GONE);
            mIvCloseExpanded.setVisibility(View.GONE);
            updateCloseTouchArea(false);
            mLayoutAlbumBannerDots.removeAllViews();
            mLayoutAlbumBannerDots.setVisibility(View.GONE);
            stopAutoScroll();
            return;
        }

        mLayoutAlbumBannerContainer.setVisibility(View.VISIBLE);
        mIvCloseExpanded.setVisibility(View.VISIBLE);
        updateCloseTouchArea(true);
        bannerAdapter.setBanners(banners);
        mIvAlbumBannerFallback.setVisibility(View.GONE);
        mVpAlbumBanner.setVisibility(View.VISIBLE);

        // Clamps a stale index when the new list is shorter; for example, index 4 with 2 banners
        // becomes 1. The jump is not animated.
        bannerIndex = Math.min(bannerIndex, banners.size() - 1);
        mVpAlbumBanner.setCurrentItem(bannerIndex, false);
        buildDots(banners.size(), bannerIndex);
        startAutoScroll();
    }

    /**
     * 构建轮播指示器，选中项拉伸成长条。
     * @param count Banner 总数
     * @param selected 选中位置
     */
    public final void buildDots(int count, int selected) {
        mLayoutAlbumBannerDots.removeAllViews();
        // One banner or none needs no indicator, so the row is emptied and hidden.
        if (count <= 1) {
            mLayoutAlbumBannerDots.setVisibility(View.GONE);
            return;
        }
        mLayoutAlbumBannerDots.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            // The selected dot is an 18x6dp bar, the others are 6x6dp, and every dot after the
            // first is 4dp to the right of the previous one.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                i == selected ? dpToPx(18) : dpToPx(6),
                dpToPx(6)
            );
            if (i > 0) {
                params.leftMargin = dpToPx(4);
            }
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(i == selected));
            mLayoutAlbumBannerDots.addView(dot);
        }
    }

    /**
     * 选中后仅更新指示器的宽度与颜色，不重新构建全部节点。
     * @param selected 选中位置
     */
    public final void selectDot(int selected) {
        // Does nothing until buildDots has created children, for example when the pager fires a
        // page change before any data has been shown.
        if (mLayoutAlbumBannerDots.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < mLayoutAlbumBannerDots.getChildCount(); i++) {
            View dot = mLayoutAlbumBannerDots.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            // Reuses each dot's existing LayoutParams so margins set in buildDots are kept and
            // only the width changes.
            params.width = i == selected ? dpToPx(18) : dpToPx(6);
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(i == selected));
        }
    }

    /**
     * 轮播指示器样式。
     * @param focus 是否选中态
     * @return 指示点 Drawable
     */
    public final GradientDrawable createDotDrawable(boolean focus) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.RECTANGLE);
        // The 3dp radius is half the 6dp height, so unselected dots appear round and the selected
        // one becomes a pill.
        dot.setCornerRadius(dpToPx(3));
        dot.setColor(Color.parseColor(focus ? "#E2D66F" : "#5CFFFFFF"));
        return dot;
    }

    /**
     * 按收藏状态和请求中状态刷新收藏按钮。
     */
    public final void refreshCollectButtons() {
        // Both buttons use the same icon; only the tint shows the state, white when collected and
        // the accent color otherwise.
        int tintColor = collected ? WHITE_COLOR : ACCENT_COLOR;
        if (mIvAlbumCollectExpanded != null) {
            mIvAlbumCollectExpanded.setImageResource(R.mipmap.ic_music_singer_add_circle);
            mIvAlbumCollectExpanded.setColorFilter(tintColor);
        }
        if (mIvAlbumCollectCollapsed != null) {
            mIvAlbumCollectCollapsed.setImageResource(R.mipmap.ic_music_singer_add_circle);
            mIvAlbumCollectCollapsed.setColorFilter(tintColor);
        }

        // Busy state is shown by half transparency on the icons and by disabling the clickable
        // parent layouts, which are looked up by id on each call.
        float alpha = actionBusy ? 0.5f : 1f;
        if (mIvAlbumCollectExpanded != null) {
            mIvAlbumCollectExpanded.setAlpha(alpha);
        }
        if (mIvAlbumCollectCollapsed != null) {
            mIvAlbumCollectCollapsed.setAlpha(alpha);
        }

        View expandedCollect = findViewById(R.id.layout_album_add_expanded);
        View collapsedCollect = findViewById(R.id.layout_album_add_collapsed);
        if (expandedCollect != null) {
            expandedCollect.setEnabled(!actionBusy);
        }
        if (collapsedCollect != null) {
            collapsedCollect.setEnabled(!actionBusy);
        }
    }

    /**
     * 优先使用专辑封面，没有时退回 Banner 首图，仍没有则显示默认背景。
     */
    public final void loadHeaderBackground() {
        String targetUrl = coverUrl;
        // Fallback order: album cover, then the first banner image, then the bundled player_bg
        // drawable. Glide also uses player_bg while loading and on error.
        if (TextUtils.isEmpty(targetUrl) && !banners.isEmpty()) {
            MusicHomeData.MusicBanner bannerCover = banners.get(0);
            targetUrl = nonNullTrim(bannerCover.getImage());
        }
        if (TextUtils.isEmpty(targetUrl)) {
            mIvAlbumHeaderBg.setImageResource(R.drawable.player_bg);
            return;
        }
        Glide.with(mIvAlbumHeaderBg)
            .load(targetUrl)
            .placeholder(R.drawable.player_bg)
            .error(R.drawable.player_bg)
            .into(mIvAlbumHeaderBg);
    }

    /**
     * Banner 点击按广告点击规则处理跳转。
     * @param banner 目标 Banner
     */
    public final void openBanner(MusicHomeData.MusicBanner banner) {
        // All banner clicks go to the shared ad-click helper with a fixed source code string and
        // this activity as context.
        AdClickHelper.handleAdClick("27", banner, MusicAlbumDetailActivity.this);
    }

    /**
     * 刷新头部标题、数量、歌手与歌曲数文案。
     */
    public final void refreshHeaderTexts() {
        // An empty name shows the placeholder title in both the expanded and the collapsed header;
        // setSelected lets a marquee-style TextView scroll long names.
        mTvAlbumNameExpanded.setText(albumName.isEmpty() ? "未命名专辑" : albumName);
        mTvAlbumNameExpanded.setSelected(true);
        // The meta line prefers the server's collect-count text. Otherwise it takes the first
        // number from the song-count text, so "12首" shows "12". If neither gives a number, the
        // line is hidden.
        final String collectDisplay = !TextUtils.isEmpty(collectCountText)
            ? collectCountText
            : extractFirstNumber(songCountText);
        if (TextUtils.isEmpty(collectDisplay)) {
            mTvAlbumMetaCountExpanded.setVisibility(View.GONE);
        } else {
            mTvAlbumMetaCountExpanded.setVisibility(View.VISIBLE);
            mTvAlbumMetaCountExpanded.setText(collectDisplay);
        }
        if (TextUtils.isEmpty(artistName)) {
            mTvAlbumArtistExpanded.setVisibility(View.GONE);
        } else {
            mTvAlbumArtistExpanded.setVisibility(View.VISIBLE);
            mTvAlbumArtistExpanded.setText(artistName);
            mTvAlbumArtistExpanded.setSelected(true);
        }
        mTvAlbumTitleCollapsed.setText(albumName.isEmpty() ? "未命名专辑" : albumName);
        mTvAlbumTitleCollapsed.setSelected(true);
        // The play-count view shows the raw song-count text, which may be empty before details
        // arrive.
        mTvPlayCount.setText(songCountText);
    }

    /**
     * 提取文本中的第一段数字。
     *
     * @param value 原始文本
     * @return 数字文本；若无数字则返回空串
     */
    public final String extractFirstNumber(String value) {
        // The pattern is compiled on every call. The argument must be non-null, which holds for
        // songCountText because it is only ever set to non-empty strings.
        Matcher matcher = Pattern.compile("\\d+").matcher(value);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * 详情返回后依次刷新头部、Banner、收藏状态与歌曲列表。
     * @param data 专辑详情数据
     */
    @Override
    public void onDetailLoaded(MusicAlbumDetailApiBean data) {
        // Response name and artist replace the intent values only when non-empty, so a sparse
        // response does not blank out what the intent provided.
        final String responseName = nonNullTrim(data.getName());
        if (!responseName.isEmpty()) {
            this.albumName = responseName;
        }
        final String responseArtist = nonNullTrim(data.getArtistName());
        if (!responseArtist.isEmpty()) {
            this.artistName = responseArtist;
        }
        totalSongs = data.resolveTotal();
        // The count text is always rebuilt from the resolved total, so 12 songs shows "12首" even
        // if the intent passed a different text.
        songCountText = totalSongs + "首";
        collectCountText = nonNullTrim(data.getCollectCountText());
        // Only the exact trimmed string "1" means collected; any other value, including null,
        // means not collected.
        collected = "1".equals(nonNullTrim(data.getIsCollected()));
        artistOptions.clear();
        artistOptions.addAll(data.getNavigableArtistOptions());

        final String cover = nonNullTrim(data.getCover());
        if (!TextUtils.isEmpty(cover)) {
            coverUrl = cover;
        }

        // Banners must be rebuilt before refreshBanner and loadHeaderBackground, because both read
        // the banners list.
        setBanners(data.getBanners());
        refreshBanner();
        refreshHeaderTexts();
        loadHeaderBackground();
        refreshCollectButtons();

        // Clearing first makes a repeated detail load replace the list instead of appending
        // duplicates.
        songs.clear();
        appendSongs(data.getSongs());
        updateSongFooter();
    }

    public final void setBanners(List<MusicSingerDetailApiBean.BannerItem> source) {
        // Cleared even when the source is null, so a response without banners hides the banner
        // area on the next refreshBanner.
        banners.clear();
        if (source == null) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            final MusicSingerDetailApiBean.BannerItem item = source.get(i);
            if (item == null) {
                continue;
            }
            final String cover = nonNullTrim(item.getImageUrl());
            if (TextUtils.isEmpty(cover)) {
                continue;
            }
            String bannerId = nonNullTrim(item.getId());
            if (TextUtils.isEmpty(bannerId)) {
                // The fallback id uses the source index, including skipped entries; a missing id
                // at source position 3 becomes "album-banner-3" even if earlier items were
                // dropped.
                bannerId = "album-banner-" + i;
            }
            banners.add(new MusicHomeData.MusicBanner(
                bannerId,
                nonNullTrim(item.getTitle()),
                cover,
                nonNullTrim(item.getWebUrl()),
                nonNullTrim(item.getJumpType()),
                nonNullTrim(item.getZtId())
            ));
        }
    }

    public final void appendSongs(List<MusicAlbumDetailApiBean.SongItem> source) {
        // A null page adds nothing. Items are appended without checking for duplicates, so the
        // presenter must not deliver the same page twice.
        if (source == null) {
            return;
        }
        for (MusicAlbumDetailApiBean.SongItem item : source) {
            if (item == null) {
                continue;
            }
            songs.add(new SongInfo(
                item.getId(),
                item.getTitle(),
                item.getArtist(),
                item.getCover(),
                item.getDuration(),
                item.getPlayUrl()
            ));
        }
    }

    /**
     * Despite the name, this only sends a play-history record for the album through
     * addPlayHistory(0, id, 2) and ignores both the result and any error. It does nothing when the
     * album id is not a positive integer.
     */
    public final void loadMoreSongs() {
        final int targetId = parseIdOrZero(albumId);
        if (targetId <= 0) {
            return;
        }
        // Cancels an earlier record request still in flight so at most one is active.
        disposeLoad();
        loadDisposable = RetrofitHelper.getInstance()
            .addPlayHistory(0, targetId, 2)
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .subscribe(new ApiConsumer<Object>() {
                @Override
                public void accept(Object result) {
                }
            }, new ErrorConsumer<RuntimeException>(false, error -> {
            }));
    }

    /**
     * Safe to call repeatedly; the field is nulled so a later call does nothing.
     */
    public final void disposeLoad() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        loadDisposable = null;
    }

    /**
     * 解绑监听、停止轮播并取消进行中的请求。
     */
    @Override
    public void onDestroy() {
        // Listeners, touch handlers, the drag lock, queued auto-scroll runs and the pending
        // request are all released before super.onDestroy, so no callback reaches this activity
        // after it is gone.
        if (mVpAlbumBanner != null) {
            mVpAlbumBanner.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (mAppBarAlbum != null) {
            mAppBarAlbum.removeOnOffsetChangedListener(offsetListener);
        }
        if (mIvCloseExpanded != null) {
            mIvCloseExpanded.setOnTouchListener(null);
        }
        if (mLayoutBackCollapsed != null) {
            mLayoutBackCollapsed.setOnTouchListener(null);
        }
        if (mTvAlbumArtistExpanded != null) {
            mTvAlbumArtistExpanded.setOnTouchListener(null);
        }
        // Passing null for retry means no retry is posted during teardown.
        setAppBarLocked(false, null);
        stopAutoScroll();
        disposeLoad();
        super.onDestroy();
    }

    @Override
    public void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // The status bar becomes transparent and the layout extends underneath it, which is why
        // applyWindowInsets has to push the header content down.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(R.color.color_121212));
        // Adds the flags to whatever system UI flags the decor view already has instead of
        // replacing them.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility()
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick({
        R.id.layout_album_back_expanded,
        R.id.layout_album_back_collapsed,
        R.id.iv_album_close_expanded,
        R.id.layout_album_add_expanded,
        R.id.layout_album_add_collapsed,
        R.id.layout_album_play_all,
        R.id.iv_album_add_all
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        // The click ids are checked in order and each branch returns, so one click triggers
        // exactly one action.
        if (id == R.id.layout_album_back_expanded || id == R.id.layout_album_back_collapsed) {
            /*
             * 顶部返回与折叠栏返回都直接关闭页面。
             */
            finish();
            return;
        }

        if (id == R.id.iv_album_close_expanded) {
            // Marks the banner as closed for this activity and lets refreshBanner hide the area,
            // clear the dots and drop the enlarged touch area.
            bannerDismissed = true;
            stopAutoScroll();
            updateCloseTouchArea(false);
            refreshBanner();
            return;
        }
        if (id == R.id.layout_album_add_expanded || id == R.id.layout_album_add_collapsed) {
            toggleCollect();
            return;
        }
        if (id == R.id.layout_album_play_all) {
            playAll();
            return;
        }
        if (id == R.id.iv_album_add_all) {
            collectAllSongs();
        }
    }

    /**
     * 全部收藏：把当前专辑中带有效 id 的歌曲交给选歌页，缺 id 的项无法收藏，直接跳过。
     */
    public final void collectAllSongs() {
        // ids and titles are parallel lists: a song's title sits at the same index as its id.
        // Songs whose id is not a positive integer are left out of both lists.
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (SongInfo song : songs) {
            if (song == null) {
                continue;
            }
            int songId = parseIdOrZero(song.id);
            if (songId > 0) {
                ids.add(songId);
                titles.add(song.title);
            }
        }
        if (ids.isEmpty()) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_album_no_songs_for_collect));
            return;
        }
        // preselectAll=true：进入选歌页后所有歌曲默认勾选。
        ARouter.getInstance()
            .build("/music/favorite_song_select/activity")
            .withIntegerArrayList("songIds", ids)
            .withStringArrayList("songTitles", titles)
            .withString("sourcePlaylistId", albumId)
            .withBoolean("preselectAll", true)
            .navigation();
    }

    @SensorsDataInstrumented
    private void onAlbumArtistClicked(View view) {
        openAlbumArtist();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 打开专辑里的歌手。
     */
    public final void openAlbumArtist() {
        // No artists shows a toast, exactly one opens its page directly, and two or more open the
        // chooser.
        if (artistOptions.isEmpty()) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_artist_detail_unavailable));
            return;
        }
        if (artistOptions.size() == 1) {
            openArtistPage(artistOptions.get(0));
            return;
        }
        showArtistChooser(artistOptions);
    }

    /**
     * 有多位歌手时打开歌手选择弹窗。
     */
    public final void showArtistChooser(List<MusicSongDetailBean.ArtistOption> options) {
        new ArtistPicker.Builder(this)
            .setItems(toArtistItems(options))
            .setOnSelected(item -> openArtistDetail(item))
            .show();
    }

    /**
     * 把专辑歌手候选项转换成选择弹窗所需的结构。
     */
    public final List<ArtistPicker.PickerItem> toArtistItems(List<MusicSongDetailBean.ArtistOption> options) {
        // Maps each option's id and name one to one, in order, into picker items.
        List<ArtistPicker.PickerItem> items = new ArrayList<>(options.size());
        for (MusicSongDetailBean.ArtistOption option : options) {
            items.add(new ArtistPicker.PickerItem(option.id, option.name));
        }
        return items;
    }

    /**
     * 跳转到歌手详情页；缺少有效 id 时提示。
     */
    public final void openArtistPage(MusicSongDetailBean.ArtistOption option) {
        // Options without a valid id show the same unavailable toast as having no artists, instead
        // of opening the singer screen.
        if (!option.hasValidId()) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_artist_detail_unavailable));
            return;
        }
        ARouter.getInstance()
            .build("/music/singer_detail/activity")
            .withString("singerId", option.id)
            .withString("singerName", option.name)
            .navigation();
    }

    /**
     * 从歌手选择弹窗中选中某位歌手后跳转到歌手详情页。
     */
    public static void openArtistDetail(ArtistPicker.PickerItem item) {
        // The chooser path only checks that the id is non-empty, which is looser than hasValidId
        // in openArtistPage.
        if (TextUtils.isEmpty(item.id)) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_artist_detail_unavailable));
            return;
        }
        ARouter.getInstance()
            .build("/music/singer_detail/activity")
            .withString("singerId", item.id)
            .withString("singerName", item.name)
            .navigation();
    }

    public final void toggleCollect() {
        // A collect request already in flight makes this a no-op, so rapid taps send one request;
        // the presenter clears the flag through onActionBusy.
        if (actionBusy) {
            return;
        }
        if (TextUtils.isEmpty(albumId) || mPresenter == null) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_album_missing));
            return;
        }
        // Passes the current state so the presenter can decide which way to toggle. The UI changes
        // only when onCollectState reports back.
        mPresenter.collectAlbum(albumId, collected);
    }

    public final void playAll() {
        // Only songs with a positive id or a play URL are queued. Afterwards loadMoreSongs records
        // a play-history entry for the album.
        List<PlaylistQueue.Song> playable = buildPlayableTracks();
        if (playable.isEmpty()) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        PlaybackControl.playSongs(this, playable);
        loadMoreSongs();
    }

    public final void playSongInfo(SongInfo item) {
        // Same playability rule as buildPlayableTracks: a positive numeric id or a non-empty URL.
        // The album's current name and parsed id are attached to the single queued song.
        if (parseIdOrZero(item.id) <= 0 && TextUtils.isEmpty(item.playUrl)) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_no_playable_track));
            return;
        }
        PlaylistQueue.Song song = PlaylistQueue.Song.createWithAlbum(
            item.id,
            item.title,
            item.artist,
            albumName,
            item.playUrl,
            item.cover,
            parseIdOrZero(albumId),
            2
        );
        PlaybackControl.playSong(this, song);
    }

    public final void collectSongInfo(SongInfo song) {
        // Only songs with a positive numeric id can be added to a playlist; others get an
        // unsupported toast.
        int songId = parseIdOrZero(song.id);
        if (songId <= 0) {
            ToastUtils2.showShortToast(ToastUtils3.getString3(R.string.music_toast_song_collect_unsupported));
            return;
        }
        MusicCollectPlaylistDialog
            .newInstanceForSong(songId, song.title)
            .show(getSupportFragmentManager(), "MusicCollectPlaylistDialog");
    }

    @Override
    public void onCollectState(boolean collected, String countText) {
        this.collected = collected;
        // The header is redrawn only when a new count text arrives; the buttons are always
        // refreshed to show the new state.
        if (!TextUtils.isEmpty(countText)) {
            this.collectCountText = countText;
            refreshHeaderTexts();
        }
        refreshCollectButtons();
    }

    @Override
    public void onMoreSongsLoaded(MusicAlbumDetailApiBean data) {
        int responseTotal = data.resolveTotal();
        // A zero or missing total in a later page keeps the total from the detail response.
        if (responseTotal > 0) {
            totalSongs = responseTotal;
        }
        appendSongs(data.getSongs());
        updateSongFooter();
    }

    public final void updateSongFooter() {
        if (songAdapter == null) {
            return;
        }
        // Three footer cases: no songs shows the empty-album text; more pages shows progress, so
        // 20 loaded of 57 reads "已加载 20/57 首，上拉加载更多"; otherwise it shows the end-of-list text.
        String footerHint = songs.isEmpty()
            ? ToastUtils3.getString3(R.string.music_empty_album_songs)
            : (hasMore ? "已加载 " + songs.size() + "/" + totalSongs + " 首，上拉加载更多" : ToastUtils3.getString3(R.string.music_footer_album_end_hint));
        songAdapter.setSongs(songs, footerHint);
    }

    @Override
    public void onActionBusy(boolean busy) {
        actionBusy = busy;
        refreshCollectButtons();
    }

    @Override
    public void onMessage(String tips) {
        // Blank messages are dropped here, while onToast and onError show whatever they get.
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils2.showShortToast(tips);
        }
    }

    @Override
    public void onToast(String tips) {
        ToastUtils2.showShortToast(tips);
    }

    @Override
    public void onError(String message) {
        ToastUtils2.showShortToast(message);
        // Refreshes the footer so a failed load still replaces any loading state with the empty or
        // end text.
        updateSongFooter();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Only stores the flag; the footer text changes on the next updateSongFooter call.
        this.hasMore = hasMore;
    }

    public final List<PlaylistQueue.Song> buildPlayableTracks() {
        // The album id is parsed once. Songs that are null, or have neither a positive id nor a
        // URL, are skipped, so the result can be shorter than songs or empty.
        int albumIdInt = parseIdOrZero(albumId);
        List<PlaylistQueue.Song> result = new ArrayList<>();
        for (SongInfo item : songs) {
            if (item == null) {
                continue;
            }
            if (parseIdOrZero(item.id) <= 0 && TextUtils.isEmpty(item.playUrl)) {
                continue;
            }
            result.add(PlaylistQueue.Song.createWithAlbum(
                item.id,
                item.title,
                item.artist,
                albumName,
                item.playUrl,
                item.cover,
                albumIdInt,
                2
            ));
        }
        return result;
    }

    /**
     * Turns any string into a positive int or 0: " 42 " gives 42, "-5" and "0" give 0, and "abc"
     * or a value too large for an int such as "99999999999" fail parsing and give 0.
     */
    public static int parseIdOrZero(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 0;
        }
        try {
            int value = Integer.parseInt(raw.trim());
            return value > 0 ? value : 0;
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public final String nonNullTrim(String value) {
        return value == null ? "" : value.trim();
    }

    public final void startAutoScroll() {
        // Removing first keeps at most one auto-scroll chain queued, however often this is called.
        stopAutoScroll();
        if (banners.size() > 1 && !bannerDismissed) {
            mainHandler.postDelayed(autoScrollTask, 3200);
        }
    }

    public final void stopAutoScroll() {
        mainHandler.removeCallbacks(autoScrollTask);
    }

    /**
     * 解除 AppBar 拖拽锁定；Behavior 尚未就绪时稍后重试。
     */
    public final void unlockAppBar() {
        setAppBarLocked(false, lockRetryTask);
    }

    /**
     * 按联动折叠时的透明度过渡规则更新透明度和可点击性。
     */
    public final void updateCollapseAlpha(float progress) {
        // The collapsed bar stays transparent until 70% progress, then fades in over the last 30%:
        // progress 0.85 gives (0.85-0.7)/0.3 = 0.5. The expanded views fade linearly as 1 -
        // progress over the whole range.
        float collapseProgress = progress < 0.7f ? 0f : (progress - 0.7f) / 0.3f;
        final float alpha = Math.max(0f, Math.min(1f, collapseProgress));
        if (mLayoutCollapsedContent != null) {
            mLayoutCollapsedContent.setAlpha(alpha);
            // Below 1% alpha the collapsed bar becomes invisible and unclickable so it does not
            // catch taps meant for the expanded header. Visibility is changed only when it
            // differs, to avoid needless relayouts.
            int collapsedVisibility = alpha > 0.01f ? View.VISIBLE : View.INVISIBLE;
            if (mLayoutCollapsedContent.getVisibility() != collapsedVisibility) {
                mLayoutCollapsedContent.setVisibility(collapsedVisibility);
                mLayoutCollapsedContent.setClickable(collapsedVisibility == View.VISIBLE);
            }
            if (mToolbarCollapsed != null && mToolbarCollapsed.getVisibility() != collapsedVisibility) {
                mToolbarCollapsed.setVisibility(collapsedVisibility);
            }
        }
        if (mTvAlbumNameExpanded != null) {
            mTvAlbumNameExpanded.setAlpha(1f - progress);
        }
        if (mTvAlbumMetaCountExpanded != null) {
            mTvAlbumMetaCountExpanded.setAlpha(1f - progress);
        }
        if (mTvAlbumArtistExpanded != null) {
            mTvAlbumArtistExpanded.setAlpha(1f - progress);
        }
        if (mLayoutAlbumBannerContainer != null) {
            mLayoutAlbumBannerContainer.setAlpha(1f - progress);
        }
        if (mIvCloseExpanded != null) {
            mIvCloseExpanded.setAlpha(1f - progress);
        }
    }

    /**
     * 按下时锁定 AppBar 拖拽，抬起或取消时解锁。
     */
    private boolean onTouchLockAppBar(View v, MotionEvent event) {
        // Lock on down, unlock on up or cancel. Returning false lets the touched view still handle
        // the gesture, so its click listener keeps working.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setAppBarLocked(true, null);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setAppBarLocked(false, null);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Read by dragCallback each time the AppBar asks whether it may be dragged, so changing it
     * takes effect without reinstalling the callback.
     */
    public boolean appBarLocked = false;
    /**
     * Retries with the current lock value, not the value from when it was posted, so it never
     * reapplies an outdated state.
     */
    public final Runnable lockRetryTask = new Runnable() {
        @Override
        public void run() {
            setAppBarLocked(appBarLocked, this);
        }
    };

    /**
     * 记录锁定状态并给 AppBar 的 Behavior 设置拖拽回调；Behavior 不可用时投递重试。
     */
    public final void setAppBarLocked(boolean locked, Runnable retry) {
        // The flag is stored before any checks, so dragCallback follows it even when the Behavior
        // is not attached yet.
        appBarLocked = locked;
        if (mAppBarAlbum == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mAppBarAlbum.getLayoutParams();
        // Outside a CoordinatorLayout, or before its params are assigned, there is no Behavior to
        // configure; a retry, if given, is posted to the AppBar's queue.
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            if (retry != null) {
                mAppBarAlbum.post(retry);
            }
            return;
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setDragCallback(dragCallback);
        } else if (retry != null) {
            mAppBarAlbum.post(retry);
        }
    }

    /**
     * 锁定时禁止拖拽 AppBarLayout。
     */
    public final AppBarLayout.Behavior.DragCallback dragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return !appBarLocked;
        }
    };

    public final View.OnTouchListener touchLockListener = (view, event) -> onTouchLockAppBar(view, event);

    /**
     * 用状态栏高度和 44dp Toolbar 位置补齐头部偏移。
     *
     * @param view  注册监听的 AppBarLayout
     * @param insets 当前窗口内边距
     * @return 透传后的 Insets
     */
    private WindowInsetsCompat applyWindowInsets(final View view, WindowInsetsCompat insets) {
        // Uses the status-bar inset and falls back to the system dimension when insets report 0.
        int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        if (topInset <= 0) {
            topInset = getStatusBarHeight();
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLayoutBackExpanded.getLayoutParams();
        // The margin is always base plus inset and is set only when it changes, so repeated inset
        // passes do not trigger extra layouts.
        if (lp.topMargin != statusBarOffset + topInset) {
            lp.topMargin = statusBarOffset + topInset;
            mLayoutBackExpanded.setLayoutParams(lp);
        }

        // Sized once: with density 3 and a 72px inset, 44dp becomes 132px and the toolbar becomes
        // 204px tall, with 72px top padding to keep its content below the status bar.
        if (!toolbarSized && mToolbarCollapsed != null) {
            toolbarSized = true;
            int dp44 = dpToPx(44f);
            int commonHeight = dp44 + topInset;
            ViewGroup.LayoutParams toolbarParams = mToolbarCollapsed.getLayoutParams();
            if (toolbarParams != null) {
                toolbarParams.height = commonHeight;
                mToolbarCollapsed.setLayoutParams(toolbarParams);
            }
            mToolbarCollapsed.setMinimumHeight(commonHeight);
            mToolbarCollapsed.setPadding(
                mToolbarCollapsed.getPaddingLeft(),
                topInset,
                mToolbarCollapsed.getPaddingRight(),
                mToolbarCollapsed.getPaddingBottom()
            );
        }
        // The insets are returned unchanged so child views still receive them.
        return insets;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes rotation when the screen becomes visible again; onStop cancels it so no page
        // changes are queued while hidden.
        if (!bannerDismissed && !banners.isEmpty()) {
            startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAutoScroll();
    }

    public final int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension; if the lookup fails, 24dp is used
        // instead.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return dpToPx(24f);
    }

    public final int dpToPx(float dp) {
        // Rounded to the nearest pixel: 6dp at density 2.75 is 16.5, which rounds to 17px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Immutable row model copied from the response items; id and playUrl may be null or
     * non-numeric, which the play and collect checks handle.
     */
    public static final class SongInfo {
        public final String id;
        public final String title;
        public final String artist;
        public final String cover;
        public final int duration;
        public final String playUrl;

        public SongInfo(
            final String id,
            final String title,
            final String artist,
            final String cover,
            final int duration,
            final String playUrl
        ) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.cover = cover;
            this.duration = duration;
            this.playUrl = playUrl;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView footerTextView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerTextView = itemView.findViewById(R.id.tv_music_related_footer);
        }

        public final void setFooterText(String footerText) {
            // The footer text color is set on every bind, so a recycled footer always gets the
            // same style.
            footerTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_626262));
            footerTextView.setText(footerText);
        }
    }

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public final View mainLayout;
        public final View playLayout;
        public final View addLayout;
        public final TextView titleView;

        /**
         * New listeners are set on every bind, capturing the song for this position, so a recycled
         * holder never acts on a previous song. The main row and the play area both start
         * playback, and the add area opens the playlist dialog.
         */
        public final void bindSong(final SongInfo song) {
            titleView.setText(song.title);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    playSongInfo(song);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            playLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    playSongInfo(song);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            addLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    collectSongInfo(song);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public SongViewHolder(final View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.layout_album_detail_song_main);
            playLayout = itemView.findViewById(R.id.layout_album_detail_song_play);
            addLayout = itemView.findViewById(R.id.layout_album_detail_song_add);
            titleView = itemView.findViewById(R.id.tv_album_detail_song_title);
        }
    }

    public final class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<SongInfo> items = new ArrayList<>();
        public String footerHint = "";

        /**
         * Copies the given list so later changes to the activity's list are not visible until the
         * next call; the whole list is rebound.
         */
        public void setSongs(final List<SongInfo> newItems, final String footerText) {
            items.clear();
            items.addAll(newItems);
            footerHint = footerText;
            SongAdapter.this.notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(final int position) {
            // View type 2 is the footer and 1 is a song row; onCreateViewHolder inflates a
            // different layout for each.
            return isFooterPosition(position) ? 2 : 1;
        }

        @Override
        public int getItemCount() {
            // The extra slot is the footer, which always exists, so an empty album still shows one
            // row with the empty text.
            return items.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 2) {
                View footerView = inflater.inflate(R.layout.item_music_related_footer, parent, false);
                return new FooterViewHolder(footerView);
            }
            View itemView = inflater.inflate(R.layout.item_music_album_detail_song, parent, false);
            return new SongViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).setFooterText(footerHint);
                return;
            }
            SongViewHolder songHolder = (SongViewHolder) holder;
            songHolder.bindSong(items.get(position));
        }

        public boolean isFooterPosition(int position) {
            // The footer is the one position equal to the song count, right after the last song.
            return position == items.size();
        }
    }

    public final class SongSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Positions not yet bound to the adapter, or a missing adapter, get no offset.
            int pos = parent.getChildAdapterPosition(view);
            if (pos == RecyclerView.NO_POSITION || songAdapter == null) {
                return;
            }
            if (songAdapter.isFooterPosition(pos)) {
                // Only the footer gets a gap, 20dp above it; song rows get a zero top offset.
                outRect.top = dpToPx(20f);
                return;
            }
            if (pos > 0) {
                outRect.top = dpToPx(0f);
            }
        }
    }

    public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
        /**
         * The adapter's own copy of the activity's banner list, replaced whole by setBanners.
         */
        public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();

        public void setBanners(List<MusicHomeData.MusicBanner> source) {
            banners.clear();
            if (source != null) {
                banners.addAll(source);
            }
            BannerAdapter.this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_music_banner, parent, false);
            return new BannerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            holder.bindBanner(banners.get(position));
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView bannerImage;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                bannerImage = itemView.findViewById(R.id.iv_music_banner);
            }

            public void bindBanner(final MusicHomeData.MusicBanner banner) {
                // Each page loads its image with player_bg as placeholder and error image, and its
                // click goes to openBanner with the banner bound at that position.
                Glide.with(bannerImage)
                    .load(banner.getImage())
                    .placeholder(R.drawable.player_bg)
                    .error(R.drawable.player_bg)
                    .into(bannerImage);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        openBanner(banner);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

}
