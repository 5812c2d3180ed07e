/*
 * Shows a pageable list of videos in the category chosen by the injected pid, 30 videos per
 * request. onCreate starts a refresh that asks the presenter for page 1, and load-more asks for
 * the page after the last one shown. pendingPage holds the requested page until showVideos renders
 * it, choosing between replacing and appending. The title comes only from the intent or its
 * fallback string, never from a response.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.media.DensityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.media.app.ui.base.BaseShowRechargeDialogActivity;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.hjq.language.MultiLanguages;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import contract.DiscoveryMoreCateVideoContract$View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import decoration.SpaceItemDecoration;

@Route(path = "/discovery/morecatevideo/activity")
public class DiscoveryMoreCateVideoActivity extends BaseShowRechargeDialogActivity<DiscoveryMoreCateVideoPresenter> implements DiscoveryMoreCateVideoContract$View {

    @Autowired(name = "pid")
    public int pid;
    @Autowired(name = "title")
    public String title;

    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;
    @BindView(R.id.rv_screenVideo_activity)
    public RecyclerView mRvVideos;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.container_loadingView)
    public RelativeLayout rLoadingView;
    @BindView(R.id.video_loadingView)
    public LottieAnimationView videoLoadingView;

    /**
     * A response shorter than 30 items is treated as the last page.
     */
    public final int pageSize = 30;
    /**
     * Page of the last rendered response, starting at 1; a refresh sets it back to 1 when its
     * response arrives.
     */
    public int page = 1;
    /**
     * The page of the request in flight, copied into page when its response arrives.
     */
    private int pendingPage = 1;
    /**
     * Created in setupVideoList; refresh and showVideos use it without a null check.
     */
    public DiscoverCateVideoListAdapter videoAdapter;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Fills pid and title from the intent, so pid is set before the first page request.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_cate_discovery;
    }

    @Override
    public void initView() {
        super.initView();
        // The title stays hidden and the loading overlay stays up until showVideos or a failed
        // refresh.
        mTvTitle.setVisibility(View.GONE);
        rLoadingView.setVisibility(View.VISIBLE);
        // Only an exact "zh-TW" language tag selects the _tw animation; any other tag gets the
        // default one.
        if (MultiLanguages.getAppLanguage(this).toLanguageTag().equals("zh-TW")) {
            videoLoadingView.setAnimation("video_content_loadingView_tw.json");
        } else {
            videoLoadingView.setAnimation("video_content_loadingView.json");
        }
        videoLoadingView.playAnimation();
        mRefreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new CustomRefreshFooter(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one shown, e.g. page 2 asks for 3.
                setPage(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setPage(1);
            }
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupVideoList() {
        // Passes 0 and a 9-dp margin to the spacing decoration, with the margin converted to
        // pixels for this screen's density.
        videoAdapter = new DiscoverCateVideoListAdapter();
        int itemMargin = DensityUtils.dp2px(this, 9.0F);
        mRvVideos.setAdapter(videoAdapter);
        mRvVideos.addItemDecoration(new SpaceItemDecoration(0, itemMargin));
    }

    /**
     * Stores the requested page, so showVideos can choose between replace and append; a failed
     * request leaves page as it was.
     */
    public final void setPage(int page) {
        // Example: with page 3 shown, load-more sets pendingPage to 4; a failed request leaves
        // page at 3, so the next load-more asks for 4 again.
        this.pendingPage = page;
        mPresenter.loadCateVideos(page, pid, pageSize);
    }

    @Override
    public void showVideos(List<VideoBean> list) {
        page = pendingPage;
        if (page == 1) {
            videoAdapter.setNewData(list);
            // Example: a first page of 30 items keeps load-more on, while 18 items turns it off
            // straight away.
            if (list.size() < pageSize) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (list.size() < pageSize) {
                videoAdapter.addData(list);
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                videoAdapter.addData(list);
            }
        }
        mTvTitle.setVisibility(View.VISIBLE);
        // The overlay is visible only until the first response or failed refresh, so it is hidden
        // and its animation stopped once.
        if (rLoadingView.getVisibility() == View.VISIBLE) {
            rLoadingView.setVisibility(View.GONE);
            videoLoadingView.cancelAnimation();
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh(success);
        }
        if (!success && null != mTvTitle && null != rLoadingView) {
            mTvTitle.setVisibility(View.VISIBLE);
            if (rLoadingView.getVisibility() == View.VISIBLE) {
                rLoadingView.setVisibility(View.GONE);
                videoLoadingView.cancelAnimation();
            }
        }
    }

    @Override
    public void finishLoadMore() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showNoMoreData() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setToolbarTitle() {
        if (null == mIbBack || null == mTvTitle) {
            return;
        }
        if (null == title || TextUtils.isEmpty(title)) {
            mTvTitle.setText(R.string.toolbar_screen);
        } else {
            mTvTitle.setText(title);
        }
        mIbBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // autoRefresh fires onRefresh and so the page 1 request; the status bar colour is set
        // afterwards.
        super.onCreate(savedInstanceState);
        mRefreshLayout.autoRefresh();
        setStatusBarColor(R.color.color_121212);
    }

}
