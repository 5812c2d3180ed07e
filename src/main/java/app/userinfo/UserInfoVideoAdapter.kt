/*
 * Binds user-info video entries into rows through the multitype binder API. The window flag is
 * fixed at construction and selects the window layout and turns off click navigation; otherwise,
 * tapping a row opens the player route for that video.
 */
package app.userinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder as BaseItemBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.javabean.UserInfoBean
import com.sylaza.caa65eb4ac.R
import app.media.ImageLoader

class UserInfoVideoAdapter @JvmOverloads constructor(val window: Boolean = false) :
    BaseItemBinder<UserInfoBean.VideoBean, UserInfoVideoAdapter.VideoViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoViewHolder {
        return VideoViewHolder(
            if (window) inflater.inflate(
                R.layout.recycler_item_userinfo_video_window,
                parent,
                false
            )
            else inflater.inflate(R.layout.recycler_item_userinfo_video, parent, false)
        )
    }

    /**
     * Child views are looked up once per holder, so each rebind only sets their contents.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picView: ImageView = itemView.findViewById(R.id.iv_recycle_item_pic_video)
        val pointView: TextView = itemView.findViewById(R.id.tv_recycle_item_point_video)
        val nameView: TextView = itemView.findViewById(R.id.tv_recycle_item_videoName_video)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, item: UserInfoBean.VideoBean) {
        ImageLoader.with(holder.itemView.context).load(item.vodPic).into(holder.picView)
        holder.pointView.text = item.vodScroe
        holder.nameView.text = item.vodName
        // The listener is set even in window mode, where it does nothing; each bind replaces the
        // previous listener, so a recycled row never opens the video it showed before.
        holder.itemView.setOnClickListener {
            if (!window)
                ARouter.getInstance().build("/player/activity").withString("playChannel", "17")
                    .withString("vodId", item.vodId).navigation()
        }
    }
}
