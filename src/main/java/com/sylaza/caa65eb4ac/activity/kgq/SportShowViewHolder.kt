/*
 * Looks up nine child views of a row by resource id once, when the holder is created, so an
 * adapter can set them on each bind without searching the view tree again.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R

/**
 * The suppressed lint check concerns R.id values not being compile-time constants; here the ids
 * are only passed to findViewById.
 */
@SuppressLint("NonConstantResourceId")
class SportShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     /**
      * Each lookup runs against this holder's itemView, so the layout inflated for it must contain
      * every one of these ids.
      */
     @JvmField var mIconJin: ImageView = itemView.findViewById(R.id.iv_item_jin)
     @JvmField var mGoPlan: ImageView = itemView.findViewById(R.id.iv_item_go_plan)
     @JvmField var mItemVote: LinearLayout = itemView.findViewById(R.id.ll_item_vote)
     @JvmField var mTvPlanText: TextView = itemView.findViewById(R.id.tv_plan_text)
     @JvmField var mTime: TextView = itemView.findViewById(R.id.tv_item_game_time)
     @JvmField var mLogo: ImageView = itemView.findViewById(R.id.iv_item_game_logo)
     @JvmField var mName: TextView = itemView.findViewById(R.id.tv_item_game_name)
     @JvmField var mTopic: TextView = itemView.findViewById(R.id.tv_item_game_topic)
     @JvmField var mStatus: TextView = itemView.findViewById(R.id.tv_item_game_status)
}
