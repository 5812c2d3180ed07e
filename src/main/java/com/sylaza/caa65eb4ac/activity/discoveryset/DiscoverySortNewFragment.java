/*
 * Shows a pull-to-refresh, paged list of discovery groups for one category. initView restores the
 * arguments, wires refresh and load-more to the presenter, requests page 1 and then creates the
 * adapter. The presenter answers through the DiscoveryView callbacks, which fill the adapter and
 * stop the refresh layout's header and footer. monthMode chooses between the Diy and Recommend
 * presenter calls and sets the adapter's row behaviour.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRecomDIYBean;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.hjq.language.MultiLanguages;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;

import common.DiscoveryView;

public class DiscoverySortNewFragment extends BaseFragment<BeanDiscoveryPresenter> implements DiscoveryView {

    @BindView(R.id.rv_beanDiscovery_fragment)
    public RecyclerView mRecycleView;
    @BindView(R.id.layout_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    public LoadingView mLoadingView;
    @BindView(R.id.container_loadingView)
    public RelativeLayout rLoadingView;
    @BindView(R.id.video_loadingView)
    public LottieAnimationView videoLoadingView;

    /**
     * Number of the last page loaded: reset to 1 on pull refresh and advanced only in
     * onMoreSuccess.
     */
    public int page = 1;
    /**
     * Also the end-of-data threshold: a load-more result with fewer than 10 items is treated as
     * the last page.
     */
    public int pageSize = 10;
    public String category;
    public DiscoverySortAdapter sortAdapter;
    public boolean monthMode = false;

    public String sortTitle;

    /**
     * Arguments are stored in fields and in a Bundle; initView reads the Bundle back, so a fragment
     * the system recreates loads the same list.
     */
    public static Fragment newInstance(String category, boolean monthMode, String sortTitle) {
        DiscoverySortNewFragment fragment = new DiscoverySortNewFragment();
        fragment.category = category;
        fragment.monthMode = monthMode;
        fragment.sortTitle = sortTitle;
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putBoolean("monthMode", monthMode);
        args.putString("sortTitle", sortTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onMoreSuccess(List<DiscoveryRecomDIYBean> data) {
        // With page at 1, load-more asks for page 2, and success sets page to 2. If 7 items come
        // back, 7 < 10, so they are appended and the footer stops offering more.
        page++;
        if (data.size() < pageSize) {
            sortAdapter.addData(data);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            sortAdapter.addData(data);
        }
    }

    @Override
    public void onRefreshSuccess(List<DiscoveryRecomDIYBean> list) {
        // Replaces every row; the callbacks use sortAdapter, so initAdapter must have run before
        // results arrive.
        sortAdapter.setData(list);
    }

    @Override
    public void onRefreshFinished(boolean success) {
        // Ends the header's refresh animation, with the flag telling the header whether the
        // refresh succeeded.
        mRefreshLayout.finishRefresh(success);
    }

    @Override
    public void onNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void cancelLoadingView() {
        // These views become null after unbind, so a late presenter callback skips them instead of
        // throwing.
        if (rLoadingView != null) {
            rLoadingView.setVisibility(View.GONE);
        }
        if (videoLoadingView != null) {
            videoLoadingView.cancelAnimation();
        }
    }

    @Override
    public void onLoadMoreFinished() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initView() {
        // Reading the Bundle restores the values that newInstance also stored in fields, because a
        // recreated fragment has only its arguments.
        if (getArguments() != null) {
            category = getArguments().getString("category");
            monthMode = getArguments().getBoolean("monthMode");
            sortTitle = getArguments().getString("sortTitle");
        }
        mRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances only once the next page has loaded, so a failed load is requested again.
                if (monthMode) {
                    presenter.loadDiy(category, pageSize, page + 1);
                } else {
                    presenter.loadRecommend(category, pageSize, page + 1);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes the next load-more ask for page 2 again.
                page = 1;
                if (monthMode) {
                    // The last argument is 1 for a pull refresh, while the first load in initView
                    // passes 0.
                    presenter.refreshDiy(category, pageSize, page, 1);
                } else {
                    presenter.refreshRecommend(category, pageSize, page, 1);
                }
            }
        });
        if (monthMode) {
            presenter.refreshDiy(category, pageSize, 1, 0);
        } else {
            presenter.refreshRecommend(category, pageSize, 1, 0);
        }
        // Runs after the first request is issued and after monthMode has been restored, so the
        // adapter receives the right mode.
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoadingView() {
        if (rLoadingView != null) {
            rLoadingView.setVisibility(View.VISIBLE);
        }
        // 播放视频内容页loading
        if (videoLoadingView != null) {
            // Only the exact tag "zh-TW" selects the Traditional Chinese animation asset; any
            // other tag, such as "zh-Hant-TW", gets the default one.
            Locale locale = MultiLanguages.getAppLanguage(context);
            if (locale.toLanguageTag().equals("zh-TW")) {
                videoLoadingView.setAnimation("video_content_loadingView_tw.json");
            } else {
                videoLoadingView.setAnimation("video_content_loadingView.json");
            }
            videoLoadingView.playAnimation();
        }
    }

    /**
     * Each call creates a new, empty adapter and attaches it, discarding any rows shown before.
     */
    public final void initAdapter() {
        sortAdapter = new DiscoverySortAdapter();
        sortAdapter.setMonthMode(monthMode);
        mRecycleView.setAdapter(sortAdapter);
    }

}
