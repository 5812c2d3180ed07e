/*
 * Presenter base for the splash screen, tied to the splash model contract and a RefreshCallback
 * view.
 */
package com.elnenex.app.activity.splash;

import com.example.app.framework.BasePresenter;

import app.callback.RefreshCallback;

public abstract class SplashContract$Presenter<M extends com.elnenex.app.activity.splash.SplashContract$Model> extends BasePresenter<com.elnenex.app.activity.splash.SplashContract$Model, RefreshCallback> {}
