package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.FormatUtils
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.DownloadedBean

/**
 * The downloaded videos, one row per video (its episodes grouped in a DownloadBean): name, how
 * many episodes and, for a finished video, the size. In edit mode each row has a check box and a
 * tap toggles it, reported through the OnItemSelectListener; otherwise a tap is reported as onOpen.
 */
class DownloadAdapter : RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder>() {

    private val downloads: MutableList<DownloadBean> = mutableListOf()

    private var listener: OnItemSelectListener? = null

    /**
     * Shows or hides the check boxes; the caller refreshes the adapter after changing it.
     */
    var isEditMode: Boolean = false

    interface OnItemSelectListener {
        fun onSelect(selected: Boolean, bean: DownloadBean)

        /** A tap outside edit mode: the screen opens the row. */
        fun onOpen(bean: DownloadBean) {}
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    /**
     * Replaces the list wholesale without notifying; the caller must refresh the adapter after
     * this.
     */
    fun setData(data: List<DownloadBean>) {
        downloads.clear()
        downloads.addAll(data)
    }

    fun getData(): List<DownloadBean> = downloads

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder =
        DownloadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_downloaded, parent, false))

    override fun getItemCount(): Int = downloads.size

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        val item = downloads[position]
        holder.name.text = item.videoName
        holder.count.text = item.tasks.size.toString()
        holder.size.text = if (item is DownloadedBean) FormatUtils.formatFileSize(item.size) else ""
        holder.check.visibility = if (isEditMode) View.VISIBLE else View.GONE
        holder.check.isChecked = item.selected
        holder.itemView.setOnClickListener {
            if (!isEditMode) {
                listener?.onOpen(item)
                return@setOnClickListener
            }
            item.selected = !item.selected
            holder.check.isChecked = item.selected
            listener?.onSelect(item.selected, item)
        }
    }

    class DownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check: CheckBox = itemView.findViewById(R.id.checkbox_select)
        val name: TextView = itemView.findViewById(R.id.tv_recycle_videoName_download)
        val count: TextView = itemView.findViewById(R.id.tv_recycle_history_download)
        val size: TextView = itemView.findViewById(R.id.tv_recycle_videoSize_download)
    }
}
