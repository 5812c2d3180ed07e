/*
 * Binds one search result row. The row type comes from the item or the adapter, then the cover,
 * name, description and a chapter-count line are filled, the line's unit and wording depending on
 * type and finish state.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.widget.ImageView
import app.media.ImageLoader
import app.media.ViewStyler
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.NovelComicCommonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 小说 / 漫画搜索结果列表适配器。
 *
 * - 条目 iconType 为 1 或 2 时使用条目的类型，否则使用入参 type；类型 2 显示“话”，其余显示“章”
 */
class NovelAndMangaSearchAdapter(
    private val type: Int,
    private val placeholderRes: Int
) : BaseQuickAdapter<NovelComicCommonBean, BaseViewHolder>(R.layout.item_manga_search_item) {


    override fun convert(holder: BaseViewHolder, item: NovelComicCommonBean) {
        // Example: iconType 0 with adapter type 2 uses 2; iconType 1 uses 1 whatever the adapter
        // type.
        val mType = if (item.iconType == 1 || item.iconType == 2)item.iconType else this.type

        ImageLoader.loadBookCover( mContext,holder.getView(R.id.img1),item.vertical_cover, 6f)


        holder.setText(R.id.tvName, item.name ?: "")
        if (!item.description .isNullOrEmpty()){
            holder.setGone(R.id.tvContent,true)
        }else{
            holder.setGone(R.id.tvContent,false)
        }

        holder.setText(R.id.tvContent,item.description )
        val unit = if (mType == 2) "话" else "章"
        // Example: type 2, is_finish 1 and total_chapters 30 give 已完结共30话, while type 1 and
        // unfinished give 更新至30章.
        holder.setText(
            R.id.tvUpNum,
            if (item.is_finish == 1) "已完结共${item.total_chapters}$unit"
            else "更新至${item.total_chapters}$unit"
        )
        ViewStyler(placeholderRes)
            .attach(holder.getView<ImageView>(R.id.img1))
            .start()
    }
}
