/*
 * Fetches filter results and filter options through the shared Retrofit helper. Each call applies
 * the scheduler transform first and then the response transform before returning the Observable.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.ScreenNewBean;
import com.sylaza.caa65eb4ac.javabean.ScreenResultBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.Map;

public class ScreenVideoModel implements ScreenVideoContract$Model {

    @Override
    public Observable<ScreenResultBean> fetchVideos(Map<String, String> params) {

        // params are passed straight to the request without being checked or copied.
        return RetrofitHelper.getInstance().getScreenResult(params).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.transformResponse());
    }

    @Override
    public Observable<ScreenNewBean> fetchFilters(String channelType) {
        return RetrofitHelper.getInstance().getScreenNew(channelType).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.transformResponse());
    }

}
