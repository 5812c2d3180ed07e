package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.LogUtils
import com.sylaza.caa65eb4ac.TestApp
import com.movie.app.javabean.event.RechargeEvent
import fh.n_2
import ih.b_2
import java.util.concurrent.TimeUnit
import yl.c_2

class PayConfirmPresenter : PayConfirmContract.Presenter<PayConfirmModel>() {
    var disposable: b_2? = null
    /**
     * Set once a poll reports status 200 or 202. onDestroy reads it to tell a finished payment
     * from an abandoned one.
     */
    var paid: Boolean = false

    companion object {
        private const val TAG: String = "PayConfirmPresenter"
    }

    override fun onDestroy() {
        super.onDestroy()

        // Leaving this screen before any success status counts as a cancelled payment.
        if (!paid) {
            TestApp.getInstance().onPayCancelled()
        }
    }

    override fun onStart() {
    }

    fun pollPayStatus(orderId: String) {
        val d = n_2.B(5L, TimeUnit.SECONDS).r {
            return@r model.payOrder(orderId).G {
                return@G ApiResponse<Any>()
            }
        }.N({
            // Codes 300 and 201 only log and leave polling running. Any other code is ignored.
            when (it.code) {
                300 ->  // 支付异常，
                    LogUtils.info(TAG, "payStatus = 异常")
                201 ->  // 等待支付，
                    LogUtils.info(TAG, "payStatus = 等待")
                200 -> {
                    // 支付成功
                    disposable?.dispose()
                    paid = true
                    loadUserCenter()
                }
                // Unlike 200, this branch keeps the subscription and posts the recharge event
                // directly, without reloading user-center data.
                202 -> {
                    // 支付成功 并且已经上报服务器更改状态
                    paid = true
                    c_2.c().l(RechargeEvent(true))
                    LogUtils.info(TAG, "payStatus = 支付成功，已经上报服务器更改状态")
                }
            }
        }, {})

        disposable = d
        addDisposable(d)
    }

    fun loadUserCenter() {
        val d = model.fetchConfirmInfo().e {
            c_2.c().l(RechargeEvent(true))
            view.onPaySuccess()
        }.N({
        }, {})
        addDisposable(d)
    }
}
