/*
 * Binds the rows of a multi-type manga list, where each NMDataModel.Label is drawn with the layout
 * registered for its viewType. convert picks a binder by type: one fills up to four cover tiles,
 * one fills up to six, one fills a single item, and the title type only sets its text. The tile
 * binders load covers through ImageLoader, write each name and a progress line whose unit depends
 * on displayMode, then pass the image and spacer views to an ItemSpanHelper built with spanSize
 * and call finish last. Click listeners are registered per row type so the host adapter's
 * child-click callback receives taps.
 */
package com.valdatra.app.activity.novelandmanga.manga

import android.view.View
import android.widget.ImageView
import app.media.ImageLoader
import app.media.ItemSpanHelper
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.NMDataModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * displayMode only picks the chapter unit word, where 2 gives 话 and anything else gives 章;
 * spanSize is passed to every ItemSpanHelper.
 */
class MangaAdapter(val displayMode: Int, val spanSize: Int, data: List<NMDataModel.Label>) : BaseMultiItemQuickAdapter<NMDataModel.Label, BaseViewHolder>(data) {

    init {
        // Maps each enum type code to its layout so the base adapter can inflate the right layout
        // for an item's type; a type without a mapping here has no layout.
        NMDataModel.Label.Type.values().forEach {
            addItemType(it.type, it.layoutId)
        }
    }

    public override fun convert(helper: BaseViewHolder, item: NMDataModel.Label) {
        when (item.viewType) {
            NMDataModel.Label.Type.ITEM_MANGA_TYPE_1 -> {
                bindFourLabelItems(helper, item)
                helper.addOnClickListener(R.id.tvMove)
                helper.addOnClickListener(R.id.lin1)
                helper.addOnClickListener(R.id.lin2)
                helper.addOnClickListener(R.id.lin3)
                helper.addOnClickListener(R.id.lin4)
            }
            NMDataModel.Label.Type.ITEM_MANGA_TYPE_2 -> {
                bindSixLabelItems(helper, item)
                helper.addOnClickListener(R.id.tvMove)
                helper.addOnClickListener(R.id.lin2)
                helper.addOnClickListener(R.id.lin3)
                helper.addOnClickListener(R.id.lin4)
                helper.addOnClickListener(R.id.lin22)
                helper.addOnClickListener(R.id.lin33)
                helper.addOnClickListener(R.id.lin44)
            }
            NMDataModel.Label.Type.ITEM_MANGA_TYPE_3 -> {
                /*点击*/
                helper.addOnClickListener(R.id.linView)
                // Binds item.labelItem rather than the list, and bindSingleLabelItem requires it
                // to be non-null.
                bindSingleLabelItem(helper, item.labelItem)
            }
            NMDataModel.Label.Type.ITEM_MANGA_TYPE_TITLE -> {
                helper.addOnClickListener(R.id.tvMove)
                helper.setText(R.id.tvTitle, item.label)
            }
            else -> {}
        }
    }

    /*绑定前四个标签*/
    fun bindFourLabelItems(holder: BaseViewHolder, label: NMDataModel.Label) {
        /*标题 imageviews*/
        holder.setText(R.id.tvTitle, label.label)

        // A null list is treated like an empty one, so the row collapses.
        val list: List<NMDataModel.Label.LabelItem?> = label.list ?: emptyList()
        var labelItem: NMDataModel.Label.LabelItem? = null
        val size = list.size
        // setGone with false sets rootView to GONE, and the early return leaves the tiles from the
        // last binding untouched.
        if (size <= 0) {
            holder.setGone(R.id.rootView, false)
            return
        }
        holder.setGone(R.id.rootView, true)

        val imgsId = listOf(R.id.img1, R.id.img2, R.id.img3, R.id.img4)
        val namesId = listOf(R.id.tvName1, R.id.tvName2, R.id.tvName3, R.id.tvName4)
        val unNumId = listOf(R.id.tvUpNum1, R.id.tvUpNum2, R.id.tvUpNum3, R.id.tvUpNum4)
        // Only three line ids exist because tile i uses line i-1, so the first tile has no spacer
        // before it.
        val linesId = listOf(R.id.lin2, R.id.lin3, R.id.lin4)

        val itemSpanHelper = ItemSpanHelper(spanSize)
        val size1 = imgsId.size     /*4*/
        // Example: with two items, tiles 0 and 1 are filled and lin2 is visible, while lin3 and
        // lin4 become INVISIBLE rather than GONE, so the empty slots keep their space.
        for (i in 0 until size1) {
            if (i < size) {
                labelItem = list[i]
                val imageView = holder.getView<ImageView>(imgsId[i])
                ImageLoader.loadBookCover(mContext, imageView, labelItem?.vertical_cover ?: "", 6f)
                // Example: is_finish 1, total_chapters 30 and displayMode 2 give 已完结共30话, while
                // is_finish 0 with displayMode 1 gives 更新至30章.
                val isFinish = labelItem?.is_finish == 1// 1.完结
                val finishStr = if (isFinish) "已完结共" else "更新至"
                val chapOrsec = if (displayMode == 2) "话" else "章"
                holder.setText(namesId[i], labelItem?.name ?: "")

                // Only the first item's description fills tvContent, and it is shown only when
                // non-empty.
                if (i == 0) {
                    if (labelItem?.description != null) {
                        holder.setGone(R.id.tvContent, !labelItem.description.isNullOrEmpty())
                    } else {
                        holder.setGone(R.id.tvContent, false)
                    }
                    holder.setText(R.id.tvContent, labelItem?.description ?: "")
                }

                holder.setText(unNumId[i], "$finishStr${labelItem?.total_chapters}$chapOrsec")
                if (i > 0) {
                    holder.getView<View>(linesId[i - 1]).visibility = View.VISIBLE
                }
            } else {
                if (i > 0) {
                    holder.getView<View>(linesId[i - 1]).visibility = View.INVISIBLE
                }
            }
            // Every slot's image is added, even an empty one, so the helper receives four views
            // and three spacers whatever the list size.
            val view: View = holder.getView<View>(imgsId[i])
            itemSpanHelper.addView(view)
            if (i > 0) {
                itemSpanHelper.addSpacer(holder.getView<View>(linesId[i - 1]))
            }
        }
        // Called once, after all views and spacers have been added.
        itemSpanHelper.finish()
    }

    fun bindSixLabelItems(holder: BaseViewHolder, label: NMDataModel.Label) {
        /*标题 imageviews*/
        holder.setText(R.id.tvTitle, label.label)
        val list: List<NMDataModel.Label.LabelItem?> = label.list ?: emptyList()
        var labelItem: NMDataModel.Label.LabelItem? = null
        val size = list.size
        if (size <= 0) {
            holder.setGone(R.id.rootView, false)
            return
        }
        holder.setGone(R.id.rootView, true)
        val imgsId = listOf(R.id.img2, R.id.img3, R.id.img4, R.id.img22, R.id.img33, R.id.img44)
        val namesId = listOf(R.id.tvName2, R.id.tvName3, R.id.tvName4, R.id.tvName22, R.id.tvName33, R.id.tvName44)
        val unNumId = listOf(R.id.tvUpNum2, R.id.tvUpNum3, R.id.tvUpNum4, R.id.tvUpNum22, R.id.tvUpNum33, R.id.tvUpNum44)
        val linesId = listOf(R.id.lin2, R.id.lin3, R.id.lin4, R.id.lin22, R.id.lin33, R.id.lin44)

        val linView1 = holder.getView<View>(R.id.linView1)
        val linView2 = holder.getView<View>(R.id.linView2)
        // The second row container is hidden when there are at most three items, because tiles 3
        // to 5 would all be empty.
        if (size <= 3) {
            linView2.visibility = View.GONE
        } else {
            linView2.visibility = View.VISIBLE
        }

        val itemSpanHelper = ItemSpanHelper(spanSize)
        val size1 = imgsId.size  /*6*/
        for (i in 0 until size1) {
            val imageView = holder.getView<ImageView>(imgsId[i])
            val line: View = holder.getView<View>(linesId[i])
            // Unlike the four-tile binder, every tile here has its own line, including the first
            // one, and unfilled slots make their line INVISIBLE.
            if (i < size) {
                labelItem = list[i]
                ImageLoader.loadBookCover(mContext, imageView, labelItem?.vertical_cover ?: "", 6f)
                holder.setText(namesId[i], labelItem?.name ?: "")

                val isFinish = labelItem?.is_finish == 1// 1.完结
                val finishStr = if (isFinish) "已完结共" else "更新至"
                val chapOrsec = if (displayMode == 2) "话" else "章"
                holder.setText(unNumId[i], "$finishStr${labelItem?.total_chapters}$chapOrsec")
                holder.setText(unNumId[i], "$finishStr${labelItem?.total_chapters}$chapOrsec")
                line.visibility = View.VISIBLE

            } else {
                line.visibility = View.INVISIBLE
            }
            // Each of the six slots adds its image and its line, so the helper always gets six
            // views and six spacers.
            itemSpanHelper.addView(imageView)
            itemSpanHelper.addSpacer(line)
        }

        itemSpanHelper.finish()

    }

    fun bindSingleLabelItem(holder: BaseViewHolder, item: NMDataModel.Label.LabelItem?) {
        val imageView = holder.getView<ImageView>(R.id.img1)
        // item must not be null, because !! throws NullPointerException otherwise.
        ImageLoader.loadBookCover(mContext, imageView, item!!.vertical_cover, 6f)
        holder.setText(R.id.tvTitle, item.name)
        val isDescription = item.description != null
        // This layout uses the id tvContext, not tvContent, and the text is shown only for a
        // non-empty description.
        if (isDescription) holder.setGone(R.id.tvContext, !item.description.isNullOrEmpty())
        else holder.setGone(R.id.tvContext, false)
        holder.setText(R.id.tvContext, item.description ?: "")
        val isFinish = item.is_finish == 1// 1.完结
        val finishStr = if (isFinish) "已完结共" else "更新至"
        val chapOrsec = if (displayMode == 2) "话" else "章"
        holder.setText(R.id.tvUpNum, "$finishStr${item.total_chapters}$chapOrsec")

        val itemSpanHelper = ItemSpanHelper(spanSize)
        val onlyline = holder.getView<View>(R.id.img1)
        // Only the single cover image goes to the helper, and there is no spacer.
        itemSpanHelper.addView(onlyline).finish()

    }

}
