/*
 * Drives the request screen. submitRequest shows the blocking loader and posts the request; on
 * success it hides the loader, shows a toast and closes the page. loadPieceTypes fetches the types
 * and either hands a non-empty list to the view or switches the view to its error state. Each
 * subscription is passed to addSubscription.
 */
package com.zenlavex.client.activity.requestpiece;

import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.PieceTypeBean;
import com.sylaza.caa65eb4ac.javabean.RepostPieceBean;
import com.sylaza.caa65eb4ac.network.BaseException;

import app.api.ErrorConsumer;

public class RequestPiecePresenter extends RequestPieceContract$Presenter<RequestPieceModel> {

    public String tag = "RequestPiecePresenter";

    public void submitRequest(String videoName, String type, String typeId) {
        view.showLoading();
        addSubscription(model.postRequest(videoName, type, typeId)
                .subscribe(this::onRequestSuccess, new ErrorConsumer<RuntimeException>(this::onRequestError)));
    }

    public void loadPieceTypes() {
        addSubscription(model.fetchPieceTypes()
                .subscribe(this::onPieceTypesLoaded, new ErrorConsumer<RuntimeException>(this::onPieceTypesError)));
    }

    private void onRequestSuccess(RepostPieceBean repostPieceBean) throws Exception {
        view.hideLoading();
        view.showToast("成功");
        view.closePage();
    }

    private void onRequestError(Throwable throwable) throws Exception {
        view.hideLoading();
        // Only a BaseException gives a toast to the user; any other failure just hides the loader
        // and is logged.
        if (throwable instanceof BaseException) {
            view.showToast(((BaseException) throwable).getErrorMsg());
        }
        LogUtils.e(tag, "getScreenResult Error : " + throwable.getMessage());
    }

    private void onPieceTypesLoaded(PieceTypeBean pieceTypeBean) throws Exception {
        // An empty list is dropped without calling the view, so the spinner gets no adapter and
        // submit cannot be enabled.
        if (!pieceTypeBean.getList().isEmpty()) {
            view.showPieceTypes(pieceTypeBean);
        }
    }

    private void onPieceTypesError(Throwable throwable) throws Exception {
        view.showError();
    }

    @Override
    public void onDestroy() {
    }
}
