package com.video.app.activity.shortvideo.commentary;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.LogUtils;

import com.solletor.app.activity.shortvideo.duanju.DramaSeenStore;

/**
 * Loads the commentary clips of one channel page by page (App/Resource/Vod/microVodList) for the
 * vertical feed, and reloads the first page on pull-to-refresh.
 */
public class VideoCommentaryPresenter extends VideoCommentaryContract$Presenter<VideoCommentaryModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    public static final int PAGE_SIZE = 10;

    public String microType;
    public String commentaryId;
    /** The last page loaded. */
    public int page = 1;
    /** True while a first page is on its way; the feed then replaces its list instead of adding. */
    public boolean loading = false;
    /** A page (first or next) is on its way. */
    public boolean requesting = false;
    /** Set once a page comes back short, so no further page is asked for. */
    public boolean noMore = false;
    /** Counts the loads started; only the answer to the newest one is used. */
    private int generation = 0;

    public void loadVideos(String microType, String commentaryId, boolean showLoading) {
        this.microType = microType;
        this.commentaryId = commentaryId;
        if (view != null && showLoading) {
            view.showLoadingView();
        }
        onRefresh();
    }

    /** Loads the page after the last one, unless a load runs or the list has ended. */
    public void loadMore() {
        if (requesting || noMore) {
            return;
        }
        load(page + 1, false);
    }

    public boolean isLoading() {
        return loading;
    }

    /** The DramaSeenStore key of this channel. */
    public String getChannelName() {
        return DramaSeenStore.buildKey(commentaryId, microType);
    }

    @Override
    public void onRefresh() {
        noMore = false;
        load(1, true);
    }

    private void load(int pageIndex, boolean first) {
        final int gen = ++generation;
        requesting = true;
        loading = first;
        addDisposable(model.getMicroVideos(commentaryId, microType, pageIndex, PAGE_SIZE)
                .subscribe(bean -> {
                    if (gen != generation) {
                        return;
                    }
                    requesting = false;
                    page = pageIndex;
                    if (bean.getMicroVideoList() == null || bean.getMicroVideoList().size() < PAGE_SIZE) {
                        noMore = true;
                    }
                    if (view != null) {
                        view.stopRefresh();
                        view.hideLoadingView();
                        view.showVideos(bean.getMicroVideoList(), bean);
                    }
                    loading = false;
                }, e -> {
                    if (gen != generation) {
                        return;
                    }
                    requesting = false;
                    loading = false;
                    LogUtils.error(tag, "microVodList error: " + e.getMessage());
                    if (view != null) {
                        view.stopRefresh();
                        view.hideLoadingView();
                        // Only a failed first page replaces the feed with the error view.
                        if (first) {
                            view.showError();
                        }
                    }
                }));
    }
}
