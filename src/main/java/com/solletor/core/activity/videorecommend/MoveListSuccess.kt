/*
 * Applies one loaded page to KingKongMoveListActivity. It sets the header background from
 * pinfo.cover when that is non-empty, then hands the items, an end flag and isRefresh to
 * updateList. page and isRefresh are fixed at construction, so each request needs its own
 * instance.
 */
package com.solletor.core.activity.videorecommend

import android.widget.ImageView

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.KingKongBean
import com.sylaza.caa65eb4ac.javabean.VajraListBean

import app.media.ImageLoader

import imagestyle.ImageOptions

class MoveListSuccess( private val activity: KingKongMoveListActivity,private val page: Int,private val isRefresh : Int) : (KingKongBean) -> Unit{
    override fun invoke(result: KingKongBean) {
        val bean: List<VajraListBean> = result.list
        if (result.pinfo.cover.isNotEmpty()){
            ImageLoader.with(activity)
                .load(result.pinfo.cover)
                .placeholder(R.drawable.kingkong_default)
                .transition(ImageOptions.defaultOptions())
                .error(R.drawable.kingkong_default)
                .into((activity).findViewById<ImageView>(R.id.topBg))
        }
        // the end is reached once the requested page lies past the last page of total_vod items
        val isEnd: Boolean = page > (activity.pageSize + result.total_vod - 1) / activity.pageSize
        activity.updateList(bean, isEnd,isRefresh)
    }
}
