/*
 * Drives a full-screen DLNA remote-control dialog for one cast session. The host supplies the
 * PlayerPresenter, DlnaCaster, RemoteDevice, cast id and exit listener through setters, and
 * onCreate loads the episode and tab lists from PreferenceStore. While the fragment is resumed, a
 * self-reposting Runnable asks the renderer for its position once a second and feeds
 * onPositionUpdate, which repaints the time labels and progress bar unless the user is dragging.
 * Buttons become caster calls (pause, resume, relative seek, seek to a dragged point) or
 * VolumeController calls. The host's updateCastState and onCastEvent callbacks switch among the
 * casting, success and fail layouts, advance episodes, or report exit through CastExitListener.
 */
package com.sylaza.caa65eb4ac.dlna;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import callback.GetVolumeCallback;
import callback.ResultCallback;

import cast.CastExitListener;
import com.sylaza.caa65eb4ac.dlna.EpisodePagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.player.PlayerPresenter;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.VideoPlayTabBean;
import com.sylaza.caa65eb4ac.javabean.event.NetworkChangeEvent;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import app.media.ToastUtils2;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.media.ClickThrottle;
import app.media.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import result.ControlResult;

import prefs.PreferenceStore;

import volume.VolumeController;

/**
 * 投播控制对话框
 */
public class CastingControlDialogFragment extends DialogFragment {
    /**
     * Set by newInstance through setPresenter rather than through the arguments bundle. Handed to
     * EpisodePagerAdapter, and playNextEpisode switches episodes only when it is non-null.
     */
    public PlayerPresenter mPresenter;
    public TextView mCurrentTimeText;
    public TextView mTotalTimeText;
    public TextView mNameView;
    public ConstraintLayout mCastContainer;

    /**
     * When true, onCreateView calls setSimpleMode after the views are bound, so the flag can be
     * set before the view exists.
     */
    public boolean mSimpleMode = false;

    // UI组件
    public TextView mDeviceName;
    public LinearLayout mFailLayout;
    public LinearLayout mCastingLayout;
    public ConstraintLayout mSuccessLayout;
    public ImageView mExitButton;
    public TickSeekBar mVolumeSeekBar;
    public ConstraintLayout mShowItem;
    public TextView mTitleText;
    public ImageView mRewindButton;
    public ImageView mForwardButton;
    public ImageView mPauseButton;
    public ImageView mUpVolumeButton;
    public ImageView mDownVolumeButton;
    public TickSeekBar mProgressSeekBar;
    public ImageView mNextEpisodeButton;
    public ConstraintLayout mCastControlBottom;
    public TextView mFailText;
    public LottieAnimationView mLottieView;

    // 状态变量
    public boolean mPlaying = false;
    /**
     * Position as given by the caster or by the seek bar. formatTime renders it as seconds, and
     * every exit callback reports it.
     */
    public int mCurrentPosition = 0;
    public int mTotalDuration = 0;

    public String mVodName = "";
    /**
     * May stay null until setVideoTitle or setCurrentEpisode runs. playNextEpisode matches it
     * against UrlBean titles to find the current index.
     */
    public String mEpisodeName;
    public RemoteDevice mDevice;
    public DlnaCaster mController; // 使用DlnaCaster
    public Context mContext;
    /**
     * Read from the arguments in onCreate, then passed to selectTab in onViewCreated to highlight
     * the starting episode.
     */
    public int mFirstSelectPosition = 0;
    public String mCastId;
    /**
     * True from touch-start until release on the progress bar. While it is set, onPositionUpdate
     * still caches values but skips the repaint, so polling cannot pull the thumb away from the
     * finger.
     */
    public boolean mUserSeeking = false;
    /**
     * Both handlers are created in onCreateView and set to null in onDestroyView or on a stop
     * event. Every use checks for null, so once they are cleared no further polling or hide tasks
     * are scheduled.
     */
    public Handler mUiHandler;
    public Handler mHideHandler;
    /**
     * Last network state that was actually handled. It is passed to every exit callback and is
     * compared against incoming events to drop repeats.
     */
    public boolean mNetworkAvailable = true;
    public ViewPager mViewPager;
    public List<UrlBean> mVideoList;
    /**
     * Index into mVideoList. setCurrentEpisode sets it, or playNextEpisode recomputes it from
     * mEpisodeName. updateCastState compares it with the last index.
     */
    public int mCurrentEpisodeIndex;
    public ConstraintLayout mShowVoice;
    public LinearLayout mCloseVideo;
    public SlidingTabLayout mTabLayoutSelectItem;

    public TextView mNext;

    // 选集列表
    public FrameLayout mPlayerContainer;
    /**
     * selectTab casts each entry to VideoPlayTabBean to read its inclusive start and end episode
     * positions.
     */
    public List<CustomTabEntity> mTabList;
    public ImageView mSelectItemButton;
    /**
     * Tab titles handed to SlidingTabLayout; they are expected to line up one-to-one with the
     * adapter's pages.
     */
    public List<String> mTabVideoList;
    public EpisodePagerAdapter mAdapter; // 选集适配器
    /**
     * Set at the start of playNextEpisode and cleared only by updateCastState with type 1. While
     * it is set, both next-episode controls ignore taps.
     */
    public boolean episodeSwitching = false;
    /**
     * Defaults to "1", is replaced from the arguments in onCreate, and is forwarded to the
     * adapter.
     */
    public String mVodType = "1";
    /**
     * Posted two seconds after each volume change or volume read. Every new change removes it
     * first, so only the last change's timer fires.
     */
    public Runnable mHideVoiceBarTask = () -> {
        if (mShowVoice != null) {
            mShowVoice.setVisibility(View.GONE);
        }
    };
    /**
     * The episode reported in exit callbacks. It stays null until setCurrentEpisode or
     * playNextEpisode assigns it.
     */
    public UrlBean mCurrentEpisode;

    /**
     * One-second poll loop. Each run asks the renderer for its position, then reposts itself
     * whatever the query's outcome. Only removeCallbacks through stopProgressUpdates, or a null
     * mUiHandler, ends the loop.
     */
    public Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mController != null && mDevice != null) {
                // onPositionUpdate switches to the UI thread itself, so this callback does not
                // need to arrive on it.
                mController.queryPosition(mDevice, new DlnaCaster.ProgressCallback() {
                    @Override
                    public void onProgress(int position, int duration) {
                        onPositionUpdate(position, duration);
                    }

                    @Override
                    public void onError(String error) {
                        // 忽略错误
                    }
                });

            }
            // Reposting happens even when the controller or device is still null, so polling picks
            // up once they are set.
            if (mUiHandler != null) {
                mUiHandler.postDelayed(mProgressTask, 1000); // 每秒更新一次
            }
        }
    };

    public CastExitListener mExitListener;

    /**
     * 创建实例
     */
    public static CastingControlDialogFragment newInstance(
            int firstSelectPosition,
            PlayerPresenter presenter,
            String vodType
    ) {
        // Position and type go into the arguments bundle, which the framework restores on
        // recreation. The presenter is an object reference and is stored only in the field.
        CastingControlDialogFragment fragment = new CastingControlDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mFirstSelectPosition", firstSelectPosition);
        bundle.putString("mVodType", vodType);
        fragment.setArguments(bundle);
        fragment.setPresenter(presenter);
        return fragment;
    }

    // 提供一个设置监听器的方法
    public void setExitCastListener(CastExitListener listener) {
        this.mExitListener = listener;
    }

    public void setCaster(DlnaCaster controller) {
        this.mController = controller;
    }

    public void setCastId(String castId) {
        this.mCastId = castId;
    }

    public void setDevice(RemoteDevice device) {
        this.mDevice = device;
    }

    /**
     * Hides the rewind and forward buttons and the bottom bar. If it is called before onCreateView
     * the views are still null and only the flag is kept; onCreateView calls it again once the
     * views are bound.
     */
    public void setSimpleMode(boolean simpleMode) {
        mSimpleMode = simpleMode;
        if (mRewindButton != null) mRewindButton.setVisibility(View.GONE);
        if (mForwardButton != null) mForwardButton.setVisibility(View.GONE);
        if (mCastControlBottom != null) mCastControlBottom.setVisibility(View.GONE);
    }

    public void setPresenter(PlayerPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The title is the name, a space and the episode, for example "Drama" and "E3" give "Drama
     * E3". If the view does not exist yet, onCreateView applies the stored fields.
     */
    public void setVideoTitle(String name, String episode) {
        mVodName = name;
        mEpisodeName = episode;
        if (mTitleText != null) {
            mTitleText.setText(mVodName + " " + mEpisodeName);
        }
    }

    /**
     * mContext is stored here, before onCreate, which reads PreferenceStore with it. The EventBus
     * registration here pairs with the unregister in onDestroyView.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.info("dlnaUtils", "onCreate");

        // Keys and defaults match what newInstance writes: 0 for the position and "1" for the
        // type.
        if (getArguments() != null) {
            mFirstSelectPosition = getArguments().getInt("mFirstSelectPosition", 0);
            mVodType = getArguments().getString("mVodType", "1");
        }
        // 初始化选集列表
        mVideoList = (List<UrlBean>) PreferenceStore.getObject(mContext, "mVideoList");
        if (mVideoList == null) {
            mVideoList = new ArrayList<>();
        }
        mTabList = (List<CustomTabEntity>) PreferenceStore.getObject(mContext, "mTabList");
        mTabVideoList = (List<String>) PreferenceStore.getObject(mContext, "tabTitles");

        if (mTabList == null) {
            mTabList = new ArrayList<>();
        }
        if (mTabVideoList == null) {
            mTabVideoList = new ArrayList<>();
        }

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window is made transparent and sized to fill the screen, so the inflated layout
        // supplies the whole visible surface.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 透明背景并铺满窗口
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //不可取消
        dialog.setCancelable(false);

        // 外部触摸事件传递给下层窗口，并接收外部触摸通知
        Window window = dialog.getWindow();
        if (window != null) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind
            // it, and FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to this window as
            // ACTION_OUTSIDE.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }


        // 注册返回键监听
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    // Back key-down returns false, but the matching key-up is consumed, so the
                    // dialog never runs its back handling. Together with setCancelable(false),
                    // back does nothing.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 抬起时消费返回键，不做任何处理
                        return event.getAction() == KeyEvent.ACTION_UP;
                    }
                    return false;
                }

        );

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_cast_control2, container, false);

        // Both handlers are built on the thread running onCreateView, the main thread, so their
        // tasks touch views safely.
        mHideHandler = new Handler();

        mUiHandler = new Handler();

        // The volume controller is created here. toGetVolume and the volume listeners below depend
        // on it, so they must stay after this line.
        mVolumeController = new VolumeController();

        mCastControlBottom = view.findViewById(R.id.dlna_cast_bottom_container);
        mCastContainer = view.findViewById(R.id.cast_container);
        mDeviceName = view.findViewById(R.id.dlna_device_name);
        mFailLayout = view.findViewById(R.id.dlna_cast_fail);
        mCastingLayout = view.findViewById(R.id.dlna_cast_ing);
        mSuccessLayout = view.findViewById(R.id.dlna_cast_success);
        mExitButton = view.findViewById(R.id.dlna_cast_exit);
        mVolumeSeekBar = view.findViewById(R.id.dlna_cast_voice_progress);
        mShowVoice = view.findViewById(R.id.voice_bar);
        mTitleText = view.findViewById(R.id.dlna_cast_video_title);
        mRewindButton = view.findViewById(R.id.dlna_cast_rewind);
        mForwardButton = view.findViewById(R.id.dlna_cast_forward);
        mPauseButton = view.findViewById(R.id.dlna_cast_pause);
        mUpVolumeButton = view.findViewById(R.id.dlna_cast_up_voice);
        mDownVolumeButton = view.findViewById(R.id.dlna_cast_down_voice);
        mSelectItemButton = view.findViewById(R.id.dlna_cast_select);
        mNameView = view.findViewById(R.id.name);
        mCloseVideo = view.findViewById(R.id.iv_close_video);
        mPlayerContainer = view.findViewById(R.id.fl_selectItem_player);
        mTabLayoutSelectItem = view.findViewById(R.id.tabLayout_videoSelect);
        mViewPager = view.findViewById(R.id.pager_videoItem_videoSelect);

        mCurrentTimeText = view.findViewById(R.id.dlna_cast_current);
        mTotalTimeText = view.findViewById(R.id.dlna_cast_end);
        mProgressSeekBar = view.findViewById(R.id.dlna_cast_progress);
        mNext = view.findViewById(R.id.next);
        mNextEpisodeButton = view.findViewById(R.id.dlna_cast_next);
        mFailText = view.findViewById(R.id.tv_fail);
        mLottieView = view.findViewById(R.id.iv_video_refresh);

        // 初始化UI
        mTitleText.setText(mVodName + " " + mEpisodeName);

        // The waiting animation runs until updateCastState or onDestroyView cancels it.
        mLottieView.setImageAssetsFolder("images");
        mLottieView.playAnimation();

        // Seeds the volume bar from the renderer's current level as soon as the view is built.
        toGetVolume();

        // 设置简单模式
        if (mSimpleMode) {
            setSimpleMode(mSimpleMode);
        }

        // 设置按钮事件
        mExitButton.setOnClickListener(this::onExitClick);
        mRewindButton.setOnClickListener(this::onRewindClick);
        mForwardButton.setOnClickListener(this::onForwardClick);
        mUpVolumeButton.setOnClickListener(this::onVoiceUpClick);
        mDownVolumeButton.setOnClickListener(this::onVoiceDownClick);
        // onProgressChanged also fires for programmatic setProgress calls, so the bar appears for
        // button taps and the initial read too. Only changes with fromUser true send a volume, and
        // every change restarts the two-second hide timer.
        mVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mShowVoice.setVisibility(View.VISIBLE);
                if (fromUser) {
                    mVolumeController.setVolume(progress, new ResultCallback() {
                        @Override
                        public void onSuccess(ControlResult result) {
                            Log.d("DLNAUtils", "setVolume 拖动音量条，设置成功");
                        }

                        @Override
                        public void onFailure(ControlResult result) {
                            Log.d("DLNAUtils", "setVolume 拖动音量条，设置失败");
                        }
                    });
                }
                if (mHideHandler != null) {
                    mHideHandler.removeCallbacks(mHideVoiceBarTask);
                    mHideHandler.postDelayed(mHideVoiceBarTask, 2000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Removing the hide task keeps the bar on screen for as long as the finger is
                // down.
                mShowVoice.setVisibility(View.VISIBLE);
                if (mHideHandler != null) mHideHandler.removeCallbacks(mHideVoiceBarTask);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The hide timer starts only on release, because onStartTrackingTouch removed it.
                if (mHideHandler != null) mHideHandler.postDelayed(mHideVoiceBarTask, 2000);
                // The drag's last value may have fallen within the controller's 500 ms, so the
                // release sends it.
                mVolumeController.lastSetTime = 0;
                mVolumeController.setVolume(seekBar.getProgress(), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        mPauseButton.setOnClickListener(this::onPauseClick);
        // During a drag only the local time label and mCurrentPosition change. One seek is sent on
        // release, with the final progress.
        mProgressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is fromUser, so the setProgress calls from updateProgressView do not reach
                // setPosition.
                if (b) {
                    mUserSeeking = true;
                    setPosition(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mUserSeeking = true;
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before the seek so the next poll repaints the bar at the
                // renderer's real position.
                mUserSeeking = false;
                if (mController != null) {
                    mController.seekTo(mDevice, seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // The arrow icon and the text label run the same guarded next-episode path.
        mNextEpisodeButton.setOnClickListener(this::onNextClick);
        mNext.setOnClickListener(this::onNextTextClick);

        return view;
    }

    /**
     * stopProgressUpdates runs before the handlers are nulled, because it needs mUiHandler to
     * remove the task.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理资源
        stopProgressUpdates();
        if (mUiHandler != null) {
            mUiHandler = null;
        }
        if (mHideHandler != null) {
            mHideHandler = null;
        }
        if (mLottieView != null) {
            mLottieView.cancelAnimation();
        }
        // Pairs with the register in onAttach; events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNetworkChangeEvent(NetworkChangeEvent event) {
        long now = System.currentTimeMillis();

        // Only the first network event in any 60 s window is handled. A later event inside that
        // window is dropped unless it reports the opposite state. The first event is always
        // handled because lastNetworkEventTime starts at 0.
        if (now - lastNetworkEventTime <= 60000 && (event.getType() != 0) == mNetworkAvailable) {
            return;
        }
        // Every handled event restarts the window. Example: type 0 at t=0 is handled and the state
        // becomes unavailable. Another type 0 at t=10 s gives false == false and is dropped. A
        // type 1 at t=20 s gives true != false and is handled.
        lastNetworkEventTime = now;
        // Type 0 shows the fail layout with the no-connection text. Any other type counts as
        // connected and shows the casting layout, not the success layout, with the fail text reset
        // to the general cast-failure message.
        if (event.getType() == 0) {
            if (mFailText != null) {
                mFailText.setText(getString(R.string.network_no_connect_exit_try));
            }
            if (mFailLayout != null) {
                mFailLayout.setVisibility(View.VISIBLE);
            }
            if (mSuccessLayout != null) {
                mSuccessLayout.setVisibility(View.GONE);
            }
            if (mCastingLayout != null) {
                mCastingLayout.setVisibility(View.GONE);
            }

            mNetworkAvailable = false;
        } else {
            if (mFailText != null) {
                mFailText.setText(getString(R.string.cast_fail_exit));
            }
            if (mFailLayout != null) {
                mFailLayout.setVisibility(View.GONE);
            }
            if (mSuccessLayout != null) {
                mSuccessLayout.setVisibility(View.GONE);
            }
            if (mCastingLayout != null) {
                mCastingLayout.setVisibility(View.VISIBLE);
            }
            mNetworkAvailable = true;
        }
    }

    /**
     * Polling runs only while the fragment is resumed: it stops here and restarts in onResume.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // 暂停进度更新
        stopProgressUpdates();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // 恢复进度更新
        startProgressUpdates();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Builds the episode picker from the lists loaded in onCreate. It relies on the views bound in
     * onCreateView, which runs before this.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The device name is filled only if setDevice was called before the view was created.
        if (mDeviceName != null && mDevice != null) {
            mDeviceName.setText(mDevice.getDetails().getFriendlyName());
        }

        mAdapter = new EpisodePagerAdapter(this, mContext, mVideoList, mTabVideoList, mPresenter);
        mViewPager.setAdapter(mAdapter);

        mAdapter.setVodType(mVodType);

        // 设置剧集列表
        if (mTabList == null) {
            mTabList = new ArrayList<>();
        }
        // The tab strip is hidden when there are zero or one tabs, since there is nothing to
        // switch between.
        if (mTabList.size() <= 1) {
            mTabLayoutSelectItem.setVisibility(View.GONE);
        } else {
            mTabLayoutSelectItem.setVisibility(View.VISIBLE);
        }
        mAdapter.setTabList(mTabList);

        mAdapter.notifyDataSetChanged();

        // Tab titles are bound only when tabs exist, and the ViewPager is attached at the same
        // moment.
        if (!mTabList.isEmpty()) {
            mTabLayoutSelectItem.setViewPager(mViewPager, mTabVideoList.toArray(new String[0]));
        }

        // Highlights the tab whose range contains the first selected position and marks that
        // episode in the adapter.
        selectTab(mFirstSelectPosition);

        // 选集界面按钮事件
        mSelectItemButton.setOnClickListener(this::onSelectClick);
        mNameView.setOnClickListener(this::onShowPlayerClick);
        mCloseVideo.setOnClickListener(this::onHidePlayerClick);
        // Setting a click listener makes the container clickable, so taps on its empty area are
        // consumed by it and recorded for tracking only.
        mCastContainer.setOnClickListener(CastingControlDialogFragment::onContainerClick);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    private void onExitClick(View v) {
        // The app-wide castExited flag is set before the listener is told. The fragment neither
        // dismisses itself nor stops the cast here; that is left to the listener.
        TestApp.getInstance().castExited = true;
        if (mExitListener != null) {
            //返回上一个界面 同步投播进度时间
            mExitListener.onExitCast(mCurrentPosition, mCastId, mCurrentEpisode, mNetworkAvailable);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRewindClick(View v) {
        seekBackward();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Time of the last accepted volume-up tap. Taps within 800 ms of it show a toast and send
     * nothing.
     */
    public long lastVoiceUpTime = 0;

    @SensorsDataInstrumented
    private void onForwardClick(View v) {
        seekForward();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Starts at 0, so the first network event always lands outside the 60-second window.
     */
    public long lastNetworkEventTime = 0;

    @SensorsDataInstrumented
    private void onVoiceUpClick(View v) {
        // Each accepted tap reads the renderer's volume first and writes that value plus one, so
        // it steps from the renderer's real level rather than from the bar. Example: 42 becomes
        // 43, and 100 becomes 101, which is clamped to 100.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastVoiceUpTime > 800) {
            lastVoiceUpTime = currentTime;

            mVolumeController.requestVolume(new GetVolumeCallback() {
                @Override
                public void onReceived(ControlResult result) {
                    // Assumes the result data is an Integer volume; the cast fails on any other
                    // type.
                    int currentVolume = (int) result.getData() + 1;
                    if (currentVolume > 100) {
                        currentVolume = 100;
                    }
                    // This setProgress arrives with fromUser false, so the bar listener only shows
                    // the bar and restarts the hide timer without sending a second volume.
                    mVolumeSeekBar.setProgress(currentVolume);

                    // A tap is sent even within the controller's 500 ms of a drag's last send, so
                    // the TV gets the value the bar shows.
                    mVolumeController.lastSetTime = 0;
                    mVolumeController.setVolume(currentVolume, new ResultCallback() {
                        @Override
                        public void onSuccess(ControlResult result) {

                        }

                        @Override
                        public void onFailure(ControlResult result) {

                        }
                    });
                }

                @Override
                public void onFailure(ControlResult result) {

                }

                @Override
                public void onSuccess(ControlResult result) {

                }
            });
        } else {
            ToastUtils2.showToast(mContext.getString(R.string.guazi_cant_follow_speed));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onVoiceDownClick(View v) {
        // Same flow as volume-up with its own 800 ms timestamp, stepping down by one. Example: 0
        // becomes -1, which is clamped to 0.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastVoiceDownTime > 800) {
            lastVoiceDownTime = currentTime;

            mVolumeController.requestVolume(new GetVolumeCallback() {
                @Override
                public void onSuccess(ControlResult result) {
                    Log.d("DLNAUtils", "getVolume success" + result.getData());
                }

                @Override
                public void onFailure(ControlResult result) {
                    Log.d("DLNAUtils", "getVolume fail" + result.getData());
                }

                @Override
                public void onReceived(ControlResult result) {
                    int initVolume = (int) result.getData();
                    Log.d("DLNAUtils", "getVolume receive" + initVolume);
                    int currentVolume = initVolume - 1;
                    if (currentVolume < 0) {
                        currentVolume = 0;
                    }
                    mVolumeSeekBar.setProgress(currentVolume);

                    // A tap is sent even within the controller's 500 ms of a drag's last send, so
                    // the TV gets the value the bar shows.
                    mVolumeController.lastSetTime = 0;
                    mVolumeController.setVolume(currentVolume, new ResultCallback() {
                        @Override
                        public void onSuccess(ControlResult result) {
                            Log.d("DLNAUtils", "setVolume success");
                        }

                        @Override
                        public void onFailure(ControlResult result) {
                            Log.d("DLNAUtils", "setVolume fail");
                        }
                    });
                }
            });
        } else {
            ToastUtils2.showToast(mContext.getString(R.string.guazi_cant_follow_speed));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPauseClick(View v) {
        // Nothing happens unless an exit listener is set. Polling stops or restarts immediately,
        // before the renderer confirms the pause or resume.
        if (mExitListener != null) {
            if (mPlaying) {
                pauseCasting();
                stopProgressUpdates();
            } else {
                resumeCasting();
                startProgressUpdates();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public long lastVoiceDownTime = 0;

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        // Both guards must pass: no episode switch already in flight, and the shared ClickThrottle
        // not reporting a rapid repeat.
        if (!episodeSwitching && !ClickThrottle.Companion.isDoubleClick()) {
            // 播放下一集
            playNextEpisode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNextTextClick(View v) {
        if (!episodeSwitching && !ClickThrottle.Companion.isDoubleClick()) {
            // 播放下一集
            playNextEpisode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShowPlayerClick(View v) {
        // The name label and the select button both open the episode panel and darken the
        // container. onHidePlayerClick reverses both changes.
        mPlayerContainer.setVisibility(View.VISIBLE);
        mCastContainer.setBackgroundResource(R.color.color_070707);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onHidePlayerClick(View v) {
        mPlayerContainer.setVisibility(View.GONE);
        mCastContainer.setBackgroundResource(R.color.colorThemeBackground);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSelectClick(View v) {
        // Same effect as onShowPlayerClick, reached from the select button.
        mPlayerContainer.setVisibility(View.VISIBLE);
        mCastContainer.setBackgroundResource(R.color.color_070707);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Progress set here arrives with fromUser false, so nothing is sent back to the renderer. The
     * bar is shown explicitly and the two-second hide is rescheduled.
     */
    private void toGetVolume() {
        mVolumeController.requestVolume(new GetVolumeCallback() {
            @Override
            public void onReceived(ControlResult result) {
                int initVolume = (int) result.getData();
                mVolumeSeekBar.setProgress(initVolume);
                mShowVoice.setVisibility(View.VISIBLE);

                if (mHideHandler != null) {
                    mHideHandler.removeCallbacks(mHideVoiceBarTask);
                    mHideHandler.postDelayed(mHideVoiceBarTask, 2000);
                }
            }

            @Override
            public void onFailure(ControlResult result) {

            }

            @Override
            public void onSuccess(ControlResult result) {

            }

        });
    }

    /**
     * Minutes are not wrapped into hours. Example: 3725 gives 62 minutes and 5 seconds, shown as
     * "62:05".
     */
    public final String formatTime(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * setMax runs before setProgress so that a position above the old maximum is not clamped by
     * the SeekBar.
     */
    private void updateProgressView(int currentPosition, int duration) {
        mCurrentTimeText.setText(formatTime(currentPosition));
        mTotalTimeText.setText(formatTime(duration));
        mProgressSeekBar.setMax(duration);
        mProgressSeekBar.setProgress(currentPosition);
    }

    /**
     * Step size in seconds for both rewind and forward.
     */
    private static final int SEEK_OFFSET = 15; // 15秒快进/快退

    /**
     * Asks the renderer for a fresh position rather than using the cached mCurrentPosition.
     * Example: 100 seeks to 85, and 10 gives -5, which is clamped to 0.
     */
    public final void seekBackward() {
        if (mController != null && mDevice != null) {
            // 获取当前播放位置
            mController.queryPosition(mDevice, new DlnaCaster.ProgressCallback() {
                @Override
                public void onProgress(int position, int duration) {
                    // 计算新位置
                    int newPosition = position - SEEK_OFFSET;

                    // 确保位置不小于0
                    if (newPosition < 0) {
                        newPosition = 0;
                    }

                    // 执行快退
                    mController.seekTo(mDevice, newPosition);
                }

                @Override
                public void onError(String error) {
                    // 错误处理
                }
            });
        }
    }

    /**
     * Example with duration 600: position 100 seeks to 115. Position 590 leaves 10 ≤ 15, so it
     * seeks to 599. With duration 0 and position 0 the target is -1, which is raised to the
     * current position 0.
     */
    public final void seekForward() {
        if (mController != null && mDevice != null) {
            // 获取当前播放位置
            mController.queryPosition(mDevice, new DlnaCaster.ProgressCallback() {
                @Override
                public void onProgress(int position, int duration) {
                    // 计算新位置
                    int newPosition = position + SEEK_OFFSET;

                    if (duration - position <= SEEK_OFFSET) {
                        // 剩余时间小于15秒，设置为duration-1
                        newPosition = duration - 1;
                        // 确保不小于当前位置
                        if (newPosition < position) {
                            newPosition = position;
                        }
                    } else if (newPosition >= duration) {
                        // 新位置大于等于总时长，设置为duration-1
                        newPosition = duration - 1;
                    }
                    // 执行快进
                    mController.seekTo(mDevice, newPosition);
                }

                @Override
                public void onError(String error) {
                    // 错误处理
                }
            });
        }
    }

    // 播放下一集，已是最后一集时退出投播
    public final void playNextEpisode() {
        // The flag is set first so the next-episode controls ignore taps until updateCastState(…,
        // 1) clears it.
        episodeSwitching = true;

        // The first episode whose title equals mEpisodeName wins. If none matches, the previous
        // mCurrentEpisodeIndex is kept.
        if (mEpisodeName != null) {
            if (mVideoList != null && mVideoList.size() > 0) {
                for (int i = 0; i < mVideoList.size(); i++) {
                    if (mEpisodeName.equals(mVideoList.get(i).getTitle())) {
                        mCurrentEpisodeIndex = i;
                        break;
                    }
                }
            }
        }

        // Example with 5 episodes: index 3 moves to 4 and switches. Index 4 fails the test and
        // takes the exit path, and so does an empty list, since 0 < -1 is false.
        if (mCurrentEpisodeIndex < mVideoList.size() - 1) {

            mCurrentEpisodeIndex++;
            if (mPresenter != null) {
                // 更新标题
                mTitleText.setText(mVodName + " " + mVideoList.get(mCurrentEpisodeIndex).getTitle());

                // 本地记录同步切换
                mCurrentEpisode=mVideoList.get(mCurrentEpisodeIndex);
                mEpisodeName = mCurrentEpisode.getTitle();

                selectTab(mCurrentEpisodeIndex);
                //发送选剧事件
                mPresenter.selectEpisode(mCurrentEpisodeIndex);
                // 切换剧集
                mPresenter.switchEpisode(mCurrentEpisode, false, true);
            }
        } else {
            // There is no next episode, so the session ends exactly as with the exit button.
            TestApp.getInstance().castExited = true;

            if (mExitListener != null) {
                mExitListener.onExitCast(mCurrentPosition, mCastId, mCurrentEpisode, mNetworkAvailable);
            }
        }
    }

    /**
     * In this class the dlan_cast_play drawable goes with mPlaying true and dlan_cast_pause with
     * false. The same pairing holds in resumeCasting, updateCastState and onCastEvent. A failed
     * pause leaves the state at playing.
     */
    public final void pauseCasting() {
        if (mController != null && mDevice != null) {
            // Pause sends Pause (it sent Play, and resume sent Pause: the two were swapped).
            mController.pauseCasting(mDevice, new DlnaCaster.CastCallback() {
                @Override
                public void onSuccess() {
                    mPlaying = false;
                    mPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
                }

                @Override
                public void onFailure(String error) {
                    mPlaying = true;
                    mPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
                }
            });
        }
    }

    /**
     * A confirmed resume marks the state as playing, and a failure keeps it paused, with the icon
     * set to match.
     */
    public final void resumeCasting() {
        if (mController != null && mDevice != null) {
            mController.resumeCasting(mDevice, new DlnaCaster.CastCallback() {
                @Override
                public void onSuccess() {
                    mPlaying = true;
                    mPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
                }

                @Override
                public void onFailure(String error) {
                    mPlaying = false;
                    mPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
                }
            });
        }
    }

    /** true while the cast is being started: shows the "casting" view until updateCastState. */
    public void setCasting(boolean casting) {
        // Only true has an effect; false leaves the current layout as it is until updateCastState
        // changes it.
        if (casting) {
            showCastingView();
        }
    }

    /** Leaves the cast: stops polling, drops a pending seek-then-play and stops playback on the renderer. */
    public void stopCast() {
        // Polling stops locally first. The exit request is sent only when both caster and device
        // are set, and a failure is only logged.
        stopProgressUpdates();
        if (mController != null && mDevice != null) {
            mController.exitCast(mDevice, new DlnaCaster.CastCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String error) {
                    LogUtils.info("CastingControl", "stopCast failed: " + error);
                }
            });
        }
    }

    /**
     * Resets the screen to the waiting state and marks playback as not running until
     * updateCastState reports the result.
     */
    public void showCastingView() {
        if (mCastingLayout != null) {
            mCastingLayout.setVisibility(View.VISIBLE);
        }
        if (mFailLayout != null) {
            mFailLayout.setVisibility(View.GONE);
        }
        if (mSuccessLayout != null) {
            mSuccessLayout.setVisibility(View.GONE);
        }
        if (mPauseButton != null) {
            mPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
        }
        mPlaying = false;
    }

    /**
     * The casting layout is hidden and the animation cancelled on both outcomes. Only success
     * starts polling. Example: with 3 episodes at index 2, success also shows the last-episode
     * toast. Type 1 additionally ends the episode switch that playNextEpisode began.
     */
    public void updateCastState(boolean success, int type) {
        if (success) {
            // 显示成功状态
            if (mSuccessLayout != null) {
                mSuccessLayout.setVisibility(View.VISIBLE);
            }
            if (mFailLayout != null) {
                mFailLayout.setVisibility(View.GONE);
            }
            if (mPauseButton != null) {
                mPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
            }

            if (mCurrentEpisodeIndex == mVideoList.size() - 1) {
                Toast.makeText(mContext, "已是最后一集", Toast.LENGTH_SHORT).show();
            }

            mPlaying = true;
            // 开始进度更新
            startProgressUpdates();
        } else {
            // 显示失败状态
            if (mSuccessLayout != null) {
                mSuccessLayout.setVisibility(View.GONE);
            }
            if (mFailLayout != null) {
                mFailLayout.setVisibility(View.VISIBLE);
            }
            if (mPauseButton != null) {
                mPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
            }
            mPlaying = false;
        }
        // 隐藏投播中状态
        if (mCastingLayout != null) {
            mCastingLayout.setVisibility(View.GONE);
        }

        // type 为 1 时结束切集状态
        if (type == 1) {
            episodeSwitching = false;
        }

        if (mLottieView != null) {
            mLottieView.cancelAnimation();
        }
    }

    public void startProgressUpdates() {
        // post runs the task on the handler's next loop turn; from then on it reposts itself every
        // second.
        if (mUiHandler != null) {
            mUiHandler.post(mProgressTask);
        }
    }

    public final void stopProgressUpdates() {
        if (mUiHandler != null) {
            mUiHandler.removeCallbacks(mProgressTask);
        }
    }

    public final void setPosition(int position) {
        // Updates only the cached position and the current-time label. The bar is left alone
        // because the finger already holds it at this value.
        this.mCurrentPosition = position;
        mCurrentTimeText.setText(formatTime(position));
    }


    public VolumeController mVolumeController;

    // 同步音量进度并设置设备音量
    public void setVolumeProgress(int progress) {
        // The bar's setProgress arrives with fromUser false, so its listener sends nothing; this
        // method sends the volume itself.
        if (mVolumeSeekBar != null) {
            mVolumeSeekBar.setProgress(progress);
        }
        mVolumeController.setVolume(progress, new ResultCallback() {
            @Override
            public void onSuccess(ControlResult result) {

            }

            @Override
            public void onFailure(ControlResult result) {

            }
        });
    }

    // type://1 STATE_PLAYING 2 STATE_PAUSED 3 STATE_STOPPED 8 STATE_COMPLETED
    public void onCastEvent(int type) {
        // Playing and paused only swap the icon. Completed advances to the next episode, or exits
        // after the last one. Stopped notifies exit, then removes pending tasks and nulls both
        // handlers, so later start or stop calls do nothing. Any other type is ignored.
        if (type == 1) {
            mPauseButton.setBackgroundResource(R.drawable.dlan_cast_play);
        } else if (type == 2) {
            mPauseButton.setBackgroundResource(R.drawable.dlan_cast_pause);
        } else if (type == 8) {
            playNextEpisode();
        } else if (type == 3) {
            //停止时退出投播
            if (mExitListener != null) {
                mExitListener.onExitCast(mCurrentPosition, mCastId, mCurrentEpisode, mNetworkAvailable);
            }
            if (mUiHandler != null) {
                mUiHandler.removeCallbacks(mProgressTask);
                mUiHandler = null;
            }
            if (mHideHandler != null) {
                mHideHandler.removeCallbacks(mHideVoiceBarTask);
                mHideHandler = null;
            }
        }
    }

    // 投播进度回调
    public void onPositionUpdate(int position, int duration) {
        // The cached values are updated even while the user is seeking or the fragment is
        // detached. The view repaint needs both an attached activity and no drag in progress.
        mCurrentPosition = position;
        mTotalDuration = duration;
        Activity activity = getActivity();
        if (!mUserSeeking && activity != null) {
            // 在UI线程中更新进度条和时间显示
            activity.runOnUiThread(() ->
                    updateProgressView(position, duration)
            );
        }
    }

    // 选中包含该剧集的标签页并通知适配器
    public void selectTab(int i) {
        // Picks the first tab whose inclusive range contains i. Example: with tabs 0–29 and 30–59,
        // i=30 selects tab 1. The adapter is told the position even when no tab matches.
        for (int index = 0; index < mTabList.size(); index++) {
            VideoPlayTabBean videoPlayTabBean = (VideoPlayTabBean) mTabList.get(index);

            if (i >= videoPlayTabBean.getStartPosition() && i <= videoPlayTabBean.getEndPosition()) {
                if (mTabLayoutSelectItem != null) {
                    mTabLayoutSelectItem.setCurrentTab(index);
                }
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.setSelectedPosition(i);
        }
    }

    /**
     * Records which episode is now being cast and its index, updates the title, and closes the
     * episode panel.
     */
    public void setCurrentEpisode(UrlBean mCurrentEpisode, int i) {
        this.mCurrentEpisode = mCurrentEpisode;
        mCurrentEpisodeIndex = i;
        mEpisodeName = mCurrentEpisode.getTitle();

        if (mTitleText != null) {
            mTitleText.setText(mVodName + " " + mCurrentEpisode.getTitle());
        }
        //设置完投播  关闭视频播放页面。
        if (mPlayerContainer != null) {
            mPlayerContainer.setVisibility(View.GONE);
            // Restores the theme background that onShowPlayerClick and onSelectClick replaced.
            mCastContainer.setBackgroundResource(R.color.colorThemeBackground);
        }
    }

    @SensorsDataInstrumented
    public static void onContainerClick(View v) {
        // 在SensorsDataAutoTrackHelper中执行点击事件埋点跟踪，以记录用户的点击操作
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // The framework callback runs first, then the hidden state is forwarded to the analytics
        // helper.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same pattern: the superclass is updated first, then the visibility hint is reported to
        // the analytics helper.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
