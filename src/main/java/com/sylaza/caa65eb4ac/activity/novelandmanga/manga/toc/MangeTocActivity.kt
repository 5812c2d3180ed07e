/*
 * Shows a manga's chapter list as a paged, two-way scrolling list and opens the reader when a
 * chapter is tapped. initView reads the intent extras and hands off to NovelTocActivity unless
 * iconType is 2. Otherwise it wires pull-to-refresh, which prepends earlier pages, and load-more,
 * which appends later ones, then observes the view model's LiveData and sends the first request.
 * isFirstLoad decides whether a response replaces the list and resets both page cursors or is
 * merged into it, and isRefresh picks the merge side. selectedChapterId drives the highlighted row
 * and the scroll target, and it can change through the intent, a MangaUpStateEvent or the
 * latest-chapter button.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity
import com.sylaza.caa65eb4ac.databinding.ActivityTocBinding
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.javabean.event.MangaReaderEvent
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import app.media.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylaza.caa65eb4ac.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import helper.ActivityHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MangeTocActivity :
    BaseKgqActivity<ActivityTocBinding>() {
    private lateinit var tocAdapter: MangaTocViewAdapter
    private var comicId = 0
    private var isFinish = 0 // 是否完结 0:连载 1:完结
    /**
     * Only the value 2 keeps this screen open; every other value forwards to the novel table of
     * contents.
     */
    private var iconType = 0
    /**
     * Adapter position of the selected chapter, used as the scroll target.
     */
    private var selectedIndex = 0
    private var isRefresh = false //是否是下拉刷新
    private var isCollect = 0
    private var formType = 0 // 2: 选集后回到阅读页
    private var lastChapter: MangeMuluBean.LastChapter? = null
    /**
     * refreshPage and loadMorePage mark the lowest and highest loaded pages, so the loaded window
     * can grow in both directions from the page the server first returned.
     */
    private var refreshPage = 1 //  向上加载（下拉刷新）的页码
    private var loadMorePage = 1 // 向下加载更多的页码
    private var sortType = 1 // 排序类型，在 1 和 2 之间切换
    /**
     * Overwritten with the server's current_page on each response, and reset to 1 before a full
     * reload.
     */
    private var requestPage = 1 // 当前实际请求的页码
    /**
     * When true, the next response replaces the whole list instead of being merged into it.
     */
    private var isFirstLoad = true // 是否是首次加载
    private var title = ""
    /**
     * initView overwrites this with the intent value, which is 0 when the extra is absent.
     */
    private var selectedChapterId = -1
    private val viewModel by lazy {
        ViewModelProvider(this).get(MangeTocViewModel::class.java)
    }

    private fun scrollToTopAsc() {
        (binding.mRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * An offset of 0 places the selected row at the top of the viewport.
     */
    private fun scrollToSelectedAfterEvent() {
        (binding.mRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(selectedIndex, 0)
    }

    private fun scrollToSelectedOnResume() {
        (binding.mRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(selectedIndex, 0)
    }

    /**
     * An unparsable id gives null, and null never matches, so a malformed chapter is never
     * highlighted.
     */
    private fun isSelectedChapter(chapterId: String?): Boolean {
        val c = parseChapterId(chapterId) ?: return false
        return c == selectedChapterId
    }

    /**
     * Parsing as Long first rejects values outside the Int range instead of letting them overflow;
     * "42" gives 42, while "0", "-3", "3000000000", "abc" and null all give null.
     */
    private fun parseChapterId(chapterId: String?): Int? {
        val v = chapterId?.let { it.toLongOrNull() } ?: return null
        return if (v <= 0L || v > Int.MAX_VALUE.toLong()) null else v.toInt()
    }

    override fun initView() {
        ActivityHelper.showLoading(this)
        EventBus.getDefault().register(this)
        formType = intent.getIntExtra("formType", 0)
        comicId = intent.getIntExtra("comic_id", 0)
        iconType = intent.getIntExtra("iconType", 0)
        isFinish = intent.getIntExtra("is_finish", 0)
        isCollect = intent.getIntExtra("isCollect", 0)
        selectedChapterId = intent.getIntExtra("selectedId", 0)
        title = intent.getStringExtra("title").orEmpty()
        if (!title.isBlank()) {
            binding.tvTitleToolbar.text = title
        }
        // Forwards all received extras unchanged and closes this screen, so nothing below runs for
        // non-manga items.
        if (iconType != 2) {
            ActivityHelper.hideLoading()
            startActivity(
                Intent(this, NovelTocActivity::class.java).putExtra("comic_id", comicId)
                    .putExtra("iconType", iconType).putExtra("is_finish", isFinish)
                    .putExtra("isCollect", isCollect).putExtra("selectedId", selectedChapterId)
                    .putExtra("selectedIdStr", intent.getStringExtra("selectedIdStr") ?: "")
                    .putExtra("title", title).putExtra("formType", formType)
            )
            finish()
            return
        }
        binding.mRefreshLayout.run {
            setEnableLoadMore(true)
            setRefreshHeader(CustomRefreshHeader(context))
            setRefreshFooter(CustomRefreshFooter(context))
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request; the observer steps it back if the
                    // response is null.
                    loadMorePage++
                    isRefresh = false
                    viewModel.loadToc(comicId, loadMorePage, sortType,0)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Walks backward one page; for example refreshPage 3 becomes 2 and page 2 is
                    // prepended. From page 1 it reaches 0, which is reset to 1 and flagged as a
                    // first load, so page 1 is reloaded and replaces the list.
                    refreshPage--
                    isRefresh = true
                    if (refreshPage == 0) {
                        isFirstLoad = true
                        refreshPage = 1
                    }
                    viewModel.loadToc(comicId, refreshPage, sortType,0)
                }
            })
        }
        tocAdapter = MangaTocViewAdapter()
        tocAdapter.setOnItemClickListener(myItemClickListener)
        binding.mRecyclerView.run {
            isVerticalScrollBarEnabled = true
            // 设置滚动条淡出持续时间为 0
            scrollBarFadeDuration = 0
            // 关闭滚动条自动淡出
            isScrollbarFadingEnabled = false
        }
        setClick(
            binding.iconMuluDingwei,
            binding.newChapterView,
            binding.relSearchToolbar,
            binding.ibBackToolbar,
            binding.iconMuluShang
        )
        binding.mRecyclerView.adapter = tocAdapter
        viewModel.run {
            val chapterData = getTocData()
            // Each response ends any running refresh or load-more animation and hides the loader
            // before it is inspected.
            chapterData.observe(this@MangeTocActivity) { mulu ->
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
                ActivityHelper.hideLoading()
                if (mulu == null) {
                    // Undoes the cursor step made by onRefresh or onLoadMore so that the next pull
                    // retries the same page; a first load changed no cursor and so has nothing to
                    // undo.
                    if (!isFirstLoad) {
                        if (isRefresh) refreshPage++ else loadMorePage--
                    }
                    return@observe
                }
                requestPage = mulu.current_page ?: 1
                // Marks the selected flag on the incoming page before it reaches the adapter.
                mulu.chapter_list?.forEach { c ->
                    c?.isSelected = c.chapter_id?.let { it.toIntOrNull() == selectedChapterId } ?: false
                }
                if (isFirstLoad) {
                    // Both cursors are aligned to the page the server chose, so scrolling either
                    // way continues from there.
                    refreshPage = mulu.current_page ?: 1
                    loadMorePage = mulu.current_page ?: 1
                    tocAdapter.setNewData(mulu.chapter_list)
                    binding.tvTitleToolbar.text =
                        mulu.comic_name?.takeIf { !it.isBlank() } ?: title
                    binding.tvTocTitle2.text = mulu.last_chapter?.chapter_title ?: ""
                    // Only is_finish 0 reads as ongoing; any other value, null included, shows
                    // completed.
                    binding.tvTocTitle.text = if (mulu.last_chapter?.is_finish == 0) "连载中" else "完结"
                    lastChapter = mulu.last_chapter
                    binding.tvTime.text = mulu.last_chapter?.updated_at ?: ""
                    selectedIndex = 0
                    var firstSelect = -1
                    // When several rows match, the last match wins.
                    tocAdapter.data.forEachIndexed { j, chapter ->
                        if (isSelectedChapter(chapter.chapter_id)) {
                            selectedIndex = j
                            firstSelect = j
                        }
                    }
                    if (firstSelect != -1) {
                        // Posted so the scroll runs after the new data has been laid out.
                        binding.mRecyclerView.post { scrollToSelectedAfterEvent() }
                    }
                    // If the landed page is the last page, is not page 1 and has fewer than 20
                    // rows, a refresh is triggered to prepend the previous page. For example, page
                    // 5 of 5 with 8 chapters leads to onRefresh loading page 4.
                    if (mulu.current_page == mulu.total_page && (mulu.current_page != 1) && mulu.chapter_list != null) {
                        if (mulu.chapter_list!!.size < 20) {
                            binding.mRefreshLayout.autoRefresh()
                        }
                    }
                    isFirstLoad = false
                } else {
                    if (isRefresh) {
                        // Refresh results are prepended and load-more results appended;
                        // chapter_list is assumed non-null whenever the response is.
                        tocAdapter.addData(0, mulu.chapter_list!!)
                    } else {
                        tocAdapter.addData(mulu.chapter_list!!)
                    }
                }
            }
            // 加载数据
            viewModel.loadToc(comicId, requestPage, sortType,1)
        }

    }

    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        when (view) {
            // Jumps to the top and reloads page 1 as a first load, which drops every page loaded
            // so far.
            binding.iconMuluShang ->{ // 滑动到顶部
                ActivityHelper.showLoading(this)
                binding.mRecyclerView.post { scrollToTopAsc() }
                requestPage = 1
                isFirstLoad = true
                viewModel.loadToc(comicId, requestPage, sortType,0)
            }
            binding.ibBackToolbar -> {
                finish()
            }

            binding.relSearchToolbar -> {
                // Toggles between sort types 1 and 2, swaps the icon to match, and reloads from
                // page 1 as a first load.
                sortType = if (sortType == 1) 2 else 1
                if (sortType == 1) {
                    binding.ivSearchToolbar.setImageResource(R.mipmap.icon_paixu)
                } else {
                    binding.ivSearchToolbar.setImageResource(R.mipmap.icon_paixu2)
                }
                requestPage = 1
                ActivityHelper.showLoading(this)
                isFirstLoad = true
                viewModel.loadToc(comicId, requestPage, sortType,0)
            }

            binding.newChapterView -> {
                // Does nothing before the first response has set lastChapter. Otherwise the
                // chapter becomes the selection, so onResume highlights it on return.
                lastChapter?.let { lc ->
                    val cid = parseChapterId(lc.chapter_id.orEmpty())
                    if (cid == null) {
                        ToastUtils2.showToast("最新章节数据异常，请稍后重试")
                        return
                    }
                    selectedChapterId = cid
                    startActivity(
                        Intent(this, MangaReaderActivity::class.java).putExtra("chapterId", cid)
                            .putExtra("comicId", comicId)
                    )
                }
            }

            // Same reload as the top button but with 1 as the last argument, matching the initial
            // request.
            binding.iconMuluDingwei -> {
                requestPage = 1
                ActivityHelper.showLoading(this)
                isFirstLoad = true
                viewModel.loadToc(comicId, requestPage, sortType,1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so that events stop after destruction.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MangaUpStateEvent) {
        // Events for other comics are ignored; only type 2 moves the selection, and an unparsable
        // chapter id becomes 0, which matches no row.
        if (event.getId() != comicId) return
        if (event.getType() == 2) {
            selectedChapterId = event.getChapterId()?.toIntOrNull() ?: 0
            selectedIndex = 0
            tocAdapter.data.forEachIndexed { j, chapter ->
                if (isSelectedChapter(chapter.chapter_id)) {
                    selectedIndex = j
                }
                // Every row is re-flagged so that the previous highlight is cleared.
                chapter.isSelected = isSelectedChapter(chapter.chapter_id)
            }
            tocAdapter.notifyDataSetChanged()
            binding.mRecyclerView.post { scrollToSelectedAfterEvent() }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The id is validated before any navigation; a malformed id shows a toast and goes
        // nowhere.
        val chapterId = parseChapterId(tocAdapter.data[position].chapter_id.orEmpty())
        if (chapterId == null) {
            ToastUtils2.showToast("章节数据异常，请稍后重试")
            return
        }
        when (formType) {
            // When opened from the reader, the choice is sent back through EventBus and this
            // screen closes instead of starting a new reader.
            2 -> {
                EventBus.getDefault().post(
                    MangaReaderEvent(
                        2,
                        chapterId,
                    )
                )
                finish()
            }

            else -> {
                startActivity(
                    Intent(this, MangaReaderActivity::class.java).putExtra(
                        "chapterId",
                        chapterId
                    )
                        .putExtra("comicId", comicId)
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-applies the highlight and scroll on each return, because the selection may have
        // changed while another screen was in front.
        if (selectedChapterId != -1) {
            selectedIndex = 0
            tocAdapter.data.forEachIndexed { j, chapter ->
                if (isSelectedChapter(chapter.chapter_id)) {
                    selectedIndex = j
                }
                chapter.isSelected = isSelectedChapter(chapter.chapter_id)
            }
            tocAdapter.notifyDataSetChanged()
            binding.mRecyclerView.post { scrollToSelectedOnResume() }
        }
    }
}
