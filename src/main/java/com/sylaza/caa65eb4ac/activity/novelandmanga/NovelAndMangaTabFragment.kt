/*
 * Shows a two-page pager with a novel tab and a manga tab, built from a top-menu request made
 * through NovelAndMangaViewModel. initView wires the observers and the search button, builds
 * default tabs at once and then asks for the menu. Each reply rebuilds the fragments and titles
 * through updateTabs, which picks one item per tab and falls back to the last non-empty menu.
 * comicType and currentTabIndex are shared by the pager listener, the search click and the
 * EventBus handler.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.activity.kgq.MaterialAdapter
import com.valdatra.app.activity.novelandmanga.manga.MangaFragment
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QimaoRankFragment
import com.sylaza.caa65eb4ac.activity.novelandmanga.search.NovelAndMangaSearchActivity
import com.sylaza.caa65eb4ac.databinding.LayoutNovelAndMangaTabBinding
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel.TopMenuIconItemModel
import com.media.app.ui.base.kgq.BaseKgqFragment
import app.media.ToastUtils2
import app.model.ShowMangaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import statusbar.StatusBarUtils

class NovelAndMangaTabFragment : BaseKgqFragment<LayoutNovelAndMangaTabBinding>() {

    companion object {
        fun create(): NovelAndMangaTabFragment {
            return NovelAndMangaTabFragment()
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[NovelAndMangaViewModel::class.java]
    }
    private var adapter: MaterialAdapter? = null
    /**
     * Type of the page on screen, 1 for the novel tab and 2 for the manga tab as pickTabItems
     * builds them; it is sent to the search screen under the comicType extra.
     */
    private var comicType = 1
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()
    /**
     * Last non-empty menu received; updateTabs replaces it only when the new list has items, so an
     * empty reply keeps the earlier tabs.
     */
    private var menuItems: List<TopMenuIconItemModel> = emptyList()
    /**
     * Pager index of the novel tab, or -1 until updateTabs has run; onEvent does nothing while it
     * is -1.
     */
    private var currentTabIndex = -1

    /**
     * The show flag is only passed on, and the view model loads the menu either way unless a load
     * is already running.
     */
    private fun setLoading(show: Boolean = false) {
        viewModel.loadTopMenu(show)
    }

    private fun setupStatusBar() {
        StatusBarUtils.setup(requireContext())
    }

    private fun hideSearchButton(type: Int) {
        // Mended: the type was ignored and the button hidden on every tab, so the manga tab had no
        // way to search. The novel tab (type 1) has its own search button in QimaoRankFragment.
        binding.relSearch.visibility = if (type == 1) View.GONE else View.VISIBLE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutNovelAndMangaTabBinding {
        return LayoutNovelAndMangaTabBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.tabLayout.apply {
            setmSelectTextsize(16f)
            setmTextsize(16f)
        }
        viewModel.topMenuData().observe(viewLifecycleOwner) { model ->
            updateTabs(model)
        }
        viewModel.errorMessage().observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) ToastUtils2.show(message)
        }
        binding.relSearch.setOnClickListener {
            requireActivity().startActivity(
                Intent(requireActivity(), NovelAndMangaSearchActivity::class.java)
                    .putExtra("comicType", comicType)
            )
        }

        // Default tabs are built before any reply arrives so the pager is never empty; the
        // observer rebuilds them when the menu comes in.
        updateTabs(null)
        setLoading()
        setupStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowMangaEvent) {
        // A loading event selects the novel tab and hides search, and any other event selects the
        // other page; with the novel tab at index 0 that is page 1.
        if (event.loading) {
            if (currentTabIndex != -1) {
                binding.tabLayout.currentTab = currentTabIndex
                binding.mViewPager.currentItem = currentTabIndex
                hideSearchButton(1)
            }
        } else {
            // Switch to the tab other than the novel tab
            if (currentTabIndex != -1) {
                binding.tabLayout.currentTab = if (currentTabIndex == 0) 1 else 0
                binding.mViewPager.currentItem = if (currentTabIndex == 0) 1 else 0
                hideSearchButton(2)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Coming back into view reloads the menu and reapplies the status bar; the view model
        // drops the call if a load is running.
        if (!hidden) {
            setLoading()
            setupStatusBar()
        }
    }

    private fun updateTabs(model: TopMenuIconModel?) {
        val source = model?.list?.filterNotNull().orEmpty()
        if (source.isNotEmpty()) menuItems = source

        fragments.clear()
        titles.clear()

        // Example: a null model with no cached menu gives two default items, novel (type 1) and
        // manga (type 2), so currentTabIndex becomes 0 and comicType 1, which hides search.
        val visibleTabs = pickTabItems(source)
        visibleTabs.forEach { item ->
            fragments.add(createFragment(item))
            titles.add(item.title ?: "")
        }
        currentTabIndex = visibleTabs.indexOfFirst { it.icon_type == 1 }
        comicType = visibleTabs.firstOrNull()?.icon_type ?: 1
        hideSearchButton(comicType)

        adapter = MaterialAdapter(childFragmentManager, fragments, titles)
        binding.mViewPager.adapter = adapter
        // Old listeners are removed because each one holds the visibleTabs of an earlier update
        // and would set comicType from stale items.
        binding.mViewPager.clearOnPageChangeListeners()
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                comicType = visibleTabs.getOrNull(position)?.icon_type ?: 1
                hideSearchButton(comicType)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        if (titles.size > 0) {
            binding.tabLayout.setViewPager(binding.mViewPager, titles.toTypedArray())
        }
        // Set to the page count, at least 1, so with two tabs neither page is destroyed while the
        // other is shown.
        binding.mViewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
    }

    // Always yields a novel tab and a manga tab; items with recommend ids are preferred,
    // falling back to the last known menu when the new one is empty.
    private fun pickTabItems(source: List<TopMenuIconItemModel>): List<TopMenuIconItemModel> {
        val all = source.ifEmpty { menuItems }
        val novel = all.firstOrNull { isNovelItem(it) && hasRecommendIds(it) }
            ?: all.firstOrNull { isNovelItem(it) }
        // Example: with A (icon_type 3, recommend_id_list [0, 5]) and B (icon_type 2, no ids), B
        // fails the first test and A passes the second, so A becomes the manga tab and
        // buildTabItem gives it type 2.
        val manga = all.firstOrNull { isMangaItem(it) && hasRecommendIds(it) }
            ?: all.firstOrNull { !isNovelItem(it) && hasRecommendIds(it) }
            ?: all.firstOrNull { isMangaItem(it) }
            ?: all.firstOrNull { !isNovelItem(it) }
        return listOf(
            buildTabItem(novel, 1, getString(R.string.read_tab_novel)),
            buildTabItem(manga, 2, getString(R.string.read_tab_manga))
        )
    }

    private fun isNovelItem(item: TopMenuIconItemModel): Boolean {
        val title = item.title.orEmpty()
        // icon_type 1 or a fixed substring in the title marks an item as novel, so one item can
        // pass both this test and isMangaItem.
        return item.icon_type == 1 || title.contains("小说")
    }

    private fun isMangaItem(item: TopMenuIconItemModel): Boolean {
        val title = item.title.orEmpty()
        return item.icon_type == 2 || title.contains("漫画")
    }

    private fun hasRecommendIds(item: TopMenuIconItemModel): Boolean {
        // Counts only positive ids, with null entries read as 0; a null list yields false because
        // null == true is false.
        return item.recommend_id_list?.any { (it ?: 0) > 0 } == true
    }

    private fun buildTabItem(
        source: TopMenuIconItemModel?,
        iconType: Int,
        defaultTitle: String
    ): TopMenuIconItemModel {
        if (source == null) {
            return createDefaultItem(iconType, defaultTitle)
        }
        // The chosen item is copied with icon_type forced to the tab's type and its ids cut to
        // non-null positive ones, and a null or empty title is replaced by the default.
        return TopMenuIconItemModel(
            source.channel_id,
            source.checked,
            iconType,
            source.id,
            source.os_type,
            source.recommend_id_list?.let { it.filterNotNull().filter { id -> id > 0 } }.orEmpty(),
            source.title?.ifEmpty { defaultTitle } ?: defaultTitle
        )
    }

    private fun createDefaultItem(type: Int, title: String): TopMenuIconItemModel {
        return TopMenuIconItemModel(
            icon_type = type,
            recommend_id_list = emptyList<Int>(),
            title = title
        )
    }

    private fun createFragment(item: TopMenuIconItemModel): Fragment {
        // Type 1 gets the rank fragment with no arguments; every other type gets a manga fragment
        // built from the item.
        return if (item.icon_type == 1) {
            QimaoRankFragment.create()
        } else {
            MangaFragment.create(item)
        }
    }
}
