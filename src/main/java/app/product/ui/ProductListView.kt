/*
 * Declares the callbacks a presenter uses to drive a product list screen: loading, content, empty
 * and error states, refresh completion, and a payment dialog.
 */
package app.product.ui

import com.sylaza.caa65eb4ac.javabean.ProductBean

import mvp.MvpView

interface ProductListView : MvpView {
    fun showLoadingMore()
    fun onRetry()
    fun showProducts(products: List<ProductBean>)
    fun showEmpty()
    fun showContent()

    fun showError(error: String)
    fun onRefreshComplete()
    fun hideLoading()
    fun showPayDialog(url: String, productName: String, functionCode: String, isPlus: Boolean, productId: String)
}
