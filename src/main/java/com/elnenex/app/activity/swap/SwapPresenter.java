/*
 * Swap screen presenter that relays SwapEvent invite counts from the default EventBus to its
 * SwapView.
 */
package com.elnenex.app.activity.swap;

import com.sylaza.caa65eb4ac.javabean.event.SwapEvent;

import swapui.SwapView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SwapPresenter extends SwapContract$Presenter<SwapModel> {
    @Override
    public void onStart() {
        super.onStart();
        // Registration here is matched by unregister in detachView, so events reach the presenter
        // only while a view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(SwapView mRootView) {
        super.detachView(mRootView);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setInviteCount(SwapEvent swapInviteEvent) {
        // Runs on the main thread, as set by ThreadMode.MAIN, so it can update the view directly.
        mRootView.setInviteCount(swapInviteEvent.getInviteCount());
    }
}
