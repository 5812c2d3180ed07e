package views

import com.sylaza.caa65eb4ac.javabean.FeedbackBean
import mvp.MvpView

/**
 * View side of the feedback history: the list with its pull-to-refresh and loading views.
 */
interface FeedbackHistoryView : MvpView {
    fun showLoadingView()
    fun cancelLoadingView()
    fun showContent()
    fun finishRefresh()
    fun finishLoadMore(success: Boolean)
    fun showHistory(list: List<FeedbackBean>)
    fun showEmpty()
}
