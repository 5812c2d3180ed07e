/*
 * Requests one page of a category's videos from the model and reports back to the view,
 * registering each subscription with addDisposable. On success it shows the list and then ends the
 * refresh indicator for page 1, or the load-more indicator for any other page. On error it logs
 * and ends the same indicator, and marks a failed refresh as unsuccessful.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import app.media.LogUtils;

import java.util.List;

import app.api.ErrorConsumer;

/**
 * Name：DiscoveryMorePresenter
 */
public class DiscoveryMorePresenter extends DiscoveryMoreContract$Presenter<DiscoveryMoreModel> {

    public void loadVideos(int page, int categoryId, int pageSize) {
        // Shown before a first-page request only. The handlers below end the indicator according
        // to the page number.
        if (page == 1) {
            view.startRefresh();
        }
        addDisposable(model.fetchVideos(page, categoryId, pageSize)
         .subscribe(videoList -> handleSuccess(page, videoList), new ErrorConsumer<RuntimeException>(throwable -> handleError(page, throwable))));
    }

    @Override
    public void onDestroy() {

    }

    private void handleSuccess(int currentPageNo, List videoList) throws Exception {
        LogUtils.info("VideoListPresenter","getScreenResult Success ");
        // The list is handed to the view before the indicator is closed.
        view.showVideos(videoList);
        if (currentPageNo == 1) {
            view.finishRefresh(true);
        } else {
            view.finishLoadMore();
        }
    }

    private void handleError(int currentPageNo, Throwable throwable) throws Exception {
        LogUtils.error("VideoListPresenter","getScreenResult Error : " + throwable.getMessage());
        if (currentPageNo == 1) {
            view.finishRefresh(false);
        } else {
            view.finishLoadMore();
        }
    }
}
