package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.MangaReaderBean

/**
 * The image strip of a manga chapter: one full-width image per row. When the server gives the
 * image's size, the row takes the matching height before the image arrives, so the strip does not
 * jump while it loads.
 */
class MangaReaderAdapter :
    BaseQuickAdapter<MangaReaderBean.Image, BaseViewHolder>(R.layout.item_manga_read_img_item) {

    override fun convert(holder: BaseViewHolder, item: MangaReaderBean.Image) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        imageView.adjustViewBounds = true
        val width = item.width?.toIntOrNull() ?: 0
        val height = item.height?.toIntOrNull() ?: 0
        val rowWidth = mContext.resources.displayMetrics.widthPixels
        val params = imageView.layoutParams
        if (params != null) {
            params.height = if (width > 0 && height > 0) rowWidth * height / width else android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.layoutParams = params
        }
        Glide.with(mContext).load(item.img ?: "").into(imageView)
    }
}
