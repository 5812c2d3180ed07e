/*
 * Shows a three-column grid of one entry's films, paged twelve at a time. ARouter injects pid and
 * targetName, then onCreate wires the toolbar, loading animation, grid, refresh layout and retry
 * view and loads page 1. loadPage records the page, sends the request and hands the answer to
 * MoveListSuccess or MoveListError. updateList shows a page, replacing the grid on a refresh or
 * appending on load-more, and hides the loading views. Pending requests share one
 * CompositeDisposable that onDestroy clears.
 */
package com.solletor.core.activity.videorecommend

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VajraListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout
import app.media.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * King-kong film list: the entry's cover on top and a paged grid of its films (KingKongAdapter).
 * Pages come from App/ad/vajraList; MoveListSuccess and MoveListError handle each answer.
 */
@Route(path = "/king/kong/activity")
class KingKongMoveListActivity : AppCompatActivity() {
    @JvmField
    @Autowired
    var pid: String? = null

    @JvmField
    @Autowired
    var targetName: String? = null

    var loadingLayout: View? = null
    var lottieView: LottieAnimationView? = null
    var currentPage = 1
    val pageSize = 12
    val adapter = KingKongAdapter()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_king_kong_move_list)
        // Injection must come before the title is set, since it fills targetName.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title_toolbar).text = targetName
        findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener { finish() }
        loadingLayout = findViewById(R.id.kingKongLoadingLayout)
        lottieView = findViewById(R.id.kingKongLottieView)
        // The animation plays until updateList cancels it when a page arrives.
        lottieView?.setAnimation("video_content_loadingView.json")
        lottieView?.playAnimation()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
        val refreshLayout = findViewById<RefreshLayout>(R.id.smartRefreshLayout)
        // Pull-to-refresh and retry reload page 1 in replace mode; load-more asks for the page
        // after currentPage in append mode.
        refreshLayout.setOnRefreshListener { loadPage(1, 1) }
        refreshLayout.setOnLoadMoreListener { loadPage(currentPage + 1, 0) }
        findViewById<LoadingView>(R.id.mLoadingView).setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadPage(1, 1)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        loadPage(1, 1)
    }

    /** Asks for one page; isRefresh 1 replaces the grid, 0 appends to it. */
    fun loadPage(page: Int, isRefresh: Int) {
        // Set when the request is sent, so the next load-more counts on from this page whatever
        // the answer.
        currentPage = page
        val success = MoveListSuccess(this, page, isRefresh)
        val error = MoveListError(this)
        // Added to disposables so onDestroy can cancel requests still in flight.
        disposables.add(
            RetrofitHelper.getInstance().getKingKong(pid, page, pageSize)
                .compose(RxSchedulers.commonTransformer())
                .compose(RxSchedulers.io_main())
                .subscribe({ success(it) }, { error(it) })
        )
    }

    /** Shows one page of films; isEnd stops load-more once the last page is in. */
    fun updateList(list: List<VajraListBean>, isEnd: Boolean, isRefresh: Int) {
        // Hides the first-load and error views once any page arrives.
        loadingLayout?.visibility = View.GONE
        lottieView?.cancelAnimation()
        findViewById<LoadingView>(R.id.mLoadingView).visibility = View.GONE
        val refreshLayout = findViewById<RefreshLayout>(R.id.smartRefreshLayout)
        // Example: a refresh with 12 films replaces the grid with those 12; a load-more with 12
        // grows 12 to 24.
        if (isRefresh == 1) {
            adapter.setNewData(list)
            refreshLayout.finishRefresh()
        } else {
            adapter.addData(list)
            refreshLayout.finishLoadMore()
        }
        // Set after finishRefresh or finishLoadMore, so the no-more state is the last one applied.
        if (isEnd) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onDestroy() {
        // Disposing pending requests keeps any answer from reaching the activity after it is gone.
        disposables.clear()
        super.onDestroy()
    }
}
