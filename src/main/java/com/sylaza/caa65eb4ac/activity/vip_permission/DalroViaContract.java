/*
 * Declares the privilege screen's empty Model and a Presenter base that binds it to a plain
 * MvpView.
 */
package com.sylaza.caa65eb4ac.activity.vip_permission;

import com.example.app.framework.BasePresenter;

import mvp.MvpView;

/**
 * description：会员特权页 契约
 */
public interface DalroViaContract {

    interface Model {
    }

    abstract class Presenter<M extends Model> extends BasePresenter<M, MvpView> {
    }
}
