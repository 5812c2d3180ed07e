/*
 * Binds each ComicReadBean.Item0 into layout_manga_top_view_item: the cover, the name, the chapter
 * title after 看至 and the total chapter count after 更至.
 */
package com.valdatra.app.activity.novelandmanga.manga

import android.widget.ImageView
import app.media.ImageLoader
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MangaTopViewAdapter : BaseQuickAdapter<ComicReadBean.Item0, BaseViewHolder>(R.layout.layout_manga_top_view_item) {
    public override fun convert(holder: BaseViewHolder, item: ComicReadBean.Item0) {
        val imageView = holder.getView<ImageView>(R.id.img)
        ImageLoader.loadBookCover(mContext, imageView, item.vertical_cover, 4f)

        holder.setText(R.id.tv1, "更至${item.total_chapters}话").setText(R.id.tv2, item.name).setText(R.id.tv3, "看至${item.chapter_title}")
        // tv1 is GONE when total_chapters is 0, so no 更至0话 appears; a count of 12 shows 更至12话.
        holder.setGone(R.id.tv1, item.total_chapters != 0)
    }
}
