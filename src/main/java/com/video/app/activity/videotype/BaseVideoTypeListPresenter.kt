package com.video.app.activity.videotype

import android.content.Context
import app.media.LogUtils
import com.example.app.framework.BasePresenter
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.javabean.HomepageVideoBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.sylaza.caa65eb4ac.network.BaseException
import me.drakeet.multitype.Items
import ui.base.PageView

/**
 * Loads the columns of one video type and flattens them for the list: each column's ad, its title
 * row, then its videos, and a footer at the end. Page 0 is the first load (with the loading
 * animation), page 1 a pull-to-refresh.
 */
abstract class BaseVideoTypeListPresenter<M : VideoTypeListModel, V : PageView> : BasePresenter<M, V>() {

    /** Banners of the last page loaded, for the fragment's banner. */
    var banners: List<com.sylaza.caa65eb4ac.javabean.BannerBean>? = null

    open fun loadPage(typeId: Int, context: Context?, page: Int) {
        if (page == 0) {
            view?.showLoadingView()
        }
        addDisposable(model.fetchVideoList(typeId).subscribe({ data ->
            onPageLoaded(data)
            if (page == 1) view?.setRefreshEnabled(true) else view?.cancelLoadingView()
        }, { e -> onPageError(page, e) }))
    }

    open fun onPageLoaded(data: HomePageVideoListBean) {
        banners = data.banner
        val items = Items()
        data.list?.forEachIndexed { index, column ->
            column.adInfo?.let { items.add(it) }
            val title = toVideoTitle(column)
            // Nothing is drawn above the first title.
            if (index == 0) title.showDivider = false
            items.add(title)
            column.list?.let { items.addAll(it) }
        }
        if (items.isEmpty()) {
            view?.showEmptyView()
            return
        }
        items.add(FooterViewBean())
        view?.showPlayInfo(items)
    }

    private fun onPageError(page: Int, e: Throwable) {
        val pageView = view ?: return
        if (page == 0) pageView.cancelLoadingView()
        // Error code 423 carries a message for the user instead of the error page.
        if (e is BaseException && e.errorCode == 423) {
            pageView.showToast(e.errorMsg)
        } else {
            pageView.showErrorView()
        }
        pageView.setRefreshEnabled(false)
        LogUtils.error(tag, "getHomePageVideoList Error == " + e.message)
    }

    /** A column's title row; its "more" jump type becomes the row's jumpType. */
    open fun toVideoTitle(item: HomepageVideoBean): VideoTitleBean {
        val videoTitleBean = VideoTitleBean()
        videoTitleBean.parentId = item.parentId
        videoTitleBean.pid = item.pid
        videoTitleBean.tag = item.tag
        videoTitleBean.jumpType = item.moreJumpType
        videoTitleBean.screenPid = item.screenPid
        videoTitleBean.type = item.type
        videoTitleBean.typePic = item.typePic
        videoTitleBean.showId = item.showId
        videoTitleBean.showDivider = true
        return videoTitleBean
    }

    fun logTag(): String = tag
}
