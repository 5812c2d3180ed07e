/*
 * Binds one ranked row that pairs a home-side user on the left with an away-side user on the
 * right. The rank number and its colour come from the row position. Each side shows avatar, name
 * and win count, or hides its click area when that side is null.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import android.graphics.Color
import android.widget.ImageView
import app.media.ImageLoader
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.PredictHomeAwayModel
import com.sylaza.caa65eb4ac.javabean.PredictionMatchListsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PredictAdapter : BaseQuickAdapter<PredictHomeAwayModel,BaseViewHolder>(R.layout.layout_recyle_predict_item) {
    override fun convert(helper: BaseViewHolder, model: PredictHomeAwayModel?) {
        // Registering both click areas lets the adapter's child click listener tell a left tap
        // from a right tap.
        helper.addOnClickListener(R.id.leftClick)
        helper.addOnClickListener(R.id.rightClick)
        helper.setText(R.id.tvNum,"${(helper.bindingAdapterPosition+1)}")
        // Positions 0 to 2 show ranks 1 to 3 in #2fe6af, and position 3 shows 4 in #999999.
        helper.setTextColor(
            R.id.tvNum,
            Color.parseColor(if (helper.bindingAdapterPosition + 1 <= 3) "#2fe6af" else "#999999")
        )
        model?.home?.apply {
            ImageLoader.loadImage(mContext, helper.getView<ImageView>(R.id.leftImg), level_avatar)
            helper.setText(R.id.leftTv1, username)
            // A null success_num is shown as 0WIN.
            helper.setText(R.id.leftTv2, "${success_num?:0}WIN")
            helper.setVisible(R.id.leftClick, true) ?: helper.setVisible(R.id.leftClick, false)
        } ?: run {
            helper.setVisible(R.id.leftClick, false)
        }
        model?.away?.apply {
            ImageLoader.loadImage(mContext, helper.getView<ImageView>(R.id.rightImg), level_avatar)
            helper.setText(R.id.rightTv1, username)
            helper.setText(R.id.rightTv2, "${success_num?:0}WIN")
            helper.setVisible(R.id.rightClick, true) ?: helper.setVisible(R.id.rightClick, false)
        } ?: run {
            helper.setVisible(R.id.rightClick, false)
        }

    }
}
