/*
 * Shows one rank list, chosen by rankId, in a RecyclerView whose MultiTypeAdapter renders
 * DiscoveryRankBean rows with RankItemViewBinder. As a DiscoveryRankView, it asks the presenter
 * for data and the presenter calls back into it. It calls loadRankList(rankId, 0) at setup and on
 * retry, and loadRankList(rankId, 1) on pull-to-refresh. The presenter answers through
 * showRankList, finishRefresh and the loading-state methods. rankId is set by newInstance and
 * saved under the "rankId" key across recreation.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean
import com.media.app.ui.base.BaseFragment
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.recycler.ListUtils
import contract.DiscoveryRankView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 排行榜列表页面
 */
class RankListFragment :
        BaseFragment<DiscoveryRankPresenter>(),
        DiscoveryRankView {

    @JvmField @BindView(R.id.layout_refresh)
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField @BindView(R.id.rv_beanDiscovery_fragment)
    var mRecycleView: RecyclerView? = null

    @JvmField @BindView(R.id.container_loadingView)
    var rLoadingView: RelativeLayout? = null

    @JvmField @BindView(R.id.loadingView)
    var mLoadingView: LoadingView? = null

    @JvmField @BindView(R.id.video_loadingView)
    var videoLoadingView: LottieAnimationView? = null

    private var adapter: MultiTypeAdapter? = null
    /**
     * Stays empty until newInstance or a saved state sets it, and every loadRankList call sends
     * it.
     */
    private var rankId = ""

    companion object {
        /**
         * The id is kept in a field, not in fragment arguments, so after the system recreates the
         * fragment it comes back only from the state saved in onSaveInstanceState.
         */
        fun newInstance(rankId: String): RankListFragment {
            return RankListFragment().apply {
                this.rankId = rankId
            }
        }
    }

    override fun showLoadingSuccess() {
        mLoadingView?.showSuccess()
    }

    override fun finishRefresh(success: Boolean) {
        mRefreshLayout?.finishRefresh(success)
    }

    override fun finishLoadMore() {
        mRefreshLayout?.finishLoadMore()
    }

    override fun showLoadingError(text: String?) {
        mLoadingView?.showError(text)
    }

    override fun showLoadingView() {
        rLoadingView?.visibility = View.VISIBLE
        videoLoadingView?.playAnimation()
    }

    override fun cancelLoadingView() {
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showRankList(list: List<DiscoveryRankBean>?) {
        // A list that arrives before initAdapter has created the adapter is dropped.
        if (adapter == null) return
        // A non-null list replaces all items and marks the footer as having no more data. A null
        // list leaves the items as they were, but still triggers the full notify below.
        list?.apply {
            adapter?.setItems(this)
            mRefreshLayout!!.finishLoadMoreWithNoMoreData()
        }
        adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_list
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                mLoadingView?.showLoading()
                // Retry sends the same 0 as the first load, while pull-to-refresh sends 1.
                presenter.loadRankList(rankId, 0)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        initRefresh()
        // The result of this first request goes to showRankList, which discards it if the adapter
        // does not exist yet.
        presenter.loadRankList(rankId, 0)
    }

    override fun initAdapter() {
        adapter = MultiTypeAdapter()
        adapter!!.register(
                DiscoveryRankBean::class.java,
                RankItemViewBinder()
        )

        mRecycleView!!.isNestedScrollingEnabled = false
        mRecycleView!!.addOnScrollListener(ListUtils())
        mRecycleView!!.adapter = adapter
    }


    override fun onDestroy() {
        super.onDestroy()
        // The loading container is hidden and the Lottie animation stopped here too, and the ?.
        // calls do nothing if the bound views are already null.
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("rankId", rankId)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // The id is restored before super runs, so it is in place ahead of anything the base class
        // does there. An empty or missing saved id keeps the current value.
        if (savedInstanceState != null) {
            val id = savedInstanceState.getString("rankId")
            if (!TextUtils.isEmpty(id) && id != null) {
                rankId = id
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * @description 初始化refreshLayout
     */
    private fun initRefresh() {
        mRefreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Left empty, so pulling up never asks for more data.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh sends the same rankId with 1.
                presenter.loadRankList(rankId, 1)
            }
        })
        mRefreshLayout!!.setRefreshHeader(
                CustomRefreshHeader(mContext)
        )
        mRefreshLayout!!.setRefreshFooter(
                CustomRefreshFooter(mContext)
        )
    }
}
