/*
 * Shows one tab and page for each sub-category of a discovery category. newInstance keeps the
 * sub-category list in a field and also as JSON in the arguments. initPager reads that list,
 * rebuilding it from the arguments when the field is null, and wires a pager adapter to the
 * ViewPager and the SlidingTabLayout. When the category has no sub-categories, no arguments are
 * set, and initPager returns before it creates an adapter, so the pager stays empty.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.VipFragmentPagerAdapter;

import app.media.ClickThrottle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.DiscoveryTitleBean;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Name：DiscoveryRecommendFragment
 * Description：发现->推荐 添加标签的详情
 */
@Route(path = "/discovery/recommend")
public class DiscoveryRecommendFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.sort_viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tabLayout_discovery_toolbar)
    public SlidingTabLayout mTabLayout;
    public DiscoveryTitleBean titleBean;

    public VipFragmentPagerAdapter pagerAdapter;


    public DiscoveryRecommendFragment() { }

    public static Fragment newInstance(DiscoveryTitleBean titleBean) {
        DiscoveryRecommendFragment fragment = new DiscoveryRecommendFragment();
        List<DiscoveryTitleBean.SubListTitleBean> child = titleBean.getChild();
        // A null or empty child list leaves subTitles and titleBean null and sets no arguments.
        if(child != null && child.size() > 0){
            fragment.subTitles = child;
            fragment.titleBean = titleBean;
            // Kept in the arguments too, so a fragment recreated after rotation or process death
            // builds the same tabs.
            Bundle args = new Bundle();
            args.putString("subTitles", new Gson().toJson(child));
            fragment.setArguments(args);
        }
        return fragment;
    }

    @OnClick
    public void click(View view){
        // Clicks on the root view arrive here through the view binding, which already debounces
        // them.
        ClickThrottle.Companion.isDoubleClick();
    }

    /**
     * Sub-categories in tab order; null until newInstance sets it or initPager reads it back.
     */
    public List<DiscoveryTitleBean.SubListTitleBean> subTitles;

    @Override
    public int getLayoutId() {
        // No layout id is given here; onCreateView inflates fragment_discovery_recommed itself.
        return 0;
    }

    @Override
    public void initPager() {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // A recreated fragment reads its sub-categories back from the arguments.
        if(subTitles == null && getArguments() != null){
            subTitles = new Gson().fromJson(getArguments().getString("subTitles"), new TypeToken<List<DiscoveryTitleBean.SubListTitleBean>>(){}.getType());
        }
        if(subTitles != null && subTitles.size() > 0){
            // Titles and fragments are added in the same order, so tab i shows page i; three
            // sub-categories give three tabs.
            for(DiscoveryTitleBean.SubListTitleBean title : subTitles){
                titles.add(title.getName());
                fragments.add(DiscoverySortNewFragment.newInstance(title.getRecommendId(), true, title.getName()));
            }
        }else {
            return;
        }

        pagerAdapter = new VipFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(fragments, titles);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout takes its labels from the same titles list and starts on the first tab.
        mTabLayout.setViewPager(mViewPager, titles.toArray(new String[]{}));
        mTabLayout.setCurrentTab(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_recommed, container, false);
        if(null != view) {
            // Binds the two views and the root click listener, and keeps the Unbinder in the
            // inherited field.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
