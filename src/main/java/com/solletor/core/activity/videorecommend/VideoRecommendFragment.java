/*
 * Recommend tab of the home page, built on the video-type list fragment. Selecting the page asks
 * the presenter to load modules, notices and the home ad, which are shown through showModules,
 * showNotices and showHomeAd. Notices cycle automatically through a Handler and a Runnable that
 * are both created in setupAdapters, so startAutoScroll and stopAutoScroll depend on that method
 * having run first. The fragment registers with EventBus in onViewCreated and unregisters in
 * onDestroyView, and in between it handles sticky NotificationBean events on the main thread.
 */
package com.solletor.core.activity.videorecommend;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.media.AdClickHelper;
import app.media.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.sylaza.caa65eb4ac.R;
import com.video.app.activity.videotype.BaseVideoTypeListFragment;
import com.sylaza.caa65eb4ac.javabean.HomeAdBean;
import com.sylaza.caa65eb4ac.javabean.HomeAdResult;
import com.sylaza.caa65eb4ac.javabean.HomePageNoticeBean;
import com.sylaza.caa65eb4ac.javabean.NotificationBean;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.sylaza.caa65eb4ac.ui.widget.DraggableImageView;
import com.sylaza.caa65eb4ac.ui.widget.NonScrollableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import analytics.Analytics;

import app.media.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import recommend.ModuleAdapter;
import recommend.NoticeAdapter;
import recommend.VideoRecommendView;

/**
 *
 * 主页-推荐
 */
@Route(path = "/videoRecommend/fragment")
public class VideoRecommendFragment extends BaseVideoTypeListFragment<VideoRecommendPresenter>
    implements VideoRecommendView {



    @BindView(R.id.rv_module)
    public RecyclerView mRvModule;   //推荐模块

    @BindView(R.id.btn_activity)
    public ImageView mBtnActivity;    //广告

    @BindView(R.id.draggable_imageView)
    public DraggableImageView mDraggableView;


    /**
     * Created in setupAdapters and refilled wholesale by showModules.
     */
    public ModuleAdapter moduleAdapter;
    @BindView(R.id.app_set_bar)
    public AppBarLayout appBarLayout;


    @BindView(R.id.non_scrollable_recyclerView)
    public NonScrollableRecyclerView nonScrollRecyclerView;
    public NoticeAdapter noticeAdapter;
    /**
     * Latest ad info from showHomeAd, read later by onAdClick when the floating image is tapped.
     */
    public HomeAdBean homeAd;

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    /**
     * Every instance gets type code "20" and tab type 1; only typeId varies with the caller.
     */
    public static VideoRecommendFragment newInstance(String typeId) {
        VideoRecommendFragment fragment = new VideoRecommendFragment();
        fragment.mTypeId=typeId;
        fragment.mTypeCode="20";
        fragment.setTabType(1);
        return fragment;
    }

    @Override
    public void findViews() {
        // If the fragment's view is not created yet, all view fields are left untouched.
        if (getView() != null) {
            mBanner= getView().findViewById(R.id.banner_recommend_fragment);
            mRefreshLayout= getView().findViewById(R.id.refresh_recommend_fragment);
            mRecyclerView= getView().findViewById(R.id.rv_recommend_fragment);
            mLoadingView= getView().findViewById(R.id.loadingView);
            mLoadingContainer=  getView().findViewById(R.id.container_loadingView);
            mLoadingAnimation=  getView().findViewById(R.id.video_loadingView);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Each selection reloads all three sources before the base class handles the page change.
        mPresenter.loadModules();
        mPresenter.loadNotice();
        mPresenter.loadHomeAd();
        super.onPageSelected(position);
    }

    @Override
    public void showContent() {
        mRvModule.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHomeAd(HomeAdResult result) {
        // Stored before the status check, so homeAd holds the latest ad info even when the float
        // ends up hidden.
        this.homeAd = result.getAd_info();
        // Only status 1 shows the floating ad; any other value hides it.
        if(result.getAd_status()==1){ //广告开启
            mDraggableView.setVisibility(View.VISIBLE);
            // An exception while loading the image or setting the callback is only printed, which
            // leaves the draggable view visible.
            try {
                // Corners are rounded by 6 dp, converted to pixels for the device's density.
                RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtils.dp2px(getContext(), 6.0F)));

                ImageLoader.with(this)
                        .load(homeAd.getSlide_pic())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(mBtnActivity);

                mDraggableView.setImageClickCallBack(this::onAdClick);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            mDraggableView.setVisibility(View.GONE);
        }

    }

   private void  onAdClick(){
        // Guards taps that arrive before any ad info has been stored. The click helper receives
        // code "19" and this tab's typeId, and the tracker receives the ad's id.
        if (homeAd != null){
            Log.e("clicktype","clickType--》nnnnn");
            AdClickHelper.actions.handleAdClick("19",
                    homeAd, mContext, mTypeId);
            Analytics.tracker.trackAdClick("首页浮窗", homeAd.getId());
        }

   }

    @Override
    public void hideContent() {
        mRvModule.setVisibility(View.GONE);
    }

    public boolean autoScroll = true;
    public Runnable scrollRunnable;
    public Handler handler;

    /**
     * Removes only pending posts of scrollRunnable; a run already in progress is not affected.
     */
    public final void stopAutoScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    public final void startAutoScroll() {
        // Any queued run is removed before posting, so only one loop runs; showNotices calls this
        // on every non-empty update.
        handler.removeCallbacks(scrollRunnable);
        handler.post(scrollRunnable);
    }

    /**
     * 公告内容
     */
    @Override
    public void showNotices(List<HomePageNoticeBean> beans) {
        // A null or empty list hides the notice strip and halts the scroll loop.
        if(beans!=null&&!beans.isEmpty()){
            nonScrollRecyclerView.setVisibility(View.VISIBLE);
            noticeAdapter.updateData(beans);
            startAutoScroll();
        }else{
            nonScrollRecyclerView.setVisibility(View.GONE);
            stopAutoScroll();
        }

    }

    @Override
    public void showModules(List<RecommendModuleBean> beans) {   //推荐模块
        // Replaces all module data and redraws the whole list rather than individual items.
        moduleAdapter.setData(beans);
        moduleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the runnable from re-posting itself against the notice list after the view is
        // gone.
        stopAutoScroll();

        EventBus.getDefault().unregister(this);
        if (mLoadingAnimation!=null) mLoadingAnimation.cancelAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHandleNotification(NotificationBean eventCloudServer) {
        // The sticky event is removed before it is handled, so a later register does not deliver
        // it again.
        EventBus.getDefault().removeStickyEvent(eventCloudServer);
        handleNotification(eventCloudServer);
    }
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // Registering here can immediately deliver a pending sticky NotificationBean on the main
        // thread.
        EventBus.getDefault().register(this);

        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void setupAdapters() {
        super.setupAdapters();
        moduleAdapter = new ModuleAdapter(mRvModule);
        mRvModule.setAdapter(moduleAdapter);
        // Gives the notice list the slow scroller, so the runnable's smoothScrollToPosition steps
        // move gently.
        LinearLayoutManager layoutManager = new SlowLinearLayoutManager(getContext());
        nonScrollRecyclerView.setLayoutManager(layoutManager);
        noticeAdapter = new NoticeAdapter(getContext());
        nonScrollRecyclerView.setAdapter(noticeAdapter);
        // The no-argument Handler is bound to the calling thread's Looper, so the scroll runnable
        // runs on that thread.
        handler=new Handler();
        // Cycles through the notices every 3 seconds, jumping back to the first after the last
        scrollRunnable = new Runnable() {
            // Index of the next notice to scroll to; it persists across runs of this runnable.
            private int position = 0;
            @Override
            public void run() {
                // When autoScroll is false the runnable does not re-post, which ends the loop.
                if (autoScroll) {
                    // With 3 notices, successive runs smooth-scroll to 0, 1 and 2. On the fourth
                    // run position is 3, so it resets to 0 and jumps there instantly. The fifth
                    // run then smooth-scrolls to 0 again, so the first notice stays up for two
                    // intervals.
                    if (position < noticeAdapter.getItemCount()) {
                        nonScrollRecyclerView.smoothScrollToPosition(position++);
                    } else {
                        position = 0;
                        nonScrollRecyclerView.scrollToPosition(position);
                    }
                    // Re-posting itself is what keeps the cycle running.
                    handler.postDelayed(this, 3000);
                }
            }
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

}
