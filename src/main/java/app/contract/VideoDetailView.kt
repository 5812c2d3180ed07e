/*
 * Screen contract for a video detail page: state switching, title, description, source, favorite
 * flag, messages, dialog control and access to its views.
 */
package app.contract

import android.view.View
import android.widget.ImageView
import app.adapter.DownloadAdapter as Presenter
import mvp.MvpView

interface VideoDetailView : MvpView {
    fun getShareView(): ImageView
    /**
     * Presenter is an import alias, so this returns a DownloadAdapter.
     */
    fun getPresenter(): Presenter
    fun getRootView(): View
    fun getCoverView(): ImageView
    fun setLoadingVisible(isVisible: Boolean)
    fun showEmpty()
    fun showLoading()
    fun showContent()
    fun showTitle(title: String)
    fun showDescription(description: String)
    fun showSource(name: String, url: String, position: Int)
    fun resetState()
    fun setFavorite(isFavorite: Boolean)
    fun showMessage(message: String)
    fun dismiss()
    fun hideDialog()
}
