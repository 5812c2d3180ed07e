package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.LogUtils
import io.reactivex.disposables.Disposable
import java.io.IOException
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback

class RechargePresenter() : RechargeContract.Presenter<RechargeModel>() {

    /**
     * On a product load failure this logs the message and shows the content, so the screen is not
     * left in a loading state.
     */
    class ProductLoadErrorHandler(private val presenter: RechargePresenter) : Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            LogUtils.info(TAG, "getProduct error," + error.message)
            presenter.view.showContent()
        }
    }

    class OnSuccessRefresh(private val presenter: RechargePresenter) : Function1<Disposable, Unit> {
        override fun invoke(disposable: Disposable) {
            presenter.view.hideLoading()
        }

    }

    class WakePayErrorLogger : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            LogUtils.info(TAG, "getWakePay error," + error.message)
        }
    }

    /**
     * These handlers have empty bodies, so the errors or responses passed to them are dropped.
     */
    class IgnoreFailure : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {}
    }

    class IgnoreResponse2 : Function1<ApiResponse<Any>, Unit> {
        override fun invoke(response: ApiResponse<Any>) {

        }
    }

    class IgnoreThrowable2 : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
        }
    }

    /**
     * A domain is added to the list only when its request returns a successful response. Failures
     * and unsuccessful codes are only logged.
     */
    class CheckDomainCallback(private val domain: String, private val rechargePresenter: RechargePresenter) : Callback {

        override fun onResponse(call: Call, response: Response) {
            val code = response.code()  //获取响应码 200  404等
            LogUtils.error("checkDomains-onResponse", "domain=" + domain +
                    "---code" + code)
            if (response.isSuccessful()) {  //请求成功
                // domains is lateinit, so it must be assigned before any response arrives, or this
                // line throws.
                rechargePresenter.domains.add(domain)
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            LogUtils.error("checkDomains-onFailure", "domain=" + domain +
                    "---e" + e.message)
        }
    }

    class ViewUpdateAction(private val presenter: RechargePresenter) : Function1<Disposable, Unit> {
        override fun invoke(disposable: Disposable) {
            presenter.view.showLoading()
        }

    }



    lateinit var domains: java.util.ArrayList<String>

    companion object {

        private const val TAG: String = "RechargePresenter"
    }
}
