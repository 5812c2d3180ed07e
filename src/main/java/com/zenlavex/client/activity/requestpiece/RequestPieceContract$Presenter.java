/*
 * Abstract presenter base that ties any request model to RequestPieceView through BasePresenter.
 */
package com.zenlavex.client.activity.requestpiece;

import com.example.app.framework.BasePresenter;

import mvp.RequestPieceView;

public abstract class RequestPieceContract$Presenter<M extends RequestPieceContract$Model> extends BasePresenter<M, RequestPieceView> {
}
