package com.solletor.player.activity.setting;

import mvp.BaseView;

import com.example.app.framework.BasePresenter;

/**
 * Has no members of its own; the model type argument passed on is always SettingContract$Model.
 */
public abstract class SettingContract$Presenter<M extends SettingContract$Model>
        extends BasePresenter<SettingContract$Model, BaseView> {

}
