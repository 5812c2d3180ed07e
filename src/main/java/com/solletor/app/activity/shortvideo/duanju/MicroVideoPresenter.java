package com.solletor.app.activity.shortvideo.duanju;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.LogUtils;
import app.media.RxSchedulers;

import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;

import contract.EpisodeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the short dramas of one channel page by page (App/Resource/Vod/microVodList) for the
 * vertical feed, and reloads the first page on pull-to-refresh.
 */
public class MicroVideoPresenter extends BasePresenter<Object, EpisodeContract> implements SwipeRefreshLayout.OnRefreshListener {

    public static final int PAGE_SIZE = 10;

    public String microType;
    public String shortId;
    /** The last page loaded. */
    public int page = 1;
    /** True while the page being loaded replaces the list. */
    public boolean refresh = true;
    public boolean loading = false;
    /** Set once a page comes back short, so no further page is asked for. */
    public boolean noMore = false;
    /** Every video loaded since the last first page: the feed's adapter takes the whole list. */
    public List<MicroVideo> videos = new ArrayList<>();

    /**
     * Loads the first page of the channel.
     *
     * @param refresh true to replace the shown list (and show the loading view), false to add
     */
    public void loadVideos(String microType, String shortId, boolean refresh) {
        this.microType = microType;
        this.shortId = shortId;
        noMore = false;
        if (view != null && refresh) {
            view.showLoadingView();
        }
        load(1, refresh);
    }

    /** Loads the page after the last one, unless a load runs or the list has ended. */
    public void loadMore() {
        if (loading || noMore) {
            return;
        }
        load(page + 1, false);
    }

    public boolean isRefresh() {
        return refresh;
    }

    /** The DramaSeenStore key of this channel. */
    public String getSeenKey() {
        return DramaSeenStore.buildKey(shortId, microType);
    }

    @Override
    public void onRefresh() {
        noMore = false;
        load(1, true);
    }

    private void load(int pageIndex, boolean replace) {
        loading = true;
        addDisposable(RetrofitHelper.getInstance().getMicroVideoList(microType, shortId, pageIndex, PAGE_SIZE)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(bean -> {
                    loading = false;
                    page = pageIndex;
                    refresh = replace;
                    if (bean.getMicroVideoList() == null || bean.getMicroVideoList().size() < PAGE_SIZE) {
                        noMore = true;
                    }
                    if (replace) {
                        videos.clear();
                    }
                    if (bean.getMicroVideoList() != null) {
                        videos.addAll(bean.getMicroVideoList());
                    }
                    if (view != null) {
                        view.finishRefresh();
                        view.hideLoadingView();
                        view.onVideoListLoaded(new ArrayList<>(videos), bean);
                    }
                }, e -> {
                    loading = false;
                    LogUtils.error(tag, "microVodList error: " + e.getMessage());
                    if (view != null) {
                        view.finishRefresh();
                        // Only a failed first page replaces the feed with the error view.
                        if (replace) {
                            view.showNetworkError();
                        }
                    }
                }));
    }
}
