/*
 * Loads one album's detail and its song list in pages of 20, and sends collect and uncollect
 * requests, passing each result or error to the view. Paging state is shared through page, hasMore
 * and loadingMore. loadAlbumDetail resets that state and decides hasMore from the first page.
 * loadMoreSongs then asks for page + 1 only while hasMore is true and no next-page request is
 * running. Each request kind keeps its own Disposable, which is cancelled before a new request of
 * that kind and in onDestroy. Every callback returns early when no view is attached.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.text.TextUtils;

import app.media.LogUtils;
import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.api.ApiResponse;
import app.api.ErrorConsumer;

public class MusicAlbumDetailPresenter extends MusicAlbumDetailContract$Presenter<MusicAlbumDetailModel> {

    /**
     * Last song page merged into the view; it starts at 1 and moves forward only when a later page
     * arrives with songs.
     */
    public int page = 1;
    /**
     * Whether another page may exist; loadMoreSongs does nothing while this is false, and it stays
     * false until the first detail result arrives.
     */
    public boolean hasMore = false;
    /**
     * True from the moment a next-page request is sent until its success or error callback runs,
     * so a second load-more is not sent meanwhile.
     */
    public boolean loadingMore = false;
    /**
     * One handle per request kind, so a new request of one kind cancels only the earlier request
     * of that same kind.
     */
    public Disposable detailDisposable;
    public Disposable moreSongsDisposable;
    public Disposable collectDisposable;

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // All three handles are disposed before super.onDestroy, so none of their callbacks runs
        // after the presenter is destroyed.
        disposeDetail();
        disposeMoreSongs();
        disposeCollect();
        super.onDestroy();
    }

    public void loadAlbumDetail(String albumId) {
        // A new detail load cancels any pending detail and next-page requests and resets paging,
        // so a late next-page result cannot be appended to the newly loaded album.
        disposeDetail();
        disposeMoreSongs();
        loadingMore = false;
        page = 1;
        hasMore = false;
        // Asks for page 1 with the same page size of 20 as loadMoreSongs, so page numbers count
        // the same songs.
        detailDisposable = model.getAlbumDetail(albumId, page, 20)
                .subscribe(this::onAlbumDetailLoaded,
                        new ErrorConsumer<RuntimeException>(false, this::onAlbumDetailError));
        addDisposable(detailDisposable);
    }

    public void loadMoreSongs(String albumId) {
        // Skipped while a next page is in flight, or when the last result left hasMore false.
        if (loadingMore || !hasMore) {
            return;
        }
        loadingMore = true;
        disposeMoreSongs();
        // The next page number is captured in the lambda and page is advanced only on success, so
        // a failed load retries the same page; for example, with page 2 this asks for page 3.
        int nextPage = page + 1;
        moreSongsDisposable = model.getAlbumDetail(
                        albumId, nextPage, 20)
                .subscribe(data -> onMoreSongsLoaded(nextPage, data),
                        new ErrorConsumer<RuntimeException>(false, this::onMoreSongsError));
        addDisposable(moreSongsDisposable);
    }

    public void collectAlbum(String albumId, boolean cancel) {
        // Nothing is sent for a blank id or when no view is attached, because the busy state could
        // not be shown or cleared.
        if (TextUtils.isEmpty(albumId) || view == null) {
            return;
        }
        disposeCollect();
        // Busy is cleared again in onCollectResult or onCollectError, and in both only while a
        // view is still attached.
        view.onActionBusy(true);
        // cancel chooses between the undo request and the add request for the same album id.
        Observable<ApiResponse<MusicCollectActionApiBean>> observable = cancel
                ? model.cancelCollectAlbum(2, albumId)
                : model.collectAlbum(2, albumId);
        // Unlike the paging requests, errors here go straight to onCollectError without an
        // ErrorConsumer.
        collectDisposable = observable.subscribe(response -> onCollectResult(cancel, response),
                this::onCollectError);
        addDisposable(collectDisposable);
    }

    private void onAlbumDetailLoaded(MusicAlbumDetailApiBean data) throws Exception {
        if (view == null) {
            return;
        }
        page = 1;
        int totalSongs = data.resolveTotal();
        List<MusicAlbumDetailApiBean.SongItem> songs = data.getSongs();
        int currentSize = songs == null ? 0 : songs.size();
        // hasMore needs at least one song and fewer songs than the total: 20 of 45 gives true,
        // while 20 of 20 or 0 of 45 gives false.
        hasMore = currentSize > 0 && currentSize < totalSongs;
        view.setHasMore(hasMore);
        view.onDetailLoaded(data);
    }

    private void onAlbumDetailError(Throwable throwable) throws Exception {
        LogUtils.error("MusicAlbumDetailPresenter",
                "loadAlbumDetail error = " + throwable.getMessage());
        if (view == null) {
            return;
        }
        // A non-empty message carried by the throwable is shown in place of the localized
        // album-detail failure text.
        view.onError(errorMessage(throwable,
                ToastUtils3.getString3(R.string.music_toast_album_detail_failed)));
    }

    private void onMoreSongsLoaded(int nextPage, MusicAlbumDetailApiBean data) throws Exception {
        // Cleared before the view check, so paging does not stay locked when the view has gone.
        loadingMore = false;
        if (view == null) {
            return;
        }
        List<MusicAlbumDetailApiBean.SongItem> songs = data.getSongs();
        // An empty page ends paging without advancing page; a non-empty page advances page and
        // leaves hasMore as it was.
        if (songs == null || songs.isEmpty()) {
            hasMore = false;
        } else {
            page = nextPage;
            view.onMoreSongsLoaded(data);
        }
        view.setHasMore(hasMore);
    }

    private void onMoreSongsError(Throwable throwable) throws Exception {
        loadingMore = false;
        LogUtils.error("MusicAlbumDetailPresenter",
                "loadMoreSongs error = " + throwable.getMessage());
        if (view == null) {
            return;
        }
        // Next-page errors go to onMessage, while first-page errors go to onError.
        view.onMessage(errorMessage(throwable,
                ToastUtils3.getString3(R.string.music_toast_album_load_more_failed)));
    }

    private void onCollectResult(boolean cancel,
                                 ApiResponse<MusicCollectActionApiBean> response)
            throws Exception {
        if (view == null) {
            return;
        }
        view.onActionBusy(false);
        // A null response falls back to the generic failure text; a failed response uses its own
        // message when that message is not empty.
        if (response == null || !response.isSuccess()) {
            String message = response == null
                    ? ToastUtils3.getString3(R.string.music_toast_operation_failed)
                    : firstNonEmpty(
                    response.getMessage(),
                    ToastUtils3.getString3(R.string.music_toast_operation_failed));
            view.onToast(message);
            return;
        }
        MusicCollectActionApiBean data = response.getData();
        // A missing data body gives an empty count string rather than null.
        String collectCount = data == null ? "" : data.getCollectCountText();
        // cancel=false means the album is now collected, so the state passed to the view is the
        // negation of cancel.
        view.onCollectState(!cancel, collectCount);
        view.onToast(ToastUtils3.getString3(cancel
                ? R.string.music_toast_collect_undo
                : R.string.music_toast_collect_added));
    }

    private void onCollectError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.onActionBusy(false);
        view.onToast(errorMessage(throwable,
                ToastUtils3.getString3(R.string.music_toast_network_failed)));
    }

    /**
     * Disposes only a live handle; the field keeps its reference afterwards, so repeat calls just
     * skip.
     */
    public final void disposeDetail() {
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
    }

    public final void disposeMoreSongs() {
        if (moreSongsDisposable != null && !moreSongsDisposable.isDisposed()) {
            moreSongsDisposable.dispose();
        }
    }

    public final void disposeCollect() {
        if (collectDisposable != null && !collectDisposable.isDisposed()) {
            collectDisposable.dispose();
        }
    }

    /**
     * Returns the throwable's message when it is non-empty; a null throwable or a blank message
     * gives fallback.
     */
    public final String errorMessage(Throwable throwable, String fallback) {
        return throwable != null && !TextUtils.isEmpty(throwable.getMessage())
                ? throwable.getMessage()
                : fallback;
    }

    /**
     * Returns the first value that is neither null nor empty; a null array, or values that are all
     * empty, give an empty string.
     */
    public final String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }
}
