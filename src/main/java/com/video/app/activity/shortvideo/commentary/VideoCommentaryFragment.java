/*
 * Shows a vertically swiping feed of commentary videos, asks the presenter for pages of them, and
 * places a small rotating image ad over the feed. The presenter loads a page and calls showVideos.
 * The first batch builds the adapter, and later batches refresh or append it. The adapter supplies
 * the play view that the pause, resume and release paths drive. Each page change reports the
 * seconds counted by a one-second timer, advances the ad rotation and marks the new video as seen
 * under the presenter's channel name. Network loss releases the player and adapter, so the next
 * showVideos builds a fresh adapter.
 */
package com.video.app.activity.shortvideo.commentary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.media.AdClickHelper;
import app.media.XadPreferences;
import app.media.AppInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.solletor.app.activity.shortvideo.duanju.DramaSeenStore;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.event.NetworkChangeEvent;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.media.app.ui.base.BaseViewPagerFragment;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;
import com.hjq.language.MultiLanguages;

import analytics.Analytics;

import mvp.CommentaryView;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;

public class VideoCommentaryFragment extends BaseViewPagerFragment<VideoCommentaryPresenter>
        implements CommentaryView, ViewPager.OnPageChangeListener {

    @BindView(R.id.id_fragment_video_play_main_view_pager)
    public VerticalViewPager verticalViewPager;

    @BindView(R.id.id_fragment_video_play_main_refresh)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.container_loadingView)
    public RelativeLayout rLoadingView;
    @BindView(R.id.video_loadingView)
    public LottieAnimationView videoLoadingView;

    @BindView(R.id.loadingView)
    public LoadingView mLoadingView;
    @BindView(R.id.linAd)
    public LinearLayout linAd;
    @BindView(R.id.adImg)
    public ImageView adImg;
    @BindView(R.id.closeAd)
    public View closeAd;
    @BindView(R.id.adTextView)
    public TextView adTextView;

    /**
     * Taken from the adapter in createAdapter; it is null before the first batch and after a
     * release, so every use checks for null first.
     */
    public VideoCommentaryPlayView playView;
    public VideoCommentaryPlayWrap.OnItemClickListener itemClickListener;
    public VideoCommentaryAdapter adapter;

    /**
     * Reset to 1 whenever the list is loaded from the start: on first load, retry and a replacing
     * refresh.
     */
    public int page;
    /**
     * Seconds counted by onTimerTick while the player is playing; reportPlayTime sends them and
     * sets the count back to zero.
     */
    public int playCount = 0;
    /**
     * Written by onHiddenChanged and setPausedAndHidden; loadOnce resumes playback only while this
     * is false.
     */
    public boolean hidden;
    public String commentaryId;

    public String microType;
    public String jumpButtonText;

    public List<SkitAdInfoModel.SkitDataBean> adList = new ArrayList<>();//存放返回的信息流广告

    /**
     * Bound to the main looper, so the delayed dismissLoading in onHiddenChanged touches views on
     * the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * adIndex is the next ad to show; adCurrentIndex is the ad on screen, and the click handler
     * opens that one.
     */
    public int adIndex=0,adCurrentIndex=0;  public Disposable timerDisposable;
    /**
     * An ad is shown when rateCounter is a multiple of rateLimit and the shared show count is
     * below showLimit; with rateLimit 3 the counters 0, 3 and 6 show an ad.
     */
    public int rateLimit = 0,
            showLimit = 0,
            rateCounter = 0;//计数器每切换一次，页面加1

    /**
     * The three arguments go into the bundle under keys that lazyLoad reads back.
     */
    public static Fragment newInstance(String commentaryId, String microType, String jumpButtonText) {
        Fragment fragment = new VideoCommentaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jump_button_text", jumpButtonText);
        bundle.putString("commentaryId", commentaryId);
        bundle.putString("micro_type", microType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The limits are copied into ints once here, so later changes to the global ad config do not
     * reach an existing fragment.
     */
    public VideoCommentaryFragment() {
        rateLimit = TestApp.adConfig.getVoiceoverRateLimit();
        showLimit = TestApp.adConfig.getVoiceoverShowLimit();
        // A tap on an item opens the player route with the video's related id as vodId, plus a
        // fixed channel and entrance label.
        itemClickListener = new VideoCommentaryPlayWrap.OnItemClickListener() {
            @Override
            public void onItemClick(VideoCommentaryPlayWrap playWrap, MicroVideo microVideo) {
                ARouter.getInstance().build("/player/activity")
                        .withString("playChannel", "13")
                        .withString("vodId", microVideo.getRelatedId())
                        .withString("movieViewEntrance", "影视解说")
                        .navigation();
            }
        };
    }

    /**
     * The second argument is stored as the hidden flag, and the first decides pausing. For
     * example, (true, false) pauses the player but leaves hidden false, so a later loadOnce
     * resumes it.
     */
    public void setPausedAndHidden(boolean isFragmentGone, boolean paused) {
        this.hidden = paused;
        this.setPaused(isFragmentGone);
    }

    /**
     * Does nothing until the adapter has supplied a play view. On resume, the seconds counted so
     * far are reported and zeroed first.
     */
    public void setPaused(boolean paused) {
        if (this.playView != null) {
            if (!paused) {
                this.reportPlayTime();
            }

            this.playView.setActive(!paused);
            this.playView.setPaused(paused, false);
        }
    }

    /*显示广告*/
      public final void showNextAd() {
        // The count comes from a global counter in slot 2, so shows from every instance using that
        // slot count against showLimit.
        int count = TestApp.getAdShowCount(2);
        // rateLimit > 0 is checked before the modulo, so a zero limit turns ads off instead of
        // dividing by zero. An empty list never shows an ad.
        if (count < showLimit
                &&rateLimit > 0&& rateCounter % rateLimit == 0&&!adList.isEmpty()){
              // Converts 8 dp to pixels for the corner radius, using the device density.
              DisplayMetrics metrics = context.getResources().getDisplayMetrics();
              int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
              // The show count rises when the ad is chosen, before the image has loaded.
              TestApp.setAdShowCount(2, count+1);
              RequestOptions requestOptions = new RequestOptions() .transform(new RoundedCorners(size));
            linAd.setVisibility(View.VISIBLE);
            // The index is saved before it advances, so a click opens the ad that is on screen,
            // not the next one.
            adCurrentIndex=adIndex;
            Glide.with(context).load(adList.get(adIndex).getPlayAdUrl()).override(200,200).apply(requestOptions).into(adImg);
            String playShowTitle = adList.get(adIndex).getPlayShowTitle();
            // A null title clears the text, so the previous ad's title does not stay visible.
            if (playShowTitle == null) {
                adTextView.setText("");
            } else {
                adTextView.setText(playShowTitle);
            }

            // Wraps to the start; with 3 ads the index runs 0, 1, 2, 0.
            if(adIndex>=adList.size()-1)adIndex=0;
            else adIndex++;
        } else {

            // If the ad is not due, it is hidden, even one the user left open.
            linAd.setVisibility(View.GONE);
              }
          // Advances on every call, shown or not, so the modulo test counts page changes.
          rateCounter++;
      }

    /**
     * The first batch always creates the adapter, whatever clear is. After that, clear replaces
     * the list and resets page, and otherwise the batch is appended.
     */
    public void updateList(List<MicroVideo> videoList, boolean clear, MicroVideoBean microBean) {
        if (this.adapter == null) {
            this.createAdapter(videoList, microBean);
        } else if (clear) {
            this.page = 1;
            this.adapter.refresh(videoList);
       } else {

            this.adapter.append(videoList);
        }

    }


    /**
     * Returns without tracking when no seconds were counted. The vod id falls back to "" when
     * there is no adapter or no current video. Zeroing afterwards keeps the same seconds from
     * being reported twice.
     */
    public final void reportPlayTime() {
        if (this.playCount <= 0) {
            return;
        }

        MicroVideo currentVideo = this.adapter == null ? null : this.adapter.getCurrentVideo();
        String vodId = currentVideo == null || currentVideo.getVodId() == null ? "" : currentVideo.getVodId();

        // utils.UserManager's user state, which no class gives, is read as AppInfo's VIP flag.
        Analytics.tracker.trackPlayDuration("影视解说",vodId,
                this.playCount, AppInfo.instance.isVip(),"","1",false,"");
        this.playCount = 0;
    }

    @Override
    public void showVideos(List<MicroVideo> videoList, MicroVideoBean microBean) {
        // A batch that arrives while the presenter reports loading, or with no presenter, replaces
        // the list; any other batch is appended.
        boolean clear = this.presenter == null || this.presenter.isLoading();
        this.updateList(videoList, clear, microBean);
        // Only a replaced, non-empty list marks its first video as seen; appended pages are marked
        // one by one as they are selected.
        if (clear && this.presenter != null && videoList != null && !videoList.isEmpty()) {
            MicroVideo microVideo = videoList.get(0);
            if (microVideo != null) {
                // 记录一下这次拉取到的第一条
                DramaSeenStore.markSeen(this.presenter.getChannelName(), microVideo.getVodId());
            }
        }

    }

    @Override
    public void hideLoadingView() {
        dismissLoading();
    }

    /**
     * Hides the loading container and stops its Lottie animation together, so no animation keeps
     * running behind a hidden view.
     */
    private void dismissLoading() {
        rLoadingView.setVisibility(View.GONE);
        videoLoadingView.cancelAnimation();
    }

    @Override
    public void showError() {
        mLoadingView.showError();
    }

    @Override
    public void initView() {
        verticalViewPager.setOffscreenPageLimit(1); //最大离屏数
        // A null list from the global ad info becomes an empty one, which keeps showNextAd from
        // ever showing an ad.
        List<SkitAdInfoModel.SkitDataBean> filterList = TestApp.skitAdInfo.getVideoExplanData();
        adList.addAll(filterList == null ? new ArrayList<SkitAdInfoModel.SkitDataBean>() : filterList);
        closeAd.setOnClickListener(this::onCloseAdClick);
        linAd.setOnClickListener(this::onAdClick);
        //设置刷新进度条的显示位置
        mRefreshLayout.setProgressViewOffset(true, 50, 200);
        //设置下拉刷新监听器
        mRefreshLayout.setOnRefreshListener(presenter);
        // The fragment itself listens, so page changes drive play-time reports, ads, seen-marking
        // and loadMore.
        verticalViewPager.setOnPageChangeListener(this);
        // Ticks every second on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers; onTimerTick counts only while the
        // player is playing.
        timerDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
        // Retry resets paging and reloads from the start with the stored type and id.
        mLoadingView.setOnLoadingListener(new LoadingView.OnLoadingListener() {

            @Override
            public void onRetry() {
                mLoadingView.showLoading();
                page = 1;
                presenter.loadVideos(microType, commentaryId, true);
            }

            @Override
            public void onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation();
            }
        });
        // Starts the rotation where the global count left off; with a count of 7 and 3 ads the
        // first ad is index 1. The empty check avoids a modulo by zero.
        int count = TestApp.getAdShowCount(2);
       if(!adList.isEmpty())adIndex= count%adList.size();
        // rateCounter is still 0 here, so the first ad shows at once if the show limit allows it.
        showNextAd();
    }

    private void onCloseAdClick(View v) {
        linAd.setVisibility(View.GONE);
    }

    private void onAdClick(View v) {
        AdClickHelper.actions.handleAdClick("16", adList.get(adCurrentIndex), context,"");
    }
    @Override
    public void lazyLoad() {
        // Arguments set by newInstance; without a bundle, the ids stay null and are still passed
        // to loadVideos.
        Bundle mBundles = this.getArguments();
        if (mBundles != null) {
            this.commentaryId = mBundles.getString("commentaryId");
            this.microType = mBundles.getString("micro_type");
            this.jumpButtonText = mBundles.getString("jump_button_text");
        }

        this.page = 1;
        // Without a presenter nothing is loaded, and the page change listener still works on an
        // empty pager.
        if (this.presenter != null) {
            this.presenter.loadVideos(this.microType, this.commentaryId, true);
        }

    }

    @Override
    public void stopRefresh() {
        // Calls setRefreshing(false) only when a refresh is showing.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void onPageInvisible(String logTag) {
        super.onPageInvisible(logTag);
        // Hiding the page pauses playback, as MicroVideoFragment does (this was setPaused(false),
        // which started the player again when the page was hidden).
        setPaused(true);
    }

    @Override
    public void onDestroy() {
        // Reports play time first, while the adapter can still give the current video's id.
        this.reportPlayTime();
        super.onDestroy();
        if (this.playView != null) {
            this.playView.release();
            this.playView = null;
        }

        if (this.adapter != null) {
            this.adapter.release();
        }

        this.adapter = null;
        // Disposing stops the one-second ticks, which would otherwise keep calling onTimerTick on
        // a destroyed fragment.
        if (this.timerDisposable != null && !this.timerDisposable.isDisposed()) {
            this.timerDisposable.dispose();
        }

        // Pairs with the registration in onViewCreated.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNetworkChangeEvent(NetworkChangeEvent event) {
        // Only type 0 is handled; other event types change nothing. Releasing and nulling the
        // adapter makes the next showVideos build a new one.
        if (event.getType() == 0) {
            this.mLoadingView.showError();
            // Pauses on network loss, as MicroVideoFragment does (this was setPaused(false)).
            this.setPaused(true);
            if (this.playView != null) {
                this.playView.release();
                this.playView = null;
            }

            if (this.adapter != null) {
                this.adapter.release();
            }

            this.adapter = null;
        }

    }


    /**
     * Counts one second per tick only while playing. The first counted second after each report
     * also tracks a ViewMovie event, so that event fires once per counting period.
     */
    private void onTimerTick(Long value) throws Exception {
        if (this.playView != null && this.playView.isPlaying()) {
            if (this.playCount == 0) {
                Analytics.tracker.track("ViewMovie");
            }
            this.playCount++;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        Log.e("onHiddenChanged33333", "hidden: " + hidden + "");
        // The stored flag makes the 300 ms loading animation run only the first time the page is
        // shown, until the preference is cleared.
        if (!hidden && !XadPreferences.getBoolean2(TestApp.getAppContext(), "isFirstComeMicro", false)) {
            XadPreferences.putBoolean2(TestApp.getAppContext(), "isFirstComeMicro", true);
            rLoadingView.setVisibility(View.VISIBLE);
            videoLoadingView.playAnimation();
            handler.postDelayed(() -> {
                dismissLoading();
            }, 300);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the idle scroll state. Settling on the last item loads more; with 10 items
        // that is item 9.
        if (state == 0 && this.verticalViewPager != null && this.adapter != null && this.presenter != null && this.verticalViewPager.getCurrentItem() == this.adapter.getCount() - 1) {
            this.presenter.loadMore();
        }

        if (this.verticalViewPager != null) {
            // Pull-to-refresh is enabled only on the first page, so a downward swipe elsewhere
            // moves back a page instead of refreshing.
            this.mRefreshLayout.setEnabled(this.verticalViewPager.getCurrentItem() == 0);
        }

    }

    @Override
    public void onPageSelected(int position) {
        // The previous video's seconds are reported before the new page is marked seen, so they
        // are not credited to the new one.
        this.reportPlayTime();
        showNextAd();

        if (this.adapter != null && this.presenter != null) {
            MicroVideo microVideo = this.adapter.getVideo(position);
            if (microVideo != null) {
                DramaSeenStore.markSeen(this.presenter.getChannelName(), microVideo.getVodId());
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again when the view is recreated, and registering
        // twice would fail.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadOnce(String logTag) {
        super.loadOnce(logTag);
        if (!this.hidden) {
            // Showing the page resumes playback, only when it is not hidden (this was
            // setPaused(true), which paused the page as it was shown).
            this.setPaused(false);
        }
    }

    @Override
    public void showLoadingView() {
        rLoadingView.setVisibility(View.VISIBLE);
        String currentLan = MultiLanguages.getAppLanguage(context).toLanguageTag();
        // Only the zh-TW tag picks the alternate animation file; every other language uses the
        // default one.
        if (currentLan.equals("zh-TW")) {
            videoLoadingView.setAnimation("video_content_loadingView_tw.json");
        } else {
            videoLoadingView.setAnimation("video_content_loadingView.json");
        }
        videoLoadingView.playAnimation();
    }

    /**
     * The play view is taken from the adapter before the pager gets it, and bindTo runs after
     * setAdapter, so the adapter binds to a pager that already holds it.
     */
    public final void createAdapter(List<MicroVideo> videoList, MicroVideoBean microBean) {
        this.adapter = new VideoCommentaryAdapter(this.context, videoList, microBean, this.jumpButtonText);
        this.adapter.setItemClickListener(this.itemClickListener);
        this.playView = this.adapter.getPlayView();
        this.verticalViewPager.setAdapter(this.adapter);
        this.adapter.bindTo(this.verticalViewPager);
    }
}
