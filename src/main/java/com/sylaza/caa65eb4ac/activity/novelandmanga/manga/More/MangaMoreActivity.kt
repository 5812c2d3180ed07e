/*
 * Shows a paged list of recommended manga or novels for the recommendId passed in the intent, with
 * iconType 2 selecting manga and any other value novels. Pull-to-refresh and load-more both ask
 * MangaMoreViewModel for the current page, and its data LiveData feeds each result back to one
 * observer. That observer replaces the adapter contents on page 1 and appends otherwise, then
 * advances page, so page names the next page to request. Tapping an item opens a reader at the
 * chapter saved in the app-wide read list, or the details screen when no chapter is saved.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.media.ToastUtils3
import app.media.ViewSizeUtils
import com.sylaza.caa65eb4ac.TestApp
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.databinding.ActivityMangaMoreBinding
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.NMRecommendModel
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import app.media.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MangaMoreActivity : BaseKgqActivity<ActivityMangaMoreBinding>() {
    private val viewModel by lazy { ViewModelProvider(this).get(MangaMoreViewModel::class.java) }
    private lateinit var adapter: MangaMoreAdapter
    /**
     * Next page to request; refresh resets it to 1 and every LiveData emission increments it.
     */
    private var page = 1
    private var recommendId = ""
    /**
     * 2 means manga; any other value is treated as novel, both for loading and for choosing which
     * reader opens.
     */
    private var iconType = 0


    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        recommendId = intent.getStringExtra("recommendId") ?: ""
        iconType = intent.getIntExtra("iconType", 0)
        // Without a recommendId nothing is loaded: the observer, adapter and refresh listeners are
        // never set up.
        if(recommendId==""){
            ToastUtils2.show("系统错误")
            return
        }
        viewModel.setRecommendId(recommendId)
        binding.titleBar.ibBackToolbar.visibility = View.VISIBLE
        setClick(binding.titleBar.ibBackToolbar)
        viewModel.data.observe(this) {
            if (page == 1) {
                binding.titleBar.tvTitleToolbar.text = it?.recommend?.title ?: ""
                it?.list?.list?.let { it1 -> adapter.setNewData(it1) }
                binding.mRefreshLayout.finishRefresh()
            } else {
                it?.list?.list?.let { it1 -> adapter.addData(it1) }
                // fewer than a full page means there is nothing more to load
                if ((it?.list?.list?.size ?: 0) < 10) {
                    binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mRefreshLayout.finishLoadMore()
                }
            }
            // Advancing here rather than in the listeners ties page to delivered results: refresh
            // loads page 1, this makes it 2, and the next load-more asks for page 2.
            page++
        }
        ViewSizeUtils.calcItemWidth(this, 48f, 3)
        adapter = MangaMoreAdapter(iconType,ToastUtils3.dpToPx(68))
        adapter.setOnItemClickListener { _, _, _ -> }
        adapter.setOnItemClickListener(myItemClickListener)
        binding.mRecyclerView.adapter = adapter
        binding.mRefreshLayout.setEnableLoadMore(true)
        binding.mRefreshLayout.setRefreshHeader(CustomRefreshHeader(binding.mRefreshLayout.context))
        binding.mRefreshLayout.setRefreshFooter(CustomRefreshFooter(binding.mRefreshLayout.context))

        binding.mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.launchUI {
                    if(iconType==2)viewModel.loadMangaList(page)
                    else viewModel.loadNovelList(page)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.launchUI {
                    // Reset inside the coroutine so that both the request and the observer's page
                    // == 1 check see the first page.
                    page = 1
                    if(iconType==2)viewModel.loadMangaList(page)
                    else viewModel.loadNovelList(page)
                }
            }
        })
        // Triggers onRefresh, which makes the first request for page 1.
        binding.mRefreshLayout.autoRefresh()
    }

    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        if (view == binding.titleBar.ibBackToolbar) {
            finish()
        }
    }

    override fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val comic_id = adapter.data[position].comic_id
        // Reading history for the matching kind; the first entry with the same comic_id decides
        // where to go.
        val data = if(iconType==2)TestApp.comicReadList else TestApp.novelReadList
        val item = data.find { it.comic_id == comic_id }
        val chapter_id = item?.chapter_id ?: 0
        // A saved chapter, for example chapter 7 for comic 42, opens the reader there; a chapter
        // of 0 or no history entry opens the details screen instead.
        if (chapter_id != 0) {
            if(iconType==2){
                startActivity(
                    Intent(this, MangaReaderActivity::class.java)
                        .putExtra("chapterId", chapter_id)
                        .putExtra("comicId", comic_id)
                        .putExtra("formHome", 1)
                )
            }else {
                startActivity(
                    Intent(this, ReaderActivity::class.java)
                        .putExtra("chapterId", chapter_id)
                        .putExtra("comicId", comic_id)
                        .putExtra("formHome", 1)
                )
            }
        } else {
            startActivity(
                Intent(this, MangaDetailsActivity::class.java).putExtra(
                    "comic_id",
                    comic_id
                ).putExtra("iconType",iconType)
            )
        }
    }
}
