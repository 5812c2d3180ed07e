/*
 * Binds one exchange history entry to a row built through view binding. The view holder keeps the
 * binding, and each bind writes the reward title, a fixed VIP label, the days with a plus sign and
 * the time the reward was taken.
 */
package app.exchange.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.databinding.RecycleItemSwapHistoryBinding
import com.sylaza.caa65eb4ac.javabean.SwapHistoryBean
import me.drakeet.multitype.ItemViewBinder

/**
 * One row of the exchange history: the reward taken, its VIP days and when it was taken.
 */
class SwapHistoryAdapter : ItemViewBinder<SwapHistoryBean, SwapHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The row is not attached to the parent here, because the RecyclerView adds it itself.
        return ViewHolder(RecycleItemSwapHistoryBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SwapHistoryBean) {
        holder.binding.tvName.text = item.title
        holder.binding.tvContent.text = "VIP"
        // For example, 30 days shows as "+30天".
        holder.binding.tvNum.text = "+" + item.days + "天"
        holder.binding.tvTime.text = item.addTime
    }

    class ViewHolder(val binding: RecycleItemSwapHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
