/*
 * Shows a paged invite-record list with pull-to-refresh and load-more. The activity keeps the page
 * counter, and its refresh callbacks and the first load ask the view model to fetch that page. The
 * view model answers through its data or error LiveData. The data observer replaces or appends
 * rows, advances the page and closes the refresh layout, so the observers must be registered
 * before the first request at the end of initView.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityShareNewInviteHistoryBinding
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import app.api.ErrorConsumer
import app.media.ToastUtils2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ShareNewInviteHistoryActivity : BaseKgqActivity<ActivityShareNewInviteHistoryBinding>() {

    /**
     * Next page to request: reset to 1 by a pull-to-refresh and advanced only when a page arrives.
     */
    private var page = 1

    private lateinit var adapter: ShareNewInviteHistoryAdapter

    private val viewModel: ShareNewInviteHistoryViewModel by lazy {
        ViewModelProvider(this).get(ShareNewInviteHistoryViewModel::class.java)
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(true).navigationBarColor(R.color.black).init()
        binding.titleView.tvTitle.text = "邀请记录"
        setClick(binding.titleView.relBack)

        adapter = ShareNewInviteHistoryAdapter()
        binding.mRecyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_details_null_data, binding.mRecyclerView)
        (binding.mRefreshLayout as SmartRefreshLayout).run {
            setEnableLoadMore(true)

            setRefreshHeader(CustomRefreshHeader(context))
            setRefreshFooter(CustomRefreshFooter(context))

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // There is no reset here: the last result already advanced page, so this
                    // fetches the following page.
                    viewModel.launchUI { viewModel.h(page) }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    viewModel.launchUI { viewModel.h(page) }
                }
            })
        }
        viewModel.data.observe(this) {
            // Page 1 replaces the rows, so a refresh drops stale items; later pages are appended,
            // and a null list adds nothing.
            if (page == 1) adapter.setNewData(it.list) else adapter.addData(it.list ?: listOf())
            page ++
            (binding.mRefreshLayout as SmartRefreshLayout).finishRefresh()
            // A page shorter than 20 rows ends paging. For example, 20 rows then 7 rows loads
            // pages 1 and 2, leaves page at 3 and disables load-more.
            if ((it.list?.size ?: 0) < 20) (binding.mRefreshLayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData() else (binding.mRefreshLayout as SmartRefreshLayout).finishLoadMore()
        }
        // A failed page ends the refresh or load-more and says why; page stays, so a retry asks again.
        viewModel.error.observe(this) {
            (binding.mRefreshLayout as SmartRefreshLayout).finishRefresh(false)
            (binding.mRefreshLayout as SmartRefreshLayout).finishLoadMore(false)
            ToastUtils2.show(ErrorConsumer.toBaseException(it).errorMsg)
        }

        viewModel.launchUI { viewModel.h(page) }
    }

    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        when (view) {
            binding.titleView.relBack -> finish()
        }
    }

}
