package com.video.app.activity.vip;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseLazyFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.FragmentVipStatueEvent;
import com.sylaza.caa65eb4ac.javabean.VipTitleListBean;
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;
import com.video.app.activity.videotype.VipRecommendFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.adapter.VipFragmentPagerAdapter;
import app.vip.VipView;

/**
 * 会员: the VIP tab of the home screen. Its tab strip carries the VIP titles; the membership page
 * (VipRecommendFragment) is the page of the first one. The dimmed cover over the strip follows
 * the membership page's VIP pop-up.
 */
public class VipFragment extends BaseLazyFragment<VipPresenter> implements VipView {

    public SlidingTabLayout tabLayout;
    public CustomViewPager viewPager;
    public LinearLayout llVipPop;

    public VipFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    public void initView() {
        pagerAdapter = new VipFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        llVipPop.setVisibility(View.GONE);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** The home screen shows and hides its tabs, so this loads once the view is made. */
    @Override
    public void initData() {
        presenter.loadVipTitles();
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void showVipTitles(List<VipTitleListBean> list) {
        if (list.isEmpty()) {
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        pages.add(VipRecommendFragment.Companion.newInstance());
        titles.add(list.get(0).getName());
        pagerAdapter.setData(pages, titles);
        tabLayout.setViewPager(viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipPopChanged(FragmentVipStatueEvent event) {
        llVipPop.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_search) {
            ARouter.getInstance().build("/search/activity")
                    .withString("searchEntrance", "会员搜索")
                    .navigation(getContext());
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
