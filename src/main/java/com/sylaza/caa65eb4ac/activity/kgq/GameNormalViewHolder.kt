package com.sylaza.caa65eb4ac.activity.kgq

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.databinding.ItemGameBinding
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView

/**
 * Holds view-binding references for one match row, looked up once when the holder is built so
 * binding a row never searches the view tree again. The adapter reads these fields directly.
 */
class GameNormalViewHolder(binding: ItemGameBinding) : RecyclerView.ViewHolder(binding.root) {

    var binding: ItemGameBinding = binding
    /**
     * Every field is taken from the same binding, so replacing the binding property later leaves
     * these pointing at the old views.
     */
    var mIconJin: ImageView = binding.ivItemJin
    var mGoPlan: ImageView = binding.ivItemGoPlan
    var mTvGoGuess: LinearLayout = binding.llItemVote
    var mTvRecommendIcon: TextView = binding.tvRecommendIcon
    var mTvPlanText: TextView = binding.tvPlanText
    var mAttention: TextView = binding.tvItemGameAttention
    var mTitle: TextView = binding.tvItemGameTitle
    var mLogoLeft: ImageView = binding.ivItemGameLeft
    var nMameLeft: TextView = binding.tvItemGameNameLeft
    var mLogoRight: ImageView = binding.ivItemGameRight
    var mNameRight: TextView = binding.tvItemGameNameRight
    var mTime: TextView = binding.tvItemGameTime
    var mStage: TextView = binding.tvItemGameStage
    var mStartText: TextView = binding.tvItemGameStart
    var mIvOfficialTag: ImageView = binding.ivOfficialTag
    var mLiveText: TextView = binding.tvItemGameLive
    var mLiveText2: TextView = binding.tvItemGameLive2
    var mScoreLeft: TextView = binding.tvItemGameScoreLeft
    var mScoreRight: TextView = binding.tvItemGameScoreRight
    var mScoreDetail: TextView = binding.tvItemGameScoreDetail
    var mTvRecommendIcon2: TextView = binding.tvRecommendIcon2
    var mTvWordAd: GradientTextView = binding.tvWordAd
    var mTvItemGameLiveShow: TextView = binding.tvItemGameLiveShow

}
