/*
 * Declares one callback through which a presenter hands over a list of VIP title beans.
 */
package app.vip

import com.sylaza.caa65eb4ac.javabean.VipTitleListBean

import mvp.MvpView

interface VipView : MvpView {
    fun showVipTitles(list: List<VipTitleListBean>)

}
