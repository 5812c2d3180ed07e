/*
 * Binds a title row in a multitype RecyclerView list: onCreateViewHolder inflates the search-title
 * layout, and onBindViewHolder copies the bean's text into the holder's cached TextView.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.SearchRecommendTitleBean

import me.drakeet.multitype.ItemViewBinder as BaseItemBinder

/**
 * @Desc 搜索title
 */
class SearchTitleAdapter : BaseItemBinder<SearchRecommendTitleBean, SearchTitleAdapter.TitleViewHolder>() {


    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so each bind only sets text instead of searching the view
         * tree again.
         */
        val titleView: TextView = view.findViewById(R.id.tv_text)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, item: SearchRecommendTitleBean) {
        holder.titleView.text = item.text
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so the row's layout params resolve.
        val view = inflater.inflate(R.layout.recycle_item_search_title, parent, false)
        return TitleViewHolder(view)
    }

}
