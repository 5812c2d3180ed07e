/*
 * Presenter for the discovery lists. Each public method asks the model for one page of recommend
 * or DIY data and reports the result to the view held by BasePresenter. Refresh methods first show
 * an indicator, pass the list to view.onRefreshSuccess, and hide the loading view 300 ms later
 * through a main-looper Handler. Load methods pass pages to view.onMoreSuccess and only end the
 * load-more state. Every subscription goes through addDisposable, and onDestroy drops Handler
 * callbacks that are still waiting.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.os.Handler;
import android.os.Looper;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.RecommendDIYMainBean;

import functions.ApiConsumer;

public class BeanDiscoveryPresenter extends BeanDiscoveryContract$Presenter<BeanDiscoveryModel> {

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread whatever thread posts
     * it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message of this Handler, so no delayed
        // hide reaches a view that is being torn down.
        handler.removeCallbacksAndMessages(null);
    }

    private void hideLoadingAfterRefresh() {
        view.cancelLoadingView();
    }

    private void onRefreshSuccess(RecommendDIYMainBean recommendDIYMainBean) throws Exception {
        LogUtils.info("BeanDiscoveryPresenter", "getScreenResult Success ");
        view.onRefreshSuccess(recommendDIYMainBean.getVodList());
        view.onRefreshFinished(true);
        // The loading view is hidden 300 ms after the data is set, not at once; a callback still
        // pending when the view goes away is removed in onDestroy.
        handler.postDelayed(() -> {
            hideLoadingAfterRefresh();
        }, 300);
    }

    /**
     * On failure the loading view goes at once, with no 300 ms delay, right after the view is told
     * the refresh failed.
     */
    private void onRefreshError(Throwable error) throws Exception {
        LogUtils.error("BeanDiscoveryPresenter", "getScreenResult Error : " + error.getMessage());
        view.onRefreshFinished(false);
        view.cancelLoadingView();
    }

    private void hideLoadingAfterMore() {
        view.cancelLoadingView();
    }

    /**
     * Runs the same steps as onRefreshSuccess, including view.onRefreshSuccess and the 300 ms
     * delayed hide. refreshDiy uses it as its success path.
     */
    private void onMoreSuccess(RecommendDIYMainBean recommendDIYMainBean) throws Exception {
        LogUtils.info("BeanDiscoveryPresenter", "getScreenResult Success ");
        view.onRefreshSuccess(recommendDIYMainBean.getVodList());
        view.onRefreshFinished(true);
        handler.postDelayed(() -> {
            hideLoadingAfterMore();
        }, 300);
    }

    /**
     * Error path of refreshDiy; it matches onRefreshError step for step.
     */
    private void onMoreLoadError(Throwable error) throws Exception {
        LogUtils.error("BeanDiscoveryPresenter", "getScreenResult Error : " + error.getMessage());
        view.onRefreshFinished(false);
        view.cancelLoadingView();
    }

    /**
     * Fetches a further page of recommend data without showing any indicator and passes it to
     * view.onMoreSuccess. Both success and error end with onLoadMoreFinished, so the view's
     * load-more state ends either way.
     */
    public void loadRecommend(final String id, int pageIndex, int pageSize) {
        addDisposable(model.getDiscoveryRecommend(id, pageIndex, pageSize)
            .subscribe(new ApiConsumer<RecommendDIYMainBean>() {
                    @Override
                    public void accept(RecommendDIYMainBean result) {
                        LogUtils.info("BeanDiscoveryPresenter", "getScreenResult Success ");
                        view.onMoreSuccess(result.getVodList());
                        view.onLoadMoreFinished();
                    }
                },
                new ErrorConsumer<RuntimeException>(new ApiConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        LogUtils.error("BeanDiscoveryPresenter", "getScreenResult Error : " + error.getMessage());
                        view.onLoadMoreFinished();
                    }
                })));

    }

    /**
     * loadType 1 shows the pull-to-refresh indicator, and any other value, such as 0 or 2, shows
     * the full loading view. The callbacks then call onRefreshFinished and cancelLoadingView.
     */
    public void refreshRecommend(final String id, int pageIndex, int pageSize, int loadType) {
        if (loadType == 1)
            view.showRefreshing();
        else
            view.showLoadingView();
        addDisposable(model.getDiscoveryRecommend(id, pageIndex, pageSize)
                .subscribe(result -> {
                            onRefreshSuccess(result);
                        },
                        new ErrorConsumer<RuntimeException>(throwable -> {
                            onRefreshError(throwable);
                        })));
    }

    /**
     * Same flow as loadRecommend, but reads DIY videos through getDiscoveryVideos.
     */
    public void loadDiy(final String id, int pageIndex, int pageSize) {
        addDisposable(model.getDiscoveryVideos(id, pageIndex, pageSize)
                .subscribe(new ApiConsumer<RecommendDIYMainBean>() {
                    @Override
                    public void accept(RecommendDIYMainBean result) {
                        LogUtils.info("BeanDiscoveryPresenter", "getScreenResult Success ");
                        view.onMoreSuccess(result.getVodList());
                        view.onLoadMoreFinished();
                    }
                },
                new ErrorConsumer<RuntimeException>(new ApiConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        LogUtils.error("BeanDiscoveryPresenter", "getScreenResult Error : " + error.getMessage());
                        view.onLoadMoreFinished();
                    }
                })));

    }

    /**
     * Same indicator choice as refreshRecommend; results go through onMoreSuccess or
     * onMoreLoadError.
     */
    public void refreshDiy(final String id, int pageIndex, int pageSize, int loadType) {
        if (loadType == 1)
            view.showRefreshing();
        else
            view.showLoadingView();
        addDisposable(model.getDiscoveryVideos(id, pageIndex, pageSize)
                .subscribe(result -> {
                            onMoreSuccess(result);
                        },
                        new ErrorConsumer<RuntimeException>(throwable -> {
                            onMoreLoadError(throwable);
                        })));
    }
}
