package app.product.ui

import com.sylaza.caa65eb4ac.javabean.OrderBean

import mvp.MvpView

/**
 * View side of the order list screen.
 */
interface OrderListView : MvpView {
    /** Called when the list could not be loaded. */
    fun hideLoading()
    fun showEmpty()
    fun showOrderList(list: List<OrderBean>)
}
