/*
 * Shows short videos one per vertical page and plays them. The presenter loads each page of
 * results into a VideoPagerAdapter, which also supplies the one VideoPlayView this fragment pauses
 * and resumes. When a video completes, or the user taps its jump button, the video's related type
 * picks where to go: a game screen, a manga detail activity, a movie player, a short-drama detail
 * screen, or a tab switch sent over EventBus. An ad banner is drawn from a rotating list on every
 * adRateLimit-th page change, up to a persisted show limit. A one-second timer counts the seconds
 * spent playing, and the count is reported and cleared whenever playback pauses, the page changes
 * or the fragment is destroyed.
 */
package com.solletor.app.activity.shortvideo.duanju;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import app.media.AppInfo;
import app.media.LogUtils;
import app.media.MatomoTracker;
import app.media.PlaybackHelper;
import app.media.XadPreferences;

import analytics.Analytics;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.event.NetworkChangeEvent;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.media.app.ui.base.BaseViewPagerFragment;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;
import com.bumptech.glide.Glide;
import com.hjq.language.MultiLanguages;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import player.PlayerEventListener;

import io.reactivex.Observable;

import app.model.ShowMangaEvent;
import app.model.ShowTabEvent;

import contract.EpisodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import com.bumptech.glide.request.RequestOptions;

/**
 * Serves as the view for MicroVideoPresenter through EpisodeContract, and listens to its own
 * pager's page changes.
 */
public class MicroVideoFragment extends BaseViewPagerFragment<MicroVideoPresenter> implements EpisodeContract,
        ViewPager.OnPageChangeListener {
    private final String logTag = MicroVideoFragment.class.getSimpleName();
    /**
     * Holds one page per video. This fragment is registered as its page listener in initView.
     */
    @BindView(R.id.id_fragment_video_play_main_view_pager)
    VerticalViewPager verticalViewPager;
    @BindView(R.id.mLoadingView)
    LoadingView mLoadingView;
    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Ad banner container. showNextAd makes it visible or hides it, and the closeAd view hides it
     * again until the next qualifying page change.
     */
    @BindView(R.id.linAd)
    LinearLayout linAd;

    @BindView(R.id.adTextView)
    TextView adTextView;

    @BindView(R.id.adImg)
    ImageView adImg;

    @BindView(R.id.closeAd)
    View closeAd;
    /**
     * Both values are read from the arguments in lazyLoad and passed unchanged to every
     * presenter.loadVideos call.
     */
    private String microType;
    private String shortId;
    private int page;
    /**
     * Stays null until the first bindVideos builds it. It is set back to null on destroy or when
     * the network is lost, so the next bindVideos builds a fresh adapter and player.
     */
    private VideoPagerAdapter adapter;
    private MatomoTracker tracker = MatomoTracker.getInstance(TestApp.getAppContext(), "release");
    /**
     * Tracks whether the fragment is hidden, as set by onHiddenChanged or updateHiddenState.
     * loadOnce starts playback only while this is false.
     */
    private boolean hidden;

    /**
     * Grows by one on each timer tick while the player is playing, so it holds about the seconds
     * played since the last uploadData.
     */
    private int movieViewCount = 0;  // 总播放次数（统计用）
    /**
     * Zero means no visit is being timed, and trackFinishMovieView sends nothing in that case.
     */
    private long movieViewStartTime = 0;  // 开始播放时间（用于统计播放时长）

    /**
     * Subscription to the one-second tick, disposed in onDestroy.
     */
    private Disposable countdownDisposable;

    long allPlayTimes;
    private String jumpButtonText;
    /**
     * Both flags apply to the current page only. The adapter's page-selected callback in
     * initAdapter resets them to false.
     */
    private boolean prepared;
    private boolean playFinished;
    public boolean playedToEnd; //播放是否结束
    @BindView(R.id.container_loadingView)
    RelativeLayout rLoadingView;
    @BindView(R.id.video_loadingView)
    LottieAnimationView videoLoadingView;

    /**
     * Main-thread handler that delays hiding the first-visit loading animation.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Attached to the shared player in initAdapter. Every callback looks up the current page
     * through the adapter, so each one must tolerate a null adapter.
     */
    private PlayerEventListener playerListener = new PlayerEventListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {

        }

        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        }

        // After the player opens, this marks the page as prepared, keeps the player's total play
        // count in allPlayTimes, and sends a playback-start event. The event is sent only when the
        // current video has both an id and a name, and tracker errors are logged instead of
        // thrown.
        public void onPrepared(IMediaPlayer mp) {
            if (getContext() != null) {
                PlaybackHelper.openPlayerIfPlaying(getContext());
            }
            if (adapter == null || adapter.getCurrentWrap() == null) {
                return;
            }
            // The flag notes the first prepare of the current page. Selecting a new page clears
            // it.
            if (!prepared) {
                prepared = true;
                if (adapter == null || adapter.getCurrentWrap() == null) {
                    return;
                }
            }
            if (player != null) {
                allPlayTimes = player.getAllPlayTimes();
            }
            if (tracker != null && adapter != null && adapter.getCurrentWrap() != null) {
                MicroVideo bean = adapter.getCurrentWrap().getVideoBean();
                if (bean != null) {
                    String id = bean.getVodId();
                    String name = bean.getName();
                    if (id != null && name != null) {
                        try {
                            tracker.newEvent("短剧播放开始", id).name(name).with(tracker.getTracker());
                        } catch (Exception e) {
                            LogUtils.error(logTag, "trackEvent error: " + e.getMessage());
                        }
                    }
                }
            }
        }

        // Reports every error as handled by returning true and does nothing else.
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            return true;
        }

        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            if (adapter != null && adapter.getCurrentWrap() != null) {
                adapter.getCurrentVideo();
            }
            return false;
        }


        // Routes to the video's related content each time playback completes. For example, type
        // 4102 with relatedId "88" gives match_id 88, game_type 102 and isEsports true on the game
        // screen; a relatedId that is not a number leaves the id at 0, so a ShowTabEvent for tab 1
        // is posted instead. Types 2 and 7107 open the movie player with the relatedId.
        @Override
        public void onCompletion(IMediaPlayer mp) {
            if (adapter == null || adapter.getCurrentWrap() == null || mp == null) {
                return;
            }
            MicroVideo bean = adapter.getCurrentVideo();
            // Only the playedToEnd check is limited to once per page. The navigation below runs on
            // every completion.
            if (!playFinished) {
                playFinished = true;
                // playedToEnd becomes true only when the position has reached the duration. A
                // completion that stops short leaves it unchanged.
                if (bean != null && mp.getCurrentPosition() >= mp.getDuration()) {
                    playedToEnd = true;
                }
            }
            // With no current video there is nothing to open, so the completion ends here.
            if (bean == null) {
                return;
            }
            ShowTabEvent showTabEvent = new ShowTabEvent();
            if (isGameRelatedType(bean.getRelated_type())) {
                int gameId = 0;
                try {
                    // A relatedId that is null or not a number leaves gameId at 0, which sends
                    // each branch below to its tab-event fallback.
                    gameId = Integer.parseInt(bean.getRelatedId());
                } catch (Exception e) {

                }
                // These are the defaults for types 4101, 4102, 4103 and 4106. Only types 31 and 32
                // change isEsports to false.
                int gameType = 1;
                boolean isE = true;
                if (bean.getRelated_type() == 31) {
                    isE = false;
                    gameType = 1;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 32) {
                    isE = false;
                    gameType = 2;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4101) {
                    gameType = 101;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4102) {
                    gameType = 102;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4103) {
                    gameType = 103;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4106) {
                    gameType = 106;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 5) {

                    showTabEvent.setTab(2);

                    // Types 5 and 6 never reach the game screen. They open manga details, with
                    // iconType 2 for type 5 and 1 for type 6, or post a tab-2 event when no
                    // numeric id is present.
                    if (gameId != 0) {
                        startActivity(new Intent(requireActivity(), MangaDetailsActivity.class)
                                .putExtra("iconType", 2)
                                .putExtra("comic_id", gameId));
                    } else {
                        EventBus.getDefault().post(showTabEvent);
                    }
                    return;
                } else if (bean.getRelated_type() == 6) {

                    showTabEvent.setTab(2);

                    if (gameId != 0) {
                        startActivity(new Intent(requireActivity(), MangaDetailsActivity.class)
                                .putExtra("iconType", 1)
                                .putExtra("comic_id", gameId));
                    } else {
                        EventBus.getDefault().post(showTabEvent);
                    }


                    return;
                }

                // Only the six game types reach this point, with gameType and isE already set by
                // the chain above.
                if (gameId != 0) {
                    ARouter.getInstance().build("/kgq/details/gameVideo")
                            .withBoolean("isEsports", isE)
                            .withInt("mid", 0)
                            .withInt("game_type", gameType)
                            .withInt("match_id", gameId)
                            .navigation();
                } else {
                    EventBus.getDefault().post(showTabEvent);
                }

                return;
            } else if (bean.getRelated_type() == 2 || bean.getRelated_type() == 7107) {
                // 跳转电影详情页
                ARouter.getInstance().build("/player/activity").withString("playChannel", "13").withString("vodId"
                        , bean.getRelatedId()).withString("movieViewEntrance","影视解说").navigation();
            } else {
                // Any other type opens the short-drama detail screen with isFir false. Type 7 uses
                // relatedId in place of the video's own vodId.
                String vodId = bean.getVodId();
                // 短剧详情
                if (bean.getRelated_type() == 7) {
                    vodId = bean.getRelatedId();
                }
                ARouter.getInstance().build("/short/micro/video").withString("entrance", "短剧一级页面").withString("vodId"
                        , vodId).withBoolean("isFir" , false).navigation();
            }
        }

        @Override
        public void onSeekComplete(IMediaPlayer mp) {

        }
    };

    /**
     * Returns true for eight types: 31, 32, 4101, 4102, 4103, 4106, 5 and 6. Both routing handlers
     * use it to pick the branch that parses relatedId as an int.
     */
    public boolean isGameRelatedType(int type) {
        return type == 31 || type == 32 || type == 4102 || type == 4103
                || type == 5 || type == 6
                || type == 4106 || type == 4101;
    }

    /**
     * Attached to the adapter in initAdapter. Only onJumpClick does any work.
     */
    private VideoPlayWrap.ActionListener playListener = new VideoPlayWrap.ActionListener() {
        @Override
        public void onPageChange(int page) {

        }

        @Override
        public void onVideoChange(MicroVideo bean) {

        }

        // Mirrors the routing in onCompletion, with three differences. When type 5 or 6 has no
        // numeric id, a ShowMangaEvent is also posted, with showLong false for type 5 and true for
        // type 6. The short-drama screen gets isFir true and a different entrance string. Here
        // bean must be non-null, because it is dereferenced at once.
        @Override
        public void onJumpClick(VideoPlayWrap videoPlayWrap, MicroVideo bean) {
            Log.e("MicroVideoFragment", "bean  getRelated_type->" + bean.getRelated_type());
            ShowTabEvent showTabEvent = new ShowTabEvent();
            ShowMangaEvent showMangaEvent = new ShowMangaEvent();
            if (isGameRelatedType(bean.getRelated_type())) {

                int gameId = 0;
                try {
                    gameId = Integer.parseInt(bean.getRelatedId());
                } catch (Exception e) {

                }
                int gameType = 1;
                boolean isE = true;
                if (bean.getRelated_type() == 31) {
                    isE = false;
                    gameType = 1;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 32) {
                    isE = false;
                    gameType = 2;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4101) {
                    gameType = 101;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4102) {
                    gameType = 102;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4103) {
                    gameType = 103;
                    showTabEvent.setTab(1);
                } else if (bean.getRelated_type() == 4106) {
                    gameType = 106;
                    showTabEvent.setTab(1);
                }else if (bean.getRelated_type() == 5){
                    showTabEvent.setTab(2);

                    if (gameId != 0) {
                        startActivity(new Intent(requireActivity(), MangaDetailsActivity.class)
                                .putExtra("iconType", 2)
                                .putExtra("comic_id", gameId));
                    }else {
                        // The tab event is posted before the manga event here, while type 6 below
                        // posts them in the opposite order.
                        EventBus.getDefault().post(showTabEvent);

                        showMangaEvent.setShowLong(false);
                        EventBus.getDefault().post(showMangaEvent);
                    }
                    return;
                }else if (bean.getRelated_type() == 6){
                    showTabEvent.setTab(2);
                    if (gameId != 0) {
                        startActivity(new Intent(requireActivity(), MangaDetailsActivity.class)
                                .putExtra("iconType", 1)
                                .putExtra("comic_id", gameId));
                    }else {
                        showMangaEvent.setShowLong(true);
                        EventBus.getDefault().post(showMangaEvent);

                        EventBus.getDefault().post(showTabEvent);
                    }
                    return;
                 }

                // Navigates to the game screen when relatedId parsed to a non-zero int; otherwise
                // the tab-1 event is posted.
                if (gameId != 0) {
                    ARouter.getInstance().build("/kgq/details/gameVideo")
                            .withBoolean("isEsports", isE)
                            .withInt("mid", 0)
                            .withInt("game_type", gameType)
                            .withInt("match_id", gameId)
                            .navigation();
                } else {
                    EventBus.getDefault().post(showTabEvent);
                }
                return;
            } else if (bean.getRelated_type() == 2 || bean.getRelated_type() == 7107) {
                // 跳转电影详情页
                ARouter.getInstance().build("/player/activity").withString("playChannel", "13").withString("vodId"
                        , bean.getRelatedId()).withString("movieViewEntrance","影视解说").navigation();
            } else {
                // Type 7 takes relatedId as the vodId, and every other type keeps the video's own
                // vodId.
                String vodId = bean.getVodId();
                // 短剧详情
                if (bean.getRelated_type() == 7) {
                    vodId = bean.getRelatedId();
                }
                ARouter.getInstance().build("/short/micro/video").withString("entrance", "短剧").withString("vodId"
                        ,vodId).withBoolean("isFir" , true).navigation();
            }
        }

        @Override
        public void onScreenChange(VideoPlayWrap videoPlayWrap, boolean land, String videoId, String videoName,
                      int relatedType) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    /**
     * The tracker is not kept in the arguments; it is also set when the fragment is constructed,
     * so a fragment that the system re-creates still has a tracker.
     */
    public static Fragment newInstance(String shortId, String microType, String jumpButtonText) {
        // The three values go into the arguments under the keys that lazyLoad reads back, so they
        // come back when the system re-creates the fragment.
        Fragment fragment = new MicroVideoFragment();
        ((MicroVideoFragment) fragment).tracker =
                MatomoTracker.getInstance(TestApp.getAppContext(), "release");
        Bundle bundle = new Bundle();
        bundle.putString("shortId", shortId);
        bundle.putString("micro_type", microType);
        bundle.putString("jump_button_text", jumpButtonText);
        fragment.setArguments(bundle);
        return fragment;
    }

    // BaseViewPagerFragment names its hooks lazyLoad, loadOnce and onPageInvisible; this page
    // overrode them as loadData, onFragmentResume and onFragmentPause.
    @Override
    public void lazyLoad() {
        // shortId, microType and jumpButtonText are assigned only here. With no arguments they
        // keep their earlier values, which start as null, and the presenter is still asked for the
        // first page.
        if (getArguments() != null) {
            shortId = getArguments().getString("shortId");
            microType = getArguments().getString("micro_type");
            jumpButtonText = getArguments().getString("jump_button_text");
        }
        page = 1;
        if (presenter != null) {
            presenter.loadVideos(microType, shortId, true);
        }
    }

    @Override
    public void initView() {
        // When the shared ad info has no skit data, an empty list is used, so adList stays empty
        // and showNextAd never shows the banner.
        List<SkitAdInfoModel.SkitDataBean> dataBeans = TestApp.skitAdInfo.getSkitData();
        if(dataBeans==null) dataBeans = new ArrayList<>();
        adList.addAll(dataBeans);
        closeAd.setOnClickListener(this::hideAd);

        linAd.setOnClickListener(this::onAdClicked);

        // The refresh spinner scales in and moves from 50 to 200 px.
        mRefreshLayout.setProgressViewOffset(true, 50, 200);
        // The presenter itself handles pull-to-refresh.
        mRefreshLayout.setOnRefreshListener(presenter);
        // Keeps one page on each side of the current one alive.
        verticalViewPager.setOffscreenPageLimit(1);
        verticalViewPager.setOnPageChangeListener(this);

        // 电影观看计时器，每秒向触发一次回调
        countdownDisposable =
                Observable.interval(1000L,
                        1000L,
                        TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onMovieViewTick);
        mLoadingView.setOnLoadingListener(new LoadingView.OnLoadingListener() {
            @Override
            public void onRetry() {
                // Retry resets page and asks for the first page again, just as lazyLoad does.
                mLoadingView.showLoading();
                page = 1;
                presenter.loadVideos(microType, shortId, true);
            }

            @Override
            public void onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation();
            }
        });
        // Starts the ad rotation from the persisted show count. For example, 7 past shows with 3
        // ads gives adIndex 1. The call below runs with adCounter at 0, so the first page can show
        // an ad.
        int index = TestApp.getAdShowTimes(1);
        if (!adList.isEmpty()) {
            adIndex = index % adList.size();
        }
        showNextAd();
    }

    @SensorsDataInstrumented
    private void hideAd(View view) {
        linAd.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onAdClicked(View view) {
        // Uses lastAdIndex, because showNextAd moves adIndex forward right after drawing an ad, so
        // lastAdIndex points to the ad on screen.
        AdClickHelper.actions.handleAdClick("15", adList.get(lastAdIndex), context, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Filled once in initView. The two limits are read from the app's ad config when the fragment
     * is constructed.
     */
    List<SkitAdInfoModel.SkitDataBean> adList = new ArrayList<>();
    int adRateLimit = TestApp.adConfig.getMicroRateLimit();
    int adShowLimit = TestApp.adConfig.getMicroShowLimit();

    /**
     * The first call builds the adapter and player. Later calls replace the list and reset page
     * when b is true, and otherwise hand the list to setVideos.
     */
    public void bindVideos(List<MicroVideo> video, boolean b, MicroVideoBean bean) {
        if (adapter == null) {
            initAdapter(video, bean);
        } else {
            if (b) {
                page = 1;
                adapter.replaceVideos(video);
            } else {
                adapter.setVideos(video);
            }
        }
    }

    /**
     * Requires context and jumpButtonText to be set already. The player is taken from the adapter
     * and gets its listener only after the adapter is attached to the pager.
     */
    public final void initAdapter(List<MicroVideo> videos, MicroVideoBean bean) {
        adapter = new VideoPagerAdapter(context, videos, bean, jumpButtonText);
        adapter.setPlayListener(new VideoPagerAdapter.PlayListener() {
            @Override
            public void onPageSelected(MicroVideo bean, int pos) {
                // A new page gets fresh prepare and completion flags, so the once-per-page checks
                // in playerListener run again.
                prepared = false;
                playFinished = false;
            }
        });
        adapter.setActionListener(playListener);
        player = adapter.getPlayView();
        verticalViewPager.setAdapter(adapter);
        adapter.setPager(verticalViewPager);
        player.setListener(playerListener);
    }

    private int adCounter = 0;
    private int adIndex = 0;
    private int lastAdIndex = 0;

    /**
     * Shows an ad when four things hold: fewer than adShowLimit ads have been shown so far,
     * adRateLimit is positive, the call count is a multiple of adRateLimit, and the list is not
     * empty. With adRateLimit 3, calls 0, 3 and 6 show an ad and calls 1, 2, 4 and 5 hide the
     * banner. adCounter grows on every call.
     */
    public final void showNextAd() {
        int showTimes = TestApp.getAdShowTimes(1);
        if (showTimes < adShowLimit
                && adRateLimit > 0
                && adCounter % adRateLimit == 0
                && !adList.isEmpty()) {
            int spaceDp = 8;
            // Turns 8 dp into pixels for the corner radius. At density 2.0 this gives 16 px.
            int space = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, spaceDp, context.getResources().getDisplayMetrics());
            // record current times
            TestApp.setAdShowTimes(1, showTimes + 1);
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(space));
            // 显示跳过广告的按钮和广告
            linAd.setVisibility(View.VISIBLE);
            // Loads through this fragment so Glide ties the request to its lifecycle, and scales
            // the image to 200 by 200 px.
            Glide.with(this).load(adList.get(adIndex).getPlayAdUrl())
                    .override(200, 200)
                    .apply(options).into(adImg);
            String adDesc = adList.get(adIndex).getPlayShowTitle();
            if (adDesc == null) {
                adTextView.setText("");
            } else {
                adTextView.setText(adDesc);
            }
            lastAdIndex = adIndex;
            // Wraps back to the start. With 3 ads, index 2 moves to 0.
            adIndex = (adIndex + 1 >= adList.size()) ? 0 : adIndex + 1;
        } else {
            linAd.setVisibility(View.GONE);
        }
        adCounter++;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * uploadData runs first, so the seconds counted so far are reported and cleared before the new
     * page starts counting. The ad check runs on every page change, even when no adapter exists.
     * The selected video is then marked seen under the presenter's key.
     */
    @Override
    public void onPageSelected(int position) {
        uploadData();

        showNextAd();
        if (adapter == null || presenter == null) {
            return;
        }
        MicroVideo currentVideo = adapter.getVideo(position);
        if (currentVideo != null) {
            DramaSeenStore.markSeen(presenter.getSeenKey(), currentVideo.getVodId());
        }
    }

    /**
     * Once scrolling settles on the last page, asks for more. For example, with 10 pages, coming
     * to rest on item 9 calls loadMore.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (verticalViewPager != null &&
                    adapter != null &&
                    presenter != null &&
                    verticalViewPager.getCurrentItem() == adapter.getCount() - 1) {
                presenter.loadMore();
            }
        }
        if (verticalViewPager != null) {
            // Pull-to-refresh works only on the first page, so it doesn't catch downward swipes
            // between videos.
            mRefreshLayout.setEnabled(verticalViewPager.getCurrentItem() == 0);
        }
    }

    @Override
    public void finishRefresh() {

        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showNetworkError() {
        mLoadingView.showNoNetwork();
    }

    @Override
    public void hideLoadingView() {
        rLoadingView.setVisibility(View.GONE);
        videoLoadingView.cancelAnimation();
    }

    /**
     * The player comes from the adapter. It is null until initAdapter runs, and is cleared again
     * on destroy or network loss.
     */
    protected VideoPlayView player;

    /**
     * Reports counted seconds before the adapter is released, while the current video can still be
     * read. It then stops the player, releases the adapter, stops the tick and unregisters from
     * EventBus, which onViewCreated registered.
     */
    @Override
    public void onDestroy() {
        uploadData();
        super.onDestroy();
        if (player != null) {
            player.stop();
            player = null;
        }
        if (adapter != null) {
            adapter.release();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        adapter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only on type 0. It pauses the player first, which reports counted seconds while the
     * player still exists, then tears down the player and adapter. The next bindVideos rebuilds
     * both through initAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNetworkChangeEvent(NetworkChangeEvent event) {
        if (event.getType() == 0) {
            mLoadingView.showNoNetwork();
            setPlayerPlaying(false);
            if (player != null) {
                player.stop();
                player = null;
            }
            if (adapter != null) {
                adapter.release();
            }
            adapter = null;
        }
    }

    /**
     * Registration here pairs with the unregister call in onDestroy.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Resumes playback when the page becomes visible, unless the fragment is hidden.
     */
    @Override
    public void loadOnce(String eventName) {
        super.loadOnce(eventName);
        if (!hidden) {
            setPlayerPlaying(true);
        }
    }

    /**
     * Pausing also reports the seconds counted so far.
     */
    @Override
    public void onPageInvisible(String eventName) {
        super.onPageInvisible(eventName);
        setPlayerPlaying(false);
    }

    /**
     * Picks the animation by the app language tag. Only "zh-TW" gets its own file, and every other
     * tag uses the default one.
     */
    @Override
    public void showLoadingView() {
        rLoadingView.setVisibility(View.VISIBLE);
        if (MultiLanguages.getAppLanguage(context).toLanguageTag().equals("zh-TW")) {
            videoLoadingView.setAnimation("video_content_loadingView_tw.json");
        } else {
            videoLoadingView.setAnimation("video_content_loadingView.json");
        }
        videoLoadingView.playAnimation();
    }

    /**
     * The hidden flag is stored even when no player exists yet. Playback changes only once a
     * player is present.
     */
    public void updateHiddenState(boolean isPlay, boolean hidden) {
        this.hidden = hidden;
        if (player != null) {
            setPlayerPlaying(isPlay);
        }
    }

    /**
     * 切换播放器的播放状态，暂停时先上报播放数据
     *
     * @param play true 为播放，false 为暂停
     */
    public void setPlayerPlaying(boolean play) {
        if (player != null) {
            if (!play) {
                uploadData();
            }
            // Sets both the paused flag and the playing state on the player, always with false as
            // the second argument.
            player.setPaused(!play);
            player.setPlaying(play, false);
        }
    }


    /**
     * When shown, starts timing the visit and sends a page event. The very first time the stored
     * flag is still false, it plays the loading animation for 300 ms. When hidden, it reports how
     * long the visit lasted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged2222", "hidden: " + hidden);
        this.hidden = hidden;
        if (!hidden) {
            // Fragment 显示时开始计时
            movieViewStartTime = System.currentTimeMillis();
            // 打点 - 短剧页面
            MatomoTracker instance =  MatomoTracker.getInstance(TestApp.getAppContext(), "release");
            instance.trackEvent("/页面/短剧", "/页面/短剧");

            // The flag is written before the animation runs, so later shows skip it for as long as
            // the stored value stays true.
            if (!XadPreferences.getBoolean2(TestApp.getAppContext(), "isFirstComeMicro", false)) {
                XadPreferences.putBoolean2(TestApp.getAppContext(), "isFirstComeMicro", true);
                // 短剧顶部加载动画
                rLoadingView.setVisibility(View.VISIBLE);
                videoLoadingView.playAnimation();
                mainHandler.postDelayed(() -> hideFirstLoading(), 300);
            }
        } else {
            // Fragment 隐藏时结束计时
            // 埋点 - 短剧底导关闭 + 停留时长
            trackFinishMovieView();
        }
    }

    private void hideFirstLoading() {
        rLoadingView.setVisibility(View.GONE);
        videoLoadingView.cancelAnimation();
    }

    // region 埋点回调

    @Override
    public void onVideoListLoaded(List<MicroVideo> videos, MicroVideoBean microVideoBean) {
        // A null presenter counts as a refresh. The first video of a refreshed list is marked seen
        // here, since the swipe-driven onPageSelected is what marks later pages.
        MicroVideoPresenter p = presenter;
        boolean isRefresh = p == null || p.isRefresh();
        bindVideos(videos, isRefresh, microVideoBean);
        if (isRefresh && p != null && videos != null && !videos.isEmpty()) {
            MicroVideo first = videos.get(0);
            if (first != null) {
                DramaSeenStore.markSeen(p.getSeenKey(), first.getVodId());
            }
        }
    }

    /**
     * Counts only ticks during which the player is playing. The first counted tick after each
     * reset sends one ViewMovie event, so a session of 5 played seconds sends ViewMovie once and
     * leaves the count at 5.
     */
    private void onMovieViewTick(Long tick) throws Exception {
        if (player != null && player.isPlaying()) {
            if (movieViewCount == 0) {
                Analytics.tracker.track("ViewMovie");
            }
            movieViewCount++;
        }
    }

    // 短剧底导关闭 + 停留时长
    public final void trackFinishMovieView() {
        // Rounds the visit length to one decimal place. For example, 12345 ms gives 123.45, which
        // rounds to 123 and then becomes 12.3 seconds. Clearing the start time stops a second hide
        // from reporting the same visit again.
        if (movieViewStartTime > 0) {
            long duration = System.currentTimeMillis() - movieViewStartTime;
            float seconds = (float) Math.round(duration / 100f) / 10f;
            movieViewStartTime = 0;  // 重置开始时间
            if (tracker != null) {
                try {
                    tracker.newEvent("短剧底导关闭", "短剧底导关闭")
                            .name("短剧底导关闭")
                            .value(seconds)
                            .with(tracker.getTracker());
                } catch (Exception e) {
                    LogUtils.error(logTag, "trackEvent error in trackFinishMovieView: " + e.getMessage());
                }
            }
        }
    }

    // 短剧 - 播放次数上报
    public final void uploadData() {
        // Returns early when nothing was counted. Otherwise it reports the count for the adapter's
        // current video and then resets it to 0.
        if (movieViewCount <= 0) {
            return;
        }
        MicroVideo video = adapter == null ? null : adapter.getCurrentVideo();
        // A missing video or id gives an empty vodId, and the play report is still sent. A video
        // with a name gets a fixed episode suffix; with no name, movieName stays empty and the
        // tracker event below is skipped.
        String vodId = video == null || video.getVodId() == null ? "" : video.getVodId();
        String movieName = video == null || video.getName() == null ? "" : video.getName() + "  第1集";
        Analytics.tracker.trackVideoPlay("首页-短剧", vodId, movieViewCount, AppInfo.INSTANCE.getUserId(), "", "1", false, "");
        if (tracker != null && !TextUtils.isEmpty(movieName)) {
            try {
                tracker.newEvent("视频播放结束", "短剧")
                        .name(movieName)
                        .value((float) movieViewCount)
                        .with(tracker.getTracker());
            } catch (Exception e) {
                LogUtils.error(logTag, "trackEvent error in uploadData: " + e.getMessage());
            }
        }
        movieViewCount = 0;  // 重置计数
    }


    // endregion
}
