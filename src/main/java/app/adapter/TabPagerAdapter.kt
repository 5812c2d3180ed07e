/*
 * Serves ViewPager2 pages from a preset fragment list, with titles looked up by the same position;
 * both lateinit lists must be assigned before the pager queries the adapter.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    lateinit var fragments: List<Fragment>
    lateinit var titles: List<String>

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getPageTitle(position: Int):CharSequence{
        return titles[position]
    }
}
