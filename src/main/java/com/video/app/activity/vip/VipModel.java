package com.video.app.activity.vip;

import com.sylaza.caa65eb4ac.javabean.VipTitleListBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import java.util.List;

import app.media.RxSchedulers;
import io.reactivex.Observable;

/**
 * The VIP tab's titles (App/Index/indexPid of the VIP type).
 */
public class VipModel {

    /** The VIP video type, as the VIP column list is requested with. */
    public static final int VIP_TYPE = 7;

    public Observable<List<VipTitleListBean>> fetchVipTitles() {
        return RetrofitHelper.getInstance().getVipTitleList(VIP_TYPE)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult());
    }
}
