package com.sylaza.caa65eb4ac.activity.recharge

import app.product.ui.OrderListView

class OrderListPresenter : `OrderListContract$Presenter`<OrderListModel>() {

    /** Loads the user's orders: an empty list shows the empty view, a failure the error state. */
    fun getOrderList() {
        addDisposable(model.fetchOrderList().subscribe({ result ->
            val list = result.list
            if (list.isNullOrEmpty()) {
                view.showEmpty()
            } else {
                view.showOrderList(list)
            }
        }, { OrderListErrorHandler(this).invoke(it) }))
    }

    companion object {
        /** The view the presenter is attached to, for its error handler. */
        @JvmStatic
        fun viewOf(presenter: OrderListPresenter): OrderListView = presenter.view
    }
}
