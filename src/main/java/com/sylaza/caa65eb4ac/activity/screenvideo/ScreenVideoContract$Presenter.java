/*
 * Presenter base that ties the screen's model contract to ScreenVideoView through BasePresenter;
 * it adds no methods of its own.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import com.example.app.framework.BasePresenter;

import mvp.ScreenVideoView;

public abstract class ScreenVideoContract$Presenter<M extends ScreenVideoContract$Model>
    extends BasePresenter<ScreenVideoContract$Model, ScreenVideoView> {
}
