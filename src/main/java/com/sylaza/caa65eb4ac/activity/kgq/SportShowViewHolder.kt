package com.sylaza.caa65eb4ac.activity.kgq

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R

/**
 * Finds views by id instead of a generated binding; each lookup runs once here, and an id missing
 * from the inflated layout throws when the holder is created.
 */
@SuppressLint("NonConstantResourceId")
class SportShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     var mIconJin: ImageView = itemView.findViewById(R.id.iv_item_jin)
     var mGoPlan: ImageView = itemView.findViewById(R.id.iv_item_go_plan)
     var mItemVote: LinearLayout = itemView.findViewById(R.id.ll_item_vote)
     var mTvPlanText: TextView = itemView.findViewById(R.id.tv_plan_text)
     var mTime: TextView = itemView.findViewById(R.id.tv_item_game_time)
     var mLogo: ImageView = itemView.findViewById(R.id.iv_item_game_logo)
     var mName: TextView = itemView.findViewById(R.id.tv_item_game_name)
     var mTopic: TextView = itemView.findViewById(R.id.tv_item_game_topic)
     var mStatus: TextView = itemView.findViewById(R.id.tv_item_game_status)
}
