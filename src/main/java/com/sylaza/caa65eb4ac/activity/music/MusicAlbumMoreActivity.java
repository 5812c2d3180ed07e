/*
 * Shows the cards of one music module in a three-column grid and pages through them with the
 * presenter's loadModuleDetail, 20 per page. The module id and title come from the launch extras;
 * initView then builds the list and refresh controls and requests page 1. requestAlbums sets the
 * flags loading, refreshing and loadingMore to mark which kind of request is running, and the
 * onLoadSuccess and onLoadFailed callbacks clear them. A next page is therefore not requested
 * while another load is running. Tapping a card either opens a playlist, album or singer screen or
 * plays a song, chosen by the card's type.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import app.media.ImageLoader;
import app.media.ToastUtils3;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import app.media.ToastUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.MusicAlbumMoreView;

import java.util.ArrayList;
import java.util.List;


@Route(path = "/music/album_more/activity")
public class MusicAlbumMoreActivity extends BaseActivity<MusicAlbumMorePresenter>
        implements MusicAlbumMoreView {

    @Autowired(name = "moduleId")
    public String moduleId;

    @Autowired(name = "moduleTitle")
    public String moduleTitle;

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public TextView titleView;
    public TextView emptyView;
    public AlbumAdapter adapter;

    /**
     * Backing list that the adapter holds by reference; only onLoadSuccess changes it, and
     * onLoadSuccess then calls notifyDataSetChanged.
     */
    public final List<MusicHomeData.MusicCardItem> albums = new ArrayList<>();
    /**
     * Stays 0 until the first success, which is how requestAlbums tells a first load from a
     * refresh. After that it holds whatever section.getCount() reported, or the requested page
     * when the section was null.
     */
    public int page = 0;
    public boolean hasMore = false;
    /**
     * Set only for a first load; while it is true, updateEmptyState keeps the empty view hidden.
     */
    public boolean loading = false;
    public boolean loadingMore = false;
    /**
     * Set for a page-1 reload after data was shown; the callbacks read it back to decide whether
     * to finish the pull-down header.
     */
    public boolean refreshing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_album_more;
    }

    @Override
    public void initAdapter() {
        // Uses recyclerView, so initView must already have assigned it.
        adapter = new AlbumAdapter(albums, this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    // Was initData, which BaseActivity runs after initView: initView then found no module id and
    // never loaded. The extras are read in the step that comes before the views.
    @Override
    public void parseIntentExtras() {
        // Fills moduleId and moduleTitle; trimming turns missing extras into empty strings, which
        // initView then checks.
        ARouter.getInstance().inject(this);
        moduleId = trimString(moduleId);
        moduleTitle = trimString(moduleTitle);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_album_more);
        refreshLayout = findViewById(R.id.layout_refresh);
        titleView = findViewById(R.id.tv_title);
        // emptyView, the back layout and refreshLayout may be absent from the layout, so each is
        // null-checked wherever it is used.
        emptyView = findViewById(android.R.id.empty);
        View backLayout = findViewById(R.id.layout_back);
        if (backLayout != null) {
            backLayout.setOnClickListener(this::onBackClick);
        }
        recyclerView.setHasFixedSize(true);
        // Three columns; the spacing decoration below is built for the same span count, so both
        // numbers must change together.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The count check stops a repeated initView from stacking a second spacing decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpacingDecoration(
                    3, dpToPx(9f), dpToPx(16f)));
        }
        configureRefresh();
        // A blank title keeps the layout's own text until a section title arrives.
        if (!TextUtils.isEmpty(moduleTitle)) {
            titleView.setText(moduleTitle);
        }
        // With no module id no request can be made, so load-more is switched off and nothing is
        // requested.
        if (TextUtils.isEmpty(moduleId)) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_module_id_missing));
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // page is still 0 here, so requestAlbums marks this request as a first load (loading)
        // rather than a refresh.
        requestAlbums(1, false);
    }

    @Override
    public void onLoadSuccess(String requestModuleId, int requestPage,
                              MusicSongSection section, boolean append) {
        // A result for a module id other than the current one is dropped, and the flags are left
        // as they are.
        if (!TextUtils.equals(requestModuleId, moduleId)) {
            return;
        }
        // The flags are read before they are cleared, so the matching header or footer can be
        // finished below.
        boolean finishRefresh = refreshing;
        boolean finishLoadMore = loadingMore;
        refreshing = false;
        loading = false;
        loadingMore = false;
        // A non-append result replaces the whole list and clears any earlier no-more-data footer
        // state.
        if (!append) {
            albums.clear();
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
        }
        if (section != null) {
            // A non-empty section title replaces the title that came from the extras.
            if (!TextUtils.isEmpty(section.getTitle())) {
                moduleTitle = section.getTitle();
                titleView.setText(moduleTitle);
            }
            albums.addAll(section.getItems());
            page = section.getCount();
            hasMore = section.hasMore();
        } else {
            // With no section, page falls back to the requested number and paging stops.
            page = requestPage;
            hasMore = false;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Runs after loading was cleared, so an empty first result shows the empty view.
        updateEmptyState();
        if (finishRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (finishLoadMore && refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        // Applied after refreshes as well, so the footer shows its end state whenever the result
        // reports nothing more.
        if (!hasMore && refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadFailed(String requestModuleId, int requestPage,
                             String errorMessage, boolean append) {
        if (!TextUtils.equals(requestModuleId, moduleId)) {
            return;
        }
        // On failure albums, page and hasMore are kept, so the earlier list stays on screen and a
        // retry asks for the same page.
        boolean finishRefresh = refreshing;
        boolean finishLoadMore = loadingMore;
        refreshing = false;
        loading = false;
        loadingMore = false;
        if (finishRefresh && refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        } else if (finishLoadMore && refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
        updateEmptyState();
        // An empty error message falls back to the generic module-content failure text.
        ToastUtils2.show(TextUtils.isEmpty(errorMessage)
                ? ToastUtils3.getString3(R.string.music_toast_module_content_failed)
                : errorMessage);
    }

    private void configureRefresh() {
        if (refreshLayout == null) {
            // Without a refresh layout, the next page loads once the list is scrolled to its end.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) turns
                    // false once the bottom is reached.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        tryLoadNextPage();
                    }
                }
            });
            return;
        }
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        refreshLayout.setRefreshFooter(new CustomRefreshFooter(this));
        refreshLayout.setEnableLoadMore(true);
        // Pulling down goes through loadMore, which reloads page 1; the footer goes through
        // onLoadMore, which asks for page + 1.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadMore();
    }

    private void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // With nothing left, the footer is put straight into its no-more-data state.
        if (!hasMore) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // When tryLoadNextPage declines, the footer is stopped here, since no request was sent
        // whose callback could stop it.
        if (!tryLoadNextPage()) {
            this.refreshLayout.finishLoadMore();
        }
    }

    public final void loadMore() {
        // While a first load or a next page is running, or with no module id, the pull-down header
        // is only stopped; refreshing itself is not checked here.
        if (loading || loadingMore || TextUtils.isEmpty(moduleId)) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        // When page is still 0, requestAlbums also sets loading, so both flags stay up until a
        // callback clears them.
        refreshing = true;
        requestAlbums(1, false);
    }

    public final boolean tryLoadNextPage() {
        // Returns true only when a request was actually sent; for example, with page 2 and hasMore
        // true it asks for page 3.
        if (loading || loadingMore || refreshing || !hasMore || TextUtils.isEmpty(moduleId)) {
            return false;
        }
        requestAlbums(page + 1, true);
        return true;
    }

    public final void requestAlbums(int requestPage, boolean append) {
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        // Exactly one branch runs: append sets loadingMore, a page-1 reload after data was shown
        // sets refreshing, and anything else sets loading. The callbacks clear all three.
        if (append) {
            loadingMore = true;
        } else if (requestPage == 1 && page > 0) {
            // Reloading the first page after data was shown counts as a refresh.
            refreshing = true;
            // hasMore is cleared, so tryLoadNextPage refuses until the reload answers.
            hasMore = false;
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
        } else {
            loading = true;
        }
        presenter.loadModuleDetail(moduleId, requestPage, 20,
                append);
    }

    public final void onItemClick(MusicHomeData.MusicCardItem item) {
        // The type is compared after trimming, so " 2 " still opens an album; any other type only
        // shows the card title as a toast.
        String type = trimString(item.getType());
        if ("1".equals(type)) {
            // Each routing branch passes the card's trimmed fields as String extras, with the
            // count text run through formatSongCount where one is sent.
            ARouter.getInstance()
                    .build("/music/playlist_detail/activity")
                    .withString("playlistId",
                            trimString(item.getLinkId()))
                    .withString("playlistName",
                            trimString(item.getTitle()))
                    .withString("songCount",
                            formatSongCount(item.getExtra()))
                    .navigation();
            return;
        }
        if ("2".equals(type)) {
            ARouter.getInstance()
                    .build("/music/album_detail/activity")
                    .withString("albumId",
                            trimString(item.getLinkId()))
                    .withString("albumName",
                            trimString(item.getTitle()))
                    .withString("artistName",
                            trimString(item.getSubtitle()))
                    .withString("songCount",
                            formatSongCount(item.getExtra()))
                    .navigation();
            return;
        }
        if ("3".equals(type)) {
            ARouter.getInstance()
                    .build("/music/singer_detail/activity")
                    .withString("singerId",
                            trimString(item.getLinkId()))
                    .withString("singerName",
                            trimString(item.getTitle()))
                    .withString("singerAlias",
                            trimString(item.getSubtitle()))
                    .withString("albumCount",
                            trimString(item.getExtra()))
                    .navigation();
            return;
        }
        if ("4".equals(type)) {
            // Type "4" plays the song at once instead of routing; the current module title is
            // passed along with the card's id, title, subtitle and image.
            PlaybackControl.playSong(this, PlaylistQueue.Song.createWithAlbum(
                    trimString(item.getLinkId()),
                    trimString(item.getTitle()),
                    trimString(item.getSubtitle()),
                    trimString(moduleTitle),
                    "",
                    trimString(item.getImage()),
                    0,
                    0));
            return;
        }
        ToastUtils2.show(trimString(item.getTitle()));
    }

    /**
     * A blank or null value gives an empty string. "12" becomes "12首", while a value already
     * ending in 首 or 专辑 is returned trimmed but otherwise unchanged.
     */
    public final String formatSongCount(String value) {
        String trimmed = trimString(value);
        if (TextUtils.isEmpty(trimmed)) {
            return "";
        }
        if (trimmed.endsWith("首") || trimmed.endsWith("专辑")) {
            return trimmed;
        }
        return trimmed + "首";
    }

    public final int dpToPx(float dp) {
        return DensityUtils.dpToPx(this, dp);
    }

    public final void updateEmptyState() {
        // The grid is hidden when there are no cards; the empty view appears only when no first
        // load is pending, so it stays hidden during the first request.
        boolean empty = albums.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(empty && !loading ? View.VISIBLE : View.GONE);
        }
    }

    public final String trimString(String value) {
        return value == null ? "" : value.trim();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // The screen is finished first, and the analytics click call follows.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holds the activity's own list rather than a copy, so it renders whatever albums contains
     * after notifyDataSetChanged.
     */
    public static class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

        public final List<MusicHomeData.MusicCardItem> albums;
        public final OnAlbumClickListener clickListener;

        public AlbumAdapter(List<MusicHomeData.MusicCardItem> albums, OnAlbumClickListener listener) {
            this.albums = albums;
            this.clickListener = listener;
        }

        @NonNull
        @Override
        public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_album_more, parent, false);
            return new AlbumViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
            holder.bind(albums.get(position), clickListener);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return albums == null ? 0 : albums.size();
        }

        public interface OnAlbumClickListener {
            void onAlbumClick(MusicHomeData.MusicCardItem item);
        }

        public static class AlbumViewHolder extends RecyclerView.ViewHolder {

            public final ImageView coverView;
            public final TextView artistView;
            public final TextView titleView;
            public final ImageView typeIconView;

            public AlbumViewHolder(@NonNull View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.iv_album_cover);
                artistView = itemView.findViewById(R.id.tv_album_artist);
                titleView = itemView.findViewById(R.id.tv_album_title);
                typeIconView = itemView.findViewById(R.id.iv_card_icon);
            }

            public void bind(MusicHomeData.MusicCardItem item, OnAlbumClickListener listener) {
                // An empty subtitle is shown as a single space rather than left blank.
                artistView.setText(TextUtils.isEmpty(item.getSubtitle())
                        ? " " : item.getSubtitle());
                titleView.setText(item.getTitle());
                // Cards without an image get the bundled placeholder cover.
                if (!TextUtils.isEmpty(item.getImage())) {
                    ImageLoader.loadBookCover(itemView.getContext(), coverView,
                            item.getImage(), 5f);
                } else {
                    coverView.setImageResource(R.drawable.music_album_more_cover);
                }
                // The listener is set again on each bind, because a recycled holder may now show a
                // different item.
                itemView.setOnClickListener(view ->
                        onItemClick(listener, item, view));
                String type = item.getType() == null ? "" : item.getType();
                // A null type2 is read as empty, since a switch on a String cannot take null.
                switch (type) {
                    case "1":
                        typeIconView.setImageResource(R.mipmap.ic_music_playlist);
                        break;
                    case "2":
                        typeIconView.setImageResource(R.mipmap.ic_music_album);
                        break;
                    case "3":
                        typeIconView.setImageResource(R.mipmap.ic_music_singer);
                        break;
                    case "4":
                        typeIconView.setImageResource(R.mipmap.ic_music_play);
                        break;
                    default:
                        // Resource id 0 clears the icon for unknown types, so a recycled holder
                        // does not keep the previous card's icon.
                        typeIconView.setImageResource(0);
                        break;
                }
            }

            @SensorsDataInstrumented
            public static void onItemClick(OnAlbumClickListener listener,
                                           MusicHomeData.MusicCardItem item,
                                           View view) {
                // A null listener skips the callback, but the click is still tracked.
                if (listener != null) {
                    listener.onAlbumClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    /**
     * Splits each column gap between neighbouring cells' left and right offsets, and adds top
     * spacing to every row except the first.
     */
    public static class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        public final int spanCount;
        public final int spacing;
        public final int topSpacing;

        public ItemSpacingDecoration(int spanCount, int spacing, int topSpacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.topSpacing = topSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // NO_POSITION is returned for a view no longer bound to an adapter item, and such a
            // view gets no offsets.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Share the horizontal spacing so every column keeps the same width.
            int column = position % spanCount;
            // With spacing 9 and 3 columns, column 0 gets 0 left and 6 right, column 1 gets 3 and
            // 3, and column 2 gets 6 and 0. Each gap adds up to 9, and every column gives up 6.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Positions 0 to spanCount - 1 form the first row and get no top offset.
            if (position >= spanCount) {
                outRect.top = topSpacing;
            }
        }
    }
}
