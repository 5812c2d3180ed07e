package com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sylaza.caa65eb4ac.databinding.ItemQiuyuantongjiQiuyuanBinding
import com.sylaza.caa65eb4ac.databinding.ItemQiuyuantongjiShujuBinding

/**
 * One cell of the player statistics table. Style 0 is a player row (name, with the shirt number
 * beside it when given), 1 a column title and 2 a data cell.
 */
@SuppressLint("ViewConstructor")
class StatisticsTongJiQiuYuanItemView(
    activity: Activity,
    text: String,
    number: String?,
    style: Int
) : LinearLayout(activity) {

    init {
        val inflater = LayoutInflater.from(activity)
        if (style == 0) {
            val binding = ItemQiuyuantongjiQiuyuanBinding.inflate(inflater, this, true)
            binding.mTextView.text = text
            binding.tvBianHao.text = number ?: ""
            binding.tvBianHao.visibility = if (number == null) View.GONE else View.VISIBLE
        } else {
            val binding = ItemQiuyuantongjiShujuBinding.inflate(inflater, this, true)
            binding.mTextView.text = text
        }
    }
}
