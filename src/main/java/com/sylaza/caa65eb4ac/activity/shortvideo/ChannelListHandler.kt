/*
 * Turns a list of channels into the module's tab pages. It first clears the fragment's shared
 * pageFragments and tabTitles lists, so each call replaces the previous tabs instead of adding to
 * them. It then builds one page per channel, or a single placeholder page when the list is empty,
 * and installs a new pager adapter. Finally it connects the tab strip and a page listener built
 * from the same data. Header controls are shown or hidden by how many tabs result.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.adapter.VipFragmentPagerAdapter
import com.sylaza.caa65eb4ac.R
import com.video.app.activity.shortvideo.commentary.VideoCommentaryFragment
import com.solletor.app.activity.shortvideo.duanju.MicroVideoFragment
import com.sylaza.caa65eb4ac.javabean.ChannelInfoModel
import com.sylaza.caa65eb4ac.javabean.MicroVodTabList
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout

/**
 * Implements a function type, so an instance can be passed directly as the callback that receives
 * the loaded channel list.
 */
internal class ChannelListHandler(private val fragment: ShortVideoModuleFragment) : (List<ChannelInfoModel>) -> Unit {
    override fun invoke(channelList: List<ChannelInfoModel>) {
        fragment.pageFragments.clear()
        fragment.tabTitles.clear()

        val dataList = ArrayList<MicroVodTabList>()
        for (channelInfoModel in channelList) {
            val rowsBean = MicroVodTabList(
                channelInfoModel.id.toString(),
                channelInfoModel.related_types.micro_type,
                channelInfoModel.channel_name,
                channelInfoModel.jump_button_text
            )
            dataList.add(rowsBean)
        }

        if (dataList.isNotEmpty()) {
            fragment.setupTabs()
            fragment.loadingLayout?.visibility = View.GONE

            // 检查第一个频道的类型
            fragment.isGameRelatedType(dataList[0].micro_type)

            // 创建Fragment
            for (item in dataList) {
                fragment.tabTitles.add(item.module_name)
                // Type "2" opens a commentary page. Type "1" and every other value, for example
                // "3", fall through to a micro-video page.
                when (item.micro_type) {
                    "1" -> fragment.pageFragments.add(MicroVideoFragment.newInstance(item.id, item.micro_type, item.jump_button_text))
                    "2" -> fragment.pageFragments.add(VideoCommentaryFragment.newInstance(item.id, item.micro_type, item.jump_button_text))
                    else -> fragment.pageFragments.add(MicroVideoFragment.newInstance(item.id, item.micro_type, item.jump_button_text))
                }
            }
        } else {
            // 如果没有返回有效数据，至少添加一个默认的Fragment
            fragment.pageFragments.add(MicroVideoFragment.newInstance("", "0", ""))
            // 更新标签标题，避免为空
            fragment.tabTitles.add(" ")
        }

        // Both lists must be filled before a pager adapter is created.
        if (fragment.tabTitles.isNotEmpty() && fragment.pageFragments.isNotEmpty()) {
            val pagerAdapter = VipFragmentPagerAdapter(fragment.childFragmentManager)
            pagerAdapter.setData(fragment.pageFragments, fragment.tabTitles)

            fragment.requireView().findViewById<CustomViewPager>(R.id.viewPager).adapter = pagerAdapter
            // A limit equal to the page count keeps every page alive. For example, with 4 tabs the
            // limit is 4, so swiping never destroys a page.
            fragment.requireView().findViewById<CustomViewPager>(R.id.viewPager).offscreenPageLimit = fragment.pageFragments.size

            // The listener from an earlier call is removed before a new one is added, so the
            // pager holds only the listener for the current list.
            val viewPager = fragment.requireView().findViewById<CustomViewPager>(R.id.viewPager)
            (viewPager.getTag(R.id.viewPager) as? ViewPager.OnPageChangeListener)?.let { viewPager.removeOnPageChangeListener(it) }
            // The listener keeps this dataList, so pager positions map to entries in the same
            // order as the fragments added above.
            val pageChangeListener = PageChangeListener(fragment, dataList)
            viewPager.setTag(R.id.viewPager, pageChangeListener)
            viewPager.addOnPageChangeListener(pageChangeListener)


            fragment.requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(fragment.requireView().findViewById<CustomViewPager>(R.id.viewPager))
            // The tab strip and the pager both reset to the first page, matching the type check
            // made for dataList[0].
            fragment.requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setCurrentTab(0)

            fragment.requireView().findViewById<CustomViewPager>(R.id.viewPager).currentItem = 0
        }

        // One tab, including the placeholder, hides the tab strip and the hot button and shows the
        // more button. More than one tab does the reverse. Zero tabs leave all three views as they
        // were.
        if (fragment.tabTitles.size == 1) {
            fragment.requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).visibility = View.GONE
            fragment.requireView().findViewById<ResizableImageView>(R.id.hotShortVideo).visibility = View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.moreShortVideo).visibility = View.VISIBLE
        } else if (fragment.tabTitles.size > 1) {
            fragment.requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).visibility = View.VISIBLE
            fragment.requireView().findViewById<ResizableImageView>(R.id.hotShortVideo).visibility = View.VISIBLE
            fragment.requireView().findViewById<ImageView>(R.id.moreShortVideo).visibility = View.GONE
        }
    }

/**
 * Reacts to swipes by updating the fragment's current position, re-running the type check for the
 * newly selected channel and setting whether the hot button is shown.
 */
private class PageChangeListener(private val fragment: ShortVideoModuleFragment, private val dataList: List<MicroVodTabList>): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.setCurrentPosition(position)

        fragment.isGameRelatedType(dataList[position].micro_type)

        // jumpSwitch is written by JumpSwitchConsumer, so the hot button appears only after that
        // switch is on and jumpType is "1".
        if (fragment.jumpType == "1" && fragment.jumpSwitch) {
            fragment.requireView().findViewById<ResizableImageView>(R.id.hotShortVideo).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<ResizableImageView>(R.id.hotShortVideo).visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
}
