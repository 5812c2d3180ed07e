/*
 * Flattens the model's home page columns into one item list, a title item per column followed by
 * that column's videos, then shows it and ends the refresh as a success, or as a failure with an
 * error message.
 */
package com.solletor.app.activity.simplevideo

import app.media.LogUtils
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import me.drakeet.multitype.Items

/**
 * 简单视频列表 Presenter：首页栏目依次展开为标题行与视频。
 */
class SimpleVideoPresenter : SimpleVideoContract.Presenter<SimpleVideoModel>() {

    fun loadHomePageVideos() {
        addDisposable(model.loadHomePageVideos().subscribe({ data ->
            val items = Items()
            // Two columns with 3 and 0 videos give five items: a title, three videos, a title; a
            // null list gives none.
            data.list?.forEach { column ->
                val title = VideoTitleBean()
                title.pid = column.pid
                title.type = column.type
                title.typePic = column.typePic
                items.add(title)
                column.list?.let { items.addAll(it) }
            }
            view?.showVideos(items)
            view?.finishRefresh(true)
        }, { throwable ->
            view?.finishRefresh(false)
            view?.showError()
            LogUtils.error(tag, "getHomePageVideos Error == " + throwable.message)
        }))
    }
}
