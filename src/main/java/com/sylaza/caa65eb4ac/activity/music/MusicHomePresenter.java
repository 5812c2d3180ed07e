/*
 * Connects the music home view to MusicHomeModel: it subscribes to channel and page streams and
 * forwards results or errors to the view, skipping them when view is null. Each request's
 * Disposable is kept in a field and also passed to addDisposable. A new channel request or
 * first-page request cancels the earlier one, and page callbacks carry channel, page and append so
 * the view can drop stale replies.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.text.TextUtils;

import app.media.LogUtils;
import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;

import java.util.List;

public class MusicHomePresenter extends MusicHomeContract$Presenter<MusicHomeModel> {

    public io.reactivex.disposables.Disposable channelsDisposable;
    public io.reactivex.disposables.Disposable pageDisposable;
    public io.reactivex.disposables.Disposable moreDisposable;

    /**
     * Cancels a channel request still running so only the newest reply reaches showAlbums.
     */
    public void loadChannels() {
        disposeChannelRequest();
        channelsDisposable = model.loadChannels().subscribe(this::handleChannels, this::handleChannelError);
        addDisposable(channelsDisposable);
    }

    /**
     * A non-append load cancels both the pending first-page and load-more requests, since it
     * replaces their content; an appending load cancels nothing and just takes over
     * moreDisposable. append is passed to the view as its loadMore flag.
     */
    public void loadPage(String channelId, int page, boolean append, boolean includeBanner) {
        if (!append) {
            disposePageRequest();
        }
        io.reactivex.disposables.Disposable disposable = model.loadPage(channelId, page, includeBanner)
                .subscribe(data -> handlePageLoaded(channelId, page, append, data),
                        throwable -> handlePageError(channelId, page, append, throwable));
        if (!append) {
            pageDisposable = disposable;
        } else {
            moreDisposable = disposable;
        }
        addDisposable(disposable);
    }

    @Override
    public void onStart() {
    }

    /**
     * Cancels outstanding requests before the base teardown.
     */
    @Override
    public void onDestroy() {
        disposeChannelRequest();
        disposePageRequest();
        super.onDestroy();
    }

    public final void disposeChannelRequest() {
        if (channelsDisposable != null && !channelsDisposable.isDisposed()) {
            channelsDisposable.dispose();
        }
    }

    public final void disposePageRequest() {
        if (pageDisposable != null && !pageDisposable.isDisposed()) {
            pageDisposable.dispose();
        }
        if (moreDisposable != null && !moreDisposable.isDisposed()) {
            moreDisposable.dispose();
        }
    }

    private void handleChannels(List<MusicHomeData.MusicLink> channels) throws Exception {
        if (view != null) {
            view.showAlbums(channels);
        }
    }

    private void handleChannelError(Throwable throwable) throws Exception {
        LogUtils.error("MusicHomePresenter", "loadChannelList error = " + throwable.getMessage());
        if (view != null) {
            view.showMessage(errorMessage(throwable, ToastUtils3.getString3(R.string.music_toast_home_channel_failed)));
        }
    }

    private void handlePageLoaded(String channelId, int page, boolean append, MusicHomeData data) throws Exception {
        if (view != null) {
            view.showSongList(channelId, page, data, append);
        }
    }

    private void handlePageError(String channelId, int page, boolean append, Throwable throwable) throws Exception {
        LogUtils.error("MusicHomePresenter", "loadPageData error = " + throwable.getMessage());
        if (view != null) {
            view.updateCollectState(channelId, page, errorMessage(throwable, ToastUtils3.getString3(R.string.music_toast_home_page_failed)), append);
        }
    }

    /**
     * Uses the throwable's message when non-empty, otherwise fallbackMessage; a null throwable
     * also gives the fallback.
     */
    public final String errorMessage(Throwable throwable, String fallbackMessage) {
        return throwable != null && !TextUtils.isEmpty(throwable.getMessage())
                ? throwable.getMessage() : fallbackMessage;
    }

}
