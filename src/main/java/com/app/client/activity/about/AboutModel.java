/*
 * Fetches the about list through the shared RetrofitHelper instance and composes the RxSchedulers
 * io and mainThread transformers onto it.
 */
package com.app.client.activity.about;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.AboutBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;

public class AboutModel implements AboutContarct$Model {

    @Override
    public Observable<List<AboutBean>> getAboutList() {
        // Order matters: the io transformer is applied before mainThread.
        return RetrofitHelper.getInstance().getAboutList()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }
}
