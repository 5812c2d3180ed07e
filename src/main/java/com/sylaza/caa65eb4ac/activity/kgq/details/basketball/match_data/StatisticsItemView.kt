/*
 * Shows a single statistic row: a title, the home and away values, and two bars whose LinearLayout
 * weights are split by those values. The whole row is filled from the Bt passed to the
 * constructor, during init. Without a Bt, the inflated layout is left as it is. setWeight is an
 * extension helper that writes a weight back through layoutParams.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sylaza.caa65eb4ac.databinding.ViewStatisicsItemBinding
import com.sylaza.caa65eb4ac.javabean.BasketballMatchDataModel

@SuppressLint("SetTextI18n")
class StatisticsItemView @JvmOverloads constructor(
    context: Context,
    private val data: BasketballMatchDataModel.Bt? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewStatisicsItemBinding =
        ViewStatisicsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        data?.let { data ->
            binding.tvTitle.text = data.name
            binding.home.text = data.home.toString()
            binding.away.text = data.away.toString()
            val percentLeft = data.home
            val percentRight = data.away
            // If both values are zero, every weight would be zero, so each bar is given entirely
            // to its No segment instead.
            if (percentLeft == 0 && percentRight == 0) {
                binding.homeNo.setWeight(1f)
                binding.homeYes.setWeight(0f)
                binding.awayNo.setWeight(1f)
                binding.awayYes.setWeight(0f)
            } else {
                // The home bar's Yes segment takes the home value, and the away bar's Yes segment
                // takes the away value. With home 6 and away 2, three quarters of the home bar and
                // one quarter of the away bar are filled.
                binding.homeNo.setWeight(percentRight!!.toFloat())
                binding.homeYes.setWeight(percentLeft!!.toFloat())
                binding.awayNo.setWeight(percentLeft.toFloat())
                binding.awayYes.setWeight(percentRight.toFloat())
            }
        }
    }

    companion object {
        /**
         * This only acts when the view holds LinearLayout.LayoutParams; otherwise the call does
         * nothing.
         */
        fun View.setWeight(weight: Float) {
            (layoutParams as? LinearLayout.LayoutParams)?.let {
                it.weight = weight
                layoutParams = it
            }
        }
    }

}
