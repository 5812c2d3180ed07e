package contract

import com.sylaza.caa65eb4ac.javabean.VipAdBean
import ui.base.PageView

/**
 * The membership tab: the user card and the VIP ad pop-up, over the recommend list.
 */
interface VipRecommendView : PageView {

    fun onVipAdLoaded(vipAdBean: VipAdBean)

    fun showUserInfo(userName: String, avatar: String, userLevel: String?, expireTime: String)
}
