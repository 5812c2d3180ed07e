package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import music.MusicAlbumDetailView;

/**
 * Presenter base that ties an album detail model to a MusicAlbumDetailView.
 */
public abstract class MusicAlbumDetailContract$Presenter<M extends MusicAlbumDetailContract$Model> extends BasePresenter<M, MusicAlbumDetailView> {
}
