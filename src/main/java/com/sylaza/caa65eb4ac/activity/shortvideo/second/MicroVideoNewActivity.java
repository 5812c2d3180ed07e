/*
 * Plays the episodes of one series in a full-screen vertical pager. The presenter returns the
 * series detail, episode list, watch history and resolution options through the view callbacks,
 * and from them this activity builds the pager, picks the start episode and reacts to player
 * events. Shared fields such as episodeIndex, playSpeed, currentResolution and pendingSeekTime
 * carry state between the player listener, the click handler and those callbacks. A one-second
 * timer counts played seconds, moves the progress bar and auto-hides the controls after five idle
 * seconds. Play stats are reported whenever the episode changes or the page pauses, exits or is
 * destroyed, and a banner ad rotates on page changes under stored limits.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.AdClickHelper;
import app.media.AppInfo;
import app.media.MatomoTracker;
import app.media.PlaybackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.player.VideoClearSelectAdapter2;
import com.sylaza.caa65eb4ac.javabean.HistoryListBean;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroInsideVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;
import com.sylaza.caa65eb4ac.javabean.micro.VideoSpeedBean;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.LoadingSeekBar;
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hjq.language.MultiLanguages;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wang.avi.AVLoadingIndicatorView;

import player.PlayerEventListener;

import io.reactivex.Observable;

import app.model.LoginRequiredEvent;

import app.player.url.MicroVideoView;
import app.player.url.PlayUrlSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.greenrobot.eventbus.ThreadMode;

import prefs.PreferenceStore;

import analytics.Analytics;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 视频播放页
 */
@Route(path = "/short/micro/video")
public class MicroVideoNewActivity extends BaseActivity<MicroVideoNewActivityPresenter> implements MicroVideoView, ViewPager.OnPageChangeListener {
    /**
     * Card holding the speed list. loadSpeedOptions shows it, and most other actions, page changes
     * and hideControls close it.
     */
    @BindView(R.id.card_speed_view)
    public LinearLayout mCardView;


    @BindView(R.id.clean_icon_view)
    public CheckedTextView mCleanView;//清屏

    @Autowired(name = "playChannel")
    public String playChannel;
    @BindView(R.id.clear_icon_view)
    public TextView mClearView;//清晰度
    @BindView(R.id.speed_icon_view)
    public TextView mSpeedView;//倍速
    @BindView(R.id.recycler_view_speed)
    public RecyclerView speedSelectedView;
    @BindView(R.id.id_activity_video_play_main_view_pager)
    public VerticalViewPager verticalViewPager;
    @BindView(R.id.video_error_view)
    public ConstraintLayout mVideoErrorView;
    @BindView(R.id.tv_resolution_button)
    public TextView mTvResolutionButton;
    @BindView(R.id.tv_error_feedback)
    public TextView mTvErrorFeedback;
    @BindView(R.id.tv_content)
    public TextView mTvErrorContent;
    /**
     * Resolution list shown over the error panel. It is separate from clearAdapter, so picking
     * there does not touch the toolbar list's items.
     */
    public VideoClearSelectAdapter2 clearErrorAdapter;//选清晰度
    @BindView(R.id.recyclerView_clear_view)
    public RecyclerView mBottomErrorRecycleView;

    /**
     * Banner container. showAd shows or hides it, and tapping it opens the ad currently shown.
     */
    @BindView(R.id.linAd)
    public LinearLayout linAd;
    @BindView(R.id.adImg)
    public ImageView adImg;
    @BindView(R.id.closeAd)
    public View closeAd;
    @BindView(R.id.adTextView)
    public TextView adTextView;

    /**
     * Counts showAd calls. An ad can show only when this is a multiple of adShowRate, so with a
     * rate of 3 the calls numbered 0, 3, 6 and so on are eligible.
     */
    public int adCountUp = 0;
    /**
     * Next ad in adList to display. It wraps to 0 past the end and is seeded in initView from the
     * stored show count, so the rotation carries over between visits.
     */
    public int adIndex = 0;
    /**
     * Set by showAd to the index it actually displayed.
     */
    public int shownAdIndex = 0;

    /**
     * Filled once in initView from the app's ad info. An empty list keeps the banner hidden.
     */
    public List<SkitAdInfoModel.SkitDataBean> adList=new ArrayList<>();
    /**
     * Read once from the app-wide ad config when the activity is created. Zero or less disables
     * the banner in showAd.
     */
    public int adShowRate= TestApp.adConfig.getMicroDetailRateLimit();
    /**
     * Upper bound on the stored show count. Once TestApp.getAdShowCount(3) reaches it, showAd
     * hides the banner.
     */
    public int adMaxShowCount= TestApp.adConfig.getMicroDetailShowLimit();



    @BindView(R.id.collection_icon_view)
    public CheckedTextView mCollectionView;//收藏
    @BindView(R.id.tv_quality_switch_hint)
    public TextView mTvQualitySwitchHint;
    @BindView(R.id.layout_quality_switch_hint)
    public View mLayoutQualitySwitchHint;//黄色提示
    @BindView(R.id.progress_quality_switch_hint)
    public AVLoadingIndicatorView mProgressQualitySwitchHint;

    @BindView(R.id.choice_icon_view)
    public ImageView mChoiceView;
    @BindView(R.id.bottomTabRecycleView)
    public RecyclerView mBottomTabRecycleView;
    @BindView(R.id.episodesTabLayout)
    public TabLayout mTabLayoutSelect;
    @BindView(R.id.viewPager)
    public ViewPager mPagerVideoSelect;
    @BindView(R.id.fl_selectItem_player)
    public FrameLayout mSelectItemVideo;

    @BindView(R.id.iv_rewind)
    public ImageView iv_rewind;
    @BindView(R.id.iv_fast_forward)
    public ImageView iv_fast_forward;
    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;//返回


    @BindView(R.id.toolbar_container)
    public View mToolbarView;
    @BindView(R.id.function_activity_view)
    public View mFunctionView;
    @BindView(R.id.linBtView)
    public LinearLayout mLinBtView;
    public Runnable hideControlsRunnable;

    /**
     * Toolbar resolution list adapter. It is created in initAdapter and refilled by
     * renderResolutions.
     */
    public VideoClearSelectAdapter clearAdapter;
    public EpisodeTabAdapter episodeTabAdapter;
    public SpeedAdapter speedAdapter;
    /**
     * Null until the first episode list arrives. showInsideVideos builds it once through
     * initPlayer and afterwards only updates its episodes.
     */
    public EpisodePagerAdapter pagerAdapter;

    /**
     * Full episode list from the presenter. episodeIndex indexes into it, and the episode selector
     * groups it in blocks of 50.
     */
    public List<VideoEpisode> episodes;

    /**
     * Last options passed to renderResolutions. showResolutionOptions copies from this list, so
     * renderResolutions must have run first.
     */
    public List<VideoClearBean> clearOptions;

    /**
     * Current normal playback speed. It resets to 1.0 when an episode ends and auto-advances; the
     * long-press speed is kept separately in preferences.
     */
    public float playSpeed=1f;

    /**
     * Position captured before a resolution switch. onPrepared seeks the new stream to it and then
     * clears it; zero means no seek is pending.
     */
    public long pendingSeekTime=0;

    /**
     * Single play view taken from pagerAdapter in initPlayer and shared by all episodes. onDestroy
     * releases it and sets it to null.
     */
    public VideoNewPlayView playView;


    /**
     * Main-thread handler used for delayed hint work. onDestroy clears all of its callbacks.
     */
    public Handler handler = new Handler();


    /**
     * Index of the playing episode in episodes. Every path that changes it calls reportPlayStats
     * first, because that report reads the old index to build the episode name.
     */
    public int episodeIndex = 0;


    public boolean isDragging = false;

    @Autowired(name = "vodId")
    public String vodId;
    /**
     * Series detail set by playVideo. It is null until the detail arrives, so most readers check
     * it first.
     */
    public MicroVideo microVideo;
    /**
     * Set by showSwitchingHint and cleared by onPrepared once the switch hint is handled. Null
     * means no switch is in progress.
     */
    public Date switchStartTime;

    /**
     * Event tracker created in initView. reportPlayStats sends an end-of-play event through it
     * when an episode name is known.
     */
    public MatomoTracker statsClient;

    @BindView(R.id.show_hide)
    public TextView mIsHideText;//展开/收起
    @BindView(R.id.main_detail_info)
    public LinearLayout mMainDetailV;
    @BindView(R.id.tv_video_detail_info)
    public TextView mDetailInfoText;

    @BindView(R.id.ll_des)
    public LinearLayout mDes;
    @BindView(R.id.short_video_bottom_cover)
    public ImageView short_video_bottom_cover;



    /**
     * Stream length read from the play view on each onPrepared and used as the progress bar's
     * maximum.
     */
    public long allPlayTimes;

    @BindView(R.id.id_activity_video_play_main_loading)
    public LoadingSeekBar mLoading;

    @BindView(R.id.id_activity_video_play_main_refresh)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rLoadingView)
    public RelativeLayout rLoadingView;

    @BindView(R.id.tvImgToBtView)
    public View tvImgToBtView;

    @BindView(R.id.videoLoadingView)
    public LottieAnimationView videoLoadingView;

    /**
     * Watch history from renderHistory. Its play_title has the form name + "----" + index, as
     * written by saveHistory in the back handlers. onPrepared clears it after seeking to the saved
     * progress, so that seek happens once.
     */
    public HistoryListBean history = null;
    /**
     * Subscription to the one-second timer started in initView. onDestroy disposes it.
     */
    public io.reactivex.disposables.Disposable timerDisposable;

    /**
     * Seconds counted by the timer while playing. reportPlayStats sends it as the played value and
     * resets it to zero.
     */
    public int playedCount = 0;
    public int resolutionIndex = 1;


    /**
     * Resolution key such as 1080, 720 or 480. It is taken from the series default when the detail
     * loads and on each page change, and is overwritten by user choices.
     */
    public String currentResolution;

    /**
     * Injected from the isFir extra. When it is false and there are at least two episodes,
     * initPlayer starts at index 1 and ignores the history.
     */
    @Autowired(name = "isFir")
    public boolean isFirst = true;
    /**
     * The router injection replaces this default and writes null when the extra is missing.
     * reportPlayStats substitutes its own label for an empty value, and one specific value skips
     * history restore.
     */
    @Autowired(name = "entrance")
    public String entrance = "首页";

    public List<VideoSpeedBean> speedOptions = new ArrayList<>();


    /**
     * Set by onError so the completion the player reports after an error does not advance to the
     * next episode. That completion or the next onPrepared clears it.
     */
    public boolean hasError = false;

    // 是否正在显示控制界面
    public boolean controlsVisible = true; // 默认为true
    // 上次触摸时间戳
    public long lastTouchTime = 0;
    // 控制界面显示时间（毫秒）
    private static final long CONTROLS_DISPLAY_DURATION = 5000;

    public GestureDetector gestureDetector;

    /**
     * True while the speed card shows the long-press list. Choices made there are saved as the
     * long-press speed instead of changing playSpeed.
     */
    public boolean isLongTapSpeed = false;

    @BindView(R.id.icFeedback)
    public ImageView icFeedback;

    /**
     * Router injection runs here, before the layout and before loadData, so vodId, isFirst and
     * entrance are already filled when the presenter is first called.
     */
    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        ARouter.getInstance().inject(this);
    }


    // Declared as prepareWindow, which BaseActivity has not; it needs the presenter, so it is
    // BaseActivity's last hook, loadData.
    @Override
    public void loadData() {

        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // call from failing. onDestroy unregisters behind the same kind of check.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Detail and episode list are requested together. Their results arrive through playVideo
        // and showInsideVideos, and playVideo then requests the history.
        presenter.loadVideoDetail(vodId);
        presenter.loadEpisodes(vodId);
    }
    /**
     * Builds the episode pager from the first episode list and picks the start episode: index 1
     * for a repeat entry, the episode named in the history if it still matches, otherwise index 0.
     * History usually arrives later, and renderHistory then applies the same match.
     */
    public final void initPlayer(List<VideoEpisode> optionList) {
        // 创建适配器

        pagerAdapter = new EpisodePagerAdapter(getBaseContext(), optionList, microVideo);
        pagerAdapter.setOnEpisodeSelectListener(new EpisodePagerAdapter.EpisodeSelectListener() {
            @Override
            public void onEpisodeSelected(VideoEpisode episode, int position) {

                // A newly selected episode starts with an empty progress bar in its loading state
                // until onPrepared sets the real length.
                mLoading.setProgress(0);
                mLoading.setLoading(true);


            }
        });

        // The pager adapter owns one play view that is reused for every episode, so the listeners
        // below are attached only once.
        playView =pagerAdapter.getPlayView();


        verticalViewPager.setAdapter(pagerAdapter);
        pagerAdapter.bindViewPager(verticalViewPager);

        playView.setListener(playerListener);

        playView.setControlPanelListener(new VideoNewPlayView.ControlPanelListener() {
            @Override
            public void onToggleControls() {
                toggleControls();
            }

            @Override
            public void onShowControls() {
                showControls(true);
            }

            @Override
            public void onHideControls() {
                hideControls(true);
            }
        });




        // 设置初始位置（如果不是第一次进入）
        if (!isFirst && optionList.size() > 1) {
            // 跳转到第二集（索引为1）
            episodeIndex = 1;
            // Example: with isFirst false and 3 episodes, play starts at the second episode; with
            // a single episode the history branch runs instead.
            pagerAdapter.setCurrentEpisode(episodeIndex);
        } else {
            // 尝试根据播放历史设置起始位置
            if (!TextUtils.equals(entrance, "短剧一级页面")) {
                // History is skipped for one particular entrance value. It is usually still null
                // at this point, because it is requested only after the detail loads.
                if (history != null) {
                    // 尝试找到历史记录对应的集数
                    String historyTitle = history.getPlay_title();
                    // play_title holds the episode name and its index joined by four dashes. For
                    // example, an episode named Ep 3 at index 2 splits into the two parts Ep 3 and
                    // 2.
                    String [] stringList = historyTitle.split("----");
                    if(stringList.length==2) {
                        String title = stringList[0];
                        int historyEpisodeIndex=  Integer.valueOf(stringList[1]);
                        // Index 0 is already the default start, so only a later, in-range index is
                        // restored, and only if the episode at that index still has the saved
                        // name.
                        if (historyEpisodeIndex!=0 && historyEpisodeIndex < optionList.size()) {
                            VideoEpisode episode = optionList.get(historyEpisodeIndex);

                            if (TextUtils.equals(episode.getName(), title)) {
                                episodeIndex = historyEpisodeIndex;
                                pagerAdapter.setCurrentEpisode(episodeIndex);
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Single listener the play view uses for every episode. It updates the progress bar, finishes
     * a resolution switch, restores history progress and auto-advances on completion.
     */
    public PlayerEventListener playerListener = new PlayerEventListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {

            // A freshly prepared stream closes any open resolution list.
            mBottomTabRecycleView.setVisibility(View.GONE);
            // A stream that prepared is not in error, so a later completion is a real one.
            hasError = false;
            PlaybackHelper.openPlayerIfPlaying(MicroVideoNewActivity.this);
            if (pagerAdapter != null && pagerAdapter.getCurrentView() != null) {
                if (playView != null) {
                    allPlayTimes = playView.getAllPlayTimes();
                }
                if (mLoading != null) {
                    // The maximum is set both directly and through the config builder, each to the
                    // stream length, so the positions the timer sends fit the bar.
                    mLoading.setMax(allPlayTimes);
                    mLoading.getConfigBuilder()
                            .max(allPlayTimes)
                            .build();
                    mLoading.setLoading(false);
                }

                if (mLayoutQualitySwitchHint.getVisibility() == View.VISIBLE && switchStartTime != null) {
                    // Time since showSwitchingHint, in milliseconds. The hint gets a short
                    // minimum display before the success toast replaces it.
                    long gone = new Date().getTime() - switchStartTime.getTime();
                    // Example: if the stream prepares 300 ms after the hint appeared, the success
                    // toast is posted 700 ms later; at 1500 ms it shows at once.
                    if (gone > 1000) {
                        showResolutionSwitched();
                    } else {
                        handler.postDelayed(this::restartPlayback, 1000 - gone);
                    }
                    // Cleared in both branches, so a later onPrepared with no switch in progress
                    // does not show the toast again.
                    switchStartTime = null;
                }

                // The title follows the clean-screen toggle and stays hidden while that toggle is
                // checked.
                mTvTitle.setVisibility(mCleanView.isChecked() ? View.GONE : View.VISIBLE);


                if (microVideo != null && episodes != null &&
                        episodeIndex < episodes.size() && episodes.get(episodeIndex) != null) {

                    // The title is the series name and the episode name joined by two spaces. It
                    // is skipped until both the detail and the episodes are present.
                    mTvTitle.setText(microVideo.getName() + "  " + episodes.get(episodeIndex).getName());
                }


                // play_degree is a percentage string such as "45%". With getTotaltime "600000" it
                // seeks to 600000 * 0.45 = 270000. It applies only to the episode the history names.
                if (history != null && history.getPlay_degree() != null && history.getPlay_degree().endsWith("%")
                        && episodes != null && episodeIndex < episodes.size() && episodes.get(episodeIndex) != null
                        && TextUtils.equals(history.getPlay_title(), episodes.get(episodeIndex).getName() + "----" + episodeIndex)) {
                    // Strips the trailing percent sign. A non-numeric remainder lands in the catch
                    // below, and the pending seek then runs instead.
                    String rateStr = history.getPlay_degree().substring(0, history.getPlay_degree().length() - 1);
                    try {
                        float rate = Float.parseFloat(rateStr) / 100;
                        // 按历史进度跳转
                        long jumpTo = (long) (Integer.valueOf(history.getTotaltime()) * rate);
                        playView.seekTo(jumpTo);
                        // Clearing history makes this seek happen once. The return skips the
                        // pendingSeekTime step, which keeps its value.
                        history = null;
                        return;
                    } catch (NumberFormatException e) {

                    }
                }
                // Applies the position saved by onResolutionSelected; zero means nothing is
                // pending.
                if (pendingSeekTime > 0) {
                    if (playView != null)
                        playView.seekTo(pendingSeekTime);
                    pendingSeekTime = 0;
                }


            }
        }


        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            // A completion that follows onError only clears the flag. Without this, an error would
            // jump to the next episode.
            if (hasError) {
                hasError = false;
                return;
            }


            // When an episode ends, the episode selector closes and its group fragments are
            // dropped.
            mSelectItemVideo.setVisibility(View.GONE);

            tvImgToBtView.setVisibility(View.VISIBLE);
            mBottomTabRecycleView.setVisibility(View.GONE);


            if(episodeTabAdapter!=null){
                episodeTabAdapter.clearFragments(getSupportFragmentManager());
            }

            if (pagerAdapter != null && pagerAdapter.getCurrentView() != null && iMediaPlayer != null) {
                // Auto-advance resets the speed to 1.0 and reports the finished episode's stats
                // before episodeIndex moves on. Example with 10 episodes: index 8 advances to 9,
                // and index 9 is the last one, so it stays.
                if (episodeIndex + 1 < episodes.size()) {
                    if (playView != null) {
                        playView.resetSpeed();
                    }
                    playSpeed = 1.0f;
                    updateSpeedText(playSpeed);
                    reportPlayStats();
                    episodeIndex++;

                    pagerAdapter.setCurrentEpisode(episodeIndex);



                } else {
                    playView.setPlayState(true, false);
                }
            }

        }

        // Runs through the delay posted in onPrepared, and only shows the switched state.
        private void restartPlayback() {
            showResolutionSwitched();
        }


        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
            // Marks the error for onCompletion and opens the error panel with code 12, which takes
            // the branch of showStatus for codes other than 10.
            hasError = true;
            showStatus(12);
            return true;
        }

        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

        }

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            // Returns false, so info events are not consumed here.
            return false;
        }

        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {

        }

        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

        }
    };




    /**
     * Decides the direction from controlsVisible, not from the views' current alpha, and always
     * fades.
     */
    public final void toggleControls() {
        if (controlsVisible) {
            hideControls(true); // 添加动画效果
        } else {

            showControls(true); // 添加动画效果
        }
    }

    /**
     * 显示控制界面
     */
    public final void showControls(boolean animate) {
        // Does nothing until all four bound views exist, and in that case leaves controlsVisible
        // unchanged.
        if (short_video_bottom_cover == null ||
                mToolbarView == null || mFunctionView == null || mLinBtView == null) {
            return;
        }

        controlsVisible = true;
        // Showing the controls counts as a touch and restarts the five-second window the timer
        // checks.
        lastTouchTime = System.currentTimeMillis();

        if (animate) {
            animateControls(true);
        } else {
            mToolbarView.setAlpha(1f);
            mToolbarView.setVisibility(View.VISIBLE);

            mFunctionView.setAlpha(1f);
            mFunctionView.setVisibility(View.VISIBLE);

            short_video_bottom_cover.setAlpha(1f);
            short_video_bottom_cover.setVisibility(View.VISIBLE);

            mLinBtView.setAlpha(1f);
            mLinBtView.setVisibility(View.VISIBLE);

            // The description block only gets its alpha back here. Its visibility stays under the
            // seek bar's onIntroduceHidden callback.
            if (mDes != null && mDes.getVisibility() == View.VISIBLE) {
                mDes.setAlpha(1f);
            }
        }

        if (playView != null) {
            playView.setControlsVisible(true);
        }

        // Drops any queued hide task so it cannot hide the controls that were just shown.
        cancelAutoHide();
    }

    /**
     * 隐藏控制界面
     */
    public final void hideControls(boolean animate) {
        if (short_video_bottom_cover == null ||
                mToolbarView == null || mFunctionView == null || mLinBtView == null) {
            return;
        }

        // The flag is set before any fade ends, so toggleControls and the timer see the new state
        // immediately.
        controlsVisible = false;

        if (animate) {
            animateControls(false);
        } else {
            mToolbarView.setAlpha(0f);
            mToolbarView.setVisibility(View.GONE);

            mFunctionView.setAlpha(0f);
            mFunctionView.setVisibility(View.GONE);

            short_video_bottom_cover.setAlpha(0f);
            short_video_bottom_cover.setVisibility(View.GONE);

            mLinBtView.setAlpha(0f);
            mLinBtView.setVisibility(View.GONE);

            if (mDes != null) {
                mDes.setAlpha(0f);
            }
        }
        if (playView != null) {
            playView.setControlsVisible(false);
        }
        // Hiding also closes the resolution list, the speed card and the episode selector; showing
        // the controls does not reopen them.
        if (mBottomTabRecycleView != null) {
            mBottomTabRecycleView.setVisibility(View.GONE);
        }
        if (mCardView != null) {
            mCardView.setVisibility(View.GONE);
        }

        if (mSelectItemVideo != null){
            mSelectItemVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 控制界面显示/隐藏的动画
     */
    public final void animateControls(boolean show) {
        // Each view fades from its current alpha, so a fade reversed midway continues from where
        // it stopped instead of jumping.
        float targetAlpha = show ? 1f : 0f;
        long duration = 200; // 动画时长200ms

        // 顶部工具栏动画
        if (mToolbarView != null) {
            // Views become visible before fading in so the fade can be seen. On fade-out they turn
            // GONE only when the 200 ms animation ends, so they stay on screen while fading.
            if (show) {
                mToolbarView.setVisibility(View.VISIBLE);
            }

            ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(
                    mToolbarView, "alpha", mToolbarView.getAlpha(), targetAlpha);
            toolbarAnimator.setDuration(duration);
            toolbarAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only a fade-out hides the view at the end; show is the value captured from
                    // this call.
                    if (!show && mToolbarView != null) {
                        mToolbarView.setVisibility(View.GONE);
                    }
                }
            });
            toolbarAnimator.start();
        }

        // 功能按钮区域动画
        if (mFunctionView != null) {
            if (show) {
                mFunctionView.setVisibility(View.VISIBLE);
            }

            ObjectAnimator functionAnimator = ObjectAnimator.ofFloat(
                    mFunctionView, "alpha", mFunctionView.getAlpha(), targetAlpha);
            functionAnimator.setDuration(duration);
            functionAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!show && mFunctionView != null) {
                        mFunctionView.setVisibility(View.GONE);
                    }
                }
            });
            functionAnimator.start();
        }

        // 底部控制区动画
        if (mLinBtView != null) {
            if (show) {
                mLinBtView.setVisibility(View.VISIBLE);
            }

            ObjectAnimator bottomViewAnimator = ObjectAnimator.ofFloat(
                    mLinBtView, "alpha", mLinBtView.getAlpha(), targetAlpha);
            bottomViewAnimator.setDuration(duration);
            bottomViewAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!show && mLinBtView != null) {
                        mLinBtView.setVisibility(View.GONE);
                    }
                }
            });
            bottomViewAnimator.start();
        }

        // 底部遮罩动画
        if (short_video_bottom_cover != null) {
            if (show) {
                short_video_bottom_cover.setVisibility(View.VISIBLE);
            }

            ObjectAnimator bottomViewAnimator = ObjectAnimator.ofFloat(
                    short_video_bottom_cover, "alpha", short_video_bottom_cover.getAlpha(), targetAlpha);
            bottomViewAnimator.setDuration(duration);
            bottomViewAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!show && short_video_bottom_cover != null) {
                        short_video_bottom_cover.setVisibility(View.GONE);
                    }
                }
            });
            bottomViewAnimator.start();
        }

        // 描述区动画
        if (mDes != null && mDes.getVisibility() == View.VISIBLE) {
            // The description block only fades. Its visibility is left to the seek bar's
            // onIntroduceHidden callback, and the block is skipped when already hidden.
            ObjectAnimator descAnimator = ObjectAnimator.ofFloat(
                    mDes, "alpha", mDes.getAlpha(), targetAlpha);
            descAnimator.setDuration(duration);
            descAnimator.start();
        }
    }

    /**
     * 取消自动隐藏
     */
    public final void cancelAutoHide() {
        // Removes the queued hide task, if there is one, from the handler and forgets it.
        if (hideControlsRunnable != null) {
            handler.removeCallbacks(hideControlsRunnable);
            hideControlsRunnable = null;
        }
    }

    /**
     * Shows the switching hint and stamps switchStartTime, which onPrepared uses to keep the hint
     * up for at least one second.
     */
    public final void showSwitchingHint() {
        switchStartTime = new Date();

        mLayoutQualitySwitchHint.setVisibility(View.VISIBLE);


        String curResolution = currentResolution;
        String curResolutionText="";
        // A switch on a String needs a non-null value; onResolutionSelected sets currentResolution
        // just before calling here. Keys other than the five listed leave the label empty.
        switch (curResolution){
            case "1080":
                curResolutionText = getString(R.string.quality_1080);
                break;
            case "720":
                curResolutionText = getString(R.string.quality_720);
                break;
            case "480":
                curResolutionText = getString(R.string.quality_480);
                break;
            case "270":
                curResolutionText = getString(R.string.quality_270);
                break;
            case "HDR":
                curResolutionText = "HDR";
                break;

        }

        // Formats the localized message with the resolution label, using the current locale.
        SpannableString contentMsg = new SpannableString(String.format(Locale.getDefault(), getString(R.string.switching_resolution), curResolutionText));
        // Colors the characters from index 6 up to three before the end; for a 20-character
        // message that is indices 6 through 16. The message needs more than 9 characters for this
        // range to be valid.
        contentMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#ffad43")), 6, contentMsg.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvQualitySwitchHint.setText(contentMsg);
        mProgressQualitySwitchHint.show();
    }

    /**
     * Ends a switch by hiding the hint and its spinner, then showing a success toast at the top
     * center.
     */
    public final void showResolutionSwitched() {
        mProgressQualitySwitchHint.hide();
        mLayoutQualitySwitchHint.setVisibility(View.GONE);

        Toast mToast = Toast.makeText(getApplicationContext(),
                getString(R.string.switching_resolution_successfully), Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        mToast.show();
    }
    /**
     * Decides on each call whether the banner shows and which ad it carries. It needs the stored
     * count below adMaxShowCount, a positive adShowRate, adCountUp at a multiple of that rate and
     * a non-empty list. adCountUp advances on every call, whether or not the ad shows.
     */
    public final void showAd() {
        Log.e("setAd","setAd 2222");
        // The same key 3 is used to read this count and to write it back below.
        int showCount = TestApp.getAdShowCount(3);

        Log.e("setAdsetAd","showCount1:"+showCount+"  maxShowCount:"+adMaxShowCount+" showCount:"+adShowRate+" countUp:"+adCountUp);
        if (showCount < adMaxShowCount && adShowRate > 0 && adCountUp % adShowRate == 0 && !adList.isEmpty()) {

            // Converts 8 dp to pixels for the corner radius; at a density of 3.0 that is 24 px.
            int dp8InPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

            // The stored count goes up before the image loads, so every time the banner is made
            // visible it counts toward the limit.
            TestApp.setAdShowCount(3, ++showCount);

            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .transform(new RoundedCorners(dp8InPx));

            linAd.setVisibility(View.VISIBLE);

            String playAdText = null;

            // Guards the index. When it is out of range, the banner shows with an empty caption
            // and keeps whatever image adImg held before.
            if (adList.size() > adIndex) {

                Glide.with(this)
                        .load(adList.get(adIndex).getPlayAdUrl())
                        .override(200, 200)
                        .apply(options)
                        .into(adImg);

                playAdText = adList.get(adIndex).getPlayShowTitle();
            }
            shownAdIndex = adIndex;

            if (playAdText == null) {
                adTextView.setText("");
            } else {
                adTextView.setText(playAdText);
            }

            // Example with 3 ads: the index goes 0, 1, 2 and then wraps back to 0.
            adIndex++;

            if (adIndex >= adList.size()) {
                adIndex = 0;
            }
        } else {
            // When the call is not eligible, the banner is hidden even if the user had not closed
            // it.
            linAd.setVisibility(View.GONE);
        }

        adCountUp++;

    }


    /**
     * Sets up the ad data, the ad listeners, the progress bar and the one-second timer, then shows
     * the first ad and the controls.
     */
    @Override
    public void initView() {
        super.initView();

        // A null ad list from the app is treated as empty, so showAd keeps the banner hidden.
        List<SkitAdInfoModel.SkitDataBean> adListTemp = TestApp.skitAdInfo.getSkitViewData();

        if(adListTemp==null){
            adListTemp=new ArrayList<>();
        }
        adList.addAll(adListTemp);


        // Closing only hides the banner; the next eligible showAd call brings it back.
        closeAd.setOnClickListener((v) -> {
            linAd.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        linAd.setOnClickListener((v) -> {

            // Clicks use shownAdIndex, the ad actually on screen, because adIndex already points
            // at the next ad by then.
            if (adList != null && adList.size() > shownAdIndex) {

                AdClickHelper.INSTANCE.handleAdClick("17", adList.get(shownAdIndex), MicroVideoNewActivity.this, "");
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        statsClient = MatomoTracker.getInstance(TestApp.getAppContext(), "release");
        clearErrorAdapter = new VideoClearSelectAdapter2(getBaseContext());
        mBottomErrorRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mBottomErrorRecycleView.setAdapter(clearErrorAdapter);

        // The presenter is set as the refresh listener, but pulling is disabled right after, so a
        // pull gesture does not start a refresh.
        mRefreshLayout.setProgressViewOffset(true, 50, 200);
        mRefreshLayout.setOnRefreshListener(presenter);
        mRefreshLayout.setEnabled(false); //禁用下拉

        // The bar starts in its loading state and stays there until the first onPrepared.
        mLoading.setLoading(true);
        mLoading.setProgress(0);

        mBottomTabRecycleView.setLayoutManager(new LinearLayoutManager(this));

        // Ticks every 1000 ms on the main thread, starting one second in. While playing, it counts
        // a second and moves the bar; the first second counted after a report also sends a
        // ViewMovie event.
        timerDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((aLong) -> {

            if (playView == null) {
                return;
            }

            if (playView.isPlaying()) {
                if (playedCount == 0) {

                    Analytics.INSTANCE.trackEvent("ViewMovie");

                }
                playedCount++;
                mLoading.setProgress(playView.getCurrentPlaybackTime());
            }

            // 自动隐藏逻辑（每秒检查一次）
            if (controlsVisible && lastTouchTime > 0 &&
                    System.currentTimeMillis() - lastTouchTime >= CONTROLS_DISPLAY_DURATION) {
                // Auto-hide check: with lastTouchTime at 10000 and the clock at 15200, the gap is
                // 5200 ms, which reaches the 5000 ms limit, so the controls fade out. A
                // lastTouchTime of zero skips the check.
                hideControls(true); // 添加动画效果
            }
        });

        mLoading.setOnProgressChangedListener(new LoadingSeekBar.OnProgressChangedListener() {
            @Override
            public void onDragStateChanged(boolean isDrag) {
                isDragging = isDrag;
            }

            @Override
            public void onIntroduceHidden(boolean isHideIntroduce) {
                // The seek bar decides when the description block is hidden; animateControls then
                // fades it only while it is visible.
                mDes.setVisibility(isHideIntroduce?View.GONE:View.VISIBLE);

            }

            @Override
            public void onProgressSeek(long progress) {
                if (playView != null)
                    playView.seekTo(progress);

                // A seek counts as a touch, so the controls stay up while the user scrubs.
                lastTouchTime = System.currentTimeMillis();
            }
        });

        // The activity itself handles episode page changes, in onPageSelected.
        verticalViewPager.setOnPageChangeListener(this);
        mIsHideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the detail flag and keeps the text and the button label in step with it.
                // While the flag is set, the text is a single line and the button shows the expand
                // label.
                if (microVideo != null) {
                    microVideo.setShowDetail(!microVideo.getIsShowDetail());
                    mDetailInfoText.setSingleLine(microVideo.getIsShowDetail());
                    mIsHideText.setText(microVideo.getIsShowDetail() ? getString(R.string.expand) : getString(R.string.close));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        updateSpeedText(playSpeed);

        // Seeds the rotation from the stored count. For example, with 7 shows so far and 3 ads,
        // the first ad shown is index 1.
        int showCount = TestApp.getAdShowCount(3);


        if (!adList.isEmpty()) {
            adIndex = (showCount ) % (adList.size());
        }

        // On this first call adCountUp is 0, so with a positive rate the banner can show right
        // away.
        showAd();


        // icFeedback额外处理：确保可点击
        if (icFeedback != null) {
            // The feedback icon is forced visible, clickable and on top, and its parent stops
            // claiming clicks, so taps reach the icon's click binding in onClick.
            icFeedback.setVisibility(View.VISIBLE);
            icFeedback.setClickable(true);
            icFeedback.setFocusable(true);
            icFeedback.setFocusableInTouchMode(true);
            icFeedback.bringToFront();
            // 父布局不拦截点击
            View parentView = (View) icFeedback.getParent();
            if (parentView != null) {
                parentView.setClickable(false); // 让父布局不拦截，由子控件自己处理
                parentView.setFocusable(false);
            }
            // 添加触摸事件监听（仅输出日志）
            icFeedback.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 不拦截事件
                    Log.d("icFeedback", "onTouch: action=" + event.getAction());
                    // Returning false lets the touch go on to the click handling.
                    return false;
                }
            });
        }

        // The controls start visible without a fade, and the touch stamp below opens the first
        // five-second window.
        showControls(false);
        // 初始化触摸时间戳
        lastTouchTime = System.currentTimeMillis();

    }

    /**
     * 更新倍速显示文本
     */
    public final void updateSpeedText(float speed) {
        // Exact float comparisons work here because every listed speed is a binary fraction. Any
        // other value leaves the label unchanged.
        if (speed == 1.0f) {
            mSpeedView.setText("1.0x");
        } else if (speed == 1.25f) {
            mSpeedView.setText("1.25x");
        } else if (speed == 1.5f) {
            mSpeedView.setText("1.5x");
        } else if (speed == 1.75f) {
            mSpeedView.setText("1.75x");
        } else if (speed == 2.0f) {
            mSpeedView.setText("2.0x");
        }
    }

    /**
     * 处理分辨率选项被选中
     */
    private void onResolutionSelected(BaseQuickAdapter adapter, View view, int position) {
        // Picking the current resolution only closes the list. Any other choice reports the old
        // stream's stats, saves the URL type (1080 as 1, 720 as 2, anything else as 3), updates
        // the label and swaps the stream.
        VideoClearBean videoClear = clearAdapter.getData().get(position);

        if (!TextUtils.equals(currentResolution, videoClear.getResolution())) {
            reportPlayStats();

            currentResolution = videoClear.getResolution();
            if (TextUtils.equals(currentResolution, "1080")) {
                PlayUrlSelector.INSTANCE.saveUrlType(1);

            } else if (TextUtils.equals(currentResolution, "720")) {
                PlayUrlSelector.INSTANCE.saveUrlType(2);

            } else {
                PlayUrlSelector.INSTANCE.saveUrlType(3);


            }

            updateResolutionLabel(videoClear.getResolution());


            // 切换清晰度时进度暂时放在内存里，准备完成后再跳转
            showSwitchingHint();
            // The position is read before switchUrl so onPrepared can seek the new stream back to
            // the same point.
            pendingSeekTime = playView.getCurrentPlaybackTime();
            playView.switchUrl(videoClear.getUrl());
        }

        mBottomTabRecycleView.setVisibility(View.GONE);
    }

    /**
     * Anything other than 1080 or 720, including null, shows the 480 label.
     */
    public void updateResolutionLabel(String resolution) {
        if (TextUtils.equals(resolution, "1080")) {
            mClearView.setText(getString(R.string.quality_1080));
        } else if (TextUtils.equals(resolution, "720")) {
            mClearView.setText(getString(R.string.quality_720));
        } else {
            mClearView.setText(getString(R.string.quality_480));
        }
    }



    /**
     * Opens the episode selector. Episodes are split into tabs of 50, each with its own page, and
     * the tab holding the playing episode is opened and highlighted.
     */
    public final void initEpisodeTabs() {
        mSelectItemVideo.setVisibility(View.VISIBLE);
        tvImgToBtView.setVisibility(View.GONE);

        // 初始化 TabLayout 和 ViewPager，每50集一组
        if (episodes != null && !episodes.isEmpty()) {
            List<String> tabTitles = new ArrayList<>();
            List<List<VideoEpisode>> tabCardsList = new ArrayList<>();

            // 计算当前选中集数对应的Tab索引
            int initialTabIndex = (episodeIndex + 1) / 50 + ((episodeIndex + 1) % 50 == 0 ? 0 : 1) - 1;
            // initialTabIndex above is the ceiling of (episodeIndex + 1) / 50, minus one, so index
            // 49 falls in tab 0 and index 50 in tab 1. tabCount is the ceiling of size / 50, so
            // 120 episodes give 3 tabs.
            int tabCount = episodes.size() / 50 + (episodes.size() % 50 == 0 ? 0 : 1);

            for (int i = 0; i < tabCount; i++) {
                int startIndex = i * 50 + 1;
                // Example with 120 episodes: tab 0 covers 1-50 and tab 1 covers 51-100. Tab 2 has
                // startIndex 101 with 19 episodes left, so endIndex is 120 and the sublist runs
                // from 100 to 120.
                int endIndex = (episodes.size() - startIndex >= 50) ? (i + 1) * 50 : (episodes.size() - startIndex) % 50 + startIndex;
                tabTitles.add(startIndex + "-" + endIndex);
                try {
                    tabCardsList.add(episodes.subList(startIndex - 1, endIndex));
                } catch (Exception e) {
                    // 忽略越界的分组
                }
            }

            // A single group needs no tab strip.
            if (tabTitles.size() <= 1) {
                mTabLayoutSelect.setVisibility(View.GONE);
            } else {
                mTabLayoutSelect.setVisibility(View.VISIBLE);
            }


            // 初始化 EpisodeTabAdapter 并设置监听器
            episodeTabAdapter = new EpisodeTabAdapter(getSupportFragmentManager(), tabTitles, tabCardsList);
            episodeTabAdapter.setEpisodeTabListener(new EpisodeTabAdapter.EpisodeTabListener() {
                @Override
                public void onEpisodeClick(VideoEpisode selectedEpisode) {
                    mSelectItemVideo.setVisibility(View.GONE);

                    tvImgToBtView.setVisibility(View.VISIBLE);

                    if(episodeTabAdapter!=null){
                        episodeTabAdapter.clearFragments(getSupportFragmentManager());
                    }

                    // 找到点击的集数在总 episodes 列表中的索引
                    int newEpisodeIndex = episodes.indexOf(selectedEpisode);

                    // 避免重复播放同一集
                    if (newEpisodeIndex != episodeIndex) {
                        // indexOf relies on VideoEpisode equality. Tapping the playing episode
                        // only closes the selector, and stats go out before episodeIndex changes.
                        reportPlayStats();

                        // 更新当前集数索引
                        episodeIndex = newEpisodeIndex;
                        pagerAdapter.setCurrentEpisode(episodeIndex);


                    }
                }

                @Override
                public void onGroupChanged(List<VideoEpisode> newGroup) {

                }
            });


            // 绑定 ViewPager 和 TabLayout
            mPagerVideoSelect.setAdapter(episodeTabAdapter);
            mTabLayoutSelect.setupWithViewPager(mPagerVideoSelect); // 链接后会自动渲染 Tab
            // Keeps every group page alive, so switching tabs does not rebuild them.
            mPagerVideoSelect.setOffscreenPageLimit(tabCount); // 所有分组页面都保留


            // 注册 Tab 切换监听器
            mPagerVideoSelect.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Highlights the playing episode in whichever group is now shown.
                @Override
                public void onPageSelected(int position) {
                    // 通知适配器高亮显示新分组中正在播放的集数
                    episodeTabAdapter.setSelectedEpisode(position, episodeIndex);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // 设置初始 Tab 为当前播放集数所在的 Tab
            mPagerVideoSelect.setCurrentItem(initialTabIndex);

            // 高亮当前播放集数
            episodeTabAdapter.setSelectedEpisode(initialTabIndex, episodeIndex);
        }
    }


    /**
     * Shows the error panel. Code 10 gets one background; any other code gets the retry
     * background, and the resolution button text follows currentResolution: 1080P, 720P, otherwise
     * 480P.
     */
    @Override
    public void showStatus(int errorCode) {
        mVideoErrorView.setVisibility(View.VISIBLE);
        if (10 == (errorCode)) {
            mTvErrorFeedback.setBackgroundResource(R.drawable.bg_shape_resolution_background);
            mTvErrorContent.setText(getString(R.string.movie_no_resource_error));
            mTvResolutionButton.setVisibility(View.GONE);
        } else {
            mTvErrorFeedback.setBackgroundResource(R.drawable.shape_bg_play_retry);
            mTvErrorContent.setText(getString(R.string.movie_no_resource_error));
            mTvResolutionButton.setVisibility(View.GONE);
            if (TextUtils.equals(currentResolution, "1080")) {
                mTvResolutionButton.setText("1080P");
            } else if (TextUtils.equals(currentResolution, "720")) {
                mTvResolutionButton.setText("720P");
            } else {
                mTvResolutionButton.setText("480P");
            }

        }
    }

    /**
     * Every bound click refreshes the touch stamp, which restarts the auto-hide window, and is
     * passed to the click tracking helper after the switch.
     */
    @OnClick({R.id.choice_icon_view, R.id.clean_icon_view, R.id.clear_icon_view, R.id.speed_icon_view, R.id.collection_icon_view, R.id.ib_back_toolbar, R.id.iv_close, R.id.iv_rewind, R.id.iv_fast_forward, R.id.icFeedback, R.id.tv_resolution_button, R.id.tv_error_feedback})
    public void onClick(View view) {
        // 每次点击更新时间戳
        lastTouchTime = System.currentTimeMillis();

        switch (view.getId()) {
            case R.id.choice_icon_view:
                // Rebuilds the selector each time it opens, and closes the resolution list and the
                // speed card.
                initEpisodeTabs();
                mBottomTabRecycleView.setVisibility(View.GONE);
                mCardView.setVisibility(View.GONE);
                break;
            case R.id.clean_icon_view:
                // Checking the clean-screen toggle hides the side buttons, the detail block and
                // the title. Unchecking brings them back, and the detail block returns only when
                // the series has detail text.
                mCleanView.setChecked(!mCleanView.isChecked());
                if (mCleanView.isChecked()) {
                    mChoiceView.setVisibility(View.GONE);
                    mMainDetailV.setVisibility(View.GONE);
                    mSpeedView.setVisibility(View.GONE);
                    mCollectionView.setVisibility(View.GONE);
                    mClearView.setVisibility(View.GONE);
                    mTvTitle.setVisibility(View.GONE);
                } else {
                    if (microVideo != null && !TextUtils.isEmpty(microVideo.getDetailInfo())) {
                        mMainDetailV.setVisibility(View.VISIBLE);
                    }
                    mSpeedView.setVisibility(View.VISIBLE);
                    mChoiceView.setVisibility(View.VISIBLE);
                    mCollectionView.setVisibility(View.VISIBLE);
                    mClearView.setVisibility(View.GONE);
                    mTvTitle.setVisibility(View.VISIBLE);
                }
                mBottomTabRecycleView.setVisibility(View.GONE);
                mCardView.setVisibility(View.GONE);
                break;
            case R.id.clear_icon_view:
                // When the resolution list is hidden, this asks for the playing episode's options
                // with showList true, so renderResolutions opens the list; otherwise it closes the
                // list.
                if (mBottomTabRecycleView.getVisibility() == View.GONE) {

                    if (episodes != null && episodeIndex < episodes.size() &&
                            episodes.get(episodeIndex) != null) {

                        VideoEpisode episode = episodes.get(episodeIndex);

                        presenter.loadResolutions(episode.getVurlId(),true);

                    }

                } else {
                    mBottomTabRecycleView.setVisibility(View.GONE);
                }
                mCardView.setVisibility(View.GONE);
                break;


            case R.id.speed_icon_view:
                // Opening the speed card always starts with the normal list.
                if (mCardView.getVisibility() == View.GONE) {
                    isLongTapSpeed = false;
                    loadSpeedOptions(isLongTapSpeed);

                } else {
                    mCardView.setVisibility(View.GONE);
                }
                mBottomTabRecycleView.setVisibility(View.GONE);
                break;
            case R.id.collection_icon_view:
                if (microVideo != null) {
                    // An isCollect of 1 means the series is collected. The presenter's result
                    // comes back through updateCollectState or onCollected, which update the check
                    // mark.
                    if (microVideo.getIsCollect() == 1) {
                        presenter.cancelCollect(microVideo.getCollectId());
                    } else {
                        presenter.addCollect(microVideo.getVodId());
                    }
                }
                break;
            case R.id.ib_back_toolbar:


                // Before leaving, reports stats and saves history with play_title as
                // name----index, the format that initPlayer, renderHistory and onPrepared parse
                // back. Without a play view or detail, the page closes without saving.
                if (playView != null && microVideo != null) {
                    reportPlayStats();
                    long playedTime = playView.getCurrentPlaybackTime();
                    if (episodes != null && episodeIndex < episodes.size() &&
                            episodes.get(episodeIndex) != null) {

                        VideoEpisode episode = episodes.get(episodeIndex);
                        long allPlayedTime = playView.getAllPlayTimes();

                        presenter.saveHistory(vodId,microVideo.getName() + "  " + episode.getName(),
                                episode.getName() + "----" + episodeIndex,
                                episode.getUrl(),playedTime,allPlayedTime,microVideo.getName() + episode.getName(),
                                "64",""+episode.getName());

                    }
                }

                finish();
                break;
            case R.id.iv_close:

                // Closing the selector also clears its group fragments.
                mSelectItemVideo.setVisibility(View.GONE);
                tvImgToBtView.setVisibility(View.VISIBLE);
                if(episodeTabAdapter!=null){
                    episodeTabAdapter.clearFragments(getSupportFragmentManager());
                }
                break;
            case R.id.iv_rewind:
                final VideoNewPlayView playView2 = this.playView;
                if (playView2 != null) {
                    playView2.rewind();
                }
                break;
            case R.id.iv_fast_forward:
                final VideoNewPlayView playView3 = this.playView;
                if (playView3 != null) {
                    playView3.fastForward();
                }
                break;
            case R.id.icFeedback:
                // 已登录但未绑定手机号时提示登录
                UserCenterBean user = (UserCenterBean) PreferenceStore.getObject(TestApp.getAppContext(), "userInfo");
                // A stored user with no mobile number gets a LoginRequiredEvent instead of the
                // feedback page; this activity's own onEvent turns that event into a dialog. With
                // no stored user, the feedback page opens directly.
                if (user != null && TextUtils.isEmpty(user.getMobile())) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginRequiredEvent());
                    break;
                }
                String videoTitle = microVideo != null && !TextUtils.isEmpty(microVideo.getName()) ? microVideo.getName() : "";
                ARouter.getInstance().build("/feedback/activity")
                        .withString("vodId", vodId)
                        .withInt("type", 1)
                        .withString("videoItemName", videoTitle)
                        .withString("entrance", "首页-短剧") // 传入入口参数
                        .navigation();
                break;
            case R.id.tv_resolution_button:
                // Retry from the error panel offers the last loaded resolutions.
                showResolutionOptions();
                break;
            case R.id.tv_error_feedback:
                String videoTitle2 = microVideo != null && !TextUtils.isEmpty(microVideo.getName()) ? microVideo.getName() : "";
                ARouter.getInstance().build("/feedback/activity")
                        .withString("vodId", vodId)
                        .withInt("type", 1)
                        .withString("videoItemName", videoTitle2)
                        .withString("entrance", "首页-短剧") // 传入入口参数
                        .navigation();
                break;

            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Creates the speed adapter over speedOptions. loadSpeedOptions later refills that same list
     * and hands it back through setNewData.
     */
    public final void initSpeedList() {
        speedAdapter = new SpeedAdapter(speedOptions, getBaseContext()); // 将列表传递给适配器

        speedSelectedView.setLayoutManager(new LinearLayoutManager(this));
        speedSelectedView.setAdapter(speedAdapter);

        speedAdapter.setOnItemClickListener((adapter, view, position) -> onSpeedSelected(adapter, view, position));
    }

    public void loadSpeedOptions(boolean isLongPress) {
        // 清除之前的选项
        if (speedOptions != null) {
            // The list is emptied in place because speedAdapter was built on this same object.
            speedOptions.clear();
        }

        if (!isLongPress) {
            // 普通倍速选项
            List<String> speedNames = Arrays.asList("1.0x", "1.25x", "1.5x", "1.75x", "2.0x");
            // Normal mode lists five speeds, with the one equal to playSpeed marked selected,
            // followed by a trailing type 1 entry that shows the saved long-press speed.
            List<Float> speedValues = Arrays.asList(1.0f, 1.25f, 1.5f, 1.75f, 2.0f);

            for (int i = 0; i < speedNames.size(); i++) {
                VideoSpeedBean speedOption = new VideoSpeedBean();
                speedOption.setName(speedNames.get(i));
                speedOption.setmSpeed(speedValues.get(i));
                speedOption.setItemType(0);
                speedOption.setPreviousSelected(false);
                // 设置当前选中的速度
                speedOption.setSelected(speedOption.getmSpeed() == playSpeed);
                speedOptions.add(speedOption);
            }

            // 添加长按倍速项（在列表末尾）
            VideoSpeedBean longPressOption = new VideoSpeedBean();
            // Long-press speed saved by onSpeedSelected, 2.0 by default. Values not matched below
            // keep the 2.0x label.
            float userSavedLongTapSpeed = PreferenceStore.getFloat(getBaseContext(), "userLongTapPLaySpeed", 2.0f);
            String longPressText = "2.0x";
            if (userSavedLongTapSpeed == 1.0f) {
                longPressText = "1.0x";
            } else if (userSavedLongTapSpeed == 1.25f) {
                longPressText = "1.25x";
            } else if (userSavedLongTapSpeed == 1.5f) {
                longPressText = "1.5x";
            } else if (userSavedLongTapSpeed == 1.75f) {
                longPressText = "1.75x";
            }
            longPressOption.setName(longPressText);

            // The trailing entry gets no speed value, unlike the five above it; onSpeedSelected
            // treats a speed of 0 as the switch between the two lists.
            longPressOption.setItemType(1);
            longPressOption.setPreviousSelected(true);
            longPressOption.setSelected(false);
            speedOptions.add(longPressOption);

        } else {
            // 长按倍速选项
            List<String> longPressNames = Arrays.asList("1.25x", "1.5x", "1.75x", "2.0x");
            // Long-press mode lists four speeds, with the saved long-press speed marked, followed
            // by a type 2 entry labelled with the long-press string.
            List<Float> longPressValues = Arrays.asList(1.25f, 1.5f, 1.75f, 2.0f);

            for (int i = 0; i < longPressNames.size(); i++) {
                VideoSpeedBean speedOption = new VideoSpeedBean();
                speedOption.setName(longPressNames.get(i));
                speedOption.setmSpeed(longPressValues.get(i));
                speedOption.setItemType(0); // 普通选项
                speedOption.setPreviousSelected(false);
                float userSavedLongTapSpeed = PreferenceStore.getFloat(getBaseContext(), "userLongTapPLaySpeed", 2.0f);
                // 设置选中状态
                speedOption.setSelected(speedOption.getmSpeed() == userSavedLongTapSpeed);
                speedOptions.add(speedOption);
            }

            // 添加特殊"长按倍速"选项（在列表末尾）
            VideoSpeedBean specialOption = new VideoSpeedBean();
            specialOption.setName(getString(R.string.long_press_speed)); // 特殊选项文本

            specialOption.setItemType(2); // 设置为特殊选项
            specialOption.setSelected(false);
            specialOption.setPreviousSelected(false);
            speedOptions.add(specialOption);
        }

        // 更新适配器
        speedAdapter.setSelectable(isLongPress);
        // The adapter is told which mode it is in before it gets the rebuilt list, and the card is
        // shown in both modes.
        speedAdapter.setNewData(speedOptions);

        // 显示卡片
        mCardView.setVisibility(View.VISIBLE);
    }


    /**
     * 处理倍速选项被选中
     */
    private void onSpeedSelected(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the entry that is already selected does nothing and leaves the card open.
        VideoSpeedBean speedOption = speedAdapter.getData().get(position);

        if (speedOption.isSelected()) {
            return;
        }

        // A zero speed marks the mode-switch entry. Tapping it flips isLongTapSpeed and rebuilds
        // the card instead of closing it.
        if (speedOption.getmSpeed() == 0) {
            // 处理特殊选项（如"长按倍速"）
            isLongTapSpeed = !isLongTapSpeed;
            loadSpeedOptions(isLongTapSpeed);
        } else {
            // 设置新的播放速度

            if(isLongTapSpeed){
                // In long-press mode the choice only updates the saved long-press speed; playSpeed
                // stays as it is.
                PreferenceStore.putFloat(getBaseContext(), "userLongTapPLaySpeed", speedOption.getmSpeed());

            }else if (playView != null) {
                // In normal mode the change needs a play view. Without one nothing changes, but
                // the card still closes.
                playSpeed = speedOption.getmSpeed();
                playView.setOutsideSpeed(playSpeed);
                updateSpeedText(playSpeed);
            }
            mCardView.setVisibility(View.GONE);
        }
    }

    // BaseActivity's hook is initAdapter.
    @Override
    public void initAdapter() {
        // Creates the resolution and speed adapters; initView sets the resolution list's layout
        // manager.
        super.initAdapter();

        clearAdapter = new VideoClearSelectAdapter(getBaseContext());
        mBottomTabRecycleView.setAdapter(clearAdapter);

        initSpeedList();

    }



    @Override
    public void showLoadingView() {
        rLoadingView.setVisibility(View.VISIBLE);
        // The zh-TW language tag picks its own loading animation asset; every other language uses
        // the default one.
        String language = MultiLanguages.getAppLanguage(this).toLanguageTag();
        if (language.equals("zh-TW")) {
            videoLoadingView.setAnimation("video_content_loadingView_tw.json");
        } else {
            videoLoadingView.setAnimation("video_content_loadingView.json");
        }
        videoLoadingView.playAnimation();
    }

    @Override
    public void hideLoadingView() {
        rLoadingView.setVisibility(View.GONE);
        videoLoadingView.cancelAnimation();
    }

    @Override
    public void setLoadSuccess(boolean b) {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void onHistoryAdded(String message) {

    }

    @Override
    public void showCollectError(String message) {

    }

    /**
     * Stores the new collect id for a later cancel and marks the series as collected. microVideo
     * must already be loaded; the collect button calls the presenter only when it is.
     */
    @Override
    public void onCollected(String collectId, String message) {
        //收藏成功
        microVideo.setCollectId(collectId);
        microVideo.setIsCollect(1);
        mCollectionView.setChecked(true);
    }

    @Override
    public void updateCollectState(boolean success, String message) {
        //取消收藏
        if (success) {
            // When the cancel fails, the check mark stays as it was.
            microVideo.setIsCollect(0);
            mCollectionView.setChecked(false);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_micto_new_video;
    }

    /**
     * Any down, move, up or cancel event restarts the auto-hide window, and the event is then
     * passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 有触摸操作时刷新触摸时间戳
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP
                || actionMasked == MotionEvent.ACTION_MOVE || actionMasked == MotionEvent.ACTION_CANCEL) {
            lastTouchTime = System.currentTimeMillis();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Handles a swipe to another episode. Stats for the old index go out first, then the ad
     * rotation advances, open panels close, the resolution resets to the series default and the
     * new episode's options are fetched without opening the list.
     */
    @Override
    public void onPageSelected(int position) {
        // 报告之前集数的播放统计，因为已经要切换了
        reportPlayStats();

        episodeIndex = position;

        showAd();

        if(mSelectItemVideo.getVisibility()==View.VISIBLE&&episodeTabAdapter!=null){
            mSelectItemVideo.setVisibility(View.GONE);
            tvImgToBtView.setVisibility(View.VISIBLE);

            episodeTabAdapter.clearFragments(getSupportFragmentManager());
        }

        if (mCardView != null && mCardView.getVisibility() == View.VISIBLE) {
            mCardView.setVisibility(View.GONE);
        }
        if (microVideo != null) {
            currentResolution = microVideo.getDefaultResolution();
            updateResolutionLabel(microVideo.getDefaultResolution());
        }
        if (episodes != null && episodeIndex < episodes.size() &&
                episodes.get(episodeIndex) != null) {

            presenter.loadResolutions(episodes.get(episodeIndex).getVurlId(),false);

        }

        // A new page always shows the controls with a fade, which also restarts the touch window.
        showControls(true);
    }

    // The MicroVideoView methods below were declared under other names (onDetailLoaded,
    // onPlayError, onResolutionsLoaded, ...) than the presenter calls; named as it calls them.
    @Override
    public void playVideo(MicroVideo video) {
        // Receives the series detail. It fills the detail block, the collect mark and the default
        // resolution, then asks for the history, whose result arrives in renderHistory.
        microVideo = video;
        if (microVideo != null && !TextUtils.isEmpty(microVideo.getDetailInfo())) {
            mDetailInfoText.setText(microVideo.getDetailInfo());
            mIsHideText.setText(getString(R.string.expand));
            mMainDetailV.setVisibility(View.VISIBLE);
        } else {
            mMainDetailV.setVisibility(View.GONE);

        }
        // video must be non-null here, because getIsCollect is called on it without a check.
        mCollectionView.setChecked(microVideo.getIsCollect() == 1);


        // 根据默认清晰度设置resolutionIndex
        currentResolution = microVideo.getDefaultResolution();
        // resolutionIndex maps 1080, 720 and 480 to 1, 2 and 3; any other value keeps the previous
        // index.
        if (TextUtils.equals("1080", currentResolution)) {
            resolutionIndex = 1;
        } else if (TextUtils.equals("720", currentResolution)) {
            resolutionIndex = 2;
        } else if (TextUtils.equals("480", currentResolution)) {
            resolutionIndex = 3;
        }

        presenter.loadHistory(video.getVodId());

    }

    /**
     * Receives the episode list and ignores a null or empty one. The first list builds the player
     * and later ones update it. Each time, initEpisodeTabs opens the selector and the current
     * episode's resolutions are fetched.
     */
    @Override
    public void showInsideVideos(MicroInsideVideoBean result) {
        Log.d("TAG", "showMicroInsideVideoList: ");
        if (result.videoEpisodeList != null && result.videoEpisodeList.size() > 0) {

            episodes = result.videoEpisodeList;


            if (pagerAdapter == null) {
                initPlayer(episodes);
            } else {
                pagerAdapter.updateEpisodes(episodes);
            }
            initEpisodeTabs();
            if (episodes != null && episodeIndex < episodes.size() &&
                    episodes.get(episodeIndex) != null) {

                presenter.loadResolutions(episodes.get(episodeIndex).getVurlId(),false);

            }

        }

    }

    /**
     * Stores the history and, if the player already exists, applies the same start rules as
     * initPlayer. It acts only on a first entry outside the excluded entrance, when the saved
     * index differs from the current one and the episode at that index still has the saved name.
     */
    @Override
    public void renderHistory(HistoryListBean result) {
        history = result;
        // The player may already be built when the history arrives; the start episode is then
        // picked here with the same rules as initPlayer.
        if (pagerAdapter != null && episodes != null && history != null && isFirst
                && !TextUtils.equals(entrance, "短剧一级页面")) {
            String[] stringList = history.getPlay_title().split("----");
            if (stringList.length == 2) {
                int historyEpisodeIndex = Integer.valueOf(stringList[1]);
                if (historyEpisodeIndex != 0 && historyEpisodeIndex < episodes.size()
                        && historyEpisodeIndex != episodeIndex
                        && TextUtils.equals(episodes.get(historyEpisodeIndex).getName(), stringList[0])) {
                    // Stats for the episode being left are reported before the jump.
                    reportPlayStats();
                    episodeIndex = historyEpisodeIndex;
                    pagerAdapter.setCurrentEpisode(episodeIndex);
                }
            }
        }
    }


    /**
     * Marks the option matching currentResolution and attaches display names, treating anything
     * other than 1080 and 720 as 480, then replaces the toolbar list. The incoming beans are
     * changed in place and also kept as clearOptions.
     */
    @Override
    public void renderResolutions(List<VideoClearBean> optionList, boolean showList) {
        if (showList) {
            mBottomTabRecycleView.setVisibility(View.VISIBLE);
        }
        clearOptions = optionList;
        List<VideoClearBean> videoList = new ArrayList<>();
        for (VideoClearBean v : optionList) {
            v.setSelected(TextUtils.equals(v.getResolution(), currentResolution));
            if (TextUtils.equals(v.getResolution(), "1080")) {
                v.setCusName(getString(R.string.quality_1080));
                v.setCusValue("1080P");
            } else if (TextUtils.equals(v.getResolution(), "720")) {
                v.setCusName(getString(R.string.quality_720));
                v.setCusValue("720P");
            } else {
                v.setCusName(getString(R.string.quality_480));
                v.setCusValue("480P");
            }
            videoList.add(v);
        }
        clearAdapter.setNewData(videoList);
        // The click listener is set again on every call, and it always routes to
        // onResolutionSelected.
        clearAdapter.setOnItemClickListener((adapter, view, position) -> onResolutionSelected(adapter, view, position));
    }

    /**
     * 显示分辨率选项列表
     */
    public final void showResolutionOptions() {
        // Copies each loaded option into a fresh bean holding only the selection, name, resolution
        // and URL, so the error list's selection flags stay separate from the toolbar list's.
        mBottomErrorRecycleView.setVisibility(View.VISIBLE);
        List<VideoClearBean> videoClears1 = new ArrayList<>();

        // 添加已加载的分辨率选项
        for (int i = 0; i < clearOptions.size(); i++) {
            VideoClearBean videoClear = new VideoClearBean();
            if (TextUtils.equals(currentResolution, clearOptions.get(i).getResolution())) {
                videoClear.setSelected(true);
            }

            videoClear.setName(clearOptions.get(i).getName());
            videoClear.setResolution(clearOptions.get(i).getResolution());
            videoClear.setUrl(clearOptions.get(i).getUrl());
            videoClears1.add(videoClear);
        }

        clearErrorAdapter.setNewData(videoClears1);
        clearErrorAdapter.setOnItemClickListener((adapter, view, position) -> onErrorResolutionSelected(adapter, view, position));
    }

    @Override
    public void onPause() {
        // Reports before the base pause so a backgrounded episode's seconds are sent; the counter
        // then starts again from zero.
        reportPlayStats();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes playback when the page comes back; onStop pauses it.
        setPlaybackActive(true);
    }

    public void setPlaybackActive(boolean active) {
        // setPaused takes the inverse of active.
        if (playView != null) {
            playView.setPaused(!active);
            playView.setPlayState(active, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        setPlaybackActive(false);
    }

    @Override
    public void onDestroy() {
        // Stats go out first, while episodes and microVideo are still set.
        reportPlayStats();
        super.onDestroy();

        // Resets the saved URL type to 1, the value onResolutionSelected uses for 1080, when
        // leaving this page.
        PlayUrlSelector.INSTANCE.saveUrlType(1);

        if (mLoading != null) {
            mLoading.release();
            mLoading.setProgress(0);
            mLoading = null;
        }


        // Stops the timer so it no longer touches views that are being released.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (verticalViewPager != null) {
            // Detaches the pager and its page listener before the play view is released.
            verticalViewPager.setAdapter(null);
            verticalViewPager.setOnPageChangeListener(null);
        }

        // 移除Handler消息
        handler.removeCallbacksAndMessages(null);

        cancelAutoHide();

        if (playView != null) {
            playView.release();
            playView = null;
        }

        if (gestureDetector != null) {
            // 清理手势检测器
            gestureDetector = null;
        }

        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Receives LoginRequiredEvent on the main thread, including the one the feedback icon posts,
     * and shows the login tip dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginRequiredEvent event) {
        LoginTipDialogFragment dialog = LoginTipDialogFragment.Companion.newInstance(3);
        dialog.show(getSupportFragmentManager(), "LoginTipDialogFragment");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("TAG", "onPageScrolled: ");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Saves history the same way as the toolbar back button, except that the second argument is
     * the series name without the episode name.
     */
    @Override
    public void onBackPressed() {
        if (playView != null && microVideo != null) {
            reportPlayStats();
            long playedTime = playView.getCurrentPlaybackTime();
            long allPlayedTime = playView.getAllPlayTimes();

            if (episodes != null && episodeIndex < episodes.size() &&
                    episodes.get(episodeIndex) != null) {

                VideoEpisode episode = episodes.get(episodeIndex);

                presenter.saveHistory(vodId,microVideo.getName() ,
                        episode.getName() + "----" + episodeIndex,
                        episode.getUrl(),playedTime,allPlayedTime,microVideo.getName() + episode.getName(),"64",""+episode.getName());

            }
        }
        super.onBackPressed();
    }

    /**
     * Sends end-of-play analytics for the seconds counted since the last report. It returns early
     * at zero, so the many callers (page change, completion, pause, back, destroy) never send the
     * same seconds twice. The episode name comes from episodeIndex, so callers run this before
     * moving the index.
     */
    public final void reportPlayStats(){
        if(playedCount<=0){
            return ;
        }

        // An empty entrance falls back to a fixed label, and a non-empty series id from the detail
        // takes priority over the injected vodId.
        String entranceReal = TextUtils.isEmpty(entrance)? "影视解说":entrance;
        String vod1= TextUtils.isEmpty(vodId)? "":vodId;

        String name="";

        if(microVideo!=null){
            if(!TextUtils.isEmpty(microVideo.getVodId()))
            vod1=microVideo.getVodId();

            if(microVideo.getName()!=null)
            name=microVideo.getName();
        }




        if(episodes!=null&&episodeIndex >=0 && episodeIndex <episodes.size()){
            VideoEpisode videoEpisode=episodes.get(episodeIndex);
            if(videoEpisode!=null && !TextUtils.isEmpty(videoEpisode.getName())){
                // The event name is the series name, two spaces, then the episode name, for
                // example Show  Ep 2. The tracker event is skipped when the name is empty.
                name+="  "+videoEpisode.getName();
            }
        }


        Analytics.INSTANCE.trackPlayEnd(entranceReal,vod1,playedCount,AppInfo.INSTANCE.getUserId(),"","1",false,"");

        if(statsClient!=null){

            if(!TextUtils.isEmpty(name)){


                statsClient.newEvent("视频播放结束","短剧")
                        .name(name)
                        .value((float)playedCount)
                        .with(statsClient.getTracker());


            }
        }


        // Resetting to 0 makes the timer send ViewMovie again on the next played second.
        playedCount = 0;
    }

    /**
     * Picks a resolution from the error panel. Tapping the selected entry or an entry whose
     * resolution is cancel only closes the list. Otherwise it hides the error panel, saves the URL
     * type as onResolutionSelected does and switches the stream without storing a seek position.
     */
    private void onErrorResolutionSelected(BaseQuickAdapter adapter, View view, int position) {
        VideoClearBean videoClear = clearErrorAdapter.getData().get(position);
        if (!videoClear.isSelected && !TextUtils.equals("cancel", videoClear.getResolution())) {
            mVideoErrorView.setVisibility(View.GONE);
            currentResolution = videoClear.getResolution();
            if (TextUtils.equals(currentResolution, "1080")) {
                PlayUrlSelector.INSTANCE.saveUrlType(1);

            } else if (TextUtils.equals(currentResolution, "720")) {
                PlayUrlSelector.INSTANCE.saveUrlType(2);

            } else {
                PlayUrlSelector.INSTANCE.saveUrlType(3);

            }

            playView.switchUrl(videoClear.getUrl());
        }
        mBottomErrorRecycleView.setVisibility(View.GONE);
    }

}
