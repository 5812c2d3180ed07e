/*
 * Drives the play-list screen. loadMorePlay shows loading, requests a page from the model and
 * sends the result or the error to a callback. Each callback stops the pull indicator: page 1
 * counts as a refresh and any other page as a load-more. The subscription is registered with the
 * base presenter's addDisposable.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;

public class DiscoveryMorePlayPresenter extends DiscoveryMorePlayContract$Presenter<DiscoveryMorePlayModel> {

    public void loadMorePlay(int page, int pageSize, int type) {
        view.showLoading();
        addDisposable(model.fetchPlayVideos(page, pageSize, type)
                .subscribe(result -> onPlayListLoaded(page, result), new ErrorConsumer<RuntimeException>(error -> onPlayListError(page, error))));
    }

    private void onPlayListLoaded(int page, DiscoverRankingVideoBean result) throws Exception {
        LogUtils.info("VideoListPresenter", "getScreenResult Success ");
        // The whole bean goes to the view, unlike the category presenter, which passes only its
        // list.
        view.showRankingVideo(result);
        if (page == 1) {
            view.finishRefresh(true);
        } else {
            view.finishLoadMore();
        }
    }

    private void onPlayListError(int page, Throwable error) throws Exception {
        LogUtils.error("VideoListPresenter", "getScreenResult Error : " + error.getMessage());
        // On error no data is shown. A failed first page reports refresh as unsuccessful, and a
        // failed later page just ends load-more without changing any page counter.
        if (page == 1) {
            view.finishRefresh(false);
        } else {
            view.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {

    }
}
