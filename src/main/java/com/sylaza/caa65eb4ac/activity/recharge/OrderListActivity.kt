/*
 * Shows the user's orders in a list that the presenter fills. loadData and the loading view's
 * retry both call presenter.getOrderList. The presenter answers through showOrderList or
 * showEmpty, or through hideLoading via OrderListErrorHandler on failure. The bound views are
 * nullable, so each access uses a safe call.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.ui.OrderListAdapter
import app.product.ui.OrderListView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.OrderBean
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Registers this screen under its ARouter route path.
 */
@Route(path = "/orderList/activity")
class OrderListActivity : BaseWhiteToolbarActivity<OrderListPresenter>(), OrderListView {

    private var adapter: OrderListAdapter? = null

    @BindView(R.id.recyclerView)
    @kotlin.jvm.JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.layout_empty)
    @kotlin.jvm.JvmField
    var layoutEmpty: FrameLayout? = null

    @BindView(R.id.loadingView)
    @kotlin.jvm.JvmField
    var loadingView: LoadingView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun initToolbar() {
        super.initToolbar()
        val ibBack: ImageButton = findViewById(R.id.ib_back_toolbar) as ImageButton
        ibBack.visibility = View.VISIBLE
        // Back closes the screen, and the click is then reported to analytics.
        ibBack.setOnClickListener { v: View ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val tvTitle: TextView = findViewById(R.id.tv_title_toolbar) as TextView
        tvTitle.text = "我的订单"
    }

    override fun initRecyclerView() {
        super<BaseWhiteToolbarActivity>.initRecyclerView()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = OrderListAdapter()
        recyclerView?.adapter = adapter
    }

    override fun initView() {
        super<BaseWhiteToolbarActivity>.initView()
        // Retry puts the view back into its loading state and fetches again. onSolve opens the
        // solve route.
        loadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadingView?.showLoading()
                presenter.getOrderList()
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
    }

    override fun hideLoading() {
        // This runs on fetch failure, so it switches to the error state, which shows the retry
        // above.
        loadingView?.showError()
    }

    override fun loadData() {
        presenter.getOrderList()
    }

    override fun showEmpty() {
        layoutEmpty?.visibility = View.VISIBLE
        loadingView?.hide()
    }

    override fun showOrderList(list: List<OrderBean>) {
        loadingView?.hide()
        // Each result replaces the adapter's data and rebinds the whole list.
        adapter?.setData(list)
        adapter?.notifyDataSetChanged()
    }
}
