/*
 * Binds each VideoBean to a cell in the discover category grid. Each cell shows the total, the
 * name, a cover image and either the score or a fallback text, and a tap opens one of two routes.
 * convert runs for every bound row and hands the image work to loadCover. The click listener
 * captures that row's item. An item whose vodType equals "64" opens the short-video route with
 * isFir true. Every other item opens the player route with playChannel "4".
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import app.media.StringHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.media.ImageLoader
import imagestyle.ImageOptions

class DiscoverCateVideoListAdapter : BaseQuickAdapter<VideoBean,BaseViewHolder>(R.layout.recycle_item_discover_cate_video) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(helper: BaseViewHolder, item: VideoBean?) {
        helper.setText(
            R.id.tv_recycle_item_point_video,
            item?.total
        ) // 数字
        helper.setText(
            R.id.tv_recycle_item_videoName_video,
            item?.vodName
        ) // 名字
        val iv_icon = helper.getView<ImageView>(R.id.iv_recycle_item_pic_video)
        val url = item?.vodPic //图片
        loadCover(url, iv_icon)
        // A blank vodDiscoverScore, as judged by StringHelper.isBlank, shows the no_score string
        // resource instead; a score such as "8.5" is shown as is.
        helper.setText(R.id.tv_score,
            if(StringHelper.isBlank(item?.vodDiscoverScore))helper.itemView.context.getString(R.string.no_score) else item?.vodDiscoverScore)
        //跳转
        helper.itemView.setOnClickListener{
            //判断是否是小视频
            if (TextUtils.equals(item?.vodType,"64")){
                ARouter.getInstance().build("/short/micro/video")
                    .withString("entrance","发现分类列表")
                    .withString("vodId",item?.vodId)
                    .withBoolean("isFir",true)
                    .navigation()
            }else{
                ARouter.getInstance().build("/player/activity")
                    .withString("vodId", item?.vodId)
                    .withString("playChannel","4")
                    .withString("movieViewEntrance", "发现分类列表")
                    .navigation()
            }

        }
    }

    /**
     * The same default vertical drawable is used as the placeholder and the error image, so a
     * failed load still leaves the cell filled.
     */
    fun loadCover(url: String?, imageView: ImageView) {
        // 图片加载
        ImageLoader.with(mContext)
            .load(url)
            .placeholder(R.drawable.bg_video_default_vertical)
            .transition(ImageOptions.defaultOptions())
            .error(R.drawable.bg_video_default_vertical)
            .into(imageView)
    }



}
