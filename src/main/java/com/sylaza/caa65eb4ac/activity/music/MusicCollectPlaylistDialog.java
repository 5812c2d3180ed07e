/*
 * Bottom sheet that adds a fixed list of song ids, taken from the arguments, to one or more of the
 * user's playlists. The view model supplies the playlist pages, the busy flag and the messages.
 * Observers rebuild the items list, which the adapter shares by reference, and then refresh the
 * footer. In single mode a tap on a row collects into that playlist at once. In multi-select mode
 * taps toggle selection and the confirm button collects into all selected ids. A child dialog can
 * also create a new playlist and collect into it.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ImageLoader;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.viewmodel.MusicCollectSongsViewModel;
import com.sylaza.caa65eb4ac.javabean.MusicUserPlaylistListApiBean;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// 收藏选择歌单弹窗：新建歌单、多选、分页和收藏结果反馈
public class MusicCollectPlaylistDialog extends DialogFragment {
    /**
     * Backing list shared by reference with the adapter. It is only cleared, refilled and notified
     * in place, so the adapter always sees this same instance.
     */
    public final List<PlaylistEntry> items = new ArrayList<>();
    public PlaylistAdapter adapter;
    public MusicCollectSongsViewModel viewModel;
    public RecyclerView playlistView;
    public TextView actionText;
    public FrameLayout confirmLayout;
    public TextView confirmText;
    /**
     * False means a single tap collects. True shows the check icons and the confirm footer.
     */
    public boolean multiSelectMode = false;
    /**
     * Number of songs being collected, read once in onViewCreated from the arguments. It labels
     * the confirm button and does not count the selected playlists.
     */
    public int favoriteCount = 0;

    /**
     * songIds is stored even when null, and getSongIds and getSongCount then treat a missing list
     * as empty. Titles are stored only when non-null and are never read back in this class.
     */
    public static MusicCollectPlaylistDialog newInstance(ArrayList<Integer> songIds, ArrayList<String> songTitles) {
        MusicCollectPlaylistDialog dialog = new MusicCollectPlaylistDialog();
        Bundle args = new Bundle();
        args.putIntegerArrayList("songIds", songIds);
        if (songTitles != null) {
            args.putStringArrayList("songTitles", songTitles);
        }
        dialog.setArguments(args);
        return dialog;
    }

    // 单曲包装成歌曲 id 列表
    public static MusicCollectPlaylistDialog newInstanceForSong(int songId, String songTitle) {
        ArrayList<Integer> songIds = new ArrayList<>();
        ArrayList<String> songTitles = new ArrayList<>();
        // A non-positive id yields empty lists, so zero songs would be collected. An empty title
        // becomes "歌曲 " plus the id, e.g. 42 gives "歌曲 42".
        if (songId > 0) {
            songIds.add(songId);
            songTitles.add(TextUtils.isEmpty(songTitle) ? "歌曲 " + songId : songTitle);
        }
        return newInstance(songIds, songTitles);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_music_collect_playlist, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. bindViews creates the adapter and footer views before observeViewModel
        // assigns viewModel, and refresh runs last. setMultiSelect(false) inside bindViews reaches
        // updateFooter while viewModel is still null, which only works because single mode returns
        // before reading it.
        favoriteCount = getSongCount();
        setupWindow();
        bindViews(view);
        observeViewModel();
        viewModel.refresh();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final void setupWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Makes the window transparent, full-screen, undimmed and bottom-anchored. Taps on the
        // empty area land on the layout's mask view, which dismisses the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0f;
        window.setAttributes(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public final void bindViews(@NonNull View view) {
        View mask = view.findViewById(R.id.view_music_collect_playlist_mask);
        View create = view.findViewById(R.id.layout_music_collect_playlist_new);
        actionText = view.findViewById(R.id.tv_music_collect_playlist_action);
        confirmLayout = view.findViewById(R.id.layout_music_collect_playlist_confirm);
        confirmText = view.findViewById(R.id.tv_music_collect_playlist_confirm);

        playlistView = view.findViewById(R.id.rv_music_collect_playlists);
        playlistView.setHasFixedSize(false);
        playlistView.setLayoutManager(new LinearLayoutManager(requireContext()));
        playlistView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Paging trigger. Only downward scrolls over a non-empty list count, and loadMore
                // fires once the last visible row is among the final three. For example, with 20
                // rows it fires once position 17 is visible, and it can fire again on each further
                // scroll event.
                if (dy <= 0) {
                    return;
                }
                if (getAdapter(MusicCollectPlaylistDialog.this) == null
                        || getAdapter(MusicCollectPlaylistDialog.this).getItemCount() == 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (linearLayoutManager.findLastVisibleItemPosition() >= getAdapter(MusicCollectPlaylistDialog.this).getItemCount() - 3) {
                    getViewModel(MusicCollectPlaylistDialog.this).loadMore();
                }
            }
        });
        // The adapter starts in single mode. setMultiSelect(false) at the end sets the label,
        // clears selection and hides the footer.
        adapter = new PlaylistAdapter(items, this::onItemToggled);
        PlaylistAdapter.enableMultiSelect(adapter, false);
        playlistView.setAdapter(adapter);

        if (mask != null) {
            mask.setOnClickListener(v -> onDismissClicked(v));
        }
        if (create != null) {
            create.setOnClickListener(v -> onCreateClicked(v));
        }
        if (actionText != null) {
            actionText.setOnClickListener(v -> onActionClicked(v));
        }
        if (confirmLayout != null) {
            confirmLayout.setOnClickListener(v -> onConfirmClicked(v));
        }
        setMultiSelect(false);
    }

    public final void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(MusicCollectSongsViewModel.class);
        // Success messages go to showErrorAndDismiss, which shows a toast and closes the dialog.
        // Error messages only show a toast and leave the dialog open.
        viewModel.getPlaylists().observe(this, data -> refreshPlaylists(data));
        viewModel.getErrorMessage().observe(this, msg -> showToast(msg));
        viewModel.getSuccessMessage().observe(this, msg -> showErrorAndDismiss(msg));
        viewModel.getCollecting().observe(this, collecting -> updateButtonStates(collecting));
    }

    /**
     * Replaces the whole list; selection flags are carried over by playlist id on every update,
     * including paging.
     */
    private void refreshPlaylists(List<MusicUserPlaylistListApiBean.PlaylistItem> data) {
        // Selected ids are captured before items is cleared, because clearing discards the entries
        // holding the flags. createEntry drops items that are null or have an empty id.
        List<String> selectedIds = getSelectedTitles();
        items.clear();
        if (data != null) {
            for (MusicUserPlaylistListApiBean.PlaylistItem item : data) {
                PlaylistEntry entry = createEntry(item);
                if (entry != null) {
                    entry.selected = selectedIds.contains(entry.id);
                    items.add(entry);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateFooter();
    }

    /**
     * Example: count text "12" becomes "12首", empty or null becomes "0首", and "12首" is kept
     * unchanged.
     */
    public final PlaylistEntry createEntry(MusicUserPlaylistListApiBean.PlaylistItem item) {
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return null;
        }
        String songCount = item.getSongCountText();
        if (TextUtils.isEmpty(songCount)) {
            songCount = "0";
        }
        if (!songCount.contains("首")) {
            songCount += "首";
        }
        int color = pickColor(item.getId());
        return new PlaylistEntry(item.getId(), item.getTitle(), songCount, item.getCover(), color);
    }

    /**
     * Gives each id a stable placeholder colour by hashing it into the five-colour array. For
     * example, id "1" hashes to 49, and 49 % 5 = 4 selects the last colour.
     */
    public final int pickColor(String id) {
        int[] colors = new int[]{
                Color.parseColor("#5A6C9A"),
                Color.parseColor("#B88B52"),
                Color.parseColor("#5A9D73"),
                Color.parseColor("#8AA7C7"),
                Color.parseColor("#89AF79")
        };
        return colors[Math.abs(id.hashCode()) % colors.length];
    }

    /**
     * Out-of-range positions are ignored. In single mode a tap collects straight into that one
     * playlist and leaves selection untouched.
     */
    private void onItemToggled(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        PlaylistEntry entry = items.get(position);
        if (!multiSelectMode) {
            addSongsToPlaylist(toSingleList(entry.id));
            return;
        }
        entry.selected = !entry.selected;
        adapter.notifyItemChanged(position);
        updateFooter();
    }

    @SensorsDataInstrumented
    private void onDismissClicked(View v) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCreateClicked(View v) {
        showCreatePlaylistDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onActionClicked(View v) {
        setMultiSelect(!multiSelectMode);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With nothing selected the click is only tracked, and the footer is also disabled in that
     * state.
     */
    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        List<String> list = getSelectedTitles();
        if (list.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        addSongsToPlaylist(list);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showCreatePlaylistDialog() {
        if (!isAdded()) {
            return;
        }
        MusicCreatePlaylistDialog dialog = MusicCreatePlaylistDialog.newInstance();
        // The child dialog returns the typed title, and that title plus every song id go to the
        // view model's createPlaylistAndCollect.
        dialog.setListener(title -> addToNewPlaylist(title));
        dialog.show(getChildFragmentManager(), "MusicCreatePlaylistDialog");
    }

    private void addToNewPlaylist(String playlistTitle) {
        viewModel.createPlaylistAndCollect(playlistTitle, getSongIds());
    }

    /**
     * Leaving multi-select clears every selection, so re-entering always starts with nothing
     * selected. notifyDataSetChanged rebinds the rows to show or hide their check icons.
     */
    public final void setMultiSelect(boolean enabled) {
        multiSelectMode = enabled;
        if (actionText != null) {
            actionText.setText(enabled ? "取消" : "多选");
        }
        if (!enabled) {
            clearSelection();
        }
        if (adapter != null) {
            PlaylistAdapter.enableMultiSelect(adapter, enabled);
            adapter.notifyDataSetChanged();
        }
        updateFooter();
    }

    public final void clearSelection() {
        for (PlaylistEntry entry : items) {
            entry.selected = false;
        }
    }

    /**
     * Returns the ids, not the titles, of selected entries and skips empty ids. These are the
     * playlist ids sent for collecting.
     */
    public final List<String> getSelectedTitles() {
        List<String> list = new ArrayList<>();
        for (PlaylistEntry entry : items) {
            if (entry.selected && !TextUtils.isEmpty(entry.id)) {
                list.add(entry.id);
            }
        }
        return list;
    }

    public final int getSelectedCount() {
        int count = 0;
        for (PlaylistEntry entry : items) {
            if (entry.selected) {
                count++;
            }
        }
        return count;
    }

    public final List<String> toSingleList(String id) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            list.add(id);
        }
        return list;
    }

    public final void addSongsToPlaylist(List<String> playlistIds) {
        viewModel.collectSongs(playlistIds, getSongIds());
    }

    /**
     * The label always shows favoriteCount, e.g. three song ids give "收藏（3）". The button is
     * enabled only when at least one playlist is selected and no collect request is running;
     * otherwise it is drawn at half opacity.
     */
    public final void updateFooter() {
        if (confirmLayout == null || confirmText == null) {
            return;
        }
        confirmText.setText(String.format(Locale.getDefault(), "收藏（%d）", favoriteCount));
        if (!multiSelectMode) {
            confirmLayout.setVisibility(View.GONE);
            return;
        }
        boolean selected = getSelectedCount() > 0;
        // A null busy value counts as not collecting.
        boolean collecting = Boolean.TRUE.equals(viewModel.getCollecting().getValue());
        confirmLayout.setVisibility(View.VISIBLE);
        confirmLayout.setEnabled(selected && !collecting);
        confirmLayout.setAlpha(selected && !collecting ? 1f : 0.5f);
    }

    /**
     * Runs on each busy change. It sets enabled state and alpha but leaves footer visibility to
     * updateFooter, and it also locks the multi-select toggle while a request runs.
     */
    private void updateButtonStates(Boolean collecting) {
        boolean isCollecting = Boolean.TRUE.equals(collecting);
        if (confirmLayout != null) {
            confirmLayout.setEnabled(!isCollecting && getSelectedCount() > 0);
            confirmLayout.setAlpha(!isCollecting && getSelectedCount() > 0 ? 1f : 0.5f);
        }
        if (actionText != null) {
            actionText.setEnabled(!isCollecting);
            actionText.setAlpha(isCollecting ? 0.5f : 1f);
        }
    }

    /**
     * Missing arguments or a missing list give an empty list, so collecting would then send no
     * song ids.
     */
    public final List<Integer> getSongIds() {
        Bundle args = getArguments();
        if (args == null) {
            return new ArrayList<>();
        }
        ArrayList<Integer> ids = args.getIntegerArrayList("songIds");
        return ids == null ? new ArrayList<>() : ids;
    }

    public final int getSongCount() {
        Bundle args = getArguments();
        if (args == null) {
            return 0;
        }
        ArrayList<Integer> ids = args.getIntegerArrayList("songIds");
        return ids == null ? 0 : ids.size();
    }

    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
        }
    }

    /**
     * Empty messages are ignored and the dialog stays open. Any non-empty message shows a toast
     * and closes the dialog.
     */
    private void showErrorAndDismiss(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.show(message);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Static accessors the anonymous scroll listener uses to read the current adapter and view
     * model.
     */
    public static PlaylistAdapter getAdapter(MusicCollectPlaylistDialog dialog) {
        return dialog.adapter;
    }

    public static MusicCollectSongsViewModel getViewModel(MusicCollectPlaylistDialog dialog) {
        return dialog.viewModel;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * cover is never null, so bindItem can test it with isEmpty. selected is the only mutable
     * field, and the dialog flips it.
     */
    public static final class PlaylistEntry {
        public final String id;
        public final String title;
        public final String songCount;
        public final String cover;
        public final int colour;
        public boolean selected;

        public PlaylistEntry(String id, String title, String songCount, String cover, int colour) {
            this.id = id;
            this.title = title;
            this.songCount = songCount;
            this.cover = cover == null ? "" : cover;
            this.colour = colour;
            this.selected = false;
        }
    }

    /**
     * Renders the shared entry list and forwards taps as positions to the dialog, which decides
     * whether to collect or to toggle.
     */
    public static final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
        public final List<PlaylistEntry> items;
        public final OnItemClickListener listener;
        public boolean multiSelect;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public PlaylistAdapter(List<PlaylistEntry> items, OnItemClickListener listener) {
            this.items = items;
            this.listener = listener;
            this.multiSelect = false;
        }

        public static void enableMultiSelect(PlaylistAdapter adapter, boolean enabled) {
            adapter.setMultiSelect(enabled);
        }

        public final void setMultiSelect(boolean enabled) {
            this.multiSelect = enabled;
        }

        @NonNull
        @Override
        public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_collect_playlist, parent, false);
            return new PlaylistViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
            PlaylistEntry entry = items.get(position);
            PlaylistViewHolder.bindEntry(holder, entry, multiSelect);
            // The click handler reads the holder's position at click time instead of capturing the
            // bound position, so a row that moved reports its current index. Clicks with
            // NO_POSITION are only tracked.
            holder.itemView.setOnClickListener(v -> onItemViewClick(holder, v));
        }

        @SensorsDataInstrumented
        private void onItemViewClick(PlaylistViewHolder holder, View v) {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            listener.onItemClick(adapterPosition);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView cover;
            public final TextView nameText;
            public final TextView countText;
            public final AppCompatImageView selectedIcon;

            public PlaylistViewHolder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.view_music_collect_playlist_cover);
                nameText = itemView.findViewById(R.id.tv_music_collect_playlist_name);
                countText = itemView.findViewById(R.id.tv_music_collect_playlist_count);
                selectedIcon = itemView.findViewById(R.id.iv_music_collect_playlist_selected);
            }

            public static void bindEntry(PlaylistViewHolder holder, PlaylistEntry entry, boolean multiSelect) {
                holder.bindItem(entry, multiSelect);
            }

            public final void bindItem(PlaylistEntry entry, boolean multiSelect) {
                nameText.setText(entry.title);
                countText.setText(entry.songCount);
                GradientDrawable bg = createBackground(entry.colour);
                // Without a cover URL the row shows a rounded block in the entry colour. With one,
                // the image loader draws the cover into the same view, passing 6f.
                if (TextUtils.isEmpty(entry.cover)) {
                    cover.setImageDrawable(bg);
                } else {
                    ImageLoader.loadBookCover(cover.getContext(), cover, entry.cover, 6f);
                }
                // The check icon is hidden in single mode, but its checked or unchecked image is
                // still set from selected.
                selectedIcon.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
                selectedIcon.setImageResource(entry.selected
                        ? R.drawable.ic_music_favorite_select_checked
                        : R.drawable.ic_music_favorite_select_unchecked);
            }

            public final GradientDrawable createBackground(int color) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(color);
                // The corner radius is 6dp converted to pixels, e.g. density 3 gives 18px.
                drawable.setCornerRadius(itemView.getResources().getDisplayMetrics().density * 6f);
                return drawable;
            }
        }
    }
}
