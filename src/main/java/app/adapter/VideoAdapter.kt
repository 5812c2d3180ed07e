/*
 * Shows video cards in a RecyclerView, replacing the whole backing list on setData. Each row loads
 * its cover center-cropped, sets the name, and shows either the score or a no-score label. A tap
 * routes to the player screen with the video's id.
 */
package app.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.VideoBean

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    private val videos: MutableList<VideoBean> = mutableListOf()

    fun setData(data: List<VideoBean>){
        videos.clear()
        videos.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val holder = VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_column_video, parent, false))
        return holder
    }

    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = videos[position]
        ImageLoader.with(holder.itemView.context)
            .load(item.vodPic)
            .centerCrop()
            .into(holder.cover)
        holder.name.text = item.vodName
        // Example: "8.5" is shown in the accent color at default size, while "10" or "0.0" both
        // show the no-score label.
        val score: String = item.vodScore
        // A score of 0 or 10 is shown as "no score"
        if (TextUtils.isEmpty(score) || score.toDouble() == 0.0 || score.toDouble() == 10.0){
            holder.score.setTextColor(ContextCompat.getColor(holder.score.context, R.color.colorPrimaryDark))
            holder.score.text = holder.itemView.context.getString(R.string.no_score)
            // The else branch restores the layout's size, so a recycled holder shows a real score
            // at its normal size.
            holder.score.setTextSize(11F)
        } else {
            holder.score.setTextColor(ContextCompat.getColor(holder.score.context, R.color.color_FFAD43))
            holder.score.text = score
            // COMPLEX_UNIT_PX is needed because defaultScoreSize came from getTextSize, which
            // reports pixels; passing it in the default sp unit would scale it a second time.
            holder.score.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultScoreSize)
        }

        holder.itemView.setOnClickListener {
            // Opens the player route with the fixed channel "22" and this item's vodId as string
            // extras.
            ARouter.getInstance().build("/player/activity")
                .withString("playChannel", "22")
                .withString("vodId", item.vodId)
                .navigation()
        }
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_cover)
        val score: TextView = itemView.findViewById(R.id.tv_score)
        /**
         * Read at construction, before any bind changes the size, so it holds the layout's own
         * score size in pixels.
         */
        val defaultScoreSize: Float = score.textSize
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
