/*
 * Builds the screen's two network calls, submitting a request and fetching the type list, both
 * through RetrofitHelper's shared instance.
 */
package com.zenlavex.client.activity.requestpiece;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.PieceTypeBean;
import com.sylaza.caa65eb4ac.javabean.RepostPieceBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class RequestPieceModel implements RequestPieceContract$Model {
    public Observable<RepostPieceBean> postRequest(String name, String type, String typeId) {
        // Each call composes applySchedulers before handleResult and returns the composed
        // Observable for the presenter to subscribe to.
        return RetrofitHelper.getInstance().repostPiece(name, type, typeId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult());
    }

    public Observable<PieceTypeBean> fetchPieceTypes() {
        return RetrofitHelper.getInstance().getPieceType()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult());
    }
}
