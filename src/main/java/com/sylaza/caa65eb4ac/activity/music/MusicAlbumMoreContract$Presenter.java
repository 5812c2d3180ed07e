/*
 * Abstract presenter base that parameterizes BasePresenter with a MusicAlbumMoreContract$Model and
 * MusicAlbumMoreView.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import contract.MusicAlbumMoreView;

public abstract class MusicAlbumMoreContract$Presenter<
        M extends MusicAlbumMoreContract$Model>
        extends BasePresenter<M, MusicAlbumMoreView> {
}
