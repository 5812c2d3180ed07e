package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import mvp.MvpView;

/**
 * Empty presenter. The screen's state is kept in MusicSearchViewModel.
 */
public class MusicSearchPresenter extends BasePresenter<Object, MvpView> {
    @Override
    public void start() {

    }
}
