/*
 * Shows one novel's table of contents as a list, loaded through NovelTocViewModel, and opens the
 * chapter the user picks. initView reads the intent extras, sets up the list and click targets,
 * observes viewModel.k() and only then calls viewModel.l(). Every emitted bean goes through
 * renderToc, which marks the chapter matching selectedChapterId and scrolls to it.
 * selectedChapterId is shared state: MangaUpStateEvent type 2 and openLatestChapter change it, and
 * refreshSelection re-marks the rows from it. The EventBus registration made in initView is
 * removed in onDestroy.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangaTocViewAdapter
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.databinding.ActivityTocBinding
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.javabean.event.MangaReaderEvent
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import app.media.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.ActivityHelper

class NovelTocActivity : BaseKgqActivity<ActivityTocBinding>() {

    @JvmField
    var formType: Int = 0

    @JvmField
    var comicId: Int = 0

    @JvmField
    var isCollect: Int = 0

    @JvmField
    var comicTitle: String = ""

    /**
     * Compared as a string with each chapter_id; empty means no row is marked, because
     * isSelectedChapter rejects blank ids.
     */
    @JvmField
    var selectedChapterId: String = ""

    /**
     * 1 or 2, flipped by toggleOrder; passed to l() for the first load and to r() on later sorts.
     */
    @JvmField
    var orderType: Int = 1

    private val viewModel: NovelTocViewModel by lazy {
        ViewModelProvider(this).get(NovelTocViewModel::class.java)
    }

    private lateinit var tocAdapter: MangaTocViewAdapter

    /**
     * Kept from the last rendered bean so openLatestChapter can read its chapter_id; null until a
     * load succeeds.
     */
    private var lastChapter: MangeMuluBean.LastChapter? = null

    private var scrollToTopPending: Boolean = false

    // 仅在第一次收到目录数据时调用 ActivityHelper.dismiss()
    private var firstLoad = true

    override fun initView() {
        EventBus.getDefault().register(this)
        formType = intent.getIntExtra("formType", 0)
        comicId = intent.getIntExtra("comic_id", 0)
        isCollect = intent.getIntExtra("isCollect", 0)
        // The string extra wins; only when it is blank does the int extra apply, where 0 or below
        // means none, e.g. selectedId 57 becomes "57".
        selectedChapterId = intent.getStringExtra("selectedIdStr") ?: ""
        if (selectedChapterId.isBlank()) {
            val selectedId = intent.getIntExtra("selectedId", 0)
            selectedChapterId = if (selectedId > 0) selectedId.toString() else ""
        }
        comicTitle = intent.getStringExtra("title") ?: ""
        if (!comicTitle.isBlank()) {
            binding.tvTitleToolbar.text = comicTitle
        }

        disableRefresh()
        tocAdapter = MangaTocViewAdapter()
        tocAdapter.setOnItemClickListener(myItemClickListener)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.isVerticalScrollBarEnabled = true
        binding.mRecyclerView.scrollBarFadeDuration = 0
        binding.mRecyclerView.isScrollbarFadingEnabled = false
        binding.mRecyclerView.adapter = tocAdapter
        setClick(
            binding.iconMuluDingwei,
            binding.newChapterView,
            binding.relSearchToolbar,
            binding.ibBackToolbar,
            binding.iconMuluShang
        )

        // The first emission, success or failure, closes the loading shown below; a null bean
        // means loading failed and leaves the current rows untouched.
        viewModel.k().observe(this) {bean ->
            if (firstLoad) {
                firstLoad = false
                ActivityHelper.dismiss()
            }
            if (bean == null) {
                ToastUtils2.showToast("目录加载失败，请稍后重试")
                return@observe
            }
            renderToc(bean)
        }

        // Shown after the observer is attached, so the first result can dismiss it; onDestroy also
        // dismisses it if no result ever arrives.
        ActivityHelper.show(this)
        viewModel.l(comicId, orderType)
    }

    /**
     * 填充目录列表与头部信息，并定位到当前选中的章节。
     */
    private fun renderToc(bean: MangeMuluBean) {
        // apply changes each chapter in place, so the objects handed to the adapter carry
        // isSelected; a null chapter_list gives an empty list.
        val chapters = (bean.chapter_list ?: emptyList()).map { chapter ->
            chapter.apply {
                isSelected = isSelectedChapter(chapter_id)
            }
        }
        tocAdapter.setNewData(chapters.toMutableList())
        binding.tvTitleToolbar.text = if (bean.comic_name.isNullOrBlank()) comicTitle else bean.comic_name
        binding.tvTocTitle2.text = bean.last_chapter?.chapter_title ?: ""
        // Only is_finish 0 shows the serializing label; any other value, or a missing
        // last_chapter, shows finished.
        binding.tvTocTitle.text = if (bean.last_chapter?.is_finish == 0) "连载中" else "完结"
        binding.tvTime.text = if (bean.last_chapter?.updated_at.isNullOrBlank()) {
            getString(R.string.today_update)
        } else {
            bean.last_chapter?.updated_at
        }
        lastChapter = bean.last_chapter
        if (scrollToTopPending) {
            scrollToTopPending = false
            binding.mRecyclerView.post {
                (binding.mRecyclerView.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(0, 0)
            }
        } else if (!scrollToSelected(false)) {
            binding.mRecyclerView.scrollToPosition(0)
        }
    }

    private fun isSelectedChapter(chapterId: String?): Boolean {
        // Blank ids never match, so an empty selection cannot mark chapters whose id is blank.
        if (chapterId == null || chapterId.isBlank()) return false
        return chapterId == selectedChapterId
    }

    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        when (view) {
            binding.ibBackToolbar -> finish()
            binding.iconMuluShang -> scrollToTop()
            binding.relSearchToolbar -> toggleOrder()
            binding.iconMuluDingwei -> locateCurrentChapter()
            binding.newChapterView -> openLatestChapter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ActivityHelper.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MangaUpStateEvent) {
        // Events for other comics are ignored; for type 2 a null chapterId clears the selection,
        // otherwise the trimmed id is marked and scrolled to.
        if (event.id != comicId) return
        when (event.type) {
            2 -> {
                selectedChapterId = event.chapterId?.trim() ?: ""
                refreshSelection(true)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // An out-of-range position or missing id becomes "" and is reported with a toast.
        val chapterId = tocAdapter.data.getOrNull(position)?.chapter_id ?: ""
        if (chapterId.isBlank()) {
            ToastUtils2.showToast("章节数据异常，请稍后重试")
            return
        }
        // With formType 2 the chapter id is handed back through MangaReaderEvent.idStr and this
        // screen closes; otherwise a new ReaderActivity is started.
        if (formType == 2) {
            val event = MangaReaderEvent(2, 0)
            event.idStr = chapterId
            EventBus.getDefault().post(event)
            finish()
        } else {
            Intent(this, ReaderActivity::class.java)
                .putExtra("comicId", comicId)
                .putExtra("book_name", binding.tvTitleToolbar.text.toString())
                .putExtra("isCollect", isCollect)
                .putExtra("chapterId", chapterId)
                .apply { startActivity(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-marks rows on every return without scrolling, so a selection changed meanwhile, e.g.
        // by openLatestChapter, is shown.
        refreshSelection(false)
    }

    private fun scrollToTop() {
        binding.mRecyclerView.stopScroll()
        scrollToTopPending = false
        binding.mRecyclerView.post {
            (binding.mRecyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun locateCurrentChapter() {
        refreshSelection(false)
        // false means the selected id is in no row, so nothing scrolls.
        if (!scrollToSelected(false)) {
            ToastUtils2.showToast("未找到当前阅读章节")
        }
    }

    private fun openLatestChapter() {
        val chapterId = lastChapter?.chapter_id ?: ""
        if (chapterId.isBlank()) {
            ToastUtils2.showToast("最新章节数据异常，请稍后重试")
            return
        }
        // Set before launching so that onResume marks the latest chapter when the user comes back.
        selectedChapterId = chapterId
        Intent(this, ReaderActivity::class.java)
            .putExtra("comicId", comicId)
            .putExtra("book_name", binding.tvTitleToolbar.text.toString())
            .putExtra("isCollect", isCollect)
            .putExtra("chapterId", chapterId)
            .apply { startActivity(this) }
    }

    private fun refreshSelection(scroll: Boolean) {
        // Before the first load there are no rows to mark.
        if (tocAdapter.data.isEmpty()) return
        var selectedPosition = -1
        tocAdapter.data.forEachIndexed { index, chapter ->
            val selected = isSelectedChapter(chapter.chapter_id)
            chapter.isSelected = selected
            if (selected) selectedPosition = index
        }
        // Any number of rows may have flipped isSelected, so the whole list is rebound.
        tocAdapter.notifyDataSetChanged()
        if (scroll && selectedPosition >= 0) {
            scrollToSelected(false)
        }
    }

    /**
     * Uses the last matching index if ids repeat, and returns true once the scroll is queued
     * rather than done; post runs it after the pending layout of new data, and offset 0 puts the
     * row at the top.
     */
    private fun scrollToSelected(smooth: Boolean): Boolean {
        var selectedPosition = -1
        tocAdapter.data.forEachIndexed { index, chapter ->
            if (isSelectedChapter(chapter.chapter_id)) selectedPosition = index
        }
        if (selectedPosition < 0) return false
        binding.mRecyclerView.post {
            val layoutManager = binding.mRecyclerView.layoutManager as? LinearLayoutManager ?: return@post
            if (smooth) {
                binding.mRecyclerView.smoothScrollToPosition(selectedPosition)
            } else {
                layoutManager.scrollToPositionWithOffset(selectedPosition, 0)
            }
        }
        return true
    }

    private fun disableRefresh() {
        // Both pull gestures are off because the whole list arrives in one request.
        binding.mRefreshLayout.setEnableRefresh(false)
        binding.mRefreshLayout.setEnableLoadMore(false)
    }

    private fun toggleOrder() {
        // r() re-sorts the loaded chapters and re-emits, which runs the observer and renderToc
        // again; with nothing loaded only the icon changes.
        orderType = if (orderType == 1) 2 else 1
        binding.ivSearchToolbar.setImageResource(
            if (orderType == 1) {
                R.mipmap.icon_paixu
            } else {
                R.mipmap.icon_paixu2
            }
        )
        viewModel.r(orderType)
    }

}
