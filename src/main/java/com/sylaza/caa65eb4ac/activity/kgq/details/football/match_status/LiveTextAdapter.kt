/*
 * Shows a football match's live text events in a RecyclerView, using two row layouts chosen by the
 * item type each Situation reports. Each row shows the event text and an event icon. Type 1 rows
 * also show the home or away team badge, which Glide loads from the URLs passed to the
 * constructor, depending on the item's position field.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.widget.ImageView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LiveTextAdapter(private val homeIcon: String, private val awayIcon: String,data:MutableList<FootDataModel.Situation>?):
    BaseMultiItemQuickAdapter<FootDataModel.Situation, BaseViewHolder>(data) {
    /**
     * Type 0 uses the plain row layout and type 1 uses the row that has the team badge.
     */
    init {
        addItemType(0, R.layout.live_text_recy_item_zhongli);
        addItemType(1, R.layout.live_text_recy_item);
    }

    /**
     * Recycled holders keep earlier visibility, so each branch sets both line1 and line2
     * explicitly.
     */
    override fun convert(holder: BaseViewHolder, item: FootDataModel.Situation) {
        // The connector lines are cut at the ends of the list. With 3 items, position 0 hides
        // line1, position 2 hides line2, and position 1 keeps both. With a single item, position 0
        // takes the first branch, so its line2 stays visible.
        if (holder.adapterPosition == 0) {
            holder.setVisible(R.id.line1, false)
            holder.setVisible(R.id.line2, true)
        } else if (holder.adapterPosition == data.size - 1) {
            holder.setVisible(R.id.line1, true)
            holder.setVisible(R.id.line2, false)
        } else {
            holder.setVisible(R.id.line1, true)
            holder.setVisible(R.id.line2, true)
        }
        when(holder.itemViewType){
            0->{
                holder.setText(R.id.tvContent,item.text)
                var imgId = R.mipmap.ic_bsks
                // A null type is looked up as 0, and when no icon comes back, ic_bsks stays.
                MatchEventType.fromType(item.type?:0)?.iconRes?.also { imgId = it }
                Glide.with(mContext).load(imgId).into(holder.getView<ImageView>(R.id.imgType))
            }
            1->{
                holder.setText(R.id.tvContent,item.text)
                var imgId = R.mipmap.ic_bsks
                MatchEventType.fromType(item.type?:0)?.iconRes?.also { imgId = it }
                Glide.with(mContext).load(imgId).into(holder.getView<ImageView>(R.id.imgType))
                // setGone shows the view for true and removes it from layout for false. So
                // tvContent2 appears only for type 9, and icTeam is hidden for position 0.
                holder.setGone(R.id.tvContent2,item.type==9)
                when(item.position){
                    0->{
                        holder.setGone(R.id.icTeam,false)
                    }
                    1->{
                        holder.setGone(R.id.icTeam,true)
                        Glide.with(mContext).load(homeIcon).into(holder.getView<ImageView>(R.id.icTeam))
                    }
                    2->{
                        holder.setGone(R.id.icTeam,true)
                        Glide.with(mContext).load(awayIcon).into(holder.getView<ImageView>(R.id.icTeam))
                    }
                }
            }
        }
    }
}
