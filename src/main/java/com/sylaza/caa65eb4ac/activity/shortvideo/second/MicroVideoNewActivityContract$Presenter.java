/*
 * Abstract presenter base that ties this screen's model contract and MicroVideoView to the
 * framework's BasePresenter.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import com.example.app.framework.BasePresenter;

import app.player.url.MicroVideoView;

public abstract class MicroVideoNewActivityContract$Presenter<M extends MicroVideoNewActivityContract$Model> extends
        BasePresenter<MicroVideoNewActivityContract$Model, MicroVideoView> {
}
