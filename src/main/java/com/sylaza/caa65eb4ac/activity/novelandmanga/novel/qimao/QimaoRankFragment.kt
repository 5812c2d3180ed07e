/*
 * Shows book leaderboards and a paged list of the newest books in one fragment, with four
 * channels. Three leaderboard channels share a category bar, a rank-type list and a ranked book
 * list. The LATEST channel hides those and shows a pull-to-refresh list instead. Each user action
 * updates the selection fields and calls requestRankData or loadLatest, which ask the view model
 * for data; observeViewModel gets every state and drops any that do not belong to the current
 * channel. Leaderboard replies replace categories, rank items and books, keeping the earlier
 * selection where it still exists, while latest replies add a page with repeated ids skipped.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.DateUtils
import app.media.DensityUtils
import app.media.ImageLoader
import app.media.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.search.NovelAndMangaSearchActivity
import com.sylaza.caa65eb4ac.databinding.FragmentQimaoRankBinding
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookCategoryItem
import com.sylaza.caa65eb4ac.javabean.QmBookLatestData
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardData
import com.sylaza.caa65eb4ac.javabean.QmBookRankItem
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import app.media.ToastUtils2

/**
 * Views are reached only through binding, so view work belongs to the time a view exists. The
 * selection and paging fields live on the fragment itself and outlast a rebuilt view; initView
 * applies them to each new view.
 */
class QimaoRankFragment : BaseKgqFragment<FragmentQimaoRankBinding>() {

    companion object {
        fun create(): QimaoRankFragment = QimaoRankFragment()
    }

    /**
     * Scoped to the fragment, not to its view, so it lives across view rebuilds. It is created on
     * first use, which is observeViewModel during initView.
     */
    private val viewModel: QimaoRankViewModel by lazy {
        ViewModelProvider(this)[QimaoRankViewModel::class.java]
    }

    private lateinit var rankAdapter: RankAdapter
    private lateinit var rankBookAdapter: BookAdapter
    private lateinit var latestBookAdapter: LatestBookAdapter

    /**
     * MALE, FEMALE and BOOK are leaderboard channels, sent as tab types 1, 2 and 3 by
     * requestRankData. LATEST uses the paged list and its own requests.
     */
    private enum class ChannelType {
        MALE,
        FEMALE,
        BOOK,
        LATEST
    }

    /**
     * The current channel. It is kept when the view is rebuilt and applied again by initView
     * through switchChannel.
     */
    private var channel: ChannelType = ChannelType.MALE
    /**
     * Positions into categories and rankItems, plus the 0/1 sub tab. All three go back to 0 on a
     * channel switch. They are read through getOrNull, so an index left over from an older list
     * falls back instead of throwing.
     */
    private var categoryIndex: Int = 0
    private var rankIndex: Int = 0
    private var subIndex: Int = 0
    /**
     * Set by switchChannel for leaderboard channels. It makes the next requestRankData ignore the
     * just-cleared selection and ask for the channel's default rank type with category 0.
     * requestRankData clears it after use.
     */
    private var rankDefaultPending: Boolean = false
    /**
     * Stays false until switchChannel has run once for the current view. This lets the first call
     * apply a channel equal to the stored one instead of returning early.
     */
    private var channelInitialized: Boolean = false

    /**
     * Filled only from leaderboard replies and emptied by resetRankData on every channel change.
     */
    private val categories = mutableListOf<QmBookCategoryItem>()
    private val rankItems = mutableListOf<QmBookRankItem>()

    /**
     * requestPage is the page of the request in flight, and the observer passes it to the latest
     * handlers. loadedPage is the last page that arrived, so load-more asks for loadedPage + 1.
     */
    private var requestPage: Int = 1
    private var loadedPage: Int = 1
    /**
     * The total count given in the latest reply, clamped to at least 0. A value of 0 makes
     * hasMorePages fall back to its page-size rule.
     */
    private var latestTotal: Int = 0
    private var hasMore: Boolean = true
    private var loadingMore: Boolean = false
    /**
     * True from loadLatest until a latest success or failure comes back. While it is set,
     * loadLatest returns at once, so only one latest request runs at a time.
     */
    private var requesting: Boolean = false
    /**
     * Books gathered across all loaded pages. After each page, the whole list is handed to
     * latestBookAdapter.
     */
    private val latestBooks = mutableListOf<QmBookBookItem>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQimaoRankBinding {
        return FragmentQimaoRankBinding.inflate(inflater, container, false)
    }

    /**
     * The adapters must exist before switchChannel runs, because resetRankData and resetLatest
     * write into them.
     */
    override fun initView() {
        // Choosing another rank type resets the sub tab to 0, updates the highlight and tips, and
        // reloads with the current category. Tapping the row that is already selected does
        // nothing.
        rankAdapter = RankAdapter { index ->
            if (index == rankIndex) return@RankAdapter
            rankIndex = index
            subIndex = 0
            rankAdapter.setSelectedIndex(rankIndex)
            updateRankTips()
            requestRankData()
        }
        // Both book lists open the same detail screen through openBookById, using the book's
        // string id.
        rankBookAdapter = BookAdapter { book ->
            openBookById(book.bookId)
        }
        latestBookAdapter = LatestBookAdapter { book ->
            openBookById(book.bookId)
        }

        binding.rvRankType.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRankType.adapter = rankAdapter

        binding.rvBookList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookList.adapter = rankBookAdapter

        binding.rvLatestList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLatestList.adapter = latestBookAdapter

        setupRefresh()
        bindClickListeners()
        observeViewModel()
        registerBackHandler()
        // A view made again (the read tab rebuilds its pager on return) starts from the layout's
        // defaults: the channel already chosen is applied to it again.
        channelInitialized = false
        switchChannel(channel)
    }

    private fun bindClickListeners() {
        // Tapping the dimmed area outside the category panel closes it without changing the
        // selection.
        binding.viewCategoryOverlayMask.setOnClickListener {
            binding.layoutCategoryOverlay.visibility = View.GONE
        }
        binding.ivQimaoSearch.setOnClickListener {
            startActivity(
                Intent(requireActivity(), NovelAndMangaSearchActivity::class.java)
                    .putExtra("comicType", 1)
            )
        }
        binding.ivQimaoReadHistory.setOnClickListener {
            openReadHistory()
        }
        binding.tvChannelMale.setOnClickListener { switchChannel(ChannelType.MALE) }
        binding.tvChannelFemale.setOnClickListener { switchChannel(ChannelType.FEMALE) }
        binding.tvChannelBook.setOnClickListener { switchChannel(ChannelType.BOOK) }
        binding.tvChannelLatest.setOnClickListener { switchChannel(ChannelType.LATEST) }
        binding.ivCategoryMore.setOnClickListener {
            toggleCategoryOverlay()
        }
        binding.tvSubLeft.setOnClickListener { onSubTabSelected(0) }
        binding.tvSubRight.setOnClickListener { onSubTabSelected(1) }
        // For LATEST, Retry reloads the first page. Otherwise it repeats the leaderboard request
        // with the current selection, or with the defaults while no rank items have arrived yet.
        binding.tvRetry.setOnClickListener {
            if (channel == ChannelType.LATEST) {
                loadLatest(1)
            } else {
                requestRankData()
            }
        }
    }

    /**
     * Refresh and load-more serve only the latest list. On any other channel the gesture is ended
     * at once, so the header or footer does not stay in its loading state.
     */
    private fun setupRefresh() {
        binding.latestRefreshLayout.setEnableRefresh(true)
        binding.latestRefreshLayout.setEnableLoadMore(true)
        binding.latestRefreshLayout.setRefreshHeader(CustomRefreshHeader(requireContext()))
        binding.latestRefreshLayout.setRefreshFooter(CustomRefreshFooter(requireContext()))
        binding.latestRefreshLayout.setOnRefreshListener {
            if (channel != ChannelType.LATEST) {
                binding.latestRefreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            loadLatest(1)
        }
        binding.latestRefreshLayout.setOnLoadMoreListener {
            if (channel != ChannelType.LATEST) {
                binding.latestRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // When hasMore is false, the footer is switched to its no-more-data state and no
            // request is sent.
            if (!hasMore) {
                binding.latestRefreshLayout.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            loadLatest(loadedPage + 1)
        }
    }

    private fun observeViewModel() {
        // Each state kind belongs to one mode. A state from the other mode is ignored, for example
        // a leaderboard reply that arrives after switching to LATEST.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is QimaoRankViewModel.RankState.LeaderboardLoading -> {
                    if (channel != ChannelType.LATEST) {
                        showLoadingState()
                    }
                }
                is QimaoRankViewModel.RankState.LatestLoading -> {
                    // The full-screen loading view appears only for a first page over an empty
                    // list. Later pages, and refreshes while books are already listed, rely on the
                    // refresh header and footer.
                    if (channel == ChannelType.LATEST && requestPage == 1 && latestBooks.isEmpty()) {
                        showLoadingState()
                    }
                }
                is QimaoRankViewModel.RankState.LeaderboardSuccess -> {
                    if (channel != ChannelType.LATEST) {
                        handleLeaderboard(state.data())
                    }
                }
                is QimaoRankViewModel.RankState.LatestSuccess -> {
                    if (channel == ChannelType.LATEST) {
                        // requestPage still holds the page that was asked for, because loadLatest
                        // lets no second request start until this one ends.
                        handleLatestPage(state.data(), requestPage)
                    }
                }
                is QimaoRankViewModel.RankState.LeaderboardError -> {
                    if (channel != ChannelType.LATEST) {
                        showErrorState(state.message())
                    }
                }
                is QimaoRankViewModel.RankState.LatestError -> {
                    if (channel == ChannelType.LATEST) {
                        handleLatestFailure(state.message(), requestPage)
                    }
                }
            }
        }
    }

    /**
     * Always closes the category panel first. If the channel is unchanged after first setup, it
     * stops there. Otherwise it resets the selection and leaderboard data, restyles the tabs,
     * shows the views of the chosen mode and starts that mode's first request.
     */
    private fun switchChannel(newChannel: ChannelType) {
        binding.layoutCategoryOverlay.visibility = View.GONE
        if (channelInitialized && channel == newChannel) return
        channel = newChannel
        channelInitialized = true
        categoryIndex = 0
        rankIndex = 0
        subIndex = 0
        rankDefaultPending = newChannel != ChannelType.LATEST
        resetRankData()
        updateChannelTabs()

        if (channel == ChannelType.LATEST) {
            binding.layoutCategoryBar.visibility = View.GONE
            binding.lineCategoryBar.visibility = View.GONE
            binding.layoutRankInfo.visibility = View.GONE
            binding.layoutRankContent.visibility = View.GONE
            binding.latestRefreshLayout.visibility = View.VISIBLE
            // The paging state is cleared before page 1 is requested, so hasMore, the counters and
            // the footer's no-more-data flag all start fresh.
            resetLatest()
            loadLatest(1)
            return
        }

        binding.layoutCategoryBar.visibility = View.VISIBLE
        binding.lineCategoryBar.visibility = View.VISIBLE
        binding.layoutRankInfo.visibility = View.VISIBLE
        binding.layoutRankContent.visibility = View.VISIBLE
        binding.latestRefreshLayout.visibility = View.GONE
        requestRankData()
    }

    private fun updateChannelTabs() {
        styleChannelTab(binding.tvChannelMale, channel == ChannelType.MALE)
        styleChannelTab(binding.tvChannelFemale, channel == ChannelType.FEMALE)
        styleChannelTab(binding.tvChannelBook, channel == ChannelType.BOOK)
        styleChannelTab(binding.tvChannelLatest, channel == ChannelType.LATEST)
    }

    private fun styleChannelTab(view: TextView, selected: Boolean) {
        if (selected) {
            view.setBackgroundResource(R.drawable.shape_qimao_chip_selected)
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_121212))
        } else {
            view.setBackgroundResource(R.drawable.shape_qimao_chip_normal)
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        }
    }

    /**
     * Empties the lists and the views that show them, so the old channel's books are not visible
     * while the new request runs. The tips fall back to the default text because rankItems is now
     * empty.
     */
    private fun resetRankData() {
        categories.clear()
        rankItems.clear()
        renderCategoryChips()
        rankAdapter.setRankList(emptyList(), 0)
        rankBookAdapter.setBooks(emptyList())
        binding.rvBookList.scrollToPosition(0)
        updateRankTips()
    }

    /**
     * The selection is carried over by identity, not by position. The category and rank item
     * chosen before are found in the new lists by categoryId plus categoryType, or by type; if
     * missing, the index becomes 0. Example: the selected category has id 7 at index 2, and id 7
     * now sits at index 4, so categoryIndex becomes 4.
     */
    private fun handleLeaderboard(data: QmBookLeaderboardData) {
        val previousCategoryId = categories.getOrNull(categoryIndex)
        val previousRankType = rankItems.getOrNull(rankIndex)
        categories.clear()
        categories.addAll(data.categoryList)
        rankItems.clear()
        rankItems.addAll(data.rankList)
        categoryIndex = indexOfCategory(previousCategoryId)
        rankIndex = indexOfRank(previousRankType)
        // subIndex is clamped to the two sub tabs, 0 and 1.
        subIndex = subIndex.coerceIn(0, 1)
        renderCategoryChips()
        rankAdapter.setRankList(rankItems, rankIndex)
        updateRankTips()

        rankBookAdapter.setBooks(data.books)
        binding.rvBookList.scrollToPosition(0)
        // An empty book list shows the empty message. That view also shows the retry button.
        if (data.books.isEmpty()) {
            showStateMessage(getString(R.string.qimao_rank_empty))
        } else {
            hideStateMessage()
        }
    }

    /**
     * Puts the latest list back to its starting state and ends any refresh or load-more gesture
     * that is still showing.
     */
    private fun resetLatest() {
        requestPage = 1
        loadedPage = 1
        latestTotal = 0
        hasMore = true
        loadingMore = false
        requesting = false
        latestBooks.clear()
        latestBookAdapter.setBooks(emptyList())
        binding.latestRefreshLayout.resetNoMoreData()
        binding.latestRefreshLayout.finishRefresh()
        binding.latestRefreshLayout.finishLoadMore()
    }

    /**
     * Page 1 means a refresh: it turns paging back on and clears the footer's no-more-data flag. A
     * later page is sent only while hasMore is true; otherwise the footer is set to no-more-data
     * and nothing is sent.
     */
    private fun loadLatest(page: Int) {
        if (requesting) return
        if (page > 1) {
            if (!hasMore) {
                binding.latestRefreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
            loadingMore = true
        } else {
            loadingMore = false
            hasMore = true
            binding.latestRefreshLayout.resetNoMoreData()
        }
        requesting = true
        requestPage = page
        viewModel.requestLatest(page)
    }

    /**
     * Page 1 or below replaces the list, and later pages are added to it. hasMore is worked out
     * after the books are added, because with a known total it compares the list's new size. The
     * matching gesture is then ended: refresh for page 1, load-more otherwise, marked no-more-data
     * once paging is done.
     */
    private fun handleLatestPage(data: QmBookLatestData, page: Int) {
        requesting = false
        val shouldReset = page <= 1
        loadingMore = false
        if (shouldReset) {
            latestBooks.clear()
        }
        appendLatestBooks(data.items)
        latestTotal = data.total.coerceAtLeast(0)
        loadedPage = page
        hasMore = hasMorePages(data.items.size)
        latestBookAdapter.setBooks(latestBooks)

        if (shouldReset) {
            binding.latestRefreshLayout.finishRefresh()
            binding.rvLatestList.scrollToPosition(0)
        } else if (hasMore) {
            binding.latestRefreshLayout.finishLoadMore()
        } else {
            binding.latestRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        if (!hasMore) {
            binding.latestRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Only an empty first page shows the empty message. An empty later page just ends paging.
        if (shouldReset && latestBooks.isEmpty()) {
            showStateMessage(getString(R.string.qimao_rank_empty))
        } else {
            hideStateMessage()
        }
    }

    /**
     * If the first page fails while nothing is listed, the full error view with retry is shown. If
     * books are already listed, or a later page fails, the list stays and the message appears as a
     * toast. Passing false marks the refresh or load-more gesture as failed. A blank message
     * becomes the no-network string.
     */
    private fun handleLatestFailure(message: String, page: Int) {
        requesting = false
        loadingMore = false
        val msg = message.ifBlank { getString(R.string.notify_no_network) }
        if (page <= 1) {
            binding.latestRefreshLayout.finishRefresh(false)
            if (latestBooks.isEmpty()) {
                showErrorState(msg)
                return
            }
        } else {
            binding.latestRefreshLayout.finishLoadMore(false)
        }
        hideStateMessage()
        ToastUtils2.show(msg)
    }

    // Items with a blank id are always kept; others are skipped when their id is already listed.
    private fun appendLatestBooks(list: List<QmBookBookItem>) {
        if (list.isEmpty()) return
        // The first batch goes in unchanged. The id set is built only when there are books to
        // compare against, and exists.add also drops repeats within the same batch.
        if (latestBooks.isEmpty()) {
            latestBooks.addAll(list)
            return
        }
        val exists = latestBooks.map { it.bookId }.toMutableSet()
        list.forEach { item ->
            if (item.bookId.isBlank() || exists.add(item.bookId)) {
                latestBooks.add(item)
            }
        }
    }

    /**
     * With a known total, paging goes on while fewer books are held than the total. Example: total
     * 120 and pages of 50, 50 and 20 give 50 < 120, 100 < 120, then 120, which is false. With no
     * total, a page of 50 or more items allows another request, and a page of 49 ends paging.
     */
    private fun hasMorePages(pageCount: Int): Boolean {
        if (latestTotal > 0) {
            return latestBooks.size < latestTotal
        }
        return pageCount >= 50
    }

    /**
     * Builds the leaderboard request from the channel and the selection. When rankDefaultPending
     * is set or no rank items exist, it uses the channel's default rank type and category 0/0.
     * Example: right after switching to BOOK, it sends tab type 3, "rec_list", category 0, type 0
     * and the current subIndex.
     */
    private fun requestRankData() {
        val tabType = when (channel) {
            // LATEST shares tab type 1 so that this when-expression covers every enum value.
            ChannelType.MALE, ChannelType.LATEST -> 1
            ChannelType.FEMALE -> 2
            ChannelType.BOOK -> 3
        }
        val fallbackRankType = getRankListType()
        val useDefaultRequest = rankDefaultPending || rankItems.isEmpty()
        val realRankType = if (useDefaultRequest) {
            fallbackRankType
        } else {
            rankItems.getOrNull(rankIndex)?.type ?: fallbackRankType
        }
        val realCategoryId = if (useDefaultRequest) {
            0
        } else {
            categories.getOrNull(categoryIndex)?.categoryId ?: 0
        }
        val realCategoryType = if (useDefaultRequest) {
            0
        } else {
            categories.getOrNull(categoryIndex)?.categoryType ?: 0
        }
        LogUtils.info(
            "QimaoRankFragment",
            "requestRankData channel=$channel, tabType=$tabType, rankType=$realRankType, " +
                "categoryId=$realCategoryId, categoryType=$realCategoryType, subIndex=$subIndex, " +
                "useDefaultRequest=$useDefaultRequest"
        )
        // Cleared after use, so later requests follow the user's selection.
        rankDefaultPending = false
        viewModel.requestLeaderboard(tabType, realRankType, realCategoryId, realCategoryType, subIndex)
    }

    /**
     * Rebuilds every chip so the selected style follows categoryIndex. It runs after each category
     * change and after each leaderboard reply.
     */
    private fun renderCategoryChips() {
        binding.llCategoryContainer.removeAllViews()
        categories.forEachIndexed { index, item ->
            binding.llCategoryContainer.addView(createCategoryChip(index, item.title))
        }
    }

    /**
     * Does nothing while there are no categories. Otherwise it closes the panel if it is open, or
     * builds and opens it.
     */
    private fun toggleCategoryOverlay() {
        if (categories.isEmpty()) return
        val overlay = binding.layoutCategoryOverlay
        if (overlay.visibility == View.VISIBLE) {
            overlay.visibility = View.GONE
            return
        }
        // Setting INVISIBLE lets the panel be laid out, so the flow has a real width when the
        // posted block measures it. The panel becomes visible only after its chips are built.
        overlay.visibility = View.INVISIBLE
        binding.flowCategoryOverlay.post {
            // The posted block runs later, when the fragment may have lost its view. Both checks
            // stop binding from being used in that case.
            if (!isAdded || view == null) return@post
            val overlayContext = context ?: return@post
            renderCategoryOverlay(overlayContext)
            if (!isAdded || view == null) return@post
            overlay.visibility = View.VISIBLE
        }
    }

    /**
     * Lays the categories out as two equal-width columns from the flow's inner width. Example: an
     * inner width of 300 px and a 12 dp gap of 36 px give (300 − 36) / 2 = 132 px per chip. If the
     * width is still 0, the chips fall back to WRAP_CONTENT.
     */
    private fun renderCategoryOverlay(context: Context) {
        val flow = binding.flowCategoryOverlay
        flow.removeAllViews()
        val hSpacing = DensityUtils.dpToPx(context, 12f)
        val totalWidth = maxOf(0, flow.width - flow.paddingLeft - flow.paddingRight)
        val column = 2
        val itemWidth = if (column > 1 && totalWidth > 0) {
            maxOf(0, (totalWidth - hSpacing * (column - 1)) / column)
        } else {
            LinearLayout.LayoutParams.WRAP_CONTENT
        }
        categories.forEachIndexed { index, item ->
            val chip = TextView(context).apply {
                text = item.title
                textSize = 13f
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                layoutParams = ViewGroup.LayoutParams(itemWidth, DensityUtils.dpToPx(context, 38f))
                setPadding(DensityUtils.dpToPx(context, 10f), 0, DensityUtils.dpToPx(context, 10f), 0)
                if (index == categoryIndex) {
                    setBackgroundResource(R.drawable.shape_qimao_category_chip_selected)
                    setTextColor(ContextCompat.getColor(context, R.color.color_121212))
                } else {
                    setBackgroundResource(R.drawable.shape_qimao_category_chip_normal)
                    setTextColor(ContextCompat.getColor(context, R.color.color_CcCcCc))
                }
                // Unlike the bar chips, this re-requests even when the chosen category is already
                // selected, then closes the panel.
                setOnClickListener {
                    categoryIndex = index
                    renderCategoryChips()
                    requestRankData()
                    binding.layoutCategoryOverlay.visibility = View.GONE
                }
            }
            flow.addView(chip)
        }
    }

    /**
     * Builds a chip for the horizontal category bar. Only chips after the first get a start
     * margin, and tapping the selected chip does nothing.
     */
    private fun createCategoryChip(index: Int, title: String): TextView {
        return TextView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(requireContext(), 26f)
            ).apply {
                if (index > 0) {
                    marginStart = DensityUtils.dpToPx(requireContext(), 8f)
                }
            }
            setPadding(
                DensityUtils.dpToPx(requireContext(), 12f),
                0,
                DensityUtils.dpToPx(requireContext(), 12f),
                0
            )
            gravity = Gravity.CENTER
            text = title
            textSize = 13f
            setOnClickListener {
                if (categoryIndex == index) return@setOnClickListener
                categoryIndex = index
                renderCategoryChips()
                requestRankData()
            }
            if (index == categoryIndex) {
                setBackgroundResource(R.drawable.shape_qimao_chip_selected)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_121212))
            } else {
                setBackgroundResource(R.drawable.shape_qimao_chip_normal)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
            }
        }
    }

    /**
     * Shows the selected rank item's tips, or the default string when they are missing or empty.
     * The subtitle shows its trimmed update time and is hidden when that is empty. The sub-tab
     * switch is hidden here on every call.
     */
    private fun updateRankTips() {
        val rankItem = rankItems.getOrNull(rankIndex)
        val tips = rankItem?.updateTips
        binding.tvRankTips.text = if (tips.isNullOrEmpty()) {
            getString(R.string.qimao_rank_default_tips)
        } else {
            tips
        }
        val updateText = getUpdateSubtitle(rankItem)
        if (updateText.isEmpty()) {
            binding.tvRankSubTitle.text = ""
            binding.tvRankSubTitle.visibility = View.GONE
        } else {
            binding.tvRankSubTitle.visibility = View.VISIBLE
            binding.tvRankSubTitle.text = updateText
        }
        binding.llSubSwitch.visibility = View.GONE
    }

    /**
     * Only whether the result is empty matters, and only to onSubTabSelected, which uses it to
     * tell whether a rank type has sub tabs. Any type not listed yields none.
     */
    private fun getSubtitles(type: String): List<String> {
        return when (type) {
            "hot_list", "ticket_list", "hot_search_list", "new_list" -> {
                listOf(
                    getString(R.string.qimao_subtitle_day),
                    getString(R.string.qimao_subtitle_month)
                )
            }
            "brain_list" -> {
                listOf(
                    getString(R.string.qimao_subtitle_day),
                    getString(R.string.qimao_subtitle_new_book)
                )
            }
            "end_list" -> {
                listOf(
                    getString(R.string.qimao_subtitle_new_over),
                    getString(R.string.qimao_subtitle_all)
                )
            }
            else -> emptyList()
        }
    }

    private fun getUpdateSubtitle(rankItem: QmBookRankItem?): String {
        if (rankItem == null) return ""
        return rankItem.updateTime.trim()
    }

    /**
     * Ignored when no rank item is selected, when the rank type has no sub tabs, or when the tab
     * is already selected.
     */
    private fun onSubTabSelected(index: Int) {
        val rankItem = rankItems.getOrNull(rankIndex) ?: return
        val subtitles = getSubtitles(rankItem.type)
        if (subtitles.isEmpty()) return
        if (subIndex == index) return
        subIndex = index
        updateSubTabs(index)
        requestRankData()
    }

    private fun updateSubTabs(index: Int) {
        if (index == 0) {
            binding.tvSubLeft.setBackgroundResource(R.drawable.shape_qimao_sub_item_selected)
            binding.tvSubLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_121212))
            binding.tvSubRight.setBackgroundResource(android.R.color.transparent)
            binding.tvSubRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        } else {
            binding.tvSubRight.setBackgroundResource(R.drawable.shape_qimao_sub_item_selected)
            binding.tvSubRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_121212))
            binding.tvSubLeft.setBackgroundResource(android.R.color.transparent)
            binding.tvSubLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        }
    }

    /**
     * The channel's default rank type. requestRankData uses it before any rank list arrives, and
     * indexOfRank uses it when there was no earlier selection.
     */
    private fun getRankListType(): String {
        return if (channel == ChannelType.BOOK) {
            "rec_list"
        } else {
            "must_read_list"
        }
    }

    /**
     * A match needs both categoryId and categoryType to be equal. Null or no match gives 0.
     */
    private fun indexOfCategory(item: QmBookCategoryItem?): Int {
        if (item == null) return 0
        val index = categories.indexOfFirst {
            it.categoryId == item.categoryId && it.categoryType == item.categoryType
        }
        return if (index >= 0) index else 0
    }

    /**
     * With no earlier rank item, it looks for the channel's default type, so the first reply
     * selects that row. No match gives 0.
     */
    private fun indexOfRank(item: QmBookRankItem?): Int {
        val targetType = item?.type ?: getRankListType()
        val index = rankItems.indexOfFirst { it.type == targetType }
        return if (index >= 0) index else 0
    }

    /**
     * Tied to the view's lifecycle, so it goes away with the view. While the category panel is
     * open, Back only closes it. Otherwise the callback disables itself before dispatching Back
     * again, so the next handler receives the press instead of this one. It then stays disabled
     * for the rest of this view's life.
     */
    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.layoutCategoryOverlay.visibility == View.VISIBLE) {
                        binding.layoutCategoryOverlay.visibility = View.GONE
                        return
                    }
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    private fun openReadHistory() {
        ARouter.getInstance().build("/qmBookReadHistory/activity").navigation()
    }

    /**
     * A non-numeric id becomes 0 and is refused. The detail screen takes an Int, so ids above
     * Int.MAX_VALUE are refused too. Example: "123" opens book 123, while "abc" or "3000000000"
     * only show a toast.
     */
    private fun openBookById(bookId: String) {
        val id = bookId.toLongOrNull() ?: 0L
        if (id <= 0 || id > Int.MAX_VALUE) {
            ToastUtils2.show(getString(R.string.url_error_empty))
            return
        }
        startActivity(
            Intent(requireActivity(), MangaDetailsActivity::class.java)
                .putExtra("iconType", 1)
                .putExtra("comic_id", id.toInt())
        )
    }

    private fun showLoadingState() {
        binding.layoutStateContainer.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.VISIBLE
        binding.tvStateMessage.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.GONE
        binding.tvStateMessage.text = getString(R.string.loading)
    }

    /**
     * Only an empty message falls back to the no-network string. A blank one that is not empty is
     * shown as it is.
     */
    private fun showErrorState(message: String) {
        val msg = message.ifEmpty { getString(R.string.notify_no_network) }
        binding.layoutStateContainer.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
        binding.tvStateMessage.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.VISIBLE
        binding.tvStateMessage.text = msg
    }

    /**
     * The same layout as the error view, retry included, but showing exactly the text it is given.
     */
    private fun showStateMessage(message: String) {
        binding.layoutStateContainer.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
        binding.tvStateMessage.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.VISIBLE
        binding.tvStateMessage.text = message
    }

    private fun hideStateMessage() {
        binding.layoutStateContainer.visibility = View.GONE
        binding.progressLoading.visibility = View.GONE
        binding.tvStateMessage.visibility = View.GONE
        binding.tvRetry.visibility = View.GONE
    }

    /**
     * A vertical list of rank types with one highlighted row. The fragment keeps its own list and
     * index and pushes both in through setRankList and setSelectedIndex, each of which rebinds
     * every row.
     */
    private class RankAdapter(
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

        private val rankItems = mutableListOf<QmBookRankItem>()
        private var selectedIndex = 0

        fun setRankList(list: List<QmBookRankItem>, selected: Int) {
            rankItems.clear()
            rankItems.addAll(list)
            selectedIndex = selected
            notifyDataSetChanged()
        }

        fun setSelectedIndex(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_qimao_rank_type, parent, false)
            return RankViewHolder(view)
        }

        override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
            val item = rankItems[position]
            val selected = position == selectedIndex
            holder.nameView.text = item.title
            holder.indicatorView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (selected) R.color.qimao_rank_number_top
                    else R.color.qimao_rank_number_top_default
                )
            )
            holder.nameView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (selected) R.color.white else R.color.color_999999
                )
            )
            // Reports the bound position. The fragment's callback decides whether it is a new
            // selection.
            holder.itemView.setOnClickListener { onItemClick(position) }
        }

        override fun getItemCount(): Int = rankItems.size

        class RankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val indicatorView: View = itemView.findViewById<View>(R.id.vIndicator)
            val nameView: TextView = itemView.findViewById<TextView>(R.id.tvRankName)
        }
    }

    /**
     * A ranked book list. Each row shows a rank badge or number, title, subtitle, heat value, a
     * two-tone tag badge and the cover. The description, metric and score views are hidden on
     * every bind.
     */
    private class BookAdapter(
        private val onItemClick: (QmBookLeaderboardBookItem) -> Unit
    ) : RecyclerView.Adapter<BookAdapter.BookViewHolder>() {

        private val books = mutableListOf<QmBookLeaderboardBookItem>()

        fun setBooks(list: List<QmBookLeaderboardBookItem>) {
            books.clear()
            books.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_qimao_book, parent, false)
            return BookViewHolder(view)
        }

        override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
            val item = books[position]
            // Uses the item's own index when it is positive, otherwise its position plus one.
            // Example: index 0 at position 4 shows rank 5. Ranks 1 to 3 show image badges, and any
            // other rank shows plain text.
            val rank = item.index.takeIf { it > 0 } ?: (position + 1)
            holder.container.visibility = View.VISIBLE
            // Always called with true. It is set on every bind because rows are recycled.
            setCoverMargin(holder, true)
            if (rank in 1..3) {
                holder.badgeView.visibility = View.VISIBLE
                holder.numberView.visibility = View.GONE
                holder.badgeView.setImageResource(
                    when (rank) {
                        1 -> R.mipmap.ic_qimao_rank_top1
                        2 -> R.mipmap.ic_qimao_rank_top2
                        else -> R.mipmap.ic_qimao_rank_top3
                    }
                )
            } else {
                holder.badgeView.visibility = View.GONE
                holder.numberView.visibility = View.VISIBLE
                holder.numberView.text = rank.toString()
                holder.numberView.background = null
                holder.numberView.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.qimao_rank_number_normal)
                )
            }

            holder.titleView.text = item.title
            if (!item.subTitle.isBlank()) {
                holder.metaView.visibility = View.VISIBLE
                holder.metaView.text = item.subTitle
            } else {
                holder.metaView.visibility = View.GONE
            }
            holder.descView.visibility = View.GONE
            holder.metricContainer.visibility = View.GONE
            holder.scoreView.visibility = View.GONE
            if (!item.heatNumber.isBlank()) {
                holder.hotValueView.visibility = View.VISIBLE
                holder.hotValueView.text = item.heatNumber
            } else {
                holder.hotValueView.visibility = View.GONE
            }

            // Tags are trimmed and blank ones dropped. The first tag becomes the highlighted part,
            // and the rest are joined with spaces as the tail. Example: ["A ", "", "B", "C"] gives
            // meta "A", tail "B C" and badge text "A B C".
            val tagList = (item.bookTagList ?: emptyList())
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            if (tagList.isNotEmpty()) {
                val metaText = tagList.first()
                val tailText = tagList.drop(1).joinToString(" ")
                val badgeText = if (tailText.isEmpty()) {
                    metaText
                } else {
                    "$metaText $tailText"
                }
                holder.statusView.visibility = View.VISIBLE
                // A fresh drawable is made on each bind, because the split point depends on this
                // row's text widths.
                holder.statusView.background = SlantedBadgeDrawable(
                    backgroundColor = ContextCompat.getColor(holder.itemView.context, R.color.color_121212),
                    slantColor = ContextCompat.getColor(holder.itemView.context, R.color.qimao_accent),
                    slantRatio = computeTitleRatio(holder, metaText, badgeText, tailText.isNotEmpty()),
                    cornerRadius = DensityUtils.dpToPx(holder.itemView.context, 2f).toFloat(),
                    slantWidth = DensityUtils.dpToPx(holder.itemView.context, 2f).toFloat()
                )
                holder.statusView.text = buildMetaText(holder, metaText, tailText)
            } else {
                holder.statusView.visibility = View.GONE
            }

            ImageLoader.loadBookCover(holder.itemView.context, holder.coverView, item.imageLink, 4f)
            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }

        /**
         * Changes the layout params only when the margin actually differs, which avoids a layout
         * pass on rows that are already correct.
         */
        private fun setCoverMargin(holder: BookViewHolder, enable: Boolean) {
            val params = holder.coverView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val startMargin = if (enable) DensityUtils.dpToPx(holder.itemView.context, 6f) else 0
            if (params.marginStart != startMargin) {
                params.marginStart = startMargin
                holder.coverView.layoutParams = params
            }
        }

        /**
         * Returns the fraction of the badge width where the accent part ends, so it covers the
         * meta text plus part of the following space. Example: padding 10 on each side, meta width
         * 30, badge text 80 and space 4 give (10 + 30 + 2.2) / (10 + 80 + 10) ≈ 0.42. The result
         * is kept within 0.33 to 0.72, and missing text or a zero width gives a fixed 0.53.
         */
        private fun computeTitleRatio(
            holder: BookViewHolder,
            metaText: String,
            badgeText: String,
            hasTail: Boolean
        ): Float {
            if (metaText.isEmpty() || badgeText.isEmpty()) {
                return 0.53f
            }
            val paint = holder.statusView.paint
            val badgeWidth = paint.measureText(badgeText)
            if (badgeWidth <= 0f) {
                return 0.53f
            }
            val textWidth = paint.measureText(metaText)
            val tailWidth = if (hasTail) paint.measureText(" ") * 0.55f else 0f
            val contentWidth = holder.statusView.paddingStart + badgeWidth + holder.statusView.paddingEnd
            if (contentWidth <= 0f) {
                return 0.53f
            }
            val ratio = (holder.statusView.paddingStart + textWidth + tailWidth) / contentWidth
            return ratio.coerceIn(0.33f, 0.72f)
        }

        /**
         * Colors the meta part and the tail separately. The space between them, at index
         * metaText.length, has no span. With no tail, the plain text is returned and the view's
         * own color is set, because no span is applied.
         */
        private fun buildMetaText(
            holder: BookViewHolder,
            metaText: String,
            tailText: String
        ): CharSequence {
            val context = holder.itemView.context
            val metaColor = ContextCompat.getColor(context, R.color.color_121212)
            val tailColor = ContextCompat.getColor(context, R.color.color_999999)
            if (tailText.isEmpty()) {
                holder.statusView.setTextColor(metaColor)
                return metaText
            }
            val full = "$metaText $tailText"
            val spannable = SpannableStringBuilder(full)
            spannable.setSpan(
                ForegroundColorSpan(metaColor),
                0,
                metaText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(tailColor),
                metaText.length + 1,
                full.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        override fun getItemCount(): Int = books.size

        class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container: View = itemView.findViewById(R.id.layoutRankContainer)
            val badgeView: ImageView = itemView.findViewById(R.id.ivRankBadge)
            val numberView: TextView = itemView.findViewById(R.id.tvRankNumber)
            val coverView: ImageView = itemView.findViewById(R.id.ivCover)
            val titleView: TextView = itemView.findViewById(R.id.tvBookTitle)
            val metaView: TextView = itemView.findViewById(R.id.tvBookMeta)
            val descView: TextView = itemView.findViewById(R.id.tvBookDesc)
            val metricContainer: View = itemView.findViewById(R.id.llMetricContainer)
            val scoreView: TextView = itemView.findViewById(R.id.tvBookScore)
            val hotValueView: TextView = itemView.findViewById(R.id.tvHotValue)
            val statusView: TextView = itemView.findViewById(R.id.tvBookStatus)
        }

        /**
         * Draws a rounded rectangle in backgroundColor, then fills its left part up to a slanted
         * edge in slantColor.
         */
        private class SlantedBadgeDrawable(
            private val backgroundColor: Int,
            private val slantColor: Int,
            private val slantRatio: Float,
            private val cornerRadius: Float,
            private val slantWidth: Float
        ) : Drawable() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            private val rect = RectF()
            private val bgPath = Path()
            private val slantPath = Path()

            /**
             * The accent shape runs from the left edge to splitX at the top and to splitX − offset
             * at the bottom. Example: a 100 px width, ratio 0.42 and offset 5 put the edge at x 42
             * on top and 37 at the bottom. The offset is capped at half the width.
             */
            override fun draw(canvas: Canvas) {
                if (bounds.isEmpty) return
                rect.set(
                    bounds.left.toFloat(),
                    bounds.top.toFloat(),
                    bounds.right.toFloat(),
                    bounds.bottom.toFloat()
                )
                bgPath.reset()
                bgPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
                paint.color = backgroundColor
                canvas.drawPath(bgPath, paint)

                val ratio = slantRatio.coerceIn(0f, 1f)
                val splitX = rect.left + rect.width() * ratio
                val offset = slantWidth.coerceAtLeast(0f).coerceAtMost(rect.width() / 2f)
                slantPath.reset()
                slantPath.moveTo(rect.left, rect.top)
                slantPath.lineTo(splitX, rect.top)
                slantPath.lineTo(splitX - offset, rect.bottom)
                slantPath.lineTo(rect.left, rect.bottom)
                slantPath.close()

                // Clipping to the rounded background keeps the accent part inside the rounded
                // corners. The saved count undoes the clip afterwards.
                val save = canvas.save()
                canvas.clipPath(bgPath)
                paint.color = slantColor
                canvas.drawPath(slantPath, paint)
                canvas.restoreToCount(save)
            }

            /**
             * A single Paint draws both fills, so alpha and the color filter apply to both.
             */
            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
                invalidateSelf()
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
                invalidateSelf()
            }

            /**
             * Reported as translucent, because the rounded corners leave some pixels undrawn.
             */
            @Deprecated("Deprecated in Java")
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    }

    /**
     * A list of the newest books. Each row shows the title, a summary line, the trimmed intro, the
     * update date and the cover; empty text views are cleared and hidden so recycled rows keep no
     * old text.
     */
    private class LatestBookAdapter(
        private val onItemClick: (QmBookBookItem) -> Unit
    ) : RecyclerView.Adapter<LatestBookAdapter.LatestBookViewHolder>() {

        private val books = mutableListOf<QmBookBookItem>()

        fun setBooks(list: List<QmBookBookItem>) {
            books.clear()
            books.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestBookViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_qimao_latest_book, parent, false)
            return LatestBookViewHolder(view)
        }

        override fun onBindViewHolder(holder: LatestBookViewHolder, position: Int) {
            val item = books[position]
            holder.titleView.text = getDisplayTitle(item)
            val metaText = buildSummary(item)
            if (metaText.isEmpty()) {
                holder.metaView.text = ""
                holder.metaView.visibility = View.GONE
            } else {
                holder.metaView.visibility = View.VISIBLE
                holder.metaView.text = metaText
            }
            val introText = item.intro.trim()
            if (introText.isEmpty()) {
                holder.latestDescView.text = ""
                holder.latestDescView.visibility = View.GONE
            } else {
                holder.latestDescView.visibility = View.VISIBLE
                holder.latestDescView.text = introText
            }
            val updateText = formatUpdateDate(item.updateTime)
            if (updateText.isEmpty()) {
                holder.hotValueView.text = ""
                holder.hotValueView.visibility = View.GONE
            } else {
                holder.hotValueView.visibility = View.VISIBLE
                holder.hotValueView.text = updateText
            }
            ImageLoader.loadFitXY(holder.itemView.context, holder.coverView, item.imageLink, 4f)
            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }

        override fun getItemCount(): Int = books.size

        /**
         * Prefers the joined categoryOverWords. If that gives nothing, it uses the author line.
         */
        private fun buildSummary(item: QmBookBookItem): String {
            val category = joinCategories(item.categoryOverWords)
            return if (category.isNotEmpty()) {
                category
            } else {
                buildAuthorLine(item)
            }
        }

        /**
         * Joins the author with the two category names, skipping empty ones. Example: "X", "",
         * "C2" gives "X · C2", and with both names empty it gives just the author.
         */
        private fun buildAuthorLine(item: QmBookBookItem): String {
            val categoryText = listOf(item.category1Name, item.category2Name)
                .filter { it.isNotEmpty() }
                .joinToString(" · ")
            return if (categoryText.isEmpty()) {
                item.author
            } else {
                "${item.author} · $categoryText"
            }
        }

        /**
         * Splits on "|", trims, drops empty parts and joins with " · ". Example: "A| B |" gives "A
         * · B".
         */
        private fun joinCategories(value: String): String {
            val list = value.split("|").map { it.trim() }
                .filter { it.isNotEmpty() }
            return list.joinToString(" · ")
        }

        /**
         * updateTime is in seconds and is multiplied by 1000 for milliseconds. A value of zero or
         * below hides the date.
         */
        private fun formatUpdateDate(updateTime: Long): String {
            if (updateTime <= 0L) return ""
            return DateUtils.format(updateTime * 1000L, "yyyy-MM-dd")
        }

        /**
         * Falls back from the title to the latest chapter title, then to the intro, using the
         * first one that is not blank after trimming.
         */
        private fun getDisplayTitle(item: QmBookBookItem): String {
            val title = item.title.trim()
            if (title.isNotEmpty()) return title
            val latestTitle = item.latestChapterTitle.trim()
            if (latestTitle.isNotEmpty()) return latestTitle
            return item.intro.trim()
        }

        class LatestBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val coverView: ImageView = itemView.findViewById(R.id.ivCover)
            val titleView: TextView = itemView.findViewById(R.id.tvBookTitle)
            val metaView: TextView = itemView.findViewById(R.id.tvBookMeta)
            val hotValueView: TextView = itemView.findViewById(R.id.tvHotValue)
            val latestDescView: TextView = itemView.findViewById(R.id.tvLatestDesc)
        }
    }
}
