package com.video.app.activity.vip;

import com.example.app.framework.BasePresenter;

import app.media.LogUtils;
import app.vip.VipView;

/**
 * The VIP tab: its titles. A failure is only logged.
 */
public class VipPresenter extends BasePresenter<VipModel, VipView> {

    public void loadVipTitles() {
        addDisposable(model.fetchVipTitles().subscribe(
                list -> view.showVipTitles(list),
                e -> LogUtils.info(tag, "getVipTitleList error: " + e.getMessage())));
    }
}
