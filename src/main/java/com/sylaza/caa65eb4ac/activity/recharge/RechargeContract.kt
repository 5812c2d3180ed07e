package com.sylaza.caa65eb4ac.activity.recharge

import pay.RechargeView
import com.example.app.framework.BasePresenter

/**
 * Recharge presenters pair a Model with a RechargeView.
 */
abstract class RechargeContract {
    /**
     * 数据层
     */
    interface Model

    /**
     * 业务逻辑层
     */
    abstract class Presenter<M: Model> : BasePresenter<M, RechargeView>() {
    }
}
