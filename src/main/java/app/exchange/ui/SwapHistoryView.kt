package app.exchange.ui

import com.sylaza.caa65eb4ac.javabean.SwapHistoryBean
import mvp.MvpView

/**
 * The exchange history list: a first page replaces the rows, a further page is appended.
 */
interface SwapHistoryView : MvpView {
    fun setData(data: List<SwapHistoryBean>)
    fun appendData(data: List<SwapHistoryBean>)
    fun showError()

    /** The last page is in: no more to load. */
    fun hideLoading()
    fun setRefreshing(enable: Boolean)
}
