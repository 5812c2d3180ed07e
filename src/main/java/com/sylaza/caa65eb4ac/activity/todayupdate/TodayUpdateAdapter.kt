/*
 * Binds each VideoBean to a card that shows its name, episode text, picture and a date, and opens
 * a player screen on tap. BaseQuickAdapter calls convert for every row it binds. When the bean is
 * null, null text and a null image source are passed on, and the placeholder and error drawables
 * cover the picture.
 */
package com.sylaza.caa65eb4ac.activity.todayupdate

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.media.TimeFormat
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.media.ImageLoader
import imagestyle.ImageOptions

class TodayUpdateAdapter : BaseQuickAdapter<VideoBean?, BaseViewHolder>(R.layout.recycle_item_today_update_video) {
    public override fun convert(helper: BaseViewHolder, video: VideoBean?) {
        val context = helper.itemView.context
        helper.setText(R.id.video_name, video?.vodName)
            .setText(R.id.tv_episodes, video?.vodContinue)
            .setText(R.id.tv_time, TimeFormat.formatNow("yyyy-MM-dd"))
        val videoImage = helper.getView<ImageView>(R.id.iv_recycle_item_pic_video)
        ImageLoader.with(context)
            .load(video?.vodPic)
            .placeholder(R.drawable.bg_video_default_vertical)
            .transition(ImageOptions.defaultOptions())
            .error(R.drawable.bg_video_default_vertical)
            .into(videoImage)
        // The listener is set again on every bind, replacing the one from a recycled view, so it
        // captures the video of the current row.
        helper.itemView.setOnClickListener { v: View? ->
            // Vod type "64" opens the short video player, everything else the regular player
            if (TextUtils.equals(video?.vodType, "64")) {
                ARouter.getInstance().build("/short/micro/video")
                    .withString("entrance", "筛选结果页")
                    .withString("vodId", video?.vodId)
                    .withString("playChannel", "15")
                    .withBoolean("isFir", true)
                    .navigation()
            } else {
                ARouter.getInstance().build("/player/activity")
                    .withString("vodId", video?.vodId)
                    .withString("playChannel", "15")
                    .withString("movieViewEntrance", "筛选结果页")
                    .navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
