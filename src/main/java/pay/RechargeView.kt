package pay

import com.sylaza.caa65eb4ac.javabean.ProductBean
import mvp.MvpView

/**
 * View side of the recharge (VIP purchase) screen: the user card, the product carousel, the pay
 * page and the dialogs around paying.
 */
interface RechargeView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun showLoadFailed()

    fun showProductLoading()
    fun hideProductLoading()
    fun showProducts(list: List<ProductBean>)

    fun showUserInfo(name: String?, avatar: String?, phone: String?, isVip: Boolean, vipEndTime: String?)

    fun loadPayUrl(payUrl: String)
    fun showBindPhoneDialog()
    fun showProgressDialog()
    fun hideProgressDialog()
}
