package app.player.url

import com.sylaza.caa65eb4ac.javabean.HistoryListBean
import com.sylaza.caa65eb4ac.javabean.micro.MicroInsideVideoBean
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean
import mvp.MvpView

/**
 * The short-drama player as MicroVideoNewActivityPresenter sees it: the drama, its episodes and
 * resolutions, the play history, collecting and the loading and error states.
 */
interface MicroVideoView : MvpView {
    fun playVideo(video: MicroVideo?)

    /** An error state; 10 is "no resource". */
    fun showStatus(errorCode: Int)

    fun renderResolutions(optionList: MutableList<VideoClearBean>, showList: Boolean)

    fun showInsideVideos(result: MicroInsideVideoBean)

    fun setLoadSuccess(success: Boolean)

    fun showLoadingView()

    fun hideLoadingView()

    fun showErrorView()

    fun onCollected(collectId: String?, vodId: String?)

    fun showCollectError(message: String?)

    fun onHistoryAdded(message: String?)

    fun updateCollectState(success: Boolean, message: String?)

    fun renderHistory(result: HistoryListBean?)
}
