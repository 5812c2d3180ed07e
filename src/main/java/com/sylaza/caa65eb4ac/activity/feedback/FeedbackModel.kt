/*
 * Wraps each feedback-screen request from RetrofitHelper in an Observable: submitting feedback,
 * listing types, listing past feedback and uploading an image. Every method applies the same two
 * steps in order, handleResult to unwrap the response and then io_main for threading. Callers
 * receive ready data on the thread io_main selects.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.FeedbackBean
import com.sylaza.caa65eb4ac.javabean.FeedbackTypeBean
import com.sylaza.caa65eb4ac.javabean.UploadAvatarBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.R
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.media.RxSchedulers

class FeedbackModel : FeedbackContract.Model {

    /**
     * Contact fields and avatar values may be null and are forwarded unchanged, in this positional
     * order.
     */
    fun commitFeedback(
        memberId: Int,
        type: String,
        content: String,
        phoneNo: String?,
        qq: String?,
        email: String?,
        dlqy: String?,
        avatar: String?,
        avatarSmall: String?,
        avatarMemnail: String?
    ): Observable<String> {
        // The fixed version string and the app name from R.string.app_name go between dlqy and
        // avatar, so the argument order must match submitFeedback's parameters.
        return RetrofitHelper.getInstance().submitFeedback(
            memberId,
            type,
            content,
            phoneNo,
            qq,
            email,
            dlqy,
            "3.0.5.1",
            TestApp.getInstance().getString(R.string.app_name),
            avatar,
            avatarSmall,
            avatarMemnail
        )
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }

    fun getFeedbackTypes(): Observable<List<FeedbackTypeBean>> {
        return RetrofitHelper.getInstance().getFeedbackTypes()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }

    fun getFeedbackHistory(): Observable<List<FeedbackBean>> {
        return RetrofitHelper.getInstance().getFeedbacks()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }

    /**
     * params carries the named text parts that are sent alongside the single image part.
     */
    fun uploadAvatar(
        params: Map<String, RequestBody>,
        imageBodyPart: MultipartBody.Part
    ): Observable<UploadAvatarBean> {
        return RetrofitHelper.getInstance().uploadAvatar(params, imageBodyPart)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }
}
