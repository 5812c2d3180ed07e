/*
 * Shows one playlist's details and its songs in pages of 20, and for a user playlist lets songs be
 * removed and the title and subtitle be edited. applyFilter sets which playlist is shown, resets
 * all list state and starts fetchSongs for page 1, after which loadMore asks for further pages.
 * Each fetch captures the current requestId, and onDetailLoaded and onDetailFailed drop any answer
 * whose id no longer matches, so switching playlists discards earlier responses. requestInFlight
 * guards paging, submitting guards remove and edit, and results reach observers through the
 * LiveData fields, with songs always posted as a fresh list.
 */
package com.sylaza.caa65eb4ac.activity.music.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ErrorConsumer;
import app.media.RxSchedulers;
import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicAddPlayHistoryApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicEditPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicPlaylistDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicRemoveSongsFromPlaylistApiBean;
import com.media.app.ui.base.kgq.BaseViewModel;

import data.PlaylistApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MusicPlaylistDetailViewModel extends BaseViewModel {

    public final PlaylistApi playlistApi = new PlaylistApi();

    public final MutableLiveData<MusicPlaylistDetailApiBean> detail = new MutableLiveData<>();
    public final MutableLiveData<List<MusicAlbumDetailApiBean.SongItem>> songs = new MutableLiveData<List<MusicAlbumDetailApiBean.SongItem>>(new ArrayList<MusicAlbumDetailApiBean.SongItem>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    /**
     * Holds a two-element array, title first and subtitle second, posted after an edit succeeds.
     */
    public final MutableLiveData<String[]> titleAndSubtitle = new MutableLiveData<>();
    /**
     * The id of the song removed last, as the decimal string of its parsed number.
     */
    public final MutableLiveData<String> lastRemovedId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>(false);

    public final List<MusicAlbumDetailApiBean.SongItem> songItems = new ArrayList<>();

    /**
     * Holds the trimmed playlistId argument of applyFilter, while userPlaylistId holds the trimmed
     * uid; getPlaylistId picks one by isUserPlaylist.
     */
    public String publicPlaylistId = "";
    public String userPlaylistId = "";
    public boolean isUserPlaylist = false;
    public int page = 1;
    /**
     * Set by fetchSongs and cleared by the callback of the current request; applyFilter also
     * clears it so a new playlist can load while an old request is still out.
     */
    public boolean requestInFlight = false;
    /**
     * Generation counter raised by applyFilter; inside fetchSongs a local of the same name holds
     * the playlist id, so the counter is read there as this.requestId.
     */
    public int requestId = 0;

    public LiveData<String[]> getTitleAndSubtitle(){
        return titleAndSubtitle;
    };

    public String getPlaylistId() {
        return isUserPlaylist ? userPlaylistId : publicPlaylistId;
    }

    public LiveData<String> getMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public LiveData<Boolean> getSubmitting() {
        return submitting;
    }

    public LiveData<MusicPlaylistDetailApiBean> getDetail() {
        return detail;
    }

    public LiveData<String> getLastRemovedId() {
        return lastRemovedId;
    }

    public LiveData<List<MusicAlbumDetailApiBean.SongItem>> getSongs() {
        return songs;
    }

    public boolean isUserPlaylist() {
        return isUserPlaylist;
    }

    public void loadMore() {
        // Paging waits for a running request to end, for a response saying more exist, and for at
        // least one held song.
        if (requestInFlight || !Boolean.TRUE.equals(hasMore.getValue()) || songItems.isEmpty()) {
            return;
        }
        fetchSongs(page + 1, true);
    }

    /**
     * A non-empty uid marks the playlist as a user playlist even when the flag is false. Example:
     * ("12", " 7 ", false) stores "12", "7" and true.
     */
    public void applyFilter(String playlistId, String uid, boolean isUserPlaylist) {
        playlistId = playlistId == null ? "" : playlistId.trim();
        uid = uid == null ? "" : uid.trim();
        boolean isUserPlaylistTemp = isUserPlaylist || !TextUtils.isEmpty(uid);
        boolean changed = !TextUtils.equals(this.publicPlaylistId, playlistId)
                || !TextUtils.equals(this.userPlaylistId, uid)
                || this.isUserPlaylist != isUserPlaylistTemp;
        // An unchanged filter is ignored while a request runs or songs are held; after a failure
        // or an empty result the same call loads again.
        if (!changed && (requestInFlight || !songItems.isEmpty())) {
            return;
        }
        this.publicPlaylistId = playlistId;
        this.userPlaylistId = uid;
        this.isUserPlaylist = isUserPlaylistTemp;
        page = 1;
        // Invalidates responses of requests started before this change
        requestId++;
        // Cleared so the fetchSongs call below is not blocked by an older request, whose answer
        // the id check will drop.
        requestInFlight = false;
        songItems.clear();
        songs.postValue(new ArrayList<MusicAlbumDetailApiBean.SongItem>());
        hasMore.postValue(false);
        empty.postValue(true);
        errorMessage.postValue("");
        fetchSongs(1, false);
    }

    /**
     * Returns the trimmed text as a positive int, or 0 for null, empty, non-numeric, out-of-range,
     * zero or negative input. Example: " 42 " gives 42, "-3" gives 0.
     */
    public final int parseCount(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            int value = Integer.parseInt(text.trim());
            return value > 0 ? value : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Loads no songs; it only records a play-history entry for the shown playlist when its id
     * parses to a positive number, and both callbacks ignore the outcome.
     */
    public void fetchFirstSongs() {
        int playlistId = parseCount(getPlaylistId());
        if (playlistId <= 0) {
            return;
        }
        addDisposable(
                playlistApi.addPlayHistory(0, playlistId, 3)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                MusicPlaylistDetailViewModel::onPlayHistoryAdded,
                                MusicPlaylistDetailViewModel::onPlayHistoryFailed
                        )
        );
    }

    /**
     * A missing playlist id posts a fixed error message and returns, while a request already in
     * flight returns silently. Page 1 raises loading and clears the error; later pages raise
     * loadingMore.
     */
    public final void fetchSongs(int targetPage, boolean append) {
        String requestId = getPlaylistId();
        if (requestInFlight || TextUtils.isEmpty(requestId)) {
            if (TextUtils.isEmpty(requestId)) {
                errorMessage.postValue("缺少歌单ID，无法加载歌单详情");
            }
            return;
        }
        requestInFlight = true;
        // Captured so the callbacks can tell whether applyFilter started a newer request
        // meanwhile.
        int currentRequestId = this.requestId;
        if (targetPage == 1) {
            loading.postValue(true);
            errorMessage.postValue("");
        } else {
            loadingMore.postValue(true);
        }
        // User and public playlists use different endpoints with the same id, page and page size
        // of 20.
        Observable<MusicPlaylistDetailApiBean> request = isUserPlaylist
                ? playlistApi.getUserPlaylistDetail(requestId, targetPage, 20)
                : playlistApi.getPlaylistDetail(requestId, targetPage, 20);
        addDisposable(
                request
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                bean -> onDetailLoaded(currentRequestId, targetPage, bean),
                                new ErrorConsumer<RuntimeException>(throwable -> onDetailFailed(currentRequestId, targetPage, throwable))
                        )
        );
    }

    /**
     * Works only for a user playlist with an id, and the song id must parse to a positive int
     * before the submitting guard is checked; the id is sent as a one-element list.
     */
    public void removeSong(String songId) {
        if (!isUserPlaylist || TextUtils.isEmpty(userPlaylistId)) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_playlist_missing));
            return;
        }
        int sid = parseCount(songId);
        if (sid <= 0) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_song_remove_failed));
            return;
        }
        if (Boolean.TRUE.equals(submitting.getValue())) {
            return;
        }
        submitting.postValue(true);
        List<Integer> ids = new ArrayList<>();
        ids.add(sid);
        // Built from the parsed number, so an input of " 5" is matched as "5" when the song is
        // taken out of the local list.
        final String sidStr = String.valueOf(sid);
        addDisposable(
                playlistApi.removeSongsFromPlaylist(userPlaylistId, ids)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                bean -> onSongRemoved(sidStr, bean),
                                new ErrorConsumer<RuntimeException>(this::onRemoveFailed)
                        )
        );
    }

    public void editPlaylist(String title, String subtitle) {
        if (!isUserPlaylist || TextUtils.isEmpty(userPlaylistId)) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_playlist_missing));
            return;
        }
        // Both fields are trimmed; only the title must be non-empty, and an empty subtitle is sent
        // as is.
        String safeTitle = title == null ? "" : title.trim();
        String safeSubtitle = subtitle == null ? "" : subtitle.trim();
        if (TextUtils.isEmpty(safeTitle)) {
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_playlist_name_required));
            return;
        }
        if (Boolean.TRUE.equals(submitting.getValue())) {
            return;
        }
        submitting.postValue(true);
        addDisposable(
                playlistApi.editPlaylist(userPlaylistId, safeTitle, safeSubtitle)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(
                                bean -> onEditSuccess(safeTitle, safeSubtitle, bean),
                                new ErrorConsumer<RuntimeException>(this::onEditFailed)
                        )
        );
    }

    private void onDetailLoaded(int currentRequestId, int targetPage, MusicPlaylistDetailApiBean bean) {
        // Ignore responses from superseded requests
        if (currentRequestId != requestId) {
            return;
        }
        requestInFlight = false;
        loading.postValue(false);
        loadingMore.postValue(false);

        // The detail is replaced on page 1, and on later pages only if none has been set yet.
        if (bean != null && targetPage == 1) {
            detail.postValue(bean);
        } else if (bean != null && detail.getValue() == null) {
            detail.postValue(bean);
        }

        List<MusicAlbumDetailApiBean.SongItem> newSongs = bean == null
                ? new ArrayList<MusicAlbumDetailApiBean.SongItem>()
                : bean.getSongs();
        // Page 1 replaces the held songs; later pages append, with no filtering of null or id-less
        // entries.
        if (targetPage == 1) {
            songItems.clear();
        }
        if (newSongs != null && !newSongs.isEmpty()) {
            songItems.addAll(newSongs);
        }
        songs.postValue(new ArrayList<>(songItems));

        page = targetPage;
        int total = bean == null ? songItems.size() : bean.resolveTotal();
        boolean canLoadMore = bean != null && bean.isHasMore();
        // When the server flag is false, paging continues while fewer songs are held than the
        // reported total. Example: total 45 with 40 held after two pages allows a third page.
        if (!canLoadMore && total > 0) {
            canLoadMore = songItems.size() < total;
        }
        hasMore.postValue(canLoadMore);
        empty.postValue(songItems.isEmpty());
    }

    private void onDetailFailed(int currentRequestId, int targetPage, Throwable throwable) {
        if (currentRequestId != requestId) {
            return;
        }
        requestInFlight = false;
        loading.postValue(false);
        loadingMore.postValue(false);
        // A failed page 1 empties the list and stops paging; a failed later page keeps the held
        // songs and page, so loadMore can retry it.
        if (targetPage == 1) {
            songItems.clear();
            songs.postValue(new ArrayList<MusicAlbumDetailApiBean.SongItem>());
            hasMore.postValue(false);
            empty.postValue(true);
        }
        String message = ToastUtils3.getString3(R.string.music_toast_playlist_detail_failed);
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            message = throwable.getMessage();
        }
        errorMessage.postValue(message);
    }

    /**
     * The response bean is not read; the held list is updated locally and the list, empty flag and
     * removed id are then published.
     */
    private void onSongRemoved(String removedId, MusicRemoveSongsFromPlaylistApiBean bean) {
        submitting.postValue(false);
        for (Iterator<MusicAlbumDetailApiBean.SongItem> iterator = songItems.iterator(); iterator.hasNext(); ) {
            MusicAlbumDetailApiBean.SongItem item = iterator.next();
            if (item != null && TextUtils.equals(item.getId(), removedId)) {
                iterator.remove();
                // Only the first match is removed, so further entries with the same id stay.
                break;
            }
        }
        songs.postValue(new ArrayList<>(songItems));
        empty.postValue(songItems.isEmpty());
        lastRemovedId.postValue(removedId);
    }

    private void onRemoveFailed(Throwable throwable) {
        submitting.postValue(false);
        String message = ToastUtils3.getString3(R.string.music_toast_song_remove_failed);
        // Any non-null throwable replaces the default text with its own message.
        if (throwable != null) {
            message = throwable.getMessage();
        }
        errorMessage.postValue(message);
    }

    /**
     * A non-empty server title wins over the submitted one; the subtitle comes from any non-null
     * bean, even if empty or null, and falls back to the submitted text only without a bean.
     */
    private void onEditSuccess(String title, String subtitle, MusicEditPlaylistApiBean bean) {
        submitting.postValue(false);
        String safeTitle = bean != null && !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : title;
        String safeSubtitle = bean != null ? bean.getSubtitle() : subtitle;
        titleAndSubtitle.postValue(new String[]{safeTitle, safeSubtitle});
    }

    private void onEditFailed(Throwable throwable) {
        submitting.postValue(false);
        String message = ToastUtils3.getString3(R.string.music_toast_playlist_edit_failed);
        // Any non-null throwable replaces the default text with its own message.
        if (throwable != null) {
            message = throwable.getMessage();
        }
        errorMessage.postValue(message);
    }


    /**
     * Serves with onPlayHistoryFailed as the subscribe callbacks of fetchFirstSongs and does
     * nothing with the result.
     */
    public static void onPlayHistoryAdded(MusicAddPlayHistoryApiBean bean) {

    }

    public static void onPlayHistoryFailed(Throwable throwable) {

    }
}
