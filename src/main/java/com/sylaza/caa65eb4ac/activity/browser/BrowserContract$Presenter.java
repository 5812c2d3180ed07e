/*
 * Abstract browser presenter that adds nothing to BasePresenter, which it parameterises with the
 * model contract and Object.
 */
package com.sylaza.caa65eb4ac.activity.browser;

import com.example.app.framework.BasePresenter;

public abstract class BrowserContract$Presenter<M extends BrowserContract$Model>
        extends BasePresenter<BrowserContract$Model, Object> {
}
