package com.video.app.activity.videotype

import android.content.Context
import app.media.AdClickHelper
import app.media.AppInfo
import com.sylaza.caa65eb4ac.javabean.AdInfoBean
import contract.VipRecommendView

/**
 * The membership tab: the user card (the fetched user is saved, so the VIP checks read the
 * current level), the VIP ad, and the ads of the column list.
 */
class VipRecommendPresenter : BaseVideoTypeListPresenter<VipRecommendModel, VipRecommendView>() {

    fun getUserInfo() {
        addDisposable(model.getUserCenter().subscribe({ user ->
            AppInfo.saveUserInfo(user)
            view?.showUserInfo(user.username ?: "", user.pic ?: "", user.vipType, user.vipTime ?: "")
        }, UserInfoErrorHandler(this)))
    }

    fun getVipAd() {
        addDisposable(model.getVipAd().subscribe({ ad -> view?.onVipAdLoaded(ad) }, VipAdErrorHandler(this)))
    }

    fun onAdClick(context: Context, adInfo: AdInfoBean, channel: String?) {
        AdClickHelper.actions.handleAdClick("3", adInfo, context, channel)
    }
}
