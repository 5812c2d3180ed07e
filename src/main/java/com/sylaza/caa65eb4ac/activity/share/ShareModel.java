package com.sylaza.caa65eb4ac.activity.share;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

/**
 * Supplies the share screen's two remote calls. Each is taken from the RetrofitHelper singleton
 * and passed through RxSchedulers' ioTransformer and then its resultTransformer before it is
 * returned to the caller.
 */
public class ShareModel implements ShareContract$Model {
    @Override
    public Observable<ShareInfoBean> getShareInfo(String token, String sessionId) {
        // The token and session id are passed through unchanged, as supplied by the presenter.
        return RetrofitHelper.getInstance()
                .getShareInfo(token, sessionId)
                .compose(RxSchedulers.ioTransformer())
                .compose(RxSchedulers.resultTransformer());
    }

    @Override
    public Observable<ConfigInfoBean> getConfigInfo(String temail, String mobile, String version) {
        return RetrofitHelper.getInstance()
                .getConfigInfo(temail, mobile, version)
                .compose(RxSchedulers.ioTransformer())
                .compose(RxSchedulers.resultTransformer());
    }
}
