package drama

import com.sylaza.caa65eb4ac.ui.widget.TimeCloseDialogFragment

/**
 * The US-drama player screen (USDramaPlayerActivity), as USDramaPlayerPresenter drives it.
 */
interface USDramaPlayerView {
    /** Sets up an episode: its address, its title, the address it came from, and whether it needs paying for. */
    fun playVideo(videoPlayUrl: String, videoName: String, videoOriginalUrl: String, isPayPlay: Boolean)

    fun resetPlayer()

    fun showCloseTimerText(time: String)

    fun updateCloseTimeType(type: Int)

    fun resetCloseTimer()

    fun pausePlayback()

    fun stopPlayback()

    fun startPlay()

    fun pauseVideo()

    fun showCloseTimer(onButtonClickListener: TimeCloseDialogFragment.OnButtonClickListener)

    fun updateVip(isVip: String)

    fun closePage()

    fun resumePlayer()

    fun hideSystemBars()
}
