/*
 * Abstract local-player presenter that ties the model contract and BaseView into BasePresenter.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import mvp.BaseView;

import com.example.app.framework.BasePresenter;

public abstract class LocalPlayerContract$Presenter<M extends LocalPlayerContract$Model> extends BasePresenter<LocalPlayerContract$Model, BaseView> {
}
