/*
 * Calls the model with the session's token and session id and hands each result to the view: the
 * rows go to showList, and a finished exchange goes to onExchanged with the gift the server
 * returned. Every subscription goes into the base presenter's disposables, so a detach disposes
 * it, and the callbacks reach the view only through null-checked calls.
 */
package com.elnenex.app.activity.swap

import com.sylaza.caa65eb4ac.network.BaseException
import app.api.ErrorConsumer
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean
import session.SessionManager
import io.reactivex.functions.Consumer

/**
 * Loads the invite rewards and exchanges one for VIP (UserInfo/shareExchange, UserInfo/getShareVip).
 */
class SwapListPresenter : SwapListContract.Presenter<SwapListModel>() {

    fun loadList() {
        // The refresh spinner stops on success and on error alike, and a null list is shown as an
        // empty one.
        addDisposable(model.getShareExchangeList(token(), tokenId()).subscribe(Consumer {
            view?.setRefreshing(false)
            view?.showList(it.list ?: emptyList())
        }, ErrorConsumer<RuntimeException>(Consumer {
            view?.setRefreshing(false)
            // The error is cast to BaseException for its message, and showError ignores an empty
            // message.
            view?.showError((it as BaseException).errorMsg)
        })))
    }

    fun exchange(item: ShareExchangeListBean.ListBean) {
        // A null id is sent as an empty string.
        addDisposable(model.getActivityGift(token(), tokenId(), item.id ?: "").subscribe(Consumer {
            view?.onExchanged(item, it.activity)
        }, ErrorConsumer<RuntimeException>(Consumer {
            view?.showError((it as BaseException).errorMsg)
        })))
    }

    /**
     * A missing token or session id is sent as an empty string, not null.
     */
    private fun token(): String = SessionManager.getInstance().token ?: ""

    private fun tokenId(): String = SessionManager.getInstance().sessionId ?: ""
}
