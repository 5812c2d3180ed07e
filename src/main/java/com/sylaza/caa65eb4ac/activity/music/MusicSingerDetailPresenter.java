/*
 * Loads a singer page by running three requests (detail, the first 50 songs, the first 8 albums)
 * and zipping them into one SingerDetailState for the view, and it also toggles whether the singer
 * is collected. Each failed request is replaced by a code -1 response that carries a message. The
 * view therefore receives whatever parts succeeded, plus the first error text as a toast. The two
 * Disposable fields each hold the in-flight request of one kind. Starting a new request of that
 * kind disposes the old one, and detach disposes both before calling the superclass detach. Every
 * callback returns early when view is null.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.text.TextUtils;

import app.api.ApiResponse;
import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCollectActionApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerAlbumsApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerSongsApiBean;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import functions.ApiConsumer;

import java.util.Collections;
import java.util.List;

public class MusicSingerDetailPresenter extends MusicSingerDetailContract.Presenter<MusicSingerDetailModel> {
    /**
     * Subscription from the latest loadSinger call; it is disposed before being replaced, so only
     * one load is live at a time.
     */
    public Disposable detailDisposable;
    /**
     * Subscription from the latest collectSinger call, handled the same way as detailDisposable.
     */
    public Disposable collectDisposable;

    /**
     * Does nothing when the id is empty or no view is attached, so no loading indicator is left
     * showing.
     */
    public void loadSinger(String singerId) {
        if (TextUtils.isEmpty(singerId) || view == null) {
            return;
        }
        // Cancels an earlier load, so a late result for another singer cannot overwrite this one.
        disposeDetail();
        // The indicator is cleared again in onDetailLoaded or onDetailFailed.
        view.showLoading(true);
        // Each request falls back to an error response, so the combined result is always delivered.
        detailDisposable = Observable.zip(
            model.getSingerDetail(singerId).onErrorReturn(throwable -> detailOnError(throwable)),
            model.getSingerSongs(singerId, 1, 50).onErrorReturn(throwable -> hotOnError(throwable)),
            model.getSingerAlbums(singerId, 1, 8).onErrorReturn(throwable -> albumsOnError(throwable)),
            (t1, t2, t3) -> combineResults(t1, t2, t3)
        ).subscribe(new ApiConsumer<SingerDetailState>() {
            @Override
            public void accept(SingerDetailState singerDetailState) throws Exception {
                onDetailLoaded(singerDetailState);
            }
        }, new ApiConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onDetailFailed(throwable);
            }
        });
        addDisposable(detailDisposable);
    }

    /**
     * hasCollected is the current state: true sends cancelCollect, false sends addCollect, with
     * the same first argument 3 in both cases.
     */
    public void collectSinger(String singerId, final boolean hasCollected) {
        if (TextUtils.isEmpty(singerId) || view == null) {
            return;
        }
        // Drops any pending toggle, so only the newest request updates the button.
        disposeCollect();
        view.onCollectSubmitting(true);
        Observable<ApiResponse<MusicCollectActionApiBean>> observable = hasCollected
            ? model.cancelCollect(3, singerId)
            : model.addCollect(3, singerId);
        collectDisposable = observable.subscribe(new ApiConsumer<ApiResponse<MusicCollectActionApiBean>>() {
            @Override
            public void accept(ApiResponse<MusicCollectActionApiBean> response) throws Exception {
                onCollectResult(hasCollected, response);
            }
        }, new ApiConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onCollectError(throwable);
            }
        });
        addDisposable(collectDisposable);
    }

    @Override
    public void detach() {
        disposeDetail();
        disposeCollect();
        super.detach();
    }

    @Override
    public void onStart() {
    }

    /**
     * The three error mappers differ only in the fallback text, which is used when the throwable
     * has no message of its own.
     */
    private <T> ApiResponse<T> detailOnError(Throwable throwable) throws Exception {
        return errorResult(throwable, ToastUtils3.getString3(R.string.music_toast_singer_detail_failed));
    }

    private <T> ApiResponse<T> hotOnError(Throwable throwable) throws Exception {
        return errorResult(throwable, ToastUtils3.getString3(R.string.music_toast_singer_hot_failed));
    }

    private <T> ApiResponse<T> albumsOnError(Throwable throwable) throws Exception {
        return errorResult(throwable, ToastUtils3.getString3(R.string.music_toast_singer_albums_failed));
    }

    /**
     * Missing parts arrive as a null detail, empty lists or a total of 0, so the page still
     * renders. A toast appears only when some failed response carried a message.
     */
    private void onDetailLoaded(SingerDetailState state) throws Exception {
        if (view == null) {
            return;
        }
        view.showLoading(false);
        view.onSingerLoaded(
            SingerDetailState.getDetail(state),
            SingerDetailState.getSongs(state),
            SingerDetailState.getAlbums(state),
            SingerDetailState.getTotal(state)
        );
        if (!TextUtils.isEmpty(SingerDetailState.getError(state))) {
            view.showToast(SingerDetailState.getError(state));
        }
    }

    /**
     * Runs only when an error gets past the per-request fallbacks, for example one thrown while
     * building a fallback or in combineResults.
     */
    private void onDetailFailed(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showLoading(false);
        view.showToast(resolveMessage(
            throwable,
            ToastUtils3.getString3(R.string.music_toast_singer_detail_failed)
        ));
    }

    /**
     * On failure it shows the server message, or the generic text if there is none, and leaves the
     * collect state alone. On success it flips the state: with hasCollected true, onCollectStatus
     * receives false plus the count text, and the undo toast is shown.
     */
    private void onCollectResult(boolean hasCollected, ApiResponse<MusicCollectActionApiBean> response) throws Exception {
        if (view == null) {
            return;
        }
        view.onCollectSubmitting(false);
        if (response == null || !response.isSuccessful()) {
            view.showToast(response == null
                ? ToastUtils3.getString3(R.string.music_toast_operation_failed)
                : firstNonEmpty(response.getMessage(), ToastUtils3.getString3(R.string.music_toast_operation_failed)));
            return;
        }
        MusicCollectActionApiBean result = response.getData();
        // When there is no data, an empty count text is passed instead of null.
        String collectCount = result == null ? "" : result.getCollectCountText();
        boolean nextState = !hasCollected;
        view.onCollectStatus(nextState, collectCount);
        view.showToast(ToastUtils3.getString3(hasCollected
            ? R.string.music_toast_collect_undo
            : R.string.music_toast_collect_added));
    }

    /**
     * Used for transport errors; the network-failed text is the fallback when the throwable has no
     * message.
     */
    private void onCollectError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.onCollectSubmitting(false);
        view.showToast(resolveMessage(throwable, ToastUtils3.getString3(R.string.music_toast_network_failed)));
    }

    /**
     * Builds a response with code -1, the resolved message and no data, so combineResults never
     * takes data from it.
     */
    public final <T> ApiResponse<T> errorResult(Throwable throwable, String fallback) {
        ApiResponse<T> response = new ApiResponse<T>();
        response.setCode(-1);
        response.setMessage(resolveMessage(throwable, fallback));
        return response;
    }

    /**
     * Prefers the throwable's own message. A null throwable or an empty message yields the
     * fallback.
     */
    public final String resolveMessage(Throwable throwable, String fallback) {
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return fallback;
    }

    /**
     * Each part is kept only if its response succeeded and has data. Otherwise it becomes a null
     * detail, an empty list or a total of 0. Example: detail ok, songs failed with "timeout",
     * albums ok gives the detail, no songs, the albums with their total, and error "timeout".
     * Errors are checked in the order detail, songs, albums, and only the first non-empty one is
     * kept.
     */
    public final SingerDetailState combineResults(
        ApiResponse<MusicSingerDetailApiBean> detailResponse,
        ApiResponse<MusicSingerSongsApiBean> hotResponse,
        ApiResponse<MusicSingerAlbumsApiBean> albumsResponse
    ) {
        MusicSingerDetailApiBean detail = isSuccess(detailResponse)
            && detailResponse.getData() != null ? detailResponse.getData() : null;
        List<MusicAlbumDetailApiBean.SongItem> songs = Collections.emptyList();
        if (isSuccess(hotResponse) && hotResponse.getData() != null) {
            songs = hotResponse.getData().getSongs();
        }
        List<MusicSingerAlbumsApiBean.AlbumItem> albums = Collections.emptyList();
        int total = 0;
        if (isSuccess(albumsResponse) && albumsResponse.getData() != null) {
            albums = albumsResponse.getData().getAlbums();
            total = albumsResponse.getData().resolveTotal();
        }
        String error = firstNonEmpty(errorOf(detailResponse), errorOf(hotResponse), errorOf(albumsResponse));
        return new SingerDetailState(detail, songs, albums, total, error);
    }

    public final boolean isSuccess(ApiResponse<?> response) {
        return response != null && response.isSuccessful();
    }

    /**
     * Returns "" for a null response, a successful one, or one without a message, so firstNonEmpty
     * skips it.
     */
    public final String errorOf(ApiResponse<?> response) {
        if (response == null || response.isSuccessful() || TextUtils.isEmpty(response.getMessage())) {
            return "";
        }
        return response.getMessage();
    }

    /**
     * Returns the first argument that is neither null nor empty. For example, ("", null, "Busy",
     * "x") gives "Busy". A null array, or all empty arguments, gives "".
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

    /**
     * Does nothing if no load was started or it is already disposed.
     */
    public final void disposeDetail() {
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
    }

    /**
     * Same guard as disposeDetail, applied to the collect request.
     */
    public final void disposeCollect() {
        if (collectDisposable != null && !collectDisposable.isDisposed()) {
            collectDisposable.dispose();
        }
    }

    /**
     * Immutable result of one zipped load, read through the static getters. The lists are stored
     * as given, without copying.
     */
    public static final class SingerDetailState {
        public final MusicSingerDetailApiBean detail;
        public final List<MusicAlbumDetailApiBean.SongItem> songs;
        public final List<MusicSingerAlbumsApiBean.AlbumItem> albums;
        public final int total;
        public final String error;

        public SingerDetailState(
            MusicSingerDetailApiBean detail,
            List<MusicAlbumDetailApiBean.SongItem> songs,
            List<MusicSingerAlbumsApiBean.AlbumItem> albums,
            int total,
            String error
        ) {
            this.detail = detail;
            this.songs = songs;
            this.albums = albums;
            this.total = total;
            this.error = error;
        }

        public static MusicSingerDetailApiBean getDetail(SingerDetailState state) {
            return state.detail;
        }

        public static List<MusicAlbumDetailApiBean.SongItem> getSongs(SingerDetailState state) {
            return state.songs;
        }

        public static List<MusicSingerAlbumsApiBean.AlbumItem> getAlbums(SingerDetailState state) {
            return state.albums;
        }

        public static int getTotal(SingerDetailState state) {
            return state.total;
        }

        public static String getError(SingerDetailState state) {
            return state.error;
        }
    }
}
