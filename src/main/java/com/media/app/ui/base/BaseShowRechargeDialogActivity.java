package com.media.app.ui.base;

import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.javabean.event.RechargeEvent;
import com.sylaza.caa65eb4ac.ui.widget.RechargeSuccessDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP Activity 基类，充值成功后弹出充值成功弹窗
 * A subclass that registers itself on EventBus gets the recharge-success dialog when a payment
 * or share reward posts RechargeEvent(true).
 */
public abstract class BaseShowRechargeDialogActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeEvent(RechargeEvent event) {
        if (event.isSuccess()) {
            RechargeSuccessDialogFragment.Companion.show3(getSupportFragmentManager());
        }
    }
}
