/*
 * Screen contract for a downloads list: state switching, the list adapter, selected ids, a
 * progress value and dismissal.
 */
package app.contract

import mvp.MvpView
import app.adapter.DownloadAdapter
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean

interface DownloadView : MvpView{
    fun showEmpty()
    fun showLoading()
    fun showContent()
    fun getAdapter() : DownloadAdapter
    fun showDownloads(videos: List<M3U8DownloadBean>)
    fun getSelectedIds() : HashSet<String>
    fun showProgress(progress: Int)
    fun dismiss()
}
