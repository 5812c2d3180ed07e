package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.LogUtils
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.event.RechargeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class PayConfirmPresenter : `PayConfirmContract$Presenter`<PayConfirmModel>() {
    var disposable: Disposable? = null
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
        val d = Observable.interval(5L, TimeUnit.SECONDS).flatMap {
            return@flatMap model.payOrder(orderId).onErrorReturn {
                return@onErrorReturn ApiResponse<Any>()
            }
        }.subscribe({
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
                // Unlike 200, this branch posts the recharge event directly, without reloading
                // user-center data. Mended: the poll was left running here, so RechargeEvent(true)
                // was posted again every 5 s until the screen closed; it now stops, and the
                // success is shown as for 200.
                202 -> {
                    // 支付成功 并且已经上报服务器更改状态
                    disposable?.dispose()
                    paid = true
                    EventBus.getDefault().post(RechargeEvent(true))
                    view.showPaySuccess()
                    LogUtils.info(TAG, "payStatus = 支付成功，已经上报服务器更改状态")
                }
            }
        }, {})

        disposable = d
        addDisposable(d)
    }

    fun loadUserCenter() {
        val d = model.fetchConfirmInfo().doFinally {
            EventBus.getDefault().post(RechargeEvent(true))
            view.showPaySuccess()
        }.subscribe({
        }, {})
        addDisposable(d)
    }
}
