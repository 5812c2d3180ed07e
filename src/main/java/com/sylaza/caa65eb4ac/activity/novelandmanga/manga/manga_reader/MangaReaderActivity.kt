/*
 * Displays one manga chapter as a vertically scrolling list of images and moves between chapters.
 * Every chapter load goes through MangaReaderViewModel.loadChapter, and the observer sorts the
 * LiveData results. The result whose chapter id equals chapterId is shown and recorded; results
 * for neighbouring chapters only warm Glide's cache. Chapter switches come from load-more at the
 * end of the list, edge taps in MangaZoomLayout, the bottom-bar arrows and MangaReaderEvent. Each
 * one sets chapterId before calling loadChapter so the observer can recognise the answer. The top
 * and bottom bars slide in and out over 300 ms and hide themselves after three seconds without
 * interaction.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangeTocActivity
import com.sylaza.caa65eb4ac.databinding.ActivityMangaReaderBinding
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.MangaReaderBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.event.MangaReaderEvent
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import app.media.ToastUtils2
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.model.ComicReadEvent
import com.bumptech.glide.load.model.GlideUrl as ImageUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media.ActivityStack as AppManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceStore
import helper.ActivityHelper
import app.media.ToastUtils2 as ToastUtil2

/**
 * Reader screen; the EventBus registration made in initView is released in onDestroy, and the
 * chapter fields below are refreshed from each displayed chapter.
 */
class MangaReaderActivity : BaseKgqActivity<ActivityMangaReaderBinding>() {
    /**
     * Created in initView before the first chapter can arrive, so the observer can always call
     * setNewData on it.
     */
    private lateinit var mAdapter: MangaReaderAdapter
    /**
     * Last displayed chapter, kept for its next_chapter and last_chapter values; a value of 0
     * there marks the first or last chapter.
     */
    private var readerBean: MangaReaderBean? = null

    /**
     * Intent extras default to 0 when missing.
     */
    private var comicId = 0
    /**
     * Only tested against 0: at 0 the search button closes back through the table of contents,
     * otherwise it opens the details screen.
     */
    private var formHome = 0
    private var chapterId = 0
    /**
     * Neighbour ids copied from the displayed chapter, with 0 when the server sends none.
     */
    private var nextChapter = 0
    private var lastChapter = 0
    /**
     * 1 means favourited; any other value is shown as not favourited.
     */
    private var collectState = 0
    /**
     * Mirrors the persisted "isAllowNext" switch; when false, edge taps never change chapter.
     */
    private var allowNext = false
    /**
     * Counts load-more gestures at the end of the current chapter. The first gesture only closes
     * the footer and the second one loads the next chapter; the counter goes back to 0 whenever a
     * chapter is displayed.
     */
    private var page = 0

    private var loginTipDialog: LoginTipDialogFragment? = null
    private var loginTipJob: Job? = null

    // 用Lazy方式初始化viewModel
    private val viewModel: MangaReaderViewModel by lazy {
        ViewModelProvider(this).get(MangaReaderViewModel::class.java)
    }

    /**
     * True while the title and bottom bars are shown. isAnimating blocks new toggles until the
     * running slide ends.
     */
    private var barsVisible = true
    private var isAnimating = false
    /**
     * Pending auto-hide task, kept so scheduleAutoHide and onDestroy can cancel it.
     */
    private var hideRunnable: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.mRefreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setRefreshHeader(CustomRefreshHeader(context))
            setRefreshFooter(CustomRefreshFooter(context))
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {}
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: the reader reaches the end of chapter 10 and pulls up once, and
                    // page goes from 0 to 1. A second pull loads chapter 11 unless readerBean says
                    // next_chapter is 0.
                    if (page == 0) {
                        binding.mRefreshLayout.finishLoadMore()
                        page++
                    } else {
                        if (readerBean?.next_chapter == 0) {
                            ToastUtil2.show(this@MangaReaderActivity, "已为最后一话")
                            // The footer is closed after a 500 ms delay so the last-chapter toast
                            // is seen before the footer springs back.
                            binding.mRefreshLayout.postDelayed({ binding.mRefreshLayout.finishLoadMore() }, 500)
                        } else {
                            // chapterId is set first because the observer only displays a result
                            // whose chapter id matches it.
                            chapterId = nextChapter
                            ActivityHelper.showLoading(this@MangaReaderActivity)
                            viewModel.loadChapter(comicId, nextChapter)
                        }
                    }
                }
            })
            autoRefresh()
        }

        comicId = intent.getIntExtra("comicId", 0)
        formHome = intent.getIntExtra("formHome", 0)
        chapterId = intent.getIntExtra("chapterId", 0)

        setClick(
            binding.tvMulu, binding.ivSearchToolbar, binding.ibBackToolbar,
            binding.frSetting, binding.imgCollect, binding.ivMuluLeft,
            binding.ivMuluRight, binding.tip
        )

        binding.mangaZoomLayout.run {
            setZoomContainer(binding.zoomContainer)
            setRecyclerView(binding.mRecyclerView)
            setOnTapListener(object : MangaZoomLayout.OnTapListener {
                override fun onCenterTap() {
                    // A tap during a slide is dropped so barsVisible cannot flip halfway through
                    // an animation.
                    if (isAnimating) return
                    setBarsVisible(!barsVisible)
                }

                override fun onPreviousPage() {
                    // While the bars are shown, an edge tap only hides them; a chapter changes
                    // only on a tap made with the bars hidden.
                    if (barsVisible) {
                        setBarsVisible(false)
                    } else {
                        if (allowNext) {
                            if (readerBean?.last_chapter == 0){
                                ToastUtil2.show(this@MangaReaderActivity, "已为第一话")}else{
                                chapterId = lastChapter
                                ActivityHelper.showLoading(this@MangaReaderActivity)
                                viewModel.loadChapter(comicId,lastChapter)
                                }
                            }
                    }
                }

                override fun onNextPage() {
                    if (barsVisible) {
                        setBarsVisible(false)
                    } else {
                        if (allowNext) {
                            if (readerBean?.next_chapter == 0){
                            ToastUtil2.show(this@MangaReaderActivity, "已为最后一话")}else{
                                chapterId = nextChapter
                                ActivityHelper.showLoading(this@MangaReaderActivity)
                                viewModel.loadChapter(comicId,nextChapter)
                                }
                            }
                        }
                    }
                }
            )
        }

        mAdapter = MangaReaderAdapter()
        binding.mRecyclerView.adapter = mAdapter

        // The first-open hint is shown once per install because the flag is written the moment it
        // is read as false.
        if (!PreferenceStore.getBoolean(this, "isOneOpenManga", false)) {
            PreferenceStore.putBoolean(this, "isOneOpenManga", true)
            binding.tip.visibility = View.VISIBLE
        }

        allowNext = PreferenceStore.getBoolean(this, "isAllowNext", false)
        binding.switchDark.isChecked = allowNext
        // Any change of the switch also restarts the three-second auto-hide timer, so the bars
        // stay up while the user works with the settings.
        binding.switchDark.setOnCheckedChangeListener { v, isChecked ->
            scheduleAutoHide()
            allowNext = isChecked
            PreferenceStore.putBoolean(this, "isAllowNext", isChecked)
        }

        // Posted so the first auto-hide timer starts only after the title bar is attached.
        binding.titleBar.post { scheduleAutoHide() }

        viewModel.data.observe(this) { mangaReaderData ->
            binding.mRefreshLayout.finishLoadMore()
            // Only the chapter the user asked for passes this check; preloaded neighbours fail it
            // and fall to the image-preload branch.
            if (mangaReaderData != null && mangaReaderData.chapter_id?.toInt() == chapterId) {
                page = 0
                binding.tvTitleToolbar.text = mangaReaderData.chapter_title

                val comicReadBean = ComicReadBean.Item0().apply {
                    comic_id = mangaReaderData.comic_id
                    chapter_id = mangaReaderData.chapter_id!!.toInt()
                    chapter_id_str = mangaReaderData.chapter_id
                    chapter_title = mangaReaderData.chapter_title
                    name = mangaReaderData.comic_name
                    vertical_cover = mangaReaderData.vertical_cover
                }
                // Tells other screens which chapter is being read; the same chapter data is also
                // sent through MangaUpStateEvent further down.
                EventBus.getDefault().post(ComicReadEvent().apply {
                    item = comicReadBean
                    type = 2
                })

                chapterId = mangaReaderData.chapter_id!!.toInt()
                collectState = mangaReaderData.isFavorite ?: 0
                binding.imgCollect.setImageResource(
                    if (collectState == 1) R.mipmap.icon_conllection_2 else R.mipmap.icon_shouchang_hui
                )
                val imageList = mangaReaderData.image_list

                viewModel.addReadRecord(comicId, chapterId)
                EventBus.getDefault().post(MangaUpStateEvent().apply {
                    type = 2
                    id = comicId
                    chapterId = this@MangaReaderActivity.chapterId.toString()
                })

                // Zoom is reset before the new images are set, and the scroll to the top is posted
                // so it runs after the adapter has bound the new list.
                binding.mangaZoomLayout.resetZoom()
                mAdapter.setNewData(imageList!!)
                binding.mRecyclerView.post {
                    binding.mRecyclerView.scrollToPosition(0)
                }

                // Loading is hidden before the neighbour requests so that only the main chapter
                // blocks the screen.
                ActivityHelper.hideLoading()

                readerBean = mangaReaderData
                nextChapter = mangaReaderData.next_chapter ?: 0
                lastChapter = mangaReaderData.last_chapter ?: 0
                // Example: showing chapter 10 with next 11 and last 9 requests both. Their results
                // carry ids 11 and 9, which are not 10, so only their images are preloaded. Moving
                // to 11 later calls loadChapter(…, 11) again, and that result matches and is
                // shown.
                if (nextChapter != 0) {
                    viewModel.loadChapter(comicId, mangaReaderData.next_chapter!!)
                }

                if (lastChapter != 0){
                    viewModel.loadChapter(comicId, mangaReaderData.last_chapter!!)
                }
            }else if (mangaReaderData != null) {
                // Another chapter was loaded in advance: only preload its images
                mangaReaderData.image_list!!.forEach {
                    it!!.img?.let { it1 ->
                        Glide.with(this).load(ImageUrl(it1)).preload()
                    }
                }
            }

            // A null result means the load failed; the loading state is cleared and the screen
            // closes.
            mangaReaderData?:let {
                ActivityHelper.hideLoading()
                ToastUtils2.showToast("数据异常")
                finish()
            }
        }
        // Initial load of the chapter from the intent; the observer above is already registered to
        // receive it.
        ActivityHelper.showLoading(this)
        viewModel.loadChapter(comicId, chapterId)
    }

    override fun beforeSetContentView() {
        // Portrait is requested before the layout is set, so the reader never builds a landscape
        // layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        when (view) {
            binding.tvMulu -> {
                // The table of contents gets the current chapter as its selection and the current
                // favourite state.
                startActivity(
                    Intent(this, MangeTocActivity::class.java)
                        .putExtra("comic_id", comicId)
                        .putExtra("iconType",  2)
                        .putExtra("is_finish", 0)
                        .putExtra("isCollect", collectState)
                        .putExtra("selectedId", chapterId)
                        .putExtra("title", binding.tvTitleToolbar.text.toString())
                        .putExtra("formType", 2)
                )
            }
            binding.ivSearchToolbar, binding.frSetting -> {
                if (view == binding.frSetting) {
                    // While a bar slide is running, the settings click is ignored.
                    if (isAnimating) return
                    binding.tip.visibility = View.VISIBLE
                    scheduleAutoHide()
                } else {
                    if (formHome == 0) {
                        // With formHome 0 the table-of-contents activity is removed from the stack
                        // as well, so leaving skips it.
                        AppManager.getInstance().finishActivity(MangeTocActivity::class.java)
                        finish()
                    } else {
                        startActivity(
                            Intent(this, MangaDetailsActivity::class.java)
                                .putExtra("iconType",  2)
                                .putExtra("comic_id", comicId)
                        )
                        finish()
                    }
                }
            }
            binding.tip -> binding.tip.visibility = View.GONE
            binding.ibBackToolbar -> finish()
            binding.imgCollect -> {
                // The icon and the toast change at once, before the add or cancel request is sent;
                // the event passes the new state to listeners.
                collectState = if (collectState != 1) 1 else 0
                binding.imgCollect.setImageResource(
                    if (collectState == 1) R.mipmap.icon_conllection_2 else R.mipmap.icon_shouchang_hui
                )
                if (collectState == 1) {
                    ToastUtil2.show(this, "已加入收藏")
                    viewModel.addCollect(comicId)
                } else {
                    ToastUtil2.show(this, "已取消收藏")
                    viewModel.cancelCollect(comicId)
                }
                EventBus.getDefault().post(MangaUpStateEvent().apply {
                    id = comicId
                    state = collectState
                    type = 1
                })
            }
            binding.ivMuluLeft -> {
                scheduleAutoHide()
                // The arrow buttons act without the allowNext check, unlike edge taps. They also
                // restart the auto-hide timer so the bars stay visible after the click.
                if (readerBean?.last_chapter == 0) {
                    ToastUtil2.show(this, "已为第一话")
                } else {
                    chapterId = lastChapter
                    ActivityHelper.showLoading(this)
                    viewModel.loadChapter(comicId, lastChapter)
                }
            }
            binding.ivMuluRight -> {
                scheduleAutoHide()
                if (readerBean?.next_chapter == 0) {
                    ToastUtil2.show(this, "已为最后一话")
                } else {
                    chapterId = nextChapter
                    ActivityHelper.showLoading(this)
                    viewModel.loadChapter(comicId, nextChapter)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the pending auto-hide so it cannot run on a destroyed view.
        hideRunnable?.let { binding.titleBar.removeCallbacks(it) }
    }

    private fun setBarsVisible(visible: Boolean) {
        // Repeated requests for the current state are no-ops, so auto-hide firing after a manual
        // hide does nothing.
        if (isAnimating || barsVisible == visible) return
        isAnimating = true
        barsVisible = visible

        if (visible) {
            // Each bar starts one full height off-screen (negative for the top bar) and slides
            // back to 0.
            slideInView(binding.titleBar, -binding.titleBar.height.toFloat()) // 从上入
            // Only the bottom bar's end action clears isAnimating and restarts auto-hide, since
            // both bars use the same 300 ms duration.
            slideInView(binding.bottomBar, binding.bottomBar.height.toFloat(), true) // 从下入
        } else {
            slideOutView(binding.titleBar, -binding.titleBar.height.toFloat()) // 向上出
            slideOutView(binding.bottomBar, binding.bottomBar.height.toFloat()) // 向下出
            hideBtView()
            // Hiding has no end action that clears the flag, so a 300 ms timer matching the slide
            // duration does it.
            binding.titleBar.postDelayed({ isAnimating = false }, 300)
        }
    }

    private fun slideInView(view: View, fromY: Float, setAnimations: Boolean = false) {
        // Any running animation is cleared, and the view is made visible at the offset before
        // animating so it enters from off-screen.
        view.clearAnimation()
        view.visibility = View.VISIBLE
        view.translationY = fromY
        view.animate()
            .translationY(0f)
            .setDuration(300)
            .withEndAction {
                if (setAnimations) {
                    isAnimating = false
                    scheduleAutoHide()
                }
            }
            .start()
    }

    private fun slideOutView(view: View, toY: Float, setAnimations:Boolean = false) {
        view.animate()
            .translationY(toY)
            .setDuration(300)
            .withEndAction {
                // The view becomes GONE only after the slide finishes, so the exit animation stays
                // visible.
                view.visibility = View.GONE
                if (setAnimations) {
                    isAnimating = false
                    binding.btView.animate()
                        .translationY(binding.btView.height.toFloat())
                        .setDuration(300)
                        .withEndAction { binding.btView.visibility = View.GONE }
                        .start()
                }
            }
            .start()
    }

    private fun hideBtView() {
        val btView = binding.btView
        // btView slides down by its own height and is then removed from layout; it is skipped if
        // already hidden.
        if (btView.visibility == View.VISIBLE) {
            btView.animate()
                .translationY(btView.height.toFloat())
                .setDuration(300)
                .withEndAction {
                    btView.visibility = View.GONE
                }
                .start()
        }
    }

    private fun scheduleAutoHide() {
        // Each call replaces the pending task, so the bars hide three seconds after the most
        // recent call.
        hideRunnable?.let { binding.titleBar.removeCallbacks(it) }
        hideRunnable = Runnable {
            if (barsVisible) setBarsVisible(false)
        }
        binding.titleBar.postDelayed(hideRunnable!!, 3000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MangaReaderEvent) {
        when (event.type) {
            1 -> checkAndShowLoginTip()
            // Example: idStr null and id 12 load chapter 12, while idStr "x" or id 0 return
            // without doing anything.
            2 -> when {
                // A chapter switch from the event needs a blank idStr and id to be positive.
                // Anything else is ignored.
                !(event.idStr ?: "").isBlank() -> return
                event.id <= 0 -> return
                else -> {
                    chapterId = event.id
                    ActivityHelper.showLoading(this)
                    viewModel.loadChapter(comicId, chapterId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored user with a non-empty mobile counts as logged in, and any open login tip is
        // then closed.
        val userInfo = PreferenceStore.getObject(this, "userInfo") as UserCenterBean?
        if (userInfo != null && !TextUtils.isEmpty(userInfo.mobile))
            loginTipDialog?.dismiss()
        checkAndShowLoginTip()
    }

    private fun checkAndShowLoginTip() {
        // The login tip runs only when the app-wide flag equals "1".
        if (TestApp.loginTipFlag != "1") return
        // Cancelling the previous job keeps at most one delayed check pending, even when onResume
        // and events overlap.
        loginTipJob?.cancel()
        loginTipJob = lifecycleScope.launch {
            // loginTipDelay is read in seconds; for example, 5 becomes 5000 ms.
            delay(TestApp.loginTipDelay.toLong() * 1000)
            // The activity may have closed during the delay, and showing a dialog then would fail.
            if (isFinishing || isDestroyed) return@launch
            val userInfo = PreferenceStore.getObject(this@MangaReaderActivity, "userInfo") as UserCenterBean?
            if (userInfo != null && !TextUtils.isEmpty(userInfo.mobile)) {
                loginTipDialog?.dismissAllowingStateLoss()
                return@launch
            }
            // FragmentManager throws if a dialog is shown after the state is saved, so the show is
            // skipped in that case. The isVisible check prevents a second copy.
            if (loginTipDialog?.isVisible != true && !supportFragmentManager.isStateSaved()) {
                loginTipDialog = LoginTipDialogFragment.newInstance(5)
                loginTipDialog?.show(supportFragmentManager, "LoginTipDialogFragment")
            }
        }
    }
}
