/*
 * Starts one request whose subscription is kept with addDisposable. The request runs on an IO
 * thread and its result arrives on the main thread. A success ends the refresh as successful and
 * hands the view the list. A failure logs, ends the refresh as failed and shows an error.
 */
package com.sylaza.caa65eb4ac.activity.beantopic

import app.api.ErrorConsumer
import app.media.LogUtils
import app.media.RxSchedulers
import com.example.app.framework.BasePresenter
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import contract.ActivityStack
import io.reactivex.functions.Consumer

/**
 * Loads the topics (App/IndexList/ztIndex) in the given order for a topic list.
 */
class BeanTopicPresenter : BasePresenter<Any, ActivityStack>() {

    fun loadTopics(order: Int) {
        addDisposable(RetrofitHelper.getInstance().getBeanTopics(order)
            .compose(RxSchedulers.ioThread())
            .compose(RxSchedulers.mainThread())
            .subscribe(Consumer { result ->
                view?.finishRefreshing(true)
                view?.showLoading()
                // A null list is shown as an empty one.
                view?.showTopics(result.list.orEmpty())
            }, ErrorConsumer<RuntimeException>(Consumer { error ->
                LogUtils.error(tag, "loadTopics Error : " + error.message)
                view?.finishRefreshing(false)
                // The server's message from a BaseException comes first, then the throwable's own
                // message.
                view?.showError((error as? BaseException)?.errorMsg ?: error.message)
            })))
    }
}
