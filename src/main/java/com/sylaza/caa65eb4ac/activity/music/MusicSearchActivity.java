/*
 * Runs a music search screen: a keyword box with recent-keyword chips, a banner carousel that
 * advances on its own, and a tabbed result list whose last row is always a status footer. Searches
 * go to MusicSearchViewModel, and its LiveData outputs come back through the observe handlers.
 * Each handler copies the data into this activity's lists, then calls refreshList and
 * updateVisibility to redraw. The flags searchActive, searching, loadingMore and endReached are
 * shared by getFooterText and updateVisibility to pick what to show. The screen connects to
 * MusicPlaybackService through a media browser from onStart to onStop, and playback changes update
 * which song row is highlighted.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.ImageLoader;
import app.media.AdClickHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.MusicHomeData.MusicBanner;
import com.sylaza.caa65eb4ac.activity.music.viewmodel.MusicSearchViewModel;
import com.sylaza.caa65eb4ac.javabean.MusicSearchApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSearchApiBean.SearchItem;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers the activity with the router under this path, so other screens can open it by path
 * instead of by class.
 */
@Route(path = "/music/search/activity")
public class MusicSearchActivity extends BaseActivity<MusicSearchPresenter> {

    /**
     * Used as the delay before the first automatic page change and between later ones, in
     * milliseconds.
     */
    private static final int BANNER_AUTO_SCROLL_INTERVAL_MS = 3200;
    /**
     * Extra top gap in dp that SpacingDecoration puts above the result footer row.
     */
    private static final int FOOTER_TOP_DP = 20;

    /**
     * Result category that the user picks with the four tabs. tabToType turns each one into the
     * numeric type sent to the view model, and SONG also switches the adapter to song rows.
     */
    public enum SearchTab {
        PLAYLIST,
        ALBUM,
        SONG,
        ARTIST
    }

    @BindView(R.id.et_music_search_keyword)
    public EditText mEtSearchKeyword;
    @BindView(R.id.layout_music_search_clear)
    public FrameLayout mLayoutSearchClear;
    @BindView(R.id.layout_music_search_history)
    public LinearLayout mLayoutSearchHistory;
    @BindView(R.id.scroll_music_search_history)
    public HorizontalScrollView mScrollSearchHistory;
    @BindView(R.id.card_music_search_banner)
    public View mCardSearchBanner;
    @BindView(R.id.vp_music_search_banner)
    public ViewPager2 mVpSearchBanner;
    @BindView(R.id.layout_music_search_banner_dots)
    public LinearLayout mLayoutSearchBannerDots;
    @BindView(R.id.layout_music_search_tabs)
    public View mLayoutSearchTabs;
    @BindView(R.id.tv_music_search_tab_playlist)
    public TextView mTvTabPlaylist;
    @BindView(R.id.tv_music_search_tab_album)
    public TextView mTvTabAlbum;
    @BindView(R.id.tv_music_search_tab_song)
    public TextView mTvTabSong;
    @BindView(R.id.tv_music_search_tab_artist)
    public TextView mTvTabArtist;
    @BindView(R.id.layout_music_search_result)
    public View mLayoutSearchResult;
    @BindView(R.id.rv_music_search_result)
    public RecyclerView mRvSearchResult;
    @BindView(R.id.layout_music_search_empty)
    public View mLayoutSearchEmpty;
    @BindView(R.id.tv_music_search_empty_tip)
    public TextView mTvSearchEmptyTip;

    /**
     * This activity's copy of the latest result list from the view model. It is refilled on every
     * emission, cleared by resetSearch, and copied again into the adapter by refreshList.
     */
    public final List<MusicSearchApiBean.SearchItem> searchResults = new ArrayList<>();
    /**
     * The banner list after setBanners has filtered it. Its size sets the number of dots, whether
     * auto-scroll runs and whether the banner card is shown.
     */
    public final List<MusicBanner> banners = new ArrayList<>();
    public final List<String> historyKeywords = new ArrayList<>();
    /**
     * Bound to the main looper, so the auto-scroll runnable always moves the ViewPager2 on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself: each run moves forward one page and posts itself again. The loop ends
     * only through the early return below or stopAutoScroll.
     */
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without posting again stops the loop once there is one banner or none.
            if (banners.size() <= 1 || mVpSearchBanner == null) {
                return;
            }
            // Wraps back to the first page. With 3 banners and bannerIndex 2, the next index is
            // (2+1)%3 = 0. bannerIndex itself is updated later by bannerPageListener when the page
            // settles.
            int nextIndex = (bannerIndex + 1) % banners.size();
            mVpSearchBanner.setCurrentItem(nextIndex, true);
            handler.postDelayed(this, BANNER_AUTO_SCROLL_INTERVAL_MS);
        }
    };

    /**
     * Keeps bannerIndex in step with both swipes and automatic moves, so the next timed step
     * continues from the page now shown. It also resizes the dots.
     */
    public final ViewPager2.OnPageChangeCallback bannerPageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            bannerIndex = position;
            refreshBannerDots(position);
        }
    };

    public BannerAdapter bannerAdapter;
    public ResultAdapter resultAdapter;
    public MusicSearchViewModel viewModel;
    public SearchTab currentTab = SearchTab.PLAYLIST;
    /**
     * Page the carousel shows now. refreshBanner clamps it when the banner list gets shorter.
     */
    public int bannerIndex = 0;
    /**
     * Becomes true after performSearch accepts a keyword, and false again in resetSearch. It picks
     * which branch updateVisibility takes.
     */
    public boolean searchActive = false;
    /**
     * Mirrors the view model's refreshing state. While it is true the result area counts as having
     * content, even with no rows.
     */
    public boolean searching = false;
    /**
     * Mirrors the view model's loading-more state. getFooterText reads it.
     */
    public boolean loadingMore = false;
    /**
     * Set from the view model's hasMore stream. getFooterText reads it.
     */
    public boolean endReached = false;

    /**
     * Non-null from connectMediaBrowser until disconnectMediaBrowser. A failed connect() also
     * resets it to null, so the next onStart tries again.
     */
    public MediaBrowserCompat mediaBrowser;
    public MediaControllerCompat mediaController;

    /**
     * Builds a controller from the session token once connected. If that throws, the controller
     * stays null, but the highlight is still refreshed because updateMediaState does not use the
     * controller.
     */
    public final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            if (mediaBrowser == null) {
                return;
            }
            try {
                mediaController = new MediaControllerCompat(MusicSearchActivity.this, mediaBrowser.getSessionToken());
                mediaController.registerCallback(controllerCallback);
            } catch (Exception ignored) {
                mediaController = null;
            }
            // Runs right after connecting, so rows already show the current track before any
            // callback arrives.
            updateMediaState();
        }

        @Override
        public void onConnectionFailed() {
            mediaController = null;
        }

        @Override
        public void onConnectionSuspended() {
            // Unregisters before dropping the reference, so a suspended session sends no more
            // updates to this screen.
            if (mediaController != null) {
                mediaController.unregisterCallback(controllerCallback);
                mediaController = null;
            }
        }
    };

    /**
     * Metadata changes and playback-state changes both lead to the same highlight refresh.
     */
    public final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            updateMediaState();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            updateMediaState();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_search;
    }

    @Override
    public void initView() {
        // Row heights differ between card rows, song rows and the footer, so the list is not
        // marked as fixed size.
        mRvSearchResult.setHasFixedSize(false);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // Adds the decoration only once. If this ran again, a second one would double the gaps.
        if (mRvSearchResult.getItemDecorationCount() == 0) {
            mRvSearchResult.addItemDecoration(new SpacingDecoration());
        }
        mRvSearchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reacts only to downward scrolling with at least one real row. getItemCount
                // includes the footer, so a count of 1 means the footer alone.
                if (dy <= 0 || resultAdapter == null || resultAdapter.getItemCount() <= 1) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }

                int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Starts loading the next page near the end. With 20 rows plus the footer the
                // count is 21, so loadMore is called once the last visible position reaches 18.
                if (lastVisiblePosition >= resultAdapter.getItemCount() - 3) {
                    viewModel.loadMore();
                }
            }
        });

        // The keyboard's search action runs a search, and returning true consumes it. Any other
        // action returns false so the default handling still happens.
        mEtSearchKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        mEtSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button appears only while there is text. Because resetSearch calls
                // setText(""), this watcher hides the button again.
                mLayoutSearchClear.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mLayoutSearchClear.setOnClickListener(this::onClearClick);

        // Sets up the banner pager, the gradient on the empty-state tip and the first visibility
        // state before any data arrives.
        setupBanner();
        scheduleGradient();
        updateVisibility();
    }

    @Override
    public void initData() {
        // The adapter must exist before the observers are attached, because onSearchResults and
        // the other handlers render into it.
        resultAdapter = new ResultAdapter();
        resultAdapter.setOnItemClickListener(this::onSearchItemClick);
        mRvSearchResult.setAdapter(resultAdapter);
        // The provider is scoped to this activity, so the same view model instance and its
        // LiveData survive configuration changes.
        viewModel = new ViewModelProvider(this).get(MusicSearchViewModel.class);
        observeViewModel();
        // Styles the tabs and shows a list holding only the footer, whose text is empty until a
        // search starts.
        refreshList(false);
        // History and banners load separately. Each result arrives through its own observer in
        // observeViewModel.
        viewModel.loadHistory(this);
        viewModel.loadBanners();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onDestroy() {
        // Unregisters the page callback, stops the runnable and disconnects the browser before the
        // views go away.
        if (mVpSearchBanner != null) {
            mVpSearchBanner.unregisterOnPageChangeCallback(bannerPageListener);
        }
        stopAutoScroll();
        disconnectMediaBrowser();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects on every start because onStop always tears the connection down.
        connectMediaBrowser();
        // Resumes auto-scroll only when the banner card is visible, as updateVisibility would.
        if (mCardSearchBanner != null && mCardSearchBanner.getVisibility() == View.VISIBLE) {
            startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart, so no media or scroll callbacks reach the screen while it is stopped.
        disconnectMediaBrowser();
        stopAutoScroll();
    }

    /**
     * One click handler covers the back button, the search button and the four tabs, told apart by
     * view id.
     */
    @OnClick({
            R.id.layout_music_search_back,
            R.id.layout_music_search_action,
            R.id.tv_music_search_tab_playlist,
            R.id.tv_music_search_tab_album,
            R.id.tv_music_search_tab_song,
            R.id.tv_music_search_tab_artist
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_music_search_back) {
            finish();
        } else if (id == R.id.layout_music_search_action) {
            performSearch();
        } else if (id == R.id.tv_music_search_tab_playlist) {
            switchTab(SearchTab.PLAYLIST);
        } else if (id == R.id.tv_music_search_tab_album) {
            switchTab(SearchTab.ALBUM);
        } else if (id == R.id.tv_music_search_tab_song) {
            switchTab(SearchTab.SONG);
        } else if (id == R.id.tv_music_search_tab_artist) {
            switchTab(SearchTab.ARTIST);
        }
    }

    /**
     * The page callback registered here is unregistered in onDestroy.
     */
    public final void setupBanner() {
        bannerAdapter = new BannerAdapter();
        mVpSearchBanner.setAdapter(bannerAdapter);
        mVpSearchBanner.registerOnPageChangeCallback(bannerPageListener);
    }

    /**
     * A gradient needs a measured size. The post covers the first layout pass, and the layout
     * listener rebuilds the gradient whenever the tip's bounds change.
     */
    public final void scheduleGradient() {
        mTvSearchEmptyTip.post(this::applyGradientText);
        mTvSearchEmptyTip.addOnLayoutChangeListener((v, left, top, right, bottom,
                                                     oldLeft, oldTop, oldRight, oldBottom) -> applyGradientText());
    }

    private void applyGradientText() {
        int width = mTvSearchEmptyTip.getWidth();
        int height = mTvSearchEmptyTip.getHeight();
        // Before layout the size is still zero and a gradient cannot be built, so this runs
        // through post and again on each layout to wait for a measured view.
        if (width <= 0 || height <= 0) {
            return;
        }

        // Runs diagonally from the top-left to the bottom-right of the view's bounds. CLAMP
        // repeats the end colors beyond those points.
        LinearGradient gradient = new LinearGradient(
                0f,
                0f,
                width,
                height,
                ContextCompat.getColor(this, R.color.start_color),
                ContextCompat.getColor(this, R.color.end_color),
                Shader.TileMode.CLAMP
        );
        // A shader on the text paint takes the place of the solid text color. invalidate forces a
        // redraw with it.
        mTvSearchEmptyTip.getPaint().setShader(gradient);
        mTvSearchEmptyTip.invalidate();
    }

    /**
     * Copies the filtered banners into the adapter, keeps the current page valid and rebuilds the
     * dots. If the list is empty, the dots are removed and hidden.
     */
    public final void refreshBanner() {
        if (bannerAdapter == null) {
            return;
        }

        bannerAdapter.setBanners(banners);
        if (banners.isEmpty()) {
            mLayoutSearchBannerDots.removeAllViews();
            mLayoutSearchBannerDots.setVisibility(View.GONE);
            return;
        }

        // Clamps the page because the new list may be shorter. Index 4 with 3 banners becomes 2.
        bannerIndex = Math.min(bannerIndex, banners.size() - 1);
        // Moves to the clamped page without animation, so a refresh does not show a slide.
        mVpSearchBanner.setCurrentItem(bannerIndex, false);
        buildBannerDots(banners.size(), bannerIndex);
    }

    public final void startAutoScroll() {
        // Removing any pending post first means repeated calls, as updateVisibility makes on every
        // change, never leave two loops running.
        stopAutoScroll();
        if (banners.size() > 1) {
            handler.postDelayed(autoScrollRunnable, BANNER_AUTO_SCROLL_INTERVAL_MS);
        }
    }

    public final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Rebuilds the dots from scratch. The selected dot is 18dp wide and the others 6dp, all 6dp
     * high, with a 4dp gap before each dot after the first. With one banner or none, the row is
     * hidden.
     */
    public final void buildBannerDots(int count, int currentIndex) {
        mLayoutSearchBannerDots.removeAllViews();
        if (count <= 1) {
            mLayoutSearchBannerDots.setVisibility(View.GONE);
            return;
        }

        mLayoutSearchBannerDots.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dpToPx(i == currentIndex ? 18 : 6),
                    dpToPx(6)
            );
            if (i > 0) {
                params.leftMargin = dpToPx(4);
            }
            dot.setLayoutParams(params);
            dot.setBackground(createDotDrawable(i == currentIndex));
            mLayoutSearchBannerDots.addView(dot);
        }
    }

    /**
     * Updates the existing dots in place instead of rebuilding them. It relies on buildBannerDots
     * having created LinearLayout params for each child. A selectedIndex with no matching child
     * leaves every dot unselected.
     */
    public final void refreshBannerDots(int selectedIndex) {
        if (mLayoutSearchBannerDots.getChildCount() <= 0) {
            return;
        }

        for (int i = 0; i < mLayoutSearchBannerDots.getChildCount(); i++) {
            View child = mLayoutSearchBannerDots.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.width = dpToPx(i == selectedIndex ? 18 : 6);
            child.setLayoutParams(params);
            child.setBackground(createDotDrawable(i == selectedIndex));
        }
    }

    /**
     * Restyles all four tabs even before the adapter exists. Only the SONG tab uses the song-row
     * mode.
     */
    public final void refreshList(boolean resetPosition) {
        styleTab(mTvTabPlaylist, currentTab == SearchTab.PLAYLIST);
        styleTab(mTvTabAlbum, currentTab == SearchTab.ALBUM);
        styleTab(mTvTabSong, currentTab == SearchTab.SONG);
        styleTab(mTvTabArtist, currentTab == SearchTab.ARTIST);

        if (resultAdapter == null) {
            return;
        }

        // The footer text is computed before the rows are swapped in, so both change together in
        // one dataset change.
        String footerText = getFooterText();
        if (currentTab == SearchTab.SONG) {
            resultAdapter.setSongItems(searchResults, footerText);
        } else {
            resultAdapter.setItems(searchResults, footerText, currentTab);
        }
        if (resetPosition) {
            // Jumps back to the top after a new search or a tab change, so the new list does not
            // keep an old scroll offset.
            mRvSearchResult.scrollToPosition(0);
        }
    }

    /**
     * Checks in priority order. Loading more with rows present shows the loading text. No rows
     * shows the searching text while a search runs, and nothing otherwise. Then the endReached
     * flag decides. Otherwise a per-tab text is used. Example: 10 album rows, not loading and flag
     * false give the album text.
     */
    public final String getFooterText() {
        if (loadingMore && !searchResults.isEmpty()) {
            return getString(R.string.music_footer_loading);
        }
        if (searchResults.isEmpty()) {
            return searching ? getString(R.string.music_footer_searching) : "";
        }
        if (endReached) {
            return getString(R.string.music_footer_pull_up_more);
        }
        switch (currentTab) {
            case ALBUM:
                return getString(R.string.music_footer_no_more_album);
            case SONG:
                return getString(R.string.music_footer_no_more_song);
            case ARTIST:
                return getString(R.string.music_footer_no_more_artist);
            case PLAYLIST:
            default:
                return getString(R.string.music_footer_no_more_playlist);
        }
    }

    /**
     * Clears and rebuilds every chip from historyKeywords, in list order.
     */
    public final void renderHistory() {
        mLayoutSearchHistory.removeAllViews();
        if (historyKeywords.isEmpty()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < historyKeywords.size(); i++) {
            TextView chip = createHistoryChip(inflater, historyKeywords.get(i));
            if (i > 0) {
                // This cast holds because createHistoryChip always sets LinearLayout.LayoutParams.
                // The 8dp margin goes only between chips, not before the first.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chip.getLayoutParams();
                params.leftMargin = dpToPx(8);
                chip.setLayoutParams(params);
            }
            mLayoutSearchHistory.addView(chip);
        }
    }

    /**
     * Each chip is a single-line, 10sp text view cut off with an ellipsis at the end. Tapping it
     * starts a search for that keyword through onHistoryClick.
     */
    public final TextView createHistoryChip(LayoutInflater inflater, String keyword) {
        TextView chip = new TextView(this);
        chip.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        chip.setBackgroundResource(R.drawable.bg_music_search_history_chip);
        chip.setPadding(dpToPx(10), dpToPx(4), dpToPx(10), dpToPx(4));
        chip.setTextSize(10);
        chip.setTextColor(ContextCompat.getColor(this, R.color.color_626262));
        chip.setIncludeFontPadding(false);
        chip.setGravity(android.view.Gravity.CENTER);
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setText(keyword);
        chip.setOnClickListener(view -> onHistoryClick(keyword, view));
        return chip;
    }

    /**
     * Rebuilds the banner list from the API items. Null items and items with a blank image URL are
     * dropped, and every field is trimmed.
     */
    public final void setBanners(List<MusicSearchApiBean.BannerItem> sourceBanners) {
        banners.clear();
        if (sourceBanners == null) {
            return;
        }

        for (int i = 0; i < sourceBanners.size(); i++) {
            MusicSearchApiBean.BannerItem source = sourceBanners.get(i);
            if (source == null) {
                continue;
            }
            String imageUrl = trimOrEmpty(source.getImageUrl());
            if (TextUtils.isEmpty(imageUrl)) {
                continue;
            }
            String id = trimOrEmpty(source.getId());
            if (TextUtils.isEmpty(id)) {
                // The fallback id uses the index in the source list. Source index 2 gives
                // "search-banner-2", even if earlier items were dropped.
                id = "search-banner-" + i;
            }
            banners.add(new MusicBanner(
                    id,
                    trimOrEmpty(source.getTitle()),
                    imageUrl,
                    trimOrEmpty(source.getWebUrl()),
                    trimOrEmpty(source.getJumpType()),
                    trimOrEmpty(source.getZtId())
            ));
        }
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so handlers run only while
     * it is active. Error messages become a toast only when non-empty.
     */
    public final void observeViewModel() {
        viewModel.getItems().observe(this, this::onSearchResults);
        viewModel.getBanners().observe(this, this::onBannersLoaded);
        viewModel.getHistory().observe(this, this::onHistoryLoaded);
        viewModel.getRefreshing().observe(this, this::onSearchingChanged);
        viewModel.getLoadingMore().observe(this, this::onLoadingMoreChanged);
        viewModel.getHasMore().observe(this, this::onEndReachedChanged);
        viewModel.getErrorMessage().observe(this, MusicSearchActivity::showMessage);
    }

    private void onSearchResults(List<MusicSearchApiBean.SearchItem> items) {
        // Replaces the rows completely. A null emission leaves the list empty.
        searchResults.clear();
        if (items != null) {
            searchResults.addAll(items);
        }
        refreshList(false);
        updateVisibility();
    }

    /**
     * Filters the banners, pushes them to the pager and dots, then re-evaluates visibility, which
     * also starts or stops auto-scroll.
     */
    private void onBannersLoaded(List<MusicSearchApiBean.BannerItem> items) {
        setBanners(items);
        refreshBanner();
        updateVisibility();
    }

    /**
     * Replaces the keywords. A null emission leaves no chips and hides the history row in the idle
     * state.
     */
    private void onHistoryLoaded(List<String> items) {
        historyKeywords.clear();
        if (items != null) {
            historyKeywords.addAll(items);
        }
        renderHistory();
        updateVisibility();
    }

    private void onSearchingChanged(Boolean value) {
        // Boolean.TRUE.equals treats a null value as false, and does the same in the two handlers
        // below.
        searching = Boolean.TRUE.equals(value);
        // Dims the list to 55% opacity only while a search runs and there are no rows to show yet.
        mRvSearchResult.setAlpha(searching && searchResults.isEmpty() ? 0.55f : 1f);
        updateVisibility();
    }

    private void onLoadingMoreChanged(Boolean value) {
        loadingMore = Boolean.TRUE.equals(value);
        // Redraws only to update the footer text. The rows themselves do not change.
        refreshList(false);
    }

    private void onEndReachedChanged(Boolean value) {
        endReached = Boolean.TRUE.equals(value);
        // Redraws so getFooterText picks up the new flag.
        refreshList(false);
    }

    /**
     * Puts a keyword into the box and searches at once. The tab is reset to PLAYLIST first, so a
     * history search always starts with type 1. The cursor goes to the end of the text.
     */
    public final void fillKeyword(String keyword) {
        if (mEtSearchKeyword == null) {
            return;
        }
        currentTab = SearchTab.PLAYLIST;
        mEtSearchKeyword.setText(keyword);
        mEtSearchKeyword.setSelection(keyword.length());
        performSearch();
    }

    @SensorsDataInstrumented
    private void onHistoryClick(String keyword, View view) {
        fillKeyword(keyword);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onClearClick(View view) {
        resetSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void performSearch() {
        // A null Editable counts as empty. Surrounding spaces are trimmed, so a keyword of only
        // spaces is rejected.
        String keyword = mEtSearchKeyword.getText() == null ? "" : mEtSearchKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // A blank keyword shows a toast and changes no state.
            ToastUtils2.show(getString(R.string.music_toast_search_keyword_required));
            return;
        }

        // Sets searchActive before rendering, so updateVisibility switches to the result layout.
        // The view model gets the current tab's type code and stores the keyword in history.
        searchActive = true;
        viewModel.search(keyword, tabToType(currentTab));
        viewModel.addKeyword(this, keyword);
        refreshList(true);
        updateVisibility();
    }

    /**
     * Returns to the idle layout with the PLAYLIST tab and an empty box, then focuses the box.
     * Only this activity's copy of the rows is cleared, so a later emission from the view model
     * would fill them again.
     */
    public final void resetSearch() {
        mEtSearchKeyword.setText("");
        searchActive = false;
        currentTab = SearchTab.PLAYLIST;
        searchResults.clear();
        refreshList(false);
        mEtSearchKeyword.requestFocus();
        updateVisibility();
    }

    /**
     * Has two layouts. Idle shows history and banners without tabs or results. Active shows tabs
     * plus either the result list or the empty layout. The banner card and auto-scroll depend only
     * on whether banners exist, in both layouts.
     */
    public final void updateVisibility() {
        boolean hasBanners = !banners.isEmpty();
        boolean hasHistory = !historyKeywords.isEmpty();
        if (!searchActive) {
            mScrollSearchHistory.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
            mCardSearchBanner.setVisibility(hasBanners ? View.VISIBLE : View.GONE);
            mLayoutSearchEmpty.setVisibility(View.GONE);
            mLayoutSearchResult.setVisibility(View.GONE);
            mLayoutSearchTabs.setVisibility(View.GONE);
            if (hasBanners) {
                startAutoScroll();
            } else {
                stopAutoScroll();
            }
            return;
        }

        // A running search counts as content, so the empty layout appears only after a search ends
        // with zero rows.
        boolean hasResult = searching || !searchResults.isEmpty();
        mScrollSearchHistory.setVisibility(View.GONE);
        mLayoutSearchResult.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        mLayoutSearchEmpty.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        mCardSearchBanner.setVisibility(hasBanners ? View.VISIBLE : View.GONE);
        mLayoutSearchTabs.setVisibility(View.VISIBLE);
        if (hasBanners) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    public final void connectMediaBrowser() {
        // Does nothing when a browser already exists, so repeated onStart calls do not open a
        // second connection.
        if (mediaBrowser != null) {
            return;
        }
        mediaBrowser = new MediaBrowserCompat(
                this,
                new ComponentName(this, MusicPlaybackService.class),
                connectionCallback,
                null
        );
        try {
            // If connect() throws, the browser reference is dropped, so the next onStart builds a
            // new one.
            mediaBrowser.connect();
        } catch (Exception e) {
            mediaBrowser = null;
        }
    }

    public final void disconnectMediaBrowser() {
        // Unregisters the controller first, so no callback fires during or after disconnect.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        if (mediaBrowser != null) {
            try {
                // disconnect is called only on a connected browser. Exceptions are swallowed, and
                // the reference is cleared either way.
                if (mediaBrowser.isConnected()) {
                    mediaBrowser.disconnect();
                }
            } catch (Exception ignored) {
            }
            mediaBrowser = null;
        }
    }

    /**
     * Reads the now-playing id and playing flag from the service's static getters, then passes
     * them to the adapter, which rebinds only when something changed.
     */
    public final void updateMediaState() {
        if (resultAdapter != null) {
            resultAdapter.setHighlight(MusicPlaybackService.getNowPlayingId(), MusicPlaybackService.isPlayingState());
        }
    }

    // Search type code sent to the view model for each tab.
    public final int tabToType(SearchTab tab) {
        // PLAYLIST and any unmatched value both map to 1. ALBUM, SONG and ARTIST map to 2, 3 and
        // 4.
        switch (tab) {
            case ALBUM:
                return 2;
            case SONG:
                return 3;
            case ARTIST:
                return 4;
            case PLAYLIST:
            default:
                return 1;
        }
    }

    public final void switchTab(SearchTab tab) {
        // Tapping the tab that is already selected does nothing, so it neither scrolls to the top
        // nor sends a second request.
        if (currentTab == tab) {
            return;
        }
        currentTab = tab;
        // Shows the rows already held in the new tab's row style at once. The view model is asked
        // for the new type only while a search is active.
        refreshList(true);
        if (searchActive) {
            viewModel.switchType(tabToType(tab));
        }
    }

    public final void styleTab(TextView textView, boolean selected) {
        // The selected tab gets white text and a tab background. The others get grey text and a
        // transparent background.
        textView.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(this, R.color.color_999999));
        textView.setBackgroundResource(selected
                ? R.drawable.bg_music_related_tab_selected
                : android.R.color.transparent);
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel. 6dp at density 2.75 is 16.5, which rounds to 17.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Static version for the static view holders, which have no activity reference. It gets the
     * density through the view.
     */
    public static int dpToPxView(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public final GradientDrawable createDotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A 3dp radius is half the 6dp dot height, so the dots have fully round ends.
        drawable.setCornerRadius(dpToPx(3));
        drawable.setColor(Color.parseColor(selected ? "#E2D66F" : "#5CFFFFFF"));
        return drawable;
    }

    /**
     * Static so it can serve as a method reference for the error stream. Null or empty messages
     * show no toast.
     */
    public static void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
        }
    }

    /**
     * Passes the banner and this activity to AdClickHelper together with a fixed code argument.
     */
    public final void trackBannerClick(MusicBanner item) {
        AdClickHelper.handleAdClick("29", item, this);
    }

    /**
     * Chooses where to go from the tab selected at click time. Playlists, albums and artists open
     * detail screens through the router with trimmed fields. Songs are played in place.
     */
    public final void onSearchItemClick(MusicSearchApiBean.SearchItem item) {
        SearchTab tab = currentTab;
        if (tab == SearchTab.PLAYLIST) {
            // The playlist id prefers getPlaylistId and falls back to getId when that is blank.
            ARouter.getInstance().build("/music/playlist_detail/activity")
                    .withString("playlistId", firstNonEmpty(item.getPlaylistId(), item.getId()))
                    .withString("playlistName", trimOrEmpty(item.getName()))
                    .withString("playlistSubtitle", trimOrEmpty(item.getUpdatedAt()))
                    .withString("songCount", formatCount(item.getSongCount(), "首")).navigation();
            return;
        }
        if (tab == SearchTab.ALBUM) {
            ARouter.getInstance().build("/music/album_detail/activity")
                    .withString("albumId", trimOrEmpty(item.getId()))
                    .withString("albumName", trimOrEmpty(item.getName()))
                    .withString("artistName", trimOrEmpty(item.getArtist()))
                    .withString("songCount", formatCount(item.getSongCount(), "首")).navigation();
            return;
        }
        if (tab == SearchTab.ARTIST) {
            ARouter.getInstance().build("/music/singer_detail/activity")
                    .withString("singerId", trimOrEmpty(item.getId()))
                    .withString("singerName", trimOrEmpty(item.getName()))
                    .withString("singerAlias", trimOrEmpty(item.getAliasName()))
                    .withString("albumCount", formatCount(item.getAlbumCount(), "专辑")).navigation();
            return;
        }
        // A song can be played only if its id parses to a positive number or it has a play URL. An
        // id "abc" parses to 0, so a URL is then required.
        if (parseCountOrZero(item.getId()) <= 0 && TextUtils.isEmpty(item.getPlayUrl())) {
            ToastUtils2.show(getString(R.string.music_toast_no_playable_track));
            return;
        }
        // MusicPlayLauncher.play / MusicTrackData.Track were other names for these two.
        PlaybackControl.playSong(this,
                PlaylistQueue.Song.createWithAlbum(trimOrEmpty(item.getId()), trimOrEmpty(item.getName()),
                        trimOrEmpty(item.getArtist()), "", trimOrEmpty(item.getPlayUrl()),
                        trimOrEmpty(item.getCover()), 0, 0));
    }

    /**
     * Blank or non-numeric input returns 0. " 42 " is trimmed and returns 42.
     */
    public static int parseCountOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Counts of zero or below all show as "0" plus the suffix. Others are formatted with the
     * default locale, so 12 gives "12" plus the suffix.
     */
    public final String formatCount(int count, String suffix) {
        if (count <= 0) {
            return "0" + suffix;
        }
        return String.format(Locale.getDefault(), "%d%s", count, suffix);
    }

    public final String trimOrEmpty(String value) {
        // Returns "" for null, so callers can use TextUtils.isEmpty and the router without null
        // checks.
        return value == null ? "" : value.trim();
    }

    public final String firstNonEmpty(String first, String second) {
        // Used when an item carries an id in two fields. Whitespace-only values count as empty.
        String value = trimOrEmpty(first);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return trimOrEmpty(second);
    }

    /**
     * Used for the grey separator dot between the title and artist in song rows.
     */
    public static GradientDrawable createOvalBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Puts a 20dp gap above the footer. In card mode it also puts 12dp above each row after the
     * first. Song rows get no extra spacing.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Views being removed have no adapter position and are left without offsets.
            if (position == RecyclerView.NO_POSITION || resultAdapter == null) {
                return;
            }
            if (resultAdapter.isFooterPosition(position)) {
                outRect.top = dpToPx(FOOTER_TOP_DP);
                return;
            }
            if (!resultAdapter.isSongMode() && position > 0) {
                outRect.top = dpToPx(12);
            }
        }
    }

    /**
     * Card row used for the playlist, album and artist tabs. Which fields show depends on the tab
     * passed to bindItemContent.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView cover;
        public final TextView title;
        public final TextView count;
        public final TextView date;
        public final TextView subtitle;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_playlist_history_cover);
            title = itemView.findViewById(R.id.tv_playlist_history_title);
            count = itemView.findViewById(R.id.tv_playlist_history_count);
            date = itemView.findViewById(R.id.tv_playlist_history_date);
            subtitle = itemView.findViewById(R.id.tv_playlist_history_subtitle);
        }

        /**
         * Uses a default image when there is no cover URL, otherwise loads the cover with rounded
         * corners. Then it fills count, date and subtitle by tab, hiding any that are empty.
         */
        public final void bindItemContent(@NonNull SearchItem item, @NonNull SearchTab tab) {
            String coverUrl = item.getCover();
            if (TextUtils.isEmpty(coverUrl)) {
                cover.setImageResource(R.drawable.player_bg);
            } else {
                ImageLoader.loadBookCover(cover.getContext(), cover, coverUrl, 6f);
            }

            title.setText(item.getName());

            if (tab == SearchTab.ALBUM) {
                // Appending a suffix means the count is never empty, so it is always shown. A song
                // count of 0 still shows "0" plus the suffix.
                setOptionalText(count, item.getSongCount() + "首");
                setOptionalText(date, item.getReleaseDate());
                setOptionalText(subtitle, item.getArtist());
            } else if (tab == SearchTab.ARTIST) {
                setOptionalText(count, item.getAlbumCount() + "专辑");
                // Artists have no date, and passing "" hides the date view in rows reused from
                // album bindings.
                setOptionalText(date, "");
                setOptionalText(subtitle, item.getAliasName());
            } else {
                setOptionalText(count, item.getSongCount() + "首");
                setOptionalText(date, "");
                setOptionalText(subtitle, item.getUpdatedAt());
            }

            // TextView needs the selected state before marquee scrolling can run on long text.
            title.setSelected(true);
            subtitle.setSelected(true);
        }

        /**
         * Empty or null values hide the view instead of showing a blank gap. Rows are reused, so
         * each call also makes the view visible again.
         */
        public final void setOptionalText(TextView view, String value) {
            if (TextUtils.isEmpty(value)) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setText(value);
        }
    }

    /**
     * Song row with two title layouts. A scrolling combined title is used for the active track,
     * and a static title, dot and artist for all the others.
     */
    public static final class SongViewHolder extends RecyclerView.ViewHolder {
        public final View indicator;
        public final FrameLayout titleContainer;
        public final MarqueeTextView marqueeTitle;
        public final View staticContainer;
        public final TextView staticTitle;
        public final View dot;
        public final TextView artistText;
        public final FrameLayout playContainer;
        public final AppCompatImageView playIcon;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.layout_music_search_song_indicator);
            titleContainer = itemView.findViewById(R.id.layout_music_search_song_title_container);
            marqueeTitle = itemView.findViewById(R.id.tv_music_search_song_marquee);
            staticContainer = itemView.findViewById(R.id.layout_music_search_song_static);
            staticTitle = itemView.findViewById(R.id.tv_music_search_song_title);
            dot = itemView.findViewById(R.id.view_music_search_song_dot);
            artistText = itemView.findViewById(R.id.tv_music_search_song_artist);
            playContainer = itemView.findViewById(R.id.layout_music_search_song_play);
            playIcon = itemView.findViewById(R.id.iv_music_search_song_play);
            if (marqueeTitle != null) {
                marqueeTitle.setMarqueeRepeatLimit(-1);
            }
        }

        /**
         * The active row gets the indicator, a 20dp start margin and a scrolling "title ・ artist"
         * text. Other rows show the static title, plus the dot and artist only when an artist
         * exists. The pause icon appears only when the row is active and playback is running.
         */
        public final void bindSongContent(@NonNull SearchItem item, boolean active, boolean playing) {
            String title = item.getName();
            String artist = item.getArtist();
            indicator.setVisibility(active ? View.VISIBLE : View.GONE);

            ViewGroup.LayoutParams titleParams = titleContainer.getLayoutParams();
            // The margin is changed only when the container's params support margins.
            if (titleParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) titleParams).setMarginStart(dpToPxView(itemView, active ? 20 : 0));
                titleContainer.setLayoutParams(titleParams);
            }

            if (active) {
                marqueeTitle.setVisibility(View.VISIBLE);
                staticContainer.setVisibility(View.GONE);
                String displayTitle = TextUtils.isEmpty(artist) ? title : title + " ・ " + artist;
                marqueeTitle.setText(displayTitle);
                marqueeTitle.setSelected(true);
            } else {
                marqueeTitle.setVisibility(View.GONE);
                staticContainer.setVisibility(View.VISIBLE);
                staticTitle.setText(title);
                if (TextUtils.isEmpty(artist)) {
                    dot.setVisibility(View.GONE);
                    artistText.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    artistText.setVisibility(View.VISIBLE);
                    artistText.setText(artist);
                    dot.setBackground(createOvalBackground(ContextCompat.getColor(itemView.getContext(), R.color.color_999999)));
                }
            }

            playIcon.setImageResource(active && playing
                    ? R.drawable.ic_music_floating_pause
                    : R.drawable.ic_music_play);
        }
    }

    /**
     * Holder for the single status row at the end of the list. Its text comes from getFooterText.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_music_related_footer);
        }

        public final void setFooterText(String value) {
            label.setText(value);
        }
    }

    /**
     * Shows the rows plus one footer, always at position items.size(). The view type is 1 for card
     * rows, 2 for song rows and 3 for the footer. songMode decides between 1 and 2 for every row.
     */
    public static final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public interface OnItemClickListener {
            void onClick(SearchItem item);
        }

        /**
         * Owned copy of the rows. setItems and setSongItems replace it whole and notify a full
         * refresh.
         */
        public final List<SearchItem> items = new ArrayList<>();
        public OnItemClickListener clickListener;
        public String footerText = "";
        public SearchTab tab = SearchTab.PLAYLIST;
        public boolean songMode = false;
        /**
         * Id of the track playing now, "" when none. Rows whose id equals it are drawn as active.
         */
        public String currentId = "";
        public boolean playing = false;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        /**
         * Switches to card rows for the given tab.
         */
        public void setItems(List<SearchItem> source, String footer, SearchTab selectedTab) {
            songMode = false;
            tab = selectedTab;
            items.clear();
            items.addAll(source);
            footerText = footer;
            notifyDataSetChanged();
        }

        /**
         * Switches to song rows and fixes the tab to SONG.
         */
        public void setSongItems(List<SearchItem> source, String footer) {
            songMode = true;
            tab = SearchTab.SONG;
            items.clear();
            items.addAll(source);
            footerText = footer;
            notifyDataSetChanged();
        }

        /**
         * Null is stored as "". An unchanged id and flag skip the refresh. Only song mode rebinds,
         * because card rows do not show a highlight.
         */
        public void setHighlight(String nowPlayingId, boolean nowPlaying) {
            String safeId = nowPlayingId == null ? "" : nowPlayingId;
            if (TextUtils.equals(currentId, safeId) && playing == nowPlaying) {
                return;
            }
            currentId = safeId;
            playing = nowPlaying;
            if (songMode) {
                notifyDataSetChanged();
            }
        }

        public boolean isSongMode() {
            return songMode;
        }

        public boolean isFooterPosition(int position) {
            // With 5 rows the footer is position 5, which is one past the last row.
            return position == items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isFooterPosition(position)) {
                return 3;
            }
            return songMode ? 2 : 1;
        }

        @Override
        public int getItemCount() {
            // The extra 1 is the footer, so an empty result still has one row.
            return items.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 3) {
                View footer = inflater.inflate(R.layout.item_music_related_footer, parent, false);
                return new FooterViewHolder(footer);
            }
            if (viewType == 2) {
                View view = inflater.inflate(R.layout.item_music_search_song, parent, false);
                return new SongViewHolder(view);
            }
            View view = inflater.inflate(R.layout.item_music_history_media, parent, false);
            return new HistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).setFooterText(footerText);
                return;
            }

            // The footer case returned above, so the position here is always below items.size().
            SearchItem item = items.get(position);
            if (holder instanceof SongViewHolder) {
                SongViewHolder songHolder = (SongViewHolder) holder;
                // An empty currentId never marks a row active, even if an item's id is also empty.
                boolean active = !TextUtils.isEmpty(currentId) && TextUtils.equals(currentId, item.getId());
                songHolder.bindSongContent(item, active, playing);
                // The play button and the whole row call the same listener. They differ only in
                // which view is recorded as clicked.
                songHolder.playContainer.setOnClickListener(v -> onItemClick(item, v));
            } else if (holder instanceof HistoryViewHolder) {
                HistoryViewHolder cardHolder = (HistoryViewHolder) holder;
                cardHolder.bindItemContent(item, tab);
            }
            holder.itemView.setOnClickListener(v -> onItemTap(item, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(SearchItem item, View view) {
            if (clickListener != null) {
                clickListener.onClick(item);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onItemTap(SearchItem item, View view) {
            if (clickListener != null) {
                clickListener.onClick(item);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * An inner class rather than static, so bound rows can call the activity's trackBannerClick.
     */
    public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
        public final List<MusicBanner> banners = new ArrayList<>();

        public void setBanners(List<MusicBanner> source) {
            banners.clear();
            if (source != null) {
                banners.addAll(source);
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
            public final ImageView image;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_music_banner);
            }

            /**
             * Loads the banner image with the same local drawable shown both while loading and on
             * failure. The click listener is set again on each bind, so it always refers to this
             * position's banner.
             */
            public void bind(MusicBanner item) {
                com.bumptech.glide.Glide.with(image)
                        .load(item.getImage())
                        .placeholder(R.drawable.music_search_banner)
                        .error(R.drawable.music_search_banner)
                        .into(image);
                itemView.setOnClickListener(view -> onBannerClick(item, view));
            }

            @SensorsDataInstrumented
            private void onBannerClick(MusicBanner item, View view) {
                trackBannerClick(item);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
