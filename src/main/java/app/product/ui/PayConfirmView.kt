package app.product.ui

import mvp.MvpView

/**
 * View side of the pay-confirm screen: told once the order's payment has gone through.
 */
interface PayConfirmView : MvpView {
    fun showPaySuccess()
}
