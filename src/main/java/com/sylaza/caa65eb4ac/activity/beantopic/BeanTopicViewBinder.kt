/*
 * The holder keeps the row's binding, so each bind sets views directly without looking them up.
 * Binding loads the picture centre-cropped, using the same default drawable as placeholder and
 * error, fills the three texts and hands taps to TopicAdapter.onTopicClick.
 */
package com.sylaza.caa65eb4ac.activity.beantopic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.TopicAdapter
import app.media.ImageLoader
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.RecycleItemBeanTopicBinding
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean
import me.drakeet.multitype.ItemViewBinder

/**
 * One topic row of the topic list: its picture, name, text and video count. A tap opens the
 * topic's videos, as a topic in the search page does.
 */
class BeanTopicViewBinder : ItemViewBinder<BeanTopicBean, BeanTopicViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The parent is passed for layout parameters only; the RecyclerView attaches the row
        // itself.
        return ViewHolder(RecycleItemBeanTopicBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BeanTopicBean) {
        val binding = holder.binding
        ImageLoader.with(holder.itemView.context)
            .load(item.pic)
            .centerCrop()
            .placeholder(R.drawable.bg_video_default_vertical)
            .error(R.drawable.bg_video_default_vertical)
            .into(binding.ivTopicPicTopic)
        binding.tvTopicNameTopic.text = item.title
        binding.tvTopicContentTopic.text = item.content
        // A null count reads "0部影片"; a count of "12" reads "12部影片".
        binding.tvTopicNumTopic.text = (item.resourceCount ?: "0") + "部影片"
        // The listener is set again on every bind, so a recycled row opens the topic it now shows.
        holder.itemView.setOnClickListener { view -> TopicAdapter.onTopicClick(item, view) }
    }

    class ViewHolder(val binding: RecycleItemBeanTopicBinding) : RecyclerView.ViewHolder(binding.root)
}
