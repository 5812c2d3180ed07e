package com.video.app.activity.videotype

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.AdClickHelper
import app.media.DensityUtils
import app.media.NetworkUtils2
import binder.AdInfoViewBinder
import binder.FooterViewBinder
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.language.MultiLanguages
import com.media.app.ui.base.BaseLazyFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solletor.core.activity.videorecommend.VideoRecommendHorizontalViewBinder
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.AdInfoBean
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.javabean.NotificationBean
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.sylaza.caa65eb4ac.ui.viewbinder.VideoTitleItemViewBinder
import com.sylaza.caa65eb4ac.ui.widget.Banner
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import decoration.SpaceItemDecoration
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import ui.base.PageView

/**
 * Base of the home video-type tabs (recommend, VIP, special, more short videos): the banner and
 * the paged column list of one type, with pull-to-refresh, the loading animation and the error
 * view. The page loads when it is first shown or selected; subclasses find their views in
 * initViews (or findViews) and may add binders in initAdapter.
 */
abstract class BaseVideoTypeListFragment<P : BaseVideoTypeListPresenter<*, *>> : BaseLazyFragment<P>(), PageView {

    lateinit var mContext: Context

    @JvmField
    var mPresenter: P? = null

    @JvmField
    var mBanner: Banner? = null

    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField
    var mRecyclerView: RecyclerView? = null

    // 加载失败页面
    @JvmField
    var mLoadingView: LoadingView? = null

    // 动画页面
    @JvmField
    var mLoadingContainer: RelativeLayout? = null

    // 动画
    @JvmField
    var mLoadingAnimation: LottieAnimationView? = null

    // The same views under the names the Kotlin pages use.
    var banner: Banner?
        get() = mBanner
        set(value) { mBanner = value }
    var refreshLayout: SmartRefreshLayout?
        get() = mRefreshLayout
        set(value) { mRefreshLayout = value }
    var smartRefreshLayout: SmartRefreshLayout?
        get() = mRefreshLayout
        set(value) { mRefreshLayout = value }
    var recyclerView: RecyclerView?
        get() = mRecyclerView
        set(value) { mRecyclerView = value }
    var videoList: RecyclerView?
        get() = mRecyclerView
        set(value) { mRecyclerView = value }
    var loadingView: LoadingView?
        get() = mLoadingView
        set(value) { mLoadingView = value }
    var loadingContainer: RelativeLayout?
        get() = mLoadingContainer
        set(value) { mLoadingContainer = value }
    var loadingAnimation: LottieAnimationView?
        get() = mLoadingAnimation
        set(value) { mLoadingAnimation = value }

    var adapter: MultiTypeAdapter? = null

    // The same adapter under the name the special page uses.
    var multiTypeAdapter: MultiTypeAdapter?
        get() = adapter
        set(value) { adapter = value }

    /** A tap on a video of the list opens the player on the page's channel. */
    val videoItemListener = VideoRecommendViewBinder.OnVideoClickListener { video ->
        ARouter.getInstance().build("/player/activity")
            .withString("playChannel", playChannel)
            .withString("vodId", video.vodId)
            .navigation()
    }

    /** The type id a page is made for (newInstance(typeId)); pages made by video type leave it null. */
    @JvmField
    var mTypeId: String? = null

    @JvmField
    var mTypeCode: String? = null

    /** The channel the player is opened with; a page made with a type code (newInstance) plays on it. */
    var playChannel: String? = null
        get() = field ?: mTypeCode
    var isMorePage = false
    private var videoType = 0
    private var tabType = 0
    private var hasLoaded = false

    /** The id the column list is requested with: the type id when given, else the video type. */
    val typeId: Int
        get() = mTypeId?.toIntOrNull() ?: videoType

    fun setVideoType(type: Int) {
        videoType = type
    }

    fun setTabType(type: Int) {
        tabType = type
    }

    /** A page that caches keeps its list when selected again instead of loading it anew. */
    open fun isCacheEnabled(): Boolean = false

    open fun logTag(): String = javaClass.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        mPresenter = presenter
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setupAdapters()
        initRefreshLayout()
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                mLoadingView?.reset()
                loadVideoPage(0)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    /** Finds the page's views; the Java pages do it in findViews. */
    open fun initViews() {
        findViews()
    }

    open fun findViews() {
    }

    override fun lazyLoad() {
        onPageSelected(0)
    }

    /** The host's pager selected this page. */
    open fun onPageSelected(position: Int) {
        onFragmentSelected(position)
    }

    open fun onFragmentSelected(position: Int) {
        if (!hasLoaded || !isCacheEnabled()) {
            hasLoaded = true
            loadVideoPage(0)
        }
    }

    open fun loadVideoPage(page: Int) {
        presenter?.loadPage(typeId, mContext, page)
    }

    open fun setupAdapters() {
        setupRecyclerView()
    }

    open fun setupRecyclerView() {
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Videos take one of three columns; titles, ads and footers the whole row.
                return if (adapter?.items?.getOrNull(position) is VideoBean) 1 else 3
            }
        }
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.addItemDecoration(SpaceItemDecoration(getItemSpacing(), getListPadding()))
        registerItemBinders()
        mRecyclerView?.adapter = adapter
    }

    open fun registerItemBinders() {
        initAdapter()
    }

    /** Made once; it keeps its items when the view is made again. */
    open fun initAdapter() {
        if (adapter == null) {
            adapter = MultiTypeAdapter()
            adapter!!.register(VideoTitleBean::class.java, VideoTitleItemViewBinder(false, DensityUtils.dpToPx(TestApp.getAppContext(), 1f), true))
            val adInfoViewBinder = AdInfoViewBinder()
            adInfoViewBinder.setOnAdClickListener { adInfo, _ ->
                AdClickHelper.actions.handleAdClick("3", adInfo, mContext, playChannel)
            }
            adapter!!.register(AdInfoBean::class.java, adInfoViewBinder)
            adapter!!.register(VideoRecommendBean::class.java, VideoRecommendHorizontalViewBinder(true))
            adapter!!.register(VideoBean::class.java, VideoRecommendViewBinder(false, true, playChannel))
            adapter!!.register(FooterViewBean::class.java, FooterViewBinder())
        }
    }

    /** Horizontal space between items, in pixels. */
    open fun getItemSpacing(): Int = getHorizontalSpacing()

    /** Vertical space between items, in pixels. */
    open fun getListPadding(): Int = getVerticalSpacing()

    open fun getHorizontalSpacing(): Int = DensityUtils.dpToPx(TestApp.getAppContext(), 5f)

    open fun getVerticalSpacing(): Int = DensityUtils.dpToPx(TestApp.getAppContext(), 5f)

    open fun initRefreshLayout() {
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setRefreshHeader(CustomRefreshHeader(mContext))
        // Pull-to-refresh asks for page 1, which the presenter answers by ending the refresh.
        mRefreshLayout?.setOnRefreshListener { loadVideoPage(1) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showPlayInfo(items: Items) {
        adapter?.items = items
        adapter?.notifyDataSetChanged()
        showBanner()
        onDataLoaded()
    }

    private fun showBanner() {
        mBanner?.setBanners(presenter?.banners) { bean ->
            AdClickHelper.actions.handleAdClick("2", bean, mContext, playChannel)
        }
    }

    /** The list has been filled. */
    open fun onDataLoaded() {
        mLoadingView?.reset()
    }

    /** A notification for this page (it carries no data): back to the top with a fresh list. */
    fun handleNotification(bean: NotificationBean) {
        mRecyclerView?.scrollToPosition(0)
        loadVideoPage(0)
    }

    override fun setRefreshEnabled(enable: Boolean) {
        mRefreshLayout?.finishRefresh(enable)
    }

    override fun showEmptyView() {
        mRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun showErrorView() {
        if (!NetworkUtils2.isConnected(mContext)) {
            mLoadingView?.showNetworkError()
        } else {
            mLoadingView?.showError()
        }
    }

    override fun showToast(msg: String) {
        mLoadingView?.showMessage(msg)
    }

    override fun showLoadingView() {
        mLoadingContainer?.visibility = View.VISIBLE
        val language = MultiLanguages.getAppLanguage(requireContext()).toLanguageTag()
        // Traditional Chinese has its own loading animation.
        if (language == "zh-TW") {
            mLoadingAnimation?.setAnimation("video_content_loadingView_tw.json")
        } else {
            mLoadingAnimation?.setAnimation("video_content_loadingView.json")
        }
        mLoadingAnimation?.playAnimation()
    }

    override fun cancelLoadingView() {
        mLoadingContainer?.visibility = View.GONE
        mLoadingAnimation?.cancelAnimation()
    }
}
