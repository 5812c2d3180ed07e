/*
 * Shows an ad's picture as a list row and passes taps to one listener with the ad and its type
 * string. The listener lives on the binder, so every row it binds shares it.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.sylaza.caa65eb4ac.databinding.RecycleItemVideoAdBinding
import com.sylaza.caa65eb4ac.javabean.AdInfoBean
import me.drakeet.multitype.ItemViewBinder

/**
 * An ad row in a video list: its picture; a tap goes to the listener with the ad and its type.
 */
class AdInfoViewBinder : ItemViewBinder<AdInfoBean, AdInfoViewBinder.ViewHolder>() {

    /**
     * Stays null until a listener is set; taps before then do nothing.
     */
    private var onAdClick: ((AdInfoBean, String?) -> Unit)? = null

    fun setOnAdClickListener(listener: (AdInfoBean, String?) -> Unit) {
        onAdClick = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(RecycleItemVideoAdBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AdInfoBean) {
        ImageLoader.with(holder.itemView.context).load(item.adPic).into(holder.binding.ivCover)
        // The listener is read when the tap happens, not at bind time, so one set after rows are
        // bound still gets their taps; the type passed may be null.
        holder.itemView.setOnClickListener { onAdClick?.invoke(item, item.type) }
    }

    class ViewHolder(val binding: RecycleItemVideoAdBinding) : RecyclerView.ViewHolder(binding.root)
}
