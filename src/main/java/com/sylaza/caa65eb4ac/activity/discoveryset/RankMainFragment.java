/*
 * Hosts a tab strip over a ViewPager, with one RankListFragment per discovery sub-list.
 * newInstance keeps the sub-lists in a field and as JSON in the arguments. setupViewPager restores
 * them from the arguments if the field is empty, builds one page and one title per entry, and
 * connects the pager to the sliding tab layout. onCreateView inflates the layout and binds
 * mTabLayout and mViewPager, so setupViewPager needs onCreateView to have run first. The
 * page-change callbacks are empty.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.VipFragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.DiscoveryTitleBean;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RankMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener{

    @BindView(R.id.tabLayout_discovery_toolbar)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.sort_viewPager)
    public ViewPager mViewPager;

    public List<DiscoveryTitleBean.SubListTitleBean> subListTitles;
    public String sourceName;
    public static Fragment newInstance(List<DiscoveryTitleBean.SubListTitleBean> list, String sourceName) {

        RankMainFragment mainFragment = new RankMainFragment();
        // A null or empty list sets neither the fields nor the arguments, so setupViewPager later
        // builds no pages. sourceName is kept only in the field and is not in the arguments.
        if(list!=null && list.size()>0){
            mainFragment.subListTitles = list;
            mainFragment.sourceName = sourceName;
            // Kept in the arguments too, so a fragment recreated after rotation or process death
            // builds the same tabs.
            Bundle args = new Bundle();
            args.putString("subListTitles", new Gson().toJson(list));
            mainFragment.setArguments(args);
        }

        return mainFragment;
    }

    @Override
    public int getLayoutId() {
        // The layout is inflated directly in onCreateView below, not through this id.
        return 0;
    }


    public VipFragmentPagerAdapter pagerAdapter;
    @Override
    public void setupViewPager() {


        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A recreated fragment reads its sub-lists back from the arguments.
        if(subListTitles == null && getArguments() != null){
            // The TypeToken keeps the generic element type, so Gson builds SubListTitleBean
            // objects rather than untyped maps.
            subListTitles = new Gson().fromJson(getArguments().getString("subListTitles"), new TypeToken<List<DiscoveryTitleBean.SubListTitleBean>>(){}.getType());
        }
        if(subListTitles!=null && subListTitles.size()>0) {
            // Titles and pages are appended in the same order, so tab i always labels page i; each
            // page is keyed by its sub-list's recommend id.
            for (DiscoveryTitleBean.SubListTitleBean item : subListTitles) {
                titles.add(item.getName());
                Fragment listFragment = RankListFragment.Companion.newInstance(item.getRecommendId());
                fragments.add((listFragment));
            }
            // Uses the child fragment manager because the pages are nested inside this fragment.
            pagerAdapter = new VipFragmentPagerAdapter(getChildFragmentManager());
            pagerAdapter.setFragments(fragments, titles);
            // Keeps one page on each side of the current page alive.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(pagerAdapter);
            mTabLayout.setViewPager(mViewPager, titles.toArray(new String[]{}));
            mTabLayout.setCurrentTab(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_discovery_recommed, container, false);
        // Views are bound only when inflation returned a view.
        if (rootView != null) {
            ButterKnife.bind(this, rootView);
        }
        return rootView;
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
