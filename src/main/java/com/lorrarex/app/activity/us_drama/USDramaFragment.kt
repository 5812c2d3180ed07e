/*
 * Shows one category of videos as a grid that the user can pull to refresh, using the id passed
 * through newInstance. The id is read from the saved state or the arguments in onCreateView and
 * saved again in onSaveInstanceState, so a recreated fragment asks for the same list. initData
 * sets up the grid and adapter, and lazyLoad sets up the refresh and retry listeners before the
 * first auto refresh. Each refresh calls loadData, which passes argId to the presenter. The
 * USDramaView callbacks then fill the adapter and update the loading and refresh widgets.
 */
package com.lorrarex.app.activity.us_drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import p4.USDramaView
import app.media.DensityUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.media.app.ui.base.BaseLazyFragment
import com.sylaza.caa65eb4ac.ui.viewbinder.VideoTitleItemViewBinder
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.RefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import app.recycler.ListUtils
import decoration.SpaceItemDecoration

import me.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import me.drakeet.multitype.Items as ItemList

class USDramaFragment : BaseLazyFragment<USDramaPresenter>(), USDramaView {

    private val viewCache = mutableMapOf<Int, View>()

    companion object {

        // The id is stored under "ARG_ID", the same key that onCreateView and onSaveInstanceState
        // use.
        fun newInstance(id: Int): USDramaFragment {
            val args = Bundle()
            args.putInt("ARG_ID", id)
            val fragment = USDramaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @JvmField
    @BindView(R.id.layout_refresh)
    var mSwipeRefresh: SmartRefreshLayout? = null
    @JvmField
    @BindView(R.id.rv_video_list)
    var mRvVideoList: RecyclerView? = null
    @JvmField
    @BindView(R.id.loadingView)
    var mLoadingView: LoadingView? = null

    private var argId: Int = 0
    private var isFirstLoad = true

    private var adapter: ItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Saved state wins over the arguments. If neither holds the key, argId stays 0.
        if (savedInstanceState != null) {
            argId = savedInstanceState.getInt("ARG_ID")
        } else {
            arguments?.let {
                argId = it.getInt("ARG_ID")
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("ARG_ID", argId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_us_drama
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun initData() {
        val context = this.context!!

        // Six spans let a span size of 2 fit three videos per row while 6 fills the row. For
        // example, [title, video, video, video, video] gives a title row, a row of three, then one
        // video alone.
        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // While the adapter is null, the safe calls give null, so each position gets span 2.
            override fun getSpanSize(position: Int): Int {
                // 标题占满整行，其余每行三个
                return when (adapter?.getItems()?.get(position)) {
                    is VideoTitleBean -> 6
                    else -> 2
                }
            }
        })
        mRvVideoList!!.layoutManager = layoutManager
        mRvVideoList!!.isNestedScrollingEnabled = true
        mRvVideoList!!.setHasFixedSize(true)

        // The 12dp edge padding and 6dp gap are turned into pixels for the screen density before
        // going to the decoration.
        val edgePadding = DensityUtils.dp2px(context, 12f)
        val spacing = DensityUtils.dp2px(context, 6f)
        mRvVideoList!!.addItemDecoration(SpaceItemDecoration(edgePadding, spacing))

        mRvVideoList!!.addOnScrollListener(ListUtils())

        // This must run before the next line sets the adapter. Because initAdapter only builds
        // when adapter is null, a second initData keeps the existing adapter, its binders and its
        // items.
        initAdapter()
        mRvVideoList!!.adapter = adapter
    }

    /**
     * Items are bound by their class. Only VideoTitleBean and VideoBean get binders here.
     */
    fun initAdapter() {
        if (adapter == null) {
            adapter = ItemAdapter()
            adapter!!.register(
                VideoTitleBean::class.java,
                VideoTitleItemViewBinder(
                    false,
                    DensityUtils.dp2px(context, 1f),
                    true,
                    1
                )
            )

            adapter!!.register(VideoBean::class.java, VideoRecommendViewBinder(
                false,
                true,
                USDramaPlayerActivity.OPEN
            ))
        }
    }

    fun initSwipeRefresh() {
        mSwipeRefresh?.setEnableLoadMore(false)
        mSwipeRefresh?.setRefreshHeader(RefreshHeader(context!!))
        // A pull calls loadData. The header stays visible until finishRefresh or hideRefreshing is
        // called.
        mSwipeRefresh?.setOnRefreshListener {
            loadData()
        }
    }

    override fun lazyLoad() {
        initSwipeRefresh()

        // Retry shows the loading state again before reloading. onSolve only navigates to the
        // "/solve/activity" route.
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                mLoadingView?.showLoading()
                loadData()
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })

        // isFirstLoad is not saved, so a recreated fragment auto-refreshes once more. autoRefresh
        // relies on the listener set in initSwipeRefresh above to start loadData.
        if (isFirstLoad) {
            isFirstLoad = false
            mSwipeRefresh?.autoRefresh()
        }
    }

    /**
     * The whole list is replaced and redrawn. The span lookup reads its positions from this same
     * list.
     */
    override fun showItems(items: ItemList) {
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The success flag goes straight to the refresh layout, which closes the header.
     */
    override fun finishRefresh(success: Boolean) {
        mSwipeRefresh?.finishRefresh(success)
    }

    override fun showLoading() {
        mLoadingView?.showLoading()
    }

    override fun showError() {
        mLoadingView?.showError()
    }

    override fun hideLoading() {
        mLoadingView?.hideLoading()
    }

    fun hideRefreshing() {
        mSwipeRefresh?.finishRefresh()
    }

    fun loadData() {
        presenter.loadVideoList(argId)
    }

}
