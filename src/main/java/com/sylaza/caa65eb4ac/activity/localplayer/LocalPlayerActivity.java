/*
 * Plays a downloaded video full-screen in landscape, lets the user switch between downloaded
 * episodes, and can cast the file to a DLNA renderer. beforeSetContentView injects the Intent
 * extras and starts the CastUrlProvider. initData then loads the episode list, has the presenter
 * set up the player, posts initVideoInfo to start playback, binds ClingUpnpService and registers a
 * transport-state receiver. Once the service connects, a registry listener feeds found renderers
 * into the device panel. Picking a compatible renderer shows LocalFullCastFragment and sends it a
 * cast URL, and the fragment hands control back through onExitCast. castSessionId ties search
 * timeouts, timer ticks and analytics reports to one cast attempt, while onPause and onResume
 * report watch time and save progress.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import mvp.PageLoader;

import cast.CastExitListener;
import cast.CastDeviceAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.CastTrackHelper;
import app.media.LogUtils;
import app.media.NetworkUtils2;
import app.media.AppInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.dlna.DlnaCaster;
import com.sylaza.caa65eb4ac.dlna.LocalFullCastFragment;
import com.example.app.dlna.service.ClingUpnpService;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.LocalLandVideoPlayer;
import com.sylaza.caa65eb4ac.ui.widget.ShareImageDialogFragment;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import control.DefaultCastListener;
import control.DlnaManager;

import castevent.CastEventManager;
import app.model.DeviceSelectEvent;

import encrypt.EncryptConfig;

import cleaner.ResourceCleaner;

import app.fileserver.CastUrlProvider;

import analytics.Analytics;

import volume.VolumeController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

@Route(path = "/localPlayer/activity")
public class LocalPlayerActivity extends BaseActivity<LocalPlayerPresenter> implements PageLoader, CastExitListener {

    private static final String TAG = "LocalPlayerActivity";
    /**
     * Gives URLs for the local file: getPlayUrl for the on-device player and getCastUrl for a DLNA
     * renderer. It is started in beforeSetContentView and released in onDestroy.
     */
    public CastUrlProvider helper = new CastUrlProvider();

    /**
     * When null and no "allData" list was passed, the episode list is not requested; onPause also
     * saves a play record only when both this and videoItemName are set.
     */
    @Autowired
    public String videoId;
    /**
     * Name of the current episode; selectCurrentEpisode matches it against each bean's video name,
     * and switchEpisode and playNext overwrite it.
     */
    @Autowired
    public String videoItemName;
    /**
     * Path of the current local file; playback and cast URLs are derived from it, and
     * onDeviceSelected checks that it names an existing file before casting.
     */
    @Autowired
    public String localUrl;
    @Autowired
    public String localName;
    /**
     * Resume point from the "position" extra, handed to initPlayer and, when above 0, to
     * setSeekOnStart; episode switches reset it to 0.
     */
    @Autowired
    public long startPosition;
    /**
     * Episode number from the "pos" extra; playNext finds the current episode by comparing each
     * bean's getPosition with it, so it holds the bean's own number, not a list index.
     */
    @Autowired
    public int startIndex;
    /**
     * Copied into the global EncryptConfig.isEncrypted in initData.
     */
    @Autowired
    public String isEncryption;
    @BindView(R.id.player_local_player)
    public LocalLandVideoPlayer mVideoPlayer;
    @BindView(R.id.recyclerView)
    public RecyclerView mRvDeviceList;
    @BindView(R.id.iv_close)
    public ImageView mTvCancel;
    /**
     * Device panel opened by startCastSearch; the methods below keep exactly one of serchLayout,
     * emptyLayout and mRvDeviceList visible inside it.
     */
    @BindView(R.id.ll_search_device_container)
    public LinearLayout mSearchDeviceContainer;
    @BindView(R.id.tv_title_castDialog)
    public TextView tv_title_castDialog;
    @BindView(R.id.layout_control)
    public RelativeLayout mLayoutControl;
    @BindView(R.id.dlna_search_device)
    public LinearLayout serchLayout;
    @BindView(R.id.dlna_search_device_empty)
    public LinearLayout emptyLayout;
    @BindView(R.id.iv_search_device)
    public ImageView iv_search_device;
    @BindView(R.id.iv_empty_device)
    public ImageView iv_empty_device;
    /**
     * Episode panel, shown by the player's tv_xuanji button and hidden by tapping finshXuanjiRoot
     * or by switching episode.
     */
    @BindView(R.id.xuanjiRoot)
    public RelativeLayout xuanjiRoot;
    @BindView(R.id.xuanjiRecyclerView)
    public RecyclerView xuanjiRecyclerView;
    @BindView(R.id.finshXuanjiRoot)
    public View finshXuanjiRoot;

    /**
     * Built on the first startCastSearch over the devices list itself and reused afterwards, so
     * every change to devices needs a matching notify call.
     */
    public CastDeviceAdapter deviceAdapter;
    public XuanjiAdapter xuanjiAdapter;
    /**
     * Set in onDeviceSelected only after all checks pass; startDlnaCastVideo and
     * seekAndPlayAfterCast do nothing useful without it.
     */
    public RemoteDevice selectedDevice;
    /**
     * Local position read just before the player is reset, in the player's millisecond units, and
     * passed to castVideo as the start offset.
     */
    public int castStartPosition;
    /**
     * Set only when the bound service reports ready and cleared on disconnect; search and cast
     * return early while it is null.
     */
    public ClingUpnpService upnpService;
    public DlnaCaster dlnaController;
    public LocalFullCastFragment castFragment;
    /**
     * Id from CastTrackHelper.startSession for the current cast attempt; timeout and timer
     * callbacks capture it and do nothing once a newer startCastSearch has replaced it.
     */
    public long castSessionId;
    /**
     * Reset to 0 when a search starts and set by reportDeviceSelect when a device is picked.
     */
    public long deviceSessionId;
    /**
     * The search timeout and the repeating search timer are both stopped together by
     * cancelCastSearchCallbacks.
     */
    public Runnable searchTimeoutRunnable;
    public Timer continuousSearchTimer;

    // 本地视频数据
    public int currentPlayingPosition = -1;

    // 已发现的设备列表
    public List<RemoteDevice> discoveredDevices = new CopyOnWriteArrayList<>();

    /**
     * Main-thread handler that carries the 30-second search timeout; onDestroy cancels its
     * callbacks and then sets it to null.
     */
    public Handler mainHandler = new Handler();

    /**
     * Stops the pending timeout and the repeating search timer so no more searches or empty-state
     * updates run for the current session. Called before each new search, on device selection, on
     * hiding the panel and in onDestroy.
     */
    public final void cancelCastSearchCallbacks() {
        if (searchTimeoutRunnable != null) {
            mainHandler.removeCallbacks(searchTimeoutRunnable);
            searchTimeoutRunnable = null;
        }

        if (continuousSearchTimer != null) {
            continuousSearchTimer.cancel();
            continuousSearchTimer = null;
        }
    }

    /**
     * Reached from onSearchTimeout through runOnUiThread; swaps the list and searching layouts for
     * the no-device layout, null-checking each view.
     */
    public final void showEmptyState() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (mRvDeviceList != null) {
            mRvDeviceList.setVisibility(View.GONE);
        }
        if (serchLayout != null) {
            serchLayout.setVisibility(View.GONE);
        }
    }

    // ========== 下载相关数据 ==========
    public ArrayList<M3U8DownloadBean> downloadedBeans = new ArrayList<>();

    // ========== 本地视频播放计时相关 ==========
    public int playedSeconds = 0;
    /**
     * Stops a second startPlayTimer call from starting another tick chain, and lets a tick already
     * queued end itself once stopPlayTimer clears it.
     */
    public boolean playTimerRunning = false;
    public Handler timerHandler = new Handler();
    public Runnable playTimerRunnable;

    /**
     * Reapplies hide-navigation, full-screen and sticky immersive flags each time the window
     * regains focus, on API 19 and up where IMMERSIVE_STICKY exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.info(TAG, "onWindowFocusChanged: " + hasFocus);
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟按键
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);//黏性沉浸模式
        }
    }

    /**
     * Runs before the layout is set: injects extras, logs every extra and the passed episode list,
     * starts the URL provider, pins the font scale and forces landscape.
     */
    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Fills the @Autowired fields; the logging below and everything later that reads videoId,
        // localUrl and the rest depend on this running first.
        ARouter.getInstance().inject(this);
        LogUtils.info(TAG, "========== LocalPlayerActivity 接收到的所有参数 ==========");
        LogUtils.info(TAG, "videoId: " + videoId);
        LogUtils.info(TAG, "videoItemName: " + videoItemName);
        LogUtils.info(TAG, "localUrl: " + localUrl);
        LogUtils.info(TAG, "localName: " + localName);
        LogUtils.info(TAG, "position: " + startPosition);
        LogUtils.info(TAG, "pos: " + startIndex);
        LogUtils.info(TAG, "isEncryption: " + isEncryption);
        Intent intent = getIntent();
        if (intent != null) {
            LogUtils.info(TAG, "Intent extras:");
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    Object value = intent.getExtras().get(key);
                    LogUtils.info(TAG, "  " + key + ": " + value + " (type: " + (value != null ? value.getClass().getSimpleName() : "null") + ")");
                }
            }
            if (intent.hasExtra("allData")) {
                // "allData" holds the downloaded episodes as a serializable list; initData reads
                // it again to fill downloadedBeans.
                ArrayList<M3U8DownloadBean> allData = (ArrayList<M3U8DownloadBean>) intent.getSerializableExtra("allData");
                if (allData != null) {
                    LogUtils.info(TAG, "allData size: " + allData.size());
                    for (int i = 0; i < allData.size(); i++) {
                        M3U8DownloadBean bean = allData.get(i);
                        LogUtils.info(TAG, "  allData[" + i + "]: " + (bean != null ? bean.getVideoName() : "null"));
                    }
                } else {
                    LogUtils.info(TAG, "allData: null");
                }
            } else {
                LogUtils.info(TAG, "allData: not found in Intent");
            }
        }
        LogUtils.info(TAG, "========================================================");
        // Started here, before initData, so the provider is running when initVideoInfo asks it for
        // the play URL.
        helper.init(this);
        helper.start();
        CommonUtil.hideNavKey(this);
        Resources resources = this.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Fixes the font scale at 1 and recomputes scaledDensity from density, so sp text ignores
        // the system font size; with density 3 and a user scale of 1.3, scaledDensity becomes 3
        // rather than 3.9.
        configuration.fontScale = 1;
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        resources.updateConfiguration(configuration, displayMetrics);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_player;
    }

    /**
     * Links the player's back button to onBackPressed, builds the episode list, and connects the
     * tv_xuanji button and the finshXuanjiRoot overlay to show and hide the episode panel.
     */
    @Override
    public void initView() {
        LogUtils.info(TAG, "initView mVideoPlayer == " + (mVideoPlayer != null ? "not null" : "null"));
        if (mVideoPlayer != null && mVideoPlayer.getBackButton() != null) {
            mVideoPlayer.getBackButton().setOnClickListener(v -> {
                LogUtils.info(TAG, "getBackButton Click");
                onBackPressed();
            });
        }
        setupXuanjiList();
        View tvXuanji = mVideoPlayer.findViewById(R.id.tv_xuanji);
        if (tvXuanji != null) {
            tvXuanji.setOnClickListener(v -> {
                LogUtils.info(TAG, "tv_xuanji Click");
                showXuanjiPanel();
            });
        }
        if (finshXuanjiRoot != null) {
            finshXuanjiRoot.setOnClickListener(v -> {
                LogUtils.info(TAG, "finshXuanjiRoot Click");
                hideXuanjiPanelWithControls();
            });
        }
    }

    @Override
    public void hideSystemBars() {
        CommonUtil.hideNavKey(this);
        CommonUtil.hideSupportActionBar(this, true, true);
    }

    /**
     * Chooses the episode source, sets the encryption flag, starts the player, then binds the UPnP
     * service and registers the transport-state receiver. If the player view is missing it returns
     * before binding or registering, so neither is done.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // ========== 优先使用allData，如果不存在才调用presenter.getDownList() ==========
        ArrayList<M3U8DownloadBean> allData = (ArrayList<M3U8DownloadBean>) getIntent().getSerializableExtra("allData");
        // A passed list, even an empty one, wins over fetching; getDownList runs only when no list
        // was passed and videoId is known.
        if (allData != null) {
            downloadedBeans.clear();
            downloadedBeans.addAll(allData);
        } else if(videoId != null) {
            presenter.getDownList();
        }
        // Set globally before the player is initialised and before playback is posted.
        EncryptConfig.isEncrypted = isEncryption;
        LogUtils.info(TAG, "initData localName == " + localName + " == " + videoItemName + " localUrl == " + localUrl);
        LogUtils.info(TAG, "initData position == " + startPosition);
        LogUtils.info(TAG, "initData mVideoPlayer == " + (mVideoPlayer != null ? "not null" : "null"));
        long position = startPosition;
        if (mVideoPlayer == null) {
            LogUtils.error(TAG, "mVideoPlayer is null in initData!");
            return;
        }
        // initPlayer receives the resume position; initVideoInfo is posted to the player's queue
        // and so runs only after this method has returned.
        presenter.initPlayer(mVideoPlayer, position);
        // 通过播放器的 post 初始化视频信息
        mVideoPlayer.post(() -> initVideoInfo(position));
        setResult(RESULT_OK);
        // BIND_AUTO_CREATE creates the service if needed; until serviceConnection sets
        // upnpService, startCastSearch reports the service as not ready with code 1002.
        Intent bindIntent = new Intent(TestApp.getAppContext(), ClingUpnpService.class);
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        transportStateReceiver = new TransportStateBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zane.androidupnpdemo.action.playing");
        intentFilter.addAction("com.zane.androidupnpdemo.action.paused_playback");
        intentFilter.addAction("com.zane.androidupnpdemo.action.stopped");
        intentFilter.addAction("com.zane.androidupnpdemo.action.transitioning");
        intentFilter.addAction("com.zane.androidupnpdemo.action.play_complete");
        // From API 33 a runtime receiver must state whether it is exported; on those versions it
        // goes on the application context, and onDestroy unregisters it from the same context
        // under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApplicationContext().registerReceiver(
                    transportStateReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            registerReceiver(transportStateReceiver, intentFilter);
        }
    }

    /**
     * Seeks only for a positive position, so 0 starts from the beginning; the player gets
     * helper.getPlayUrl(localUrl), not the raw path.
     */
    private void initVideoInfo(long position) {
        LogUtils.info(TAG, "开始初始化视频信息，savedPosition: " + position);
        if (mVideoPlayer != null) {
            if (position > 0) {
                LogUtils.info(TAG, "设置播放位置: " + position);
                mVideoPlayer.setSeekOnStart(position);
            }
            String encryptedUrl = helper.getPlayUrl(localUrl);
            LogUtils.info(TAG, "初始化视频信息，url: " + encryptedUrl);
            presenter.playVideo(mVideoPlayer, localName, encryptedUrl);
            LogUtils.info(TAG, "视频信息初始化完成");
        } else {
            LogUtils.error(TAG, "mVideoPlayer is null in post runnable!");
        }
    }

    /**
     * Clears the full-screen flags and requests portrait before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onBackPressed();
    }

    /**
     * Reports the seconds counted since the last resume, then stops and zeroes the counter, then
     * pauses the player and stores progress.
     */
    @Override
    public void onPause() {
        // ========== 上报本地视频播放时长 ==========
        reportPlayDuration(playedSeconds);
        stopPlayTimer();
        // ========== 播放时长上报完毕 ==========
        super.onPause();
        mVideoPlayer.onVideoPause();
        // A reading of 0 saves no record; otherwise progress is position over duration, so 30000
        // of 120000 stores 0.25 along with the raw position.
        long currentPosition = mVideoPlayer.getCurrentPositionWhenPlaying();
        if (currentPosition != 0) {
            double playProgress = currentPosition / (double) mVideoPlayer.getGSYVideoManager().getDuration();
            // 只有当 videoId 和 videoItemName 都存在时才记录播放记录
            if (videoId != null && videoItemName != null) {
                AppDatabase.getInstance(this).savePlayRecord(videoId, videoItemName, playProgress, currentPosition);
            }
        }
    }

    /**
     * Resumes the player and restarts the watch-time counter that onPause reported and reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
        // ========== 启动本地视频播放计时 ==========
        startPlayTimer();
        // ========== 播放计时启动完毕 ==========
    }

    /**
     * Stops search callbacks and ends the cast analytics session first, then releases the player
     * callback, cached resources, caster, URL provider, service binding, receiver, registry
     * listener and the DLNA singletons.
     */
    @Override
    public void onDestroy() {
        cancelCastSearchCallbacks();
        CastTrackHelper.reportSessionEnd(castSessionId);

        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.setVideoAllCallBack(null);
        }
        ResourceCleaner.releaseAll();
        if (dlnaController != null) {
            dlnaController.destroy();
        }
        if (helper != null) {
            helper.release();
        }
        // If initData returned before binding, unbindService throws, and the error is caught and
        // logged here.
        if (serviceConnection != null) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                LogUtils.error(TAG, "unbindService error: " + e.getMessage());
            }
        }
        // The receiver is null when initData returned early; the version check matches the context
        // used to register it.
        if (transportStateReceiver != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getApplicationContext().unregisterReceiver(transportStateReceiver);
                } else {
                    unregisterReceiver(transportStateReceiver);
                }
            } catch (IllegalArgumentException e) {
                LogUtils.error(TAG, "unregisterReceiver error: " + e.getMessage());
            }
        }
        if (mainHandler != null) {
            mainHandler = null;
        }
        // Detaches the registry listener so device events stop calling into this activity.
        if (upnpService != null) {
            upnpService.getRegistry().removeListener(this.registryListener);
        }
        DlnaManager.getInstance().release();
        CastEventManager.getInstance().release();
    }

    /**
     * Bulk merge used by searchDevices for devices found earlier: skips ones already listed,
     * refreshes the whole adapter, and shows the list when any device is present; a null or empty
     * input changes nothing.
     */
    public final void addDevices(List<RemoteDevice> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        int i = 0;
        while (i < list.size()) {
            if (!devices.contains(list.get(i))) {
                devices.add(list.get(i));
            }
            i++;
        }
        RecyclerView.Adapter adapter = deviceAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (devices.size() > 0) {
            serchLayout.setVisibility(View.GONE);
            mRvDeviceList.setVisibility(View.VISIBLE);
        } else {
            serchLayout.setVisibility(View.VISIBLE);
            mRvDeviceList.setVisibility(View.GONE);
        }
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Rows shown by deviceAdapter; registry callbacks reach it only through runOnUiThread, and
     * hideSearchDevicePanel clears it.
     */
    public List<RemoteDevice> devices = new ArrayList<>();
    /**
     * Accepts the service only when the binder is a ClingUpnpService.LocalBinder and the service
     * reports ready; otherwise upnpService stays null and casting stays off.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (!(service instanceof ClingUpnpService.LocalBinder)) {
                Log.e(TAG, "unexpected binder type, dlna disabled");
                return;
            }
            ClingUpnpService s = ((ClingUpnpService.LocalBinder) service).getService();
            if (s == null || !s.isReady()) {
                Log.e(TAG, "ClingUpnpService not ready, skip registry listener");
                return;
            }
            upnpService = s;
            DlnaManager dlnaManager = DlnaManager.getInstance();
            dlnaManager.setUpnpService(s);
            dlnaManager.setCastListener(new DefaultCastListener());
            Registry registry = s.getRegistry();
            if (registry != null) {
                registry.addListener(registryListener);
            }
            // The caster exists only after a successful connection, so cast attempts before then
            // end in startDlnaCastVideo's failure branches.
            dlnaController = new DlnaCaster(upnpService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the service references are cleared, so search and cast calls return early until
            // a new connection.
            upnpService = null;
            DlnaManager.getInstance().setUpnpService(null);
        }
    };
    public final DlnaRegistryListener registryListener = new DlnaRegistryListener();
    public BroadcastReceiver transportStateReceiver;

    /**
     * A renderer counts as castable only when it offers both the UPnP AVTransport and
     * RenderingControl services; if either is missing, onDeviceSelected reports code 2002.
     */
    public boolean isDeviceAvailable(RemoteDevice remoteDevice) {
        Service avTransportService = remoteDevice.findService(new UDAServiceType("AVTransport"));
        Service renderingControlService = remoteDevice.findService(new UDAServiceType("RenderingControl"));
        return avTransportService != null && renderingControlService != null;
    }

    /**
     * Turns transport-state broadcasts into codes 1 playing, 2 paused and 3 stopped, stored
     * through updateVolume, and forwards the last code to the cast fragment. Transitioning and
     * play-complete keep the previous code, which is still forwarded.
     */
    public class TransportStateBroadcastReceiver extends BroadcastReceiver {

        public VolumeController stateTracker = new VolumeController();

        @SuppressLint("WrongConstant")
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if ("com.zane.androidupnpdemo.action.playing".equals(action)) {
                stateTracker.updateVolume(1);
            } else if ("com.zane.androidupnpdemo.action.paused_playback".equals(action)) {
                stateTracker.updateVolume(2);
            } else if ("com.zane.androidupnpdemo.action.stopped".equals(action)) {
                stateTracker.updateVolume(3);
            }else if ("com.zane.androidupnpdemo.action.transitioning".equals(action)) {
                Log.e("DLNAUtils111", "正在连接");
            }
            if (castFragment != null) {
                castFragment.onCastStateChanged(stateTracker.getVolume());
            }
        }
    }

    /**
     * Updates discoveredDevices on whichever thread the registry calls from, and moves changes to
     * the devices list and views onto the UI thread with runOnUiThread.
     */
    public class DlnaRegistryListener extends DefaultRegistryListener {

        private void notifyDeviceAdded(RemoteDevice remoteDevice) {
            Log.e("DLNAUtils", "发现新的设备1：" + remoteDevice.getDisplayString());
            addDevice(remoteDevice);
        }

        private void notifyDeviceRemoved(RemoteDevice remoteDevice) {
            removeDevice(remoteDevice);
        }

        @Override
        public void remoteDeviceAdded(Registry registry, RemoteDevice remoteDevice) {
            // The lock makes contains-then-add one step between concurrent additions, so a device
            // reported twice is stored once.
            synchronized (discoveredDevices) {
                if (!discoveredDevices.contains(remoteDevice)) {
                    discoveredDevices.add(remoteDevice);
                }
            }
            // Any discovery marks the analytics search as ended, even a repeat report of a known
            // device.
            CastTrackHelper.markSearchEnd(castSessionId);
            runOnUiThread(() -> notifyDeviceAdded(remoteDevice));
        }

        @Override
        public void remoteDeviceRemoved(Registry registry, RemoteDevice remoteDevice) {
            discoveredDevices.remove(remoteDevice);
            runOnUiThread(() -> notifyDeviceRemoved(remoteDevice));
        }
    }

    /**
     * Appends a new device and notifies only the inserted row; duplicates are ignored, and any
     * device switches the panel to the list.
     */
    public void addDevice(RemoteDevice remoteDevice) {
        if (!devices.contains(remoteDevice)) {
            devices.add(remoteDevice);
            if (deviceAdapter != null) {
                deviceAdapter.notifyItemInserted(devices.size() - 1);

            }
            serchLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            mRvDeviceList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index is found first so the adapter can be told which row went; when the last device
     * leaves, the searching layout returns rather than the empty one.
     */
    public void removeDevice(RemoteDevice remoteDevice) {
        int indexOf = devices.indexOf(remoteDevice);
        if (indexOf >= 0) {
            devices.remove(indexOf);
            RecyclerView.Adapter adapter = deviceAdapter;
            if (adapter != null) {
                adapter.notifyItemRemoved(indexOf);
            }
            if (devices.size() > 0) {
                mRvDeviceList.setVisibility(View.VISIBLE);
                serchLayout.setVisibility(View.GONE);
            } else {
                mRvDeviceList.setVisibility(View.GONE);
                serchLayout.setVisibility(View.VISIBLE);
            }
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the device panel when the close icon is tapped.
     */
    @OnClick({R.id.iv_close, R.id.dlna_search_device_empty})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            hideSearchDevicePanel();
        }
    }

    /**
     * Begins a new cast attempt: cancels the previous attempt's callbacks, opens an analytics
     * session, slides the device panel in and searches. If the UPnP service is not bound, the
     * session is closed at once as failed with code 1002.
     */
    @Override
    public void startCastSearch() {
        cancelCastSearchCallbacks();
        int startPosition = 0;
        if (mVideoPlayer != null) {
            // The player position is divided by 1000 for seconds, so 95500 becomes 95, and
            // Math.max keeps a negative reading at 0.
            startPosition = Math.max(mVideoPlayer.getCurrentPositionWhenPlaying() / 1000, 0);
        }
        castSessionId = CastTrackHelper.startSession(
                "short_play",
                "dlna",
                videoId,
                "",
                getCurrentEpisodeIndexText(),
                getCurrentPlayUrl(),
                startPosition);
        deviceSessionId = 0L;
        Animation animation = AnimationUtils.loadAnimation(LocalPlayerActivity.this, R.anim.video_play_dialog_show_right);
        mSearchDeviceContainer.startAnimation(animation);
        mSearchDeviceContainer.setVisibility(View.VISIBLE);
        mLayoutControl.setVisibility(View.VISIBLE);

        // The adapter wraps the devices list itself, so it is built once and reused across
        // searches.
        if (deviceAdapter == null) {
            deviceAdapter = new CastDeviceAdapter(devices, true);
        }
        mRvDeviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener((i, device) -> onDeviceSelected(i, device));

        if (upnpService != null) {
            searchDevices();
        } else {
            CastTrackHelper.markSearchStart(castSessionId);
            CastTrackHelper.reportSearchEnd(castSessionId, 0);
            CastTrackHelper.reportPlayFailure(castSessionId, 1002, "投屏服务未就绪");
        }
    }

    /**
     * Checks, in this order, device compatibility, a non-empty localUrl, an existing regular file
     * and a cast URL; each failure reports a result and shows a toast while local playback
     * continues. Only after all pass is the position saved, the player reset and the cast fragment
     * shown, then the URL is sent.
     */
    private void onDeviceSelected(int i, RemoteDevice identifiable) {
        cancelCastSearchCallbacks();
        List<RemoteDevice> devices = discoveredDevices;
        // Picking a device closes the analytics search with the number of devices found so far.
        CastTrackHelper.reportSearchEnd(castSessionId, devices == null ? 0 : devices.size());
        boolean compatible = isDeviceAvailable(identifiable);
        deviceSessionId = CastTrackHelper.reportDeviceSelect(castSessionId, identifiable, compatible);
        if (compatible) {
            // These file and URL checks run before local playback is reset and the cast fragment
            // is shown.
            if (localUrl == null || localUrl.isEmpty()) {
                CastTrackHelper.reportPlayResult(castSessionId, deviceSessionId, false, 9000, "本地视频文件不存在");
                ToastUtils2.showToast("本地视频文件不存在，无法投屏");
                return;
            }

            File localFile = new File(localUrl);
            if (!localFile.exists() || !localFile.isFile()) {
                CastTrackHelper.reportPlayResult(castSessionId, deviceSessionId, false, 9000, "本地视频文件不存在");
                ToastUtils2.showToast("本地视频文件不存在，无法投屏");
                LogUtils.error(TAG, "本地文件不存在: " + localUrl);
                return;
            }

            String dlnaUrl = helper.getCastUrl(localUrl);
            if (dlnaUrl == null || dlnaUrl.isEmpty()) {
                CastTrackHelper.reportPlayResult(castSessionId, deviceSessionId, false, 9000, "创建投屏地址失败");
                ToastUtils2.showToast("无法创建投屏URL");
                LogUtils.error(TAG, "无法创建投屏URL，localUrl: " + localUrl);
                return;
            }

            mSearchDeviceContainer.setVisibility(View.GONE);
            selectedDevice = identifiable;
            DeviceSelectEvent event = new DeviceSelectEvent(identifiable);
            DlnaManager manager = DlnaManager.getInstance();
            manager.setSelectedDevice(event);
            // Read before onVideoReset and used as the renderer's start offset.
            castStartPosition = mVideoPlayer.getCurrentPositionWhenPlaying();
            mVideoPlayer.onVideoReset();

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // Reuses a fragment already added under this tag, for example from an earlier cast,
            // instead of adding a second one.
            castFragment = (LocalFullCastFragment) supportFragmentManager.findFragmentByTag("LocalFullCastFragment");
            if (castFragment == null) {
                castFragment = LocalFullCastFragment.newInstance();
                // add, show and commitAllowingStateLoss are the transaction calls here: add is
                // for a new fragment (with its tag), show for an existing one, and the commit
                // runs once at the end, allowing state loss.
                fragmentTransaction.add(android.R.id.content, castFragment, "LocalFullCastFragment");
            } else {
                fragmentTransaction.show(castFragment);
            }
            // The fragment is configured before the transaction commits, with the device, the
            // caster, the title, this exit listener, the episode data and the same
            // CastUrlProvider.
            castFragment.setDevice(identifiable);
            castFragment.setDlnaCaster(dlnaController);
            castFragment.setVideoName(localName);
            castFragment.setCastExitListener(this);

            // ========== 设置剧集数据和当前播放索引 ==========
            castFragment.setEpisodeData(downloadedBeans, currentPlayingPosition, videoId, videoItemName, localUrl, localName, startIndex);
            castFragment.setCastUrlProvider(helper);
            // ========== 设置完成 ==========

            fragmentTransaction.commitAllowingStateLoss();

            LogUtils.info(TAG, "使用本地HTTP Server进行投屏，localUrl: " + localUrl);
            LogUtils.info(TAG, "投屏URL: " + dlnaUrl);
            // The renderer receives dlnaUrl from getCastUrl, not the local file path.
            startDlnaCastVideo(dlnaUrl);
        } else {
            CastTrackHelper.reportPlayResult(castSessionId, deviceSessionId, false, 2002, "设备不兼容");
            ToastUtils2.showToast(getString(R.string.guazi_cast_not_support_device));
        }
    }

    /**
     * Copies the session ids at call time so callbacks report against this attempt even if a later
     * search changes the fields. A missing service reports 1002 and a missing device or caster
     * 9000; otherwise castVideo runs and its callbacks update the fragment on the UI thread.
     */
    public final void startDlnaCastVideo(String dlnaUrl) {
        long sessionId = castSessionId;
        long deviceId = deviceSessionId;
        if (upnpService == null) {
            CastTrackHelper.reportPlayResult(sessionId, deviceId, false, 1002, "投屏服务未就绪");
            ToastUtils2.showToast(getString(R.string.cast_fail));
            return;
        }
        if (selectedDevice == null || dlnaController == null) {
            CastTrackHelper.reportPlayResult(sessionId, deviceId, false, 9000, "投屏设备或投屏器缺失");
            return;
        }
        CastTrackHelper.markCastStarted(sessionId, deviceId);
        dlnaController.castVideo(selectedDevice, dlnaUrl, castStartPosition, new DlnaCaster.CastCallback() {
            @Override
            public void onSuccess() {
                CastTrackHelper.markCastActivated(sessionId, deviceId);
                LocalPlayerActivity.this.runOnUiThread(this::markCasting);
            }

            @Override
            public void onFailure(String error) {
                // On Wi-Fi the code comes from the error text; off Wi-Fi it is 1001, the same code
                // onSearchTimeout uses for a non-Wi-Fi network.
                int code = NetworkUtils2.isWifiConnected(LocalPlayerActivity.this) ? CastTrackHelper.errorCodeOf(error) : 1001;
                CastTrackHelper.reportPlayResult(sessionId, deviceId, false, code, error);
                ToastUtils2.showToast(LocalPlayerActivity.this.getString(R.string.cast_fail));
                LocalPlayerActivity.this.runOnUiThread(this::markNotCasting);
            }

            private void markCasting() {
                if (LocalPlayerActivity.this.castFragment != null) {
                    LocalPlayerActivity.this.castFragment.updateCastState(true);
                }
            }

            private void markNotCasting() {
                if (LocalPlayerActivity.this.castFragment != null) {
                    LocalPlayerActivity.this.castFragment.updateCastState(false);
                }
            }
        });
    }

    /**
     * Sends one search now, arms a 30-second timeout tied to this session, shows devices found in
     * earlier searches, then starts repeated searching every 20 seconds.
     */
    public final void searchDevices() {
        if (upnpService == null) {
            return;
        }
        long sessionId = castSessionId;
        CastTrackHelper.markSearchStart(sessionId);
        // When devices are already known, the analytics search is marked ended at once, since
        // results exist without waiting.
        if (!discoveredDevices.isEmpty()) {
            CastTrackHelper.markSearchEnd(sessionId);
        }
        upnpService.getControlPoint().search();
        searchTimeoutRunnable = () -> LocalPlayerActivity.this.onSearchTimeout(sessionId);
        mainHandler.postDelayed(searchTimeoutRunnable, 30000);
        if (discoveredDevices.size() > 0) {
            addDevices(new ArrayList<>(discoveredDevices));
        }
        startContinousSearch();
    }

    /**
     * Ignores a timeout left from an earlier session. With no device after 30 seconds, it reports
     * 1001 off Wi-Fi or 2001 otherwise and shows the empty state; if any device was found, nothing
     * happens.
     */
    private void onSearchTimeout(long sessionId) {
        if (sessionId != castSessionId) {
            return;
        }
        if (discoveredDevices.isEmpty()) {
            int code = NetworkUtils2.isWifiConnected(this) ? 2001 : 1001;
            CastTrackHelper.reportSearchFailure(sessionId, 0, code, code == 1001 ? "非WiFi网络" : "搜索超时无设备");
            runOnUiThread(LocalPlayerActivity.this::showEmptyState);
        }
    }

    /**
     * Runs on a java.util.Timer thread, first at delay 0 and then every 20000 ms. Each tick does
     * nothing once castSessionId no longer matches the captured id, and the timer keeps firing
     * until cancelled.
     */
    public final void startContinousSearch() {
        if (continuousSearchTimer != null) {
            continuousSearchTimer.cancel();
        }
        long sess = castSessionId;
        continuousSearchTimer = new Timer();
        continuousSearchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (sess != castSessionId) return;
                if (upnpService != null) {
                    upnpService.getControlPoint().search();
                }
            }
        }, 0, 20000);
    }

    /**
     * Acts only while the panel is visible: slides it out, resets it to the searching layout,
     * clears the device list, cancels search callbacks and ends the analytics session.
     */
    public final void hideSearchDevicePanel() {
        if (mSearchDeviceContainer.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(LocalPlayerActivity.this, R.anim.video_play_dialog_hide_right);
            mSearchDeviceContainer.startAnimation(animation);
            mSearchDeviceContainer.setVisibility(View.GONE);
            serchLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            mRvDeviceList.setVisibility(View.GONE);
            mLayoutControl.setVisibility(View.GONE);
            devices.clear();
            cancelCastSearchCallbacks();
            CastTrackHelper.stopCast(castSessionId);
        }
    }

    private void resumeVideo() {
        mVideoPlayer.onVideoResume();
    }

    private void onShareFileSelected(File file, boolean share) {
        presenter.shareFile(file, share);
    }

    /**
     * File paths are passed as strings, null when a file is absent; closing the dialog resumes
     * playback, and a chosen file goes to presenter.shareFile.
     */
    @Override
    public void showShareDialog(final File file, final File file2, boolean z) {
        ShareImageDialogFragment shareImageDialogFragment = ShareImageDialogFragment.newInstance(file == null ? null : file.getAbsolutePath(),
                file2 != null ? file2.getAbsolutePath() : null, z);
        shareImageDialogFragment.setOnCloseCallback(LocalPlayerActivity.this::resumeVideo);
        shareImageDialogFragment.setOnFileCallback(LocalPlayerActivity.this::onShareFileSelected);
        shareImageDialogFragment.show(getSupportFragmentManager(), "ShareImageDialogFragment");
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getVideoItemName() {
        return videoItemName;
    }

    @Override
    public void hideRightDialog() {
        hideSearchDevicePanel();
    }

    /**
     * Called by the cast fragment. With continuePlay the renderer is told to exit first; otherwise
     * the fragment is dismissed and local playback restarts at once. videoPos is in seconds, so 42
     * seeks to 42000 ms.
     */
    @Override
    public void onExitCast(int videoPos, boolean continuePlay) {
        CastTrackHelper.reportSessionEnd(castSessionId);
        if (continuePlay) {
            seekAndPlayAfterCast(videoPos);
        } else {
            if (castFragment != null) {
                castFragment.showPausedView();
                castFragment.dismiss();
            }
            if (mVideoPlayer != null) {
                mVideoPlayer.setSeekOnStart(videoPos * 1000);
                mVideoPlayer.startPlayLogic();
            }
        }
    }

    @Override
    public void onExitCast(int videoPos, String url, UrlBean bean, boolean continuePlay) {
    }

    /**
     * Returns without exiting the cast or restarting local playback if no device was selected or
     * the caster is missing.
     */
    public final void seekAndPlayAfterCast(final int videoPos) {
        if (selectedDevice == null || dlnaController == null) {
            return;
        }
        dlnaController.exitCast(
                selectedDevice,
                new DlnaCaster.CastCallback() {
                    @Override
                    public void onSuccess() {
                        // Local playback resumes once the receiver confirms the exit. If the exit
                        // fails, a toast is shown and local playback resumes as well.
                        runOnUiThread(() -> seekAndPlay(videoPos));
                    }

                    @Override
                    public void onFailure(String errText) {
                        runOnUiThread(() -> {
                            ToastUtils2.showToast(getString(R.string.cast_fail));
                            seekAndPlay(videoPos);
                        });
                    }

                    private void seekAndPlay(int videoPos) {
                        if (castFragment != null) {
                            castFragment.showPausedView();
                            castFragment.dismiss();
                        }
                        if (mVideoPlayer != null) {
                            mVideoPlayer.setSeekOnStart(videoPos * 1000);
                            mVideoPlayer.startPlayLogic();
                        }
                    }
                }
        );
    }

    /**
     * Creates a new episode adapter on each call and fills it from downloadedBeans if data is
     * already present.
     */
    public final void setupXuanjiList() {
        xuanjiAdapter = new XuanjiAdapter(this);
        xuanjiRecyclerView.setAdapter(xuanjiAdapter);
        xuanjiAdapter.setOnItemClickListener((position, bean) -> onXuanjiItemClick(position, bean));
        refreshXuanjiList();
    }

    /**
     * A tap on the episode already playing is ignored, so it does not restart.
     */
    private void onXuanjiItemClick(int position, M3U8DownloadBean bean) {
        LogUtils.info(TAG, "XuanjiAdapter item click, position: " + position + ", currentPlayingPosition: " + currentPlayingPosition);
        LogUtils.info(TAG, "XuanjiAdapter item click, bean: " + bean.getVideoName());
        if (position == currentPlayingPosition) {
            LogUtils.info(TAG, "Click current playing episode, do nothing");
            return;
        }
        switchEpisode(position, bean);
    }

    /**
     * Switches only for a non-null bean at a valid index: updates the selection and the
     * current-episode fields, starts from 0, releases the player, plays the new file's URL and
     * closes the panel.
     */
    public final void switchEpisode(int position, M3U8DownloadBean bean) {
        if (bean != null && position >= 0 && position < downloadedBeans.size()) {
            LogUtils.info(TAG, "Switch to episode: " + position + ", videoName: " + bean.getVideoName());
            currentPlayingPosition = position;
            xuanjiAdapter.setSelectedPosition(position);
            // The title joins the series name and the episode name with no separator.
            localName = bean.getVideoTotalName() + bean.getVideoName();
            localUrl = bean.getM3u8FilePath();
            startPosition = 0;
            // startIndex takes the bean's own number so a later playNext continues from this
            // episode.
            startIndex = bean.getPosition();
            videoItemName = bean.getVideoName();
            mVideoPlayer.release();
            presenter.playVideo(mVideoPlayer, localName, helper.getPlayUrl(localUrl));
            hideXuanjiPanel();
        } else {
            LogUtils.error(TAG, "Invalid episode data, position: " + position);
        }
    }

    /**
     * Returns null while no episode is selected (-1) or the index is out of range.
     */
    public final M3U8DownloadBean getCurrentEpisode() {
        if (downloadedBeans != null && currentPlayingPosition >= 0 && currentPlayingPosition < downloadedBeans.size()) {
            return downloadedBeans.get(currentPlayingPosition);
        }
        return null;
    }

    // 优先使用剧集自带的集数，否则使用列表下标 + 1
    public final String getCurrentEpisodeIndexText() {
        // A bean numbered 7 gives "7"; a bean numbered 0 at index 2 gives "3"; with no current
        // episode, "" is returned.
        M3U8DownloadBean bean = getCurrentEpisode();
        if (bean != null && bean.getPosition() > 0) {
            return String.valueOf(bean.getPosition());
        }
        if (currentPlayingPosition >= 0) {
            return String.valueOf(currentPlayingPosition + 1);
        }
        return "";
    }

    /**
     * Returns "" when there is no current episode or it has no play URL; startCastSearch passes
     * the result to the analytics session.
     */
    public final String getCurrentPlayUrl() {
        M3U8DownloadBean bean = getCurrentEpisode();
        if (bean != null && bean.getPlayUrl() != null && !bean.getPlayUrl().isEmpty()) {
            return bean.getPlayUrl();
        }
        return "";
    }

    /**
     * A null or empty list keeps the current data; otherwise it replaces downloadedBeans and, once
     * the adapter exists, refreshes the list and reselects the current episode.
     */
    @Override
    public void setDownloadedBeans(List<M3U8DownloadBean> m3U8DownloadBeans) {
        if (m3U8DownloadBeans != null && !m3U8DownloadBeans.isEmpty()) {
            downloadedBeans.clear();
            downloadedBeans.addAll(m3U8DownloadBeans);
            LogUtils.info(TAG, "setDownloadedBeans success, size: " + downloadedBeans.size());
            if (xuanjiAdapter != null) {
                refreshXuanjiList();
            }
        } else {
            LogUtils.info(TAG, "setDownloadedBeans empty list");
        }
    }

    /**
     * Finds the bean whose number equals startIndex and plays the next one in list order; if none
     * matches or the match is last, nothing happens. With numbers [1, 2, 3] and startIndex 2, the
     * third bean plays and startIndex becomes 3.
     */
    @Override
    public void playNext() {
        int newPosition = -1;
        if (downloadedBeans != null && !downloadedBeans.isEmpty()) {
            for (int i = 0; i < downloadedBeans.size(); i++) {
                if (downloadedBeans.get(i).getPosition() == startIndex) {
                    if (i + 1 < downloadedBeans.size()) {
                        newPosition = i + 1;
                        startIndex = downloadedBeans.get(newPosition).getPosition();
                    }
                    break;
                }
            }
        }
        if (newPosition != -1) {
            M3U8DownloadBean bean = downloadedBeans.get(newPosition);
            localName = bean.getVideoTotalName() + bean.getVideoName();
            localUrl = bean.getM3u8FilePath();
            startPosition = 0;
            videoItemName = bean.getVideoName();
            mVideoPlayer.release();
            presenter.playVideo(mVideoPlayer, localName, helper.getPlayUrl(localUrl));
        }
    }

    /**
     * An empty list leaves the adapter unchanged.
     */
    public final void refreshXuanjiList() {
        if (downloadedBeans != null && !downloadedBeans.isEmpty()) {
            xuanjiAdapter.setNewData(downloadedBeans);
            selectCurrentEpisode();
        }
    }

    /**
     * Tries a name match on videoItemName, then a path match on localUrl, then falls back to index
     * 0. The path and fallback steps run only while currentPlayingPosition is still -1, so an
     * earlier selection is kept when the name does not match.
     */
    public final void selectCurrentEpisode() {
        if (downloadedBeans == null || downloadedBeans.isEmpty()) {
            currentPlayingPosition = -1;
            return;
        }
        if (videoItemName != null && !videoItemName.isEmpty()) {
            for (int i = 0; i < downloadedBeans.size(); i++) {
                M3U8DownloadBean bean = downloadedBeans.get(i);
                if (videoItemName.equals(bean.getVideoName())) {
                    currentPlayingPosition = i;
                    xuanjiAdapter.setSelectedPosition(i);
                    LogUtils.info(TAG, "Found current playing position: " + i + ", videoName: " + videoItemName);
                    return;
                }
            }
        }
        if (currentPlayingPosition == -1 && localUrl != null) {
            for (int i = 0; i < downloadedBeans.size(); i++) {
                M3U8DownloadBean bean = downloadedBeans.get(i);
                if (localUrl.equals(bean.getM3u8FilePath())) {
                    currentPlayingPosition = i;
                    xuanjiAdapter.setSelectedPosition(i);
                    LogUtils.info(TAG, "Found current playing position by localUrl: " + i);
                    return;
                }
            }
        }
        if (currentPlayingPosition == -1 && !downloadedBeans.isEmpty()) {
            currentPlayingPosition = 0;
            xuanjiAdapter.setSelectedPosition(0);
        }
    }

    public final void showXuanjiPanel() {
        if (xuanjiRoot != null) {
            xuanjiRoot.setVisibility(View.VISIBLE);
            LogUtils.info(TAG, "Show xuanjiRoot");
        }
    }

    public final void hideXuanjiPanel() {
        if (xuanjiRoot != null) {
            xuanjiRoot.setVisibility(View.GONE);
            LogUtils.info(TAG, "Hide xuanjiRoot");
        }
    }

    /**
     * Hides the episode panel only when it is showing.
     */
    public void hideXuanjiPanelWithControls() {
        if (xuanjiRoot != null && xuanjiRoot.getVisibility() == View.VISIBLE) {
            xuanjiRoot.setVisibility(View.GONE);
            LogUtils.info(TAG, "Hide xuanjiRoot when control bar hides");
        }
    }

    // ========== 本地视频播放计时方法 ==========
    public final void startPlayTimer() {
        // Each start records a ViewMovie event, then adds one to playedSeconds every second on
        // timerHandler; the runnable reposts itself until stopPlayTimer clears the flag and
        // removes it.
        if (playTimerRunning) return;
        playTimerRunning = true;
        Analytics.Companion.trackEvent("ViewMovie");
        playTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (!playTimerRunning) return;
                playedSeconds++;
                Log.d("计时器", "已计时 " + playedSeconds + " 秒");
                timerHandler.postDelayed(this, 1000);
            }
        };
        timerHandler.postDelayed(playTimerRunnable, 1000);
    }

    /**
     * Zeroes playedSeconds, so onPause reports the count before calling this; each pause reports
     * only the seconds since the last resume.
     */
    public final void stopPlayTimer() {
        playTimerRunning = false;
        timerHandler.removeCallbacks(playTimerRunnable);
        Log.d(TAG, "停止本地播放计时，最终值: " + playedSeconds + " 秒");
        playedSeconds = 0;
    }

    public final void reportPlayDuration(int seconds) {
        // No report for a visit shorter than one tick; a null videoId is sent as an empty string.
        if (seconds <= 0) return;
        String vid = videoId != null ? videoId : "";
        // The wrapper is trackViewMovie (entrance, id, seconds, is_mother, country, vip, flag,
        // label); a downloaded file is never the mother entry.
        Analytics.Companion.trackViewMovie("本地播放", vid, seconds, false,
                "", "1", true, "");
    }
    // ========== 本地视频播放计时方法结束 ==========

}
