package com.solletor.core.activity.video;

import app.media.LogUtils;

/**
 * The video screen: its tabs, the hot words of the search box and today's update count.
 * Failures are only logged; the screen keeps what it shows.
 */
public class VideoPresenter extends VideoContractPresenter<VideoModel> {

    public void loadTabs() {
        addDisposable(model.fetchTopNav().subscribe(
                tabs -> view.showTabs(tabs),
                e -> LogUtils.info(tag, "getHomeTopNav error: " + e.getMessage())));
    }

    public void loadHotWords() {
        addDisposable(model.fetchHotSearchWords().subscribe(
                bean -> view.showHotWords(bean),
                e -> LogUtils.info(tag, "getHotSearchList error: " + e.getMessage())));
    }

    public void loadUpdateCount() {
        addDisposable(model.fetchUpdateCount().subscribe(
                bean -> view.showUpdateCount(bean),
                e -> LogUtils.info(tag, "getUpdateCount error: " + e.getMessage())));
    }
}
