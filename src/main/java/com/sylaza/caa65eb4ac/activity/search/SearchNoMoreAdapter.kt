/*
 * Binds a SearchNoMoreDataBean to a row that shows the bean's text and a tappable request link,
 * and passes taps to an optional OnMoreClickListener set through setListener. The listener field
 * is read when the tap happens, so a listener set after binding still receives taps.
 */
package com.sylaza.caa65eb4ac.activity.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.SearchNoMoreDataBean
import me.drakeet.multitype.ItemViewBinder

class SearchNoMoreAdapter : ItemViewBinder<SearchNoMoreDataBean, SearchNoMoreAdapter.ViewHolder>() {

    private var listener: OnMoreClickListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.recycle_item_search_no_more_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(h: ViewHolder, item: SearchNoMoreDataBean) {
        h.noMoreText.text = item.text
        // Each bind replaces the click handler on the recycled view, so a tap fires one handler.
        // With no listener set, a tap does nothing.
        h.requestFilmText.setOnClickListener {
            listener?.onMoreClick()
        }
    }

    fun setListener(listener: OnMoreClickListener) {
        this.listener = listener
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val noMoreText: TextView = v.findViewById(R.id.tv_no_more_data)
        val requestFilmText: TextView = v.findViewById(R.id.request_film)
    }

    interface OnMoreClickListener {
        fun onMoreClick()
    }
}
