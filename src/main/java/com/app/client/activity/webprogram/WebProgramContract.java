/*
 * Declares an empty Model marker and an abstract presenter base that binds such a Model to the
 * plain MvpView.
 */
package com.app.client.activity.webprogram;

import com.example.app.framework.BasePresenter;

import mvp.MvpView;

/**
 * description：WebProgram 契约：模型层与表现层
 */
public interface WebProgramContract {

    interface Model {
    }

    abstract class Persenter<M extends Model> extends BasePresenter<M, MvpView> {
    }
}
