/*
 * Shows a basketball match's data page: quarter scores for both teams, up to three MVP cards, a
 * team statistics list and a per-player statistics table for home and away. The match id, team
 * names and icons come through the argument bundle built by newInstance. initView reads them,
 * registers an observer on the view model's data and then starts the first request, and updateData
 * repeats that request later. Each emission rebuilds every section and records in showList whether
 * the MVP, team and player sections had data, which decides between the scroll view and the
 * empty-data view.
 */
package com.pelrorex.live.activity.kgq.details.football.match_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.sylaza.caa65eb4ac.R
import app.media.ImageLoader
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.BasketballMatchDataViewModel
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.StatisticsItemView
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.StatisticsTongJiQiuYuanItemView
import com.sylaza.caa65eb4ac.databinding.LayoutBasketballMatchDataBinding
import com.sylaza.caa65eb4ac.javabean.BasketballMatchDataModel
import com.media.app.ui.base.kgq.BaseKgqFragment
import coroutine.launchCoroutine
import java.util.ArrayList

class BasketballMatchDataFragment : BaseKgqFragment<LayoutBasketballMatchDataBinding>() {
    /**
     * Index of the last tab picked in playerStatisticsTab; it is written by the tab listener and
     * read only there.
     */
    private var clickTab = 0
    /**
     * Match id passed to every getLiveStatistics call; it stays 0 when the bundle has no "mid",
     * because getInt falls back to 0.
     */
    private var mid = 0
    private val vm by lazy {
        ViewModelProvider(this).get(BasketballMatchDataViewModel::class.java)
    }
    /**
     * Home and away player rows from the latest emission; both are cleared and refilled before
     * being passed to setData.
     */
    var playerStatisticsHomeList = ArrayList<BasketballMatchDataModel.Bps.BpsData>()
    var playerStatisticsAwayList = ArrayList<BasketballMatchDataModel.Bps.BpsData>()

    /**
     * Values read from the arguments in initView; a missing string becomes "".
     */
    private var homeIcon = ""
    private var awayIcon = ""
    private var homeName = ""
    private var awayName = ""


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBasketballMatchDataBinding {
        return LayoutBasketballMatchDataBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            mid = it.getInt("mid")
            homeIcon = it.getString("homeIcon") ?: ""
            awayIcon = it.getString("awayIcon") ?: ""
            homeName = it.getString("homeName") ?: ""
            awayName = it.getString("awayName") ?: ""
        }
        // Each team's icon URL is loaded into two image views, the plain one and the one suffixed
        // with 1.
        ImageLoader.loadImage(requireContext(), binding.homeIcon, homeIcon)
        ImageLoader.loadImage(requireContext(), binding.awayIcon, awayIcon)
        ImageLoader.loadImage(requireContext(), binding.homeIcon1, homeIcon)
        ImageLoader.loadImage(requireContext(), binding.awayIcon1, awayIcon)
        binding.homeName1.text = homeName
        binding.awayName1.text = awayName
        // Titles are set in home-then-away order. Index 0 shows tab1 and hides tab2, and any other
        // index does the reverse.
        binding.playerStatisticsTab.setTitle(homeName, awayName)
        binding.playerStatisticsTab.setOnTabSelectedListener {
            clickTab = it
            if (clickTab == 0) {
                binding.tab1.visibility = View.VISIBLE
                binding.tab2.visibility = View.GONE

            } else {
                binding.tab1.visibility = View.GONE
                binding.tab2.visibility = View.VISIBLE
            }
        }
        // The observer is tied to the view's lifecycle, and the isAdded and view checks skip an
        // emission that arrives while the fragment has no view.
        vm.data.observe(viewLifecycleOwner) {

            if (isAdded && view != null) {

                // Cleared first so flags from an earlier emission don't count; each emission then
                // adds exactly three entries, one each for the MVP, team and player sections in
                // that order.
                showList.clear()

                val list1 = it.score?.home
                val list2 = it.score?.away

                // The score row shows only when both lists are non-empty. Each list is padded with
                // zeros to five cells, so home [28, 31] shows 28, 31, 0, 0, 0; entries after the
                // fifth are not shown.
                if (list1 != null && list1.isNotEmpty() && list2 != null && list2.isNotEmpty()) {
                    val tnList1 =
                        list1.toMutableList() // 将 List 转换为可修改的 MutableList
                    while (tnList1.size < 5) {
                        tnList1.add(0) // 在 tnList1 后添加元素直到大小为 5
                    }
                    val tnList2 =
                        list2.toMutableList() // 将 List 转换为可修改的 MutableList
                    while (tnList2.size < 5) {
                        tnList2.add(0) // 在 tnList2 后添加元素直到大小为 5
                    }

                    binding.linTeamScoreView.visibility = View.VISIBLE
                    binding.tvHomeScore1.text = tnList1[0].toString()
                    binding.tvHomeScore2.text = tnList1[1].toString()
                    binding.tvHomeScore3.text = tnList1[2].toString()
                    binding.tvHomeScore4.text = tnList1[3].toString()
                    binding.tvHomeScore5.text = tnList1[4].toString()

                    binding.tvAwayScore1.text = tnList2[0].toString()
                    binding.tvAwayScore2.text = tnList2[1].toString()
                    binding.tvAwayScore3.text = tnList2[2].toString()
                    binding.tvAwayScore4.text = tnList2[3].toString()
                    binding.tvAwayScore5.text = tnList2[4].toString()
                } else {
                    binding.linTeamScoreView.visibility = View.GONE
                }

                // Fills up to three MVP cards from indices 0 to 2; a missing or null entry leaves
                // that card unchanged.
                if (it.bpsbp != null && it.bpsbp!!.isNotEmpty()) {
                    binding.linMvpView.visibility = View.VISIBLE
                    it.bpsbp?.let { bpsbp ->
                        if (bpsbp.isNotEmpty()) {
                            bpsbp[0]?.let { item -> binding.mvpView1.setData(item) }
                            // Only non-emptiness was checked before reading [1] and [2], so one or
                            // two MVP entries threw IndexOutOfBoundsException.
                            bpsbp.getOrNull(1)?.let { item -> binding.mvpView2.setData(item) }
                            bpsbp.getOrNull(2)?.let { item -> binding.mvpView3.setData(item) }
                        }
                    }

                    showList.add(true)
                } else {
                    binding.linMvpView.visibility = View.GONE
                    showList.add(false)
                }
                if (it.bts != null && it.bts!!.isNotEmpty()) {
                    binding.linTeamStatisticsView.visibility = View.VISIBLE
                    // Old rows are removed before adding, so repeated emissions don't stack; one
                    // StatisticsItemView is added per bts entry, in list order.
                    binding.jishuViews.removeAllViews()
                    it.bts?.forEach { integer ->
                        binding.jishuViews.addView(
                            StatisticsItemView(
                                requireContext(),
                                integer
                            )
                        )
                    }

                    showList.add(true)
                } else {
                    binding.linTeamStatisticsView.visibility = View.GONE
                    showList.add(false)
                }


                // The section needs both home and away to be non-empty; a null bps goes to the
                // elvis branch below, which hides it and records false.
                it.bps?.let { bps ->
                    if (bps.home != null && bps.home!!.isNotEmpty() && bps.away != null && bps.away!!.isNotEmpty()) {
                        binding.linPlayerStatisticsView.visibility = View.VISIBLE
                        // Cleared before copying so each list holds only the latest emission's
                        // players.
                        playerStatisticsHomeList.clear()
                        playerStatisticsAwayList.clear()

                        it.bps?.home?.let { homePlayerList ->
                            for (data in homePlayerList) {
                                playerStatisticsHomeList.add(data!!)
                            }
                        }
                        it.bps?.away?.let { awayPlayerList ->
                            for (data in awayPlayerList) {
                                playerStatisticsAwayList.add(data!!)
                            }
                        }

                        // Home players fill the first pair of containers and away players the pair
                        // suffixed with 2; each call rebuilds its own containers completely.
                        setData(
                            binding.linQiuDuiViews,
                            binding.linTongJiViews,
                            playerStatisticsHomeList
                        )
                        setData(
                            binding.linQiuDuiViews2,
                            binding.linTongJiViews2,
                            playerStatisticsAwayList
                        )

                        showList.add(true)
                    } else {

                        showList.add(false)
                        binding.linPlayerStatisticsView.visibility = View.GONE
                    }

                } ?: let {

                    showList.add(false)
                    binding.linPlayerStatisticsView.visibility = View.GONE
                }

                // The quarter score row is not counted, so when all three flags are false the
                // empty-data view replaces the whole scroll view even if scores were filled in.
                if (showList.contains(true)) {
                    binding.mScrollView.visibility = View.VISIBLE
                    binding.nullData.visibility = View.GONE
                } else {
                    binding.nullData.visibility = View.VISIBLE
                    binding.mScrollView.visibility = View.GONE
                }

                (requireActivity() as GameVideoPlayActivity).cancelLoadingView()

            }


        }

        // The first request starts only after the observer is registered, and its result reaches
        // the screen only through vm.data.
        launchCoroutine {

            vm.getLiveStatistics(mid)

        }
    }

    /**
     * Repeats the request with the same mid, only while the fragment is added and has a view; the
     * observer in initView renders the result.
     */
    fun updateData() {
        if (isAdded && view != null) {
            launchCoroutine {
                vm.getLiveStatistics(mid)
            }
        }
    }

    /**
     * Three flags per emission; see the observer in initView for how they are filled and read.
     */
    private val showList = ArrayList<Boolean>()
    /**
     * One vertical column per title, built by setData. It is shared between the home and away
     * calls and cleared at the start of each, so it always refers to the columns of the most
     * recent call.
     */
    private val mlinList = ArrayList<LinearLayout>()

    /**
     * Column headings resolved from the app's resources when the fragment is constructed. Their
     * order sets the column order and must match the order of the values built in setData.
     */
    private val titles = arrayOf(
        TestApp.getInstance().getString(R.string.basketball_starting_lineup),
        TestApp.getInstance().getString(R.string.basketball_play_time),
        TestApp.getInstance().getString(R.string.basketball_points),
        TestApp.getInstance().getString(R.string.basketball_rebounds),
        TestApp.getInstance().getString(R.string.basketball_assists),
        TestApp.getInstance().getString(R.string.basketball_rebound),
        TestApp.getInstance().getString(R.string.basketball_three_point),
        TestApp.getInstance().getString(R.string.basketball_free_throw),
        TestApp.getInstance().getString(R.string.basketball_offensive_rebound),
        TestApp.getInstance().getString(R.string.basketball_defensive_rebound),
        TestApp.getInstance().getString(R.string.basketball_steal),
        TestApp.getInstance().getString(R.string.basketball_block),
        TestApp.getInstance().getString(R.string.basketball_turnover),
        TestApp.getInstance().getString(R.string.basketball_foul),
        TestApp.getInstance().getString(R.string.basketball_plus_minus)
    )

    /**
     * Builds one team's table. The left container gets a header cell and then one name and shirt
     * number cell per player, all with type 0. The right container gets one vertical column per
     * title, each starting with a type 1 header, and then for each player one type 2 cell is added
     * per column. As a result, the player's j-th value lines up under the j-th title.
     */
    fun setData(
        linQiuDuiViews: LinearLayout,
        linTongJiViews: LinearLayout,
        list: List<BasketballMatchDataModel.Bps.BpsData>?
    ) {

        linQiuDuiViews.removeAllViews()
        linQiuDuiViews.addView(
            StatisticsTongJiQiuYuanItemView(
                requireActivity(),
                getString(R.string.basketball_player_number_name), null, 0
            )
        )

        linTongJiViews.removeAllViews()
        mlinList.clear()
        for (s in titles) {
            mlinList.add(
                LinearLayout(requireActivity()).apply {
                    orientation = LinearLayout.VERTICAL
                    linTongJiViews.addView(
                        this
                    )
                    addView(
                        StatisticsTongJiQiuYuanItemView(
                            requireActivity(),
                            s, null, 1
                        )
                    )
                }
            )
        }

        // The list must be non-null here. Each player adds one cell to the left container and
        // exactly one cell to every column, so rows stay aligned across columns.
        for (data in list!!) {
            linQiuDuiViews.addView(
                StatisticsTongJiQiuYuanItemView(
                    requireActivity(),
                    data?.name_zh!!, data?.shirt_number.toString(), 0
                )
            )


            // There are 15 pairs, matching the 15 titles; pair i goes into mlinList[i], so a value
            // added without a matching title would index past mlinList. A substitute value of 0
            // gives the starting label and any other value gives the substitute label; play time
            // gets a trailing apostrophe, so 32 shows as "32'".
            listOf(

                Pair(
                    getString(if (data.substitute == 0) R.string.basketball_starting else R.string.basketball_substitute),
                    2
                ),

                Pair(
                    data.sustain_time.toString() + "'",
                    2
                ),

                Pair(
                    data.score.toString(),
                    2
                ),

                Pair(
                    data.rebounds.toString(),
                    2
                ),

                Pair(
                    data.assists.toString(),
                    2
                ),

                Pair(
                    data.shoot.toString(),
                    2
                ),

                Pair(
                    data.three_p_shoot.toString(),
                    2
                ),

                Pair(
                    data.penalty_shoot.toString(),
                    2
                ),

                Pair(
                    data.offensive.toString(),
                    2
                ),

                Pair(
                    data.defense.toString(),
                    2
                ),

                Pair(
                    data.steals.toString(),
                    2
                ),

                Pair(
                    data.block_shoot.toString(),
                    2
                ),

                Pair(
                    data.miss.toString(),
                    2
                ),

                Pair(
                    data.foul.toString(),
                    2
                ),

                Pair(
                    data.vrd.toString(),
                    2
                ),


                ).withIndex().forEach { (i, k) ->
                mlinList[i].addView(
                    StatisticsTongJiQiuYuanItemView(
                        requireActivity(),
                        k.first, null, k.second
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Keys written here must match those read in initView; mid goes in as an Int and the rest
         * as strings.
         */
        fun newInstance(
            mid: Int, homeIcon: String,
            awayIcon: String,
            homeName: String,
            awayName: String

        ): BasketballMatchDataFragment {

            val fragment = BasketballMatchDataFragment()
            val args = Bundle()
            args.putInt("mid", mid)
            args.putString("homeIcon", homeIcon)
            args.putString("awayIcon", awayIcon)
            args.putString("homeName", homeName)
            args.putString("awayName", awayName)
            fragment.arguments = args
            return fragment
        }
    }
}
