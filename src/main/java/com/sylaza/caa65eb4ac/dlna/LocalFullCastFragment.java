/*
 * Runs a full-screen dialog that controls a local video being cast to a DLNA renderer, with an
 * episode picker nested inside it. The host hands over the caster, device, URL provider, exit
 * listener and episode list through setters before showing it. onCreateView binds the views and
 * listeners, and onViewCreated builds the one-page picker from the list already set. Transport
 * actions (pause, resume, seek, 15-second jumps, next episode) go through DlnaCaster against the
 * stored device. Once a cast succeeds, a Runnable queries the position every second and feeds
 * onProgressUpdated, and a NetworkChangeEvent subscriber switches between the failure and casting
 * panels.
 */
package com.sylaza.caa65eb4ac.dlna;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.localplayer.XuanjiAdapter;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.javabean.event.NetworkChangeEvent;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import callback.GetVolumeCallback;
import callback.ResultCallback;
import cast.CastExitListener;
import app.fileserver.CastUrlProvider;
import result.ControlResult;
import app.media.ClickThrottle;
import volume.VolumeController;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地视频投屏控制界面
 */
public class LocalFullCastFragment extends DialogFragment {
    // 无操作时隐藏音量条的延迟时间。
    private static final int DELAYED_HIDE_TIME = 2000;
    // 宿主上下文。
    public Context context;
    // 处理延迟隐藏音量滑动条的Handler。
    public Handler hideHandler;
    // 退出投屏的回调。
    public CastExitListener exitListener;
    // 当前连接的 DLNA 投屏实例。
    public DlnaCaster dlnaManager;
    // 投屏目标设备（DLNA设备）。
    public RemoteDevice device;
    // 显示投屏控制区域的容器
    public ConstraintLayout castContainer;
    // 下一集按钮
    public ImageView nextButton;
    // 下一集文字按钮
    public TextView nextText;
    // 打开选集面板的按钮
    public ImageView selectButton;
    // 视频名称文本，点击打开选集面板
    public TextView nameText;
    // 用于更新播放进度的Handler。
    public Handler progressHandler;
    // 存储视频播放列表的列表。
    public ArrayList<M3U8DownloadBean> videoList;
    // 本地视频投屏控制界面 ViewPager
    public ViewPager pager;
    // 选集面板容器
    public FrameLayout selectContainer;
    // 当前投屏的文件路径
    public String currentFilePath;
    // 当前视频名称
    public String currentVideoName;
    // 根据本地文件路径生成投屏URL。
    public CastUrlProvider urlProvider;
    // 视频播放进度的当前位置（秒）。
    public int position = 0;
    // 视频总时长（秒）。
    public int duration = 0;
    /**
     * Album name handed in by setEpisodeData; the display name is built from each bean's own total
     * name instead.
     */
    public String cachedVideoTotalName;
    // 当前的视频全名名称
    public String currentDisplayName;
    // 当前的索引
    public int selectedIndex = -1;

    // 视频记录的播放位置。
    public int currentPosition;
    // 调节音量的 SeekBar 视图。
    public TickSeekBar voiceSeekBar;
    // 音量调节信息的显示容器。
    public ConstraintLayout voiceBar;
    // 音量相关操作的控制工具。
    public VolumeController volumeController;
    // 显示正在投屏界面的设备名称的文本视图。
    public TextView deviceNameText;
    // 显示投屏失败提示界面的容器。
    public LinearLayout failLayout;
    // 显示投屏成功提示界面的容器。
    public ConstraintLayout successLayout;
    // 显示正在投屏提示界面的容器。
    public LinearLayout castingLayout;
    // 退出投屏按钮。
    public ImageView exitButton;
    // 控制视频播放进度的 SeekBar 视图。
    public TickSeekBar progressSeekBar;
    // 关闭选集面板的按钮。
    public LinearLayout closeButton;
    // 当前播放视频的标题文本视图。
    public TextView titleText;
    // 倒退15秒按钮。
    public ImageView rewindButton;
    // 前进15秒按钮。
    public ImageView forwardButton;
    // 播放/暂停按钮。
    public ImageView playPauseButton;
    // 增加音量按钮。
    public ImageView volumeUpButton;
    // 减小音量按钮。
    public ImageView volumeDownButton;
    // 显示当前播放时间的文本视图。
    public TextView currentTimeText;
    // 显示视频总时长的文本视图。
    public TextView endTimeText;
    // 显示请求投屏Url失败或者投屏失败或网络无法连接时的文本。
    public TextView failText;
    // 加载动画。
    public LottieAnimationView loadingAnimation;
    // 标志视频的播放状态。
    public boolean playing = false;
    // 播放的视频的视频名称。
    public String title = "";
    // 是否正在跟踪拖动进度条。
    public boolean seeking = false;
    // 网络是否可用，随退出回调一起传出。
    public boolean canExitOnError = true;
    // 是否正在切换到下一集。
    public boolean advancing = false;
    // 上次处理网络变化事件的时间。
    public long lastNetworkEventTime = 0;
    // 上次处理的网络变化事件类型。
    private long lastNetworkType = -1;
    /**
     * Hides the volume bar. Each time the bar is shown or moved the pending copy is removed and a
     * new one is posted, so only the latest DELAYED_HIDE_TIME timer fires.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            voiceBar.setVisibility(View.GONE);
        }
    };
    // 投屏成功后为 true，恢复界面时据此重新开始轮询进度。
    public boolean shouldResumePolling = false;
    // 每秒查询一次设备的播放进度。
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a caster or device the query is skipped, but the loop below still
            // reschedules, so polling keeps ticking until its callbacks are removed.
            if (dlnaManager != null && device != null) {
                dlnaManager.queryPosition(device, new DlnaCaster.ProgressCallback() {
                    @Override
                    public void onProgress(int positionSeconds, int durationSeconds) {
                        onProgressUpdated(positionSeconds, durationSeconds);
                    }

                    // A failed query is ignored, leaving the last shown time and bar in place
                    // until a later poll succeeds.
                    @Override
                    public void onError(String error) {
                    }
                });
            }
            // The loop reposts itself unconditionally, so it runs until stopProgressPolling or
            // onCastStateChanged removes the pending post. progressHandler is read at run time,
            // not captured.
            progressHandler.postDelayed(pollRunnable, 1000);
        }
    };
    // 上次点击音量加按钮的时间。
    public long lastVolumeUpTime = 0;
    // 上次点击音量减按钮的时间。
    public long lastVolumeDownTime = 0;

    /**
     * No arguments bundle is used; every piece of state arrives afterward through the public
     * setters.
     */
    public static LocalFullCastFragment newInstance() {
        LocalFullCastFragment fragment = new LocalFullCastFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Registration here pairs with the unregister in onDestroyView, so network events are
        // received only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent, full-screen window lets the layout draw the whole control screen itself.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);                // 禁止点击周围区域隐藏当前的界面
        Window window = dialog.getWindow();
        if (window != null) {
            // 窗口外的触摸事件交给后面的窗口处理
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            // 接收窗口外的触摸事件
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        // 添加按键监听
        dialog.setOnKeyListener((d, keyCode, keyEvent) -> {
            // Returns true only for the back key's release, which consumes it. Other keys and the
            // back press go to the dialog's default handling, which does not dismiss because the
            // dialog is not cancelable.
            return isBackKeyUp(d, keyCode, keyEvent);
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.local_full_video_cast_control, container, false);

        // Both handlers are created during onCreateView on the main thread, so the hide timer and
        // the poll loop run there.
        hideHandler = new Handler();
        progressHandler = new Handler();
        volumeController = new VolumeController();

        selectButton = (ImageView) view.findViewById(R.id.dlna_cast_select);
        nameText = (TextView) view.findViewById(R.id.name);

        nextText = (TextView) view.findViewById(R.id.next);
        nextButton = (ImageView) view.findViewById(R.id.dlna_cast_next);
        castContainer = (ConstraintLayout) view.findViewById(R.id.cast_container);
        selectContainer = (FrameLayout) view.findViewById(R.id.fl_selectItem_player);
        closeButton = (LinearLayout) view.findViewById(R.id.iv_close_video);
        pager = (ViewPager) view.findViewById(R.id.pager_videoItem_videoSelect);

        deviceNameText = (TextView) view.findViewById(R.id.dlna_device_name);
        failLayout = (LinearLayout) view.findViewById(R.id.dlna_cast_fail);
        castingLayout = (LinearLayout) view.findViewById(R.id.dlna_cast_ing);
        successLayout = (ConstraintLayout) view.findViewById(R.id.dlna_cast_success);
        exitButton = (ImageView) view.findViewById(R.id.dlna_cast_exit);
        voiceSeekBar = (TickSeekBar) view.findViewById(R.id.dlna_cast_voice_progress);
        voiceBar = (ConstraintLayout) view.findViewById(R.id.voice_bar);

        titleText = (TextView) view.findViewById(R.id.dlna_cast_video_title);
        rewindButton = (ImageView) view.findViewById(R.id.dlna_cast_rewind);
        forwardButton = (ImageView) view.findViewById(R.id.dlna_cast_forward);
        playPauseButton = (ImageView) view.findViewById(R.id.dlna_cast_pause);
        volumeUpButton = (ImageView) view.findViewById(R.id.dlna_cast_up_voice);
        volumeDownButton = (ImageView) view.findViewById(R.id.dlna_cast_down_voice);
        currentTimeText = (TextView) view.findViewById(R.id.dlna_cast_current);
        endTimeText = (TextView) view.findViewById(R.id.dlna_cast_end);
        progressSeekBar = (TickSeekBar) view.findViewById(R.id.dlna_cast_progress);
        failText = (TextView) view.findViewById(R.id.tv_fail);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.iv_video_refresh);
        // The title may have been set through setVideoName before the view existed; it is applied
        // now that titleText is bound.
        titleText.setText(title);
        // The activity hands the device over before the view exists, so its name is shown here,
        // as the title is.
        setDevice(device);
        // Rotating the horizontal bar by 270 degrees stands it upright with the lowest volume at
        // the bottom.
        voiceSeekBar.setRotation(270);
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.playAnimation();

        // 处理关闭按钮点击
        exitButton.setOnClickListener(v -> onExitClick(v));

        // 处理回退15秒按钮点击
        rewindButton.setOnClickListener(v -> onRewindClick(v));

        // 处理快进15秒按钮点击
        forwardButton.setOnClickListener(v -> onForwardClick(v));

        // 处理下一集按钮点击
        nextButton.setOnClickListener(v -> onNextClick(v));

        nextText.setOnClickListener(v -> onNextTextClick(v));

        selectButton.setOnClickListener(v -> onSelectClick(v));

        nameText.setOnClickListener(v -> onNameClick(v));

        // The close view is null-checked because the layout may not contain it; the other views
        // are used unchecked.
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onCloseClick(v));
        }

        // 音量加
        volumeUpButton.setOnClickListener(v -> onVolumeUpClick(v));

        // 音量减
        volumeDownButton.setOnClickListener(v -> onVolumeDownClick(v));

        // 音量条：拖动时设置音量，停止操作后延迟隐藏
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change shows the bar and restarts the hide timer, including the
                // setProgress calls from the volume buttons and from the initial sync in
                // showCastState.
                voiceBar.setVisibility(View.VISIBLE);
                // Only user drags are sent to the renderer. Programmatic setProgress calls have
                // already sent their value or are echoing the renderer's, so sending again would
                // duplicate the request.
                if (fromUser) {
                    volumeController.setVolume(progress, new ResultCallback() {
                        @Override
                        public void onFailure(ControlResult result) {
                            Log.d("DLNAUtils", "setVolume 拖动音量条，设置失败");
                        }

                        @Override
                        public void onSuccess(ControlResult result) {
                            Log.d("DLNAUtils", "setVolume 拖动音量条，设置成功");
                        }
                    });
                }
                // Guarded because onDestroyView and exit status 3 set hideHandler to null.
                if (hideHandler != null) {
                    hideHandler.removeCallbacks(hideRunnable);
                    hideHandler.postDelayed(hideRunnable, DELAYED_HIDE_TIME);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 暂停自动隐藏，开始拖动进度条
                voiceBar.setVisibility(View.VISIBLE);
                // Removing the pending hide keeps the bar on screen for the whole drag; the
                // release posts a fresh timer.
                hideHandler.removeCallbacks(hideRunnable);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideHandler.postDelayed(hideRunnable, DELAYED_HIDE_TIME);
                // The drag's last value may have fallen within the controller's 500 ms, so the
                // release sends it.
                volumeController.lastSetTime = 0;
                volumeController.setVolume(seekBar.getProgress(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // 处理播放/暂停按钮点击
        playPauseButton.setOnClickListener(v -> onPlayPauseClick(v));

        // 处理进度条拖动
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, only the local time label and position move, and seeking
                // is set so polls leave the thumb alone. The renderer is asked to seek once, on
                // release.
                if (fromUser) {
                    seeking = true;
                    updateCurrentTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // 跳转到指定位置
                if (dlnaManager != null) {
                    // The bar's units are seconds, because updateProgressUi sets its max to the
                    // duration in seconds. For example, with max 600, releasing at 300 seeks to
                    // 05:00.
                    dlnaManager.seekTo(device, seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        return view;
    }

    private static boolean isBackKeyUp(DialogInterface d, int keyCode, KeyEvent keyEvent) {
        // True only for the back key's release, so the press and any other key are left
        // unconsumed.
        return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }

    /**
     * 处理关闭按钮点击
     */
    @SensorsDataInstrumented
    private void onExitClick(View it) {
        // The user-exit flag is set on the app singleton before the listener runs, so the listener
        // sees it already set.
        TestApp.getInstance().castExitedByUser = true;
        if (exitListener != null) {
            // position is the last polled or dragged second. canExitOnError is false after a
            // no-connection event, so the listener learns whether the network was up.
            exitListener.onExitCast(position, canExitOnError);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onVolumeDownClick(View v) {
        // Each button keeps its own timestamp and accepts a tap only more than 800 ms after its
        // last accepted one. Taps at 1000 ms and 1500 ms: the second gets a toast. A tap at 1900
        // ms is accepted, because 900 is greater than 800.
        long now = System.currentTimeMillis();
        if (now - lastVolumeDownTime > 800) {
            lastVolumeDownTime = now;
            // The step is taken from the renderer's current volume rather than the bar, so a
            // change made on the TV itself is not overwritten by a stale bar value.
            volumeController.requestVolume(new GetVolumeCallback() {
                @Override
                public void onFailure(ControlResult result) {

                }

                @Override
                public void onReceived(ControlResult result) {
                    int volume = (int) result.getData();
                    // Subtracts one and clamps at 0, so a volume of 0 stays 0 and 37 becomes 36.
                    volume = volume - 1 < 0 ? 0 : volume - 1;
                    voiceSeekBar.setProgress(volume);
                    // A tap is sent even within the controller's 500 ms of a drag's last send, so
                    // the TV gets the value the bar shows.
                    volumeController.lastSetTime = 0;
                    volumeController.setVolume(volume, new ResultCallback() {
                        @Override
                        public void onFailure(ControlResult result) {

                        }

                        @Override
                        public void onSuccess(ControlResult result) {

                        }
                    });
                }

                @Override
                public void onSuccess(ControlResult result) {

                }
            });
        } else {
            ToastUtils2.show(context.getString(R.string.guazi_cant_follow_speed));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlayPauseClick(View it) {
        // Play and pause act only when an exit listener has been set; otherwise the tap is only
        // tracked.
        if (exitListener != null) {
            if (playing) {
                // 暂停并停止轮询进度
                pauseCast();
                stopProgressPolling();
            } else {
                // 恢复播放并开始轮询进度
                resumeCast();
                startProgressPolling();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onRewindClick(View it) {
        rewind();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * 处理快进15秒按钮点击
     */
    @SensorsDataInstrumented
    private void onForwardClick(View it) {
        fastForward();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * 处理下一集按钮点击
     */
    @SensorsDataInstrumented
    private void onNextClick(View it) {
        // advancing blocks a second tap while the next episode's cast is in flight, and
        // ClickThrottle filters rapid repeats. The text button below applies the same two checks.
        if (!advancing && !ClickThrottle.Companion.isDoubleClick()) {
            playNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onNextTextClick(View it) {
        if (!advancing && !ClickThrottle.Companion.isDoubleClick()) {
            playNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onSelectClick(View it) {
        // Opening the episode panel darkens the cast area's background; closing it, or starting a
        // cast from it, restores the theme background.
        if (selectContainer != null) {
            selectContainer.setVisibility(View.VISIBLE);
            castContainer.setBackgroundResource(R.color.color_070707);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * 点击视频名称时打开选集面板
     */
    @SensorsDataInstrumented
    private void onNameClick(View it) {
        // Same effect as the select button: the video name is a second way to open the panel.
        if (selectContainer != null) {
            selectContainer.setVisibility(View.VISIBLE);
            castContainer.setBackgroundResource(R.color.color_070707);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View it) {
        if (selectContainer != null) {
            selectContainer.setVisibility(View.GONE);
            castContainer.setBackgroundResource(R.color.colorThemeBackground);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onVolumeUpClick(View v) {
        long now = System.currentTimeMillis();
        // Mirrors the volume-down throttle with its own timestamp, so alternating up and down taps
        // are not blocked by each other.
        if (now - lastVolumeUpTime > 800) {
            lastVolumeUpTime = now;
            volumeController.requestVolume(new GetVolumeCallback() {
                @Override
                public void onFailure(ControlResult result) {

                }

                @Override
                public void onReceived(ControlResult result) {
                    int volume = (int) result.getData();
                    // Adds one and clamps at 100, so 100 stays 100 and 99 becomes 100.
                    volume = volume + 1 > 100 ? 100 : volume + 1;
                    voiceSeekBar.setProgress(volume);
                    // A tap is sent even within the controller's 500 ms of a drag's last send, so
                    // the TV gets the value the bar shows.
                    volumeController.lastSetTime = 0;
                    volumeController.setVolume(volume, new ResultCallback() {
                        @Override
                        public void onFailure(ControlResult result) {

                        }

                        @Override
                        public void onSuccess(ControlResult result) {

                        }
                    });
                }

                @Override
                public void onSuccess(ControlResult result) {

                }
            });
        } else {
            ToastUtils2.show(context.getString(R.string.guazi_cant_follow_speed));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateProgressUi(int positionSeconds, int durationSeconds) {
        // The bar's max is set before its progress because the progress is clamped to the current
        // max. Starting from max 0, setting a position of 120 first would leave the thumb at 0
        // until the next poll.
        currentTimeText.setText(formatTime(positionSeconds));
        endTimeText.setText(formatTime(durationSeconds));
        progressSeekBar.setMax(durationSeconds);
        progressSeekBar.setProgress(positionSeconds);
    }

    /**
     * 倒退 15 秒
     */
    public final void rewind() {
        // Queries the live position instead of using the cached field, so the jump counts from
        // where the renderer actually is. A query error drops the click without a message.
        if (dlnaManager == null || device == null) return;
        dlnaManager.queryPosition(device, new DlnaCaster.ProgressCallback() {
            @Override
            public void onProgress(int positionSeconds, int durationSeconds) {
                int target = positionSeconds - 15;
                // Clamped at zero: from 10 s the target is 0, and from 100 s it is 85.
                if (target < 0) target = 0;
                dlnaManager.seekTo(device, target);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 显示正在投屏的状态
     */
    public void showCasting() {
        // Shows the in-progress panel with the paused icon; the outcome arrives later through
        // showCastState.
        castingLayout.setVisibility(View.VISIBLE);
        failLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        playPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
        playing = false;
    }

    public final String formatTime(int seconds) {
        // Minutes are not folded into hours, so 3725 seconds formats as "62:05" and 59 as "00:59".
        int min = seconds / 60;
        int sec = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /**
     * 快进 15 秒
     */
    public final void fastForward() {
        if (dlnaManager == null || device == null) return;
        dlnaManager.queryPosition(device, new DlnaCaster.ProgressCallback() {
            @Override
            public void onProgress(int positionSeconds, int durationSeconds) {
                // With 15 seconds or less left, the target becomes the last second: at 590 of 600
                // it is 599. The lower clamp keeps the target from moving backward: at 600 of 600
                // it stays 600, and with an unknown duration of 0 at position 0 it stays 0.
                // Otherwise 100 of 600 gives 115.
                int target = positionSeconds + 15;
                if (durationSeconds - positionSeconds <= 15) {
                    target = durationSeconds - 1;
                    if (target < positionSeconds) target = positionSeconds;
                } else if (target >= durationSeconds) {
                    target = durationSeconds - 1;
                }
                dlnaManager.seekTo(device, target);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 初始化本地视频投屏界面选择器的Pager
     */
    public final void initSelectPager() {
        // The picker is built only when a non-empty list is present, so setEpisodeData has to run
        // before onViewCreated calls this; later list changes do not rebuild it.
        if (pager == null || videoList == null || videoList.isEmpty()) return;

        LocalCastSelectFragment selectFragment = new LocalCastSelectFragment();
        selectFragment.setVideoList(videoList, selectedIndex);
        selectFragment.setItemListener((position, bean) -> selectItem(position, bean));

        // One page always returns the same fragment. FragmentPagerAdapter tags it
        // "android:switcher:<pagerId>:0", which is the tag selectListItem looks up.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return selectFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        };
        pager.setAdapter(adapter);
    }

    public final void playItem(int position, M3U8DownloadBean videoItem) {
        // Re-tapping the episode already selected does nothing, so the renderer is not restarted
        // on the same file.
        if (videoItem == null || position < 0 || position >= videoList.size()) return;
        if (position == selectedIndex) return;

        // The selection, title and highlight move to the tapped item before the checks below, so
        // they stay on it even when a check fails and the renderer keeps the previous video.
        selectedIndex = position;
        currentVideoName = videoItem.getVideoName();
        currentDisplayName = videoItem.getVideoTotalName() + videoItem.getVideoName();
        currentFilePath = videoItem.getM3u8FilePath();
        currentPosition = videoItem.getPosition();
        title = currentDisplayName;
        if (titleText != null) {
            titleText.setText(title);
        }

        selectListItem(selectedIndex);

        // Each failure shows a toast, closes the panel and returns without contacting the
        // renderer. A missing file and a path that is a directory give the same message.
        if (currentFilePath == null || currentFilePath.isEmpty()) {
            ToastUtils2.show("本地视频文件不存在，无法投屏");
            if (selectContainer != null) {
                selectContainer.setVisibility(View.GONE);
                castContainer.setBackgroundResource(R.color.colorThemeBackground);
            }
            return;
        }
        File videoFile = new File(currentFilePath);
        if (!videoFile.exists() || !videoFile.isFile()) {
            ToastUtils2.show("本地视频文件不存在，无法投屏");
            if (selectContainer != null) {
                selectContainer.setVisibility(View.GONE);
                castContainer.setBackgroundResource(R.color.colorThemeBackground);
            }
            return;
        }

        // The URL comes from the provider for the local path. Without a provider it is null and
        // takes the failure branch.
        String url = urlProvider != null ? urlProvider.getCastUrl(currentFilePath) : null;
        if (url == null || url.isEmpty()) {
            ToastUtils2.show("无法创建投屏URL");
            if (selectContainer != null) {
                selectContainer.setVisibility(View.GONE);
                castContainer.setBackgroundResource(R.color.colorThemeBackground);
            }
            return;
        }
        if (selectContainer != null) {
            selectContainer.setVisibility(View.GONE);
            castContainer.setBackgroundResource(R.color.colorThemeBackground);
        }
        if (dlnaManager != null && device != null) {
            // The cast always starts at offset 0; the bean's saved position is stored in
            // currentPosition but not passed here. Results hop to the UI thread and are dropped
            // once the fragment is detached.
            dlnaManager.castVideo(device, url, 0, new DlnaCaster.CastCallback() {
                @Override
                public void onSuccess() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(this::showSucceeded);
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(this::showFailed);
                    }
                }

                // Inside the anonymous callback, this refers to the callback, so these wrappers
                // give the method references a target. Action 1 also clears advancing.
                private void showSucceeded() {
                    showCastState(true, 1);
                }

                private void showFailed() {
                    showCastState(false, 1);
                }
            });
        }
    }

    /**
     * 播放下一集影片
     */
    public final void playNext() {
        if (videoList == null || videoList.isEmpty()) return;
        // advancing stays true until showCastState with action 1 or one of the failure branches
        // below clears it.
        advancing = true;
        if (currentVideoName != null && videoList != null && videoList.size() > 0) {
            // The index is resynced from the current name, taking the first match, so a list with
            // duplicate names resolves to the earliest one. If no name matches, the existing
            // selectedIndex is kept.
            for (int i = 0; i < videoList.size(); i++) {
                if (currentVideoName.equals(videoList.get(i).getVideoName())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // 查找下一集
        if (selectedIndex < videoList.size() - 1) {
            selectedIndex++;
            M3U8DownloadBean nextVideo = videoList.get(selectedIndex);

            // 更新当前视频信息
            currentVideoName = nextVideo.getVideoName();
            currentDisplayName = nextVideo.getVideoTotalName() + nextVideo.getVideoName();
            currentFilePath = nextVideo.getM3u8FilePath();
            currentPosition = nextVideo.getPosition();
            title = currentDisplayName;
            if (titleText != null) {
                titleText.setText(title);
            }

            // 更新选集列表
            selectListItem(selectedIndex);

            // Each failure clears advancing so the next buttons respond again. Unlike playItem,
            // the panel is left as it is.
            if (currentFilePath == null || currentFilePath.isEmpty()) {
                advancing = false;
                ToastUtils2.show("本地视频文件不存在，无法投屏");
                return;
            }
            File videoFile = new File(currentFilePath);
            if (!videoFile.exists() || !videoFile.isFile()) {
                advancing = false;
                ToastUtils2.show("本地视频文件不存在，无法投屏");
                return;
            }
            String url = urlProvider != null ? urlProvider.getCastUrl(currentFilePath) : null;
            if (url == null || url.isEmpty()) {
                advancing = false;
                ToastUtils2.show("无法创建投屏URL");
                return;
            }

            if (dlnaManager != null && device != null) {
                dlnaManager.castVideo(device, url, 0, new DlnaCaster.CastCallback() {
                    @Override
                    public void onSuccess() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(this::showSucceeded);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(this::showFailed);
                        }
                    }

                    private void showSucceeded() {
                        showCastState(true, 1);
                    }

                    private void showFailed() {
                        showCastState(false, 1);
                    }
                });
            }
        } else {
            // Past the last episode, the cast is exited through the listener with the last known
            // position.
            advancing = false;
            if (exitListener != null) {
                exitListener.onExitCast(position, canExitOnError);
            }
        }
    }

    public final void pauseCast() {
        if (dlnaManager != null && device != null) {
            dlnaManager.pauseCasting(device, new DlnaCaster.CastCallback() {
                @Override
                public void onSuccess() {
                    // Both branches set the flag and icon from the caster's answer, so a failed
                    // pause leaves the screen showing playback.
                    playing = false;
                    playPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
                }

                @Override
                public void onFailure(String error) {
                    // 暂停失败时仍按播放状态显示
                    playing = true;
                    playPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
                }
            });
        }
    }

    /** The cast was left: shows the paused state and stops polling the renderer. */
    public void showPausedView() {
        // Clearing shouldResumePolling keeps onResume from restarting the poll after the cast has
        // been left.
        playing = false;
        shouldResumePolling = false;
        if (playPauseButton != null) {
            playPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
        }
        stopProgressPolling();
    }

    public void updateCastState(boolean success) {
        // Action 0 reports an outcome without touching advancing; only the episode casts pass 1,
        // which clears it.
        showCastState(success, 0);
    }

    public void showCastState(boolean success, int action) {
        if (success) {
            successLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
            castingLayout.setVisibility(View.GONE);
            playPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
            playing = true;
            // On success, polling is marked for restart after onResume. The volume is fetched so
            // the bar matches the renderer and is shown briefly before the hide timer removes it.
            shouldResumePolling = true;
            volumeController.requestVolume(new GetVolumeCallback() {
                @Override
                public void onFailure(ControlResult result) {
                }

                @Override
                public void onReceived(ControlResult result) {
                    int currentVol = (int) result.getData();
                    voiceSeekBar.setProgress(currentVol);
                    voiceBar.setVisibility(View.VISIBLE);
                    hideHandler.removeCallbacks(hideRunnable);
                    hideHandler.postDelayed(hideRunnable, DELAYED_HIDE_TIME);
                }

                @Override
                public void onSuccess(ControlResult result) {
                }
            });
            // Polling starts only after a success; on failure it is not started here, and
            // shouldResumePolling is cleared.
            startProgressPolling();
        } else {
            successLayout.setVisibility(View.GONE);
            failLayout.setVisibility(View.VISIBLE);
            castingLayout.setVisibility(View.GONE);
            playPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
            playing = false;
            shouldResumePolling = false;
        }
        if (action == 1) {
            advancing = false;
        }
        // The loading animation started in onCreateView stops on the first reported outcome,
        // whether success or failure.
        loadingAnimation.cancelAnimation();
    }

    public void setCastExitListener(CastExitListener listener) {
        this.exitListener = listener;
    }

    public void setDlnaCaster(DlnaCaster manager) {
        this.dlnaManager = manager;
    }

    public void setDevice(RemoteDevice device) {
        this.device = device;
        // May run before the view exists; onCreateView calls it again with the stored device so
        // the friendly name still appears.
        if (deviceNameText != null && device != null) {
            deviceNameText.setText(device.getDetails().getFriendlyName());
        }
    }

    public void setCastUrlProvider(CastUrlProvider player) {
        this.urlProvider = player;
    }

    public void setEpisodeData(ArrayList<M3U8DownloadBean> videos, int selectIndex, String albumName, String currentVideo, String sourcePath, String videoName, int startPosition) {
        // Only fields are stored here, with no UI changes. selectIndex seeds the picker's
        // highlight and the next-episode search, and startPosition is kept in currentPosition.
        this.videoList = videos;
        this.selectedIndex = selectIndex;
        this.cachedVideoTotalName = albumName;
        this.currentVideoName = currentVideo;
        this.currentFilePath = sourcePath;
        this.currentDisplayName = videoName;
        this.currentPosition = startPosition;
    }

    public void setVideoName(String title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public final void resumeCast() {
        if (dlnaManager != null && device != null) {
            dlnaManager.resumeCasting(device, new DlnaCaster.CastCallback() {
                @Override
                public void onSuccess() {
                    // Like pauseCast, the flag and icon follow the renderer's answer, so a failed
                    // resume keeps the paused look.
                    playing = true;
                    playPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
                }

                @Override
                public void onFailure(String error) {
                    // 播放失败时仍按暂停状态显示
                    playing = false;
                    playPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The poll is stopped before the handlers are dropped (it was stopped after, when the null
        // handler made it do nothing and the queued poll then rescheduled through the null field).
        stopProgressPolling();
        if (progressHandler != null) {
            progressHandler = null;
        }
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideRunnable);
            hideHandler = null;
        }
        // The loading animation is cancelled here too, in case no cast outcome ever arrived.
        loadingAnimation.cancelAnimation();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        long now = System.currentTimeMillis();
        // An event of the same type as the last handled one is dropped if it arrives within
        // 60 000 ms of it. A change of type, such as a reconnect after a disconnect, is handled.
        if (networkChangeEvent.getType() == lastNetworkType && now - lastNetworkEventTime <= 60_000L) return;
        lastNetworkEventTime = now;
        lastNetworkType = networkChangeEvent.getType();
        // Type 0 shows the no-connection text on the failure panel and marks the exit as happening
        // without a network.
        if (networkChangeEvent.getType() == 0) {
            failText.setText(getString(R.string.network_no_connect_exit_try));
            failLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            castingLayout.setVisibility(View.GONE);
            canExitOnError = false;
        } else {
            // For other types, the failure text is set while the failure panel stays hidden, so a
            // later failed cast shows the cast-failure message instead of the network one.
            failText.setText(getString(R.string.cast_fail_exit));
            failLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            castingLayout.setVisibility(View.VISIBLE);
            canExitOnError = true;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment pauses; onResume restarts it only after a successful
        // cast that has not since failed or been left.
        stopProgressPolling();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (shouldResumePolling) {
            startProgressPolling();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The picker is built here rather than in onCreateView because it adds a child fragment to
        // the pager created there.
        initSelectPager();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void startProgressPolling() {
        if (progressHandler != null) {
            // The first query runs right away instead of one second later; after that, the
            // Runnable reschedules itself.
            progressHandler.post(pollRunnable);
        }
    }

    public final void stopProgressPolling() {
        if (progressHandler != null) {
            progressHandler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * 选择播放指定的影片
     */
    private void selectItem(int position, M3U8DownloadBean videoItem) {
        playItem(position, videoItem);
    }

    public final void updateCurrentTime(int position) {
        // A drag's value is kept as position, so an exit during or after the drag reports the
        // dragged second.
        this.position = position;
        currentTimeText.setText(formatTime(position));
    }

    public void onCastStateChanged(int status) {
        // Status 1 and 2 set the playing and paused looks, 8 moves to the next episode, and 3
        // exits. Any other value is ignored.
        if (status == 1) {
            playing = true;
            playPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
        } else if (status == 2) {
            playing = false;
            playPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
        } else if (status == 8) {
            // 播放下一集
            playNext();
        } else if (status == 3) {
            // 直接退出
            if (exitListener != null) {
                exitListener.onExitCast(position, canExitOnError);
            }
            // After an exit both handlers are dropped, so later startProgressPolling,
            // stopProgressPolling and volume-bar changes find null and skip their posts.
            if (progressHandler != null) {
                progressHandler.removeCallbacks(pollRunnable);
                progressHandler = null;
            }
            if (hideHandler != null) {
                hideHandler.removeCallbacks(hideRunnable);
                hideHandler = null;
            }
        }
    }

    public void onProgressUpdated(int positionSeconds, int durationSeconds) {
        // Both fields are written from the callback thread before the UI hop, so exit reports the
        // latest polled second even while dragging.
        this.position = positionSeconds;
        this.duration = durationSeconds;
        if (!seeking) {
            // Position and duration are stored on every poll, but the seek bar and time labels are
            // left alone while the user drags, so a poll cannot pull the thumb back mid-drag. This
            // runs on a callback thread, and the update is dropped if the fragment is detached.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> updateProgressUi(positionSeconds, durationSeconds));
            }
        }
    }

    public final void selectListItem(int position) {
        if (pager == null) return;
        // Builds the tag FragmentPagerAdapter gives page 0. If the picker was never built, no
        // fragment matches and nothing happens.
        String fragmentTag = "android:switcher:" + pager.getId() + ":0";
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment instanceof LocalCastSelectFragment) {
            ((LocalCastSelectFragment) fragment).setSelectedIndex(position);
        }
    }

    /**
     * These overrides only forward the lifecycle change to the analytics helper after the
     * framework call.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    // 用于选择本地视频的 Fragment
    public static class LocalCastSelectFragment extends Fragment {
        /**
         * The list and index can arrive before the view exists; onCreateView applies whatever has
         * been stored by then.
         */
        public ArrayList<M3U8DownloadBean> videoList;
        public int selectedIndex = -1;
        public XuanjiAdapter adapter;
        public OnItemSelectListener itemListener;
        public RecyclerView recyclerView;

        public void setVideoList(ArrayList<M3U8DownloadBean> videoList, int selectedIndex) {
            this.videoList = videoList;
            this.selectedIndex = selectedIndex;
            // Applies at once only when the view, and so the adapter, already exists; otherwise
            // onCreateView applies the stored values.
            if (adapter != null && videoList != null && !videoList.isEmpty()) {
                adapter.setNewData(videoList);
                if (selectedIndex >= 0 && selectedIndex < videoList.size()) {
                    adapter.setSelectedPosition(selectedIndex);
                }
            }
        }

        public void setItemListener(OnItemSelectListener listener) {
            this.itemListener = listener;
        }

        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            // Negative indices are ignored, so -1 leaves the current highlight in place. No upper
            // bound is checked here.
            if (adapter != null && index >= 0) {
                adapter.setSelectedPosition(index);
            }
        }

        private void notifyItemSelected(int position, M3U8DownloadBean videoItem) {
            // Taps are forwarded to the outer dialog, whose listener calls playItem. With no
            // listener set, the tap is dropped.
            if (itemListener != null) {
                itemListener.onItemSelected(position, videoItem);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_local_cast_select, container, false);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_select);
            // 根据屏幕方向和宽度计算列数
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            // Landscape means wider than tall in pixels, so a square screen counts as portrait.
            boolean isLandscape = screenWidth > screenHeight;

            int minColumns;
            int maxColumns;
            int minCellDp = 48;
            float density = metrics.density;
            float minCellPx = minCellDp * density;
            int columns;

            if (isLandscape) {
                // 横屏：8 到 10 列
                minColumns = 8;
                maxColumns = 10;
                // The count is the number of 48 dp cells that fit across, clamped to the range. A
                // 2340 px screen at density 3 fits 16 cells and gets 10 columns; an 800 px screen
                // at density 2 fits 8 and gets 8.
                int maxColumnsByWidth = (int) (screenWidth / minCellPx);
                columns = Math.max(minColumns, maxColumnsByWidth);
                columns = Math.min(columns, maxColumns);
            } else {
                // 竖屏：5 到 6 列
                minColumns = 5;
                maxColumns = 6;
                // A 1080 px screen at density 3 fits 7 cells (144 px each), which is clamped to 6.
                // A 600 px screen at density 2 fits 6 and stays at 6.
                int maxColumnsByWidth = (int) (screenWidth / minCellPx);
                columns = Math.max(minColumns, maxColumnsByWidth);
                columns = Math.min(columns, maxColumns);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columns);
            recyclerView.setLayoutManager(gridLayoutManager);

            adapter = new XuanjiAdapter(getContext());
            recyclerView.setAdapter(adapter);
            // Adapter taps go through notifyItemSelected, so a listener set after the view exists
            // still receives them.
            adapter.setOnItemClickListener((position, videoItem) -> notifyItemSelected(position, videoItem));

            // Restores data stored by setVideoList before the view existed, with the highlight
            // only when the index is within the list.
            if (videoList != null && !videoList.isEmpty()) {
                adapter.setNewData(videoList);
                if (selectedIndex >= 0 && selectedIndex < videoList.size()) {
                    adapter.setSelectedPosition(selectedIndex);
                }
            }

            return view;
        }

        @Override
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        }

        @Override
        @SensorsDataInstrumented
        public void onPause() {
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onResume() {
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        }

        @Override
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }

        // 本地视频选集选择接口 监听器回调
        public interface OnItemSelectListener {
            /**
             * position is the adapter index, which playItem checks against the outer dialog's own
             * list.
             */
            void onItemSelected(int position, M3U8DownloadBean video);
        }
    }
}
