/*
 * Loads the newest videos page by page through RetrofitHelper.getVideoList. It shows a full-screen
 * loading view until the first page arrives, then a refresh layout for pull-to-refresh and
 * load-more. loadPage starts a request and showPage applies a successful result. page advances
 * only on success, so a failed load-more asks for the same page again next time. Every request
 * goes into one CompositeDisposable, and onDestroy clears it.
 */
package com.sylaza.caa65eb4ac.activity.todayupdate

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.RxSchedulers
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout
import io.reactivex.disposables.CompositeDisposable

/**
 * Today's updates (/today/update/activity), opened from the home page's update badge: the newest
 * videos (App/Index/latestVideo), a page at a time, as TodayUpdateAdapter rows.
 */
@Route(path = "/today/update/activity")
class TodayUpdateActivity : AppCompatActivity() {

    val adapter = TodayUpdateAdapter()
    /**
     * The last page shown successfully; load-more asks for page + 1.
     */
    var page = 1
    lateinit var refreshLayout: RefreshLayout
    lateinit var loadingView: LoadingView
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_today_update)
        findViewById<TextView>(R.id.tv_title_toolbar).text = "今日更新"
        findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        // A refresh always restarts at page 1, which makes showPage replace the rows instead of
        // appending to them.
        refreshLayout.setOnRefreshListener { loadPage(1) }
        refreshLayout.setOnLoadMoreListener { loadPage(page + 1) }
        loadingView = findViewById(R.id.loadingView)
        loadingView.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadingView.showLoading()
                loadPage(1)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        loadingView.showLoading()
        loadPage(1)
    }

    /** Page 1 replaces the rows, later pages append; a short page ends the load-more. */
    fun loadPage(next: Int) {
        disposables.add(RetrofitHelper.getInstance().getVideoList(next, PAGE_SIZE)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({ videos -> showPage(next, videos) }, { error ->
                if (next == 1) {
                    // When the first page fails, the error is shown on the loading view. The view
                    // is made visible again because showPage may have hidden it after an earlier
                    // success.
                    refreshLayout.finishRefresh(false)
                    loadingView.visibility = View.VISIBLE
                    loadingView.showError((error as? BaseException)?.errorMsg ?: error.message)
                } else {
                    // When a later page fails, only the footer is stopped. page stays as it is, so
                    // the next load-more repeats the same request.
                    refreshLayout.finishLoadMore(false)
                }
            }))
    }

    fun showPage(next: Int, videos: List<VideoBean>) {
        // page moves only here, after a success.
        page = next
        loadingView.visibility = View.GONE
        if (next == 1) {
            adapter.setNewData(videos)
            refreshLayout.finishRefresh()
        } else {
            adapter.addData(videos)
            refreshLayout.finishLoadMore()
        }
        // A page shorter than PAGE_SIZE is treated as the last one. For example, 7 rows with
        // PAGE_SIZE 10 turns load-more off. Exactly 10 rows leaves it on, and the next page may
        // come back empty.
        if (videos.size < PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onDestroy() {
        // Disposing the pending requests keeps their callbacks from touching the views after
        // destroy.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
