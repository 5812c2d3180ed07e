package com.sylaza.caa65eb4ac.activity.beantopic

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import binder.FooterViewBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityTopicBinding
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import contract.ActivityStack
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The topics page (/topic/activity): every topic in the server's default order, with
 * pull-to-refresh; a topic opens its videos.
 */
@Route(path = "/topic/activity")
class BeanTopicActivity : BaseActivity<BeanTopicPresenter>(), ActivityStack {

    lateinit var binding: ActivityTopicBinding
    val topicAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_topic
    }

    override fun initView() {
        binding = ActivityTopicBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.layoutActionBar.tvTitleToolbar.text = "专题"
        binding.layoutActionBar.ibBackToolbar.setOnClickListener { finish() }
        binding.layoutRefresh.setEnableLoadMore(false)
        binding.layoutRefresh.setRefreshHeader(CustomRefreshHeader(this))
        binding.layoutRefresh.setOnRefreshListener { presenter?.loadTopics(ORDER) }
        binding.loadingView.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                binding.loadingView.showLoading()
                presenter?.loadTopics(ORDER)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
    }

    override fun initAdapter() {
        topicAdapter.register(BeanTopicBean::class.java, BeanTopicViewBinder())
        topicAdapter.register(FooterViewBean::class.java, FooterViewBinder())
        binding.rvBeanTopicFragment.layoutManager = LinearLayoutManager(this)
        binding.rvBeanTopicFragment.adapter = topicAdapter
    }

    override fun initData() {
        binding.layoutRefresh.autoRefresh()
    }

    override fun showRefreshAnimation() {
        binding.layoutRefresh.autoRefresh()
    }

    override fun finishRefreshing(z: Boolean) {
        binding.layoutRefresh.finishRefresh(z)
    }

    override fun showLoading() {
        binding.loadingView.showContent()
    }

    /** The topics, closed by the footer row. */
    override fun showTopics(beanTopicBeans: List<BeanTopicBean>) {
        topicAdapter.items = beanTopicBeans + FooterViewBean()
        topicAdapter.notifyDataSetChanged()
    }

    override fun showError(res: String?) {
        binding.loadingView.showError(res)
    }

    companion object {
        /** The server's default order (0); TopicListFragment's pages ask for the others. */
        private const val ORDER = 0
    }
}
