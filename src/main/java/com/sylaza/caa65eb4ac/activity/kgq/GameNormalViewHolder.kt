/*
 * Caches the child views of one ItemGameBinding row so an adapter can fill them on each bind
 * without looking them up again. Each field is read once from the generated binding in the
 * constructor and marked @JvmField, so Java callers use it as a plain public field with no getter.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.databinding.ItemGameBinding
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView

class GameNormalViewHolder(binding: ItemGameBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The same binding is handed to the superclass, whose itemView is binding.root, so both refer
     * to one inflated row.
     */
    @JvmField var binding: ItemGameBinding = binding
    @JvmField var mIconJin: ImageView = binding.ivItemJin
    @JvmField var mGoPlan: ImageView = binding.ivItemGoPlan
    /**
     * Refers to llItemVote, which is a LinearLayout, so callers treat it as a container rather
     * than as text.
     */
    @JvmField var mTvGoGuess: LinearLayout = binding.llItemVote
    @JvmField var mTvRecommendIcon: TextView = binding.tvRecommendIcon
    @JvmField var mTvPlanText: TextView = binding.tvPlanText
    @JvmField var mAttention: TextView = binding.tvItemGameAttention
    @JvmField var mTitle: TextView = binding.tvItemGameTitle
    @JvmField var mLogoLeft: ImageView = binding.ivItemGameLeft
    @JvmField var nMameLeft: TextView = binding.tvItemGameNameLeft
    @JvmField var mLogoRight: ImageView = binding.ivItemGameRight
    @JvmField var mNameRight: TextView = binding.tvItemGameNameRight
    @JvmField var mTime: TextView = binding.tvItemGameTime
    @JvmField var mStage: TextView = binding.tvItemGameStage
    @JvmField var mStartText: TextView = binding.tvItemGameStart
    @JvmField var mIvOfficialTag: ImageView = binding.ivOfficialTag
    @JvmField var mLiveText: TextView = binding.tvItemGameLive
    @JvmField var mLiveText2: TextView = binding.tvItemGameLive2
    @JvmField var mScoreLeft: TextView = binding.tvItemGameScoreLeft
    @JvmField var mScoreRight: TextView = binding.tvItemGameScoreRight
    @JvmField var mScoreDetail: TextView = binding.tvItemGameScoreDetail
    @JvmField var mTvRecommendIcon2: TextView = binding.tvRecommendIcon2
    /**
     * Kept as GradientTextView rather than TextView, so callers reach that widget's own members
     * without a cast.
     */
    @JvmField var mTvWordAd: GradientTextView = binding.tvWordAd
    @JvmField var mTvItemGameLiveShow: TextView = binding.tvItemGameLiveShow

}
