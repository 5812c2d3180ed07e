package com.sylaza.caa65eb4ac.activity.feedback

import app.media.LogUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Loads the feedback types and the user's history, uploads the picked picture and submits the
 * form through FeedbackModel; the handler classes beside it answer the start and failure of each.
 */
class FeedbackPresenter : FeedbackContract.Presenter<FeedbackModel>() {

    fun loadFeedbackTypes() {
        addDisposable(model.getFeedbackTypes().subscribe({ view.showTypes(it) }, { FeedbackTypesFailed(this).invoke(it) }))
    }

    /** isRefresh 1 comes from the pull-to-refresh, 0 from the first load or the tab switch. */
    fun loadFeedbackHistory(isRefresh: Int) {
        addDisposable(model.getFeedbackHistory()
            .doOnSubscribe { FeedbackStartLoading(isRefresh, this).invoke(it) }
            .subscribe({
                view.cancelLoadingView()
                view.finishRefresh()
                view.showContent()
                view.showHistory(it)
            }, { FeedbackLoadFailed(isRefresh, this).invoke(it) }))
    }

    fun uploadPicture(file: File) {
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        addDisposable(model.uploadAvatar(HashMap(), part).subscribe({ view.showPicture(it.url_pic) }, {
            LogUtils.error("FeedbackPresenter", "uploadAvatar Error == ${it.message}")
        }))
    }

    /**
     * The form fields go to FeedbackModel.commitFeedback in its order: resource type, tag id,
     * content, contact, picture url, video id, then the video page url, title and play entrance.
     */
    fun commitFeedback(resourceType: Int, typeId: String, content: String, contact: String?, picUrl: String?,
                       vodId: String?, videoName: String?, entrance: String?) {
        view.setSubmitEnabled(false)
        addDisposable(model.commitFeedback(resourceType, typeId, content, contact, picUrl, vodId, null, null, videoName, entrance)
            .doOnSubscribe { FeedbackSubmitStart(this).invoke(it) }
            .subscribe({
                view.hideSubmitting()
                view.setSubmitEnabled(true)
                view.onSubmitted()
            }, { FeedbackSubmitFailed(this).invoke(it) }))
    }
}
