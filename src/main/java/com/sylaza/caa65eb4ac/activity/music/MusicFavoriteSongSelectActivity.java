/*
 * Lists the songs handed in through the launch intent, lets the user tick them, and files the
 * ticked song ids into one or more playlists chosen from a bottom dialog, or into a new playlist.
 * The song list and the playlist list are shared by reference with their two adapters, so every
 * change is an in-place edit followed by a notify call. Opening the dialog binds its views to
 * fields and asks the view model to refresh; playlist pages, errors, success and a busy flag then
 * come back through LiveData observers. Dismissing the dialog clears those view fields, and any
 * success message closes the dialog and finishes the screen.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.ImageLoader;
import app.media.ToastUtils3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.viewmodel.MusicCollectSongsViewModel;
import com.sylaza.caa65eb4ac.javabean.MusicUserPlaylistListApiBean;
import com.media.app.ui.base.BaseActivity;
import app.media.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Two modes share one dialog: in single mode a tap on a playlist collects at once, while
 * multi-select mode ticks playlists and shows a confirm button.
 */
@Route(path = "/music/favorite_song_select/activity")
public class MusicFavoriteSongSelectActivity extends BaseActivity<MusicFavoriteSongSelectPresenter> {
    @BindView(R.id.tv_music_favorite_select_all)
    public TextView mTvSelectAll;
    @BindView(R.id.rv_music_favorite_songs)
    public RecyclerView mRvSongs;
    @BindView(R.id.layout_music_favorite_collect)
    public View mLayoutCollect;
    @BindView(R.id.tv_music_favorite_collect)
    public TextView mTvCollect;

    /**
     * Filled by loadSongsFromIntent; SongAdapter holds this same list object, and each item's
     * selected flag is the only record of the song selection.
     */
    public final List<SongItem> songs = new ArrayList<>();
    /**
     * Rebuilt in place by updatePlaylists on every view model emission; PlaylistAdapter keeps a
     * reference to this exact list, so it must be cleared and refilled, never reassigned.
     */
    public final List<PlaylistEntry> playlists = new ArrayList<>();

    public SongAdapter songAdapter;
    public PlaylistAdapter playlistAdapter;
    public MusicCollectSongsViewModel viewModel;

    /**
     * These fields are set by setupPlaylistDialog and reset to null by onPlaylistDialogDismiss, so
     * observer callbacks that arrive while no dialog is open find nulls and skip their view work.
     */
    public Dialog playlistDialog;
    public TextView actionText;
    public FrameLayout confirmLayout;
    public RecyclerView playlistRecycler;
    public TextView confirmText;

    /**
     * False means a playlist tap collects immediately; true means taps toggle ticks and the
     * confirm button is shown.
     */
    public boolean multiSelectMode;
    /**
     * Song count captured when the dialog opens; it is only used for the confirm button label.
     */
    public int selectedCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_favorite_song_select;
    }

    @Override
    public void initParams() {
        loadSongsFromIntent();
    }

    @Override
    public void initView() {
        mRvSongs.setHasFixedSize(false);
        mRvSongs.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The adapter wraps the same songs list, so toggles made through toggleSongSelection show
        // up after the matching notify call.
        songAdapter = new SongAdapter(songs, this::toggleSongSelection);
        mRvSongs.setAdapter(songAdapter);

        // The view model is scoped to this activity; observers are attached before
        // updateButtonStates sets the first bottom bar labels, which reflect any preselectAll
        // ticks.
        viewModel = new ViewModelProvider(this).get(MusicCollectSongsViewModel.class);
        observeViewModel();
        updateButtonStates();
    }

    @OnClick({
            R.id.layout_music_favorite_select_all,
            R.id.layout_music_favorite_done,
            R.id.layout_music_favorite_collect
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_music_favorite_select_all) {
            toggleSelectAll();
        } else if (id == R.id.layout_music_favorite_done) {
            finish();
        } else if (id == R.id.layout_music_favorite_collect) {
            onCollectButtonClick();
        }
    }

    @Override
    public void onDestroy() {
        // Closes an open playlist dialog before the base class runs its own teardown.
        dismissPlaylistDialog();
        super.onDestroy();
    }

    public final void loadSongsFromIntent() {
        // songIds and songTitles are parallel lists matched by index; preselectAll decides the
        // starting tick on every loaded song.
        ArrayList<Integer> songIds = getIntent().getIntegerArrayListExtra("songIds");
        ArrayList<String> songTitles = getIntent().getStringArrayListExtra("songTitles");
        boolean preselectAll = getIntent().getBooleanExtra("preselectAll", false);
        songs.clear();
        if (songIds == null || songIds.isEmpty()) {
            return;
        }
        for (int i = 0; i < songIds.size(); i++) {
            // Null ids become 0 and are dropped together with negatives, while i keeps indexing
            // titles by the original position. Example: ids [5, null, 7] with titles [A, B, C]
            // give songs (5, A) and (7, C).
            int value = songIds.get(i) == null ? 0 : songIds.get(i);
            if (value <= 0) {
                continue;
            }
            // A missing or too-short title list, or an empty title, falls back to a generated
            // label, for example id 42 becomes "歌曲 42". The artist is always an empty string here.
            String title = songTitles != null && i < songTitles.size() ? songTitles.get(i) : "";
            if (TextUtils.isEmpty(title)) {
                title = "歌曲 " + value;
            }
            songs.add(new SongItem(value, title, "", preselectAll));
        }
    }

    public final void toggleSelectAll() {
        // Selects all unless every song is already ticked: with 2 of 3 ticked everything becomes
        // ticked, with 3 of 3 everything is cleared. On an empty list 0 equals 0, so selectAll is
        // false and nothing changes.
        boolean selectAll = countSelectedSongs() != songs.size();
        for (SongItem song : songs) {
            song.selected = selectAll;
        }
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
        updateButtonStates();
    }

    public final void toggleSongSelection(int position) {
        // Guards against positions that no longer match the list.
        if (position < 0 || position >= songs.size()) {
            return;
        }
        SongItem song = songs.get(position);
        song.selected = !song.selected;
        if (songAdapter != null) {
            songAdapter.notifyItemChanged(position);
        }
        updateButtonStates();
    }

    public final void onCollectButtonClick() {
        int selected = countSelectedSongs();
        // The collect button is disabled with no ticks, but this check still shows a toast if the
        // click arrives anyway.
        if (selected <= 0) {
            ToastUtils2.show(ToastUtils3.getString3(R.string.music_toast_select_songs_first));
            return;
        }
        showCollectDialog(selected);
    }

    public final void showCollectDialog(int selectedCount) {
        // Returns early if the activity is finishing or a dialog is already showing, so repeated
        // clicks never stack dialogs.
        if (isFinishing()) {
            return;
        }
        if (playlistDialog != null && playlistDialog.isShowing()) {
            return;
        }
        this.selectedCount = selectedCount;
        // 重置多选状态并清空旧的选择标志
        multiSelectMode = false;
        // Ticks left on playlists from an earlier dialog are cleared so the new dialog starts in
        // single mode with nothing ticked.
        clearPlaylistSelection();
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_music_collect_playlist, null, false);
        setupPlaylistDialog(content, dialog);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // This runs on every way the dialog closes: a mask tap, back or outside cancel, and
        // dismissPlaylistDialog.
        dialog.setOnDismissListener(this::onPlaylistDialogDismiss);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is transparent, full screen and undimmed, so the inflated layout,
            // including its own mask view, supplies everything that is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
        // Stored before show so the isShowing guard above and dismissPlaylistDialog can both see
        // it.
        playlistDialog = dialog;
        dialog.show();
        // Playlists are fetched after the dialog is visible; the result arrives through
        // updatePlaylists.
        viewModel.refresh();
    }

    /**
     * Drops every dialog view reference and the adapter, then resets to single mode with no ticks,
     * so later LiveData callbacks touch no views that are gone.
     */
    private void onPlaylistDialogDismiss(DialogInterface dialogInterface) {
        playlistDialog = null;
        playlistAdapter = null;
        confirmLayout = null;
        confirmText = null;
        actionText = null;
        playlistRecycler = null;
        multiSelectMode = false;
        clearPlaylistSelection();
    }

    /**
     * Binds the dialog's views to the activity fields, wires the paging scroll listener and the
     * click handlers, and finishes in single mode.
     */
    public final void setupPlaylistDialog(View content, Dialog dialog) {
        View mask = content.findViewById(R.id.view_music_collect_playlist_mask);
        View layoutNew = content.findViewById(R.id.layout_music_collect_playlist_new);
        TextView tvAction = content.findViewById(R.id.tv_music_collect_playlist_action);
        FrameLayout layoutConfirm = content.findViewById(R.id.layout_music_collect_playlist_confirm);
        TextView tvConfirm = content.findViewById(R.id.tv_music_collect_playlist_confirm);
        RecyclerView rvPlaylists = content.findViewById(R.id.rv_music_collect_playlists);
        actionText = tvAction;
        confirmLayout = layoutConfirm;
        confirmText = tvConfirm;
        playlistRecycler = rvPlaylists;
        rvPlaylists.setHasFixedSize(false);
        rvPlaylists.setLayoutManager(new LinearLayoutManager(this));
        rvPlaylists.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls with a loaded adapter can trigger paging.
                if (dy <= 0 || playlistAdapter == null || playlistAdapter.getItemCount() == 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                // 向下滚动到距离末尾 3 项以内时加载更多
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Example: with 20 rows and row 17 as the last visible one, 17 >= 20 - 3 calls
                // loadMore. This can fire on every downward scroll event near the end, because the
                // listener itself tracks no pending load.
                if (lastVisible >= playlistAdapter.getItemCount() - 3) {
                    viewModel.loadMore();
                }
            }
        });
        // The click lambda captures this dialog's own confirm views, not the activity fields.
        playlistAdapter = new PlaylistAdapter(playlists, position -> handlePlaylistItemClick(layoutConfirm, tvConfirm, position));
        PlaylistAdapter.applyMultiSelect(playlistAdapter, false);
        rvPlaylists.setAdapter(playlistAdapter);
        mask.setOnClickListener(v -> dismissDialog(dialog));
        layoutNew.setOnClickListener(v -> showCreatePlaylistDialog());
        tvAction.setOnClickListener(v -> toggleMultiSelectMode(tvAction, layoutConfirm, tvConfirm));
        layoutConfirm.setOnClickListener(v -> onCollectClicked());
        // Syncs the action label, the adapter flag and the confirm button to single mode.
        setMultiSelectMode(false, tvAction, layoutConfirm, tvConfirm);
    }

    private void handlePlaylistItemClick(FrameLayout confirmLayout, TextView confirmText, int position) {
        if (position < 0 || position >= playlists.size()) {
            return;
        }
        PlaylistEntry entry = playlists.get(position);
        if (!multiSelectMode) {
            // Single mode collects into this one playlist at once; wrapSingleName would give an
            // empty list for an empty id, but toPlaylistEntry already drops entries without an id.
            collectPlaylists(wrapSingleName(PlaylistEntry.getPlaylistId(entry)));
            return;
        }
        // In multi-select mode a tap only flips the tick and refreshes this row and the confirm
        // button.
        PlaylistEntry.setSelected(entry, !PlaylistEntry.isSelected(entry));
        if (playlistAdapter != null) {
            playlistAdapter.notifyItemChanged(position);
        }
        updateCollectButton(confirmLayout, confirmText);
    }

    private void toggleMultiSelectMode(TextView actionText, FrameLayout confirmLayout, TextView confirmText) {
        setMultiSelectMode(!multiSelectMode, actionText, confirmLayout, confirmText);
    }

    /**
     * Leaving multi-select clears all ticks. Every row is rebound because each row's check icon
     * visibility depends on the mode.
     */
    public final void setMultiSelectMode(boolean enabled, TextView actionText, FrameLayout confirmLayout, TextView confirmText) {
        multiSelectMode = enabled;
        actionText.setText(enabled ? "取消" : "多选");
        if (!enabled) {
            clearPlaylistSelection();
        }
        if (playlistAdapter != null) {
            PlaylistAdapter.applyMultiSelect(playlistAdapter, enabled);
            playlistAdapter.notifyDataSetChanged();
        }
        updateCollectButton(confirmLayout, confirmText);
    }

    /**
     * Changes only the flags; callers do the adapter notify themselves.
     */
    public final void clearPlaylistSelection() {
        for (PlaylistEntry entry : playlists) {
            PlaylistEntry.setSelected(entry, false);
        }
    }

    private void onCollectClicked() {
        // Does nothing when no ticked playlist has an id.
        List<String> targets = getSelectedPlaylistIds();
        if (targets.isEmpty()) {
            return;
        }
        collectPlaylists(targets);
    }

    /**
     * The names are playlist ids; song ids are read fresh from the current song ticks at call
     * time.
     */
    public final void collectPlaylists(List<String> names) {
        List<Integer> targetIds = getSelectedSongIds();
        viewModel.collectSongs(names, targetIds);
    }

    /**
     * Called by the create dialog with the typed name; the ticked songs go into the new playlist.
     */
    private void createPlaylist(String name) {
        List<Integer> targetIds = getSelectedSongIds();
        viewModel.createPlaylistAndCollect(name, targetIds);
    }

    public final void dismissPlaylistDialog() {
        if (playlistDialog == null) {
            return;
        }
        Dialog dialog = playlistDialog;
        // The field is cleared before dismiss so a reentrant call sees no dialog; the dismiss
        // listener then clears the view fields.
        playlistDialog = null;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final int countSelectedPlaylists() {
        int count = 0;
        for (PlaylistEntry entry : playlists) {
            if (PlaylistEntry.isSelected(entry)) {
                count++;
            }
        }
        return count;
    }

    public final List<String> getSelectedPlaylistIds() {
        List<String> targets = new ArrayList<>();
        for (PlaylistEntry entry : playlists) {
            if (!PlaylistEntry.isSelected(entry)) {
                continue;
            }
            // Ticked entries with an empty id are skipped, so the result can be smaller than
            // countSelectedPlaylists.
            if (TextUtils.isEmpty(PlaylistEntry.getPlaylistId(entry))) {
                continue;
            }
            targets.add(PlaylistEntry.getPlaylistId(entry));
        }
        return targets;
    }

    public final List<String> wrapSingleName(String playlistId) {
        List<String> targets = new ArrayList<>();
        if (!TextUtils.isEmpty(playlistId)) {
            targets.add(playlistId);
        }
        return targets;
    }

    /**
     * The label shows the song count, not the playlist count. Single mode hides the button. In
     * multi-select mode it is enabled only with at least one tick and no collect in progress.
     * Example: 3 songs and no playlist ticked gives "收藏（3）", disabled at half alpha.
     */
    public final void updateCollectButton(FrameLayout collectButton, TextView collectText) {
        if (collectButton == null || collectText == null) {
            return;
        }
        collectText.setText(String.format(Locale.getDefault(), "收藏（%d）", selectedCount));
        if (!multiSelectMode) {
            collectButton.setVisibility(View.GONE);
            return;
        }
        boolean hasSelection = countSelectedPlaylists() > 0;
        boolean busy = Boolean.TRUE.equals(viewModel.getCollecting().getValue());
        collectButton.setVisibility(View.VISIBLE);
        collectButton.setEnabled(hasSelection && !busy);
        collectButton.setAlpha(hasSelection && !busy ? 1f : 0.5f);
    }

    private void updatePlaylists(List<MusicUserPlaylistListApiBean.PlaylistItem> data) {
        // The list is rebuilt from scratch on every emission. Ticks made in multi-select are
        // carried over by playlist id when the data refreshes or a new page arrives.
        List<String> selectedIds = getSelectedPlaylistIds();
        // The ticked ids must be read before this clear, because the ticks live on the entries
        // being dropped.
        playlists.clear();
        if (data != null) {
            for (MusicUserPlaylistListApiBean.PlaylistItem item : data) {
                PlaylistEntry entry = toPlaylistEntry(item);
                // Items without an id come back as null and are left out.
                if (entry != null) {
                    PlaylistEntry.setSelected(entry, selectedIds.contains(PlaylistEntry.getPlaylistId(entry)));
                    playlists.add(entry);
                }
            }
        }
        // With no dialog open the adapter is null; the list is still updated so the next dialog
        // starts from the latest data.
        if (playlistAdapter != null) {
            playlistAdapter.notifyDataSetChanged();
        }
        updateCollectButton(confirmLayout, confirmText);
    }

    /**
     * Returns null when the item or its id is missing. Count text is normalised: empty becomes
     * "0首", "12" becomes "12首", and "12首" stays as it is.
     */
    public final PlaylistEntry toPlaylistEntry(MusicUserPlaylistListApiBean.PlaylistItem item) {
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return null;
        }
        String countText = item.getSongCountText();
        if (TextUtils.isEmpty(countText)) {
            countText = "0";
        }
        if (!countText.contains("首")) {
            countText = countText + "首";
        }
        return new PlaylistEntry(item.getId(), item.getTitle(), countText, item.getCover(), pickCoverColor(item.getId()));
    }

    /**
     * The colour depends only on the id's hashCode, so a playlist keeps the same placeholder
     * colour across pages and refreshes. Example: a hash of 7 gives 7 % 5 = 2, the third colour.
     */
    public final int pickCoverColor(String key) {
        int[] colors = new int[]{
                Color.parseColor("#5A6C9A"),
                Color.parseColor("#B88B52"),
                Color.parseColor("#5A9D73"),
                Color.parseColor("#8AA7C7"),
                Color.parseColor("#89AF79")
        };
        return colors[Math.abs(key.hashCode()) % colors.length];
    }

    public final void observeViewModel() {
        // All four observers are tied to this activity's lifecycle.
        viewModel.getPlaylists().observe(this, this::updatePlaylists);
        viewModel.getErrorMessage().observe(this, MusicFavoriteSongSelectActivity::showToast);
        viewModel.getSuccessMessage().observe(this, this::onCollectSuccess);
        viewModel.getCollecting().observe(this, this::updateConfirmState);
    }

    private static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils2.show(text);
        }
    }

    /**
     * Any non-empty success message closes the dialog and finishes the whole screen; empty values
     * are ignored.
     */
    private void onCollectSuccess(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils2.show(text);
        dismissPlaylistDialog();
        finish();
    }

    /**
     * While collecting, the confirm button and the mode toggle are disabled and dimmed; afterwards
     * confirm becomes active again only if a playlist is still ticked.
     */
    private void updateConfirmState(Boolean collecting) {
        boolean busy = Boolean.TRUE.equals(collecting);
        if (confirmLayout != null) {
            confirmLayout.setEnabled(!busy && countSelectedPlaylists() > 0);
            confirmLayout.setAlpha(!busy && countSelectedPlaylists() > 0 ? 1f : 0.5f);
        }
        if (actionText != null) {
            actionText.setEnabled(!busy);
            actionText.setAlpha(busy ? 0.5f : 1f);
        }
    }

    /**
     * The typed name goes to createPlaylist, which takes the song ids from the current ticks.
     */
    public final void showCreatePlaylistDialog() {
        if (isFinishing()) {
            return;
        }
        MusicCreatePlaylistDialog dialog = MusicCreatePlaylistDialog.newInstance();
        dialog.setListener(this::createPlaylist);
        dialog.show(getSupportFragmentManager(), "MusicCreatePlaylistDialog");
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Ids of 0 or less are skipped, which loadSongsFromIntent already ensures.
     */
    public final List<Integer> getSelectedSongIds() {
        List<Integer> targetIds = new ArrayList<>();
        for (SongItem song : songs) {
            if (!song.selected) {
                continue;
            }
            if (song.songId <= 0) {
                continue;
            }
            targetIds.add(song.songId);
        }
        return targetIds;
    }

    /**
     * Counts ticks whatever the id; the select-all toggle and the button labels both rely on this
     * count.
     */
    public final int countSelectedSongs() {
        int count = 0;
        for (SongItem song : songs) {
            if (song.selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * With no songs, the label stays "全选" and collect is disabled, because selectedAll needs a
     * non-empty list.
     */
    public final void updateButtonStates() {
        int selectedSongs = countSelectedSongs();
        boolean hasAnySelected = selectedSongs > 0;
        boolean selectedAll = !songs.isEmpty() && selectedSongs == songs.size();

        mTvSelectAll.setText(selectedAll ? "取消全选" : "全选");
        mTvCollect.setText(hasAnySelected
                ? String.format(Locale.getDefault(), "收藏（%d）", selectedSongs)
                : "收藏");

        mLayoutCollect.setAlpha(hasAnySelected ? 1f : 0.5f);
        mLayoutCollect.setEnabled(hasAnySelected);
    }

    /**
     * Song row model; only selected changes after construction.
     */
    public static final class SongItem {
        public final int songId;
        public final String title;
        public final String artist;
        public boolean selected;

        public SongItem(int songId, String title, String artist, boolean selected) {
            this.songId = songId;
            this.title = title;
            this.artist = artist;
            this.selected = selected;
        }
    }

    /**
     * Playlist row model; a null cover is stored as an empty string and selected always starts
     * false. Callers use the static accessors rather than the fields.
     */
    public static final class PlaylistEntry {
        public final String playlistId;
        public final String title;
        public final String count;
        public final String cover;
        public final int color;
        public boolean selected;

        public PlaylistEntry(String playlistId, String title, String count, String cover, int color) {
            this.playlistId = playlistId;
            this.title = title;
            this.count = count;
            this.cover = cover == null ? "" : cover;
            this.color = color;
            this.selected = false;
        }

        public static String getTitle(PlaylistEntry entry) {
            return entry.title;
        }

        public static String getCount(PlaylistEntry entry) {
            return entry.count;
        }

        public static int getColor(PlaylistEntry entry) {
            return entry.color;
        }

        public static String getCover(PlaylistEntry entry) {
            return entry.cover;
        }

        public static boolean isSelected(PlaylistEntry entry) {
            return entry.selected;
        }

        /**
         * Returns the value it was given.
         */
        public static boolean setSelected(PlaylistEntry entry, boolean selected) {
            entry.selected = selected;
            return selected;
        }

        public static String getPlaylistId(PlaylistEntry entry) {
            return entry.playlistId;
        }
    }

    /**
     * Shares the activity's songs list; each row reports taps by position only.
     */
    public static final class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {
        public final List<SongItem> songs;
        public final OnSongClickListener listener;

        public interface OnSongClickListener {
            void onItemClick(int position);
        }

        public SongAdapter(List<SongItem> songs, OnSongClickListener listener) {
            this.songs = songs;
            this.listener = listener;
        }

        @Override
        public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_favorite_song_select, parent, false);
            return new SongViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SongViewHolder holder, int position) {
            holder.bind(songs.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so the callback gets the row's current place
                // and ignores rows that are being removed.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(adapterPosition);
            });
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        public static final class SongViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView icon;
            public final TextView title;
            public final TextView artist;

            public SongViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_music_favorite_song_selected);
                title = itemView.findViewById(R.id.tv_music_favorite_song_title);
                artist = itemView.findViewById(R.id.tv_music_favorite_song_artist);
            }

            public final void bind(SongItem item) {
                title.setText(item.title);
                artist.setText(item.artist);
                int iconRes = item.selected
                        ? R.drawable.ic_music_favorite_select_checked
                        : R.drawable.ic_music_favorite_select_unchecked;
                icon.setImageResource(iconRes);
            }
        }
    }

    /**
     * The multiSelect flag decides whether rows show their check icon.
     */
    public static final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
        public final List<PlaylistEntry> playlists;
        public final OnPlaylistClickListener listener;
        public boolean multiSelect;

        public interface OnPlaylistClickListener {
            void onItemClick(int position);
        }

        public PlaylistAdapter(List<PlaylistEntry> playlists, OnPlaylistClickListener listener) {
            this.playlists = playlists;
            this.listener = listener;
            this.multiSelect = false;
        }

        public static void applyMultiSelect(PlaylistAdapter adapter, boolean enabled) {
            adapter.setMultiSelectEnabled(enabled);
        }

        public final void setMultiSelectEnabled(boolean enabled) {
            this.multiSelect = enabled;
        }

        @Override
        public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_collect_playlist, parent, false);
            return new PlaylistViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlaylistViewHolder holder, int position) {
            // Tap handling matches SongAdapter: the position is read at click time and stale rows
            // are ignored.
            holder.bind(playlists.get(position), multiSelect);
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(adapterPosition);
            });
        }

        @Override
        public int getItemCount() {
            return playlists.size();
        }

        public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView cover;
            public final TextView name;
            public final TextView count;
            public final AppCompatImageView check;

            public PlaylistViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.view_music_collect_playlist_cover);
                name = itemView.findViewById(R.id.tv_music_collect_playlist_name);
                count = itemView.findViewById(R.id.tv_music_collect_playlist_count);
                check = itemView.findViewById(R.id.iv_music_collect_playlist_selected);
            }

            /**
             * Uses a rounded colour block when there is no cover url, otherwise loads the image;
             * the colour drawable is built on every bind either way.
             */
            public final void bind(PlaylistEntry entry, boolean multiSelect) {
                name.setText(PlaylistEntry.getTitle(entry));
                count.setText(PlaylistEntry.getCount(entry));
                GradientDrawable drawable = createCoverDrawable(PlaylistEntry.getColor(entry));
                if (TextUtils.isEmpty(PlaylistEntry.getCover(entry))) {
                    cover.setImageDrawable(drawable);
                } else {
                    ImageLoader.loadBookCover(cover.getContext(), cover, PlaylistEntry.getCover(entry), 6f);
                }
                // The check icon shows only in multi-select mode, but its checked state is set on
                // every bind.
                check.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
                int iconRes = PlaylistEntry.isSelected(entry)
                        ? R.drawable.ic_music_favorite_select_checked
                        : R.drawable.ic_music_favorite_select_unchecked;
                check.setImageResource(iconRes);
            }

            /**
             * The 6 dp corner radius is turned into pixels through display density, for example 18
             * px at density 3.
             */
            public final GradientDrawable createCoverDrawable(int color) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(color);
                float radius = itemView.getResources().getDisplayMetrics().density * 6f;
                drawable.setCornerRadius(radius);
                return drawable;
            }
        }
    }
}
