package app.exchange.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean
import me.drakeet.multitype.ItemViewBinder

/**
 * One invite reward: its title, the VIP days it gives and the friends it needs. The exchange
 * button is enabled only while the user has invited enough friends.
 */
class ShareExchangeAdapter : ItemViewBinder<ShareExchangeListBean.ListBean, ShareExchangeAdapter.ViewHolder>() {

    /** Friends invited and not yet spent on a reward. */
    var inviteCount: Int = 0

    var onExchange: ((ShareExchangeListBean.ListBean) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.recycler_item_swap, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShareExchangeListBean.ListBean) {
        holder.title.text = item.title
        holder.content.text = "VIP " + item.days + "天"
        holder.num.text = "邀请" + item.needNum + "人"
        holder.swap.isEnabled = inviteCount >= item.needNum
        holder.swap.text = "兑换"
        holder.swap.setOnClickListener { onExchange?.invoke(item) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val content: TextView = itemView.findViewById(R.id.tv_content)
        val num: TextView = itemView.findViewById(R.id.tv_num)
        val swap: TextView = itemView.findViewById(R.id.btn_swap)
    }
}
