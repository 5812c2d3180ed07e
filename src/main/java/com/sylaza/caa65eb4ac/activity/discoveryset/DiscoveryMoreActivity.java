/*
 * Shows a paged, pull-to-refresh list of videos for one category. ARouter injection fills
 * categoryId and title before the layout is set, and onCreate starts an automatic refresh. The
 * refresh listener calls loadVideos, which records the requested page in pendingPage and hands it
 * to the presenter. The presenter answers through showVideos and the finish methods. showVideos
 * copies pendingPage into page, so page advances only when a result arrives, and a failed
 * load-more repeats the same request the next time.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.media.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.screenvideo.ScreenVideoListAdapter;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.media.app.ui.base.BaseShowRechargeDialogActivity;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import views.DiscoveryMoreView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import decoration.SpaceItemDecoration;

/**
 * Name：DiscoveryMoreActivity
 * Description：发现更多页面
 */
@Route(path = "/discovery/more/activity")
public class DiscoveryMoreActivity extends BaseShowRechargeDialogActivity<DiscoveryMorePresenter> implements DiscoveryMoreView {

    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;
    @BindView(R.id.rv_screenVideo_activity)
    public RecyclerView mRvVideos;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Filled from the "pid" extra and sent with every request as the category to list.
     */
    @Autowired(name = "pid")
    public int categoryId;
    @Autowired
    public String title;

    public ScreenVideoListAdapter adapter;
    /**
     * Sent as the request size and compared with each result. A page shorter than this triggers
     * mRefreshLayout.finishLoadMoreWithNoMoreData().
     */
    public final int pageSize = 30;
    /**
     * 1-based number of the most recently delivered page. showVideos reads it to choose between
     * replacing and appending.
     */
    public int page = 1;
    /**
     * 1-based number of the most recent request, copied into page when its result arrives.
     */
    private int pendingPage = 1;



    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Runs before the content view is set, so categoryId and title are filled in before the
        // first request is made.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_discovery;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the refresh header and calls the listener's onRefresh, so the first page loads
        // without a pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();

        mRefreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new CustomRefreshFooter(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one delivered. For example, after pages 1 and 2
                // have loaded, this requests 3.
                loadVideos(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull starts again at page 1, so showVideos will replace the adapter's data
                // instead of appending to it.
                loadVideos(1);
            }
        });
    }

    private void loadVideos(int currentPage) {
        // Stored here and not in page, because the request may fail; page stays at the last
        // delivered page until showVideos runs.
        pendingPage = currentPage;
        presenter.loadVideos(pendingPage,categoryId,pageSize);
    }

    /**
     * 刷新
     */
    @Override
    public void startRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void finishRefresh(boolean success) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showVideos(List<VideoBean> list) {
        page = pendingPage;
        // Page 1 replaces the adapter contents and later pages append to them. A result shorter
        // than pageSize ends paging: with pages of 30 and then 12 items, the 12 are appended and
        // the footer shows no more data.
        if (page == 1) {
            adapter.setData(list);
            if (list.size() < pageSize) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (list.size() < pageSize) {
                adapter.appendData(list);
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.appendData(list);
            }
        }
    }

    @Override
    public void showTitle() {
        // Returns early if either toolbar view is not bound.
        if (mIbBack == null || mTvTitle == null) {
            return;
        }

        // Falls back to the toolbar_screen string when no title extra was passed or the title is
        // empty.
        if (title == null || TextUtils.isEmpty(title)) {
            mTvTitle.setText(R.string.toolbar_screen);
        } else {
            mTvTitle.setText(title);
        }

        mIbBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void initRecyclerView() {

        adapter = new ScreenVideoListAdapter();

        // Converts 3 dp to pixels for this screen's density and uses the result as item spacing.
        int spaceSize = DensityUtils.dpToPx(this, 3.0F);

        mRvVideos.setAdapter(adapter);
        mRvVideos.addItemDecoration(new SpaceItemDecoration(0, spaceSize));

    }
}
