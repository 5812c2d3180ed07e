/*
 * Builds the discovery screen's tabs from a server list. loadData fetches titles through
 * RetrofitHelper, and on success bindTabs turns each bean of type recommend, diy or rank into a
 * child fragment and a tab title, skipping other types. The fragments go into a
 * VipFragmentPagerAdapter on the ViewPager, and the SlidingTabLayout follows the pager. A
 * page-change listener loads the selected tab's banner into the background image, relying on
 * titleBeans staying index-aligned with the pages.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ErrorConsumer;
import app.media.RxSchedulers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.DiscoveryTitleBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import app.media.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import imagestyle.ImageOptions;

import app.adapter.VipFragmentPagerAdapter;

/**
 * Description：发现页面 container
 */
@Route(path = "/discovery/fragment")
public class DiscoveryFragment extends BaseFragment {
    @BindView(R.id.tabLayout_discovery_toolbar)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.discovery_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.discovery_band_iv)
    ImageView ivDiscoveryBg;

    /**
     * Index-aligned with the pager pages: entry i of titleBeans is the bean whose banner page i
     * shows.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<DiscoveryTitleBean> titleBeans = new ArrayList<>();
    private VipFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        // The layout is inflated in onCreateView from fragment_discovery, not from this value.
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        // On success the list goes to bindTabs; on failure onLoadError only logs, so no tabs are
        // built.
        RetrofitHelper.getInstance().getBookTitles().compose(RxSchedulers.io()).compose(RxSchedulers.mainThread()).subscribe(list -> {
            bindTabs(list);
        }, new ErrorConsumer<RuntimeException>(throwable -> {
            onLoadError(throwable);
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery, container, false);
        if (view != null) {
            // Fills mTabLayout, mViewPager and ivDiscoveryBg, which bindTabs uses.
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The raw list is assigned unchecked, so each element is cast to DiscoveryTitleBean only when
     * the loop reads it.
     */
    private void bindTabs(List list) throws Exception {
        List<DiscoveryTitleBean> titlesResult = list;
        List<String> titles = new ArrayList<>();
        // Clearing first makes a repeated successful load rebuild the tabs instead of adding to
        // them.
        fragmentList.clear();
        titleBeans.clear();
        for (DiscoveryTitleBean bean : titlesResult) {
            // TextUtils.equals accepts null, so a bean with a null or unknown type gets no page.
            // For example, types recommend, news and rank give two pages: recommend, then rank.
            if (TextUtils.equals(bean.getType(), "recommend")) {
                titleBeans.add(bean);
                fragmentList.add(DiscoveryRecommendFragment.newInstance(bean));
                titles.add(bean.getName());
            } else if (TextUtils.equals(bean.getType(), "diy")) {
                titleBeans.add(bean);
                fragmentList.add(DiscoverySortNewFragment.newInstance(bean.getDiscoveryId(),
                        false, bean.getName()));
                titles.add(bean.getName());
            } else if (TextUtils.equals(bean.getType(), "rank")) {
                titleBeans.add(bean);
                fragmentList.add(RankMainFragment.newInstance(bean.getChild(), bean.getName()));
                titles.add(bean.getName());
            }
        }
        pagerAdapter = new VipFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(fragmentList, titles);
        // One more than the page count keeps every page's fragment retained; for example, three
        // pages give a limit of four.
        mViewPager.setOffscreenPageLimit(fragmentList.size() + 1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions past the end of the bean list load no banner.
                if (position < titleBeans.size()) {
                    ImageLoader.with(getContext())
                            .load(titleBeans.get(position).getBanner())
                            .placeholder(R.drawable.bg_video_default_vertical)
                            .transition(ImageOptions.defaultOptions())
                            .error(R.drawable.bg_video_default_vertical)
                            .into(ivDiscoveryBg);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager, titles.toArray(new String[]{}));
        mTabLayout.setCurrentTab(0);
        // onPageSelected is not fired for the first page, so its banner is loaded here. When no
        // known tab type came back the list is empty and get(0) threw, so there is then no banner.
        if (!titleBeans.isEmpty()) {
            ImageLoader.with(getContext())
                    .load(titleBeans.get(0).getBanner())
                    .placeholder(R.drawable.bg_video_default_vertical)
                    .transition(ImageOptions.defaultOptions())
                    .error(R.drawable.bg_video_default_vertical)
                    .into(ivDiscoveryBg);
        }
        Log.d("DiscoveryFragment", "loadData: ");
    }

    /**
     * Static and only logs; the tab strip and pager keep whatever they showed before.
     */
    private static void onLoadError(Throwable throwable) throws Exception {
        Log.d("DiscoveryFragment", "loadData: ");
    }
}
