/*
 * Loads the user playlists returned by getUserPlaylists page by page and adds chosen songs to one
 * or more of them, optionally after creating a new playlist first. loadPage sends a request and
 * hands the answer to onPlaylistsLoaded or onPlaylistsFailed; both clear isLoading, update the
 * playlistItems buffer and publish a copy through playlists and hasMore, while page records the
 * last page applied so loadMore can ask for the next. collectSongs and createPlaylistAndCollect
 * share the collecting flag to skip overlapping submissions and report through successMessage or
 * errorMessage. A finished create-and-collect reloads page one so the new playlist shows up.
 */
package com.sylaza.caa65eb4ac.activity.music.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ErrorConsumer;
import app.media.RxSchedulers;
import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicAddSongsToPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCreatePlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicUserPlaylistListApiBean;
import com.media.app.ui.base.kgq.BaseViewModel;

import data.PlaylistApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicCollectSongsViewModel extends BaseViewModel {

    /**
     * Chooses which of the three progress flags loadPage raises; only INITIAL also clears
     * errorMessage before the request.
     */
    public enum LoadType {
        INITIAL,
        REFRESH,
        LOAD_MORE
    }

    public final PlaylistApi playlistApi = new PlaylistApi();

    public final MutableLiveData<Boolean> initialLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>(false);
    /**
     * Starts true, but loadMore still waits until at least one playlist is held because it also
     * requires a non-empty playlistItems.
     */
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> collecting = new MutableLiveData<>(false);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    public final MutableLiveData<String> successMessage = new MutableLiveData<>("");

    public final MutableLiveData<List<MusicUserPlaylistListApiBean.PlaylistItem>> playlists =
            new MutableLiveData<List<MusicUserPlaylistListApiBean.PlaylistItem>>(new ArrayList<MusicUserPlaylistListApiBean.PlaylistItem>());

    /**
     * Working buffer that the callbacks clear or append to; observers of playlists get a fresh
     * copy of it or a new empty list, never the buffer itself.
     */
    public final List<MusicUserPlaylistListApiBean.PlaylistItem> playlistItems = new ArrayList<>();
    /**
     * Last page applied by onPlaylistsLoaded; a failure leaves it unchanged, so a failed load-more
     * is retried with the same page number.
     */
    public int page = 1;
    /**
     * Set by loadPage and cleared by either callback; while true, loadPage and loadMore return
     * without sending a request.
     */
    public boolean isLoading = false;

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<List<MusicUserPlaylistListApiBean.PlaylistItem>> getPlaylists() {
        return playlists;
    }

    public LiveData<Boolean> getCollecting() {
        return collecting;
    }

    public LiveData<String> getSuccessMessage() {
        return successMessage;
    }

    /**
     * Reloads page 1 as an INITIAL load that replaces the list; the call is dropped if any load is
     * already running.
     */
    public void refresh() {
        loadPage(1, false, LoadType.INITIAL);
    }

    public void loadMore() {
        // Paging starts only after a response that kept at least one playlist, and stops once a
        // response reported no more pages.
        if (isLoading || !Boolean.TRUE.equals(hasMore.getValue()) || playlistItems.isEmpty()) {
            return;
        }
        loadPage(page + 1, true, LoadType.LOAD_MORE);
    }

    /**
     * With append false the success callback clears the buffer first and a failure empties the
     * list; the page size is fixed at 50.
     */
    public final void loadPage(int targetPage, boolean append, LoadType type) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (type == LoadType.INITIAL) {
            initialLoading.postValue(true);
            errorMessage.postValue("");
        } else if (type == LoadType.REFRESH) {
            refreshing.postValue(true);
        } else {
            loadingMore.postValue(true);
        }

        // The lambdas capture targetPage and append so each callback knows which request it
        // answers.
        addDisposable(
                playlistApi.getUserPlaylists(targetPage, 50)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                bean -> onPlaylistsLoaded(append, targetPage, bean),
                                new ErrorConsumer<RuntimeException>(throwable -> onPlaylistsFailed(append, throwable))
                        )
        );
    }

    private void onPlaylistsLoaded(boolean append, int targetPage, MusicUserPlaylistListApiBean bean) {
        isLoading = false;
        initialLoading.postValue(false);
        refreshing.postValue(false);
        loadingMore.postValue(false);

        // A null bean counts as an empty page; a null list from a non-null bean is handled by the
        // check below.
        List<MusicUserPlaylistListApiBean.PlaylistItem> newPlaylists = bean == null ? new ArrayList<MusicUserPlaylistListApiBean.PlaylistItem>() : bean.getList();
        if (!append) {
            playlistItems.clear();
        }
        if (newPlaylists != null && !newPlaylists.isEmpty()) {
            for (MusicUserPlaylistListApiBean.PlaylistItem item : newPlaylists) {
                // Null items and items with an empty id are skipped, so the kept count can be
                // lower than what the server sent.
                if (item != null && !TextUtils.isEmpty(item.getId())) {
                    playlistItems.add(item);
                }
            }
        }
        playlists.postValue(new ArrayList<>(playlistItems));
        // Recorded even for an empty page, so a later loadMore asks for the page after this one.
        page = targetPage;
        // Example: with a total of 120 and 100 playlists kept after two pages, more can load.
        // Dropped entries without an id keep the count low, so an empty page ends paging even
        // when the total check would still claim more.
        int total = bean == null ? playlistItems.size() : bean.resolveTotal();
        boolean canLoadMore = bean != null && bean.isHasMore();
        // Fall back to comparing against the reported total when the server gives no has-more flag
        if (!canLoadMore && total > 0 && newPlaylists != null && !newPlaylists.isEmpty()) {
            canLoadMore = playlistItems.size() < total;
        }
        hasMore.postValue(canLoadMore);
    }

    private void onPlaylistsFailed(boolean append, Throwable throwable) {
        isLoading = false;
        initialLoading.postValue(false);
        refreshing.postValue(false);
        loadingMore.postValue(false);
        // Only a replacing load empties the list and stops paging; a failed load-more keeps the
        // held playlists and hasMore, so it can be retried.
        if (!append) {
            playlistItems.clear();
            playlists.postValue(new ArrayList<MusicUserPlaylistListApiBean.PlaylistItem>());
            hasMore.postValue(false);
        }
        String message = ToastUtils3.getString3(R.string.music_toast_fetch_playlists_failed);
        // A throwable with a non-empty message replaces the default text with that message.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            message = throwable.getMessage();
        }
        errorMessage.postValue(message);
    }

    /**
     * Does nothing while a collect is in progress; an empty playlist or song selection posts a
     * prompt to errorMessage instead of sending a request.
     */
    public void collectSongs(List<String> playlistIds, List<Integer> songIds) {
        if (Boolean.TRUE.equals(collecting.getValue())) {
            return;
        }
        if (playlistIds == null || playlistIds.isEmpty()) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_select_playlist));
            return;
        }
        if (songIds == null || songIds.isEmpty()) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_selection_collect_unsupported));
            return;
        }
        // Raised before the request and lowered again by onCollectSuccess or onCollectFailed.
        collecting.postValue(true);
        addDisposable(
                playlistApi.addSongsToPlaylists(playlistIds, songIds)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                this::onCollectSuccess,
                                new ErrorConsumer<RuntimeException>(this::onCollectFailed)
                        )
        );
    }

    public void createPlaylistAndCollect(String title, List<Integer> songIds) {
        if (Boolean.TRUE.equals(collecting.getValue())) {
            return;
        }
        // The title is trimmed, so a name of only spaces counts as empty and is rejected.
        String safeTitle = title == null ? "" : title.trim();
        if (TextUtils.isEmpty(safeTitle)) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_enter_playlist_name));
            return;
        }
        if (songIds == null || songIds.isEmpty()) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_selection_collect_unsupported));
            return;
        }
        collecting.postValue(true);
        // Creation and collection form one stream: flatMap runs only after the create call emits,
        // and an error in either step ends in onCreateFailed.
        addDisposable(
                playlistApi.createPlaylist(safeTitle, "", null)
                        .flatMap(playlistBean -> collectAfterCreate(songIds, playlistBean))
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                this::onCreated,
                                new ErrorConsumer<RuntimeException>(this::onCreateFailed)
                        )
        );
    }

    /**
     * Turns the create response into an add-songs request for that single new playlist; a null
     * bean or empty id becomes an error so the chain fails into onCreateFailed.
     */
    private ObservableSource<CollectResult> collectAfterCreate(List<Integer> songIds, MusicCreatePlaylistApiBean playlistBean) {
        String playlistId = playlistBean == null ? "" : playlistBean.getPlaylistId();
        if (TextUtils.isEmpty(playlistId)) {
            return Observable.error(new IllegalStateException("创建歌单成功但未返回ID"));
        }
        return playlistApi.addSongsToPlaylists(Collections.singletonList(playlistId), songIds)
                .map(CollectResult::new);
    }

    private void onCollectSuccess(MusicAddSongsToPlaylistApiBean bean) {
        collecting.postValue(false);
        successMessage.postValue(resultMessage(bean));
    }

    /**
     * The playlist already exists here, so an add that reports no success still posts on
     * successMessage with the created-but-not-collected text, and page 1 is reloaded in both
     * cases.
     */
    private void onCreated(CollectResult result) {
        collecting.postValue(false);
        MusicAddSongsToPlaylistApiBean bean = result.bean;
        if (bean != null && bean.isSuccess()) {
            successMessage.postValue(resultMessage(bean));
        } else {
            successMessage.postValue(ToastUtils3.getString3(R.string.music_toast_playlist_created_but_collect_failed));
        }
        loadPage(1, false, LoadType.INITIAL);
    }

    private void onCreateFailed(Throwable throwable) {
        collecting.postValue(false);
        String message = ToastUtils3.getString3(R.string.music_toast_create_playlist_failed);
        // Any non-null throwable replaces the default text with its own message.
        if (throwable != null) {
            message = throwable.getMessage();
        }
        errorMessage.postValue(message);
    }

    private void onCollectFailed(Throwable throwable) {
        collecting.postValue(false);
        String message = ToastUtils3.getString3(R.string.music_toast_collect_failed);
        // Any non-null throwable replaces the default text with its own message.
        if (throwable != null) {
            message = throwable.getMessage();
        }
        errorMessage.postValue(message);
    }

    /**
     * A null bean or a positive added count gives the added text; otherwise the
     * already-in-playlist text. Example: addedCount 3 gives the added text, 0 gives the other.
     */
    public final String resultMessage(MusicAddSongsToPlaylistApiBean bean) {
        if (bean == null) {
            return ToastUtils3.getString3(R.string.music_toast_collect_added);
        }
        if (bean.getAddedCount() > 0) {
            return ToastUtils3.getString3(R.string.music_toast_collect_added);
        }
        return ToastUtils3.getString3(R.string.music_toast_songs_already_in_playlist);
    }

    /**
     * Carries the add-songs response from collectAfterCreate to onCreated as one value.
     */
    public static final class CollectResult {
        public final MusicAddSongsToPlaylistApiBean bean;
        public CollectResult(MusicAddSongsToPlaylistApiBean bean) {
            this.bean = bean;
        }
    }
}
