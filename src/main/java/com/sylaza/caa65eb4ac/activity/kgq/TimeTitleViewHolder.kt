/*
 * Caches two TextViews and a RelativeLayout, looked up by id from the row's itemView once, so an
 * adapter binding this row reuses them each time.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.R

@SuppressLint("NonConstantResourceId")
class TimeTitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
     @JvmField var time: TextView = itemView.findViewById(R.id.tv_item_game_time)
     @JvmField var time2: TextView = itemView.findViewById(R.id.tv_item_game_time2)
     @JvmField var rootView: RelativeLayout = itemView.findViewById(R.id.rootView)
}
