/*
 * Binds each recommended item to a row showing a cover image, a name, an optional description and
 * a chapter-count label. The constructor's type chooses the chapter unit, and cornerRadius rounds
 * the cover.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import android.view.View
import android.widget.ImageView
import app.media.ImageLoader
import app.media.RoundCornerHelper
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.NMRecommendModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MangaMoreAdapter(private val type: Int,private val cornerRadius: Int) :
    BaseQuickAdapter<NMRecommendModel.NMRecommendModelListModel.NMRecommendItemModel, BaseViewHolder>(R.layout.item_manga_more_item) {
    override fun convert(
        holder: BaseViewHolder,
        item: NMRecommendModel.NMRecommendModelListModel.NMRecommendItemModel
    ) {
        val img1 = holder.getView<ImageView>(R.id.img1)
        ImageLoader.loadBookCover(mContext, img1, item.vertical_cover, 6f)
        holder.setText(R.id.tvName, item.name ?: "")
        // The description is shown only when it is non-empty; a null description counts as empty
        // and hides the view.
        holder.setGone(R.id.tvContent, item.description?.isNotEmpty() ?: false)
        holder.setText(R.id.tvContent, item.description)
        // For example, a finished type-2 item with 120 chapters reads 已完结共120话; an unfinished one
        // uses the 更新至 prefix with the same count and unit.
        val isFinished = item.is_finished == 1
        val strDetail = StringBuilder()
        if (isFinished) {
            strDetail.append("已完结共")
            strDetail.append(item.total_chapters)
            strDetail.append(if (type == 2) "话" else "章")
        } else {
            strDetail.append("更新至")
            strDetail.append(item.total_chapters)
            strDetail.append(if (type == 2) "话" else "章")
        }
        holder.setText(R.id.tvUpNum, strDetail.toString())
        // A new helper is attached to the cover on each bind, using the pixel radius passed in by
        // the activity.
        RoundCornerHelper(cornerRadius)
            .attach(holder.getView<View>(R.id.img1))
            .apply()
    }

}
