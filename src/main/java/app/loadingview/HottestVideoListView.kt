/*
 * Declares loading-indicator, data, refresh-toggle and empty-state callbacks that a presenter
 * calls on a video list screen.
 */
package app.loadingview

import mvp.MvpView
import me.drakeet.multitype.Items as ClickListener

interface HottestVideoListView :MvpView{
//    显示进度条
    fun showLoadingView()
    fun setLoadingVisible(v: Boolean)
    //取消显示进度条
    fun cancelLoadingView()
    fun hideLoading()
    fun showData(toInt: ClickListener)
    // 加载失败时（ErrorHandler）
    fun setRefreshEnabled(enabled: Boolean)
    fun showEmptyView()
}
