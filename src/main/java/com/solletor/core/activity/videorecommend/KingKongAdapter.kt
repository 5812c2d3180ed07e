/*
 * Binds each VajraListBean to one recycle_item_vajira row and routes taps on the row to a playback
 * screen. convert fills the two text views and the cover image, then sets a click listener that
 * picks one of two ARouter paths by the item's t_id and passes the item's vod_id along.
 */
package com.solletor.core.activity.videorecommend

import android.text.TextUtils
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VajraListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.media.ImageLoader

import imagestyle.ImageOptions

class KingKongAdapter : BaseQuickAdapter<VajraListBean, BaseViewHolder>(R.layout.recycle_item_vajira) {
    override fun convert(helper: BaseViewHolder, item: VajraListBean?) {
        // tv_des gets title and tv_title gets title_sub; a null item or null extra_info gives null
        // text.
        helper.setText(R.id.tv_des, item?.extra_info?.title)
        helper.setText(R.id.tv_title, item?.extra_info?.title_sub)

        ImageLoader.with(helper.itemView.context)
            .load(item?.extra_info?.pic)
            .placeholder(R.drawable.bg_video_default_horizontal)
            .transition(ImageOptions.defaultOptions())
            .error(R.drawable.bg_video_default_horizontal)
            .into(helper.getView<ImageView>(R.id.cover))
        helper.itemView.setOnClickListener{
            // Only t_id "64" opens the short micro video route with isFir false; any other value,
            // including null, takes the player route with playChannel "19".
            if (TextUtils.equals(item?.t_id,"64")){
                ARouter.getInstance()
                    .build("/short/micro/video")
                    .withString("entrance", "金刚区片单")
                    .withString("vodId",item?.vod_id)
                    .withBoolean("isFir",false)
                    .navigation()
            }else {
                ARouter.getInstance()
                    .build("/player/activity")
                    .withString("vodId", item?.vod_id)
                    .withString("playChannel","19")
                    .withString("movieViewEntrance", "金刚区片单")
                    .navigation()
            }
        }
    }
}
