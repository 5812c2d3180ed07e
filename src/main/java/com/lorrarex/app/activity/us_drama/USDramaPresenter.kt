/*
 * Turns a grouped video response into one flat list for the view, where each group becomes a title
 * row followed by its videos. Both load methods show loading, subscribe to a model fetch, flatten
 * the result on success, and report errors through the view, a log and a toast. They differ only
 * in which model fetch they call. Each subscription is registered with addDisposable.
 */
package com.lorrarex.app.activity.us_drama

import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.javabean.HomepageVideoBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import app.media.ToastUtils2
import app.media.LogUtils
import me.drakeet.multitype.Items

class USDramaPresenter : USDramaContract.Presenter<USDramaModel>() {

    companion object {
        private const val TAG = "USDramaPresenter"
    }

    override fun start() {

    }

    /**
     * Copies the group's header fields onto a new title row. The group's moreJumpType becomes the
     * row's jumpType, columnType is always 2, and showDivider starts as true.
     */
    fun toVideoTitleBean(homepageVideoBean: HomepageVideoBean): VideoTitleBean{
        val videoTitleBean = VideoTitleBean()
        videoTitleBean.parentId = homepageVideoBean.parentId
        videoTitleBean.pid = homepageVideoBean.pid
        videoTitleBean.tag = homepageVideoBean.tag
        videoTitleBean.jumpType = homepageVideoBean.moreJumpType
        videoTitleBean.screenPid = homepageVideoBean.screenPid
        videoTitleBean.type = homepageVideoBean.type
        videoTitleBean.typePic = homepageVideoBean.typePic
        videoTitleBean.showId = homepageVideoBean.showId
        videoTitleBean.columnType = 2
        videoTitleBean.showDivider = true
        return videoTitleBean
    }

    // Puts a title row before each group's videos; the first title has no divider.
    fun flattenVideoList(homePageVideoListBean: HomePageVideoListBean){
        // Example: group A with 3 videos and group B with 2 give 7 items: title A without a
        // divider, A's 3 videos, title B with a divider, then B's 2 videos. An empty response
        // still reaches showItems as an empty list.
        val videoList = Items()
        homePageVideoListBean.list.forEachIndexed { index, homepageVideoBean ->
            val videoTitle = toVideoTitleBean(homepageVideoBean)
            if (index == 0){
                videoTitle.showDivider = false
            }
            videoList.add(videoTitle)
            videoList.addAll(homepageVideoBean.list)
        }
        view.showItems(videoList)
    }

    fun loadVideoList(pid: Int?){
        view.showLoading()
        // A null pid skips the fetch, so no request is made and finishRefresh is not called.
        pid?.let {
            val disposable = model.fetchUsDramaList(it).subscribe({ homePageVideoListBean ->
                flattenVideoList(homePageVideoListBean)
                view.hideLoading()
                view.finishRefresh(true)
            }, { throwable ->
                view.finishRefresh(false)
                view.showError()
                LogUtils.error(TAG, "getHomePageVideoList Error == " + throwable.message)
                ToastUtils2.showToast(throwable.message)
            })
            addDisposable(disposable)
        }
    }

    fun loadRecommendVideoList(pid: Int?){
        view.showLoading()
        pid?.let {
            val disposable = model.fetchUsDramaListDirect(it).subscribe({ homePageVideoListBean ->

                flattenVideoList(homePageVideoListBean)
                view.hideLoading()

                view.finishRefresh(true)
            }, { throwable ->
                view.finishRefresh(false)
                view.showError()
                LogUtils.error(TAG, "getHomePageVideoList Error == " + throwable.message)
                ToastUtils2.showToast(throwable.message)
            })
            addDisposable(disposable)
        }
    }

}
