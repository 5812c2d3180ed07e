/*
 * Binds topic beans to rows in a MultiType list, showing a cover image, the title, and the
 * resource count followed by a fixed suffix. Tapping a row routes through ARouter to
 * "/topicVideoList/activity" with the topic id passed as "tag". The click is then reported to
 * Sensors Data.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.media.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class TopicAdapter : ItemViewBinder<BeanTopicBean, TopicAdapter.TopicViewHolder>() {
	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: TopicViewHolder, item: BeanTopicBean) {
		ImageLoader.with(holder.itemView.context)
				.load(item.getPic())
				.override(holder.cover.width, holder.cover.height)
				.centerCrop()
				.into(holder.cover)
		// As an example, a count of 12 is shown as "12部影片" on the next line.
		holder.title.setText(item.getTitle())
		holder.videoCount.setText(item.getResourceCount().toString() + "部影片")
		// The listener is set again on every bind, so a recycled row always opens the topic it
		// currently shows.
		holder.itemView.setOnClickListener { view: View? -> onTopicClick(item, view) }
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TopicViewHolder {
		val itemView: View = inflater.inflate(R.layout.recycle_item_search_recommend_topic, parent, false)
		return TopicViewHolder(itemView)
	}

	class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val cover: ImageView
		val title: TextView
		val videoCount: TextView

		init {
			// All three ids must exist in recycle_item_search_recommend_topic. A null result would
			// fail when assigned to these non-null properties.
			cover = itemView.findViewById(R.id.iv_topic_bg)
			title = itemView.findViewById(R.id.tv_topic_title)
			videoCount = itemView.findViewById(R.id.tv_topic_video_count)
		}
	}

	companion object {
		@SensorsDataInstrumented
		fun onTopicClick(item: BeanTopicBean, view: View?) {
			ARouter.getInstance()
					.build("/topicVideoList/activity")
					.withString("tag", item.getId())
					.navigation()
			SensorsDataAutoTrackHelper.trackViewOnClick(view)
		}
	}
}
