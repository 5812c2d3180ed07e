/*
 * Shows the swap history list in a RecyclerView backed by a MultiTypeAdapter, with pull-to-refresh
 * and load-more handled by SmartRefreshLayout. Pull-to-refresh, view creation and the fragment
 * becoming visible again all ask the presenter to refresh. Pulling the footer asks the presenter
 * to load more. The presenter replies through the SwapHistoryView callbacks. setData replaces the
 * list, appendData extends it, and the other callbacks close the header or footer animations.
 */
package com.elnenex.app.activity.swap

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exchange.ui.SwapHistoryAdapter
import app.exchange.ui.SwapHistoryView
import butterknife.BindView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.SwapHistoryBean
import com.media.app.ui.base.BaseFragment
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class SwapHistoryFragment : BaseFragment<SwapHistoryPresenter>(), SwapHistoryView{
    @BindView(R.id.swipeRefresh_swap)
    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null
    @BindView(R.id.rv_swap_history)
    @JvmField
    var mRv: RecyclerView? = null
    /**
     * Stays null until initRecyclerView creates it. Until then, the safe calls in setData and
     * appendData drop any incoming data.
     */
    var adapter: MultiTypeAdapter? = null
    var binder: SwapHistoryAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_swap_history_list
    }



    override fun initListener() {}
    override fun initView() {
        super.initView()
        initRefreshLayout()
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // These null checks keep a repeated call from adding a second divider or replacing an
        // adapter that already holds items.
        if (mRv?.layoutManager == null) {
            mRv?.layoutManager = LinearLayoutManager(mContext)
            val divider =
                DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL)
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_item_divider_1dp)
            divider.setDrawable(drawable!!)
            mRv?.addItemDecoration(divider)
        }
        if (mRv?.adapter == null) {
            adapter = MultiTypeAdapter()
            binder = SwapHistoryAdapter()
            adapter?.register(SwapHistoryBean::class.java, binder!!)
            mRv?.adapter = adapter
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloading each time the fragment is shown again keeps the list current after it was
        // hidden.
        if (!hidden) {
            presenter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.refresh()
    }

    override fun appendData(data: List<SwapHistoryBean>) {
        // Builds a new list from the existing non-null items followed by the new page. For
        // example, 20 shown items plus 10 received items give 30. The whole list is then redrawn.
        val list: ArrayList<Any> =
            Items()
        if (adapter != null && adapter?.items != null) {
            list.addAll(adapter!!.items.filterNotNull())
        }
        list.addAll(data)
        adapter?.items = list
        adapter?.notifyDataSetChanged()
    }

    override fun setData(data: List<SwapHistoryBean>) {
        // Replaces the whole list rather than extending it.
        adapter?.items = data
        adapter?.notifyDataSetChanged()
    }

    fun initRefreshLayout() {
        mRefreshLayout?.setRefreshHeader(CustomRefreshHeader(mContext))
        mRefreshLayout?.setRefreshFooter(CustomRefreshFooter(mContext))
        // 刷新
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }

    override fun showError() {
        mRefreshLayout?.finishLoadMore()
    }

    override fun hideLoading() {
        // Finishes load-more in the no-more-data state, so the footer stops offering further
        // pages.
        mRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun setRefreshing(enable: Boolean) {
        // The flag is passed as the success result when the header animation finishes.
        mRefreshLayout?.finishRefresh(enable)
    }
}
