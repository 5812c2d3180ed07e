/*
 * Drives a search screen with a novel tab and a manga tab, each backed by its own recommendation
 * list, search result list and page counter held as fields. Typed keywords, the search button and
 * history tags all go through performSearch, which saves the keyword to a SharedPreferences
 * history and asks the view model for page 1 of both kinds at once. Results come back through two
 * LiveData observers that fill the lists for their kind and touch the adapter only when that kind
 * matches the selected tab. The page counters are the shared state: -1 means recommendations are
 * shown, and any other value is the next page to request. Switching tabs re-renders from the
 * stored lists without a new request, and tapping an item opens a reader or a details screen.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.media.ToastUtils3
import app.media.ViewSizeUtils
import com.sylaza.caa65eb4ac.TestApp
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.databinding.ActivityNovelAndMangaSearchBinding
import com.sylaza.caa65eb4ac.javabean.NovelComicCommonBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import app.media.ToastUtils2
import com.sylaza.caa65eb4ac.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson as JsonCodec
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshLayout2
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NovelAndMangaSearchActivity : BaseKgqActivity<ActivityNovelAndMangaSearchBinding>() {

    /**
     * Built on first access; ViewModelProvider scopes it to this activity, so both observers below
     * attach to the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[NovelAndMangaSearchViewModel::class.java] }

    /**
     * Tab index 0 or 1, while responses and comicType use 1 and 2, so each check below pairs type
     * 1 with tab 0 and type 2 with tab 1.
     */
    private var tabType: Int = 0 //0:小说 1:漫画
    /**
     * Holds the kind the current adapter was built with; refreshList compares against it to decide
     * whether the adapter must be rebuilt.
     */
    private var comicType: Int = 1
    private var itemSpacing: Int = 1


    private lateinit var mAdapter: NovelAndMangaSearchAdapter

    private var novelRecommends = mutableListOf<NovelComicCommonBean>()
    private var mangaRecommends = mutableListOf<NovelComicCommonBean>()
    private var novelSearchResults = mutableListOf<NovelComicCommonBean>()
    private var mangaSearchResults = mutableListOf<NovelComicCommonBean>()
    /**
     * -1 means no active search for that kind; after page 1 arrives the value becomes 2, and each
     * later page raises it by one, so it always names the next page to load.
     */
    private var novelPage: Int = -1
    private var mangaPage: Int = -1

    // 搜索历史：最多保存20个，SharedPreferences 持久化
    private val searchHistoryPrefs by lazy {
        getSharedPreferences("novel_manga_search_history", Context.MODE_PRIVATE)
    }
    private val gson = JsonCodec()
    /**
     * The whole history is stored as one JSON array string under this key, so each change reads
     * and rewrites the full list.
     */
    private val historyKey = "search_history_list"
    private val maxHistorySize = 20

    override fun initView() {
        setClick(binding.ibBackToolbar, binding.nullData, binding.loadingView)

        itemSpacing = ViewSizeUtils.calcItemWidth(this,48f,3)

        // 获取comicType并设置tabType
        comicType = intent.getIntExtra("comicType", 1)
        // comicType为1时对应tabType=0(小说), comicType为2时对应tabType=1(漫画)
        tabType = if (comicType == 2) 1 else 0

        // 设置Tab，根据comicType初始化选中状态
        binding.tabSwitch.setTabs(
            listOf("小说", "漫画"),
            initialIndex = tabType
        )
        // A tab change only re-renders data already held in memory; it sends no request.
        binding.tabSwitch.setOnTabSelectedListener { index ->
            tabType = index
            refreshList()
        }
        // 初始化适配器
        mAdapter = NovelAndMangaSearchAdapter(comicType, ToastUtils3.dpToPx(68))
        binding.mRecyclerView.adapter = mAdapter

        // 加载历史记录（默认显示）
        loadHistory()

        // 设置搜索输入框的回车键监听
        binding.etSearchToolbar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etSearchToolbar.text.toString().trim()
                // Returning true still consumes the search key when the box is blank, so nothing
                // else handles the action.
                if (keyword.isEmpty()) {
                    return@setOnEditorActionListener true
                }
                performSearch(keyword)
                true
            } else {
                false
            }
        }
        // refreshList must register this listener again whenever it replaces the adapter.
        mAdapter.setOnItemClickListener(myItemClickListener)

        // 设置搜索按钮点击事件
        binding.ivSearchToolbar.setOnClickListener {
            val keyword = binding.etSearchToolbar.text.toString().trim()
            if (keyword.isEmpty()) {
                return@setOnClickListener
            }
            performSearch(keyword)
        }

        // 如果用户清空搜索框，可以重新显示历史记录
        binding.etSearchToolbar.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Putting both counters back to -1 also makes the results observer drop any
                // responses still in flight, so they cannot overwrite the recommendations shown
                // here.
                if (s.toString().isEmpty()) {
                    // 清空搜索框时，重新显示历史记录和默认列表
                    binding.nullData.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    binding.topView.visibility = View.VISIBLE
                    novelPage = -1
                    mangaPage = -1
                    refreshList()
                    setHistoryVisible(true)
                }
            }
        })

        // Handles pages for both kinds; the kind comes from bean.type, so one search fills both
        // lists even though only one tab is visible.
        viewModel.searchResultLiveData.observe(this, Observer { bean ->
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
            val listY = bean.type
            val item = bean.data
            // On failure the page counter is left unchanged, and the empty state appears only if
            // the failed kind is on screen.
            if (item == null) {
                // 搜索失败，如果是当前tab则显示空状态
                if ((listY == 1 && tabType == 0) || (listY == 2 && tabType == 1)) {
                    binding.topView.visibility = View.GONE
                    binding.nullData.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    setHistoryVisible(true)
                }
                return@Observer
            }
            // 根据type更新对应的数据
            val updatedList = mutableListOf<NovelComicCommonBean>()
            // Null entries are skipped; the id comes from comic_id only, so a result without it
            // gets 0 and is rejected with a toast when tapped.
            item.list?.forEach {
                if (it != null) {
                    // Missing fields fall back to defaults, as recommendations below do.
                    val totalChapters = it.total_chapters ?: 0
                    val description = it.description ?: ""
                    val name = it.name ?: ""
                    val isFinish = it.is_finish ?: 0
                    val video = it.vertical_cover ?: ""
                    val id = it.comic_id ?: 0
                    updatedList.add(NovelComicCommonBean(listY, totalChapters, description, name, video, id, isFinish))
                }
            }
            val currentPage = if (listY == 1) novelPage else mangaPage
            // A response that arrives after the box was cleared finds -1 here and is discarded.
            if (currentPage == -1) return@Observer
            // 更新全局数据列表
            val currentSearchResults = if (listY == 1) novelSearchResults else mangaSearchResults
            // Example: a search sets novelPage to 1, page 1 replaces the list and sets it to 2,
            // then a load-more request for page 2 appends and raises it to 3.
            if (currentPage == 1) {
                // 第一页，清空原有数据
                currentSearchResults.clear()
                currentSearchResults.addAll(updatedList)
                if (listY == 1) novelPage = 2 else mangaPage = 2
            } else {
                // 加载更多，追加数据
                currentSearchResults.addAll(updatedList)
                if (listY == 1) novelPage++ else mangaPage++
            }
            // 只有当前tab类型匹配时才更新适配器
            if ((listY == 1 && tabType == 0) || (listY == 2 && tabType == 1)) {
                // The stored list is updated even for the hidden tab, so refreshList can show it
                // later without asking again.
                if (currentPage == 1) {
                    // 第一页，设置新数据
                    if (updatedList.isEmpty()) {
                        // 搜索无结果时，显示没有数据
                        binding.nullData.visibility = View.VISIBLE
                        binding.loadingView.visibility = View.GONE
                        binding.topView.visibility = View.GONE
                        setHistoryVisible(true)
                    } else {
                        binding.nullData.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                        binding.topView.visibility = View.GONE
                        setHistoryVisible(false)
                    }
                    mAdapter.setNewData(updatedList)
                } else {
                    // 加载更多，追加数据
                    mAdapter.addData(updatedList)
                }
            }
        })

        // Recommendations are fetched for both kinds at startup and on refresh, each arriving with
        // its own type.
        viewModel.recommendLiveData.observe(this, Observer { bean ->
            val listY = bean.type
            val item = bean.data
            val targetList = if (listY == 1) {
                novelRecommends
            } else {
                mangaRecommends
            }
            // The list is cleared before the null check, so a failed load leaves that kind with no
            // recommendations.
            targetList.clear()
            // Only the list inside the first element of the response is used; any further elements
            // are ignored.
            item?.getOrNull(0)?.list?.forEach {
                if (it != null) {
                    // 根据type获取对应的id字段
                    val id = if (listY == 1) {
                        // type=1 小说，优先使用book_id，为空时使用comic_id
                        val bookId = it.book_id ?: 0
                        // Example: a novel entry with book_id null and comic_id 7 gets id 7; with
                        // both missing the id is 0 and the entry is dropped below.
                        if (bookId > 0) bookId else (it.comic_id ?: 0)
                    } else {
                        // type=2 漫画，优先使用comic_id，为空时使用book_id
                        val comicId = it.comic_id ?: 0
                        if (comicId > 0) comicId else (it.book_id ?: 0)
                    }
                    // Entries with no usable id are skipped so they never appear as tappable
                    // items.
                    if (id <= 0) {
                        return@forEach
                    }
                    val totalChapters = it.total_chapters ?: 0
                    val description = it.description ?: ""
                    val name = it.name ?: ""
                    val video = it.vertical_cover ?: ""
                    val isFinish = it.is_finish ?: 0
                    targetList.add(NovelComicCommonBean(listY, totalChapters, description, name, video, id, isFinish))
                }
            }
            // When the kinds match, the screen switches to recommendation mode with the header and
            // history visible.
            if ((listY == 1 && tabType == 0) || (listY == 2 && tabType == 1)) {
                binding.topView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                binding.nullData.visibility = View.GONE
                mAdapter.setNewData(targetList)
                setHistoryVisible(true)
            }
            // Both indicators are stopped whichever gesture started the request, because one
            // observer serves pull-to-refresh and load-more.
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
        })

        // 创建自定义下拉刷新头和加载底
        val refreshHeader = CustomRefreshHeader(
            binding.mRefreshLayout.context
        )
        val refreshFooter = CustomRefreshFooter(
            binding.mRefreshLayout.context
        )
        
        // Both gestures check the selected tab's page counter first, so without an active search
        // they never send a search request.
        binding.mRefreshLayout.apply {
            setEnableLoadMore(true)
            setRefreshHeader(refreshHeader)
            setRefreshFooter(refreshFooter)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout2) {
                    // The counter already holds the next page number, so it is passed to the view
                    // model unchanged.
                    val page = if (tabType == 0) novelPage else mangaPage
                    // 如果page为-1，说明没有搜索过，不执行加载更多
                    if (page == -1) {
                        // Without this the footer would keep spinning, since no response will
                        // arrive to stop it.
                        binding.mRefreshLayout.finishLoadMore();
                        return
                    }
                    // The current box text is used rather than a stored keyword, so text edited
                    // after the search changes what the next page queries.
                    val keyword = binding.etSearchToolbar.text.toString()
                    // 如果搜索词为空，不执行加载更多
                    if (keyword.isEmpty()) {
                        binding.mRefreshLayout.finishLoadMore();
                        return
                    }
                    // Only the selected kind loads its next page; the other kind's counter stays
                    // where it was.
                    if (tabType == 0) {
                        viewModel.searchNovel(novelPage, keyword)
                    } else {
                        viewModel.searchManga(mangaPage, keyword)
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout2) {
                    // Without a search, pulling down reloads recommendations for both kinds
                    // instead.
                    val page = if (tabType == 0) novelPage else mangaPage
                    // 如果page为-1，说明没有搜索过，不执行刷新搜索
                    if (page == -1) {
                        viewModel.loadNovelRecommend()
                        viewModel.loadMangaRecommend()
                        return
                    }
                    val keyword = binding.etSearchToolbar.text.toString()
                    // 如果搜索词为空，不执行刷新搜索
                    if (keyword.isEmpty()) {
                        viewModel.loadNovelRecommend()
                        viewModel.loadMangaRecommend()
                        return
                    }
                    // 刷新时重置分页并重新搜索
                    novelPage = 1
                    mangaPage = 1
                    viewModel.searchNovel(novelPage, keyword)
                    viewModel.searchManga(mangaPage, keyword)
                }

            })
            // 加载推荐列表
            viewModel.loadNovelRecommend()
            viewModel.loadMangaRecommend()
        }
    }

    /**
     * Only the back button has a branch; other registered views reach here with no effect.
     */
    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        when (view) {
            binding.ibBackToolbar -> {
                finish()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The item comes from the adapter's current data, which holds either recommendations or
        // search results depending on the mode.
        val item = mAdapter.data[position] as NovelComicCommonBean
        
        // 验证comic_id是否有效
        val comicId = item.comic_id
        // Ids of zero or less cannot be opened, so a toast is shown instead of starting a screen.
        if (comicId <= 0) {
            ToastUtils2.showToast(getString(R.string.data_exception))
            return
        }
        
        // 根据iconType判断跳转到漫画还是小说详情
        val currentIconType = when (item.iconType) {
            1, 2 -> item.iconType
            else -> {
                // 如果iconType无效，根据当前tab类型判断
                if (tabType == 0) 1 else 2  // 小说或漫画
            }
        }
        
        // 获取阅读记录（根据类型）
        val readingList = if (currentIconType == 2) {
            TestApp.comicReadList  // 漫画阅读记录
        } else {
            TestApp.novelReadList  // 小说阅读记录
        }
        
        // 查找阅读记录
        val readingRecord = readingList.firstOrNull { it.comic_id == comicId }
        // The first record with the same id decides; a missing record and a chapter id of 0 both
        // lead to the details screen.
        val chapterId = readingRecord?.chapter_id ?: 0
        
        // A saved chapter opens the matching reader at that chapter and skips the details screen.
        if (chapterId != 0) {
            // 有阅读记录，直接跳转到阅读页面
            if (currentIconType == 2) {
                // 漫画阅读页面
                startActivity(
                    Intent(
                        this@NovelAndMangaSearchActivity, MangaReaderActivity::class.java
                    ).putExtra("chapterId", chapterId).putExtra("comicId", comicId).putExtra("formHome", 1)
                )
            } else {
                // 小说阅读页面
                startActivity(
                    Intent(
                        this@NovelAndMangaSearchActivity, ReaderActivity::class.java
                    ).putExtra("chapterId", chapterId).putExtra("comicId", comicId).putExtra("formHome", 1)
                )
            }
        } else {
            // 无阅读记录，跳转到详情页面
            val intent = Intent(
                this@NovelAndMangaSearchActivity, MangaDetailsActivity::class.java
            )
            // Values from the list item are passed along with the id so the details screen has a
            // name, cover and description to show.
            intent.putExtra("comic_id", comicId)
            intent.putExtra("iconType", currentIconType)
            intent.putExtra("extra_fallback_name", item.name)
            intent.putExtra("extra_fallback_cover", item.vertical_cover)
            intent.putExtra("extra_fallback_desc", item.description)
            intent.putExtra("extra_fallback_total_chapters", item.total_chapters)
            intent.putExtra("extra_fallback_is_finish", item.is_finish)
            startActivity(intent)
        }
    }

    /**
     * 执行搜索
     */
    private fun performSearch(keyword: String) {
        // Trimmed again here so that every caller, including history tags, saves and searches the
        // same text.
        val trimmed = keyword.trim()
        if (trimmed.isEmpty()) return
        
        // 保存搜索历史
        addToHistory(trimmed)
        
        // 隐藏历史容器
        setHistoryVisible(false)
        
        // 失去焦点
        binding.etSearchToolbar.clearFocus()
        // Hides the soft keyboard so the results are not covered by it.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchToolbar.windowToken, 0)
        
        // 显示加载状态
        binding.nullData.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.topView.visibility = View.GONE
        
        // 重置分页并执行搜索（同时搜索小说和漫画）
        novelPage = 1
        mangaPage = 1
        // Both kinds are requested together, so switching tabs afterwards shows results at once
        // without another request.
        viewModel.searchNovel(
            novelPage,
            trimmed
        )
        viewModel.searchManga(
            mangaPage,
            trimmed
        )
    }

    /**
     * 添加到搜索历史
     */
    private fun addToHistory(keyword: String) {
        if (keyword.isEmpty()) return
        
        // Read fresh from storage so that changes from earlier calls are included.
        val history = readSearchHistory().toMutableList()
        
        // 1. 如果这个词已经存在，先删除它（避免重复）
        history.remove(keyword)
        
        // 2. 添加到列表最前面
        history.add(0, keyword)
        
        // 3. 如果超过最大数量，删除最旧的（列表末尾）
        if (history.size > maxHistorySize) {
            // Example: 20 stored entries plus a new keyword gives 21, and the oldest entry at the
            // end is dropped; a repeated keyword is only moved to the front, so the count stays
            // the same.
            history.removeAt(history.size - 1)
        }
        
        // 4. 保存到 SharedPreferences
        saveSearchHistory(history)
    }

    /**
     * 读取搜索历史（从 SharedPreferences）
     */
    private fun readSearchHistory(): MutableList<String> {
        // A missing key means no history yet and gives an empty list.
        val json = searchHistoryPrefs.getString(historyKey, null) ?: return mutableListOf()
        return try {
            // TypeToken keeps the List<String> element type, which would otherwise be lost at
            // runtime.
            val type = object : TypeToken<MutableList<String>>() {}.type
            // Gson returns null for some inputs, and unreadable JSON throws; both give an empty
            // list rather than an error.
            gson.fromJson(json, type) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * 保存搜索历史（到 SharedPreferences）
     */
    private fun saveSearchHistory(list: List<String>) {
        val json = gson.toJson(list)
        // apply() writes in the background, but the in-memory preferences update at once, so an
        // immediate read returns the new list.
        searchHistoryPrefs.edit().putString(historyKey, json).apply()
    }

    /**
     * 加载历史记录
     */
    private fun loadHistory() {
        val history = readSearchHistory()
        showHistory(history, true) // 默认显示历史
    }

    /**
     * 设置历史容器可见性
     */
    private fun setHistoryVisible(visible: Boolean) {
        // Reads storage on every call, so the tags always reflect the latest addToHistory.
        showHistory(readSearchHistory(), visible)
    }

    /**
     * 显示搜索历史记录
     * @param history 历史记录列表
     * @param visible 是否显示
     */
    private fun showHistory(history: List<String>, visible: Boolean) {
        val llContainer = binding.llHistoryContainer
        
        // An empty history hides the row even when visible is true.
        if (visible && history.isNotEmpty()) {
            binding.horizontalScrollViewHistory.visibility = View.VISIBLE
            // Clearing first stops repeated calls from stacking duplicate tags.
            llContainer.removeAllViews()

            history.forEach { keyword ->
                // 创建历史标签View
                val tagView = SearchHistoryTagView(this).apply {
                    setText(keyword)
                    layoutParams = android.widget.LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // 点击事件在这里设置
                    setOnClickListener {
                        // The text is non-empty, so the watcher's reset branch does not run before
                        // the search starts.
                        binding.etSearchToolbar.setText(keyword)
                        performSearch(keyword)
                    }
                }
                llContainer.addView(tagView)
            }
        } else {
            binding.horizontalScrollViewHistory.visibility = View.GONE
            llContainer.removeAllViews()
        }
    }

    /**
     * Re-renders the selected tab from memory: recommendations when its counter is -1, otherwise
     * the stored search results.
     */
    private fun refreshList() {
        // 将tabType(0:小说, 1:漫画)转换为comicType(1:小说, 2:漫画)
        val newComicType = if (tabType == 0) 1 else 2

        // 当 comicType 改变时，需要更新适配器和 RecyclerView
        if (newComicType != comicType) {
            // The adapter takes the kind in its constructor, so a different kind needs a new
            // adapter with its click listener attached again.
            comicType = newComicType
            // 重新创建适配器以适应新的数据类型
            mAdapter = NovelAndMangaSearchAdapter(comicType, ToastUtils3.dpToPx(68))
            mAdapter.setOnItemClickListener(myItemClickListener)
            binding.mRecyclerView.adapter = mAdapter
        }
        
        // 根据当前tab类型决定使用哪个数据列表
        val page = if (tabType == 0) novelPage else mangaPage
        // Example: searching and then clearing the box puts both counters at -1, so either tab
        // shows its recommendations here.
        if (page == -1) {
            // 没有搜索过，显示推荐列表
            val recommends = if (tabType == 0) novelRecommends else mangaRecommends
            binding.topView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.nullData.visibility = View.GONE
            mAdapter.setNewData(recommends)
            setHistoryVisible(true)
        } else {
            // 已经搜索过，显示搜索结果
            val searchResults = if (tabType == 0) novelSearchResults else mangaSearchResults
            if (searchResults.isEmpty()) {
                binding.nullData.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                binding.topView.visibility = View.GONE
                setHistoryVisible(true)
            } else {
                binding.nullData.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.topView.visibility = View.GONE
                setHistoryVisible(false)
            }
            // A copy is passed so the adapter's data is a separate list from the stored results.
            mAdapter.setNewData(searchResults.toMutableList())
        }
    }

}
