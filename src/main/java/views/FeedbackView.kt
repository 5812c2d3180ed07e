package views

import com.sylaza.caa65eb4ac.javabean.FeedbackBean
import com.sylaza.caa65eb4ac.javabean.FeedbackTypeBean
import mvp.MvpView

/**
 * View side of the feedback screen: the submit form with its type list and picture, and the
 * history tab with its pull-to-refresh and loading views.
 */
interface FeedbackView : MvpView {
    fun showTypes(types: List<FeedbackTypeBean>)
    fun showTypesError()
    fun showPicture(url: String)
    fun setSubmitEnabled(enabled: Boolean)
    fun showSubmitting()
    fun hideSubmitting()
    fun onSubmitted()
    fun showLoadingView()
    fun cancelLoadingView()
    fun showContent()
    fun finishRefresh()
    fun finishLoadMore(success: Boolean)
    fun showHistory(list: List<FeedbackBean>)
}
