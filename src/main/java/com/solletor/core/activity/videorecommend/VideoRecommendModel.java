/*
 * Wraps three RetrofitHelper requests (home ad, recommended modules and notice list) as
 * Observables for the presenter, and passes each through the same two RxSchedulers transformers,
 * ioThread then mainThread, so all three streams are scheduled the same way.
 */
package com.solletor.core.activity.videorecommend;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.HomeAdResult;
import com.sylaza.caa65eb4ac.javabean.NoticeListBean;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.sylaza.caa65eb4ac.network.ListResult;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class VideoRecommendModel extends VideoRecommendContract$Model {

    public Observable<HomeAdResult> fetchHomeAd() {
        // Scheduling is set only here, and the presenter adds none of its own, so any change to
        // these transformers applies to every caller.
        return RetrofitHelper.getInstance().getHomeAd()
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }

    public Observable<ListResult<RecommendModuleBean>> fetchRecommendModules() {
        return RetrofitHelper.getInstance().getRecommendModules()
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }

    public Observable<NoticeListBean> fetchNotice() {
        return RetrofitHelper.getInstance().getNoticeList()
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }

}
