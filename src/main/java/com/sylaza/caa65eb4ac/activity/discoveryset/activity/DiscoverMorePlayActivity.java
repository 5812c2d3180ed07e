/*
 * Shows a pageable list of videos for the ranking chosen by the injected pid, with inline playback
 * tied to what is on screen. Pull-to-refresh asks the presenter for page 1, and load-more asks for
 * the page after the last one shown. pendingPage holds the requested page until showRankingVideo
 * renders a response, so page counts only pages actually shown. The adapter's current play view
 * plays only while its position lies between the stored first and last visible positions. That
 * check runs when scrolling stops and on resume; playback is stopped on pause and released on
 * destroy.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.discoveryset.dialog.DiscoverTypeListFragment;
import com.sylaza.caa65eb4ac.activity.screenvideo.DiscoverVideoListAdapter;
import com.solletor.app.activity.shortvideo.duanju.DiscoverVideoPlayView;
import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;
import com.media.app.ui.base.BaseWhiteToolbarActivity;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView;
import com.hjq.language.MultiLanguages;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.media.ImageLoader;

import contract.DiscoveryMorePlayContract$View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/discovery/moreplay/activity")
public class DiscoverMorePlayActivity extends BaseWhiteToolbarActivity<DiscoveryMorePlayPresenter> implements DiscoveryMorePlayContract$View {

    @Autowired(name = "pid")
    public int pid;
    @Autowired(name = "title")
    public String title;

    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;
    @BindView(R.id.tv_more_toolbar)
    public TextView mTvMore;
    @BindView(R.id.rv_screenVideo_activity)
    public RecyclerView mRvVideos;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_top_bg)
    public ResizableImageView mIvTopBg;
    @BindView(R.id.container_loadingView)
    public RelativeLayout rLoadingView;
    @BindView(R.id.video_loadingView)
    public LottieAnimationView videoLoadingView;

    /**
     * Items asked for per request; a response with fewer items than this is treated as the last
     * page.
     */
    public final int pageSize = 20;
    /**
     * The first page is 1: the page of the last response shown. Refresh resets it to 1.
     */
    public int page = 1;
    /**
     * The page of the request in flight, copied into page when its response arrives.
     */
    private int pendingPage = 1;
    /**
     * Created in setupVideoList and null before it runs, which is why the lifecycle methods check
     * it before use.
     */
    public DiscoverVideoListAdapter videoAdapter;
    /**
     * Last response rendered; showTypeListDialog reads its category id, and the more button that
     * opens the dialog stays hidden until a first page arrives.
     */
    public DiscoverRankingVideoBean rankingData;
    /**
     * Stays -1 until the list first settles after a scroll or the screen resumes. Until then, the visible-range check
     * only passes for playing position -1.
     */
    public int firstVisiblePosition = -1;
    /**
     * Upper end of the visible range, set together with firstVisiblePosition and also -1 until
     * then.
     */
    public int lastVisiblePosition = -1;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Fills pid and title from the intent here, so they are set before the first page request
        // sends pid.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_play_discovery;
    }

    @Override
    public void initView() {
        // Title and more button stay hidden and the loading overlay stays up until the first
        // response or a failed refresh.
        super.initView();
        mTvMore.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
        rLoadingView.setVisibility(View.VISIBLE);
        // Only an exact "zh-TW" language tag selects the _tw animation; any other tag, for example
        // "zh-HK", gets the default one.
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
                // Asks for the page after the last one shown, e.g. page 1 asks for 2.
                setPage(page + 1);
            }

            // Refresh asks for page 1 and resets any current play view, since the list it belongs
            // to is about to be replaced. It reads videoAdapter without a null check, so
            // setupVideoList must run before the first refresh fires.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setPage(1);
                if (null != videoAdapter.getCurrentPlayView()) {
                    DiscoverVideoPlayView playView = videoAdapter.getCurrentPlayView();
                    playView.reset();
                }
            }
        });
        mIbBack.setOnClickListener(view -> onBackClick(view));
        mTvMore.setOnClickListener(view -> onMoreClick(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // autoRefresh shows the refresh header and fires onRefresh, which makes the first request
        // for page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        // Resumes playback only if the playing item lies inside the current visible range. A
        // video scrolled off screen stays paused.
        super.onResume();
        if (null != videoAdapter && null != videoAdapter.getCurrentPlayView()) {
            RecyclerView.LayoutManager layoutManager = mRvVideos.getLayoutManager();
            // With any other layout manager the range stored by the last scroll or resume is used
            // unchanged.
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            DiscoverVideoPlayView playView = videoAdapter.getCurrentPlayView();
            // Example: visible range 3 to 6 with playing position 5 resumes playback; with playing
            // position 8 the video stays paused.
            playView.setPlaying(firstVisiblePosition <= videoAdapter.getPlayingPosition() && videoAdapter.getPlayingPosition() <= lastVisiblePosition, false);
        }
    }

    @Override
    public void onPause() {
        // Playback is stopped whatever the item's position; onResume decides again whether it
        // should play.
        super.onPause();
        if (null != videoAdapter && null != videoAdapter.getCurrentPlayView()) {
            DiscoverVideoPlayView playView = videoAdapter.getCurrentPlayView();
            playView.setPlaying(false, false);
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the play view is destroyed. A NullPointerException from
        // either call is caught and ignored, so teardown continues past it.
        super.onDestroy();
        if (null != videoAdapter && null != videoAdapter.getCurrentPlayView()) {
            try {
                DiscoverVideoPlayView playView = videoAdapter.getCurrentPlayView();
                playView.getVideoPlayer().release();
                videoAdapter.getCurrentPlayView().destroy();
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Creates the adapter and attaches a scroll listener that re-checks playback each time
     * scrolling comes to rest.
     */
    @Override
    public void setupVideoList() {
        videoAdapter = new DiscoverVideoListAdapter();
        mRvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state counts, so the range is not recomputed on every frame of a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        View firstView = layoutManager.findViewByPosition(firstVisiblePosition);
                        // With no laid-out first item, for example an empty list where the first
                        // visible position is -1, the playback state is left as it was.
                        if (null != firstView) {
                            int itemHeight = firstView.getHeight();
                            int skipDistance = Math.abs(recyclerView.computeVerticalScrollOffset());
                            // keep playing only while the playing item is within the visible range
                            if (null != videoAdapter && null != videoAdapter.getCurrentPlayView()) {
                                DiscoverVideoPlayView currentPlayView = videoAdapter.getCurrentPlayView();
                                currentPlayView.setPlaying(firstVisiblePosition <= videoAdapter.getPlayingPosition() && videoAdapter.getPlayingPosition() <= lastVisiblePosition, false);
                            }
                        }
                    }
                }
            }
        });
        mRvVideos.setAdapter(videoAdapter);
        // Keeps up to 30 off-screen item views bound, so items scrolled back into view within that
        // window are not rebound.
        mRvVideos.setItemViewCacheSize(30);
    }

    @Override
    public void loadData() {
        // The swipe-back library these two calls set up is not part of the build.
        // ActivityUtils.setup(this);
        // setSwipeBackEnabled(false);
    }

    /**
     * Stores the requested page, so showRankingVideo can tell a first page from an appended one
     * when the response arrives; a failed request leaves page as it was.
     */
    public final void setPage(int page) {
        // Example: with page 2 shown, load-more sets pendingPage to 3; if that request fails, page
        // stays 2 and the next load-more asks for 3 again.
        this.pendingPage = page;
        mPresenter.loadMorePlay(page, pageSize, pid);
    }

    /**
     * Renders one response: commits the pending page, loads the top image with a placeholder, and
     * replaces or appends list items.
     */
    @Override
    public void showRankingVideo(DiscoverRankingVideoBean data) {
        this.rankingData = data;
        this.page = pendingPage;
        ImageLoader.with(this).load(rankingData.getPic()).placeholder(R.drawable.share_content).into(mIvTopBg);
        // Only the first page sets the title from the response, replacing the intent title, and
        // shows the more button when the response allows it.
        if (page == 1) {
            mTvTitle.setText(rankingData.getName());
            mTvMore.setVisibility(rankingData.isMore() ? View.VISIBLE : View.GONE);
            videoAdapter.setNewData(data.getList());
            // Example: a first page of 12 items is under 20, so load-more is turned off straight
            // away.
            if (data.getList().size() < pageSize) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Example: a later page of 20 items is appended and load-more stays on; one of 7 items
            // is appended and ends paging.
            if (data.getList().size() < pageSize) {
                videoAdapter.addData(data.getList());
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                videoAdapter.addData(data.getList());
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

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        showTypeListDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the category list dialog for the last response's category id, using the dialog class's
     * simple name as the fragment tag.
     */
    public final void showTypeListDialog() {
        DiscoverTypeListFragment screenCateDialog = DiscoverTypeListFragment.newInstance(false);
        screenCateDialog.setCategoryId(rankingData.getCateId());
        screenCateDialog.show(getSupportFragmentManager(), DiscoverTypeListFragment.class.getSimpleName());
    }

}
