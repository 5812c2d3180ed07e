/*
 * Shows a grid of titled video sections and implements USDramaView so that the presenter can drive
 * the refresh, loading and list state. setupRecyclerView creates the adapter and attaches it, and
 * the span lookup reads that same adapter field. setupListeners installs the refresh and retry
 * handlers and then calls autoRefresh. Both handlers end in loadDramaData, which asks the
 * presenter for the list. The presenter answers through showItems, finishRefresh and the loading
 * methods.
 */
package com.lorrarex.app.activity.us_drama

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import app.media.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.ui.viewbinder.VideoTitleItemViewBinder
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.RefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import p4.USDramaView
import app.recycler.ListUtils
import decoration.SpaceItemDecoration
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

@Route(path = "/USDrama/activity")
class USDramaActivity : BaseWhiteToolbarActivity<USDramaPresenter>(),
    USDramaView {

    companion object

    @BindView(R.id.rv_video_list)
    @JvmField
    var mRvVideoList: RecyclerView? = null

    @BindView(R.id.layout_refresh)
    @JvmField
    var mSwipeRefresh: SmartRefreshLayout? = null

    @BindView(R.id.loadingView)
    @JvmField
    var mLoadingView: LoadingView? = null

    @JvmField
    var adapter: MultiTypeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_us_drama
    }

    override fun setupToolbar() {
        super.setupToolbar()
        findViewById<TextView>(R.id.tv_title_toolbar).text = "热门美剧"
        val ibBack = findViewById<View>(R.id.ib_back_toolbar)
        // The back view is looked up with a safe call, so a layout without it skips the setup; the
        // click is reported to the Sensors tracker after finish.
        ibBack?.visibility = View.VISIBLE
        ibBack?.setOnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(this, 6)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Titles take the whole row, videos a third of it
            override fun getSpanSize(position: Int): Int {
                // If the adapter or its items are null, the test is false and the cell gets 2
                // spans.
                return if (adapter?.items?.get(position) is VideoTitleBean) 6 else 2
            }
        })
        mRvVideoList!!.layoutManager = layoutManager
        mRvVideoList!!.isNestedScrollingEnabled = true
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes do not force the list itself to be measured again.
        mRvVideoList!!.setHasFixedSize(true)
        // Both gaps are given in dp and converted to pixels for the current screen density.
        mRvVideoList!!.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dpToPx(this, 12f),
                DensityUtils.dpToPx(this, 6f)
            )
        )
        mRvVideoList!!.addOnScrollListener(ListUtils())
        // This must come before the assignment below, because this call is what creates the
        // adapter.
        initDramaAdapter()
        mRvVideoList!!.adapter = adapter
    }

    override fun setupListeners() {
        // This must run before autoRefresh below, because the first load starts from the refresh
        // listener that initRefresh installs.
        initRefresh()
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                mLoadingView?.reset()
                // A retry reloads through the presenter directly, without showing the refresh
                // header.
                this@USDramaActivity.loadDramaData()
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        // autoRefresh starts the header animation and fires the refresh listener, which calls
        // loadDramaData.
        mSwipeRefresh?.autoRefresh()
    }

    override fun finishRefresh(success: Boolean) {
        mSwipeRefresh?.finishRefresh(success)
    }

    fun onLoadMoreFinished() {
        mSwipeRefresh?.finishLoadMore()
    }

    override fun showLoading() {
        mLoadingView?.show()
    }

    override fun showError() {
        mLoadingView?.showError()
    }

    override fun hideLoading() {
        mLoadingView?.hideLoading()
    }

    /**
     * Replaces the whole list and redraws every row; the span lookup then sizes cells from the new
     * items.
     */
    override fun showItems(items: Items) {
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
    }

    private fun initDramaAdapter() {
        // The adapter is built once, and later calls keep the existing adapter and its registered
        // binders.
        if (adapter == null) {
            adapter = MultiTypeAdapter()
            // Only VideoTitleBean and VideoBean get binders here, so the Items given to showItems
            // are expected to hold only these two classes.
            adapter!!.register(
                VideoTitleBean::class.java,
                VideoTitleItemViewBinder(
                    true,
                    DensityUtils.dpToPx(this, 1f), false
                )
            )
            adapter!!.register(VideoBean::class.java, VideoRecommendViewBinder(true, true, USDramaPlayerActivity.OPEN))
        }
    }

    private fun initRefresh() {
        // With load-more off, pull-to-refresh and retry are the only ways to request data.
        mSwipeRefresh?.setEnableLoadMore(false)
        mSwipeRefresh?.setRefreshHeader(RefreshHeader(this))
        mSwipeRefresh?.setOnRefreshListener {
            loadDramaData()
        }
    }

    private fun loadDramaData() {
        // Every refresh and retry sends the same fixed argument, so each reload asks for the same
        // list.
        presenter.loadVideoList(33)
    }
}
