/*
 * Shows the home page columns in a three-column grid, each a full-width title row followed by its
 * videos. The presenter builds the flat item list and hands it to showVideos, first from lazyLoad
 * and again on each pull-to-refresh, and finishRefresh ends the refresh indicator with the
 * outcome.
 */
package com.solletor.app.activity.simplevideo

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ToastUtils2
import com.media.app.ui.base.BaseLazyFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.sylaza.caa65eb4ac.ui.viewbinder.VideoTitleItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import mvp.SimpleVideoView

/**
 * 简单视频列表：首页的栏目（标题与三列视频），下拉刷新重新加载。
 */
class SimpleVideoFragment : BaseLazyFragment<SimpleVideoPresenter>(), SimpleVideoView {

    @JvmField
    var mLayoutRefresh: SmartRefreshLayout? = null

    @JvmField
    var mRvVideoList: RecyclerView? = null

    val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_simple_video

    override fun initView() {
        adapter.register(VideoTitleBean::class.java, VideoTitleItemViewBinder(false, 0, false))
        adapter.register(VideoBean::class.java, VideoRecommendViewBinder(false, true))
        val manager = GridLayoutManager(context, 3)
        // Items title, video, video, video, video get spans 3, 1, 1, 1, 1, so the fourth video
        // starts a new row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // 视频占一列，标题占整行
            override fun getSpanSize(position: Int): Int =
                if (adapter.items.getOrNull(position) is VideoBean) 1 else 3
        }
        mRvVideoList?.layoutManager = manager
        mRvVideoList?.adapter = adapter
        // A refresh requests the whole list again, and showVideos replaces the items rather than
        // appending.
        mLayoutRefresh?.setOnRefreshListener { presenter.loadHomePageVideos() }
    }

    override fun lazyLoad() {
        presenter.loadHomePageVideos()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showVideos(items: Items) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun finishRefresh(success: Boolean) {
        mLayoutRefresh?.finishRefresh(success)
    }

    /**
     * Only a toast; the list keeps the items it had.
     */
    override fun showError() {
        ToastUtils2.showToast(R.string.network_error)
    }
}
