/*
 * Builds a ViewPager page for each tab as a RecyclerView grid of that tab's UrlBean items, and
 * handles item clicks itself by driving the presenter. A click is checked, marked selected in its
 * own page, and then every page is rebuilt. After that the presenter is given the item's position
 * in urlList and asked to play it. selectIndex pushes a position into every stored page adapter,
 * and setTabList resets the stored adapters.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.sylaza.caa65eb4ac.activity.player.PlayerActivity
import com.sylaza.caa65eb4ac.activity.player.`PlayerContract$Presenter`
import com.sylaza.caa65eb4ac.activity.player.PlayerSelectItemAdapter
import com.sylaza.caa65eb4ac.javabean.UrlBean
import com.sylaza.caa65eb4ac.javabean.VideoPlayTabBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.CustomTabEntity

class PlayerTabAdapter(private val mPresenter: `PlayerContract$Presenter`<*>) : PagerAdapter() {
	/**
	 * Only setTabList clears this map. A page rebuilt for the same tab overwrites that tab's
	 * entry.
	 */
	private val adaptersByTab: MutableMap<CustomTabEntity?, PlayerSelectItemAdapter> = HashMap()
	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		container.removeView(`object` as View)
	}

	override fun getCount(): Int {
		return if (tabList == null) 0 else tabList!!.size
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		// This throws if setTabList has not been called. The cast below requires every tab to be a
		// VideoPlayTabBean.
		val tab: CustomTabEntity? = tabList!![position]
		val recyclerView = RecyclerView(container.context)
		container.addView(recyclerView)
		// A vodType of "3" gives 3 columns. Any other value, including the default "-1", gives 5.
		if (vodType == "3") {
			recyclerView.setLayoutManager(GridLayoutManager(container.context, 3))
		} else {
			recyclerView.setLayoutManager(GridLayoutManager(container.context, 5))
		}
		val adapter = PlayerSelectItemAdapter(container.context)
		adapter.setNewData((tab as VideoPlayTabBean).data)
		adapter.setData(urlList)
		// New pages start from selectedPosition, which is -1 until selectIndex is called.
		adapter.selectItemAt(selectedPosition)
		adapter.setQuality(vodType)
		// The page's own adapter is captured here, so a click marks the selection in the page that
		// was tapped.
		adapter.setOnItemClickListener { ad, view, index -> onPlayerItemClick(adapter, ad, view, index) }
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

	public override fun isViewFromObject(view: View, `object`: Any): Boolean {
		return view == `object`
	}

	private var selectedPosition = -1
	fun selectIndex(position: Int) {
		selectedPosition = position
		for (entry: MutableMap.MutableEntry<CustomTabEntity?, PlayerSelectItemAdapter> in adaptersByTab.entries) {
			entry.value.selectItemAt(position)
			entry.value.notifyDataSetChanged()
		}
	}

	private var vodType: String = "-1"
	fun setVodType(vodType: String) {
		this.vodType = vodType
	}

	// Pages are always rebuilt on notifyDataSetChanged.
	override fun getItemPosition(`object`: Any): Int {
		return POSITION_NONE
	}

	private fun onPlayerItemClick(adapter: PlayerSelectItemAdapter, ad: BaseQuickAdapter<*, *>, view: View?, index: Int) {
		val dataArray: List<UrlBean?>?
		val obj: Any? = ad.data.getOrNull(index)
		// An index outside the data gives null from getOrNull. A non-UrlBean item also ends up
		// null, and either case returns without any effect.
		val data = if (obj is UrlBean) obj else null
		if (data == null) return
		// Items rejected by PlayerActivity.canPlay are ignored before any selection change.
		if (!PlayerActivity.canPlay(data)) return
		adapter.setSelectedItem(data)
		// getItemPosition returns POSITION_NONE, so this destroys and recreates every page. The
		// new adapters replace the map entries and are built from selectedPosition.
		notifyDataSetChanged()
		dataArray = urlList
		val index = if (dataArray != null) dataArray.indexOf(data) else -1
		// When the item is missing from urlList, or urlList is null, the page selection has
		// already changed but the presenter is not called.
		if (index < 0) return
		// The presenter gets the position first and then the play request.
		mPresenter.selectPosition(index)
		mPresenter.playUrl(data, true, false)
	}
}
