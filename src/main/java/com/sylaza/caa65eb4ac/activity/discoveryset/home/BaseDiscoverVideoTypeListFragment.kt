/*
 * Abstract base fragment for discover list screens that shows presenter results in a two-column
 * MultiTypeAdapter grid. It adds pull-to-refresh, a Lottie loading overlay and a retry error view.
 * Subclasses assign the protected view fields in initViews, and initData builds the grid and the
 * adapter. The lazy loadData() call sets up the refresh header and requests page 0, only once per
 * view. Page 0 is the first load and page 1 is a pull-to-refresh, and results come back through
 * the PageView overrides. onDestroyView clears the adapter and hasLoaded, so a recreated view
 * builds a new adapter and loads again.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.DensityUtils
import app.media.NetworkUtils2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoverHorizontalViewBinder
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverBean
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverItemBean
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverTitleBean
import com.sylaza.caa65eb4ac.javabean.event.HotSearchWordRetryEvent
import com.sylaza.caa65eb4ac.javabean.event.HotWorsEvent
import com.sylaza.caa65eb4ac.javabean.event.LoginEvent
import com.media.app.ui.base.BaseDiscoverLazyFragment
import com.sylaza.caa65eb4ac.ui.viewbinder.DiscoverTitleItemViewBinder
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.hjq.language.MultiLanguages
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import ui.base.PageView
import binder.FooterViewBinder
import decoration.SpaceItemDecoration
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

abstract class BaseDiscoverVideoTypeListFragment<P : BaseDiscoverTypeListPresenter<*,*>> :
    BaseDiscoverLazyFragment<P>(), PageView {
    @JvmField
    protected var adapter: MultiTypeAdapter? = null

    @JvmField
    protected var refreshLayout: SmartRefreshLayout? = null

    @JvmField
    protected var recyclerView: RecyclerView? = null

    // 加载失败页面
    @JvmField
    protected var loadingView: LoadingView? = null

    // 动画页面
    @JvmField
    protected var loadingLayout: RelativeLayout? = null

    // 动画
    @JvmField
    protected var loadingAnimation: LottieAnimationView? = null
    /**
     * Guards loadData() so the lazy callback starts at most one initial fetch until onDestroyView
     * clears it.
     */
    private var hasLoaded = false
    private var tag: String = "BaseDiscoverVideoTypeListFragment"
    /**
     * Saved under "pid" and restored in onViewCreated, and changed through updatePageId; the loads
     * in this class pass fixed pages instead.
     */
    private var pageId = 1
    /**
     * The flag is passed to finishRefresh as the refresh result: SuccessHandler passes true after
     * a page 1 load and ErrorHandler passes false after any failure.
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        if (this.refreshLayout != null) {
            refreshLayout!!.finishRefresh(enabled)
        }
    }

    /**
     * An empty result ends the list with the no-more-data state rather than showing a separate
     * empty layout.
     */
    override fun showEmptyView() {
        if (this.refreshLayout != null) {
            refreshLayout!!.finishLoadMoreWithNoMoreData()
        }
    }

    override fun showErrorView() {
        // The network error view appears only when NetworkUtils2 reports no connection; other
        // failures change nothing here.
        if (!NetworkUtils2.isConnected(context)) {
            loadingView?.showNetworkError()
        }
    }

    override fun loadData() {
        if (!this.hasLoaded) {
            this.hasLoaded = true
            initRefreshLayout()
            loadData(0)
        }
    }

    abstract fun initViews()
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pid", this.pageId)
    }

    /**
     * The fields below are reached through null-safe calls, so a field that initViews leaves
     * unassigned makes those steps silently do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化
        initViews()
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Only an Int stored under "pid" is restored; a missing entry or any other type keeps
            // the current pageId.
            val id = savedInstanceState["pid"]
            if (id is Int) {
                this.pageId = id
            }
        }
        loadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            // The retry resets the error view, reloads page 0 and posts three events so that
            // subscribers elsewhere can refetch as well.
            override fun onRetry() {
                loadingView?.reset()
                loadData(0)
                EventBus.getDefault().post(HotSearchWordRetryEvent())
                EventBus.getDefault().post(LoginEvent())
                EventBus.getDefault().post(HotWorsEvent())
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
    }

    override fun initData() {
        val manager = GridLayoutManager(this.context, 2)
        // 设置占比
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Title, horizontal-row and footer items span both columns and every other item takes
            // one. For example, a title followed by four items lays out as one full-width row,
            // then two rows of two.
            override fun getSpanSize(position: Int): Int {
                // When the adapter is null, item is null and the position gets a span of 1.
                val item: Any? = adapter?.items?.get(position)
                return if (item is HomeDiscoverTitleBean || item is FooterViewBean || item is HomeDiscoverBean) 2 else 1
            }
        })
        this.recyclerView?.layoutManager = manager

        recyclerView?.isNestedScrollingEnabled = true
        recyclerView?.setHasFixedSize(true)
        recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                getHorizontalSpacing(),
                getVerticalSpacing()
            )
        )

        this.recyclerView?.isNestedScrollingEnabled = false
        // initAdapter runs before setAdapter so that the adapter exists when it is attached.
        this.initAdapter()
        this.recyclerView?.setAdapter(this.adapter)
    }

    /**
     * Both spacings default to 5dp converted to pixels with the application context; subclasses
     * override them to change the gaps.
     */
    open fun getVerticalSpacing(): Int {
        return DensityUtils.dp2px(TestApp.getContext(), 5f)
    }

    open fun getHorizontalSpacing(): Int {
        return DensityUtils.dp2px(TestApp.getContext(), 5f)
    }

    override fun showLoadingView() {
        loadingLayout?.visibility = View.VISIBLE
        val appLanguage = MultiLanguages.getAppLanguage(requireContext())
        val language = appLanguage.toLanguageTag()
        // Only the exact tag "zh-TW" selects the _tw animation; a tag such as "zh-Hant-TW" falls
        // through to the default file.
        if (language == "zh-TW") {
            loadingAnimation?.setAnimation("video_content_loadingView_tw.json")
        } else {
            loadingAnimation?.setAnimation("video_content_loadingView.json")
        }
        loadingAnimation?.playAnimation()
    }

    override fun cancelLoadingView() {
        loadingLayout?.visibility = View.GONE
        loadingAnimation?.cancelAnimation()
    }

    open fun initAdapter() {
        // The binders are registered only once per adapter instance; because onDestroyView nulls
        // the adapter, each new view gets a fresh one with the same four binders.
        if (adapter == null) {
            adapter = MultiTypeAdapter()
            adapter!!.register(HomeDiscoverTitleBean::class.java, DiscoverTitleItemViewBinder(activity))
            adapter!!.register(HomeDiscoverBean::class.java, DiscoverHorizontalViewBinder())
            adapter!!.register(HomeDiscoverItemBean::class.java, DiscoverRecommendViewBinder())
            adapter!!.register(FooterViewBean::class.java, FooterViewBinder())
        }
    }

    open fun initRefreshLayout() {
        // Load-more is turned off, so the only further request comes from pull-to-refresh, which
        // asks for page 1.
        refreshLayout?.setEnableLoadMore(false)

        val staticsHeader = CustomRefreshHeader(requireContext())
        refreshLayout?.setRefreshHeader(staticsHeader)
        refreshLayout?.setOnRefreshListener {
            loadData(1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showPlayInfo(items: Items) {
        // Replaces the whole list and redraws every row rather than diffing.
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
    }

    open fun loadData(page: Int) {
        this.presenter.loadData(requireContext(), page)
    }

    fun updatePageId(pageId: Int) {
        this.pageId = pageId
    }

    override fun showToast(vodType: String) {
        loadingView?.showMessage(vodType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        hasLoaded = false
    }

    companion object
}
