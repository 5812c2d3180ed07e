/*
 * Error callback for the order list request. Any throwable puts the view into its error state
 * through hideLoading and logs the message.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import app.media.LogUtils
import kotlin.jvm.internal.Lambda

class OrderListErrorHandler(private val presenter: OrderListPresenter) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        OrderListPresenter.viewOf(presenter).hideLoading()
        LogUtils.info("OrderListPresenter", "getOrderList error," + e.message)
    }
}
