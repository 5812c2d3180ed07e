/*
 * Fetches version information through RetrofitHelper and keeps only the Android entry.
 */
package com.solletor.player.activity.setting;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class SettingModel implements SettingContract$Model {


    @Override
    public Observable<VersionInfoBean.InfoBean> getVersionInfo() {

        // Requests with argument 1, applies the request transformer, extracts the Android part,
        // then applies the result transformer to that part.
        return RetrofitHelper.getInstance().getVersionInfo(1)
                .compose(RxSchedulers.requestTransformer())
                .map(VersionInfoBean::getAndroid)
                .compose(RxSchedulers.resultTransformer());
    }
}
