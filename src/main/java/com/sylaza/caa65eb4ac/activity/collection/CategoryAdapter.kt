package com.sylaza.caa65eb4ac.activity.collection

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.databinding.RecycleItemCollectionVideoBinding
import com.sylaza.caa65eb4ac.javabean.CollectComicBean
import com.sylaza.caa65eb4ac.javabean.CollectionListBean
import com.sylaza.caa65eb4ac.javabean.base.ISelectableBean

/**
 * The collection lists' grid: one cover card per collected video, book or comic (the load state
 * says which: 1, BaseListFragment's default, for videos, [LOAD_STATE_BOOK] or [LOAD_STATE_COMIC];
 * books come as comic items).
 * In edit mode each card shows a tick box and a tap ticks it; outside edit mode a tap opens the
 * video, the book in the reader or the comic's details.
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

    /** The ticked items' ids (video collect ids, book or comic ids), comma separated, as the delete calls take them. */
    fun getSelectedIds(): String = TextUtils.join(",", data.filter { it.isSelected }.map {
        if (it is CollectComicBean.Item5) it.comic_id.toString() else (it as CollectionListBean).id
    })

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
        val item = data[position]
        if (item is CollectComicBean.Item5) {
            bindReading(holder, item)
            return
        }
        val bean = item as CollectionListBean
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

    /** A book or comic card: cover, name and chapter count ("章" for books, "话" for comics). */
    private fun bindReading(holder: Holder, bean: CollectComicBean.Item5) {
        val binding = holder.binding
        binding.tvRecycleItemVideoNameCollection.text = bean.name
        binding.tvRecycleItemPointVideo.text = "共${bean.total_chapters ?: 0}${if (loadState == LOAD_STATE_COMIC) "话" else "章"}"
        binding.tvScore.text = ""
        ImageLoader.with(binding.root.context)
            .load(bean.vertical_cover)
            .placeholder(R.drawable.bg_video_default_vertical)
            .error(R.drawable.bg_video_default_vertical)
            .into(binding.ivRecycleItemVideoPicCollection)
        binding.cbRecycleItemCollection.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.cbRecycleItemCollection.isChecked = bean.isSelected()
        binding.root.setOnClickListener {
            if (editMode) {
                bean.setSelected(!bean.isSelected())
                notifyItemChanged(holder.adapterPosition)
            } else {
                openReading(it, bean)
            }
        }
    }

    /**
     * A comic opens its details (iconType 2), as the manga page's cells do; a book opens the reader
     * at the chapter last read, as the detail page's reading button does.
     */
    fun openReading(view: View, bean: CollectComicBean.Item5) {
        val context = view.context
        if (loadState == LOAD_STATE_COMIC) {
            context.startActivity(Intent(context, MangaDetailsActivity::class.java)
                .putExtra("iconType", 2)
                .putExtra("comic_id", bean.comic_id ?: 0))
        } else {
            context.startActivity(Intent(context, ReaderActivity::class.java)
                .putExtra("chapterId", bean.read_chapter_id ?: 0)
                .putExtra("comicId", bean.comic_id ?: 0)
                .putExtra("book_name", bean.name))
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

    companion object {
        const val LOAD_STATE_BOOK = 2
        const val LOAD_STATE_COMIC = 3
    }
}
