package com.elnenex.app.activity.swap;

import com.elnenex.app.javabean.event.SwapEvent;

import swapui.SwapView;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBus;
import eventbus.Subscribe;

public class SwapPresenter extends SwapContract$Presenter<SwapModel> {
    @Override
    public void onStart() {
        super.onStart();
        // Registers for events on start; detachView unregisters, so the two must stay paired.
        EventBus.getDefault().s(this);
    }

    @Override
    public void detachView(SwapView mRootView) {
        super.detachView(mRootView);
        EventBus.getDefault().p(this);
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Delivered on the main thread, so mRootView can update the view directly; arrives only while
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setInviteCount(SwapEvent swapInviteEvent) {
        mRootView.setInviteCount(swapInviteEvent.getInviteCount());
    }
}
