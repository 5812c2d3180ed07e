package app.exchange.ui

import com.sylaza.caa65eb4ac.javabean.GiftBean
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean
import mvp.MvpView

/**
 * The invite rewards list: each reward is exchanged for VIP days once enough friends are invited.
 */
interface ShareExchangeView : MvpView {
    fun showList(list: List<ShareExchangeListBean.ListBean>)
    fun onExchanged(item: ShareExchangeListBean.ListBean, gift: GiftBean?)
    fun showError(message: String?)
    fun setRefreshing(refreshing: Boolean)
}
