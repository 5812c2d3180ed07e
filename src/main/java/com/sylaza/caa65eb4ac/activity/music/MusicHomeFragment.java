/*
 * Drives a music home screen: a row of channel tabs above a pull-to-refresh list of banners and
 * card sections, with search, section listings and card taps routed through ARouter. onReload asks
 * the presenter for channels, and showAlbums rebuilds the tabs. selectChannel then clears the
 * content and requests page 1 with banners, and showSongList and updateCollectState receive page
 * results and errors. The loading, refreshing and loadingMore flags are shared by every load path:
 * refresh is refused during a first-page load or load-more, and load-more during any load. Replies
 * tagged with a channel other than currentChannelId are dropped, and bindViews must run before any
 * method that touches the views.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AdClickHelper;
import app.media.DensityUtils;
import app.media.ToastUtils3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so other screens can build it by path rather than by class.
 */
@Route(path = "/music/home/fragment")
public class MusicHomeFragment extends BaseFragment<MusicHomePresenter> implements MusicSingerView, MusicHomeAdapter.HomeActionListener {

    public HorizontalScrollView tabScroll;

    public LinearLayout tabContainer;
    public RefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    public TextView emptyView;
    public View loadingView;

    public MusicHomeAdapter adapter;

    /**
     * Channel list from the last showAlbums call; tab child positions and selectedIndex index into
     * it.
     */
    public final List<MusicHomeData.MusicLink> channels = new ArrayList<>();
    /**
     * Banners are replaced only by a first-page response, while modules also grow with each
     * load-more page.
     */
    public final List<MusicHomeData.MusicBanner> banners = new ArrayList<>();
    public final List<MusicHomeData.MusicSection> modules = new ArrayList<>();

    /**
     * Label of the selected channel, empty before any channel is chosen; page replies are matched
     * against it.
     */
    public String currentChannelId = "";
    /**
     * -1 means no tab is selected yet.
     */
    public int selectedIndex = -1;
    /**
     * Page value from the last successful response; load-more asks for currentPage + 1.
     */
    public int currentPage = 0;
    public boolean hasMore = false;
    /**
     * True while the channel list or a channel's first page is loading; it also keeps the empty
     * view hidden.
     */
    public boolean loading = false;
    public boolean loadingMore = false;
    public boolean refreshing = false;
    /**
     * Makes bindViews look views up once per view lifetime; onDestroyView clears it.
     */
    public boolean viewsBound = false;

    public static Fragment newInstance(String title) {
        Fragment fragment = new MusicHomeFragment();

        Bundle args = new Bundle();
        args.putString("title", title);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_home;
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * The listener parameter shadows the field, hence this.refreshLayout. With no further pages
     * the footer goes to its no-more state. If loadMoreIfNeeded refuses because another load is
     * running, the footer is stopped so its spinner does not hang.
     */
    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (!hasMore) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (!loadMoreIfNeeded()) {
            this.refreshLayout.finishLoadMore();
        }
    }

    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        openSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Failure path for the channel-list request: content is cleared but the tabs stay, and the
     * toast falls back to the channel-failure string when the message is empty.
     */
    @Override
    public void showMessage(String message) {
        loading = false;
        showLoading(false);
        banners.clear();
        modules.clear();
        submitToAdapter(true);
        ToastUtils2.show(TextUtils.isEmpty(message) ? ToastUtils3.getString3(R.string.music_toast_home_channel_failed) : message);
        updateEmptyState();
    }

    /**
     * Failure path for page requests; errors for a channel that is no longer selected are ignored.
     * Existing banners, modules, currentPage and hasMore are left as they were.
     */
    @Override
    public void updateCollectState(String channelId, int page, String message, boolean loadMore) {
        if (!TextUtils.equals(channelId, currentChannelId)) {
            return;
        }

        // Flags are captured before clearing so the matching spinner, refresh or footer, is
        // finished with a failure result.
        boolean wasRefreshing = refreshing;
        boolean wasLoadMore = loadingMore;

        refreshing = false;
        loading = false;
        loadingMore = false;
        showLoading(false);

        if (wasRefreshing) {
            refreshLayout.finishRefresh(false);
        } else if (wasLoadMore) {
            refreshLayout.finishLoadMore(false);
        }

        ToastUtils2.show(TextUtils.isEmpty(message) ? ToastUtils3.getString3(R.string.music_toast_home_page_failed) : message);
        updateEmptyState();
    }

    @Override
    public void onBannerSelected(MusicHomeData.MusicBanner banner) {
        reportBannerClick(banner);
    }

    @Override
    public void onCardSelected(MusicHomeData.MusicCardItem item, MusicHomeData.MusicSection section) {
        onModuleItemClick(item, section);
    }

    /**
     * Opens the section's full listing; trimmed id and title turn null values into empty strings.
     */
    @Override
    public void onSectionMore(MusicHomeData.MusicSection section) {
        ARouter.getInstance()
                .build("/music/album_more/activity")
                .withString("moduleId", trimOrEmpty(section.getId()))
                .withString("moduleTitle", trimOrEmpty(section.getTitle()))
                .navigation();
    }

    public void openSearch() {
        ARouter.getInstance().build("/music/search/activity").navigation();
    }

    /**
     * Switches to the channel at index and starts loading its first page with banners.
     * Out-of-range indexes are ignored, and so is re-selecting the current channel unless
     * forceReload is set; tapping the already highlighted tab therefore does nothing. All paging
     * state is reset and the lists emptied before the request.
     */
    public final void selectChannel(int index, boolean forceReload) {
        if (index < 0 || index >= channels.size()) {
            return;
        }

        MusicHomeData.MusicLink channel = channels.get(index);
        if (!forceReload && TextUtils.equals(currentChannelId, channel.getLabel())) {
            return;
        }

        selectedIndex = index;
        currentChannelId = channel.getLabel();
        currentPage = 0;
        hasMore = false;
        refreshing = false;
        loading = true;
        loadingMore = false;
        banners.clear();
        modules.clear();
        finishRefreshLayout();
        submitToAdapter(true);
        // Tabs are rebuilt rather than restyled so the highlight follows the new selectedIndex.
        renderChannelTabs();
        scrollToSelectedTab();
        // loading is already true here, so the empty view stays hidden while the list is blank.
        updateEmptyState();

        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        showLoading(true);
        // Page 1, not appending, with banners; the reply is accepted only while currentChannelId
        // still equals this channel.
        presenter.loadPage(currentChannelId, 1, false, true);
    }

    public final void showLoading(boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Pull-to-refresh handler. With no channel, or while a first-page load or load-more runs, the
     * refresh ends at once. Otherwise page 1 is reloaded with banners; current content stays
     * visible until showSongList replaces it, and resetNoMoreData lets the footer load again.
     */
    public final void refreshData() {
        if (TextUtils.isEmpty(currentChannelId) || loading || loadingMore) {
            refreshing = false;
            refreshLayout.finishRefresh();
            return;
        }

        refreshing = true;
        currentPage = 0;
        hasMore = false;
        refreshLayout.resetNoMoreData();
        presenter.loadPage(currentChannelId, 1, false, true);
    }

    /**
     * Requests the page after currentPage without banners, to be appended to modules; e.g. after a
     * reply that set currentPage to 2 with hasMore true, it asks for page 3. Returns false without
     * a request while any load runs, when hasMore is false or when no channel is selected.
     */
    public final boolean loadMoreIfNeeded() {
        if (loading || loadingMore || refreshing || !hasMore || TextUtils.isEmpty(currentChannelId)) {
            return false;
        }

        loadingMore = true;
        presenter.loadPage(currentChannelId, currentPage + 1, true, false);
        return true;
    }

    /**
     * reset is true when the content was replaced rather than appended; nothing happens before the
     * adapter exists.
     */
    public final void submitToAdapter(boolean reset) {
        if (adapter != null) {
            adapter.setData(banners, modules, reset);
        }
    }

    /**
     * The list shows whenever there is any banner or module; the empty view only when there is
     * neither and no first load is pending.
     */
    public final void updateEmptyState() {
        boolean hasContent = !modules.isEmpty() || !banners.isEmpty();

        if (recyclerView != null) {
            recyclerView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        }
        emptyView.setVisibility(!hasContent && !loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds one TextView per channel from scratch. The first tab gets 7dp on the left and every
     * tab but the last 18dp on the right, so spacing sits only between tabs. Each click listener
     * captures its own copy of the loop index.
     */
    public final void renderChannelTabs() {
        tabContainer.removeAllViews();

        for (int i = 0; i < channels.size(); i++) {
            MusicHomeData.MusicLink channel = channels.get(i);

            TextView tabView = new TextView(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (i == 0) {
                params.leftMargin = dpToPx(7);
            }
            if (i < channels.size() - 1) {
                params.rightMargin = dpToPx(18);
            }
            tabView.setLayoutParams(params);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(0, 0, 0, 0);
            tabView.setBackground(null);
            tabView.setIncludeFontPadding(false);
            tabView.setSingleLine(true);
            tabView.setMinHeight(0);
            tabView.setMinimumHeight(0);
            tabView.setText(channel.getExtra());
            int itemIndex = i;
            tabView.setOnClickListener(v -> onChannelTabClick(itemIndex, v));
            applyTabStyle(tabView, i == selectedIndex);

            tabContainer.addView(tabView);
        }
    }

    /**
     * Selected tabs are white, 17sp and bold; the others use color_999999, 15sp and normal weight.
     */
    public final void applyTabStyle(TextView tabView, boolean selected) {
        tabView.setTextColor(selected
                ? ContextCompat.getColor(requireContext(), android.R.color.white)
                : ContextCompat.getColor(requireContext(), R.color.color_999999));
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
        tabView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * The scroll is posted so it runs after layout, when freshly added tabs have their widths and
     * positions.
     */
    public final void scrollToSelectedTab() {
        if (selectedIndex < 0 || selectedIndex >= tabContainer.getChildCount()) {
            return;
        }

        View tab = tabContainer.getChildAt(selectedIndex);
        if (tab == null) {
            return;
        }
        tabScroll.post(() -> scrollTabToCenter(tab));
    }

    /**
     * Centers the tab: a 1000px scroller and a 200px tab at left 1500 give padding 400 and target
     * 1100. Tabs near the start give negative targets, which are clamped to 0.
     */
    private void scrollTabToCenter(View tab) {
        int padding = (tabScroll.getWidth() - tab.getWidth()) / 2;
        int targetX = tab.getLeft() - padding;
        tabScroll.smoothScrollTo(Math.max(targetX, 0), 0);
    }

    /**
     * Stops both spinners and re-enables the footer; does nothing once the view is gone.
     */
    public final void finishRefreshLayout() {
        if (refreshLayout == null) {
            return;
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.resetNoMoreData();
    }

    @SensorsDataInstrumented
    private void onChannelTabClick(int index, View v) {
        selectChannel(index, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Chooses the tab after channels load: -1 for no channels, 0 when nothing was selected or the
     * previous channel is gone, otherwise the index whose label equals currentChannelId, so
     * reloading channels keeps the current one.
     */
    public final int findSelectedChannelIndex() {
        if (channels.isEmpty()) {
            return -1;
        }
        if (TextUtils.isEmpty(currentChannelId)) {
            return 0;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (TextUtils.equals(currentChannelId, channels.get(i).getLabel())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Routes a card tap by its trimmed type: "1" opens playlist detail, "2" album detail, "3"
     * singer detail and "4" plays the song at once; any other type only toasts the title. Every
     * extra passed on is a trimmed string, never null.
     */
    public final void onModuleItemClick(MusicHomeData.MusicCardItem item, MusicHomeData.MusicSection section) {
        String type2 = trimOrEmpty(item.getType());

        if ("1".equals(type2)) {
            ARouter.getInstance()
                    .build("/music/playlist_detail/activity")
                    .withString("playlistId", trimOrEmpty(item.getLinkId()))
                    .withString("playlistName", trimOrEmpty(item.getTitle()))
                    .withString("songCount", formatSongCount(item.getExtra()))
                    .navigation();
            return;
        }

        if ("2".equals(type2)) {
            ARouter.getInstance()
                    .build("/music/album_detail/activity")
                    .withString("albumId", trimOrEmpty(item.getLinkId()))
                    .withString("albumName", trimOrEmpty(item.getTitle()))
                    .withString("artistName", trimOrEmpty(item.getSubtitle()))
                    .withString("songCount", formatSongCount(item.getExtra()))
                    .navigation();
            return;
        }

        if ("3".equals(type2)) {
            ARouter.getInstance()
                    .build("/music/singer_detail/activity")
                    .withString("singerId", trimOrEmpty(item.getLinkId()))
                    .withString("singerName", trimOrEmpty(item.getTitle()))
                    .withString("singerAlias", trimOrEmpty(item.getSubtitle()))
                    .withString("albumCount", trimOrEmpty(item.getExtra()))
                    .navigation();
            return;
        }

        if ("4".equals(type2)) {
            PlaylistQueue.Song song = PlaylistQueue.Song.createWithAlbum(
                    trimOrEmpty(item.getLinkId()),
                    trimOrEmpty(item.getTitle()),
                    trimOrEmpty(item.getSubtitle()),
                    "",
                    "",
                    trimOrEmpty(item.getImage()),
                    0,
                    0
            );
            PlaybackControl.playSong(requireContext(), song);
            return;
        }

        ToastUtils2.show(trimOrEmpty(item.getTitle()));
    }

    public final String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    // Appends the song-count unit unless the text already carries a unit
    public final String formatSongCount(String songCount) {
        String text = trimOrEmpty(songCount);
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Text already ending in either suffix is kept, so "12首" is not doubled, while "12"
        // becomes "12首" and null or blank gives "".
        if (text.endsWith("首") || text.endsWith("专辑")) {
            return text;
        }
        return text + "首";
    }

    /**
     * Banner taps are handed to AdClickHelper together with a fixed code and the context.
     */
    public final void reportBannerClick(MusicHomeData.MusicBanner banner) {
        AdClickHelper.handleAdClick("25", banner, requireContext());
    }

    /**
     * Success path for the channel list. A null list counts as empty, which clears the content and
     * shows the empty view. Otherwise the chosen channel is reloaded with forceReload, because its
     * content must be fetched even when the label is unchanged.
     */
    @Override
    public void showAlbums(List<MusicHomeData.MusicLink> link) {
        // selectChannel sets loading back to true for the page request that follows.
        loading = false;
        showLoading(false);
        channels.clear();
        if (link != null) {
            channels.addAll(link);
        }
        renderChannelTabs();

        if (channels.isEmpty()) {
            banners.clear();
            modules.clear();
            submitToAdapter(true);
            updateEmptyState();
            return;
        }

        selectChannel(findSelectedChannelIndex(), true);
    }

    /**
     * Success path for page requests; replies for a channel no longer selected are dropped. A
     * first-page reply replaces banners and modules, while a load-more reply only appends modules.
     * When homeData is null, the requested page is kept and paging stops.
     */
    @Override
    public void showSongList(String channelId, int page, MusicHomeData homeData, boolean loadMore) {
        if (!TextUtils.equals(channelId, currentChannelId)) {
            return;
        }

        boolean wasRefreshing = refreshing;
        boolean wasLoadMore = loadingMore;

        refreshing = false;
        loading = false;
        loadingMore = false;
        showLoading(false);

        if (!loadMore) {
            banners.clear();
            modules.clear();
            if (homeData != null) {
                banners.addAll(homeData.getBanners());
            }
        }

        if (homeData != null) {
            modules.addAll(homeData.getSections());
            // The next load-more asks for this value plus one.
            currentPage = homeData.getTotal();
            hasMore = homeData.isHasMore();
        } else {
            currentPage = page;
            hasMore = false;
        }

        // A fresh first page clears an earlier no-more state on the footer.
        if (page == 1) {
            refreshLayout.resetNoMoreData();
        }

        submitToAdapter(!loadMore);
        updateEmptyState();

        if (wasRefreshing) {
            refreshLayout.finishRefresh();
        } else if (wasLoadMore) {
            refreshLayout.finishLoadMore();
        }

        // Runs after the spinner is finished so the footer ends in its no-more state.
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Views are bound first because every call below uses them. An existing adapter is reused, and
     * the fragment acts as its action listener.
     */
    @Override
    public void initView() {
        bindViews();

        if (adapter == null) {
            adapter = new MusicHomeAdapter(LayoutInflater.from(requireContext()), this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new CustomRefreshHeader(requireContext()));
        refreshLayout.setRefreshFooter(new CustomRefreshFooter(requireContext()));
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        View searchLayout = requireView().findViewById(R.id.layout_search);
        searchLayout.setOnClickListener(this::onSearchClick);
    }

    /**
     * Starts the load chain by fetching channels; loading stays true until showAlbums or
     * showMessage, which blocks refresh and load-more meanwhile. bindViews does nothing when views
     * are already bound.
     */
    @Override
    public void onReload() {
        bindViews();

        showLoading(true);
        loading = true;
        presenter.loadChannels();
    }

    /**
     * Tells the adapter the page is hidden before pausing; onResume reverses this after resuming.
     */
    @Override
    public void onPause() {
        if (adapter != null) {
            adapter.setPageVisible(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.setPageVisible(true);
        }
    }

    /**
     * Releases the adapter and drops every view reference, and resets viewsBound so the next view
     * is looked up again. Channel and paging fields are kept for the next view.
     */
    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.release();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }

        viewsBound = false;
        tabScroll = null;
        tabContainer = null;
        refreshLayout = null;
        recyclerView = null;
        emptyView = null;
        loadingView = null;
        adapter = null;
        super.onDestroyView();
    }

    public final int dpToPx(float dp) {
        return DensityUtils.dp2px(requireContext(), dp);
    }

    /**
     * requireView throws when the fragment has no view. Several lookups use framework ids such as
     * android.R.id.list, which the layout must declare.
     */
    public final void bindViews() {
        if (viewsBound) {
            return;
        }

        View root = requireView();
        tabScroll = root.findViewById(android.R.id.tabs);
        tabContainer = root.findViewById(android.R.id.widget_frame);
        refreshLayout = root.findViewById(R.id.layout_refresh);
        recyclerView = root.findViewById(android.R.id.list);
        emptyView = root.findViewById(android.R.id.empty);
        loadingView = root.findViewById(R.id.layout_loading);
        viewsBound = true;
    }

}
