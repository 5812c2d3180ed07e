/*
 * Shows one short-video page: a title, an enter label chosen from the video's related type, side
 * icons and a progress bar, and passes clicks to an ActionListener. The page owns no player. The
 * adapter hands it the shared VideoPlayView through setPlayView and takes it back through
 * removePlayView. Each instance starts its own HandlerThread when it is built. While a view is
 * attached, that thread samples the player every 500 ms and posts a percentage to the main thread.
 * setPlayMode picks the episode URL or the video's default URL and restarts sampling, and
 * release() quits the thread.
 */
package com.solletor.app.activity.shortvideo.duanju;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 管理视频播放逻辑、进度、播放同步和选集 UI
 */
public class VideoPlayWrap extends FrameLayout implements View.OnClickListener {
    /**
     * The feed (MicroVideoFragment) implements onPageChange, onVideoChange, onJumpClick and
     * onScreenChange; the enter button called onEnterClick, which no listener had, so it now calls
     * onJumpClick. The feed handles no collect, clean or resolution clicks.
     */
    public interface ActionListener {
        void onJumpClick(VideoPlayWrap wrap, MicroVideo video);

        default void onPageChange(int page) {}

        default void onVideoChange(MicroVideo video) {}

        default void onScreenChange(VideoPlayWrap wrap, boolean land, String videoId, String videoName, int relatedType) {}

        default void onCollectionClick(VideoPlayWrap wrap, boolean isCollected, String vodId, String collectId, int item) {}

        default void onCleanToggled(int state) {}

        default void onClearClick(MicroVideo video) {}
    }

    public static final int MODE_EPISODE = 1;
    public static final int MODE_VIDEO = 2;

    public Context context;
    public FrameLayout container;
    public TextView titleView;
    public TextView enterView;
    public ImageView choiceIcon;
    public CheckedTextView collectionIcon;
    public ImageView clearIcon;

    public MicroVideoBean videoBean;
    public CheckedTextView cleanIcon;
    public ActionListener actionListener;
    /**
     * Null unless this page currently holds the shared view. The playback helpers check it before
     * each use.
     */
    public VideoPlayView  playView;
    // 播放进度（子线程报告，展示在主线程）
    public TickSeekBar    progressBar;
    public ImageView      rewindIcon;
    public ImageView      fastForwardIcon;
    /**
     * Background looper that runs progressRunnable. It is created in the constructor, and
     * release() quits it.
     */
    public HandlerThread  progressThread;
    public Handler        progressHandler;
    public Handler        mainHandler;
    public Runnable       progressRunnable;
    /**
     * While true, the sampler skips reading the player and only reschedules itself. The
     * main-thread update also skips the bar.
     */
    public boolean        isSeeking = false;
    /**
     * Touch-down point on the progress bar. ACTION_UP uses it to tell a tap from a drag.
     */
    public float downX = 0f;
    public float downY = 0f;
    public MicroVideo video;
    public VideoEpisode episode;

    /**
     * 当前播放模式：{@link #MODE_VIDEO} 绑定视频播放，{@link #MODE_EPISODE} 绑定选集播放。
     */
    public int playMode = MODE_VIDEO;

    public VideoPlayWrap(Context context) {
        this(context, null);
    }

    /**
     * Returns the bound MicroVideo, not the MicroVideoBean set through setMicroVideoBean.
     */
    public MicroVideo getVideoBean() {
        return video;
    }

    /**
     * 将外部 VideoPlayView 添加到容器中并同步播放进度。
     *
     * @param playView 要绑定的视频播放视图
     */
    public void setPlayView(VideoPlayView playView) {
        this.playView = playView;
        playView.setPlayWrap(this);
        // The view is removed from its old parent first, because adding a view that already has a
        // parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) playView.getParent();
        if (parent != null) {
            parent.removeView(playView);
        }
        container.addView(playView);
        // Zeroes the bar and restarts sampling so the bar follows the new player at once.
        resetProgress();
        postProgressUpdate();
    }

    public void clearVideoBean() {
        // Drops only the MicroVideoBean. The bound MicroVideo, any attached player and the
        // progress thread stay.
        if (videoBean != null) {
            videoBean = null;
        }
    }


    public final void fastForward() {
        if (playView == null) return;
        final long total = playView.getAllPlayTimes();
        long target = playView.getCurrentPlaybackTime() + 15000;
        // The jump is 15 s but stops 1 s before the end. With total 60000 and position 50000, the
        // target 65000 becomes 59000. With a total under 1000, the target becomes 0.
        if (target >= total) target = Math.max(0, total - 1000);
        playView.seekTo(target);
    }

    public VideoPlayWrap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The sampling thread starts here, once per page, whether or not a play view ever arrives.
        initProgressThread();
    }

    /**
     * 创建后台 Handler 线程，用于定期采样播放进度
     */
    public final void initProgressThread() {
        progressThread = new HandlerThread("VideoProgressThread");
        progressThread.start();
        progressHandler = new Handler(progressThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());

        // Reads the player on the background thread and sets the bar on the main thread. It
        // re-posts itself every 500 ms until cancelProgressUpdate removes it or the thread quits.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (isSeeking) {
                    if (progressHandler != null)
                        progressHandler.postDelayed(this, 500);
                    return;
                }
                // Fields are copied to locals so that a change to playView or mainHandler made on
                // the main thread during this pass does not affect it.
                final VideoPlayView view = playView;
                final Handler main = mainHandler;
                if (view != null && progressBar != null && main != null) {
                    final long currentTime = view.getCurrentPlaybackTime();
                    final long allTime = view.getAllPlayTimes();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // allTime > 0 avoids dividing by zero before the duration is known.
                            // For example, 30000 of 120000 ms gives progress 25. isSeeking is
                            // checked again because it may have changed since sampling.
                            if (!isSeeking && progressBar != null && allTime > 0) {
                                int progress = (int) (currentTime * 100 / allTime);
                                progressBar.setProgress(progress);
                            }
                        }
                    });
                }
                if (progressHandler != null)
                    progressHandler.postDelayed(this, 500);
            }
        };
    }


    /**
     * 将 {@link MicroVideo} 的数据绑定到根据类型显示的不同 UI 控件上。
     */
    public void bindVideo(MicroVideo video, String source) {
        this.video = video;

        // Later checks overwrite earlier ones, so the last matching rule decides the label. The
        // vod_total text comes first, then the type-specific texts, and a non-empty source
        // overrides them all.
        if (!TextUtils.isEmpty(video.getName())) {
            titleView.setText(video.getName());
        } else {
            titleView.setText("");
        }


        // With an empty vod_total and no later match, the label keeps the text it had before.
        if (!TextUtils.isEmpty(video.getVod_total())) {
            enterView.setText(context.getString(R.string.click_watch_short_video, video.getVod_total()));
        }

        if (video.getRelated_type() == 4101 || video.getRelated_type() == 4102 ||
                video.getRelated_type() == 4103 || video.getRelated_type() == 4104 || video.getRelated_type() == 4105 || video.getRelated_type() == 4106) {
            enterView.setText("立即观看电竞直播");
        }

        if (video.getRelated_type() == 31 || video.getRelated_type() == 32) {
            enterView.setText("立即观看体育直播");
        }

        if (video.getRelated_type() == 5) {
            enterView.setText("立即阅读热门漫画");
        }

        if (video.getRelated_type() == 6) {
            enterView.setText("立即阅读热门小说");
        }

        // Visibility is reset here because a reused page may have been hidden for its previous
        // video.
        enterView.setVisibility(View.VISIBLE);
        if (video.getRelated_type() == 1) {
            enterView.setText("立即观看短剧详情");
        }
        if (video.getRelated_type() == 7) {
            enterView.setText("立即观看短剧解说");
            // Types 7, 2 and 7107 hide the button when relatedId is "0" or empty. The source
            // override below changes only the text, not this visibility.
            if ("0".equals(video.getRelatedId()) || "".equals(video.getRelatedId())) {
                enterView.setVisibility(View.GONE);
            }
        }
        if (video.getRelated_type() == 2) {
            enterView.setText("立即观看影片详情");
            if ("0".equals(video.getRelatedId()) || "".equals(video.getRelatedId())) {
                enterView.setVisibility(View.GONE);
            }
        }

        if (video.getRelated_type() == 7107) {
            enterView.setText("立即观看AI漫剧");
            if ("0".equals(video.getRelatedId()) || "".equals(video.getRelatedId())) {
                enterView.setVisibility(View.GONE);
            }
        }

        if (source != null && !source.isEmpty()) {
            enterView.setText(source);
        }

        // 设置收藏状态
        collectionIcon.setChecked(video.isCollect == 1);

        // 为各个图标注册点击事件
        enterView.setOnClickListener(this);
        choiceIcon.setOnClickListener(this);
        collectionIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        cleanIcon.setOnClickListener(this);
        setClearViewTitle(this.video.getDefaultResolution());

    }

    /**
     * 设置播放模式，并按模式加载对应的播放地址。
     */
    public void setPlayMode(int playMode) {
        // The bar is reset before the source changes, and sampling restarts afterwards even if
        // neither branch plays.
        resetProgress();
        this.playMode = playMode;
        if (playMode == MODE_EPISODE && episode != null && playView != null) {
            // Only the episode branch stops current playback before loading the new URL.
            if(playView.isPlaying()){
                playView.stopPlay(false,false);
            }
            playView.play(episode.getUrl(), false);
        } else if (playMode == MODE_VIDEO && playView != null && video != null) {
            // Was "... && playView != null || video != null": by precedence a null playView with a
            // video threw, and MODE_EPISODE without an episode played the video.
            playView.play(video.getDefaultPlayUrl(), false);
        }
        postProgressUpdate();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The enter button and the choice icon both lead to onJumpClick.
        switch (v.getId()) {
            case R.id.short_video_enter:  // 观看更多
            case R.id.choice_icon_view:
                if (actionListener != null) {
                    actionListener.onJumpClick(this, video);
                }
                break;
            case R.id.collection_icon_view:
                if (actionListener != null) {
                    // The collect state is passed twice: as a boolean (== 1) and as the raw
                    // isCollect value.
                    actionListener.onCollectionClick(this, video.getIsCollect() == 1, video.getVodId(), video.getCollectId(), video.isCollect);
                }
                break;
            case R.id.clear_icon_view:
                if (actionListener != null) {
                    actionListener.onClearClick(video);
                }
                break;
            case R.id.clean_icon_view:
                // When checked, the three side icons are hidden and the listener gets View.GONE.
                // Unchecking shows them again and sends View.VISIBLE.
                cleanIcon.setChecked(!cleanIcon.isChecked());

                if (cleanIcon.isChecked()) {
                    choiceIcon.setVisibility(View.GONE);
                    collectionIcon.setVisibility(View.GONE);
                    clearIcon.setVisibility(View.GONE);
                } else {
                    choiceIcon.setVisibility(View.VISIBLE);
                    collectionIcon.setVisibility(View.VISIBLE);
                    clearIcon.setVisibility(View.VISIBLE);
                }
                if (actionListener != null) {
                    actionListener.onCleanToggled(cleanIcon.isChecked() ? View.GONE : View.VISIBLE);
                }
                break;
            case R.id.iv_rewind:
                rewind();
                break;
            case R.id.iv_fast_forward:
                fastForward();
                break;
            default:
                break;
        }
        // Every click is reported to the analytics auto-track helper, including unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflated without attaching and then added, so the content becomes a child of this
        // FrameLayout. This relies on context, which the constructor sets.
        View rootView = LayoutInflater.from(context).inflate(getContentLayoutId(), this, false);
        addView(rootView);
        container = rootView.findViewById(R.id.id_video_wrap_container);
        titleView = rootView.findViewById(R.id.tv_video_title);
        enterView = rootView.findViewById(R.id.short_video_enter);
        choiceIcon = rootView.findViewById(R.id.choice_icon_view);
        collectionIcon = rootView.findViewById(R.id.collection_icon_view);
        clearIcon = rootView.findViewById(R.id.clear_icon_view);
        cleanIcon = rootView.findViewById(R.id.clean_icon_view);
        rewindIcon = rootView.findViewById(R.id.iv_rewind);
        fastForwardIcon = rootView.findViewById(R.id.iv_fast_forward);
        // Null checks allow a content layout without the seek buttons.
        if (rewindIcon != null) rewindIcon.setOnClickListener(this);
        if (fastForwardIcon != null) fastForwardIcon.setOnClickListener(this);


        // 进度拖拽处理
        progressBar = rootView.findViewById(R.id.progress);
        if (progressBar != null) {
            // Consuming every action means the bar never handles drags itself. The player seeks
            // only on a tap.
            progressBar.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getX();
                            downY = event.getY();
                            // Keeps the vertical pager from taking over the gesture while a finger
                            // is on the bar.
                            getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        case MotionEvent.ACTION_UP:
                            // 如果滑动距离大于一定距离，则认为是滑动操作，不响应点击事件
                            float distanceX = Math.abs(event.getX() - downX);
                            float distanceY = Math.abs(event.getY() - downY);
                            // Movement over 10 px on either axis counts as a drag and is ignored.
                            if (distanceX > 10 || distanceY > 10) {
                                // 滑动操作，不处理
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return true;
                            }
                            
                            // 点击操作，根据点击位置计算进度
                            if (playView != null && progressBar != null) {
                                long total = playView.getAllPlayTimes();
                                if (total > 0) {
                                    // 计算点击位置在进度条上的相对位置
                                    float clickX = event.getX();
                                    int seekBarWidth = progressBar.getWidth();
                                    int paddingLeft = progressBar.getPaddingLeft();
                                    int paddingRight = progressBar.getPaddingRight();
                                    
                                    // 可用于滑动的宽度（去掉左右内边距）
                                    float availableWidth = seekBarWidth - paddingLeft - paddingRight;
                                    
                                    if (availableWidth > 0) {
                                        // 计算点击位置对应的进度比例
                                        float progressRatio = (clickX - paddingLeft) / availableWidth;
                                        if (progressRatio < 0) progressRatio = 0;
                                        if (progressRatio > 1) progressRatio = 1;
                                        
                                        // 计算目标位置（毫秒）
                                        long target = (long) (total * progressRatio);
                                        if (target >= 0 && target <= total) {
                                            playView.seekTo(target);
                                        }
                                    }
                                }
                            }
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        default:
                            return true;
                    }
                }
            });
        }
    }

    /** The page's content; the commentary page has one without the side icons. */
    public int getContentLayoutId() {
        return R.layout.view_video_wrap;
    }

    public void release() {
        // After this, postProgressUpdate does nothing because progressHandler is null. A sampling
        // pass already running also skips the bar because mainHandler is null.
        cancelProgressUpdate();
        if (progressThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops.
            progressThread.quitSafely();
            progressThread = null;
            progressHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    public void removePlayView() {
        // Sampling is cancelled before detaching. playView is cleared only when the container has
        // children.
        cancelProgressUpdate();
        resetProgress();
        if (container.getChildCount() > 0 && playView != null) {
            container.removeView(playView);
            playView = null;
        }
    }

    public final void resetProgress() {
        if (progressBar != null) progressBar.setProgress(0);
    }

    public final void rewind() {
        if (playView == null) return;
        // The jump is 15 s back, clamped at 0. A position of 10000 seeks to 0.
        long target = playView.getCurrentPlaybackTime() - 15000;
        if (target < 0) target = 0;
        playView.seekTo(target);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setClearViewTitle(String resolution) {
        // Any value other than "1080" or "720", including null, shows the 480 icon.
        if (TextUtils.equals(resolution, "1080")) {
            clearIcon.setImageResource(R.drawable.func_activity_clear_1080);
        } else if (TextUtils.equals(resolution, "720")) {
            clearIcon.setImageResource(R.drawable.func_activity_clear_720);
        } else {
            clearIcon.setImageResource(R.drawable.func_activity_clear_480);
        }


    }

    public void setMicroVideoBean(MicroVideoBean microVideoBean) {
        this.videoBean = microVideoBean;
    }

    public final void postProgressUpdate() {
        // Cancelling first keeps a single sampling chain, so repeated calls do not stack several
        // 500 ms loops.
        cancelProgressUpdate();
        if (progressHandler != null && progressRunnable != null) {
            progressHandler.post(progressRunnable);
        }
    }

    public final void cancelProgressUpdate() {
        if (progressHandler != null && progressRunnable != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
    }
}
