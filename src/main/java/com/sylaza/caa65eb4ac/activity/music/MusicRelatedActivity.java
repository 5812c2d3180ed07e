/*
 * Shows a paged list of playlists, albums or artists related to one song, switched by three tabs.
 * Intent extras give the song id and the starting tab. initData builds the adapter and view model,
 * then setKeyword starts loading with the tab's numeric type. Each LiveData observer copies its
 * value into a field of the activity and calls refreshUi or updateEmptyView, which rebuild tab
 * colors, footer text and the empty layout from those fields together. Scrolling near the end asks
 * the view model for more, and a row click opens the matching detail screen.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ImageLoader;
import app.media.ToastUtils3;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.viewmodel.MusicRelatedViewModel;
import com.sylaza.caa65eb4ac.javabean.MusicSongRelationApiBean;
import com.media.app.ui.base.BaseActivity;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/music/related/activity")
public class MusicRelatedActivity extends BaseActivity<MusicRelatedPresenter> {

    /**
     * Gap above every item row except the first; toPixels converts it when offsets are measured,
     * so at density 3 this is 36 px.
     */
    private static final float DIVIDER_HEIGHT_DP = 12f;
    private static final float FOOTER_TOP_MARGIN_DP = 20f;
    /**
     * Paging starts when the last visible position is within this many of the end, footer
     * included; with 10 rows plus a footer (11 items) it fires once position 8 is visible.
     */
    private static final int PRELOAD_REMAINING_COUNT = 3;

    @BindView(R.id.tv_related_tab_playlist)
    public TextView mTvTabPlaylist;
    @BindView(R.id.tv_related_tab_album)
    public TextView mTvTabAlbum;
    @BindView(R.id.tv_related_tab_artist)
    public TextView mTvTabArtist;
    @BindView(R.id.rv_related_music)
    public RecyclerView mRvRelatedMusic;
    @BindView(R.id.layout_related_empty)
    public View mLayoutRelatedEmpty;

    /**
     * The activity's own copy of the latest items; getFooterText, updateEmptyView and the adapter
     * all read it, and onItemsChanged replaces it wholesale.
     */
    public final List<MusicSongRelationApiBean.RelationItem> relatedItems = new ArrayList<>();

    public MusicRelatedViewModel viewModel;
    public RelatedAdapter adapter;
    public RelatedTab currentTab = RelatedTab.PLAYLIST;
    /**
     * Empty means no song id: the footer then shows a missing-id message and the empty layout
     * stays hidden.
     */
    public String songId = "";

    /**
     * These flags mirror the view model's LiveData so that refreshUi and updateEmptyView can
     * decide footer and empty state from one place; only loadable starts true.
     */
    public boolean hasMore = false;
    public boolean loading = false;
    public boolean refreshing = false;
    public boolean loadable = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_related;
    }

    @Override
    public void readIntentExtras() {
        // A missing extra becomes "" rather than null, which is what the TextUtils.isEmpty checks
        // on songId expect.
        songId = trimToEmpty(getIntent().getStringExtra("songId"));
        currentTab = parseInitialTab();
    }

    @Override
    public void initView() {
        mRvRelatedMusic.setHasFixedSize(false);
        mRvRelatedMusic.setLayoutManager(new LinearLayoutManager(this));
        // Keeps a repeated initView call from stacking a second spacing decoration.
        if (mRvRelatedMusic.getItemDecorationCount() == 0) {
            mRvRelatedMusic.addItemDecoration(new SpacingDecoration());
        }
        mRvRelatedMusic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls page; an adapter that is null (before initData) or holds
                // at most one row (just the footer) gives nothing to page from.
                if (dy <= 0 || adapter == null || adapter.getItemCount() <= 1) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                // Fires on every qualifying scroll event, without checking hasMore or loading
                // here.
                if (lastVisiblePosition >= totalItemCount - PRELOAD_REMAINING_COUNT) {
                    viewModel.loadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The adapter must exist before any observer fires, because refreshUi skips the list while
        // it is null.
        adapter = new RelatedAdapter();
        adapter.setOnItemClickListener(MusicRelatedActivity.this::openItemDetail);
        mRvRelatedMusic.setAdapter(adapter);

        // Observers are attached before setKeyword so the first results are caught, and refreshUi
        // draws the tab highlight and footer for the still-empty list.
        viewModel = new ViewModelProvider(this).get(MusicRelatedViewModel.class);
        observeViewModel();
        refreshUi();
        // getTabType maps the tab to 1, 2 or 3 for the view model.
        viewModel.setKeyword(songId, getTabType(currentTab));
    }

    @OnClick({
            R.id.tv_related_tab_playlist,
            R.id.tv_related_tab_album,
            R.id.tv_related_tab_artist,
            R.id.layout_related_back
    })
    public void onViewClicked(View view) {
        // Back finishes the screen; a tab tap only acts when it names a different tab, so tapping
        // the current tab does not reload.
        int id = view.getId();
        if (id == R.id.layout_related_back) {
            finish();
            return;
        }

        RelatedTab newTab = currentTab;
        if (id == R.id.tv_related_tab_playlist) {
            newTab = RelatedTab.PLAYLIST;
        } else if (id == R.id.tv_related_tab_album) {
            newTab = RelatedTab.ALBUM;
        } else if (id == R.id.tv_related_tab_artist) {
            newTab = RelatedTab.ARTIST;
        }

        if (newTab == currentTab) {
            return;
        }
        // currentTab changes before refreshUi, so the highlight and footer follow the new tab at
        // once while the old items stay listed, now bound with the new tab's fields, until the
        // view model publishes new ones.
        currentTab = newTab;
        refreshUi();
        viewModel.switchType(getTabType(currentTab));
    }

    /**
     * Observers use this activity as lifecycle owner; the empty-state stream feeds loadable, and
     * error messages go straight to showToast, which drops empty ones.
     */
    public void observeViewModel() {
        viewModel.getRelationItems().observe(this, this::onItemsChanged);
        viewModel.getHasMore().observe(this, this::onHasMoreChanged);
        viewModel.getLoadingMore().observe(this, this::onLoadingChanged);
        viewModel.getRefreshing().observe(this, this::onRefreshingChanged);
        viewModel.getEmptyState().observe(this, this::onLoadableChanged);
        viewModel.getErrorMessage().observe(this, MusicRelatedActivity::showToast);
    }

    /**
     * Items are copied into relatedItems; a null list counts as empty.
     */
    private void onItemsChanged(List<MusicSongRelationApiBean.RelationItem> items) {
        relatedItems.clear();
        if (items != null) {
            relatedItems.addAll(items);
        }
        refreshUi();
    }

    private void onHasMoreChanged(Boolean value) {
        // Boolean.TRUE.equals turns a null value into false.
        hasMore = Boolean.TRUE.equals(value);
        refreshUi();
    }

    private void onLoadingChanged(Boolean value) {
        loading = Boolean.TRUE.equals(value);
        refreshUi();
    }

    /**
     * Only the empty view and list alpha change here; the list dims to 0.55 while refreshing with
     * no items.
     */
    private void onRefreshingChanged(Boolean value) {
        refreshing = Boolean.TRUE.equals(value);
        updateEmptyView();
        mRvRelatedMusic.setAlpha(refreshing && relatedItems.isEmpty() ? 0.55f : 1f);
    }

    private void onLoadableChanged(Boolean value) {
        loadable = Boolean.TRUE.equals(value);
        updateEmptyView();
    }

    /**
     * Tab colors update on every call; the adapter and empty view update only once initData has
     * created the adapter.
     */
    public void refreshUi() {
        setTabSelected(mTvTabPlaylist, currentTab == RelatedTab.PLAYLIST);
        setTabSelected(mTvTabAlbum, currentTab == RelatedTab.ALBUM);
        setTabSelected(mTvTabArtist, currentTab == RelatedTab.ARTIST);
        if (adapter == null) {
            return;
        }
        adapter.updateData(relatedItems, getFooterText(), currentTab);
        updateEmptyView();
    }

    public void updateEmptyView() {
        if (mLayoutRelatedEmpty == null) {
            return;
        }
        // For example, with no items and a song id, loadable false or refreshing true hides this
        // layout, and getFooterText then shows the placeholder row instead.
        boolean showEmpty = loadable
                && !refreshing
                && relatedItems.isEmpty()
                && !TextUtils.isEmpty(songId);
        mLayoutRelatedEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    public void setTabSelected(TextView tabView, boolean selected) {
        tabView.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(this, R.color.color_999999));
        tabView.setBackgroundResource(selected ? R.drawable.bg_music_related_tab_selected : android.R.color.transparent);
    }

    /**
     * Checks run in order: loading text needs items; with no items the choice is the missing-id
     * message, the placeholder when not loadable or refreshing, or "" so the footer row disappears
     * and the empty layout shows; with items, hasMore gives the pull-up hint, otherwise the
     * per-tab end text.
     */
    public String getFooterText() {
        if (loading && !relatedItems.isEmpty()) {
            return ToastUtils3.getString3(R.string.music_footer_loading);
        }
        if (relatedItems.isEmpty()) {
            if (TextUtils.isEmpty(songId)) {
                return ToastUtils3.getString3(R.string.music_toast_song_id_missing_for_related);
            }
            if (!loadable || refreshing) {
                return ToastUtils3.getString3(R.string.music_empty_placeholder);
            }
            return "";
        }
        if (hasMore) {
            return ToastUtils3.getString3(R.string.music_footer_pull_up_more);
        }
        switch (currentTab) {
            case ALBUM:
                return ToastUtils3.getString3(R.string.music_footer_no_more_album);
            case ARTIST:
                return ToastUtils3.getString3(R.string.music_footer_no_more_artist);
            case PLAYLIST:
            default:
                return ToastUtils3.getString3(R.string.music_footer_no_more_playlist);
        }
    }

    /**
     * 1 playlist, 2 album, 3 artist; parseInitialTab accepts the same numbers as strings.
     */
    public int getTabType(RelatedTab tab) {
        switch (tab) {
            case ALBUM:
                return 2;
            case ARTIST:
                return 3;
            case PLAYLIST:
            default:
                return 1;
        }
    }

    /**
     * Each route passes the trimmed id and name; the artist route's album count is the number
     * followed by the suffix, such as 5 becoming "5" plus that suffix.
     */
    public void openItemDetail(MusicSongRelationApiBean.RelationItem item) {
        if (currentTab == RelatedTab.ALBUM) {
            ARouter.getInstance()
                    .build("/music/album_detail/activity")
                    .withString("albumId", trimToEmpty(item.getRelationId()))
                    .withString("albumName", trimToEmpty(item.getName()))
                    .withString("artistName", trimToEmpty(item.getArtist()))
                    .withString("songCount", item.getSongCountDisplayText())
                    .navigation();
            return;
        }
        if (currentTab == RelatedTab.ARTIST) {
            ARouter.getInstance()
                    .build("/music/singer_detail/activity")
                    .withString("singerId", trimToEmpty(item.getRelationId()))
                    .withString("singerName", trimToEmpty(item.getName()))
                    .withString("singerAlias", trimToEmpty(item.getDisplayAliasName()))
                    .withString("albumCount", formatCount(item.getAlbumCount(), "专辑"))
                    .navigation();
            return;
        }
        // Playlist is the fallback for any other tab and passes updatedAt as the subtitle.
        ARouter.getInstance()
                .build("/music/playlist_detail/activity")
                .withString("playlistId", trimToEmpty(item.getRelationId()))
                .withString("playlistName", trimToEmpty(item.getName()))
                .withString("playlistSubtitle", trimToEmpty(item.getUpdatedAt()))
                .withString("songCount", item.getSongCountDisplayText())
                .navigation();
    }

    /**
     * Accepts tab names in any case or the digits "2" and "3"; anything else, including a missing
     * extra, gives PLAYLIST.
     */
    public RelatedTab parseInitialTab() {
        String rawTab = trimToEmpty(getIntent().getStringExtra("initialTab"));
        if ("album".equalsIgnoreCase(rawTab) || "2".equals(rawTab)) {
            return RelatedTab.ALBUM;
        }
        if ("artist".equalsIgnoreCase(rawTab) || "3".equals(rawTab)) {
            return RelatedTab.ARTIST;
        }
        return RelatedTab.PLAYLIST;
    }

    public String trimToEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Rounds dp times density; 12 dp at density 2.625 is 31.5, rounded to 32.
     */
    public int toPixels(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Formats with the device's default locale, so digits follow it.
     */
    public String formatCount(int count, String suffix) {
        return String.format(Locale.getDefault(), "%d%s", count, suffix);
    }

    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
        }
    }

    public enum RelatedTab {
        PLAYLIST,
        ALBUM,
        ARTIST
    }

    /**
     * Holds its own copy of the items plus one footer row; being static, it reaches the activity
     * only through the click listener.
     */
    public static final class RelatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final List<MusicSongRelationApiBean.RelationItem> items = new ArrayList<>();
        public String footerText = "";
        public RelatedTab currentTab = RelatedTab.PLAYLIST;
        public OnItemClickListener listener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Replaces everything and redraws the whole list; newItems must not be null, since addAll
         * is called on it.
         */
        public void updateData(List<MusicSongRelationApiBean.RelationItem> newItems, String newFooterText, RelatedTab newTab) {
            items.clear();
            items.addAll(newItems);
            footerText = newFooterText;
            currentTab = newTab;
            notifyDataSetChanged();
        }

        /**
         * With items there is one extra footer row, so 5 items give 6; with none, a single footer
         * row appears only if its text is non-empty, otherwise 0.
         */
        @Override
        public int getItemCount() {
            if (items.isEmpty()) {
                return TextUtils.isEmpty(footerText) ? 0 : 1;
            }
            return items.size() + 1;
        }

        /**
         * Type 2 is the footer and type 1 an item; an empty list's only row is the footer.
         */
        @Override
        public int getItemViewType(int position) {
            if (items.isEmpty() || isFooterPosition(position)) {
                return 2;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).setFooterText(footerText);
                return;
            }
            // Here position is below items.size(), because the footer is always the last row.
            MusicSongRelationApiBean.RelationItem item = items.get(position);
            ((ItemViewHolder) holder).bind(item, currentTab);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 2) {
                View view = inflater.inflate(R.layout.item_music_related_footer, parent, false);
                return new FooterViewHolder(view);
            }
            View view = inflater.inflate(R.layout.item_music_history_media, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * True only at index items.size() of a non-empty list, so an empty list's lone footer at 0
         * is not treated as a footer and SpacingDecoration gives it no margin.
         */
        public boolean isFooterPosition(int position) {
            return !items.isEmpty() && position == items.size();
        }

        public interface OnItemClickListener {
            void onItemClick(MusicSongRelationApiBean.RelationItem item);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final androidx.appcompat.widget.AppCompatImageView cover;
        public final TextView title;
        public final TextView count;
        public final TextView date;
        public final TextView subtitle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_playlist_history_cover);
            title = itemView.findViewById(R.id.tv_playlist_history_title);
            count = itemView.findViewById(R.id.tv_playlist_history_count);
            date = itemView.findViewById(R.id.tv_playlist_history_date);
            subtitle = itemView.findViewById(R.id.tv_playlist_history_subtitle);
        }

        /**
         * Fields depend on the tab: artist shows album count and alias, album shows song count,
         * date and artist, playlist shows song count with updatedAt as subtitle; an empty cover
         * URL uses a local drawable instead of loading.
         */
        public void bind(MusicSongRelationApiBean.RelationItem item, RelatedTab currentTab) {
            String coverUrl = item.getCover();
            if (TextUtils.isEmpty(coverUrl)) {
                cover.setImageResource(R.drawable.player_bg);
            } else {
                ImageLoader.loadBookCover(cover.getContext(), cover, coverUrl, 6.0F);
            }
            title.setText(item.getName());

            if (currentTab == RelatedTab.ARTIST) {
                setTextOrHide(count, formatCount(item.getAlbumCount(), "专辑"));
                setTextOrHide(date, "");
                setTextOrHide(subtitle, item.getDisplayAliasName());
            } else if (currentTab == RelatedTab.ALBUM) {
                setTextOrHide(count, item.getSongCountDisplayText());
                setTextOrHide(date, item.getUpdatedAt());
                setTextOrHide(subtitle, item.getArtist());
            } else {
                setTextOrHide(count, item.getSongCountDisplayText());
                setTextOrHide(date, "");
                setTextOrHide(subtitle, item.getUpdatedAt());
            }

            title.setSelected(true);
            subtitle.setSelected(true);
        }

        /**
         * Empty or null text sets the view to GONE, so a row missing that field collapses.
         */
        public void setTextOrHide(TextView view, String text) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }

        /**
         * Same as the activity's formatCount, repeated here because the holder is static and has
         * no activity.
         */
        public String formatCount(int count, String suffix) {
            return String.format(Locale.getDefault(), "%d%s", count, suffix);
        }
    }

    /**
     * An empty text hides the whole footer row and clears any text left from reuse.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public final TextView footerText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.tv_music_related_footer);
        }

        public void setFooterText(String text) {
            if (TextUtils.isEmpty(text)) {
                itemView.setVisibility(View.GONE);
                footerText.setText("");
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            footerText.setText(text);
        }
    }

    /**
     * Inner, not static, so it can read the activity's adapter and toPixels: the footer gets a 20
     * dp top margin, rows after the first get 12 dp, the first row none.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION comes from a view that has no adapter position, such as one being
            // removed; no offset is applied then.
            if (position == RecyclerView.NO_POSITION || adapter == null) {
                return;
            }
            if (adapter.isFooterPosition(position)) {
                outRect.top = toPixels(FOOTER_TOP_MARGIN_DP);
                return;
            }
            if (position > 0) {
                outRect.top = toPixels(DIVIDER_HEIGHT_DP);
            }
        }
    }
}
