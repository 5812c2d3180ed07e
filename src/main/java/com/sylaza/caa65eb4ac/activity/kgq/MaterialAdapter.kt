package com.sylaza.caa65eb4ac.activity.kgq

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a fixed list of pages and their titles (same index); the tab strips read
 * the titles through getPageTitle.
 */
@Suppress("DEPRECATION")
class MaterialAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
    // The pages rely on setUserVisibleHint (GameListItemPageFragment starts its polling there).
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
