package com.caltazo.client.activity.kgq.details.basketball.match_info

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sylaza.caa65eb4ac.databinding.ViewInfoItemBinding
import com.sylaza.caa65eb4ac.databinding.ViewInfoItemContentBinding
import com.sylaza.caa65eb4ac.javabean.BasketballMatchInfoModel

/**
 * One block of pre-match intelligence: a title by type (0 good, 1 neutral, 2 bad) and one row per
 * item's text. An empty or null list adds no block content.
 */
@SuppressLint("ViewConstructor")
class InfoItemView(
    activity: Activity,
    data: MutableList<BasketballMatchInfoModel.BasketballMatchInfoModelItem>?,
    type: Int
) : LinearLayout(activity) {

    private val binding = ViewInfoItemBinding.inflate(LayoutInflater.from(activity), this, true)

    init {
        binding.title.text = when (type) {
            0 -> "有利情报"
            1 -> "中立情报"
            else -> "不利情报"
        }
        data?.forEach { item ->
            val row = ViewInfoItemContentBinding.inflate(LayoutInflater.from(activity), binding.itemViews, true)
            row.tvContent.text = item.text
        }
    }
}
