/*
 * Shows the member privilege pages in a ViewPager filled by DalroViaPagerAdapter, with a
 * SlidingTabLayout bound to it, and handles the toolbar back and recharge buttons. The presenter
 * is empty, so the screen makes no requests.
 */
package com.sylaza.caa65eb4ac.activity.vip_permission;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;

import app.dalrovia.DalroViaPagerAdapter;

/**
 * description：会员特权页：每项特权一页，底部按钮去开通
 */
@Route(path = "/DalroVia/activity")
public class DalroViaActivity extends BaseActivity<DalroViaPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_permission;
    }

    @Override
    public void initView() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new DalroViaPagerAdapter());
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        // The tab bar takes its tabs from the pager, so the adapter must be set before this call.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Clicks on other view ids fall through and do nothing.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back_toolbar) {
            finish();
        } else if (id == R.id.iv_recharge) {
            ARouter.getInstance().build("/recharge/activity").navigation(this);
        }
    }
}
