/*
 * Presenter for the favorite song selection screen; its start does nothing.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import mvp.MvpView;

public class MusicFavoriteSongSelectPresenter extends BasePresenter<Object, MvpView> {

    @Override
    public void start() {

    }
}
