/*
 * Runs a paged, selectable three-column grid inside CollectionActivity. It binds a pull-to-refresh
 * and load-more control to the abstract loadData and feeds each page into a CategoryAdapter.
 * Subclasses implement loadData and deleteItems and send their requests through subscribePage and
 * subscribeDelete, which record the subscription in one CompositeDisposable. The pageIndex field
 * is the shared state: first load, retry and refresh set it to 1, load-more raises it, and a
 * failed later page lowers it again. onDataLoaded replaces or appends data, toggles the empty view
 * and tells the activity whether its list is empty.
 */
package com.sylaza.caa65eb4ac.activity.collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiResponse
import app.media.DensityUtils
import app.media.RxSchedulers
import app.media.ToastUtils2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.base.ISelectableBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import decoration.SpaceItemDecoration

// 列表 Fragment 基类
abstract class BaseListFragment<T> : Fragment() {
    /**
     * Set when subscribePage starts and cleared on success, on failure and in onDestroyView; while
     * true, load-more will not advance the page.
     */
    var isLoading = false
    /**
     * Holds the flag from the latest onDataLoaded call and blocks further load-more requests until
     * a later result clears it.
     */
    var noMoreData = false
    private var editMode = false
    var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var emptyView: CenterDrawableTextView? = null
    open var adapter: CategoryAdapter? = null
    var group: androidx.constraintlayout.widget.Group? = null
    public var deleteButton: TextView? = null
    open var loadingContainer: RelativeLayout? = null // loading布局
    open var loadingAnimationView: LottieAnimationView? = null // loading动画
    var selectAllButton: TextView? = null
    open var multiStateView: LoadingView? = null
    private val disposables = CompositeDisposable()
    /**
     * The page being requested, counted from 1; a failed later page steps it back, so if pages 1
     * and 2 are loaded and page 3 fails, the next pull asks for 3 again.
     */
    private var pageIndex = 1
    /**
     * Handed to the adapter in initRecyclerView and resetState; nothing in this class changes it
     * from 1.
     */
    var loadState = 1
    /**
     * Posts the delayed hiding of the loading overlay; onDestroyView removes pending posts so they
     * don't run against a destroyed view.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_base_list, container, false)
        refreshLayout = view.findViewById(R.id.smartRefreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        emptyView = view.findViewById(R.id.emptyView)
        group = view.findViewById(R.id.group)
        deleteButton = view.findViewById(R.id.tv_delete)
        selectAllButton = view.findViewById(R.id.tv_selectAll)
        multiStateView = view.findViewById(R.id.multi_state_view)
        loadingContainer = view.findViewById(R.id.container_loadingView)
        loadingAnimationView = view.findViewById(R.id.video_loadingView)

        // initRecyclerView must run before initData so the adapter exists when the first page
        // reaches onDataLoaded.
        initRecyclerView()
        initRefreshLayout()
        initView()
        initData()
        return view
    }

    /**
     * 数据加载失败时结束loading动画和刷新状态
     *
     */
    fun onLoadFailed() {
        loadingContainer?.visibility = View.GONE
        loadingAnimationView?.cancelAnimation()
        // A failed first page ends the pull-to-refresh as failed; a failed later page ends
        // load-more and reverts pageIndex.
        if (pageIndex == 1) {
            refreshLayout?.finishRefresh(false)
        } else {
            refreshLayout?.finishLoadMore(false)
            pageIndex--
        }
    }

    /**
     * 数据加载回调数据
     *
     */
    fun onDataLoaded(
        newData: List<ISelectableBean>,
        noMoreData: Boolean,
        tabType: Int,
        loadMode: Int
    ) {
        this.noMoreData = noMoreData
        // Mode 0 comes from initData and retry and hides the loading overlay after 300 ms; mode 1
        // comes from refresh and load-more and finishes the refresh control instead.
        if (loadMode == 0) {// LOAD_MODE_INIT
            mainHandler.postDelayed({
                loadingContainer?.visibility = View.GONE
                loadingAnimationView?.cancelAnimation()
            }, 300)
        } else {
            if (pageIndex == 1) {
                refreshLayout?.finishRefresh(500)
            } else {
                refreshLayout?.let {
                    // On the last page a fresh footer is installed and put in no-more-data state;
                    // otherwise load-more is re-enabled.
                    if (noMoreData) { // 没有更多数据
                        it.setRefreshFooter(CustomRefreshFooter(requireContext()))
                        it.finishLoadMoreWithNoMoreData()
                    } else {
                        it.setEnableLoadMore(true)
                    }
                    it.finishLoadMore(300)
                }
            }
        }

        // Page 1 replaces the list, so a refresh drops earlier pages; later pages append.
        if (pageIndex == 1) {
            adapter?.setNewData(newData)
        } else {
            adapter?.addData(newData)
        }
        // 根据数据是否为空显示/隐藏列表和空视图
        updateEmptyState()
        // 通知Activity更新编辑按钮
        val activityTabPosition = when (tabType) {
            64 -> 4
            99 -> 5
            100 -> 6
            else -> tabType - 1
        }
        (requireActivity() as CollectionActivity).updateEditVisibility(
            activityTabPosition,
            adapter?.getData()
                .isNullOrEmpty()
        )
    }

    /**
     * 重置 列表状态和刷新控件状态
     *
     */
    fun resetState() {
        // autoRefresh fires the refresh listener, which sets pageIndex to 1 and calls loadData(1,
        // 1).
        adapter?.setLoadState(loadState)
        refreshLayout?.autoRefresh()
    }

    /**
     * One page of a tab's list: [onPage] hands the answer's rows on; a failed first page shows
     * the error in place of the list.
     */
    fun <R> subscribePage(page: Observable<ApiResponse<R>>, pageIndex: Int, onPage: (R) -> Unit) {
        // Cleared in both callbacks, so the flag tracks only this request.
        isLoading = true
        addDisposable(page.compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({ bean ->
                isLoading = false
                onPage(bean)
            }, { error ->
                isLoading = false
                onLoadFailed()
                // Here pageIndex is the parameter, not the field; later-page failures only end
                // load-more, and the message prefers BaseException.errorMsg, then the throwable's
                // message, then an empty string.
                if (pageIndex == 1) showError((error as? BaseException)?.errorMsg ?: error.message.orEmpty())
            }))
    }

    /** Deleting the ticked items: once done the list reloads from page 1; a failure is toasted. */
    fun <R> subscribeDelete(delete: Observable<ApiResponse<R>>) {
        addDisposable(delete.compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({
                // After a successful delete the list reloads from page 1 so it matches the server.
                resetState()
            }, { error ->
                ToastUtils2.showToast((error as? BaseException)?.errorMsg ?: error.message)
            }))
    }


    /**
     * 初始化 RecyclerView
     *
     */
    fun initRecyclerView() {
        adapter = CategoryAdapter()
        adapter!!.setLoadState(loadState)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        // 添加间距
        val space = DensityUtils.dp2px(requireContext(), 8f)
        // Removing the decoration at index 0 first keeps repeated calls from stacking spacing;
        // recyclerView!! throws if the layout lacks that view.
        if (recyclerView!!.itemDecorationCount > 0) {
            recyclerView?.removeItemDecorationAt(0)
        }
        recyclerView?.addItemDecoration(SpaceItemDecoration(0,  space))
    }

    /**
     * 初始化刷新布局
     */
    fun initRefreshLayout() {
        // 设置下拉刷新头部
        refreshLayout?.setRefreshHeader(CustomRefreshHeader(requireContext()))

        // 设置自定义上拉加载底部
        refreshLayout?.setRefreshFooter(CustomRefreshFooter(requireContext()))

        refreshLayout?.setOnRefreshListener {// 下拉刷新
            pageIndex = 1
            loadData(pageIndex, 1)
        }
        refreshLayout?.setOnLoadMoreListener { // 上拉加载
            // Advances only when idle and more data exists; with no more data it closes in that
            // state, and during an in-flight request it just stops the animation.
            if (!isLoading && !noMoreData) {
                pageIndex++
                loadData(pageIndex, 1)
            } else if (noMoreData) {
                refreshLayout?.finishLoadMoreWithNoMoreData() // 没有更多数据时结束加载
            } else {
                refreshLayout?.finishLoadMore()
            }
        }
    }


    fun updateEmptyState() {
        // An empty list also hides the edit bar; with data, the bar's visibility is left to
        // setEditMode.
        if (adapter?.getData().isNullOrEmpty()) {
            // 空状态：隐藏列表
            recyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
            group?.visibility = View.GONE
        } else {
            // 有数据：显示列表，隐藏空状态
            recyclerView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
    }


    fun showLoading() {
        multiStateView?.showLoading()
    }


    /**
     * 初始化数据
     *
     */
    fun initData() {
        pageIndex = 1
        // Initial load uses mode 0, so it ends through the loading overlay, not the refresh
        // control.
        loadData(pageIndex, 0)
    }


    /**
     * 抽象方法 加载数据
     *
     */
    abstract fun loadData(pageIndex: Int, loadMode: Int)

    /**
     * 抽象方法 删除数据
     *
     */
    abstract fun deleteItems(ids: String)


    fun initView() {
        multiStateView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                multiStateView?.resetLoading()
                // Retry restarts from page 1 in mode 0, like the first load.
                pageIndex =1
                loadData(pageIndex, 0)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation();
            }
        })

        deleteButton?.setOnClickListener {
            // Nothing is deleted when there is no adapter; otherwise the selected ids go to
            // deleteItems as one string.
            val ids = adapter?.getSelectedIds()
            ids?.let { deleteItems(it) }
        }
        selectAllButton?.setOnClickListener {
            adapter?.selectAll()
        }
    }



    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        group?.let {
            // The edit bar shows only when edit mode is on and the list has items.
            it.visibility = if (editMode && !adapter?.getData().isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        adapter?.setEditMode(editMode)
    }

    fun showError(errorMsg: String) {
        multiStateView?.showError(errorMsg)
    }

    override fun onDestroyView() {
        // clear() disposes pending requests but keeps the container usable if the view is
        // recreated; onDetach's dispose() instead makes it dispose anything added later.
        disposables.clear()
        mainHandler.removeCallbacksAndMessages(null)
        isLoading = false
        super.onDestroyView()
    }


    /**
     * 添加一个到 disposables 集合
     *
     * @param disposable 一个 Disposable
     * @return 是否添加成功
     */
    open fun addDisposable(disposable: Disposable): Boolean {
        // Returns false, and disposes the argument, once the container itself has been disposed.
        return disposables.add(disposable)
    }

    override fun onDetach() {
        super.onDetach()
        // Pending requests are also disposed when the fragment detaches.
        disposables.dispose()
    }
}
