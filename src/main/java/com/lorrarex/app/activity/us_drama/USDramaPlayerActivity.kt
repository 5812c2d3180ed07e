/*
 * Player screen for one US-drama title, opened through the ARouter route with vodId, type and
 * videoName extras. Injection fills those fields, initData has the presenter load the video URL,
 * and the presenter then drives the screen through the USDramaPlayerView methods: playVideo sets
 * up the USDramaPlayer widget and startPlay starts it with a referer header. Lifecycle and player
 * events report to the presenter through onPlayStarted and onPlayStopped, quality and episode
 * picks go to switchUrl, and onDestroy releases every GSY video before the widget itself.
 */
package com.lorrarex.app.activity.us_drama

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.view.View
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.UrlBean
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.ui.widget.TimeCloseDialogFragment
import com.sylaza.caa65eb4ac.ui.widget.USDramaPlayer
import app.media.ToastUtils2
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import app.media.AppInfo
import app.media.LogUtils
import config.PlaybackConfig
import drama.USDramaPlayerView
import player.VideoFunctionListener
import prefs.PreferenceStore

@Route(path = "/USDrama/player/activity")
class USDramaPlayerActivity : BaseActivity<USDramaPlayerPresenter>(), USDramaPlayerView {

    companion object {
        /** What a tap on a video of the US-drama lists does: opens it in this player. */
        @JvmField
        val OPEN = VideoRecommendViewBinder.OnVideoClickListener { video ->
            ARouter.getInstance().build("/USDrama/player/activity")
                .withString("vodId", video.vodId)
                .withString("type", video.vodType)
                .withString("videoName", video.vodName)
                .navigation()
        }
    }

    /**
     * Filled from the "vodId" extra on injection; together with type it must be present for
     * initData to request the URL.
     */
    @Autowired(name = "vodId")
    @JvmField
    var vodId: String? = null

    @Autowired(name = "type")
    @JvmField
    var type: String? = null

    /**
     * Series title from the route, joined before each episode name in playVideo.
     */
    @Autowired(name = "videoName")
    @JvmField
    var videoName: String? = null

    /**
     * Episode name from the latest playVideo call, without the series title.
     */
    @JvmField
    var currentVideoName: String? = null

    /**
     * Source URL passed with the latest playVideo call.
     */
    @JvmField
    var originalUrl: String? = null

    /**
     * Starts as AppInfo.getTc() and is replaced by updateVip; playVideo hands it to
     * AppInfo.getVipTicketFromPrefs.
     */
    @JvmField
    var vip: String? = null

    /**
     * Bound by ButterKnife, so most methods use safe calls; startPlay, addPlayerCallBack and
     * togglePlayPause check it once and then use !!.
     */
    @BindView(R.id.player)
    @JvmField
    var mPlayer: USDramaPlayer? = null

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Fills vodId, type and videoName from the intent through the generated injector, so
        // initData can read them.
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_us_drama_player

    override fun initData() {
        vip = AppInfo.getTc()
        presenter.initialize()
        // The URL is requested only when both vodId and type arrived; otherwise nothing is loaded
        // here.
        vodId?.let { id ->
            type?.let { presenter.loadVideoUrl(id, it) }
        }
    }

    override fun initView() {
        super.initView()
        initPlayerConfig()
        mPlayer?.backButton?.setOnClickListener { onBackPressed() }
    }

    override fun playVideo(
        videoPlayUrl: String,
        videoName: String,
        videoOriginalUrl: String,
        isPayPlay: Boolean
    ) {
        // Stores an empty string for a missing series title so the template below never prints
        // null.
        this.videoName = this.videoName ?: ""
        // Example: series "Show" and episode "E01" give the title "Show E01"; with no series title
        // it becomes " E01".
        val name = "${this.videoName} $videoName"
        this.currentVideoName = videoName
        this.originalUrl = videoOriginalUrl
        // The last argument is true for free plays, since isPayPlay is negated.
        mPlayer?.setUpVideo(null, videoPlayUrl, name, AppInfo.getVipTicketFromPrefs(vip), null, !isPayPlay)
    }

    override fun resetPlayer() {
        mPlayer?.resetPlayer()
    }

    override fun showCloseTimerText(time: String) {
        mPlayer?.setCloseTimerText(time)
    }

    override fun updateCloseTimeType(type: Int) {
        mPlayer?.setCloseTimeType(type)
    }

    override fun resetCloseTimer() {
        mPlayer?.resetCloseTimer()
    }

    override fun pausePlayback() {
        mPlayer?.pausePlayback()
    }

    override fun stopPlayback() {
        mPlayer?.onVideoReset()
        presenter?.onPlayStopped()
    }

    override fun startPlay() {
        // Does nothing until the widget is bound.
        if (mPlayer == null) return
        LogUtils.info("USDramaPlayerActivity", "startPlayLogic videoPlayer")
        val headers = HashMap<String, String>()
        // A missing PlaybackConfig.appPlayRef sends an empty referer rather than none.
        headers["referer"] = PlaybackConfig.appPlayRef ?: ""
        LogUtils.info("TAG", "add play referer header: ${PlaybackConfig.appPlayRef}")
        // Headers are set before startPlayLogic so the start uses them.
        mPlayer!!.setMapHeadData(headers)
        mPlayer!!.startPlayLogic()
        registerSoundTouchPlugin()
    }

    override fun pauseVideo() {
        mPlayer?.onVideoPause()
        presenter?.onPlayStopped()
    }

    override fun showCloseTimer(onButtonClickListener: TimeCloseDialogFragment.OnButtonClickListener) {
        TimeCloseDialogFragment.newInstance(onButtonClickListener)
            .show(
                supportFragmentManager,
                "TimeCloseDialogFragment"
            )
    }

    override fun updateVip(isVip: String) {
        this.vip = isVip
    }

    override fun closePage() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    override fun onPause() {
        // Playback is reported stopped before the widget pauses and before the base class runs.
        presenter?.onPlayStopped()
        mPlayer?.onPagePause()
        super.onPause()
    }

    override fun resumePlayer() {
        val player = mPlayer ?: return
        // Resumes only when the share dialog is absent or hidden, so the video stays paused behind
        // it.
        val shareDialog = supportFragmentManager.findFragmentByTag("ShareImageDialogFragment")
        val shouldResume = shareDialog == null || !shareDialog.isVisible
        if (shouldResume) {
            player.onVideoResume()
        }
        // Checked even when the resume was skipped, so the presenter hears of any playback already
        // running.
        if (player.isInPlayingState) {
            presenter?.onPlayStarted(player)
        }
    }

    override fun hideSystemBars() {
        CommonUtil.hideNavKey(this)
        CommonUtil.hideSupportActionBar(this, true, true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies immersive full-screen flags each time focus returns; the SDK check matches
        // IMMERSIVE_STICKY, which needs API 19.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    override fun onDestroy() {
        // Releases every video held by the global manager, then this widget, before the activity
        // is torn down.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
        mPlayer?.release()
        super.onDestroy()
    }

    /**
     * Sets GSYVideoManager's global option list to a single soundtouch option; startPlay calls it
     * after each start.
     */
    fun registerSoundTouchPlugin() {
        val plugins = ArrayList<com.shuyu.gsyvideoplayer.model.VideoOptionModel>()
        val soundTouchPlugin = com.shuyu.gsyvideoplayer.model.VideoOptionModel(4, "soundtouch", 1)
        plugins.add(soundTouchPlugin)
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setOptionModelList(plugins)
    }

    fun initPlayerConfig() {
        // Options are applied to mPlayer in one build call: controls hide after 6000 ms, and
        // seeking uses a ratio of 4.
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setNeedLockFull(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setCacheWithPlay(false)
            .setDismissControlTime(6000)
            .setSeekRatio(4f)
            .setNeedShowWifiTip(false)
            .build(mPlayer)
        addPlayerCallBack()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    }

    fun addPlayerCallBack() {
        val player = mPlayer ?: return
        player.setVideoAllCallBack(object : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
                // Each prepared stream reports playback started to the presenter.
                presenter?.onPlayStarted(mPlayer)
            }
        })

        // Replaces the widget's own start button handling with togglePlayPause.
        mPlayer!!.startButton.setOnClickListener { togglePlayPause(it) }
        mPlayer!!.setVideoFunctionListener(object : VideoFunctionListener {
            override fun onCopyUrl() {
                LogUtils.info("USDramaPlayerActivity", "mVideoPlayer share copy url")
                // Uses the stored share URL, or the built-in default when none is saved, inside
                // the share text copied to the clipboard.
                val userShareUrl = PreferenceStore.getString(TestApp.getInstance(), "userShareUrl", "http://share-link.example")
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val shareText = getString(R.string.activity_share_text_share_url, userShareUrl)
                val clip = ClipData.newPlainText(null, shareText)
                clipboard.setPrimaryClip(clip)
                ToastUtils2.showToast(getString(R.string.share_link_to_clipboard))
            }

            override fun onBackPress() {}

            override fun onQualityChange(urlBean: UrlBean) {
                // Saves the current position as the start point so the new quality continues where
                // playback was.
                mPlayer?.run { setSeekOnStart(currentPositionWhenPlaying) }
                // Quality changes pass false; episode picks in onSelectVideo pass true.
                presenter.switchUrl(urlBean, false)
            }

            override fun onCastClick(): Boolean = true

            override fun onSelectVideo(currentResolutionIndex: Int, bean: UrlBean) {
                mPlayer?.selectVideo(currentResolutionIndex)
                presenter.switchUrl(bean, true)
            }

            override fun exitAndShowCast() {}

            override fun onTimerCloseByCurrentLength() {
                presenter?.startCloseTimerByCurrentLength()
            }

            override fun jumpToRechargePage(entrance: String) {
                // Opens the recharge screen, passing the entrance on as mStartEntrance.
                ARouter.getInstance().build("/recharge/activity")
                    .withString("mStartEntrance", entrance)
                    .navigation()
            }

            override fun closeActivity() {
                closePage()
            }

            override fun onTimerClose(closeType: Int) {
                presenter?.startCloseTimer(closeType)
            }
        })
    }

    /**
     * Drives the start button from the widget's state: idle, completed and error restart through
     * startPlay, playing pauses, paused resumes the prepared stream, and each pause or resume is
     * reported to the presenter.
     */
    fun togglePlayPause(v: View) {
        mPlayer?.let { player ->
            when (player.currentState) {
                GSYVideoView.CURRENT_STATE_NORMAL -> {
                    startPlay()
                }

                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    mPlayer!!.onVideoPause()
                    presenter?.onPlayStopped()
                }

                GSYVideoView.CURRENT_STATE_PAUSE -> {
                    mPlayer!!.startAfterPrepared()
                    presenter?.onPlayStarted(mPlayer)
                }

                GSYVideoView.CURRENT_STATE_AUTO_COMPLETE,
                GSYVideoView.CURRENT_STATE_ERROR -> {
                    startPlay()
                }

                // Other states (preparing, buffering) leave the button without effect.
                else -> {}
            }
        }
    }
}
