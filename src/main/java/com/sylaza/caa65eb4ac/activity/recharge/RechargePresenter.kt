package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.LogUtils
import io.reactivex.disposables.Disposable
import java.io.IOException
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import app.media.AppInfo
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.ProductBean
import com.sylaza.caa65eb4ac.javabean.WakePayBean
import prefs.PreferenceStore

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



    // Mended: domains was lateinit and never assigned, so the first domain that answered threw.
    var domains: java.util.ArrayList<String> = java.util.ArrayList()

    /** The order made by the last pay(); the pay page's callbacks read its id and pay path. */
    private var wakePayBean: WakePayBean? = null

    fun getWakePayBean(): WakePayBean? = wakePayBean

    /** The pay hosts that answered; the pay page is loaded from the first of them when there is one. */
    fun getHosts(): java.util.ArrayList<String> = domains

    /** Probes each configured pay host; those that answer are kept in domains. */
    fun setHosts(hosts: List<String>) {
        val client = OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS)
                .build()
        for (domain in hosts) {
            try {
                client.newCall(Request.Builder().url(domain).build()).enqueue(CheckDomainCallback(domain, this))
            } catch (e: IllegalArgumentException) {
                LogUtils.error("checkDomains", "domain=" + domain + "---e" + e.message)
            }
        }
    }

    fun loadUserInfo() {
        addDisposable(model.getUserCenter().subscribe({ bean ->
            AppInfo.saveUserInfo(bean)
            val isVip = AppInfo.isPaid(bean.payStatus)
            view.showUserInfo(bean.username, bean.pic, bean.mobile, isVip, bean.vipTime)
        }, { IgnoreFailure().invoke(it) }))
    }

    fun loadProducts() {
        view.showProductLoading()
        addDisposable(model.getProductList()
                .doOnSubscribe { ViewUpdateAction(this).invoke(it) }
                .subscribe({ result ->
                    view.hideProductLoading()
                    view.showContent()
                    view.showProducts(result.list ?: emptyList())
                }, {
                    view.hideProductLoading()
                    ProductLoadErrorHandler(this).invoke(it)
                    view.showLoadFailed()
                }))
    }

    /**
     * Makes an order for the product through the billing backend and opens its pay page; the
     * order is only paid once the backend says so (PayConfirmActivity polls for it).
     */
    fun pay(product: ProductBean?, entrance: String?) {
        if (product == null || product.state != true) {
            return
        }
        view.showProgressDialog()
        addDisposable(model.getWakePay(product.id, entrance)
                .doFinally { view?.hideProgressDialog() }
                .subscribe({ bean ->
                    wakePayBean = bean
                    if (domains.size > 0 && bean.payPath != null) {
                        view.loadPayUrl(domains[0] + bean.payPath)
                    } else if (bean.payUrl != null) {
                        view.loadPayUrl(bean.payUrl)
                    }
                }, { WakePayErrorLogger().invoke(it) }))
    }

    /** Asks the backend to look at the order again; the answer is not shown. */
    fun checkOrder(orderId: String) {
        addDisposable(model.getPayStatus(orderId).subscribe({ IgnoreResponse2().invoke(it) }, { IgnoreThrowable2().invoke(it) }))
    }

    /** The customer-service page: the web address from the saved app config. */
    fun getServiceUrl(): String? {
        val bean = PreferenceStore.getObject(TestApp.getAppContext(), "user_config_info") as ConfigInfoBean?
        return bean?.web_url
    }

    companion object {

        private const val TAG: String = "RechargePresenter"
    }
}
