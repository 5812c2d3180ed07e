package com.sylaza.caa65eb4ac.activity.discoveryset.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoverTypeListContract
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverBean
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverListBean
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverTitleBean
import me.drakeet.multitype.Items
import ui.base.PageView

/**
 * Loads the discover feed (App/NewDiscover/getIndex) for a BaseDiscoverVideoTypeListFragment and
 * turns its sections into the list's rows. Page 0 is the first load (with the loading view), page 1
 * a pull-to-refresh; SuccessHandler and ErrorHandler finish each load.
 */
abstract class BaseDiscoverTypeListPresenter<M : DiscoverTypeListContract.Model, V : PageView> :
    DiscoverTypeListContract.Presenter<M, V>() {

    /** Posts the delayed end of the loading animation (SuccessHandler). */
    val handler = Handler(Looper.getMainLooper())

    open fun loadData(context: Context, page: Int) {
        if (page == 0) {
            view?.showLoadingView()
        }
        val success = SuccessHandler(this, page)
        val error = ErrorHandler(page, this)
        addDisposable(model.getDiscoverList().subscribe({ success(it) }, { error(it) }))
    }

    /**
     * Each section gets a title row (the first one carries the page's icons, the later ones a
     * divider above). The first section is a horizontal row of category cards; the sections after
     * it are laid out as two-column cards. A footer closes the list.
     */
    open fun onDataLoaded(data: HomeDiscoverListBean) {
        val sections = data.list.orEmpty()
        if (sections.isEmpty()) {
            view?.showEmptyView()
            return
        }
        val items = Items()
        sections.forEachIndexed { i, section ->
            val title = HomeDiscoverTitleBean()
            title.type = section.name
            title.isFirst = i == 0
            title.isShowDivider = i > 0
            items.add(title)
            if (i == 0) {
                items.add(section)
            } else {
                items.addAll(section.list.orEmpty())
            }
        }
        items.add(FooterViewBean())
        view?.showPlayInfo(items)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
