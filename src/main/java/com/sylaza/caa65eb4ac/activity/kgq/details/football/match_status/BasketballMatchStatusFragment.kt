/*
 * Shows a basketball match's live play-by-play split across four quarter tabs. initView reads the
 * match arguments, wires up the tab bar and the adapter, and observes the view model's data. It
 * requests the data once, and when the status is 1 it also requests it again every 30 seconds
 * while the view exists. Each update rebuilds the four per-quarter lists, reverses them and pushes
 * the list for the selected tab into the adapter. After each update it also dismisses the loading
 * view of the host GameVideoPlayActivity.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity
import com.caltazo.client.activity.kgq.details.basketball.match_status.BasketballMatchStatusAdapter
import com.caltazo.client.activity.kgq.details.basketball.match_status.BasketballMatchStatusViewModel
import com.sylaza.caa65eb4ac.databinding.LayoutBasketballMatchStatusBinding
import com.sylaza.caa65eb4ac.javabean.BasketballMatchStatusData
import com.media.app.ui.base.kgq.BaseKgqFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ext.launchInScope

class BasketballMatchStatusFragment : BaseKgqFragment<LayoutBasketballMatchStatusBinding>() {

    companion object {
        /**
         * Stores the match id, both team icons and the status in the arguments bundle. initView
         * reads them back under the same keys, so the two places must keep those keys in step.
         */
        fun newInstance(
            mid: Int,
            homeIcon: String,
            awayIcon: String,
            mStatus: Int
        ): BasketballMatchStatusFragment {
            val fragment = BasketballMatchStatusFragment()
            val args = Bundle()
            args.putInt("mid", mid)
            fragment.arguments = args
            args.putString("homeIcon", homeIcon)
            args.putString("awayIcon", awayIcon)
            args.putInt("mStatus", mStatus)
            return fragment
        }
    }

    /**
     * Match id passed to every getLiveSituation call.
     */
    private var mid = 0

    /**
     * Only the value 1 turns on the 30-second polling in initView.
     */
    private var mStatus = 0
    private val vm: BasketballMatchStatusViewModel by lazy {
        ViewModelProvider(this)[BasketballMatchStatusViewModel::class.java]
    }
    private var homeIcon = ""
    private var awayIcon = ""
    private lateinit var adapter: BasketballMatchStatusAdapter
    /**
     * Four per-quarter lists that each data update clears and fills again, and that
     * setSelectedData hands to the adapter.
     */
    private var situation1 = mutableListOf<BasketballMatchStatusData.Situation>()//一节
    private var situation2 = mutableListOf<BasketballMatchStatusData.Situation>()//二节
    private var situation3 = mutableListOf<BasketballMatchStatusData.Situation>()//三节
    private var situation4 = mutableListOf<BasketballMatchStatusData.Situation>()//四节
    /**
     * Index of the selected tab, from 0 to 3. It starts at 0, so the first quarter shows before
     * any tap.
     */
    private var clickTab = 0

    /**
     * Maps clickTab to its quarter list. A value outside 0 to 3 leaves the adapter's data as it
     * was but still scrolls to the top.
     */
    private fun setSelectedData() {
        when (clickTab) {
            0 -> {
                adapter.setNewData(situation1)
            }

            1 -> {
                adapter.setNewData(situation2)
            }

            2 -> {
                adapter.setNewData(situation3)
            }

            3 -> {
                adapter.setNewData(situation4)
            }
        }
        // Posted so the scroll runs after the recycler view has taken the new data.
        binding.mRecyclerView.post {
            binding.mRecyclerView.scrollToPosition(0)
        }
    }

    override fun initView() {
        arguments?.let {
            mid = it.getInt("mid")
            homeIcon=it.getString("homeIcon")?:""
            awayIcon=it.getString("awayIcon")?:""
            mStatus = it.getInt("mStatus")
        }
        // Switching tabs only pushes a different list that is already held, without fetching
        // anything.
        binding.tabView.setOnTabSelectedListener {
            this.clickTab = it
            setSelectedData()
        }
        adapter = BasketballMatchStatusAdapter(homeIcon, awayIcon)
        adapter.setEmptyView(R.layout.layout_details_null_data, binding.mRecyclerView)
        binding.mRecyclerView.adapter = adapter
        vm.data.observe(viewLifecycleOwner) {
            // Ignores updates that arrive after the fragment is detached or its view is gone,
            // because binding and the adapter belong to that view.
            if (!isAdded || this.view == null) {
                return@observe
            }
            // Clearing first makes each update replace the previous grouping rather than add to
            // it.
            situation1.clear()
            situation2.clear()
            situation3.clear()
            situation4.clear()
            it?.situation?.let { list ->
                list.forEach { situation ->
                    var isSelected = false
                    when (situation?.quarter) {
                        "一" -> {
                            situation1.add(situation)
                            isSelected = true
                        }

                        "二" -> {
                            situation2.add(situation)
                            isSelected = true
                        }

                        "三" -> {
                            situation3.add(situation)
                            isSelected = true
                        }

                        "四" -> {
                            situation4.add(situation)
                            isSelected = true
                        }
                    }
                    // Entries without a known quarter go to the last tab
                    if (!isSelected) {
                        situation4.add(situation)
                    }
                }
            }
            // Each quarter is reversed, so a quarter sent as a, b, c shows as c, b, a. Together
            // with the scroll to position 0, the last entry sent ends up on top.
            situation1.reverse()
            situation2.reverse()
            situation3.reverse()
            situation4.reverse()
            setSelectedData()
            // This cast throws if the fragment is hosted by any other activity type.
            var activity = requireActivity() as GameVideoPlayActivity
            activity.cancelLoadingView()
        }
        // First fetch, which runs right away whatever the status is.
        launchInScope {
            vm.getLiveSituation(mid)
        }
        // Polling waits 30,000 ms, fetches, then repeats. It runs in the view lifecycle scope, so
        // destroying the view cancels the delay and ends the loop.
        if (mStatus == 1)
            viewLifecycleOwner.lifecycleScope.launch {
                if (!isActive) return@launch
                delay(30 * 1000)
                while (true) {
                    try {
                        // Any exception thrown while starting a fetch is printed and swallowed, so
                        // the loop keeps going.
                        if (isAdded && this@BasketballMatchStatusFragment.view != null) {
                            this@BasketballMatchStatusFragment.launchInScope {
                                vm.getLiveSituation(mid)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!isActive) return@launch
                    delay(30 * 1000)
                }
            }
    }

    /**
     * Lets callers outside the fragment trigger an extra refresh. It does nothing while the
     * fragment has no view.
     */
    fun updateData() {
        if (isAdded && this.view != null) {
            launchInScope {
                vm.getLiveSituation(mid)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBasketballMatchStatusBinding {
        // Inflated with attachToRoot set to false, leaving the container to attach the view.
        return LayoutBasketballMatchStatusBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
