/*
 * Binds each chapter's title and update time into a row of layout_manga_toc_view_item, and marks
 * the row whose isSelected is set by giving its texts the accent color and flipping imgDingwei
 * through setGone.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MangaTocViewAdapter: BaseQuickAdapter<MangeMuluBean.Chapter, BaseViewHolder>(
    R.layout.layout_manga_toc_view_item) {
    override fun convert(
        holder: BaseViewHolder,
        item: MangeMuluBean.Chapter,
    ) {

        holder.setText(R.id.tv_toc_title, item.chapter_title)
        holder.setText(R.id.tvTime, item.updated_at)

        // Both branches set both text colors and the icon, because a recycled holder would
        // otherwise keep the colors and icon of the chapter it showed before.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_toc_title, mContext.getResources().getColor(R.color.color_2FE6AF))
            holder.setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.color_2FE6AF))
            holder.setGone(R.id.imgDingwei, true)

        } else {
            holder.setTextColor(R.id.tv_toc_title, mContext.getResources().getColor(R.color.color_EEEEEE))
            holder.setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.color_bababa))
            holder.setGone(R.id.imgDingwei, false)


        }


    }
}
