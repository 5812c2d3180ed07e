package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import contract.AlbumDetailView;

/**
 * Presenter base that ties an album detail model to an AlbumDetailView.
 */
public abstract class MusicAlbumDetailContract$Presenter<M extends MusicAlbumDetailContract$Model> extends BasePresenter<M, AlbumDetailView> {
}
