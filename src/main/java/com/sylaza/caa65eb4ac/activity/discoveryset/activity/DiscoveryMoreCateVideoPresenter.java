package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;

public class DiscoveryMoreCateVideoPresenter extends DiscoveryMoreCateVideoContract$Presenter<DiscoveryMoreCateVideoModel> {

    /**
     * Page 1 means refresh; any other page means load-more. The view is told to stop the matching
     * indicator on both success and error.
     */
    // Called as loadCateVideos(page, pid, pageSize): the names below are swapped, and so are the
    // model's and RetrofitHelper.getDiscoverVideos', so pid reaches cateId end to end.
    public void loadCateVideos(int page,int pageSize,int categoryId) {
        view.showLoading();
        // The subscription is registered with addDisposable, so it stays tied to the presenter's
        // disposables.
        addDisposable(model.loadVideoList(page,pageSize,categoryId).subscribe(result -> onVideoListLoaded(page, result),
                new ErrorConsumer<RuntimeException>(error -> onVideoListError(page, error))));
    }

    private void onVideoListLoaded(int page, DiscoverRankingVideoBean result) throws Exception {
        LogUtils.info("VideoListPresenter", "getScreenResult Success ");
        view.showVideos(result.getList());
        // On page 1 the refresh spinner is closed and marked successful; later pages only close
        // the load-more footer.
        if (page == 1) {
            view.finishRefresh(true);
        } else {
            view.finishLoadMore();
        }
    }

    private void onVideoListError(int page, Throwable error) throws Exception {
        LogUtils.error("VideoListPresenter", "getScreenResult Error : " + error.getMessage());
        // A failed first page closes the refresh as unsuccessful; a failed later page only closes
        // the footer.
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
