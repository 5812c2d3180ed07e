package pager

import androidx.viewpager.widget.PagerAdapter

/**
 * Base of the pager adapters that build their own page views (EpisodePagerAdapter): the
 * PagerAdapter contract, with the pages and their count left to the subclass.
 */
abstract class ViewPagerAdapter : PagerAdapter()
