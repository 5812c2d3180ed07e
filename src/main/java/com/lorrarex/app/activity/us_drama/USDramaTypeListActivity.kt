/*
 * Shows one show's videos in a three-column grid and reloads them by showId whenever the
 * pull-to-refresh header fires. The routing fields are filled from the intent before the content
 * view is set. initData then wires the retry and solve actions and starts a refresh automatically,
 * which calls the presenter. The presenter answers through showItems, finishRefresh and showError,
 * which update the adapter, the refresh header and the loading view.
 */
package com.lorrarex.app.activity.us_drama

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.RefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.media.DensityUtils
import app.recycler.ListUtils as ScrollListener
import decoration.SpaceItemDecoration
import views.USDramaTypeListView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

@Route(path = "/USDrama/list/activity")
class USDramaTypeListActivity : BaseWhiteToolbarActivity<USDramaTypeListPresenter>(),
    USDramaTypeListView {


    @Autowired(name = "showId")
    @JvmField
    var showId: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @BindView(R.id.tv_title)
    lateinit var mTvTitle: TextView

    @BindView(R.id.ib_back_toolbar)
    lateinit var mIbBack: ImageButton

    @Autowired(name = "channelName")
    @JvmField
    var channelName: String? = null

    @BindView(R.id.loadingView)
    lateinit var mLoadingView: LoadingView

    @BindView(R.id.refresh_layout)
    lateinit var mSwipeRefresh: SmartRefreshLayout

    @BindView(R.id.rv_recommend_video)
    lateinit var mRecycleView: RecyclerView
    /**
     * Created in initView with a single binder, which handles VideoBean rows.
     */
    private var adapter: MultiTypeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_video
    }

    override fun initView() {
        super.initView()

        adapter = MultiTypeAdapter().apply {
            register(VideoBean::class.java, VideoRecommendViewBinder(true,true,USDramaPlayerActivity.OPEN))
        }

        val layoutManager = GridLayoutManager(this, 3)

        // Both spacing values are given in dp and converted to pixels for this screen's density.
        mRecycleView.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(this, 12f), DensityUtils.dp2px(this, 6f)))

        mRecycleView.addOnScrollListener(ScrollListener())
        mRecycleView.layoutManager = layoutManager
        mRecycleView.adapter = adapter
    }
    override fun initData() {
        mLoadingView.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                mLoadingView.showLoading()
                // Retry shows loading again and reloads by showId only when one was passed in.
                showId?.let {
                    mPresenter.loadVideoList(it)
                }
            }
            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        initSwipeRefresh()
        // Triggers the refresh listener set in initSwipeRefresh, and that listener performs the
        // first load.
        mSwipeRefresh.autoRefresh()
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Copies the intent extras into showId, title and channelName, which initToolbar and the
        // load calls read.
        ARouter.getInstance().inject(this)
    }

    override fun showItems(items: Items) {
        // Replaces the whole list and redraws it, then hides the loading view.
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
        mLoadingView.hideLoading()
    }

    override fun finishRefresh(success: Boolean) {
        mSwipeRefresh.finishRefresh(success)
    }


    override fun showError() {
        mLoadingView.showError()
    }

    override fun initToolbar() {

        mTvTitle.text = title
        mIbBack.visibility = View.VISIBLE
    }
    @OnClick(R.id.ib_back_toolbar)
    fun onViewClick(view: View){
        // The id check limits this handler to the back button, which closes the screen.
        if (view.id == R.id.ib_back_toolbar){
            finish()
        }
    }


    fun initSwipeRefresh() {
        // Only pull-to-refresh is used: load-more is turned off, and each refresh reloads the full
        // list for showId.
        mSwipeRefresh.setEnableLoadMore(false)
        mSwipeRefresh.setRefreshHeader(RefreshHeader(this))
        mSwipeRefresh.setOnRefreshListener {
            showId?.let {
                mPresenter.loadVideoList(it)
            }
        }
    }

}
