package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import contract.SingerDetailView;

/**
 * Singer detail contract: the model marker and the presenter base tied to a SingerDetailView.
 */
public interface MusicSingerDetailContract {

    interface Model {
    }

    abstract class Presenter<M extends Model> extends BasePresenter<M, SingerDetailView> {
    }
}
