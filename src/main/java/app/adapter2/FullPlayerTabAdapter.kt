/*
 * Shows one ViewPager page per tab, and each page is a RecyclerView grid of UrlBean items taken
 * from that tab's VideoPlayTabBean data. The item adapter of each created page is stored in a map
 * keyed by tab, so that selectIndex can push a new selection into every page it has built. A pick
 * on any page records selectedUrl and is passed to the listener along with the item's index in
 * urlList. Call setTabList, set urlList and call setVodType before pages are instantiated, because
 * instantiateItem reads all three.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.sylaza.caa65eb4ac.activity.player.FullPlayerSelectItemAdapter
import com.sylaza.caa65eb4ac.javabean.UrlBean
import com.sylaza.caa65eb4ac.javabean.VideoPlayTabBean
import com.flyco.tablayout.listener.CustomTabEntity

class FullPlayerTabAdapter : PagerAdapter() {
	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		container.removeView(`object` as View)
	}

	override fun getCount(): Int {
		// The count stays 0 until setTabList is called.
		return if (tabList == null) 0 else tabList!!.size
	}

	/**
	 * Only setTabList clears entries, and destroyItem leaves them in place. A page built again for
	 * the same tab replaces that tab's entry.
	 */
	private val adaptersByTab: MutableMap<CustomTabEntity?, FullPlayerSelectItemAdapter> = HashMap()
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		// This throws if setTabList has not been called. The cast below also requires every tab to
		// be a VideoPlayTabBean.
		val tab: CustomTabEntity? = tabList!![position]
		val recyclerView = RecyclerView(container.context)
		container.addView(recyclerView)
		// A vodType of "3" gives a 3-column grid. Any other value, including the default "-1",
		// gives 5 columns.
		if (vodType == "3") {
			recyclerView.setLayoutManager(GridLayoutManager(container.context, 3))
		} else {
			recyclerView.setLayoutManager(GridLayoutManager(container.context, 5))
		}
		val adapter = FullPlayerSelectItemAdapter(container.context)
		adapter.setNewData((tab as VideoPlayTabBean).data)
		adapter.setData(urlList)
		// A new page starts with the last selectIndex value, which is -1 before any call.
		adapter.selectIndex(selectedPosition)
		adapter.setLayoutStyle(vodType)
		adapter.setSelectListener { item -> handleUrlSelected(item) }
		adaptersByTab[tab] = adapter
		recyclerView.setAdapter(adapter)
		return recyclerView
	}

	var urlList: List<UrlBean?>? = null
	fun setTabList(tabList: List<CustomTabEntity>) {
		adaptersByTab.clear()
		this.tabList = tabList
	}

	private var tabList: List<CustomTabEntity>? = null

	private var selectedListener: OnUrlSelectedListener? = null
	public override fun isViewFromObject(view: View, `object`: Any): Boolean {
		return view == `object`
	}

	interface OnUrlSelectedListener {
		fun onUrlSelected(position: Int, url: UrlBean?)
	}

	private var selectedUrl: UrlBean? = null
	fun setOnUrlSelectedListener(listener: OnUrlSelectedListener) {
		selectedListener = listener
	}

	private var selectedPosition = -1
	fun selectIndex(position: Int) {
		selectedPosition = position
		for (entry: MutableMap.MutableEntry<CustomTabEntity?, FullPlayerSelectItemAdapter> in adaptersByTab.entries) {
			entry.value.selectIndex(position)
			entry.value.notifyDataSetChanged()
		}
	}

	private var vodType: String = "-1"
	fun setVodType(vodType: String) {
		this.vodType = vodType
	}

	private fun handleUrlSelected(item: UrlBean) {
		selectedUrl = item
		if (selectedListener != null && urlList != null) {
			// indexOf returns -1 when the item is not in urlList, and the listener is still
			// called. When the listener or urlList is null, only selectedUrl is recorded.
			selectedListener!!.onUrlSelected(urlList!!.indexOf(item), item)
		}
	}

	// Pages are always rebuilt on notifyDataSetChanged.
	override fun getItemPosition(`object`: Any): Int {
		return POSITION_NONE
	}
}
