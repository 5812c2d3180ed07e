/*
 * Shows the detail page for one comic or novel: an `iconType` extra of 2 takes the comic paths,
 * and any other value takes the novel paths. `initView` reads the intent and wires the views,
 * observers and ad banner, then requests detail and catalog. The detail goes to `bindComicInfo`,
 * which falls back to list-page extras when it holds no comic; the catalog goes to
 * `checkAndScroll`. Both flows share `selectedChapterId`, `chapterIds` and `selectedIndex`, so
 * whichever arrives second highlights the chapter the other chose. Collect state is cached in
 * preferences per type and id and reconciled with the server value, and EventBus events update
 * collect state and reading position.
 */
package com.solvolix.app.activity.novelandmanga.manga.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangeTocActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity
import com.sylaza.caa65eb4ac.databinding.ActivityMangaDetailsBinding
import com.sylaza.caa65eb4ac.javabean.CartoonInfoModel
import com.sylaza.caa65eb4ac.javabean.ComicAdInfoModel
import com.sylaza.caa65eb4ac.javabean.MangaTOCModel
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.javabean.NovelAdInfoModel
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import app.media.ToastUtils2
import com.sylaza.caa65eb4ac.R
import app.media.AdClickHelper
import app.media.ImageLoader
import app.media.ToastUtils3
import helper.ViewSetBuilder
import app.media.ViewSizeUtils
import com.bumptech.glide.load.model.GlideUrl as CoverImageModel
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.ActivityHelper
import app.media.ToastUtils2 as ToastUtil2
import prefs.PreferenceStore
import app.media.ViewCorners

class MangaDetailsActivity:BaseKgqActivity<ActivityMangaDetailsBinding>(){
/**
 * Created on first access, which is the observer setup in initView, and scoped to this activity.
 */
private val viewModel: MangaDetailsViewModel by lazy { ViewModelProvider(this).get(
		MangaDetailsViewModel::class.java) }

	/**
	 * Read from the "comic_id" extra; 0 when the extra is missing, which getLocalReadChapterId
	 * treats as having no local record.
	 */
	private var comicId: Int = 0
	/**
	 * 2 selects comic requests, readers and wording; every other value selects the novel ones.
	 */
	private var iconType: Int = 0
	/**
	 * sortType, pageSize and pageNum are passed unchanged to the catalog requests; nothing in this
	 * class reassigns them.
	 */
	private var sortType: Int = 1
	private var pageSize: Int = 1
	private var pageNum: Int = 1
	/**
	 * Position of the highlighted chapter in the catalog list, used as the scroll target; stays -1
	 * until a catalog, event or resume sets it.
	 */
	var selectedIndex = -1
	/**
	 * 1 means finished; it picks the wording of chapter-count labels and is passed on to the TOC
	 * screens.
	 */
	private var isFinish: Int = 0
	/**
	 * Chapter the start button opens and the catalog highlights; an empty string means none is
	 * chosen yet.
	 */
	private var selectedChapterId: String = ""
	/**
	 * Catalog ids in display order without the trailing placeholder, so each index equals its
	 * adapter position.
	 */
	private var chapterIds: List<String> = emptyList()
	/**
	 * Novel reading position clamped to 0..100 and passed to the reader.
	 */
	private var readProgress: Int = 0
	/**
	 * Always 0 or 1, mirrored by the collect icon and passed to the TOC screens.
	 */
	private var collectState: Int = 0
	/**
	 * Set once the detail observer decides the page has content; until then a null catalog leaves
	 * the loading view up.
	 */
	private var dataLoaded: Boolean = false
	
	// 接收列表页传递过来的兜底数据
	private var fallbackName: String = ""
	private var fallbackCover: String = ""
	private var fallbackDesc: String = ""
	/**
	 * The fallback values are used only when the detail model carries no comic.
	 */
	private var fallbackTotalChapters: Int = 0
	private var fallbackIsFinish: Int = 0
	
	/**
	 * Status bar height plus 44dp in px, set inside topView.post; while it is still 0,
	 * updateTitleAlpha does nothing.
	 */
	private var titleBarHeight = 0f
	/**
	 * Size handed to ViewSetBuilder for the recommendation and hotspot cells.
	 */
	private var toolbarHeightPx: Int = 0
	/**
	 * Created in initView before any observer can deliver data to it.
	 */
	private lateinit var tocAdapter: MangaTOCAdapter
	
	override fun initView() {
	// Registration is needed for onEvent and is undone in onDestroy.
	EventBus.getDefault().register(this)
	// The loading view stays up until the detail or catalog observer hides it.
	ActivityHelper.showLoading(this)
		toolbarHeightPx = ViewSizeUtils.calcItemWidth(this, 48f, 3)


		comicId = intent.getIntExtra("comic_id", 0)
		iconType = intent.getIntExtra("iconType", 0)
		// 接收列表页是否收藏的标识进行同步
		val listCollectState = intent.getIntExtra("isCollect", -1)
		// Only 0 or 1 is taken from the list page; the default -1 means no value was passed, which
		// keeps any saved state.
		if (listCollectState == 0 || listCollectState == 1) {
			saveCollectState(listCollectState)
		}
		// Server state is assumed to be 0 here. If the list passed 0, the saved 0 equals that
		// value and the key is removed at once; if it passed 1, the icon shows collected.
		updateCollectIcon(resolveCollectState(0))
		
		// 初始化兜底参数
		fallbackName = intent.getStringExtra("extra_fallback_name") ?: ""
		fallbackCover = intent.getStringExtra("extra_fallback_cover") ?: ""
		fallbackDesc = intent.getStringExtra("extra_fallback_desc") ?: ""
		fallbackTotalChapters = intent.getIntExtra("extra_fallback_total_chapters", 0)
		fallbackIsFinish = intent.getIntExtra("extra_fallback_is_finish", 0)

		// Comic mode hides the word count and rating.
		binding.tvTotalWord.visibility = if (iconType == 2) View.GONE else View.VISIBLE
		binding.tvPoints.visibility = if (iconType == 2) View.GONE else View.VISIBLE

		// Posted so the status bar height is applied after the first layout; titleBarHeight
		// becomes valid only from this point.
		binding.topView.post {       //根据当前statusbar的高度设置topview的高度
			binding.topView.apply {
				val params = layoutParams
				params.height = ToastUtils3.getStatusBarHeight(this@MangaDetailsActivity)
				layoutParams = params

			}

			titleBarHeight = (ToastUtils3.getStatusBarHeight(this@MangaDetailsActivity) +
					ToastUtils3.dpToPx(44)).toFloat()
		}

		binding.mNestedScrollView.setOnScrollChangeListener(
			NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
				updateTitleAlpha(scrollY)
			})

	// 注册界面点击事件
		setClick(
		binding.iconConllection,
		binding.ibBackToolbar,
		binding.iconKaishiyuedu,
		binding.cardToc
		)
	// 适配器配置
		tocAdapter = MangaTOCAdapter()
		tocAdapter.setOnItemChildClickListener(myItemChildClickListener)
	binding.tocRecyclerView.adapter = tocAdapter

	// Loading is hidden when a model arrives or any fallback text exists. With a null model and no
	// fallbacks, bindComicInfo hides it itself and finishes.
	viewModel.data.observe(this) { model ->
	val isPlaceholder = fallbackName.isBlank() &&
		fallbackCover.isBlank() &&
		fallbackDesc.isBlank()
	if (model != null || !isPlaceholder) {
		dataLoaded = true
		ActivityHelper.hideLoading()
	}
	bindComicInfo(model)
	}
	// A non-null catalog goes to checkAndScroll, which hides loading. A null one hides the catalog
	// section, and loading stays up until the detail has marked the page loaded.
	viewModel.menuData.observe(this) { menuBean ->
	if (menuBean != null) {
	checkAndScroll(menuBean)
	} else {
		binding.relMulu.visibility = View.GONE
		// 详情数据已到达时关闭 Loading
		if (dataLoaded) {
			ActivityHelper.hideLoading()
		}
	}
	}

	val banner = binding.banner
	ViewCorners.setRadius(banner, 5f)
	// Comics take their banner items from comicAdInfo and novels from novelAdInfo; a null or empty
	// list hides the banner.
	if (iconType==2){
			val comicViewDataList = TestApp.comicAdInfo?.comicViewData
			if (comicViewDataList.isNullOrEmpty()) {
				binding.banner.visibility = View.GONE
			} else {
				binding.banner.visibility = View.VISIBLE
				banner.setBannerData(comicViewDataList.toMutableList())
				// Each item is cast to the model type of this branch, matching the list set just
				// above.
				banner.loadImage { _, model, view, _ ->
					ImageLoader.loadRounded(
						banner.context,
						view as ImageView,
						(model as ComicAdInfoModel.ComicViewData).play_ad_url,
						8f
					)
				}
				banner.setOnItemClickListener{ _, model, _, _ ->
					val adModel = model as ComicAdInfoModel.ComicViewData
					Log.e("clickAd","model>$adModel")
					AdClickHelper.dispatchAdClick(
						if (iconType==2) "23" else "21",
						adModel,
						this@MangaDetailsActivity,
						""
					)
					}
			}
		} else {
			val comicViewDataList = TestApp.novelAdInfo?.comicViewData
			if (comicViewDataList.isNullOrEmpty()) {
				binding.banner.visibility = View.GONE
			} else {
				binding.banner.visibility = View.VISIBLE
				banner.setBannerData(comicViewDataList.toMutableList())
				banner.loadImage { _, model, view, _ ->
					ImageLoader.loadRounded(
						banner.context,
						view as ImageView,
						(model as NovelAdInfoModel.ComicViewData).play_ad_url,
						8f
					)
				}
				banner.setOnItemClickListener{ _, model, _, _ ->
					val adModel = model as NovelAdInfoModel.ComicViewData
					AdClickHelper.dispatchAdClick(
						if (iconType==2) "23" else "21",
						adModel,
						this@MangaDetailsActivity,
						""
					)
					}
			}
		}

		onViewsReady()
	
	// 获取详情信息与目录数据
	if (iconType == 2) {
		// 漫画：请求详情与目录
		viewModel.loadMangaDetail(comicId)
		viewModel.loadMangaMenu(comicId, pageNum, pageSize, sortType)
	} else {
		// 小说：请求详情与目录
			viewModel.loadNovelDetail(comicId)
			viewModel.loadNovelMenu(comicId, pageNum, pageSize, sortType)
		}

	}
	
	override fun onItemChildClick(adapter:BaseQuickAdapter<*,*>,view:View,position:Int){
		super.onItemChildClick(adapter,view,position)
		// Only the card view of an item opens a reader; other child views are ignored.
		if(view.id==R.id.mCardView){
									// 点击目录选项，直接跳转至对应的章节阅读页面
									val model = tocAdapter.getItem(position) as? MangaTOCModel
									// 文本为空的占位项不跳转
									if (model?.text.isNullOrEmpty()) return
						// Storing the tapped id keeps the start button and the re-highlight in
						// onResume on the same chapter after returning.
						selectedChapterId = (tocAdapter.getItem(position) as? MangaTOCModel)?.chapter_id ?: ""

						if (selectedChapterId.isBlank()) return

						// The comic reader takes an Int id, and a non-numeric id becomes 0; the
						// novel reader takes the string id plus the toolbar title.
						if (iconType == 2) {
							val chapterId = selectedChapterId.toIntOrNull() ?: 0
							startActivity(Intent(this@MangaDetailsActivity, MangaReaderActivity::class.java)
								.putExtra("chapterId", chapterId)
								.putExtra("comicId", comicId))
						} else {
							startActivity(Intent(this@MangaDetailsActivity, ReaderActivity::class.java)
								.putExtra("chapterId",selectedChapterId)
								.putExtra("comicId", comicId)
								.putExtra("book_name", binding.tvTitleToolbar.text.toString()))
						}
		}
	}

/**
 * Runs on the main thread through lifecycleScope. Example: ids ["a","b","c"] with selected "b"
 * give index 1; a selected "z" gives indexOf -1, which is coerced to 0, so the selection resets to
 * "a".
 */
fun checkAndScroll(mangeMuluBean:MangeMuluBean){
	lifecycleScope.launch {
		// 目录数据到达即隐藏 Loading
		ActivityHelper.hideLoading()

		val mangaTocModels = buildTocModels(mangeMuluBean).toMutableList()

		// 更新成员变量 chapterIds
		chapterIds = mangaTocModels.mapNotNull{it.chapter_id}
	Log.e("sortedList","chapterIdList->$chapterIds")
	Log.e("sortedList","selectedId->$selectedChapterId")

		selectedIndex = if (selectedChapterId.isBlank()) 0
			else chapterIds.indexOf(selectedChapterId).coerceAtLeast(0)

	// With no usable ids, the start button and catalog section are hidden and the adapter keeps
	// its old data.
	if (chapterIds.isEmpty()) {
		binding.iconKaishiyuedu.visibility = View.GONE
		binding.relMulu.visibility = View.GONE
		return@launch
	}
			// After a catalog arrives, the start button always points at a real chapter.
			selectedChapterId = chapterIds[selectedIndex]
			mangaTocModels.forEach { model -> model.isSelected = model.chapter_id == selectedChapterId }
			// 列表末尾追加一个空的占位项
			mangaTocModels.add(MangaTOCModel(""))
			tocAdapter.setNewData(mangaTocModels)

			// Posted so the scroll happens after the new data is laid out.
			binding.tocRecyclerView.post {
				(binding.tocRecyclerView.layoutManager as? LinearLayoutManager)
					?.scrollToPositionWithOffset(selectedIndex, 0)
			}
	}
	}
	
	/**
	 * 抽取转模型逻辑复用，并过滤空的 chapter_id
	 */
	private fun buildTocModels(menu: MangeMuluBean): List<MangaTOCModel> {
		// 提取结构数组，过滤无效 ID 映射
		val list = menu.chapter_list.orEmpty().filterNotNull().mapIndexed { index, ch ->
			val display = ch.chapter_id.orEmpty().trim()
			// The index comes from the raw array before blank ids are dropped. Example: [blank,
			// "x" with no display_order] gives "x" the order 2.
			if (!display.isBlank()) {
				// 没有有效排序号的章节使用数组索引作为序号
				val order = ch.display_order?.toIntOrNull()?.takeIf { it > 0 } ?: (index + 1)
				MangaTOCModel(order.toString(), false, display)
			} else {
				null
			}
		}.filterNotNull()
		// chapter_list wins when it has any valid entry; otherwise chapter_id_list is used,
		// numbered 1, 2, 3 in list order.
		if (list.isNotEmpty()) return list.toMutableList()
		// 次选字符串集合
		return menu.chapter_id_list.orEmpty().filterNotNull().map { it.trim() }
			.filterNot { it.isBlank() }
			.mapIndexed { index, id ->
				val order = (index + 1)
				MangaTOCModel(order.toString(), false, id)
			}.toMutableList()
	}


	private fun formatViewCount(raw: String?): String {
		// Commas are stripped before parsing. A null, unparseable or negative value counts as 0.
		// Example: "12,345" becomes 12345, which is at least 10000, so it shows 12345/10000 = 1 in
		// the 万 form.
		val count = raw?.trim()?.replace(",", "")?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L
		return if (count < 10000) {
			"${count}人看过"
		} else {
			"${count / 10000}万人看过"
		}
	}

	// 阅读记录
	// 本地阅读进度 key
	private fun readLastChapterKey(id: Int): String = "read_last_chapter_$id"

	// 收藏状态（本地缓存）
	private fun collectStateKey(): String = "pref_detail_collect_state_${iconType}_$comicId"

	private fun updateCollectIcon(state: Int) {
		// Any value other than 1 counts as 0. The field updated here is what toggleCollect and the
		// TOC extras read.
		collectState = if (state == 1) 1 else 0
		binding.iconConllection.setImageResource(
			if (collectState == 1) R.mipmap.icon_conllection_2 else R.mipmap.icon_conllection_1
		)

	}
	/**
	 * A saved value of -1 means nothing is cached, so the server value is used. Otherwise the
	 * saved value wins and is deleted once the server agrees. Example: saved 1 with server 0 shows
	 * 1 and keeps the key; a later server 1 returns 1 and clears it.
	 */
	private fun resolveCollectState(serverState: Int): Int {
		val normalized = if (serverState == 1) 1 else 0
		val savedCollectState = savedCollectState
		if (savedCollectState == -1) return normalized
		val resolved = if (savedCollectState == 1) 1 else 0
		if (resolved == normalized) {
			clearCollectState()
		}
		return resolved
	}

	/**
	 * Read from preferences on every access; -1 marks that no value is saved.
	 */
	private val savedCollectState: Int
		get() = PreferenceStore.getInt(
			this, collectStateKey(),
			-1)

	private fun saveCollectState(state: Int) {
		val value = if (state == 1) 1 else 0
		PreferenceStore.putInt(
			this, collectStateKey(),
			value)
	}

	private fun clearCollectState() {
		PreferenceStore.remove(this, collectStateKey())
	}

	
	/**
	 * True when a local record exists, the novel read list has this id, or the server's
	 * start_chapter carries a continue flag, a non-blank string id or a positive numeric id.
	 */
	private fun hasContinueReading(comic: CartoonInfoModel.Comic): Boolean {
		if (getLocalReadChapterId().isNotEmpty()) return true
		if (findNovelReadChapterId().isNotEmpty()) return true
		return comic.start_chapter?.is_continue == 1 ||
			!comic.start_chapter?.chapter_id_str.orEmpty().trim().isNullOrEmpty() ||
			(comic.start_chapter?.chapter_id ?: 0) > 0
	}
	
	private fun readPosition(comic: CartoonInfoModel.Comic): Int {
		// A null viewed_position counts as 0.
		return (comic.start_chapter?.viewed_position ?: 0).coerceIn(0, 100)
	}
	/**
	 * Order of choice: local record, then start_chapter's trimmed string id, then its positive
	 * numeric id, then the novel read list; an empty result means none was found.
	 */
	private fun resolveStartChapterId(comic: CartoonInfoModel.Comic): String {
		// 优先使用本地阅读记录
		val localReadId = getLocalReadChapterId()
		if (localReadId.isNotEmpty()) return localReadId
		// 其次使用 start_chapter
		comic.start_chapter?.chapter_id_str?.trim().orEmpty()
			.takeIf { it.isNotEmpty() }?.let { return it }
		comic.start_chapter?.chapter_id?.takeIf { it > 0 }?.let { return it.toString() }
		// 最后从小说阅读列表中查找
		return findNovelReadChapterId()
	}

	/**
	 * The string id takes precedence over a positive numeric id; with no matching entry the result
	 * is empty.
	 */
	private fun findNovelReadChapterId(): String {
		// 从小说阅读列表中查找当前作品的章节
		val item = TestApp.novelReadList.firstOrNull { it.comic_id == comicId }
		val idStr = item?.chapter_id_str?.trim().orEmpty()
		if (idStr.isNotEmpty()) return idStr
		return (item?.chapter_id ?: 0).takeIf { it > 0 }?.toString() ?: ""
	}
	
	private fun getLocalReadChapterId(): String {
		// Non-positive ids skip the preference read; a null stored value becomes empty.
		if (comicId <= 0) return ""
		return (PreferenceStore.getString(
			this, readLastChapterKey(comicId),
			"") ?: "").trim()
	}

	@SuppressLint("SetTextI18n")
	private fun bindComicInfo(model: CartoonInfoModel?) {
		val comic = model?.comic
		// A null model and a model without a comic both take the fallback branch.
		if (comic == null) {
			val isPlaceholder = fallbackName.isBlank() &&
				fallbackCover.isBlank() &&
				fallbackDesc.isBlank()
			// With no fallback data at all, the page finishes and the label section below is
			// skipped.
			if (isPlaceholder) {
				ToastUtils2.showToast(getString(R.string.data_exception))
				ActivityHelper.hideLoading()
				finish()
				return
			}

			// 用列表页传递的兜底数据显示
			updateCollectIcon(resolveCollectState(0))
			readProgress = 0
			// When no read record is found, the chapter chosen by the catalog stays selected.
			selectedChapterId = if (iconType == 2) {
				val item = TestApp.comicReadList.firstOrNull { it.comic_id == comicId }
				(item?.chapter_id ?: 0).takeIf { it > 0 }?.toString() ?: selectedChapterId
			} else {
				val localReadId = getLocalReadChapterId()
				if (localReadId.isNotEmpty()) localReadId else findNovelReadChapterId().ifBlank { selectedChapterId }
			}
			// Highlights only if the catalog has already loaded; otherwise checkAndScroll picks up
			// selectedChapterId later.
			scrollTocTo(true)
			val hasReading = if (iconType == 2) {
				TestApp.comicReadList.any { it.comic_id == comicId }
			} else {
				getLocalReadChapterId().isNotEmpty() ||
					TestApp.novelReadList.any { it.comic_id == comicId }
			}
			binding.iconKaishiyuedu.text = if (hasReading) "继续阅读" else "开始阅读"
			binding.tvName.text = fallbackName
			binding.tvTitleToolbar.text = fallbackName
			// The fallback extras carry no rating, author or view count, so those views are
			// hidden.
			binding.tvPoints.visibility = View.GONE
			binding.tvAuthor.visibility = View.GONE
			binding.tvTotalViews.visibility = View.GONE
			if (!fallbackCover.isBlank()) {
				// The blurred background loads the cover as a GlideUrl, with a blurred thumbnail
				// request for the same URL.
				val blurOptions = RequestOptions.bitmapTransform(BlurTransformation(15))
				Glide.with(this@MangaDetailsActivity)
					.load(CoverImageModel(fallbackCover))
					.apply(blurOptions)
					.thumbnail(Glide.with(this@MangaDetailsActivity).load(fallbackCover).apply(blurOptions))
					.into(binding.topImgBg)
				ImageLoader.loadBookCover(this@MangaDetailsActivity, binding.coverImg, fallbackCover, 4f)
			}
			binding.tvDescription.setText(fallbackDesc)
			binding.mFlowLayout.removeAllViews()
			isFinish = fallbackIsFinish
			val total = fallbackTotalChapters.toString()
			// Example: isFinish 1, total 120 and comic mode give "已完结共120话"; an unfinished novel
			// gives "更新至120章".
			binding.tvUpNum.text = "${if (isFinish == 1) "已完结共" else "更新至"}$total${if (iconType == 2) "话" else "章"}"
		} else {
			// Comics check only comicReadList; novels also count local and server reading records.
			val hasReading = if (iconType == 2) {
				TestApp.comicReadList.any { it.comic_id == comicId }
			} else {
				hasContinueReading(comic)
			}
			// 显示作者与浏览数
			binding.tvAuthor.visibility = View.VISIBLE
			binding.tvTotalViews.visibility = View.VISIBLE
			// 收藏状态（服务端值 + 本地缓存回退）
			val collectState = resolveCollectState(if (comic.is_collect == 1) 1 else 0)
			updateCollectIcon(collectState)
			// 阅读进度与起始章节
			if (iconType == 2) {
				// 漫画：从漫画阅读列表取章节
				readProgress = 0
				val item = TestApp.comicReadList.firstOrNull { it.comic_id == comicId }
				// With no read record the chapter the catalog chose (its first) stays.
				selectedChapterId = (item?.chapter_id ?: 0).takeIf { it > 0 }?.toString() ?: selectedChapterId
				scrollTocTo(true)
			} else {
				// 小说读取次序：优先本地记录，其次详情接口，最后阅读列表
				readProgress = readPosition(comic)
				// A blank result keeps the chapter the catalog already selected.
				selectedChapterId = resolveStartChapterId(comic).ifBlank { selectedChapterId }
				scrollTocTo(true)
			}
			binding.iconKaishiyuedu.text = if (hasReading) "继续阅读" else "开始阅读"

			binding.tvName.text = comic.name
			binding.tvTitleToolbar.text = comic.name
			// 评分大于0时展示评分
			val markValue = comic.mark?.toFloat() ?: 0f
			if (markValue > 0) {
				binding.tvPoints.visibility = View.VISIBLE
				binding.tvPointsNum.text = ""+comic.mark
			}else{
				binding.tvPoints.visibility = View.GONE
			}
			// The vertical cover is preferred; if it is null or blank the horizontal one is used,
			// else an empty string.
			val coverUrl =if((comic.vertical_cover  ?: "").isBlank()) comic.horizontal_cover  ?: "" else comic.vertical_cover  ?: ""

			val options = RequestOptions.bitmapTransform(BlurTransformation(15))//模糊背景
			Glide.with(this@MangaDetailsActivity)
			   .load(CoverImageModel(coverUrl))
			   .apply(options)
			   .thumbnail(Glide.with(this@MangaDetailsActivity)
				.load(coverUrl)
				.apply(options)
			   )
			   .into(binding.topImgBg)
			// 封面
			ImageLoader.loadBookCover(this@MangaDetailsActivity, binding.coverImg, coverUrl, 4f)
			binding.tvAuthor.text = comic.author
			binding.tvDescription.setText(comic.description)
			binding.tvTotalViews.text = formatViewCount(comic.total_views)
			binding.tvTotalWord.text = comic.total_words.toString()
			// Old tags are cleared so a repeated bind does not duplicate them; null categories and
			// null titles are skipped.
			binding.mFlowLayout.removeAllViews()
			comic.category?.forEach { category ->
				category?.title?.let { addCategoryTag(it) }
			}
			isFinish = comic.is_finish ?: 0
			binding.tvUpNum.text = "${if (isFinish == 1) "已完结共" else "更新至"}${comic.total_chapters}${if (iconType==2) "话" else "章"}"
		}
		// Runs in both branches, and a null model yields empty lists. Only the first label group
		// is used, capped at 6 items: the first 3 are recommendations and the next 3 hotspots.
		// Example: 5 items give 3 and 2.
		val labelData = model?.label?.firstOrNull()
		val labelItems = labelData?.list.orEmpty().filterNotNull().take(6)
		val recommendList = labelItems.take(3)
		val hotspotList: List<CartoonInfoModel.Label.LabelItem> =
			if (labelItems.size > 3) labelItems.drop(3).take(3) else emptyList()
		// These lists are index-aligned with recommendList, one cell per position.
		val lineItem = listOf(binding.lin2,binding.lin3,binding.lin4)
		val tvUpNum = listOf(binding.tvUpNum2,binding.tvUpNum3,binding.tvUpNum4)
		val iconItem = listOf(binding.img2,binding.img3,binding.img4)
		val tvName = listOf(binding.tvName2,binding.tvName3,binding.tvName4)
		ViewSetBuilder(toolbarHeightPx)
			.addContainer(binding.lin2)
			.addContainer(binding.lin3)
			.addContainer(binding.lin4)
			.addImage(binding.img2)
			.addImage(binding.img3)
			.addImage(binding.img4)
			.build()
		recommendList.forEachIndexed { index,model ->//推荐列表，按序号填充哪几个视图
			lineItem[index].visibility = View.VISIBLE
			tvUpNum[index].text = "${if (isFinish == 1) "已完结共" else "更新至"}${model.total_chapters}${if (iconType==2) "话" else "章"}"
			tvName[index].text = model.name
			val coverUrl =if((model.vertical_cover  ?: "").isBlank()) model.horizontal_cover  ?: "" else model.vertical_cover  ?: ""
			ImageLoader.loadBookCover(this@MangaDetailsActivity,iconItem[index],coverUrl,6f)
			// Opens another instance of this activity with only id and type, so no fallback extras
			// are passed there.
			ClickUtils.applySingleDebouncing(lineItem[index]){
				val intent = Intent(this@MangaDetailsActivity, MangaDetailsActivity::class.java)
				intent.putExtra("comic_id", model.comic_id)
				intent.putExtra("iconType", iconType)
				startActivity(intent)
			}
		}
		// Hides cells without items. Example: 1 recommendation hides indices 1 and 2.
		if (recommendList.size < 3){
			for (index in recommendList.size..2){
				lineItem[index].visibility = View.GONE
			}
		}
		val lineItem2 = listOf(binding.lin22,binding.lin33,binding.lin44)
		val tvUpNum2 = listOf(binding.tvUpNum22,binding.tvUpNum33,binding.tvUpNum44)
		val iconItem2 = listOf(binding.img22,binding.img33,binding.img44)
		val tvName2 = listOf(binding.tvName22,binding.tvName33,binding.tvName44)
		ViewSetBuilder(toolbarHeightPx)
			.addContainer(binding.lin22)
			.addContainer(binding.lin33)
			.addContainer(binding.lin44)
			.addImage(binding.img22)
			.addImage(binding.img33)
			.addImage(binding.img44)
			.build()
		hotspotList.forEachIndexed { index,model ->//热点列表，按序号填充哪几个视图
			ClickUtils.applySingleDebouncing(lineItem2[index]){
				val intent = Intent(this@MangaDetailsActivity, MangaDetailsActivity::class.java)
				intent.putExtra("comic_id", model.comic_id)
				intent.putExtra("iconType", iconType)
				startActivity(intent)
			}
			lineItem2[index].visibility = View.VISIBLE
			tvUpNum2[index].text = "更新至${model.total_chapters}${if (iconType==2) "话" else "章"}"
			tvName2[index].text = model.name
			val coverUrl =if((model.vertical_cover  ?: "").isBlank()) model.horizontal_cover  ?: "" else model.vertical_cover  ?: ""
			ImageLoader.loadBookCover(this@MangaDetailsActivity,iconItem2[index],coverUrl,6f)

		}
		// Same hiding of unused cells for the hotspot row.
		if (hotspotList.size < 3){
			for (index in hotspotList.size..2){
				lineItem2[index].visibility = View.GONE
			}
		}
		binding.linview1.visibility =if (recommendList.isNotEmpty()) View.VISIBLE else View.GONE
		binding.linview2.visibility =if (hotspotList.isNotEmpty()) View.VISIBLE else View.GONE
		// The outer section is hidden only when both rows are empty.
		binding.linview.visibility =if (recommendList.isEmpty() && hotspotList.isEmpty()) View.GONE else View.VISIBLE
	}
	
	// 视图初始化完成后的占位逻辑
	fun onViewsReady() {}
	
	/**
	 * Needs a selected id, catalog ids and adapter data. An id missing from the catalog leaves the
	 * current highlight untouched. Adapter positions equal chapterIds indices because the
	 * placeholder comes last.
	 */
	private fun scrollTocTo(scroll: Boolean) {
		if (selectedChapterId.isBlank()) return

		if (chapterIds.isEmpty()) return
		if (tocAdapter.data.isEmpty()) return

		val index = chapterIds.indexOf(selectedChapterId)
		if (index < 0) return

		selectedIndex = index

		tocAdapter.data.forEachIndexed { i, model ->
			model.isSelected = i == index
		}

		// A full rebind, because both the old and the new highlighted rows change.
		tocAdapter.notifyDataSetChanged()

		if (scroll) {
			binding.tocRecyclerView.post {
				(binding.tocRecyclerView.layoutManager as? LinearLayoutManager)
					?.scrollToPositionWithOffset(
						selectedIndex,
					
					0
					)
			}
		}
	}
	
	private fun addCategoryTag(title: String) {
		// Sizes are converted to px: 10sp text, 15dp horizontal padding and 3dp vertical padding.
		val tv
				= TextView(this)
		tv.text = title
		tv.setTextSize(
			TypedValue.COMPLEX_UNIT_SP, 10f)
		val h = TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP, 15f, tv.resources.displayMetrics).toInt()
		val v = TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP, 3f, tv.resources.displayMetrics).toInt()
		tv.setPadding(h, v, h, v)
		tv.setTextColor(
			Color.parseColor("#2FE6AF"))
		tv.background = tv.resources.getDrawable(
			R.drawable.bg_green_corner_2dp)
		binding.mFlowLayout.addView(tv)
	}
	
	private fun updateTitleAlpha(scrollY: Int) {
		if (titleBarHeight <= 0f) return
		// Example: titleBarHeight 200 and scrollY 50 give progress 0.25, a background alpha of 63
		// and title alpha 0.25; at 200 px of scroll or more both are fully opaque.
		val progress = (scrollY.toFloat() / titleBarHeight).coerceIn(0f, 1f)
		val alpha = (progress * 255).toInt()
		val bgColor = Color.argb(alpha, 18, 18, 18)
		binding.relTitle.setBackgroundColor(bgColor)
		binding.tvTitleToolbar.alpha = progress
	}
	
	/**
	 * Icon and preference change first. For comics the toast and request follow at once, and the
	 * shown code makes no rollback. For novels the toast waits for success, and a failure restores
	 * oldState in both the icon and the preference.
	 */
	private fun toggleCollect() {
		val oldState = collectState
		val newState = if (collectState == 1) 0 else 1
		updateCollectIcon(newState)
		saveCollectState(newState)
		
		if (iconType == 2) {
			if (newState == 1) {
				ToastUtil2.show(this, "已加入收藏")
				viewModel.addMangaCollect(comicId)
			} else {
				ToastUtil2.show(this, "已取消收藏")
				viewModel.removeMangaCollect(comicId)
			}
		} else {
			// Optimistic update with rollback on failure
			viewModel.setNovelCollect(
				comicId,
				newState == 1,
				{
					val msg =
						if (newState == 1) getString(R.string.reader_collect_added)
						else getString(R.string.reader_collect_removed)
					ToastUtil2.show(this, msg)
				},
				{ _: Throwable ->
					updateCollectIcon(oldState)
					saveCollectState(oldState)
					ToastUtils2.showToast(getString(R.string.data_exception))
				}
			)
		}
	}

	override fun onDebouncedClick(view: View) {
		super.onDebouncedClick(view)
		when (view) {
			binding.iconConllection -> toggleCollect()

			binding.ibBackToolbar -> finish()

			// Comic mode needs a non-blank chapter id. Novel mode starts the reader even with an
			// empty id and passes readProgress clamped to 0..100.
			binding.iconKaishiyuedu -> {

				if (iconType == 2) {
					if (selectedChapterId.isBlank()) return

					val chapterId = selectedChapterId.toIntOrNull() ?: 0
					startActivity(Intent(this, MangaReaderActivity::class.java)
						.putExtra("chapterId", chapterId)
						.putExtra("comicId", comicId))

				} else {
					startActivity(Intent(this, ReaderActivity::class.java)
						.putExtra("chapterId", selectedChapterId)
						.putExtra("comicId", comicId)
						.putExtra("book_name",binding.tvTitleToolbar.text.toString())
						.putExtra("readProgress", readProgress.coerceIn(0, 100)))
				}
			}

			// The comic TOC gets the selection as an Int, where a blank or non-numeric id becomes
			// 0. The novel TOC gets 0 plus the string id and formType 0.
			binding.cardToc -> {
					if(iconType == 2){
						startActivity(Intent(this, MangeTocActivity::class.java)
							.putExtra("comic_id",comicId)
							.putExtra("iconType", iconType)
							.putExtra("is_finish", isFinish)
							.putExtra("isCollect", collectState)
							.putExtra("selectedId", if(selectedChapterId.isBlank())0 else selectedChapterId.toIntOrNull() ?: 0)
							.putExtra("title",binding.tvTitleToolbar.text.toString())
						)
					}else{
						startActivity(Intent(this, NovelTocActivity::class.java)
							.putExtra("comic_id",comicId)
							.putExtra("iconType", iconType)
							.putExtra("is_finish", isFinish)
							.putExtra("isCollect", collectState)
							.putExtra("selectedId", 0)
							.putExtra("selectedIdStr", selectedChapterId)
							.putExtra("title",binding.tvTitleToolbar.text.toString())
							.putExtra("formType", 0)

						)
					}
			}
		}
	}


	override fun onDestroy(){
		super.onDestroy()
		// Matches the registration in initView.
		EventBus.getDefault().unregister(this)
	}
	/**
	 * Delivered on the main thread; events for other ids are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: MangaUpStateEvent){
		if (event.id != comicId) return
		Log.e("MangaUpStateEvent","MangaUpStateEvent:$event")
			when(event.type){
			// Type 1 carries collect state; the value is normalized to 0 or 1 before it is saved.
			1 ->{
				updateCollectIcon(event.state)
				saveCollectState(collectState)
			}
			// Type 2 carries the reading position. A blank id switches the button to the start
			// label, and an id not in the catalog scrolls to index 0.
			2 -> {
				selectedChapterId = event.chapterId.orEmpty()
				if (selectedChapterId.isBlank()){
					binding.iconKaishiyuedu.text = "开始阅读"
				}else{
					binding.iconKaishiyuedu.text = "继续阅读"
				}

				// The flags are set here without a notifyDataSetChanged call.
				tocAdapter.data.forEach { model ->
					if (model.chapter_id == selectedChapterId) model.isSelected = true else model.isSelected = false
				}
				selectedIndex = if (selectedChapterId.isBlank()) 0
				else chapterIds.indexOf(selectedChapterId).coerceAtLeast(0)
				binding.tocRecyclerView.post {
					(binding.tocRecyclerView.layoutManager as? LinearLayoutManager)
						?.scrollToPositionWithOffset(
						selectedIndex,
						0
						)
				}
			}
		}
		
	}

	/**
	 * Re-applies the highlight after returning from a reader or TOC. If the id is not in the list,
	 * candidateIndex stays 0 and the list scrolls to the top.
	 */
	override fun onResume() {
		super.onResume()
		// 从其他页面返回时，同步当前选中章节高亮
		if (!selectedChapterId.isBlank()) {
			var candidateIndex = 0
			tocAdapter.data.forEachIndexed { index, model ->
				if (model.chapter_id == selectedChapterId) {
					model.isSelected = true
					candidateIndex = index
				} else {
					model.isSelected = false
				}
			}
			selectedIndex = candidateIndex
			tocAdapter.notifyDataSetChanged()
			binding.tocRecyclerView.post {
				(binding.tocRecyclerView.layoutManager as? LinearLayoutManager)
					?.scrollToPositionWithOffset(selectedIndex, 0)
			}
		}
	}

	companion object
}
