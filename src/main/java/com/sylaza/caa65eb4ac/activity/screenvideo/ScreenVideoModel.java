package com.sylaza.caa65eb4ac.activity.screenvideo;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.ScreenNewBean;
import com.sylaza.caa65eb4ac.javabean.ScreenResultBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import fh.n_2;

import java.util.Map;

/**
 * Data source for the filter screen. Both calls go through the shared Retrofit client.
 */
public class ScreenVideoModel implements ScreenVideoContract.Model {

    @Override
    public n_2<ScreenResultBean> fetchVideos(Map<String, String> params) {

        // The scheduler transformer comes first, then the response transformer turns the raw reply
        // into the bean type.
        return RetrofitHelper.getInstance().getScreenResult(params).c(RxSchedulers.applySchedulers()).c(RxSchedulers.transformResponse());
    }

    @Override
    public n_2<ScreenNewBean> fetchFilters(String channelType) {
        return RetrofitHelper.getInstance().getScreenNew(channelType).c(RxSchedulers.applySchedulers()).c(RxSchedulers.transformResponse());
    }

}
