/*
 * Caches the child views of one ItemGameResultBinding row for a RecyclerView adapter, reading each
 * from the generated binding once at construction. The fields are mutable @JvmField properties, so
 * Java code sees them as public fields and can reassign them.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sylaza.caa65eb4ac.databinding.ItemGameResultBinding
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView

class GameResultViewHolder(binding: ItemGameResultBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shares its root with the superclass itemView, so this binding and the holder describe the
     * same row.
     */
    @JvmField var binding: ItemGameResultBinding = binding
    @JvmField var tvBo: TextView = binding.tvBo
    @JvmField var mGoPlan: ImageView = binding.ivItemGoPlan
    @JvmField var mTvPlanText: TextView = binding.tvPlanText
    @JvmField var mIconJin: ImageView = binding.ivItemJin
    @JvmField var mItemVote: LinearLayout = binding.llItemVote
    @JvmField var mTvRecommendIcon: TextView = binding.tvRecommendIcon
    @JvmField var mInfo: TextView = binding.tvItemGameResultInfo
    @JvmField var mLogoLeft: ImageView = binding.ivItemGameResultLeft
    @JvmField var mNameLeft: TextView = binding.tvItemGameResultLeft
    @JvmField var mScoreLeft: TextView = binding.tvItemGameResultScoreLeft
    @JvmField var mLogoRight: ImageView = binding.ivItemGameResultRight
    @JvmField var mNameRight: TextView = binding.tvItemGameResultRight
    @JvmField var mScoreRight: TextView = binding.tvItemGameResultScoreRight
    @JvmField var mScoreDetail: TextView = binding.tvItemGameResultScoreDetail
    @JvmField var mFinishLive: TextView = binding.tvItemGameFinishLive
    @JvmField var mFinishLive2: TextView = binding.tvItemGameFinishLive2
    /**
     * Held as a ConstraintLayout, and on the next line as a plain View, because these are layout
     * blocks rather than text.
     */
    @JvmField var lyGameInfo: ConstraintLayout = binding.lyGameInfo
    @JvmField var spBottom: View = binding.spBottom
    @JvmField var mStartText: TextView = binding.tvItemGameStart
    @JvmField var mTvRecommendIcon2: TextView = binding.tvRecommendIcon2
    /**
     * Typed as GradientTextView so no cast is needed to use that widget's own members.
     */
    @JvmField var mTvWordAd: GradientTextView = binding.tvWordAd
    @JvmField var mTvItemGameLiveShow: TextView = binding.tvItemGameLiveShow

}
