package com.pelrorex.live.activity.kgq.details.football.match_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.media.ImageLoader
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoViewModel
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.StatisticsItemView.Companion.setWeight
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.MatchEventType
import com.sylaza.caa65eb4ac.databinding.LayoutFootballMatchDataBinding
import com.sylaza.caa65eb4ac.databinding.ViewStatisicsItemBinding
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * The football data tab of GameVideoPlayActivity: both teams with their score, and one bar per
 * team statistic from /gz/live/situation. The activity loads the situation (every 30 s) and hands
 * the statistics to setData; updateData asks it for a fresh copy.
 */
class FootballMatchDataFragment : BaseKgqFragment<LayoutFootballMatchDataBinding>() {
    private var mid = 0
    private var homeIcon = ""
    private var awayIcon = ""
    private var homeName = ""
    private var awayName = ""
    private var homeScore = 0
    private var awayScore = 0
    private var mStatus = 0

    /** Statistics that arrived before the view existed; drawn in initView. */
    private var pending: List<FootDataModel.Statistic>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutFootballMatchDataBinding {
        return LayoutFootballMatchDataBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            mid = it.getInt("mid")
            homeIcon = it.getString("homeIcon") ?: ""
            awayIcon = it.getString("awayIcon") ?: ""
            homeName = it.getString("homeName") ?: ""
            awayName = it.getString("awayName") ?: ""
            homeScore = it.getInt("homeScore")
            awayScore = it.getInt("awayScore")
            mStatus = it.getInt("mStatus")
        }
        ImageLoader.loadImage(requireContext(), binding.homeIcon1, homeIcon)
        ImageLoader.loadImage(requireContext(), binding.awayIcon1, awayIcon)
        binding.homeName1.text = homeName
        binding.awayName1.text = awayName
        // A match that has not started (status 0) has no score yet.
        binding.homeScore.text = if (mStatus != 0) homeScore.toString() else "-"
        binding.awayScore.text = if (mStatus != 0) awayScore.toString() else "-"
        setData(pending)
    }

    /**
     * Draws one row per statistic, named by its event type. With no statistics the placeholder
     * shows instead.
     */
    fun setData(statistics: List<FootDataModel.Statistic>?) {
        if (!isAdded || view == null) {
            pending = statistics
            return
        }
        binding.jishuViews.removeAllViews()
        val rows = statistics.orEmpty().filter { MatchEventType.fromType(it.type ?: 0) != null }
        if (rows.isEmpty()) {
            binding.linTeamStatisticsView.visibility = View.GONE
            binding.nullData.visibility = View.VISIBLE
            return
        }
        binding.linTeamStatisticsView.visibility = View.VISIBLE
        binding.nullData.visibility = View.GONE
        rows.forEach { statistic ->
            val item = ViewStatisicsItemBinding.inflate(layoutInflater, binding.jishuViews, true)
            item.tvTitle.setText(MatchEventType.fromType(statistic.type ?: 0)!!.descRes)
            val home = statistic.home ?: 0
            val away = statistic.away ?: 0
            item.home.text = home.toString()
            item.away.text = away.toString()
            // As in StatisticsItemView: each side's "No" part takes the opponent's value, and two
            // zeros show both bars empty.
            if (home == 0 && away == 0) {
                item.homeNo.setWeight(1f)
                item.homeYes.setWeight(0f)
                item.awayNo.setWeight(1f)
                item.awayYes.setWeight(0f)
            } else {
                item.homeNo.setWeight(away.toFloat())
                item.homeYes.setWeight(home.toFloat())
                item.awayNo.setWeight(home.toFloat())
                item.awayYes.setWeight(away.toFloat())
            }
        }
    }

    /**
     * Re-requests the live situation through the activity's view model; the activity's dataFoot
     * observer passes the statistics back to setData.
     */
    fun updateData() {
        if (isAdded && view != null) {
            val vm = ViewModelProvider(requireActivity())[GameVideoViewModel::class.java]
            viewLifecycleOwner.lifecycleScope.launch {
                vm.getFootLiveSituation(mid)
            }
        }
    }

    companion object {
        fun newInstance(
            mid: Int,
            homeIcon: String,
            awayIcon: String,
            homeName: String,
            awayName: String,
            homeScore: Int,
            awayScore: Int,
            status: Int,
        ): FootballMatchDataFragment {
            val fragment = FootballMatchDataFragment()
            val bundle = Bundle()
            bundle.putInt("mid", mid)
            bundle.putString("homeIcon", homeIcon)
            bundle.putString("awayIcon", awayIcon)
            bundle.putString("homeName", homeName)
            bundle.putString("awayName", awayName)
            bundle.putInt("homeScore", homeScore)
            bundle.putInt("awayScore", awayScore)
            bundle.putInt("mStatus", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
