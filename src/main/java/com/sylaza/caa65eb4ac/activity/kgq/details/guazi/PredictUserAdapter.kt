/*
 * Binds one past prediction of a user: the sport label, time, competition, both team names and the
 * status text. It also sets icons based on whether the user's team_id is the home team and on the
 * status.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import android.graphics.Color
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.PredictUserInfoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PredictUserAdapter :BaseQuickAdapter<PredictUserInfoModel.PredictUserInfoModelItem,BaseViewHolder>(R.layout.layout_recyle_predict_user_info_item) {
    override fun convert(
        helper: BaseViewHolder,
        model: PredictUserInfoModel.PredictUserInfoModelItem?
    ) {
        // match_type 1, 2 and 101, 102, 103, 106 get their own labels. Anything else, null
        // included, gets the fallback label.
        val type = when (model?.match_type) {
            1 -> "足球"
            2 -> "篮球"
            101,102,103,106 -> "电竞"
            else ->"其他"
        }
        helper.setText(R.id.tv1, type)
        helper.setText(R.id.tv2, model?.match_time ?: "")
        helper.setText(R.id.tv3, model?.comp_name ?: "")
        // When home_id and team_id are both null they compare equal, so the row counts as home.
        val isHomeTeam = model?.home_id==model?.team_id
        helper.setText(R.id.tv4, model?.home_name?:"")
        helper.setText(R.id.tv5, model?.away_name ?: "")
        helper.setText(R.id.tv6, model?.statusParam ?: "")

        helper.setGone(R.id.icon_1,isHomeTeam)
        helper.setGone(R.id.icon_3,!isHomeTeam)

        // Example: an away team_id with status 2 gives true, and a home team_id with status 2
        // gives false.
        val isUserTeamWin = (isHomeTeam&&model?.status==1)||(!isHomeTeam&&model?.status!=1)

        helper.setGone(R.id.icon_1,isUserTeamWin)
        helper.setGone(R.id.icon_3,!isUserTeamWin)

        if(isHomeTeam){
            helper.setGone(R.id.icon_2,true)
            helper.setGone(R.id.icon_4,false)
        }else{
            helper.setGone(R.id.icon_2,false)
            helper.setGone(R.id.icon_4,true)
        }


        // Status 1 colours tv6 #2FE6AF, and any other status colours it #999999.
        val color = if (model?.status==1) "#2FE6AF"  else "#999999"
        helper.setTextColor(R.id.tv6, Color.parseColor(color))

    }
}
