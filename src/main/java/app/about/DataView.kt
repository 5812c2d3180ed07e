package app.about

import com.sylaza.caa65eb4ac.javabean.AboutBean
import mvp.MvpView

/**
 * The about screen as its presenter sees it: the list of business entries, and the end of loading
 * when they cannot be had.
 */
interface DataView : MvpView {
    fun setData(list: List<AboutBean>)

    fun hideLoading()
}
