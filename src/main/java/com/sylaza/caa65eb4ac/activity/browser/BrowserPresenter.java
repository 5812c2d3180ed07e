/*
 * Presenter for BrowserActivity. onAttach does nothing, and share, which the share dialog calls
 * with scene 0 or 1, has an empty body.
 */
package com.sylaza.caa65eb4ac.activity.browser;

import android.content.res.Resources;

public class BrowserPresenter extends BrowserContract$Presenter<BrowserModel> {

    @Override
    public void onAttach() {

    }

    public void share(Resources resources, String serverShareUrl, int scene) {
    }

}
