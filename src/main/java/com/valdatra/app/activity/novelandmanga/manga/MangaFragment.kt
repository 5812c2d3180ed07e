/*
 * Builds one tab of a home screen whose content side is chosen by the icon_type of the
 * TopMenuIconItemModel handed to create: 2 drives the comic loaders, the comic caches in TestApp
 * and MangaReaderActivity, and any other value drives the novel ones. initView connects
 * MangaViewModel LiveData to a header (ad banner plus a recently-read row backed by
 * MangaTopViewAdapter) and to a paged MangaAdapter list, then starts the first load through the
 * refresh layout. The page counter is shared by the data observer, the top-menu observer and
 * load-more, and the data observer uses it to decide between replacing and appending.
 * Recently-read lists are cached in TestApp and reordered by UpdateReadDataEvent. Every item click
 * looks up that cache to open either a reader at the saved chapter or the details screen.
 */
package com.valdatra.app.activity.novelandmanga.manga

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import app.media.AdClickHelper
import app.media.ImageLoader
import app.media.ViewSizeUtils

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More.MangaMoreActivity
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.databinding.ItemMangaTypeHeadViewBinding
import com.sylaza.caa65eb4ac.databinding.LayoutMangaBinding
import com.sylaza.caa65eb4ac.javabean.ComicAdInfoModel
import com.sylaza.caa65eb4ac.javabean.NMDataModel
import com.sylaza.caa65eb4ac.javabean.NovelAdInfoModel
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.chad.library.adapter.base.BaseQuickAdapter

import app.model.UpdateReadDataEvent

import org.greenrobot.eventbus.ThreadMode

import app.media.aspectRatio

import coroutine.launchCoroutine

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MangaFragment : BaseKgqFragment<LayoutMangaBinding>() {

    companion object {
        /**
         * Puts the menu item into the arguments under "topMenuIconItemModel", the same key
         * initView reads it back with, so both sides must keep that key identical.
         */
        fun create(topMenuIconItemModel: TopMenuIconModel.TopMenuIconItemModel): MangaFragment {
            val fragment = MangaFragment()
            val bundle = Bundle()
            bundle.putSerializable("topMenuIconItemModel", topMenuIconItemModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created lazily with this fragment as owner, so the same MangaViewModel instance outlives
     * view recreation for as long as the fragment lives.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MangaViewModel::class.java] }

    /**
     * Next page to request. It is reset to 1 by the top-menu observer and by a null data emission,
     * and raised by one on each non-null data emission; the value 2 marks the first page after a
     * reset.
     */
    private var page = 1
    /**
     * Defaults to 1 until initView copies icon_type from the arguments. Every "== 2" check in this
     * fragment picks the comic side, anything else the novel side.
     */
    private var iconType = 1
    private lateinit var adapter: MangaAdapter
    private lateinit var topAdapter: MangaTopViewAdapter
    private lateinit var headView: ItemMangaTypeHeadViewBinding
    /**
     * These lateinit fields are assigned only in initView, so any path that touches them
     * (observers, onEvent, click handlers) relies on initView having already run.
     */
    private lateinit var topMenuIconItemModel: TopMenuIconModel.TopMenuIconItemModel
    /**
     * Comma-joined recommend ids. initView sets it, and the top-menu observer may overwrite it
     * before loadComicData or loadNovelData is called.
     */
    private lateinit var recommend_id: String

    /**
     * Replaces or inserts newItem so that it ends up at index 0, matching entries by the key
     * lambda instead of by object equality.
     */
    fun <T> MutableList<T>.moveToFront(newItem: T, keyOf: (T) -> Any?) {
        // Only the first entry with an equal key is found, so any later duplicates stay where they
        // are. Two null keys count as equal here.
        val index = indexOfFirst { keyOf(it) == keyOf(newItem) }

        // Example with keys [5, 7, 9]: a new item with key 3 is not found and the list becomes [3,
        // 5, 7, 9].
        if (index == -1) {
            add(0, newItem)
        } else {
            // Same keys with a new item keyed 9: index 2 is overwritten with the new item, then
            // moved to the front, giving [9, 5, 7] and keeping the list size unchanged.
            this[index] = newItem
            if (index != 0) add(0, removeAt(index))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutMangaBinding {
        return LayoutMangaBinding.inflate(inflater, container, false)
    }

    /**
     * 绑定广告轮播
     */
    private fun bindAdInfo(o: Any?) {
        // Both branches first store the model in TestApp, even when it has no entries, and then
        // show or hide the header banner. Any other type of argument, null included, is ignored
        // and leaves the banner as it was.
        if (o is ComicAdInfoModel) {
            val banner = headView.banner
            TestApp.comicAdInfo = o
            // The banner is hidden when there is nothing to show, so an empty list never leaves a
            // blank carousel in the header.
            if (o.comicRecomData.isNullOrEmpty()) {
                headView.banner.visibility = View.GONE
                return
            }
            headView.banner.visibility = View.VISIBLE
            o.comicRecomData?.let { banner.setBannerData(it.toMutableList()) }
            // Each page casts its model back to the ComicRecomData type that was passed to
            // setBannerData and loads play_ad_url with 8F rounding.
            banner.loadImage { _, model, view, _ ->
                ImageLoader.loadRounded(
                    banner.context,
                    view as ImageView,
                    (model as ComicAdInfoModel.ComicRecomData).play_ad_url,
                    8F
                )
            }
            // The click code passed to AdClickHelper depends only on iconType: "22" on the comic
            // side, "20" otherwise.
            banner.setOnItemClickListener { _, model, _, _ ->
                AdClickHelper.dispatchAdClick(
                    if (iconType == 2) "22" else "20",
                    model as ComicAdInfoModel.ComicRecomData,
                    requireActivity(),
                    ""
                )
            }
        } else if (o is NovelAdInfoModel) {
            val banner = headView.banner
            TestApp.novelAdInfo = o
            // Mirrors the comic branch with the check inverted. Note that this model's list is
            // also named comicRecomData and its items are cast to NovelAdInfoModel.ComicRecomData.
            if (!o.comicRecomData.isNullOrEmpty()) {
                headView.banner.visibility = View.VISIBLE
                o.comicRecomData?.let { banner.setBannerData(it.toMutableList()) }
                banner.loadImage { _, model, view, _ ->
                    ImageLoader.loadRounded(
                        banner.context,
                        view as ImageView,
                        (model as NovelAdInfoModel.ComicRecomData).play_ad_url,
                        8F
                    )
                }
                banner.setOnItemClickListener { _, model, _, _ ->
                    AdClickHelper.dispatchAdClick(
                        if (iconType == 2) "22" else "20",
                        model as NovelAdInfoModel.ComicRecomData,
                        requireActivity(),
                        ""
                    )
                }
            } else {
                headView.banner.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        // Computed once from the activity and passed to MangaAdapter as its grid title width.
        val gridTitleWidth = ViewSizeUtils.calcItemWidth(requireActivity(), 48F, 3)
        // Requires the fragment to have been built through create. A missing argument makes this
        // cast throw.
        topMenuIconItemModel = arguments?.getSerializable("topMenuIconItemModel") as TopMenuIconModel.TopMenuIconItemModel
        // A null recommend_id_list or icon_type makes initView throw here or on the next line. Ids
        // ["3", "8"] become "3,8".
        recommend_id = topMenuIconItemModel.recommend_id_list?.joinToString(",")!!
        iconType = topMenuIconItemModel.icon_type!!
        adapter = MangaAdapter(iconType, gridTitleWidth, arrayListOf())
        adapter.setOnItemChildClickListener(myItemChildClickListener)
        topAdapter = MangaTopViewAdapter()
        topAdapter.setOnItemClickListener(myItemClickListener)
        // The header is inflated separately and attached to MangaAdapter, so the banner and the
        // recent row scroll together with the list.
        headView = ItemMangaTypeHeadViewBinding.inflate(layoutInflater)
        adapter.setHeaderView(headView.root)
        headView.topTitleText.text = if (iconType == 2) "最近观看漫画" else "最近观看小说"
        binding.mRecyclerView.adapter = adapter
        headView.topRecyclerView.adapter = topAdapter
        // Fixes the banner's height relative to its width through the aspectRatio extension.
        headView.banner.aspectRatio(2.5454545F)
        viewModel.getAdInfo().observe(viewLifecycleOwner) { bindAdInfo(it) }

        // A null emission ends both refresh and load-more and resets paging. A non-null one is
        // treated as the next page of labels.
        viewModel.data.observe(viewLifecycleOwner) { model ->
            if (model == null) {
                page = 1
                binding.mRefreshLayout.finishLoadMore()
                binding.mRefreshLayout.finishRefresh()
            } else {
                page++
                if (page == 2) {
                    // First page after a reset, for example page 1 becomes 2: the list is replaced
                    // rather than appended. Any path that starts a fresh list must therefore leave
                    // page at 1 before its result arrives.
                    adapter.setNewData(model.label)
                    binding.mRefreshLayout.finishRefresh()
                } else {
                    // Later pages are appended. A null label list throws here because of the
                    // non-null assertion.
                    adapter.addData(model.label!!)
                    // Fewer than 10 labels is taken as the last page, for example a page of 7
                    // disables further load-more, while exactly 10 keeps it enabled.
                    if ((model.label?.size ?: 0) < 10) binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                    else binding.mRefreshLayout.finishLoadMore()
                }
            }
        }

        // Keeps the recently-read header row and the TestApp cache for the current side
        // consistent: both are either filled from the filtered list or hidden and cleared.
        viewModel.getReadList().observe(viewLifecycleOwner) { data ->
            val list = data?.list
            if (data != null && list != null) {
                // Drops null entries and entries whose comic_id is null or 0. Only the remaining
                // items are shown and cached.
                val list1 = list.filter {
                    val comicId = it?.comic_id
                    comicId != null && comicId != 0
                }
                if (list1.isNotEmpty()) {
                    headView.topTitle.visibility = View.VISIBLE
                    headView.topRecyclerView.visibility = View.VISIBLE
                    // The adapter update is posted to the row's message queue, so it runs after
                    // the visibility change has been applied.
                    headView.topRecyclerView.post {
                        topAdapter.setNewData(list1.toMutableList())
                    }
                    // 缓存
                    if (iconType == 2) TestApp.comicReadList = list1 else TestApp.novelReadList = list1
                } else {
                    // An empty result or a null response stores a fresh empty list rather than
                    // leaving the previous entries in the cache, so later click lookups find no
                    // saved chapter.
                    if (iconType == 2) TestApp.comicReadList = mutableListOf() else TestApp.novelReadList = mutableListOf()
                    headView.topTitle.visibility = View.GONE
                    headView.topRecyclerView.visibility = View.GONE
                }
            } else {
                headView.topTitle.visibility = View.GONE
                headView.topRecyclerView.visibility = View.GONE
                if (iconType == 2) TestApp.comicReadList = mutableListOf() else TestApp.novelReadList = mutableListOf()
            }
        }

        // Restarts paging from the top-menu data: it resets page, picks up the recommend ids for
        // this tab and requests list data, read list and ads for one side.
        viewModel.getTopMenuIcon().observe(viewLifecycleOwner) { data ->
            data?.let { model ->
                launchCoroutine {
                    page = 1
                    // If several items share this tab's icon_type, the last one wins. A matching
                    // item with a null recommend_id_list throws.
                    model.list?.forEach { item ->
                        if (item != null && item.icon_type == iconType) {
                            recommend_id = item.recommend_id_list?.joinToString(",")!!
                        }
                    }

                    // The three loads are issued in order inside one coroutine. Their results
                    // arrive through the data, read-list and ad observers registered above.
                    if (iconType == 2) {
                        viewModel.loadComicData(recommend_id, page)
                        viewModel.loadComicReadList()
                        viewModel.loadComicAd()
                    } else {
                        viewModel.loadNovelData(recommend_id, page)
                        viewModel.loadNovelReadList()
                        viewModel.loadNovelAd()
                    }
                }
            }
        }

        // Wires the pull-to-refresh and load-more gestures to the ViewModel and installs the
        // custom header and footer views.
        binding.mRefreshLayout.apply {
            setEnableLoadMore(true)
            setRefreshHeader(CustomRefreshHeader(context))
            setRefreshFooter(CustomRefreshFooter(context))

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Requests the current page value. After the first page has been shown it is
                // already 2, so load-more asks for page 2 next; the trailing arguments are fixed
                // per side.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    this@MangaFragment.launchCoroutine {
                        if (iconType == 2) {
                            viewModel.loadMoreComic(page, 2, 2)
                        } else {
                            viewModel.loadMoreNovel(page, 1, 1)
                        }
                    }
                }

                // Refreshing goes only through viewModel.refresh(). The page reset happens
                // elsewhere: in the top-menu observer or on a null data emission.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@MangaFragment.launchCoroutine {
                        viewModel.refresh()
                    }
                }
            })
            // Triggers the refresh animation and onRefresh once, so the first load starts without
            // a user gesture.
            autoRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice if onCreate runs again for the same instance, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 阅读章节改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateReadDataEvent) {
        // Events for the other side are ignored, so a novel update never reorders the comic row
        // and vice versa.
        if (event.iconType != iconType) return
        Log.e("UpdateReadDataEvent", "iconType: $iconType")
        val item = event.item
        Log.e("UpdateReadDataEvent", "iconType: $item")
        // This is the shared TestApp list itself, so moveToFront below reorders the cache that
        // click lookups use.
        val current = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
        // Entries are matched by comic_id, so reading a new chapter of a known title replaces that
        // entry and moves it to the front instead of adding a second one.
        current.moveToFront(item) { it?.comic_id }
        // A copy is handed to the adapter, so later in-place moves on the shared list do not
        // change the adapter's data behind its back.
        headView.topRecyclerView.post {
            topAdapter.setNewData(current.toMutableList())
        }
    }

    /**
     * 按钮点击事件监听
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(this.adapter, view, position)
        // The label is read from MangaAdapter's data even though another adapter instance is
        // passed in, and it must be an NMDataModel.Label or the cast throws.
        val data = this.adapter.data[position] as NMDataModel.Label
        when (view.id) {
            // The "more" button opens MangaMoreActivity for this label's recommend_id together
            // with the current iconType.
            R.id.tvMove -> {
                val id = data.recommend_id
                startActivity(Intent(requireActivity(), MangaMoreActivity::class.java)
                    .putExtra("iconType", iconType)
                    .putExtra("recommendId", id)
                )
            }

            // Every branch below follows the same pattern: pick a comic_id, look up a saved
            // chapter in the side's recent list, and open the reader if one is found, otherwise
            // the details screen.
            R.id.linView -> {
                // A missing labelItem or comic_id falls back to id 0.
                val id = data.labelItem?.comic_id?.toInt() ?: 0
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                // Example: id 42 with a cached entry {comic_id 42, chapter_id 7} gives chapterId
                // 7. Without a match, or with a stored chapter_id of 0, the result is 0.
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                // A non-zero chapter opens the reader for this side with formHome set to 1.
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    // No saved chapter sends the user to MangaDetailsActivity, keyed as comic_id
                    // rather than comicId.
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            // Always takes the first list entry. A short or null list throws.
            R.id.lin1 -> {
                val id = data.list?.get(0)?.comic_id?.toInt()!!
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            R.id.lin2 -> {
                // The tapped slot maps to a list index by view type: lin2, lin3 and lin4 read
                // indexes 1, 2 and 3 for ITEM_MANGA_TYPE_1, and indexes 0, 1 and 2 for
                // ITEM_MANGA_TYPE_2.
                val id = if (data.viewType == NMDataModel.Label.Type.ITEM_MANGA_TYPE_1) {
                    data.list?.get(1)?.comic_id?.toInt()!!
                } else if (data.viewType == NMDataModel.Label.Type.ITEM_MANGA_TYPE_2) {
                    data.list?.get(0)?.comic_id?.toInt()!!
                } else {
                    // Any other view type yields id 0, which then goes through the same chapter
                    // lookup as a real id.
                    0
                }
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            R.id.lin3 -> {
                val id = if (data.viewType == NMDataModel.Label.Type.ITEM_MANGA_TYPE_1) {
                    data.list?.get(2)?.comic_id?.toInt()!!
                } else if (data.viewType == NMDataModel.Label.Type.ITEM_MANGA_TYPE_2) {
                    data.list?.get(1)?.comic_id?.toInt()!!
                } else {
                    0
                }
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            R.id.lin4 -> {
                val id = if (data.viewType == NMDataModel.Label.Type.ITEM_MANGA_TYPE_1) {
                    data.list?.get(3)?.comic_id?.toInt()!!
                } else if (data.viewType == NMDataModel.Label.Type.ITEM_MANGA_TYPE_2) {
                    data.list?.get(2)?.comic_id?.toInt()!!
                } else {
                    0
                }
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            // lin22, lin33 and lin44 read fixed indexes 3, 4 and 5 regardless of view type, so the
            // label's list must hold at least that many entries.
            R.id.lin22 -> {
                val id = data.list?.get(3)?.comic_id?.toInt()!!
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            R.id.lin33 -> {
                val id = data.list?.get(4)?.comic_id?.toInt()!!
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }

            R.id.lin44 -> {
                val id = data.list?.get(5)?.comic_id?.toInt()!!
                val recents = if (iconType == 2) TestApp.comicReadList else TestApp.novelReadList
                val chapterId = recents.find { it.comic_id == id }?.chapter_id ?: 0
                if (chapterId != 0) {
                    if (iconType == 2) {
                        startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    } else {
                        startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                            .putExtra("chapterId", chapterId)
                            .putExtra("comicId", id)
                            .putExtra("formHome", 1)
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), MangaDetailsActivity::class.java)
                        .putExtra("iconType", iconType)
                        .putExtra("comic_id", id)
                    )
                }
            }
        }
    }

    /**
     * 顶部
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(this.adapter, view, position)
        // Only clicks from the recently-read row are handled. The position indexes topAdapter's
        // data directly, and a null chapter_id or comic_id throws.
        if (adapter is MangaTopViewAdapter) {
            when (iconType) {
                // Recent entries always open a reader, never the details screen, because they
                // carry their own chapter_id.
                2 -> startActivity(Intent(requireActivity(), MangaReaderActivity::class.java)
                    .putExtra("chapterId", topAdapter.data[position].chapter_id!!)
                    .putExtra("comicId", topAdapter.data[position].comic_id!!)
                    .putExtra("formHome", 1)
                )

                else -> startActivity(Intent(requireActivity(), ReaderActivity::class.java)
                    .putExtra("chapterId", topAdapter.data[position].chapter_id!!)
                    .putExtra("comicId", topAdapter.data[position].comic_id!!)
                    .putExtra("formHome", 1)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The read list for the current side is requested again on every resume, not only on first
        // display.
        when (iconType) {
            2 -> viewModel.loadComicReadList()
            else -> viewModel.loadNovelReadList()
        }
    }

}
