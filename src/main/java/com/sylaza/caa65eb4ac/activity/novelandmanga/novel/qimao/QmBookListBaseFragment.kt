/*
 * Renders paged book lists. Subclasses supply the loading call, the state LiveData, the
 * empty-state text and icon, and item clicks, while this class turns each BookListState into
 * changes to a RecyclerView, a pull-to-refresh layout, an empty view and a multi-state error view.
 * initView wires the adapter, refresh callbacks and retry listener, then starts observing before
 * requesting page 1, so the first result has an observer waiting. The page and hasMore fields
 * change only on Content and Empty states, and load-more reads them to pick the next request.
 * Pull-to-refresh, retry and an EventBus refresh event all reload page 1.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.DensityUtils
import com.airbnb.lottie.LottieAnimationView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.FragmentQmBookListBinding
import com.sylaza.caa65eb4ac.javabean.event.QmBookReadHistoryRefreshEvent
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import app.media.ToastUtils2
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshLayout2
import book.list.BookItem as AdUtils
import book.list.BookListAdapter
import book.list.BookListState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class QmBookListBaseFragment : BaseKgqFragment<FragmentQmBookListBinding>() {

    lateinit var listAdapter: BookListAdapter
    /**
     * The page last shown; load-more asks for page + 1, so after Content for page 2 it requests
     * page 3.
     */
    private var page = 1
    /**
     * Starts false, so a load-more before any Content arrives ends in the no-more-data state
     * without a request.
     */
    private var hasMore = false

    /**
     * String resource id shown in the empty view when page 1 comes back empty.
     */
    abstract fun getEmptyText(): Int

    /**
     * Drawable resource id drawn above the empty text.
     */
    abstract fun getEmptyIcon(): Int

    /**
     * Implementations publish results through getStateLiveData; page 1 replaces the list and any
     * other page appends to it.
     */
    abstract fun loadPage(page: Int)
    abstract fun getStateLiveData(): LiveData<BookListState>
    abstract fun onBookItemClick(item: AdUtils)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQmBookListBinding {
        return FragmentQmBookListBinding.inflate(inflater, container, false)
    }

    final override fun initView() {
        setupRecyclerView()
        setupRefresh()
        setupLoadingListener()
        observeState()
        loadPage(1)
    }

    private fun setupRecyclerView() {
        // Clicks reach the subclass through this function reference; listAdapter must be set here
        // before any state is observed, since the show methods call hasItems on it.
        listAdapter = BookListAdapter(::onBookItemClick)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
    }

    private fun setupRefresh() {
        binding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(requireContext()))
        binding.smartRefreshLayout.setRefreshFooter(CustomRefreshFooter(requireContext()))
        binding.smartRefreshLayout.setOnRefreshListener { handleRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { handleLoadMore(it) }
    }

    private fun setupLoadingListener() {
        // Retry swaps the error view back to content before reloading page 1; onSolve does
        // nothing.
        binding.multiStateView.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                binding.multiStateView.showContentView()
                loadPage(1)
            }
            override fun onSolve() {}
        })
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so states are
        // not pushed into a destroyed binding.
        getStateLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BookListState.Loading -> showLoading2(state.page)
                is BookListState.Content -> showContent(state)
                is BookListState.Empty -> showEmpty(state.page)
                is BookListState.Error -> showError(state.page, state.message)
            }
        }
    }

    private fun handleRefresh(refreshLayout: RefreshLayout2) {
        loadPage(1)
    }

    /**
     * With hasMore true and page = 2, this requests page 3; with hasMore false the footer is put
     * into its no-more-data state instead.
     */
    private fun handleLoadMore(refreshLayout: RefreshLayout2) {
        if (hasMore) loadPage(page + 1)
        else binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun showLoading2(page: Int) {
        binding.multiStateView.showContentView()
        // Only the first load of an empty list shows the full-screen loading animation
        if (page == 1 && !listAdapter.hasItems()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            showLoadingView()
            // Clears an earlier no-more-data state so load-more can fire again on the new list.
            binding.smartRefreshLayout.resetNoMoreData()
        }
    }

    /**
     * Page 1 replaces the rows and ends the refresh; later pages append and end the load-more.
     */
    private fun showContent(content: BookListState.Content) {

        hideLoadingView()
        binding.multiStateView.showContentView()
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Set before branching so the next handleLoadMore uses the latest flag from the server.
        hasMore = content.hasMore
        if (content.page == 1) {
            page = 1
            listAdapter.replaceItems(content.items)
            binding.smartRefreshLayout.resetNoMoreData()
            binding.smartRefreshLayout.finishRefresh()
        } else {
            // Taken from the state rather than incremented, so it matches the page that was
            // actually loaded.
            page = content.page
            listAdapter.appendItems(content.items)
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Applies to page 1 as well, so a first page with hasMore false disables load-more right
        // away.
        if (!hasMore) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Page 1 clears the list and shows the subclass's empty text and icon; any other page only
     * marks the footer as having no more data and leaves the rows alone.
     */
    private fun showEmpty(page: Int) {

        hideLoadingView()
        binding.multiStateView.showContentView()
        hasMore = false
        if (page == 1) {
            this.page = 1
            listAdapter.replaceItems(emptyList())
            binding.smartRefreshLayout.resetNoMoreData()
            binding.smartRefreshLayout.finishRefresh()
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.text = getString(getEmptyText())
            binding.emptyView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_434343))
            binding.emptyView.setCompoundDrawablesWithIntrinsicBounds(0, getEmptyIcon(), 0, 0)
            binding.emptyView.compoundDrawablePadding = DensityUtils.dp2px(requireContext(), 8f)

            // Runs after resetNoMoreData above, so load-more stays off while the list is empty.
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()

        } else {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * A failure on page 1 with no rows shows the full error view and its retry; otherwise the rows
     * stay, a toast shows the message, and the refresh or load-more ends as failed.
     */
    private fun showError(page: Int, message: String) {

        hideLoadingView()

        if (page == 1 && !listAdapter.hasItems()) {
            binding.multiStateView.showErrorView()
            binding.smartRefreshLayout.finishRefresh(false)
        } else {
            binding.multiStateView.showContentView()
            // A blank message, such as the empty string OnErrorHandler sends when the throwable
            // has none, falls back to R.string.data_exception.
            val msg = if (message.isBlank()) getString(R.string.data_exception) else message
            ToastUtils2.showToast(msg)
            if (page == 1) {
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                binding.smartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so onEvent can trigger loads for this
        // fragment instance throughout that span.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun showLoadingView() {
        // These views are found by id rather than through the binding; if either is absent, the ?.
        // calls do nothing.
        val containerView = binding.root.findViewById<RelativeLayout>(R.id.container_loadingView)
        containerView?.visibility = View.VISIBLE

        val videoLoadingView = binding.root.findViewById<LottieAnimationView>(R.id.video_loadingView)
        videoLoadingView?.playAnimation()
    }

    private fun hideLoadingView() {
        val containerView = binding.root.findViewById<RelativeLayout>(R.id.container_loadingView)
        containerView?.visibility = View.GONE

        val videoLoadingView = binding.root.findViewById<LottieAnimationView>(R.id.video_loadingView)
        // Cancelling stops the animation from running while its container is hidden.
        videoLoadingView?.cancelAnimation()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where loadPage is called to reload
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QmBookReadHistoryRefreshEvent) {
        loadPage(1)
    }

}
