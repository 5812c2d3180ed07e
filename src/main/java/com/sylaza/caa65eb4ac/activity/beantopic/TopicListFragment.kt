/*
 * Shows a pull-to-refresh list of topic beans for one order value and renders it through a
 * multi-type adapter that ends with a footer row. initView sets the loading view's solve and retry
 * callbacks, configures refreshing and starts a refresh. The refresh listener and retry both ask
 * the presenter to load topics for the current order, and the presenter delivers the results
 * through showTopics. The order comes from newInstance, is saved in onSaveInstanceState and is
 * restored in onViewCreated before super.onViewCreated runs.
 */
package com.sylaza.caa65eb4ac.activity.beantopic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.media.app.ui.base.BaseFragment
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import contract.ActivityStack
import binder.FooterViewBinder
import app.recycler.ListUtils
import me.drakeet.multitype.MultiTypeAdapter as TypedListAdapter

class TopicListFragment : BaseFragment<BeanTopicPresenter>(),
    ActivityStack {
    @BindView(R.id.refresh_layout)
    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null

    @BindView(R.id.rv_beanTopic_fragment)
    @JvmField
    var mRecycleView: RecyclerView? = null

    @BindView(R.id.loadingView)
    @JvmField
    var mLoadingView: LoadingView? = null

    private var adapter: TypedListAdapter? = null
    /**
     * Passed to every loadTopics call; 0 is the default and is also treated as "nothing saved" on
     * restore.
     */
    private var order = 0
    override fun showRefreshAnimation() {
        mRefreshLayout?.autoRefresh()
    }

    override fun finishRefreshing(z: Boolean) {
        mRefreshLayout?.finishRefresh(z)
    }

    override fun showLoading() {
        mLoadingView?.showContent()
    }

    override fun showTopics(beanTopicBeans: List<BeanTopicBean>) {
        // Drops results that arrive before initAdapter has created the adapter.
        if (adapter == null) return
        // the footer row always closes the list
        val items: MutableList<Any> = ArrayList()
        items.addAll(beanTopicBeans)
        items.add(FooterViewBean())
        // Each call replaces every row: three topics give four rows with the footer last, and an
        // empty list leaves only the footer.
        adapter!!.setItems(items)
        adapter!!.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        if (mLoadingView != null) {
            mLoadingView!!.setOnLoadingListener(object : LoadingView.OnLoadingListener {
                override fun onSolve() {
                    ARouter.getInstance().build("/solve/activity").navigation()
                }

                override fun onRetry() {
                    mLoadingView?.showLoading()
                    // Retry switches the loading view back to its loading state and reloads the
                    // same order without the refresh animation.
                    presenter.loadTopics(order)
                }
            })
        }
        initRefreshLayout()
        // This fires the listener set just above, so it must follow initRefreshLayout; it performs
        // the first load.
        mRefreshLayout?.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_list
    }

    override fun initData() {}
    override fun showError(res: String?) {
        mLoadingView?.showError(res)
    }

    override fun initAdapter() {
        adapter = TypedListAdapter()
        adapter!!.register(BeanTopicBean::class.java, BeanTopicViewBinder())
        adapter!!.register(FooterViewBean::class.java, FooterViewBinder())
        // The non-null assertions mean the RecyclerView must already be bound when initAdapter
        // runs.
        mRecycleView!!.setNestedScrollingEnabled(false)
        mRecycleView!!.addOnScrollListener(ListUtils())
        mRecycleView!!.setAdapter(adapter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("order", order)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val `val` = savedInstanceState.getInt("order")
            // A saved 0 is skipped and the current value is kept, so a saved order of 0 looks the
            // same as no saved order.
            if (`val` != 0) order = `val`
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun initRefreshLayout() {
        // Only pull-down refresh is enabled, so there is no paging.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setRefreshHeader(CustomRefreshHeader(mContext))
        mRefreshLayout?.setOnRefreshListener { refreshLayout ->
            presenter.loadTopics(order)
        }
    }

    companion object {
        fun newInstance(order: Int): TopicListFragment {
            val fragment = TopicListFragment()
            // The order is set on a field rather than in fragment arguments, so it survives
            // recreation only through the saved instance state.
            fragment.order = order
            return fragment
        }
    }
}
