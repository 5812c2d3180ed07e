/*
 * Shows a list of AboutBean entries in a RecyclerView, one row per entry with its title and data
 * text. Each row is inflated from recycle_item_about, its two text views are cached in the holder,
 * and they are filled on bind from the current data list.
 */
package app.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.AboutBean

class AboutAdapter : RecyclerView.Adapter<AboutAdapter.AboutViewHolder>() {
    /**
     * This list is read on every count and bind call, and assigning a new list here does not call
     * any notify method by itself.
     */
    var data: List<AboutBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_about, parent, false)
        return AboutViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        val bean = data[position]
        holder.tvTitle.text = bean.title
        holder.tvContent.text = bean.data
    }

    class AboutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
