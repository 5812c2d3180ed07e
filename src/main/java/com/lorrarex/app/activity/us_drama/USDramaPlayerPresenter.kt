package com.lorrarex.app.activity.us_drama

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.UrlBean
import com.sylaza.caa65eb4ac.ui.widget.TimeCloseDialogFragment
import config.PlaybackConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Loads a US drama's episodes, plays them on the view and runs the close timer.
 */
class USDramaPlayerPresenter : `USDramaPlayerContract$Presenter`<USDramaPlayerModel>() {

    companion object {
        /** Close-timer types, in the order of the player's timer buttons. */
        const val CLOSE_NONE = 0
        const val CLOSE_CURRENT_LENGTH = 4
        const val CLOSE_TWO_LENGTH = 5
        private val CLOSE_MINUTES = intArrayOf(0, 30, 60, 90)
    }

    /** The episodes of the video being played. */
    var episodes: List<UrlBean> = emptyList()
    var currentUrl: UrlBean? = null
    private var player: GSYVideoView? = null
    private var playing = false
    private var closeTimer: Disposable? = null

    /** Hides the system bars and reads the play parameters (the referer the streams are requested with). */
    fun initialize() {
        view.hideSystemBars()
        addDisposable(model.fetchParams().subscribe({ bean: ParamBean ->
            PlaybackConfig.appPlayKey = bean.playKey
            PlaybackConfig.appPlayRef = bean.playRef ?: ""
        }, NoOpErrorHandler))
    }

    /** Fetches the video's episodes and plays the first one. */
    fun loadVideoUrl(id: String, type: String) {
        addDisposable(model.fetchVideoUrl(id, type).subscribe({ bean ->
            bean.isVip?.let { view.updateVip(it) }
            episodes = bean.urls ?: emptyList()
            if (episodes.isNotEmpty()) {
                switchUrl(episodes[0], true)
            }
        }, ErrorLogger))
    }

    /**
     * Plays an episode (newEpisode) or another quality of the current one. The best quality that
     * plays free is taken; with none, the best one, set up as a paid play.
     */
    fun switchUrl(urlBean: UrlBean, newEpisode: Boolean) {
        val qualities = urlBean.play?.let { listOf(it.playHdr, it.play1080, it.play720, it.play480, it.play270) }
            ?.filterNotNull()?.filter { !it.param.isNullOrEmpty() } ?: emptyList()
        val quality = qualities.firstOrNull { it.show_type == "0" } ?: qualities.firstOrNull() ?: return
        currentUrl = urlBean
        if (newEpisode) {
            view.resetPlayer()
        }
        view.playVideo(quality.param, urlBean.title ?: "", quality.param, quality.show_type != "0")
        view.startPlay()
    }

    fun onPlayStarted(player: GSYVideoView?) {
        this.player = player
        playing = true
    }

    fun onPlayStopped() {
        playing = false
    }

    /** Starts the close timer of this type (0 turns it off). */
    fun startCloseTimer(closeType: Int) {
        closeTimer?.dispose()
        view.updateCloseTimeType(closeType)
        val seconds = when (closeType) {
            in 1 until CLOSE_MINUTES.size -> CLOSE_MINUTES[closeType] * 60L
            CLOSE_CURRENT_LENGTH -> remainingSeconds()
            CLOSE_TWO_LENGTH -> remainingSeconds() + (player?.duration ?: 0) / 1000L
            else -> 0L
        }
        if (closeType == CLOSE_NONE || seconds <= 0) {
            view.resetCloseTimer()
            return
        }
        closeTimer = Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick ->
                val left = seconds - tick
                view.showCloseTimerText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60))
                if (left <= 0) {
                    onCloseTimerEnd()
                }
            }, NoOpErrorCallback)
        addDisposable(closeTimer!!)
    }

    /** Closes at the end of the episode playing now. */
    fun startCloseTimerByCurrentLength() {
        startCloseTimer(CLOSE_CURRENT_LENGTH)
    }

    private fun remainingSeconds(): Long {
        val p = player ?: return 0L
        return (p.duration - p.currentPositionWhenPlaying).coerceAtLeast(0) / 1000L
    }

    /** Time is up: playback pauses and the dialog asks whether to go on or leave. */
    private fun onCloseTimerEnd() {
        view.pauseVideo()
        view.resetCloseTimer()
        view.showCloseTimer(object : TimeCloseDialogFragment.OnButtonClickListener {
            override fun onContinue() {
                view?.resumePlayer()
            }

            override fun onExit() {
                view?.closePage()
            }
        })
    }
}
