/*
 * Loads the about list from the model and pushes non-empty results to the view; on failure it logs
 * the message and hides the view's loading state. The subscription is registered through
 * addDisposable.
 */
package com.app.client.activity.about;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.AboutBean;

import java.util.List;

public class AboutPresenter extends AboutContarct$Presenter<AboutModel> {

    public void loadAbout() {
        addDisposable(model.getAboutList().subscribe(this::showData, new ErrorConsumer<RuntimeException>(this::handleError)));
    }

    private void showData(List<AboutBean> aboutBeanList) throws Exception {
        // Null or empty results leave the view untouched, including its loading indicator.
        if (aboutBeanList == null || aboutBeanList.isEmpty()) {
            return;
        }
        view.setData(aboutBeanList);
    }

    private void handleError(Throwable throwable) throws Exception {
        LogUtils.error("AboutPresenter", throwable.getMessage());
        view.hideLoading();
    }

    @Override
    public void onStart() {}
}
