/*
 * Screen callbacks for toggling refresh, showing empty, error or loading states and toasts, and
 * handing over play-info Items.
 */
package ui.base

import mvp.MvpView
import me.drakeet.multitype.Items

interface PageView : MvpView {

    fun setRefreshEnabled(enable: Boolean)

    fun showEmptyView()
    fun showErrorView()

    fun cancelLoadingView()
    fun showToast(msg: String)
    fun showLoadingView()
    fun showPlayInfo(items: Items)

}
