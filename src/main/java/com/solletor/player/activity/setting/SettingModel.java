package com.solletor.player.activity.setting;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import fh.n_2;

public class SettingModel implements SettingContract$Model {


    @Override
    public n_2<VersionInfoBean.InfoBean> getVersionInfo() {

        // Requests version info with argument 1, and VersionInfoBean::getAndroid selects the
        // Android entry that callers receive.
        return RetrofitHelper.getInstance().getVersionInfo(1)
                .c(RxSchedulers.requestTransformer())
                .D(VersionInfoBean::getAndroid)
                .c(RxSchedulers.resultTransformer());
    }
}
