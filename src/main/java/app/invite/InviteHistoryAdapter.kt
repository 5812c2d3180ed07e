/*
 * Binds a nullable list of invite history beans into rows showing user name, invite time and an
 * avatar image. The list is a plain property, so a caller that replaces it must notify the adapter
 * itself; while it is null the adapter reports zero items.
 */
package app.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.InviteHistoryBean

import app.media.ImageLoader

class InviteHistoryAdapter : RecyclerView.Adapter<InviteHistoryAdapter.InviteViewHolder>() {
    var histories: List<InviteHistoryBean>? = null
    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 while histories is null, so
        // no row is bound then.
        val inviteHistoryBean = histories!![position]
        holder.nameView.text = inviteHistoryBean.userName
        holder.timeView.text = inviteHistoryBean.addTime
        val relation = inviteHistoryBean.relation
        // A missing relation passes a null picture to the loader; the same default drawable serves
        // as both placeholder and error image.
        ImageLoader.with(holder.itemView.context)
            .load(relation?.pic)
            .placeholder(R.drawable.pic_function_default)
            .error(R.drawable.pic_function_default)
            .into(holder.avatarView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        return InviteViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycle_item_invite_history, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return if (histories != null) histories!!.size else 0
    }

    class InviteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_user_name)
        val timeView: TextView = itemView.findViewById(R.id.tv_invite_time)
        val avatarView: ImageView = itemView.findViewById(R.id.iv_user_pic)
    }
}
