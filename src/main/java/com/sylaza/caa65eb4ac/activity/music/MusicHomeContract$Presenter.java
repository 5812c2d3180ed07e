/*
 * Abstract presenter base that pairs a music home model with a MusicSingerView.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

public abstract class MusicHomeContract$Presenter<M extends MusicHomeContract$Model> extends BasePresenter<M, MusicSingerView> {

}
