/*
 * Shows one sports or esports match: it plays the match's live stream in an embedded GSY player,
 * builds a row of detail tabs under it and lets the user cast the stream to a DLNA renderer.
 * initView registers with EventBus, builds the player, observes the view model, requests the match
 * and binds the UPnP service. Each Match that arrives in vm.data fills the header, rebuilds the
 * tabs and, for status 1, starts playback, while vm.dataFoot feeds the football fragments. Casting
 * runs as a session keyed by castTrackSessionToken, and the popup, device dialog, delayed searches
 * and control dialog all compare against it so callbacks from an older session stop. onDestroy
 * undoes the EventBus registration, timers, players and service binding set up earlier.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details

import analytics.Analytics
import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import org.fourthline.cling.controlpoint.ControlPoint
import app.media.NetworkUtils2
import androidx.lifecycle.lifecycleScope
import cast.CastExitListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.XPopup
import com.sylaza.caa65eb4ac.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.gyq.GYQWebViewFragment
import com.pelrorex.live.activity.kgq.details.football.match_data.BasketballMatchDataFragment
import com.pelrorex.live.activity.kgq.details.football.match_data.FootballMatchDataFragment
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_info.BasketballMatchInfoFragment
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.BasketballMatchStatusFragment
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.FootballMatchStatusFragment
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictFragment
import com.sylaza.caa65eb4ac.databinding.ActivityGameVideoPlayBinding
import com.sylaza.caa65eb4ac.dlna.CastDialogFragment2
import com.sylaza.caa65eb4ac.dlna.CastingControlDialogFragment
import com.sylaza.caa65eb4ac.dlna.DlnaCaster
import com.example.app.dlna.service.ClingUpnpService
import com.sylaza.caa65eb4ac.javabean.Match
import com.sylaza.caa65eb4ac.javabean.PlayerUpVideoInfo
import com.sylaza.caa65eb4ac.javabean.SignalBean
import com.sylaza.caa65eb4ac.javabean.UrlBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import com.sylaza.caa65eb4ac.ui.widget.RechargeSuccessDialogFragment
import com.prisator.client.ui.widget.xpopu.XpopuCastTipView
import app.media.ToastUtils2
import app.media.CastTrackHelper
import app.media.ImageLoader
import app.media.LogUtils
import app.media.NetworkUtils2 as NetworkUtils
import app.media.PlaybackHelper
import control.DefaultCastListener
import control.DlnaManager
import app.model.DeviceSelectEvent
import app.model.LoginRequiredEvent
import app.model.UserInfoEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import config.PlaybackConfig
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.model.types.UDAServiceType
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import player.PlayerRequestConfig
import player.VideoFunctionListener
import prefs.PreferenceStore
import pub.devrel.easypermissions.EasyPermissions

@Route(path = "/kgq/details/gameVideo")
class GameVideoPlayActivity : BaseKgqActivity<ActivityGameVideoPlayBinding>(), View.OnClickListener,
    CastExitListener {

    val TAG = "GameVideoPlayActivity"

    /**
     * Stream URL last given to the player. It is set from the first live line when a status 1
     * match loads, and the same URL is sent to the DLNA renderer and reported with buffering and
     * cast events.
     */
    var videoPlayUrl = ""
    /**
     * Team ids, copied from each loaded Match, with 0 when a team is missing; they are only sent
     * with the watch-time event in onPause.
     */
    private var home_id = 0
    private var away_id = 0
    /**
     * Seconds of viewing read from timer in the delayed pause check; only values of 3 or more are
     * sent to Analytics.
     */
    private var event_duration = 0

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * survives rotation. It is internal so the loader helper classes at the end of the file can
     * call it.
     */
    internal val vm: GameVideoViewModel by lazy {
        ViewModelProvider(this).get(GameVideoViewModel::class.java)
    }

    private lateinit var mOrientationUtils: OrientationUtils

    /**
     * Becomes true when the player reports onPrepared; no code in this file sets it back to false.
     */
    private var isPlay: Boolean = false

    /**
     * True from the start of startDlnaCastVideo until a failed precondition there or onExitCast.
     * While it is set, onConfigurationChanged keeps the screen in portrait and skips the player's
     * own rotation handling.
     */
    private var isDlnaCast: Boolean = false
    /**
     * Countdown that writes into tvState222 for an esports match that has not started. It is
     * cancelled before each replacement and in onDestroy, so only one timer writes that view.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Match fields copied from each Match in the data observer; they are sent with the watch-time
     * event in onPause.
     */
    private var match_status: Int = 0
    /**
     * Title passed to the player, to the cast control dialog and to buffer reports. It is built as
     * home name + "VS" + away name when a live match starts.
     */
    private var dlnaTitile: String = ""
    private var phone_type: Int = 0
    /**
     * Live line URL. The player is marked live whenever this is non-empty, and onLiveStatusUpdated
     * switches between this URL and videoPlayUrl.
     */
    private var liveUrl: String = ""
    private var match_time: String = ""
    private var match_tab: String = ""
    private var match_type = 0
    /**
     * Display name built in the data observer; the trace there shows how team order depends on
     * ball_Type.
     */
    private var movie_name: String = ""

    /**
     * Held outside fragmentList so the dataFoot observer can push data straight into the ball type
     * 1 instances that initViewPager creates.
     */
    private var footballMatchStatusFragment: FootballMatchStatusFragment? = null
    private var footballMatchDataFragment: FootballMatchDataFragment? = null
    /**
     * Added to the Cling registry once the service connects and removed in onDestroy; it keeps
     * mDeviceList in step with the renderers that are found or lost.
     */
    private val mBrowseRegistryListener = DeviceListRegistryListener()
    /**
     * Created while the activity is built on the main thread, so runnables posted here, including
     * search work posted from the Timer thread, run on the UI thread.
     */
    private val handler = Handler()
    /**
     * Built once the UPnP service connects. While it is null, no control dialog opens and
     * startDlnaCastVideo reports code 9000.
     */
    private var caster: DlnaCaster? = null

    /**
     * Renderers seen by the registry listener, held without duplicates. Its size is reported when
     * a search ends, and if it is still empty 30 seconds after a search starts, the dialog shows
     * its empty state.
     */
    private val mDeviceList = ArrayList<RemoteDevice>()
    private var mCurrentdevice: RemoteDevice? = null

    /**
     * Playback position in milliseconds, taken just before the local player is reset, so the
     * renderer starts where the phone stopped.
     */
    private var mCastPosition = 0
    /**
     * Latest match status; it is passed to the status fragments and to
     * FootballMatchStatusFragment.setData.
     */
    private var mStatus = 0
    var castingControlDialogFragment: CastingControlDialogFragment? = null

    // 用于追踪投屏状态的变量
    var castTrackSessionToken: Long = 0L
    /**
     * Attempt token that reportDeviceSelect returns for the chosen device. It is reset to 0 when a
     * new session starts and is sent with every play result of that attempt.
     */
    private var castTrackAttemptToken = 0L

    /**
     * Last login prompt opened from the tab listener; onResume dismisses it once the stored user
     * has a mobile number.
     */
    private var loginTipDialogFragment: LoginTipDialogFragment? = null
    private var mTransportStateBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Route extras. mid and match_id are overwritten by each loaded Match, so refreshes and
     * polling use the values returned by the server.
     */
    @JvmField
    @Autowired(name = "game_type")
    var game_type = 0

    @JvmField
    @Autowired(name = "mid")
    var mid = 0

    @JvmField
    @Autowired(name = "match_id")
    var match_id = 0

    @JvmField
    @Autowired(name = "isEsports")
    var isEsports = false

    /**
     * Set by onResume when it comes within 500 ms of onPause. The delayed pause check then leaves
     * the player running and clears the flag.
     */
    private var isFakePause = false
    private var lastPauseTime = 0L
    /**
     * Live lines of the current match. The list is replaced with an empty one on each full load
     * and given to the player as its signal list.
     */
    private var mSources: MutableList<SignalBean>? = null

    /**
     * Tab fragments in tab order. Positions from mTabView index straight into this list, and index
     * pos is the fragment on screen.
     */
    private val fragmentList = ArrayList<Fragment>()
    lateinit var currentFragment: Fragment
    /**
     * Selected tab index. When a tab change is refused, the tab view is moved back to this index.
     */
    private var pos = 0
    /**
     * True while a refresh-button reload is pending. It makes the data observer refresh the
     * visible tab instead of rebuilding the tabs and player; a 300 ms post clears it.
     */
    private var isRefresh = false
    /**
     * Wires the player's callbacks and function listener. It must run after the option builder has
     * built the player in initVideo, because mOrientationUtils must already exist when these
     * callbacks fire.
     */
    private fun addPlayerCallBack() {
        binding.mVideoPlayer.apply {
            setVideoAllCallBack(object : GSYSampleCallBack() {
                // A completed stream and a playback error both pass state 12 to the current
                // player, which is the full-window player while one exists.
                override fun onAutoComplete(s: String?, vararg objects: Any?) {
                    super.onAutoComplete(s, *objects)
                    getCurPlay()?.changeState(12, false)
                }

                override fun onPlayError(s: String?, vararg objects: Any?) {
                    super.onPlayError(s, *objects)
                    getCurPlay()?.changeState(12, false)
                }

                // Sensor rotation is enabled and the watch timer started only once a stream is
                // prepared, so loading time is not counted and the screen does not turn before
                // there is a picture.
                override fun onPrepared(s: String?, vararg objects: Any?) {
                    super.onPrepared(s, *objects)
                    PlaybackHelper.openPlayerIfPlaying(this@GameVideoPlayActivity)
                    mOrientationUtils.isEnable = true
                    isPlay = true
                    timer.start()
                }

                // Entering full screen hides the status bar and draws under the system windows;
                // quitting shows the bar again, fits system windows and returns to portrait.
                override fun onEnterFullscreen(s: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(s, *objects)
                    ImmersionBar.with(this@GameVideoPlayActivity)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(false)
                        .navigationBarColor(R.color.black)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init()
                }

                override fun onQuitFullscreen(s: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(s, *objects)
                    ImmersionBar.with(this@GameVideoPlayActivity)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .navigationBarColor(R.color.black)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .init()
                    mOrientationUtils.backToProtVideo()
                }

            })
            // Locking the player turns sensor rotation off, so the video stays in its current
            // orientation until it is unlocked.
            setLockClickListener { _, lock -> mOrientationUtils.isEnable = !lock }
            // Rotates to landscape first, then opens the full-window player with the action bar
            // and status bar hidden. If rotation throws, the error is logged and the window still
            // opens.
            fullscreenButton.setOnClickListener { v ->
                try {
                    if (!this@GameVideoPlayActivity.isFinishing) {
                        //直接横屏
                        mOrientationUtils!!.resolveByClick()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "横屏异常")
                }

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.mVideoPlayer
                    .startWindowFullscreen(this@GameVideoPlayActivity, true, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            setVideoFunctionListener(object : VideoFunctionListener {
                override fun onBackPress() {
                    this@GameVideoPlayActivity.onBackPressed()
                }

                override fun hasStoragePermission(): Boolean {
                    // Android 13 and later check the three per-media read permissions; older
                    // versions check external storage read and write. When a permission is
                    // missing, a request with code 10005 is started and false is returned so the
                    // caller stops.
                    val permList =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) else arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    return if (EasyPermissions.hasPermissions(
                            this@GameVideoPlayActivity,
                            *permList
                        )
                    ) {
                        true
                    } else {
                        EasyPermissions.requestPermissions(
                            this@GameVideoPlayActivity,
                            this@GameVideoPlayActivity.getString(R.string.dialog_perm_storage),
                            10005,
                            *permList
                        )
                        false
                    }
                }

                override fun onCaptureImage(
                    captureFile: File,
                    previewFile: File,
                    isLongImage: Boolean
                ) {
                }

                // Reads the share URL stored in preferences, using the placeholder default when
                // none is saved, and puts the formatted share text on the clipboard as plain text.
                override fun onCopyUrl() {
                    val userShareUrl =
                        PreferenceStore.getString(TestApp.getAppContext(), "userShareUrl", "http://share.example")
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            null,
                            getString(R.string.activity_share_text_share_url, userShareUrl)
                        )
                    )
                    ToastUtils2.show(getString(R.string.share_link_to_clipboard))
                }

                override fun onFeedbackClick() {
                }

                override fun connectMovie() {
                }

                // Backing out of full screen turns the screen to portrait. The flag makes
                // onConfigurationChanged open the cast flow once the new orientation is portrait.
                override fun exitAndShowCast() {
                    this@GameVideoPlayActivity.onBackPressed()
                    shouldShowDlnaCastDialog = true
                }

                // Same order as the fullscreen button: rotate to landscape, then open the
                // full-window player; resolveToNormal undoes both.
                override fun startFullScreen() {
                    mOrientationUtils.resolveByClick()
                    binding.mVideoPlayer
                        .startWindowFullscreen(this@GameVideoPlayActivity, true, true)
                }

                override fun resolveToNormal() {
                    mOrientationUtils.backToProtVideo()
                    GSYVideoManager.backFromWindowFull(this@GameVideoPlayActivity)
                }

                // Releases the current player and sets it up again on either liveUrl or
                // videoPlayUrl, with caching off and dlnaTitile as the title, then starts
                // playback.
                override fun onLiveStatusUpdated(isLive: Boolean) {
                    super.onLiveStatusUpdated(isLive)
                    Log.e("切换", "----切换----:$isLive")

                    val videoPlayer = this@GameVideoPlayActivity.getCurPlay()!!
                    videoPlayer.release() // 释放当前播放器

                    if (isLive) {
                        // 设置直播URL
                        videoPlayer.setUp(
                            this@GameVideoPlayActivity.liveUrl,
                            false,
                            dlnaTitile
                        )
                        videoPlayer.startPlayLogic()
                    } else {

                        // 设置回放URL
                        videoPlayer.setUp(
                            this@GameVideoPlayActivity.videoPlayUrl,
                            false,
                            dlnaTitile
                        )
                        videoPlayer.startPlayLogic()

                    }
                }

                override fun onVideoCollect(hasCollect: Boolean) {
                }

                override fun showResolutionDialog(urlBean: UrlBean?, currentSelect: Int) {
                }

                override fun getQualityGuideHint(urlBean: UrlBean?): String? {
                    return null
                }

                fun getTopQualityHintAppend(): String = ""

                override fun hasShowedVideoQualityHint(urlBean: UrlBean?): Boolean = false

                override fun isShowNetworkSlow(): Boolean = false

                // Stores the current position as the seek-on-start point, so the stream chosen at
                // the new quality resumes where the old one was.
                override fun onQualityChange(urlBean: UrlBean) {
                    getCurPlay()?.apply {
                        setSeekOnStart(currentPositionWhenPlaying)
                    }
                }

                override fun closeActivity() {
                    finish()
                }

                // Opens the recharge screen through ARouter and passes the entrance string as
                // mStartEntrance.
                override fun jumpToRechargePage(entrance: String) {
                    ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", entrance).navigation()
                }

                override fun clickBackOrForward(currentSelect: Int) {
                }

                override fun onRetry(urlBean: UrlBean?) {
                }

                override fun onSelectVideo(videoId: Int, urlBean: UrlBean) {
                }

                // Starts the cast flow in showCastDialog2 and returns true.
                override fun onCastClick(): Boolean {
                    showCastDialog2()
                    return true
                }

                override fun onTimerClose(seconds: Int) {
                }

                override fun onTimerCloseByCurrentLength() {
                }

            })
        }

    }

    /**
     * Resets the watch timer, closes the login prompt once the stored user has a mobile number,
     * marks a pause that ended under 500 ms ago as fake, then resumes the current player.
     */
    override fun onResume() {
        super.onResume()
        timer.reset()
        Log.e("生命周期", "onResume")
        val userInfo = PreferenceStore.getObject(
            this,
            "userInfo"
        ) as UserCenterBean?
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.mobile)) {
                loginTipDialogFragment?.apply {
                    if (this.isVisible) {
                        this.dismiss()
                    }
                }
            }
        }

        // Example: onPause at t=1000 ms and onResume at t=1200 ms gives 200 < 500, so the flag is
        // set before the pause check runs at about t=1300 ms and the player keeps playing.
        if (System.currentTimeMillis() - lastPauseTime < 500) {
            isFakePause = true
        }

        getCurPlay()?.onVideoResume()
    }

    private lateinit var xpopuCastTipView: XpopuCastTipView

    /**
     * Only the top back button is handled here; every click is still passed to the analytics click
     * tracker.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {

        when (v) {
            binding.relBack -> {
                finish()

            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Sets up the screen in one pass: secure window, tabs, refresh button, both observers, the
     * player, the first request and the UPnP service binding.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding.relBack.setOnClickListener(this)

        // Both headers start in this state; the data observer then picks the header that fits the
        // match.
        binding.topView.visibility = View.GONE
        binding.relTopInfo.visibility = View.VISIBLE
        binding.mTabView.setIsEsports(isEsports)
        // A change to the web tab is refused for a stored user without a mobile number. A login
        // prompt opens unless one is already visible or state is saved, and the tab view returns
        // to pos. When no user is stored, the change goes through.
        binding.mTabView.setOnTabSelectedListener { position ->
            if (fragmentList.size == 0) return@setOnTabSelectedListener
            if (fragmentList.getOrNull(position) is GYQWebViewFragment) {
                val userInfo = PreferenceStore.getObject(
                    this,
                    "userInfo"
                ) as  UserCenterBean?
                if (userInfo != null) {
                    if (TextUtils.isEmpty(userInfo.mobile)) {
                        if (loginTipDialogFragment == null || !(loginTipDialogFragment!!.isVisible)) {
                            // Showing a DialogFragment after state has been saved throws, so the
                            // prompt is skipped in that window.
                            if (!supportFragmentManager.isStateSaved) {
                                loginTipDialogFragment =
                                    LoginTipDialogFragment.newInstance(7)
                                loginTipDialogFragment?.show(
                                    supportFragmentManager,
                                    "LoginTipDialogFragment"
                                )
                            }
                        }

                        binding.mTabView.selectTab(pos)
                        return@setOnTabSelectedListener
                    }
                }
            }
            // An accepted change records the index first; switchFragment then swaps the visible
            // fragment.
            pos = position
            val fragment = fragmentList.getOrNull(pos)
            if (fragment != null) {
                switchFragment(fragment)
            }
        }

        // Accepts one click per 1500 ms. Tabs that can reload themselves do so and clear isRefresh
        // at once. Other tabs refetch the live detail and leave isRefresh set, so the data
        // observer takes its refresh branch.
        ClickUtils.applySingleDebouncing(binding.relRefresh, 1500) { view ->
            isRefresh = true
            // Runs for every click: after 300 ms it hides the loader and clears isRefresh,
            // whatever the shown tab did.
            binding.relRefresh.postDelayed({
                isRefresh = false
                cancelLoadingView()
            }, 300)
            showLoadingView()
            val showFragment = fragmentList.getOrNull(pos)
            if (showFragment == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@applySingleDebouncing
            }
            when (showFragment) {
                is BasketballMatchDataFragment -> {
                    showFragment.updateData()
                    isRefresh = false
                }

                is PredictFragment -> {
                    showFragment.updateData()
                    isRefresh = false
                }

                // This branch tested BasketballMatchDataFragment a second time and could never be
                // reached; the football data tab fell to else and refetched the match detail.
                is FootballMatchDataFragment -> {
                    showFragment.updateData()
                    isRefresh = false
                }

                is BasketballMatchInfoFragment -> {
                    showFragment.updateData()
                    isRefresh = false
                }

                is BasketballMatchStatusFragment -> {
                    showFragment.updateData()
                    isRefresh = false
                }

                else -> {
                    // Esports matches have no refetch here, so the loader only shows until the 300
                    // ms post hides it.
                    if (isEsports) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@applySingleDebouncing
                    }
                    vm.launchUI {
                        vm.getLiveDetail(mid, game_type, match_id)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        showLoadingView()
        // Copies each Match into the fields and player, then either refreshes the visible tab
        // (isRefresh set) or rebuilds the tabs and header and, for status 1, starts the first live
        // line.
        vm.data.observe(this) {
            val anchorList = it.anchorList ?: ArrayList()
            match_id = it.matchId
            match_type = it.ball_Type ?: 0
            home_id = it.homeTeam?.id ?: 0
            away_id = it.awayTeam?.id ?: 0
            // Formatted with the device's time zone, unlike the header texts, which use
            // Asia/Shanghai.
            match_time = formatTimestamp2(it.matchTime)
            match_status = it.status
            match_tab = it.eventName ?: ""
            val home_name = (it.homeTeam?.name ?: "").trim()
            val away_name = (it.awayTeam?.name ?: "").trim()
            // Football (ball_Type 1) with home A and away B gives "B vs A", and other types give
            // "A vs B". When one name is empty, the other name is used, then the event name.
            // Esports joins the home name and event name with "vs" and no spaces.
            movie_name = if (isEsports) {
                if (home_name.isNotEmpty() && match_tab.isNotEmpty()) {
                    "${home_name}vs$match_tab"
                } else {
                    home_name.ifEmpty {
                        match_tab
                    }
                }
            } else {
                if (it.ball_Type == 1 && home_name.isNotEmpty() && away_name.isNotEmpty()) {
                    "$away_name vs $home_name"
                } else if (home_name.isNotEmpty() && away_name.isNotEmpty()) {
                    "$home_name vs $away_name"
                } else {
                    home_name.ifEmpty {
                        away_name.ifEmpty {
                            match_tab
                        }
                    }
                }
            }
            // Later requests in this activity read mid, so they use the id returned here rather
            // than the route extra.
            mid = it.mid
            Log.e("game data", "match_id:$match_id")
            Log.e("game data", "match_id:$match_id")
            Log.e("game data", "match_type:$match_type")
            mStatus = it.status
            // On the first load liveUrl is still empty here. For status 1 it is set further down,
            // where isLive is assigned again.
            binding.mVideoPlayer.isLive = liveUrl != ""
            binding.mVideoPlayer.videoId = mid.toString()
            binding.mVideoPlayer.gameName = match_tab

            // For tabs without their own reload, non-esports matches request the live detail once
            // more; esports returns without hiding the loader.
            if (isRefresh) {
                val showFragment = fragmentList.getOrNull(pos)
                when (showFragment) {
                    is BasketballMatchDataFragment -> {
                        showFragment.updateData()
                        isRefresh = false
                    }

                    is BasketballMatchInfoFragment -> {
                        showFragment.updateData()
                        isRefresh = false
                    }

                    is BasketballMatchStatusFragment -> {
                        showFragment.updateData()
                        isRefresh = false
                    }

                    else -> {
                        if (isEsports) {
                            return@observe
                        }
                        vm.launchUI {
                            vm.getLiveDetail(mid, game_type, match_id)
                        }
                    }
                }
            } else {
                // Full load: the source list is cleared and the tabs are rebuilt. Status 1 then
                // plays the stream, and any other status fills one of the two headers.
                mSources = ArrayList()
                val homeName = it.homeTeam?.name ?: ""
                val awayName = it.awayTeam?.name ?: ""
                initViewPager(it)

                // Status 1 hides both headers so the player takes the top. The first line's m3u8
                // becomes both the play URL and the live URL, and every line goes to the player as
                // a switchable signal.
                if (it.status == 1) {
                    binding.relTopInfo.visibility = View.GONE
                    binding.relTopInfo2.visibility = View.GONE
                    binding.topView.visibility = View.GONE
                    it.live_line?.forEach { signalBean ->
                        mSources!!.add(signalBean)
                    }
                    if (mSources != null && mSources!!.size > 0) {
                        with(binding.mVideoPlayer) {
                            dlnaTitile = "${homeName}VS${awayName}"
                            videoPlayUrl = mSources!![0].m3u8!!
                            // liveUrl was never assigned, so the player was never marked live and
                            // going back to live set up an empty URL; the live line is this source.
                            this@GameVideoPlayActivity.liveUrl = videoPlayUrl
                            isLive = this@GameVideoPlayActivity.liveUrl != ""
                            setUp(videoPlayUrl, false, dlnaTitile)
                            setSignalList(mSources)
                            startPlayLogic()
                        }
                    }
                }
                else {
                    // Esports header: any status other than 0 shows the finished label and the
                    // score; status 0 shows "VS" and a countdown to the match time in tvState222.
                    if (isEsports) {
                        binding.relTopInfo2.visibility = View.VISIBLE
                        binding.topView2.visibility = View.VISIBLE
                        binding.relTopInfo.visibility = View.GONE
                        binding.topView.visibility = View.GONE
                        binding.tvTitle.text = it.eventName
                        binding.tvTime2.text =
                            formatTimestampSimple(it.matchTime).toString()
                        // Number of games in the series with a "BO" prefix, for example box 3
                        // shows "BO3".
                        binding.tvBox.text = "BO${it.box}"
                        if (it.status != 0) {
                            binding.tvState2.text = getString(R.string.data_finished)
                            binding.tvState2.visibility = View.VISIBLE
                            binding.tvState22.visibility = View.GONE
                            binding.tvState222.visibility = View.GONE
                        } else {
                            binding.tvState2.visibility = View.GONE
                            binding.tvState22.visibility = View.VISIBLE
                            binding.tvState222.visibility = View.VISIBLE
                        }
                        binding.homeName2.text = homeName
                        binding.awayName2.text =
                            awayName
                        // Example: status 2 with scores 1 and 3 shows "1 : 3"; a missing score
                        // counts as 0.
                        binding.tvScore2.text =
                            if (it.status != 0) "${it.homeTeam?.score ?: 0} : ${it.awayTeam?.score ?: 0}" else "VS"
                        ImageLoader.loadLogo(
                            this,
                            binding.homeIcon2,
                            it.homeTeam?.logo,
                            true
                        )
                        ImageLoader.loadLogo(
                            this@GameVideoPlayActivity,
                            binding.awayIcon2,
                            it.awayTeam?.logo,
                            false
                        )
                        // The old countdown is cancelled first, so a reload does not leave two
                        // timers writing the same view. A match time already past gives null, and
                        // nothing ticks.
                        countdownTimer?.cancel()
                        countdownTimer = startCountdown(binding.tvState222, it.matchTime) {
                            // 倒计时结束
                        }
                    } else {
                        binding.relTopInfo.visibility = View.VISIBLE
                        binding.topView.visibility = View.VISIBLE
                        binding.relTopInfo2.visibility = View.GONE
                        binding.topView2.visibility = View.GONE
                        ImageLoader.loadLogo(
                            this,
                            binding.homeIcon,
                            it.homeTeam?.logo,
                            true
                        )
                        ImageLoader.loadLogo(
                            this@GameVideoPlayActivity,
                            binding.awayIcon,
                            it.awayTeam?.logo,
                            false
                        )
                        binding.homeName.text = homeName
                        binding.awayName.text =
                            awayName
                        binding.tvTime.text =
                            formatTimestamp(it.matchTime) + " " + it.eventName
                        binding.tvScore.text =
                            if (it.status != 0) "${it.homeTeam?.score ?: 0} : ${it.awayTeam?.score ?: 0}" else "VS"
                        // Any status other than 0 reads as finished here, because status 1 was
                        // handled in the branch above.
                        binding.tvState.text =
                            if (it.status != 0) getString(R.string.data_finished) else getString(R.string.data_not_started)
                    }
                    mStatus = it.status
                }
            }

            // Runs after both branches, so the loader also closes once a refresh reply has been
            // handled.
            cancelLoadingView()
            binding.relRefresh.visibility = View.VISIBLE

        }
        // Only a visible football data or status fragment gets the new statistics, or the
        // situation and incident lists with mStatus; other tabs ignore the update. The observer
        // also ends a pending refresh.
        vm.dataFoot.observe(this) {
            val showFragment = fragmentList.getOrNull(pos)
            when (showFragment) {
                is FootballMatchDataFragment -> {
                    footballMatchDataFragment?.setData(it.statistics)
                }

                is FootballMatchStatusFragment -> {
                    footballMatchStatusFragment?.setData(
                        it.situation ?: ArrayList(),
                        it.incident ?: ArrayList(),
                        mStatus
                    )
                }
            }
            if (isRefresh) {
                isRefresh = false
                cancelLoadingView()
            }
        }
        // The player and mOrientationUtils are built here; onDestroy and the player callbacks rely
        // on that lateinit field.
        initVideo()
        // The esports flag from the route picks which detail request runs first.
        if (isEsports) {
            vm.launchUI {
                vm.getGameDetail(mid, game_type, match_id)
            }
        } else {
            vm.launchUI {
                vm.getLiveDetail(mid, game_type, match_id)
            }
        }

        // 开始连接设备
        bindService(
            Intent(TestApp.getAppContext(), ClingUpnpService::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )
    }

    /**
     * Builds the tabs for a match. Ball type 1 gets the football status and data fragments plus
     * the info fragment, and ball type 2 gets the basketball status, data and info fragments.
     * Every match then gets the predict and web tabs. All are added in one transaction with one
     * shown, and ball type 1 also starts a situation poll.
     */
    private fun initViewPager(match: Match) {
        // A rebuild (a refetch answered after the refresh flag was reset) first takes the previous
        // set out of the container, so the old tabs do not stay under the new ones.
        supportFragmentManager.beginTransaction().apply { fragmentList.forEach { remove(it) } }.commit()
        // Cleared after the removal transaction, so the removal still has the old fragments to act
        // on.
        fragmentList.clear()
        // Esports matches, and ball types other than 1 and 2, get only the predict and web tabs.
        if (!isEsports) {
            when (match.ball_Type) {
                1 -> {
                    footballMatchStatusFragment =
                        FootballMatchStatusFragment.Companion.newInstance(
                            mid, match.homeTeam?.logo
                                ?: "", match.awayTeam?.logo ?: "", match.homeTeam?.name
                                ?: "", match.awayTeam?.name ?: ""
                            , mStatus
                        )
                    fragmentList.add(footballMatchStatusFragment!!)

                    footballMatchDataFragment = FootballMatchDataFragment.Companion.newInstance(
                        mid, match.homeTeam?.logo ?: "", match.awayTeam?.logo ?: "",
                        match.homeTeam?.name ?: "", match.awayTeam?.name ?: ""
                        , match.homeTeam?.score ?: 0, match.awayTeam?.score ?: 0, match.status,
                    )
                    fragmentList.add(footballMatchDataFragment!!)

                    fragmentList.add(
                        BasketballMatchInfoFragment.Companion.newInstance(
                            mid,
                            match.homeTeam?.name ?: "",
                            match.awayTeam?.name ?: "")
                    )
                }

                2 -> {
                    fragmentList.add(
                        BasketballMatchStatusFragment.Companion.newInstance(
                            mid, match.homeTeam?.logo
                                ?: "", match.awayTeam?.logo ?: "", mStatus
                        )
                    )

                    fragmentList.add(
                        BasketballMatchDataFragment.Companion.newInstance(
                            mid, match.homeTeam?.logo ?: "", match.awayTeam?.logo ?: "",
                            match.homeTeam?.name ?: "", match.awayTeam?.name ?: ""
                        )
                    )

                    fragmentList.add(
                        BasketballMatchInfoFragment.Companion.newInstance(
                            mid,
                            match.homeTeam?.name ?: "",
                            match.awayTeam?.name ?: "")
                    )
                }
            }
        }
        // A game_type of 0 falls back to ball_Type, so game_type 0 with ball_Type 2 gives 2. The
        // value is used by PredictFragment and by the web tab's type query.
        val gameType = match.game_type.takeIf { it != 0 } ?: match.ball_Type
        fragmentList.add(
            PredictFragment.newInstance(
                match.homeTeam,
                match.awayTeam,
                match.matchId,
                gameType, match.status
            )
        )

        // The web tab loads TestApp.gyqUrl with the type query added, for example "?type=2".
        fragmentList.add(
            GYQWebViewFragment.newInstance(
                TestApp.gyqUrl + "?type=" + gameType,
                2
            )
        )

        // Every fragment is added to the container in one transaction and all but the selected
        // tab's (index 0 on the first load) are hidden, so switching tabs only toggles visibility.
        val shown = if (pos < fragmentList.size) pos else 0
        supportFragmentManager.beginTransaction().apply {
            fragmentList.forEachIndexed { index, fragment ->
                add(R.id.fragment_container, fragment)
                // Hidden fragments stay added, so later tab switches in switchFragment take the
                // show branch rather than adding again.
                if (index != shown) hide(fragment)
            }
        }.commit()

        // The shown fragment starts as current; switchFragment compares against it.
        currentFragment = fragmentList[shown]

        // Asks for the situation once now, then every 30 000 ms in lifecycleScope; the loop ends
        // when that scope is cancelled on destroy. Each pass reads mid again, so it follows the
        // latest loaded match.
        if (match.ball_Type == 1 && !isEsports) {
            vm.launchUI {
                vm.getFootLiveSituation(mid)
            }
            lifecycleScope.launch {
                while (isActive) {
                    delay(30000)
                    try {
                        vm.launchUI {
                            vm.getFootLiveSituation(mid)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called by the control dialog when casting ends. It closes the tracking session, stops and
     * dismisses the control dialog, and restarts local playback from the beginning rather than
     * from mCastPosition.
     */
    override fun onExitCast(index: Int, text: String?, bean: UrlBean?, flag: Boolean) {
        // 设置投屏状态为未连接
        CastTrackHelper.reportSessionEnd(castTrackSessionToken)

        // runOnUiThread runs the block at once on the main thread and posts it from any other
        // thread.
        runOnUiThread {
            isDlnaCast = false
            // 关闭投屏控制弹窗
            if (castingControlDialogFragment != null) {
                castingControlDialogFragment!!.stopCast()
                castingControlDialogFragment!!.dismiss()
            }

            // 直接播放当前视频
            if (getCurPlay() != null) {
                // 重置播放器
                getCurPlay()!!.onVideoReset()
                // 直接开始播放，不从历史进度播放
                getCurPlay()!!.startPlayLogic()
            }
        }
    }

    /**
     * 全屏状态识别并处理切换
     */
    private fun getCurPlay(): LandLayoutVideo2? {
        // While full screen, GSY plays in a separate full-window player, so calls meant for the
        // visible player go to that one; otherwise they go to the embedded player.
        if (binding.mVideoPlayer.fullWindowPlayer != null) {
            return binding.mVideoPlayer.fullWindowPlayer as LandLayoutVideo2
        }
        return binding.mVideoPlayer
    }

    /**
     * EventBus delivers this on the main thread. It reports each buffering start or stop with its
     * duration, the match id, the title and the stream URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayerUpVideoInfo) {
        TestApp.getInstance()
            .reportPlayBuffer(
                "体育",
                event.isStartBuffer,
                match_id.toString(),
                dlnaTitile,
                event.duration,
                "",
                "",
                videoPlayUrl
            )

    }

    /**
     * 点击cast按钮
     */
    private fun showCastDialog2() {
        // Starts a new cast session. Old search callbacks are cancelled, and the entry click is
        // reported with the position in whole seconds: 95 400 ms gives 95, and a negative value
        // gives 0. The returned token replaces the old one, so stale runnables stop.
        cancelCastSearchCallbacks()
        val sessionToken = CastTrackHelper.reportEntryClick(
            "sport_live",
            "dlna",
            match_id.toString(),
            "",
            "",
            videoPlayUrl,
            (getCurPlay()?.currentPositionWhenPlaying ?: 0).coerceAtLeast(0) / 1000
        )
        castTrackSessionToken = sessionToken
        // No device has been picked yet in this session; reportDeviceSelect sets this later.
        castTrackAttemptToken = 0L
        val isFirstShow = PreferenceStore.getBoolean(
            this,
            "is_first_show",
            true
        )
        val isNeverShowAgain = PreferenceStore.getBoolean(
            this,
            "is_never_show_again",
            false
        )
        // The tip popup shows unless it has already been shown and never-show-again is stored as
        // true. Confirming it clears is_first_show and opens the device dialog.
        if (isFirstShow || !isNeverShowAgain) {
            xpopuCastTipView = XpopuCastTipView(this) {
                xpopuCastTipView.dismiss()
                PreferenceStore.putBoolean(this, "is_first_show", false)
                showCastDialog3()
            }

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .asCustom(xpopuCastTipView)
                .show()
        } else {
            showCastDialog3()
        }

    }

    /**
     * 显示投屏弹窗
     */
    private fun showCastDialog3() {
        // 显示搜索弹窗（使用现有的 CastDialogFragment2）
        val fm = supportFragmentManager
        // Reuses a dialog already registered under "search_dialog" instead of adding a second one.
        // The listener is set again each time so its callbacks use the current session.
        val ft = fm.beginTransaction()
        castDialogFragment2 =
            fm.findFragmentByTag("search_dialog") as CastDialogFragment2?
        if (castDialogFragment2 == null) {
            castDialogFragment2 =
                CastDialogFragment2.newInstance()
            ft.add(castDialogFragment2!!, "search_dialog")
        } else {
            ft.show(castDialogFragment2!!)
        }
        // Back and outside touches do not close the dialog, so it only closes through the cancel
        // button or a device pick.
        castDialogFragment2!!.isCancelable = false

        // 设置搜索事件监听
        castDialogFragment2!!.setListener(object : CastDialogFragment2.CastDialogListener {
            // Stops searching and reports the device count. A compatible device saves the
            // position, resets the local player, opens or reuses the control dialog when a caster
            // exists, and starts the cast. An incompatible device is reported with code 2002 and a
            // toast.
            override fun onCastItemClick(position: Int, device: RemoteDevice) {
                cancelCastSearchCallbacks()
                CastTrackHelper.reportSearchEnd(castTrackSessionToken, mDeviceList.size)
                // A device counts as compatible only if it offers both the AVTransport and
                // RenderingControl services.
                val isCompatible = isDeviceAvailable(device)
                castTrackAttemptToken =
                    CastTrackHelper.reportDeviceSelect(castTrackSessionToken, device, isCompatible)
                if (isCompatible) {
                    runOnUiThread {
                        // 先关闭搜索弹窗
                        castDialogFragment2!!.dismiss()
                        mCurrentdevice = device
                        val item = DeviceSelectEvent(device)
                        DlnaManager.instance().setSelectedDevice(item)

                        // Read before the reset on the next line, because the reset would lose the
                        // position.
                        mCastPosition =
                            getCurPlay()!!.getCurrentPositionWhenPlaying()
                        getCurPlay()!!.onVideoReset()
                        // Without a caster no control dialog is created, and startDlnaCastVideo
                        // then reports code 9000.
                        if (caster != null) {
                            // 创建并显示投屏控制弹窗
                            val fm = supportFragmentManager
                            val ft = fm.beginTransaction()
                            castingControlDialogFragment =
                                fm.findFragmentByTag("castingControlDialogFragment") as CastingControlDialogFragment?
                            if (castingControlDialogFragment == null) {
                                castingControlDialogFragment =
                                    CastingControlDialogFragment.newInstance(
                                        mCurrentSelectPosition,
                                        null,
                                        null
                                    )

                                // Added as a fragment over the content view rather than shown as a
                                // separate dialog window; a copy already under the tag is only
                                // shown.
                                ft.add(
                                    android.R.id.content,
                                    castingControlDialogFragment!!,
                                    "castingControlDialogFragment"
                                )
                            } else {
                                ft.show(castingControlDialogFragment!!)
                            }


                            // The device, caster, title and exit listener are set on every pick,
                            // so a reused dialog controls the new device and reports back through
                            // onExitCast.
                            if (castingControlDialogFragment != null) {
                                castingControlDialogFragment!!.setDevice(device)
                                castingControlDialogFragment!!.setCaster(caster)
                                castingControlDialogFragment!!.setVideoTitle(dlnaTitile, "")
                                castingControlDialogFragment!!.setCasting(true)
                                castingControlDialogFragment!!.setExitCastListener(this@GameVideoPlayActivity)

                            }
                            // commitAllowingStateLoss allows the commit after state is saved, and
                            // the dialog is then not restored with that state.
                            ft.commitAllowingStateLoss()

                        }
                        // Sent whatever the caster branch did; startDlnaCastVideo checks the
                        // device and caster again itself.
                        startDlnaCastVideo(videoPlayUrl)

                    }

                } else {
                    // Code 2002 with its message ends the attempt on the tracker before the user
                    // picks another device.
                    CastTrackHelper.reportPlayResult(
                        castTrackSessionToken,
                        castTrackAttemptToken,
                        false,
                        2002,
                        "设备不兼容"
                    )
                    ToastUtils2.show(getString(R.string.guazi_cast_not_support_device))
                }
            }

            // Closes the dialog, stops pending searches and ends the cast session in the tracker.
            override fun onCancelClick() {
                // 点击取消按钮，关闭搜索弹窗
                castDialogFragment2!!.dismiss()
                cancelCastSearchCallbacks()
                CastTrackHelper.stopCast(castTrackSessionToken)
            }
        })

        // The search starts 500 ms after the commit. The runnable compares the token captured now,
        // so a session started in between skips this search. Without a bound service the session
        // is reported as a search with 0 devices and failure code 1002.
        ft.commitAllowingStateLoss()
        if (this.upnpService != null) {
            val capturedSessionToken = castTrackSessionToken
            castSearchStartRunnable = Runnable {
                if (capturedSessionToken == castTrackSessionToken) {
                    searchDevices()
                }
            }
            handler.postDelayed(castSearchStartRunnable!!, 500)
        } else {
            CastTrackHelper.markSearchStart(castTrackSessionToken)
            CastTrackHelper.reportSearchEnd(castTrackSessionToken, 0)
            CastTrackHelper.reportPlayFailure(
                castTrackSessionToken,
                1002,
                "投屏服务未就绪"
            )
        }
    }

    /**
     * Releases what the screen set up: search callbacks and countdown, the tracking session,
     * EventBus, the orientation listener, all players, the caster, the registry listener and the
     * service binding. unbindService relies on the bindService call in initView.
     */
    override fun onDestroy() {
        cancelCastSearchCallbacks()
        countdownTimer?.cancel()
        // 重置投屏状态
        CastTrackHelper.reportSessionEnd(castTrackSessionToken)
        EventBus.getDefault().unregister(this)
        mOrientationUtils.releaseListener()
        GSYVideoManager.releaseAllVideos()
        getCurPlay()?.release()
        caster?.destroy()
        upnpService?.getRegistry()?.removeListener(mBrowseRegistryListener)
        unbindService(serviceConnection)
        super.onDestroy()
    }

    /**
     * Records the pause time and checks again 300 ms later. A real pause stops the player and
     * sends watch time once the timer holds at least 3 seconds; a pause flagged as fake by
     * onResume only clears the flag.
     */
    public override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
        Log.e("生命周期", "onPause")

        window.decorView.postDelayed({
            if (!this.isFakePause) {
                getCurPlay()?.onVideoPause()
                event_duration = this.timer.seconds
                // Example: a timer showing 45 sends 45 and resets; one showing 2 sends nothing,
                // and onResume resets it later.
                if (event_duration >= 3) {
                    Analytics
                        .trackVideoDuration(
                            event_duration,
                            match_type,
                            "底部导航[体育]",
                            match_tab,
                            match_id,
                            match_status,
                            match_time,
                            home_id,
                            away_id,
                            movie_name
                        )
                    this.timer.reset()
                }
            } else {
                Log.e("生命周期", "检测到是假暂停，忽略暂停操作")
                this.isFakePause = false
            }
        }, 300)
    }

    /**
     * Marks the search start, and also its end when devices are already known. It asks the control
     * point to search, arms a 30-second timeout, shows any known devices, and starts the repeating
     * search.
     */
    private fun searchDevices() {
        if (upnpService != null) {
            // 记录开始搜索
            val capturedSessionToken = castTrackSessionToken
            CastTrackHelper.markSearchStart(capturedSessionToken)

            if (mDeviceList.isNotEmpty()) {
                CastTrackHelper.markSearchEnd(capturedSessionToken)
            }

            // 开始搜索
            val upnpService = upnpService!!
            upnpService.getControlPoint().search()

            // 设置搜索超时
            stopSearchRunnable = Runnable {
                // A timeout left from an older session does nothing; otherwise an empty list is
                // reported as a failure and the dialog shows its empty state.
                if (capturedSessionToken != castTrackSessionToken) return@Runnable
                if (mDeviceList.isEmpty()) {
                    // Code 2001 when Wi-Fi is connected and no device answered in time, 1001 when
                    // the phone is not on Wi-Fi.
                    val errorCode = if (NetworkUtils.isWifiConnected(this@GameVideoPlayActivity)) 2001 else 1001
                    CastTrackHelper.reportSearchFailure(
                        capturedSessionToken,
                        0,
                        errorCode,
                        if (errorCode == 1001) "非WiFi网络" else "搜索超时无设备"
                    )
                    // 设备列表为空，显示空提示
                    runOnUiThread {
                        castDialogFragment2?.showEmptyState()
                    }
                }
            }
            handler.postDelayed(stopSearchRunnable!!, 30000)

            // 在搜索过程中，如果castDialogFragment2不为null，则更新设备列表
            runOnUiThread {
                // Devices found in an earlier session appear at once instead of waiting for new
                // discovery events.
                if (castDialogFragment2 != null && mDeviceList.size > 0) {
                    castDialogFragment2!!.setDevices(mDeviceList)
                }
            }
            // 启动定时搜索
            startContinousSearch()
        }
    }

    /**
     * A java.util.Timer runs its task on its own thread, so the search and dialog update are
     * posted to handler. The task fires at once and then every 20 000 ms, and cancels itself once
     * the activity is finishing or destroyed or a new session token replaces the captured one.
     */
    private fun startContinousSearch() {
        castSearchTimer?.cancel()
        val searchActivity = this
        val sessionToken = castTrackSessionToken

        castSearchTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (searchActivity.isDestroyed || searchActivity.isFinishing) {
                        cancel()
                        return
                    }

                    if (sessionToken != searchActivity.castTrackSessionToken) {
                        cancel()
                        return
                    }

                    // The service is checked again on the main thread, because
                    // onServiceDisconnected may have cleared it since the timer fired.
                    searchActivity.handler.post {
                        if (searchActivity.upnpService != null) {
                            CastTrackHelper.markSearchStart(sessionToken)
                            searchActivity.upnpService!!.getControlPoint().search()

                            // 更新设备列表
                            if (searchActivity.castDialogFragment2 != null
                            ) {
                                searchActivity.castDialogFragment2!!
                                    .setDevices(searchActivity.mDeviceList)
                            }
                        }
                    }
                }
            }, 0, 20000)
        } as Timer
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * 判断设备是否兼容
     */
    fun isDeviceAvailable(device: RemoteDevice): Boolean {
        // UPnP type lookups for the two services a renderer needs; if either one is missing the
        // result is false.
        val avTransportService = device.findService(UDAServiceType("AVTransport"))
        val renderingService = device.findService(UDAServiceType("RenderingControl"))
        return avTransportService != null && renderingService != null
    }

    /**
     * While casting, the screen is kept in portrait and nothing else runs. Otherwise the player
     * handles the rotation, every dialog fragment is dismissed, and a pending recharge or cast
     * dialog opens only once the new orientation is portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isDlnaCast) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        binding.mVideoPlayer.onConfigurationChanged(
            this,
            newConfig,
            mOrientationUtils!!,
            true,
            true
        )
        val fm = supportFragmentManager
        val fragments = fm.fragments
        // Dismisses any DialogFragment, including an open cast search dialog, so no dialog stays
        // laid out for the old orientation.
        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                fragment.dismiss()
            }
        }
        if (shouldShowRechargeSuccessDialog && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            shouldShowRechargeSuccessDialog = false
            RechargeSuccessDialogFragment.Companion.show3(fm)
        }
        if (shouldShowDlnaCastDialog && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            shouldShowDlnaCastDialog = false
            showCastDialog2()
        }
    }

    private var isBound = false

    /**
     * Turns back to portrait first. When a full-window player was closed, backFromWindowFull
     * returns true and the activity stays open, so a second back press is needed to leave.
     */
    override fun onBackPressed() {
        //先返回正常状态
        mOrientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Creates the orientation helper, builds the player options, adds the callbacks and sets the
     * referer header. It must run before any setUp call on the player.
     */
    private fun initVideo() {
        // init orientation util
        mOrientationUtils = OrientationUtils(this, binding.mVideoPlayer)
        // Rotation stays off until onPrepared turns it on.
        mOrientationUtils.setEnable(false)

        // init player config
        val gsyVideoOption = GSYVideoOptionBuilder()
        binding.mVideoPlayer.backButton
            .setOnClickListener { v ->
                onBackPressed()

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        PlayerRequestConfig.playerMode = "0"
        // Builder settings: touch gestures off in both modes, auto rotation, a lock in full
        // screen, full screen chosen by video size, no full-screen animation, no cache, controls
        // hidden after 60 000 ms, seek ratio 4 and no Wi-Fi tip.
        gsyVideoOption.setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
            .setRotateViewAuto(true)
            .setNeedLockFull(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setCacheWithPlay(false)
            .setDismissControlTime(60000)
            .setSeekRatio(4f)
            .setNeedShowWifiTip(false)
            .build(binding.mVideoPlayer)
        // video player callbacks
        addPlayerCallBack()
        // player type settings
        GSYVideoType.setShowType(0)
        if (getCurPlay() != null) {
            // reset player
            val videoPlayer = getCurPlay()

            videoPlayer?.onVideoReset()


            // set referer request header
            val header: MutableMap<String, String> = HashMap()
            // The same referer goes into the player's header map and, as a whole "Referer: value"
            // line, into PlayerRequestConfig; a null PlaybackConfig value becomes an empty string.
            var refere =
                PlaybackConfig.appPlayRef ?: ""
            header["referer"] = refere
            PlayerRequestConfig.refererHeader =
                "Referer: $refere"
            getCurPlay()!!.setMapHeadData(header)

            // reset option list
            GSYVideoManager.instance()
                .setOptionModelList(ArrayList())
        }

        this.isBound = true
    }

    private var shouldShowRechargeSuccessDialog = false

    var upnpService: ClingUpnpService? = null
    private var shouldShowDlnaCastDialog = false

    private var hasShownNextEpisodeHint = false

    /**
     * Counts viewing seconds. onPrepared starts it, onResume resets it, and the delayed pause
     * check reads seconds from it.
     */
    val timer = SecondTimer { }

    /**
     * For event type 1 the web tab, when present, is selected and shown. The work is posted to the
     * tab view so it runs after the current event handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoEvent) {
        if (event.type == 1) {
            val fragmentPosition = fragmentList.indexOfFirst { it is GYQWebViewFragment }
            if (fragmentPosition != -1) {
                binding.mTabView.post {
                    binding.mTabView.selectTab(fragmentPosition)
                    pos = fragmentPosition
                    val fragment = fragmentList.getOrNull(pos)
                    if (fragment != null) {
                        switchFragment(fragment, true)
                    }
                }
            }
        }
    }

    /**
     * Opens a new login prompt of type 3 on every event, separate from the one held in
     * loginTipDialogFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: LoginRequiredEvent) {
        LoginTipDialogFragment
            .newInstance(3).show(supportFragmentManager, "LoginTipDialogFragment")
    }

    /**
     * Picks the zh-TW animation only when the app language tag is exactly "zh-TW"; any other tag,
     * including "zh-Hant-TW", gets the default animation.
     */
    fun showLoadingView() {
        binding.rLoadingView?.visibility = View.VISIBLE
        if (MultiLanguages.getAppLanguage(this).toLanguageTag() == "zh-TW") {
            binding.videoLoadingView?.setAnimation("video_content_loadingView_tw.json")
        } else {
            binding.videoLoadingView?.setAnimation("video_content_loadingView.json")
        }
        binding.videoLoadingView?.playAnimation()
    }

    fun cancelLoadingView() {
        binding.rLoadingView?.visibility = View.GONE
        binding.videoLoadingView?.cancelAnimation()
    }

    private var castDialogFragment2: CastDialogFragment2? = null
    private var devices: Collection<DeviceSelectEvent>? = null
    private var mCurrentSelectPosition = 0

    // 用于后台搜索
    private var castSearchTimer: Timer? = null
    private var stopSearchRunnable: Runnable? = null
    private var castSearchStartRunnable: Runnable? = null

    /**
     * Removes the delayed start and timeout runnables and stops the repeating timer; a runnable
     * already running is not interrupted. It is called at each new session, on a device pick, on
     * cancel and in onDestroy.
     */
    private fun cancelCastSearchCallbacks() {
        castSearchStartRunnable?.let { handler.removeCallbacks(it) }
        castSearchStartRunnable = null
        stopSearchRunnable?.let { handler.removeCallbacks(it) }
        stopSearchRunnable = null
        castSearchTimer?.cancel()
        castSearchTimer = null
    }

    /**
     * Returns at once for the current fragment. Otherwise launchWhenStarted delays the swap until
     * the activity is at least started; the swap then hides the current fragment and shows or adds
     * the target, commits synchronously, and records the target as current.
     */
    fun switchFragment(fragment: Fragment, isBack: Boolean = false) {
        if (currentFragment == fragment) return
        lifecycleScope.launchWhenStarted {
            val transaction = supportFragmentManager.beginTransaction()
            if (fragment.isAdded) {
                transaction.hide(currentFragment).show(fragment)
            } else {
                transaction.hide(currentFragment)
                    .add(R.id.fragment_container, fragment)
            }
            currentFragment = fragment
            // commitNow applies the hide and show before this call returns, so the next switch
            // sees the updated fragment state.
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * matchTimeSec is in seconds. For example, 90 061 s left gives 1 day, 1 hour, 1 minute and 1
     * second, shown as "01:01:01:01". The timer ticks every second; a match time already passed
     * runs onFinish at once and returns null.
     */
    fun startCountdown(textView: TextView, matchTimeSec: Long, onFinish: () -> Unit): CountDownTimer? {
        val matchTimeMillis = matchTimeSec * 1000
        val endTime = matchTimeMillis - System.currentTimeMillis()

        if (endTime <= 0) {
            // 立即执行 onFinish，如果时间已经到了
            onFinish()
            return null
        }

        val timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Days come from whole hours divided by 24, and hours are the remainder, so 25
                // hours reads as 1 day and 1 hour.
                val days = (millisUntilFinished / 1000 / 3600) / 24
                val hours = ((millisUntilFinished / 1000 / 3600) % 24).toInt()
                val minutes = (millisUntilFinished / 1000 / 60 % 60).toInt()
                val seconds = (millisUntilFinished / 1000 % 60).toInt()
                textView.text = String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }
        timer.start()
        return timer
    }


    /**
     * Marks casting, which keeps portrait in onConfigurationChanged, and requests portrait 500 ms
     * later. Without a service it reports 1002 and shows a toast; without a device or caster it
     * reports 9000 and shows nothing; both clear the flag. Otherwise the video is cast from
     * mCastPosition.
     */
    fun startDlnaCastVideo(url: String) {
        isDlnaCast = true
        val context = this
        Handler().postDelayed({ context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }, 500)
        val sessionToken = castTrackSessionToken
        val attemptToken = castTrackAttemptToken
        if (upnpService == null) {
            CastTrackHelper.reportPlayResult(
                sessionToken,
                attemptToken,
                false,
                1002,
                "投屏服务未就绪"
            )
            ToastUtils2.show(getString(R.string.cast_fail))
            isDlnaCast = false
            return
        }
        if (mCurrentdevice == null || caster == null) {
            CastTrackHelper.reportPlayResult(
                sessionToken,
                attemptToken,
                false,
                9000,
                "投屏设备或投屏器缺失"
            )
            isDlnaCast = false
            return
        }
        // The attempt is marked active before the call, so the success or failure report belongs
        // to this attempt's tokens, captured above.
        CastTrackHelper.markCastActivated(sessionToken, attemptToken)
        caster!!.castVideo(
            mCurrentdevice!!,
            url,
            mCastPosition,
            object : DlnaCaster.CastCallback {
                override fun onSuccess() {
                    CastTrackHelper.reportCastSuccess(
                        sessionToken,
                        attemptToken,
                        DlnaCaster.formatPosition(mCastPosition)
                    )
                    // Hands on to the screen's callback class, which shows the casting state in the control dialog.
                    GameVideoPlayActivityStartDlnaCastVideo2(sessionToken, attemptToken, this@GameVideoPlayActivity).onSuccess()
                }

                // A failure is reported with code 9001 and the caster's message, or a fixed
                // message when none is given, and the user sees a toast.
                override fun onFailure(message: String?) {
                    CastTrackHelper.reportCastFailure(
                        sessionToken,
                        attemptToken,
                        9001,
                        message ?: "投屏失败"
                    )
                    ToastUtils2.show(getString(R.string.cast_fail))
                }
            })
    }

    override fun onExitCast(index: Int, flag: Boolean) {
    }

    /**
     * 搜索设备回调
     */
    inner class DeviceListRegistryListener : DefaultRegistryListener() {
        /* 发现设备 */
        override fun remoteDeviceAdded(registry: Registry, device: RemoteDevice) {
            // Each discovered device is added only when absent and marks the search as ended;
            // dialog updates are posted through runOnUiThread and only reach a visible dialog.
            LogUtils.error("LogUtils123", "发现新的设备1：" + device.displayString)
            if (!mDeviceList.contains(device)) {
                mDeviceList.add(device)
            }
            CastTrackHelper.markSearchEnd(castTrackSessionToken)
            runOnUiThread {
                // 如果castDialogFragment2正在显示，更新其设备列表
                if (castDialogFragment2 != null && castDialogFragment2!!.isVisible) {
                    castDialogFragment2!!.addDevice(device)
                }
            }
        }

        /* 移除设备 */
        override fun remoteDeviceRemoved(registry: Registry, device: RemoteDevice) {
            // The device is taken out of the shared list at once, and out of a visible dialog on
            // the main thread.
            LogUtils.error("LogUtils123", "移除新的设备1：" + device.displayString)
            mDeviceList.remove(device)
            // 更新UI，一定要放UI线程
            runOnUiThread {
                if (castDialogFragment2 != null && castDialogFragment2!!.isVisible) {
                    castDialogFragment2!!.removeDevice(device)
                }
            }
        }
    }

    /**
     * On connect, a binder of another type or a service that is not ready leaves casting off, with
     * upnpService kept null so cast attempts report 1002. Otherwise the service goes to
     * DlnaManager with a default listener, the device listener joins the registry, and the caster
     * is built. A disconnect clears the service but keeps the caster.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            LogUtils.error("LogUtils123", "onServiceConnected")
            val upnpServiceBinder = service as? ClingUpnpService.LocalBinder
            if (upnpServiceBinder == null) {
                android.util.Log.e(TAG, "unexpected binder type, dlna disabled")
                return
            }
            val s = upnpServiceBinder.getService()
            if (s == null || !s.isReady()) {
                android.util.Log.e(TAG, "ClingUpnpService not ready, skip registry listener")
                return
            }
            upnpService = s
            val manager = DlnaManager.instance()
            manager.setUpnpService(s)
            manager.setCastListener(DefaultCastListener())
            val registry = s.getRegistry()
            registry?.addListener(mBrowseRegistryListener)
            caster = DlnaCaster(upnpService)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            upnpService = null
            DlnaManager.instance().setUpnpService(null)
            LogUtils.error("LogUtils123", "onServiceDisconnected")
        }
    }

    /**
     * Converts seconds to "MM月dd日 HH:mm" in Asia/Shanghai time, whatever the device's zone is.
     */
    fun formatTimestamp(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }
        val date = Date(timestamp * 1000) // Convert seconds to milliseconds
        return dateFormat.format(date)
    }

    /**
     * Uses the device's default zone and locale, so 0 gives "1970-01-01 00:00:00" only on a device
     * set to UTC.
     */
    fun formatTimestamp2(timestamp: Long): String {
        val date = Date(timestamp * 1000)
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    /**
     * Converts seconds to "yyyy/MM/dd HH:mm" in Asia/Shanghai time.
     */
    fun formatTimestampSimple(timestampInSeconds: Long): String {
        val timestampLong = timestampInSeconds * 1000L
        val date = Date(timestampLong)

        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")

        return sdf.format(date)
    }
}

// InitView32 and InitViewPager21 were the same loader under other names.
internal class GameVideoPlayActivityInitView22(private val activity: GameVideoPlayActivity) {
      /**
       * Suspending call that asks the view model for the live situation of the activity's current
       * mid.
       */
      suspend fun load() {
         this.activity.vm.getFootLiveSituation(this.activity.mid)
      }
   }

/**
 * No-argument callable that resets the esports countdown text to "00:00:00", so it fits where an
 * onFinish function is expected.
 */
internal class GameVideoPlayActivityInitView35(private val activity: GameVideoPlayActivity) : () -> Unit {
      override fun invoke() {
         activity.binding.tvState222.setText("00:00:00")
      }
   }

/**
 * Wraps a function as a LiveData Observer. Equality and hash follow the wrapped function, so two
 * wrappers around the same function count as one observer.
 */
internal class GameVideoPlayActivitySamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   override fun equals(other: Any?): Boolean {
      if (other != null && other is Observer<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
      } else {
         return false
      }
   }

   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }

   override fun onChanged(t: Any?) {
      function(t)
   }
}

/**
 * Runs one search through the activity's control point, only while the captured session token
 * still matches. Unlike the task in startContinousSearch, it neither posts to the main thread nor
 * updates the dialog.
 */
class GameVideoPlayActivityStartContinousSearch1(private val sessionToken: Long, private val activity: GameVideoPlayActivity) : TimerTask() {
      override fun run() {
         if (sessionToken == activity.castTrackSessionToken) {
            val service: ClingUpnpService? = activity.upnpService
            if (service != null) {
               val point: ControlPoint? = service.getControlPoint()
               if (point != null) {
                  point.search()
               }
            }
         }

      }
   }

/**
 * Ticks every 1000 ms and writes the text without zero padding. For example, 90 061 s left shows
 * "1天 1:1:1", and 3 725 s shows "1:2:5".
 */
class GameVideoPlayActivityStartCountdownTimer1(millisInFuture: Long,
      private val textView: TextView,
      private val onFinish: () -> Unit) : CountDownTimer(millisInFuture, 1000) {
   override fun onFinish() {
      onFinish.invoke()
   }

   override fun onTick(millisUntilFinished: Long) {
      var seconds = millisUntilFinished / 1000
      val days = seconds / 86400
      seconds %= 86400
      val hours = seconds / 3600
      seconds %= 3600
      val minutes = seconds / 60
      seconds %= 60

      textView.text = if (days > 0) {
         "${days}天 $hours:$minutes:$seconds"
      } else {
         "$hours:$minutes:$seconds"
      }
   }
}

/**
 * On success it marks the attempt active and, on the main thread, sets the control dialog to
 * casting. On failure the code is 1001 when the device has no network, otherwise the code
 * CastTrackHelper derives from the message; the result is reported, a toast shown and the dialog
 * set to not casting.
 */
class GameVideoPlayActivityStartDlnaCastVideo2(private val sessionToken: Long, private val attemptToken: Long, private val activity: GameVideoPlayActivity) : DlnaCaster.CastCallback {
      override fun onSuccess() {
         LogUtils.d(
            "startDlnaCastVideo",
            "startDlnaCastVideo----onSuccess111111111"
         )
         CastTrackHelper.markCastActivated(this.sessionToken, this.attemptToken)
         this.activity.runOnUiThread(object : Runnable {
            override fun run() {
               val fragment: CastingControlDialogFragment? =
                  this@GameVideoPlayActivityStartDlnaCastVideo2.activity.castingControlDialogFragment
               if (fragment != null) {
                  fragment.updateCastState(true, 0)
               }
            }
         })
      }

      override fun onFailure(errorMessage: String) {
         val errorCode: Int = if (!NetworkUtils2.isNetworkConnected(this.activity)) {
            1001
         } else {
            CastTrackHelper.errorCodeOf(errorMessage)
         }

         CastTrackHelper.reportPlayResult(
            this.sessionToken,
            this.attemptToken,
            false,
            errorCode,
            errorMessage
         )
         ToastUtils2.showToast(this.activity.getString(R.string.cast_fail))
         LogUtils.d(
            "startDlnaCastVideo",
            "startDlnaCastVideo----errorMessage$errorMessage"
         )
         this.activity.runOnUiThread(object : Runnable {
            override fun run() {
               val fragment: CastingControlDialogFragment? =
                  this@GameVideoPlayActivityStartDlnaCastVideo2.activity.castingControlDialogFragment
               if (fragment != null) {
                  fragment.updateCastState(false, 0)
               }
            }
         })
      }
   }

/**
 * Resumes the embedded player when isPay is set, then hides the current fragment, shows the target
 * and records it. Unlike switchFragment, it commits asynchronously and never adds the target.
 */
internal class GameVideoPlayActivitySwitchFragment1(private val isPay: Boolean, private val activity: GameVideoPlayActivity, private val targetFragment: Fragment) {
      operator fun invoke() {
         if (isPay) {
            activity.binding.mVideoPlayer.onVideoResume()
         }

         // 由当前 Fragment 切换到目标 Fragment
         activity.supportFragmentManager.beginTransaction().hide(activity.currentFragment).show(targetFragment).commit()
         activity.currentFragment = targetFragment
      }
   }

/**
 * Function object that prints the elapsed seconds. The Any overload casts its argument to Number,
 * so anything else throws ClassCastException.
 */
internal object GameVideoPlayActivityTimer1 : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      invoke((value as Number).toInt())
   }

   operator fun invoke(i: Int) {
      println("已过去 $i 秒")
   }
}
