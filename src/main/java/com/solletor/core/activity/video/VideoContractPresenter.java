/*
 * Abstract presenter base for the video screen, typed to VideoContractModel and BaseView.
 */
package com.solletor.core.activity.video;

import com.example.app.framework.BasePresenter;

import mvp.BaseView;

public abstract class VideoContractPresenter<M extends VideoContractModel> extends BasePresenter<VideoContractModel, BaseView> {
}
