/*
 * Supplies a ViewPager with eight pages. Each page is an inflated item layout showing the icon at
 * the same index as its title. The pager calls instantiateItem to add a page view to the container
 * and gets that view back as the page key. isViewFromObject therefore compares the view with the
 * key directly, and destroyItem casts the key back to a View to remove it.
 */
package app.dalrovia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.sylaza.caa65eb4ac.R

class DalroViaPagerAdapter : PagerAdapter() {
    @JvmField
    val titles = arrayOf(
        "广告特权",
        "1080P",
        "极速观影",
        "特权标识",
        "极速缓存",
        "服务特权",
        "并行下载",
        "多屏观看"
    )
    /**
     * Must stay index-aligned with titles: getCount uses titles.size, so a shorter icons array
     * would throw in instantiateItem.
     */
    @JvmField
    val icons = intArrayOf(
        R.drawable.pic_detail_vip_1,
        R.drawable.pic_detail_vip_2,
        R.drawable.pic_detail_vip_3,
        R.drawable.pic_detail_vip_4,
        R.drawable.pic_detail_vip_5,
        R.drawable.pic_detail_vip_6,
        R.drawable.pic_detail_vip_7,
        R.drawable.pic_detail_vip_8
    )

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_vip_permission, container, false)
        val iv = view.findViewById<ImageView>(R.id.iv_permission)
        iv.setImageResource(icons[position])
        container.addView(view)
        return view
    }

}
