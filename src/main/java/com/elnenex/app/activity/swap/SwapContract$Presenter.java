/*
 * Presenter base for swap screens, generic in model and bound to SwapView.
 */
package com.elnenex.app.activity.swap;

import com.example.app.framework.BasePresenter;

import swapui.SwapView;

public abstract class SwapContract$Presenter<M extends com.elnenex.app.activity.swap.SwapContract$Model> extends BasePresenter<M, SwapView> {}
