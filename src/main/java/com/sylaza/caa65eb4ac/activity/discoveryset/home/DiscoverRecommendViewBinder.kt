/*
 * Fills one discover card from a HomeDiscoverItemBean. The item supplies the name and the
 * background picture, and its first videos fill three fixed cover-and-name slots. loadImage does
 * all picture loading, using one placeholder for both the loading and the failed state. The click
 * listener routes by the item's category id.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.RecycleItemDiscoverBinding
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverItemBean
import me.drakeet.multitype.ItemViewBinder

/**
 * One category card of the discover feed's two-column part: the cover, the category name and its
 * first three videos. A tap opens the category's ranking (/discovery/moreplay/activity).
 */
class DiscoverRecommendViewBinder :
    ItemViewBinder<HomeDiscoverItemBean, DiscoverRecommendViewBinder.ViewHolder>() {

    /**
     * Inflates the card against the parent without attaching it, as RecyclerView requires, and
     * keeps the binding in the holder for later binds.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(RecycleItemDiscoverBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeDiscoverItemBean) {
        val binding = holder.binding
        val context = holder.itemView.context
        binding.tvTitleDiscover.text = item.name
        loadImage(item.pic, binding.ivDiscoverItemBg)
        val covers = listOf<ImageView>(binding.ivVideoImg1, binding.ivVideoImg2, binding.ivVideoImg3)
        val names = listOf<TextView>(binding.tvVideoName1, binding.tvVideoName2, binding.tvVideoName3)
        // A null video list counts as empty, so all three slots are hidden.
        val videos = item.listVod.orEmpty()
        // Slots without a video stay INVISIBLE, so every card keeps the same shape.
        for (n in 0 until 3) {
            // getOrNull leaves slots empty when the list is shorter than three. For example, two
            // videos fill slots 0 and 1 and hide slot 2, and a fourth video is never shown.
            val video = videos.getOrNull(n)
            covers[n].visibility = if (video == null) View.INVISIBLE else View.VISIBLE
            names[n].visibility = if (video == null) View.INVISIBLE else View.VISIBLE
            // Text and visibility are reset on every bind because a holder is reused for other
            // cards.
            names[n].text = video?.name ?: ""
            if (video != null) {
                loadImage(video.vodPic, covers[n])
            }
        }
        // The listener is set again on each bind so that it holds this bind's item, not the one
        // the holder showed before.
        holder.itemView.setOnClickListener {
            // A card without a category id opens nothing.
            item.cateId?.let { cateId ->
                ARouter.getInstance().build("/discovery/moreplay/activity")
                    .withInt("pid", Integer.parseInt(cateId))
                    .navigation(context)
            }
        }
    }

    private fun loadImage(url: String?, view: ImageView) {
        ImageLoader.with(view.context)
            .load(url)
            .centerCrop()
            .placeholder(R.drawable.bg_video_default_vertical)
            .error(R.drawable.bg_video_default_vertical)
            .into(view)
    }

    class ViewHolder(val binding: RecycleItemDiscoverBinding) : RecyclerView.ViewHolder(binding.root)
}
