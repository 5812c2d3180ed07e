package com.sylaza.caa65eb4ac.activity.kgq

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.databinding.ItemGameResultBinding
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView

/**
 * Holds the views for a finished-match row, cached from the binding at construction so the adapter
 * can fill scores without repeated lookups.
 */
class GameResultViewHolder(binding: ItemGameResultBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The fields below are copied out of this binding once, so assigning a new binding does not
     * update them.
     */
    var binding: ItemGameResultBinding = binding
    var tvBo: TextView = binding.tvBo
    var mGoPlan: ImageView = binding.ivItemGoPlan
    var mTvPlanText: TextView = binding.tvPlanText
    var mIconJin: ImageView = binding.ivItemJin
    var mItemVote: LinearLayout = binding.llItemVote
    var mTvRecommendIcon: TextView = binding.tvRecommendIcon
    var mInfo: TextView = binding.tvItemGameResultInfo
    var mLogoLeft: ImageView = binding.ivItemGameResultLeft
    var mNameLeft: TextView = binding.tvItemGameResultLeft
    var mScoreLeft: TextView = binding.tvItemGameResultScoreLeft
    var mLogoRight: ImageView = binding.ivItemGameResultRight
    var mNameRight: TextView = binding.tvItemGameResultRight
    var mScoreRight: TextView = binding.tvItemGameResultScoreRight
    var mScoreDetail: TextView = binding.tvItemGameResultScoreDetail
    var mFinishLive: TextView = binding.tvItemGameFinishLive
    var mFinishLive2: TextView = binding.tvItemGameFinishLive2
    /**
     * The container and bottom spacer are exposed so the adapter can hide or show them per row.
     */
    var lyGameInfo: ConstraintLayout = binding.lyGameInfo
    var spBottom: View = binding.spBottom
    var mStartText: TextView = binding.tvItemGameStart
    var mTvRecommendIcon2: TextView = binding.tvRecommendIcon2
    var mTvWordAd: GradientTextView = binding.tvWordAd
    var mTvItemGameLiveShow: TextView = binding.tvItemGameLiveShow

}
