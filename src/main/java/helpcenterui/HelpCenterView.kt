package helpcenterui

import com.sylaza.caa65eb4ac.javabean.HelpCenterBean
import mvp.MvpView

/**
 * View side of the help centre: the question list with its loading overlay and empty view.
 */
interface HelpCenterView : MvpView {
    fun showEmptyView()
    fun hideLoadingView()
    fun setData(data: MutableList<HelpCenterBean>)
    fun retryLoad()
    fun showLoadingView()
    fun cancelLoadingView()
}
