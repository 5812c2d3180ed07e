package com.sylaza.caa65eb4ac.activity.collection

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.app.framework.BasePresenter
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout3

/**
 * My collections (/collection/activity): one tab per video type, each a paged grid of the videos
 * collected under it, then the collected books (type 99) and comics (type 100). Edit shows the
 * select-all and delete bar of the tab in view; the edit button shows only while that tab has items.
 */
@Route(path = "/collection/activity")
class CollectionActivity : BaseActivity<BasePresenter<*, *>>() {

    @JvmField var mIbBack: ImageButton? = null
    @JvmField var mTvTitle: TextView? = null
    @JvmField var mTvEditBtn: TextView? = null
    @JvmField var mTabLayout: SlidingTabLayout3? = null
    @JvmField var mViewPager: ViewPager? = null

    /** The tabs' types, in tab order; BaseListFragment maps 64, 99 and 100 to tabs 4, 5 and 6. */
    val tabTypes = intArrayOf(1, 2, 3, 4, 64, BookCollectionFragment.TAB_TYPE, ComicCollectionFragment.TAB_TYPE)
    val titles = arrayOf("电影", "电视剧", "综艺", "动漫", "短剧", "小说", "漫画")
    val fragments: List<BaseListFragment<*>> = tabTypes.map {
        when (it) {
            BookCollectionFragment.TAB_TYPE -> BookCollectionFragment()
            ComicCollectionFragment.TAB_TYPE -> ComicCollectionFragment()
            else -> VideoCollectionFragment.newInstance(it)
        }
    }

    /** Whether each tab's list is empty, as its fragment last reported. */
    private val empty = BooleanArray(tabTypes.size) { true }
    var editing = false

    override fun getLayoutId(): Int = R.layout.activity_collection2

    override fun initView() {
        mIbBack = findViewById(R.id.ib_back_toolbar)
        mTvTitle = findViewById(R.id.tv_title_toolbar)
        mTvEditBtn = findViewById(R.id.tv_editBtn_toolbar)
        mTabLayout = findViewById(R.id.tabLayout_collection)
        mViewPager = findViewById(R.id.viewPager)
        mTvTitle?.text = "我的收藏"
        mTvEditBtn?.text = "编辑"
        mTvEditBtn?.visibility = View.GONE
        mIbBack?.setOnClickListener { finish() }
        mTvEditBtn?.setOnClickListener { setEditMode(!editing) }
        mViewPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setEditMode(false)
                mTvEditBtn?.visibility = if (empty[position]) View.GONE else View.VISIBLE
            }
        })
        mTabLayout?.setViewPager(mViewPager, titles)
    }

    /** Called by a tab's fragment after each load with whether its list is empty. */
    fun updateEditVisibility(position: Int, isEmpty: Boolean) {
        if (position !in empty.indices) return
        empty[position] = isEmpty
        if (position == mViewPager?.currentItem) {
            mTvEditBtn?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (isEmpty) setEditMode(false)
        }
    }

    fun setEditMode(edit: Boolean) {
        editing = edit
        mTvEditBtn?.text = if (edit) "完成" else "编辑"
        val current = mViewPager?.currentItem ?: 0
        fragments.forEachIndexed { i, fragment -> if (fragment.view != null) fragment.setEditMode(edit && i == current) }
    }
}
