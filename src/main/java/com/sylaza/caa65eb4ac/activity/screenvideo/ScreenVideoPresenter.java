package com.sylaza.caa65eb4ac.activity.screenvideo;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.ScreenResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Name：ScreenVideoPresenter
 * Description：筛选页面: the filter rows of a column and the pages of its filtered videos.
 */
public class ScreenVideoPresenter extends ScreenVideoContract$Presenter<ScreenVideoModel> {

    /**
     * The filter rows of one column. A failure shows the page's error view, from which the user
     * can retry.
     */
    public void requestFilters(String tid) {
        addDisposable(model.fetchFilters(tid)
                .subscribe(filters -> view.setFilters(filters), new ErrorConsumer<RuntimeException>(throwable -> {
                    LogUtils.error("ScreenVideoPresenter", "requestFilters Error : " + throwable.getMessage());
                    view.showError();
                })));
    }

    /**
     * The first page: it replaces the grid and ends the refresh.
     */
    public void requestVideos(Map<String, Object> params) {
        addDisposable(model.fetchVideos(toFields(params))
                .subscribe(result -> {
                    List videos = result.getList();
                    view.setVideos(videos);
                    view.finishRefresh(true);
                    if (videos == null || videos.isEmpty()) {
                        view.showNoMoreData();
                    }
                }, new ErrorConsumer<RuntimeException>(throwable -> {
                    LogUtils.error("ScreenVideoPresenter", "requestVideos Error : " + throwable.getMessage());
                    view.finishRefresh(false);
                })));
    }

    /**
     * A later page: it is appended (the page itself ends the footer on a short page) and ends the
     * load-more.
     */
    public void requestMoreVideos(Map<String, Object> params) {
        addDisposable(model.fetchVideos(toFields(params))
                .subscribe(result -> {
                    view.finishLoadMore();
                    view.appendVideos(result.getList());
                }, new ErrorConsumer<RuntimeException>(throwable -> {
                    LogUtils.error("ScreenVideoPresenter", "requestMoreVideos Error : " + throwable.getMessage());
                    view.finishLoadMore();
                })));
    }

    /** The form fields as strings, the way the request sends them. */
    private static Map<String, String> toFields(Map<String, Object> params) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                fields.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return fields;
    }

    @Override
    public void onDestroy() {

    }
}
