package com.sylaza.caa65eb4ac.activity.collection

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.RecycleItemCollectionVideoBinding
import com.sylaza.caa65eb4ac.javabean.CollectionListBean
import com.sylaza.caa65eb4ac.javabean.base.ISelectableBean

/**
 * The collection lists' grid: one cover card per collected video. In edit mode each card shows a
 * tick box and a tap ticks it; outside edit mode a tap opens the video.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    private val data: MutableList<ISelectableBean> = ArrayList()
    private var editMode = false
    private var loadState = 1

    fun setLoadState(loadState: Int) {
        this.loadState = loadState
    }

    fun setNewData(list: List<ISelectableBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<ISelectableBean>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(): List<ISelectableBean> = data

    /** The ticked items' collect ids, comma separated, as the delete call takes them. */
    fun getSelectedIds(): String = TextUtils.join(",", data.filter { it.isSelected }.map { (it as CollectionListBean).id })

    fun selectAll() {
        data.forEach { it.isSelected = true }
        notifyDataSetChanged()
    }

    /** Leaving edit mode clears the ticks. */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (!editMode) data.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = loadState

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RecycleItemCollectionVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data[position] as CollectionListBean
        val binding = holder.binding
        binding.tvRecycleItemVideoNameCollection.text = bean.vod_name
        binding.tvRecycleItemPointVideo.text = bean.videoEpisodes
        binding.tvScore.text = bean.vodScore
        ImageLoader.with(binding.root.context)
            .load(bean.vod_pic)
            .placeholder(R.drawable.bg_video_default_vertical)
            .error(R.drawable.bg_video_default_vertical)
            .into(binding.ivRecycleItemVideoPicCollection)
        binding.cbRecycleItemCollection.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.cbRecycleItemCollection.isChecked = bean.isSelected
        binding.root.setOnClickListener {
            if (editMode) {
                bean.isSelected = !bean.isSelected
                notifyItemChanged(holder.adapterPosition)
            } else {
                openVideo(bean)
            }
        }
    }

    /** Vod type "64" opens the short-video player, the rest the player. */
    fun openVideo(bean: CollectionListBean) {
        if (TextUtils.equals(bean.vodType, "64")) {
            ARouter.getInstance().build("/short/micro/video")
                .withString("vodId", bean.vod_id)
                .navigation()
        } else {
            ARouter.getInstance().build("/player/activity")
                .withString("vodId", bean.vod_id)
                .navigation()
        }
    }

    class Holder(val binding: RecycleItemCollectionVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
