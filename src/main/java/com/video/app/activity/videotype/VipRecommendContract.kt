package com.video.app.activity.videotype

import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.VipAdBean
import io.reactivex.Observable

/**
 * The membership tab: the VIP column list, plus the user card and the VIP ad.
 */
class VipRecommendContract {

    abstract class Model : VideoTypeListModel() {
        abstract fun getUserCenter(): Observable<UserCenterBean>

        abstract fun getVipAd(): Observable<VipAdBean>
    }
}
