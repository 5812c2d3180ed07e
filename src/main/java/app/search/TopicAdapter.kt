/*
 * Binds topic rows in a multitype RecyclerView list and opens the topic's video list when a row is
 * tapped. onCreateViewHolder inflates the row and the holder caches its views once.
 * onBindViewHolder loads the cover, sets the title and count text, toggles the column header
 * group, and installs a click listener that hands the bound item to the companion's
 * navigateToTopic.
 */
package app.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean
import com.sylaza.caa65eb4ac.javabean.SearchTopicBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.media.ImageLoader
import imagestyle.ImageOptions

import me.drakeet.multitype.ItemViewBinder as BaseItemBinder

/**
 * @Desc topic视频列表
 */
class TopicAdapter : BaseItemBinder<BeanTopicBean, TopicAdapter.TopicViewHolder>() {

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_topic_title)
        val videoCountView: TextView = view.findViewById(R.id.tv_topic_video_count)
        val coverView: ImageView = view.findViewById(R.id.iv_topic_bg)
        val groupColumn: Group = view.findViewById(R.id.group_column)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TopicViewHolder, item: BeanTopicBean) {
        ImageLoader.with(holder.itemView.context).load(item.pic).centerCrop()
            .transition(ImageOptions.defaultOptions()).into(holder.coverView)
        holder.titleView.text = item.title
        // For example, a resourceCount of 12 is shown as "12部影片".
        holder.videoCountView.text = "${item.resourceCount}部影片"
        // Only a SearchTopicBean with isShowTitle true shows the column group; setting GONE in
        // every other case resets a recycled holder that showed it before.
        if (item is SearchTopicBean && item.isShowTitle)
            holder.groupColumn.visibility = View.VISIBLE
        else
            holder.groupColumn.visibility = View.GONE
        // Set again on every bind so a recycled holder opens the topic of its current item, not
        // the one it showed earlier.
        holder.itemView.setOnClickListener {
            navigateToTopic(item, it)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TopicViewHolder {
        val view = inflater.inflate(R.layout.recycle_search_recommend_topic, parent, false)
        return TopicViewHolder(view)
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        fun navigateToTopic(item: BeanTopicBean, itemView: View) {
            // Routes by path, passing the topic id under the "tag" extra.
            ARouter.getInstance().build("/topicVideoList/activity")
                .withString("tag", item.id)
                .navigation()
            // Reports the tapped view to the Sensors Data click tracker after the route call.
            SensorsDataAutoTrackHelper.trackViewOnClick(itemView)
        }
    }
}
