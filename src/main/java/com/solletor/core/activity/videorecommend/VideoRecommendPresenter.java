/*
 * Drives the recommendation screen: each load method subscribes to one model request, registers it
 * with addSubscription, and sends success to a handler that updates the view and failure to an
 * ErrorConsumer wrapping a logging handler. The three loads are independent of one another, and
 * only the module result switches the view between its empty and content states.
 */
package com.solletor.core.activity.videorecommend;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.HomeAdResult;
import com.sylaza.caa65eb4ac.javabean.HomePageNoticeBean;
import com.sylaza.caa65eb4ac.javabean.HomepageVideoBean;
import com.sylaza.caa65eb4ac.javabean.NoticeListBean;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;
import com.sylaza.caa65eb4ac.network.ListResult;

import java.util.List;

import ui.RecommendView;

public class VideoRecommendPresenter extends VideoRecommendContract$Presenter<VideoRecommendModel> {

    @Override
    public void onReady() {

    }

    public void loadHomeAd() {
        // A failed ad request is only logged, and the view is not told about it.
        addSubscription(model.fetchHomeAd().subscribe(this::onHomeAdLoaded, new ErrorConsumer<RuntimeException>(VideoRecommendPresenter::onHomeAdError)));
    }

    private void onHomeAdLoaded(HomeAdResult homeAdResult) {
        view.showHomeAd(homeAdResult);
    }

    public static void onHomeAdError(Throwable throwable) {
        LogUtils.info("VideoRecommendPresenter", "getHomePopAd error :" + throwable.getMessage());
    }

    public void loadModules() {
        // Mapping with getList unwraps the ListResult, so onModulesLoaded receives the plain list.
        addSubscription(model.fetchRecommendModules()
                .map(ListResult::getList)
                .subscribe(this::onModulesLoaded,
                        new ErrorConsumer<RuntimeException>(this::onModulesError)));
    }

    private void onModulesLoaded(List<RecommendModuleBean> list) {
        // An empty list shows the empty state rather than rendering zero modules.
        if (list.isEmpty()) {
            view.showEmpty();
        } else {
            ((RecommendView) view).showModules(list);
            view.showContent();
        }
    }

    private void onModulesError(Throwable throwable) {
        // A failed module load falls back to the same empty state as an empty list.
        view.showEmpty();
        LogUtils.info("VideoRecommendPresenter", "getNotice error :" + throwable.getMessage());
    }

    public void loadNotice() {
        addSubscription(model.fetchNotice().subscribe(this::onNoticeLoaded,
                new ErrorConsumer<RuntimeException>(VideoRecommendPresenter::onNoticeError)));
    }

    /**
     * 公告
     */
    public final void onNoticeLoaded(NoticeListBean item) {
        List<HomePageNoticeBean> list = item.getNoticeList();
        ((RecommendView) view).showNotices(list);
    }

    public static void onNoticeError(Throwable throwable) {
        LogUtils.info("VideoRecommendPresenter", "getNotice error :" + throwable.getMessage());
    }

    @Override
    public VideoTitleBean toVideoTitle(HomepageVideoBean item) {
        VideoTitleBean videoTitleBean = super.toVideoTitle(item);
        // Every title built by this presenter gets column type 2, set after the parent has filled
        // in the other fields.
        videoTitleBean.setColumnType(2);
        return videoTitleBean;
    }


}
