/*
 * Presenter over an Object model and MvpView whose onDestroy releases nothing.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.example.app.framework.BasePresenter;

import mvp.MvpView;

public class MusicPlayerPresenter extends BasePresenter<Object, MvpView> {
    @Override
    public void onDestroy() {
    }
}
