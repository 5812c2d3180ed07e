/*
 * Declares the callbacks a presenter uses to show or hide a loading indicator and pass Items
 * (imported as ClickListener) for display.
 */
package app.loading

import mvp.MvpView
import me.drakeet.multitype.Items as ClickListener

interface LoadingView2 :MvpView{
    //    显示进度条
    fun showLoadingView()
    fun setLoadingVisible(v: Boolean)
    //取消显示进度条
    fun cancelLoadingView()
    fun hideLoading()
    fun showData(toInt: ClickListener)
}
