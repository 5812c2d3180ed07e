/*
 * Hosts a two-tab match status screen, where a tab strip switches between a LiveTextFragment and a
 * LiveImportantMatchFragment that share one container and are toggled by show and hide instead of
 * replace. initView reads team data from the arguments built by newInstance, creates or reuses
 * both children and wires tab clicks to showFragment. setData later forwards situation stats to
 * the first child and incidents to the second.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.LayoutFootballMatchStatusBinding
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import com.media.app.ui.base.kgq.BaseKgqFragment

class FootballMatchStatusFragment : BaseKgqFragment<LayoutFootballMatchStatusBinding>() {

    private var mStatus = 0
    private lateinit var homeIcon: String
    private lateinit var awayIcon: String
    private lateinit var homeName: String
    private lateinit var awayName: String

    /**
     * Both children stay attached once added and only their visibility changes, so each keeps its
     * state while the other tab is shown.
     */
    private lateinit var fragment1: LiveTextFragment
    private lateinit var fragment2: LiveImportantMatchFragment
    private lateinit var transaction: FragmentTransaction
    /**
     * Tab index reported by the tab view listener: 0 shows fragment1 and 1 shows fragment2.
     */
    private var clickTab = 0

    @SuppressLint("CommitTransaction")
    override fun initView() {
        mStatus = arguments?.getInt("mStatus") ?: 0
        homeIcon = arguments?.getString("homeIcon") ?: ""
        awayIcon = arguments?.getString("awayIcon") ?: ""
        homeName = arguments?.getString("homeName") ?: ""
        awayName = arguments?.getString("awayName") ?: ""
        
        binding.tabView.setTitle(
            getString(R.string.football_live_text),
            getString(R.string.football_important_match)
        )
        binding.tabView.setOnTabSelectedListener {
            clickTab = it
            showFragment()
        }

        // The tags let a recreated child manager hand back the existing children, which are then
        // reused instead of being added a second time into mFrameLayout.
        val restored1 = childFragmentManager.findFragmentByTag("liveText") as? LiveTextFragment
        val restored2 = childFragmentManager.findFragmentByTag("importantMatch") as? LiveImportantMatchFragment
        fragment1 = restored1 ?: LiveTextFragment.newInstance(homeIcon, awayIcon)
        fragment2 = restored2 ?: LiveImportantMatchFragment.newInstance(homeName, awayName)
        transaction = childFragmentManager.beginTransaction()
        if (restored1 == null) transaction.add(R.id.mFrameLayout, fragment1, "liveText")
        if (restored2 == null) transaction.add(R.id.mFrameLayout, fragment2, "importantMatch")
        // Setup always starts on the first tab, which matches the tab view selecting index 0 when
        // it is built.
        transaction.show(fragment1)
        transaction.hide(fragment2)
        transaction.commit()
    }

    fun setData(
        stats: MutableList<FootDataModel.Situation>,
        incidents: MutableList<FootDataModel.Incident>,
        mStatus: Int
    ) {
        // Calls made while detached or without a view return before touching the lateinit
        // children, which only initView assigns.
        if (!isAdded || view == null) {
            return
        }
        fragment1.setData(stats)
        // Passes this call's mStatus parameter, not the field read from the arguments.
        fragment2.setData(incidents, mStatus)
    }

    @SuppressLint("CommitTransaction")
    fun showFragment() {
        transaction = childFragmentManager.beginTransaction()
        when (clickTab) {
            0 -> {
                transaction.hide(fragment2)
                transaction.show(fragment1)
            }
            1 -> {
                transaction.hide(fragment1)
                transaction.show(fragment2)
            }
        }
        // commitAllowingStateLoss lets a tap that lands after state is saved commit instead of
        // throwing; a clickTab other than 0 or 1 commits an empty transaction.
        transaction.commitAllowingStateLoss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutFootballMatchStatusBinding {
        return LayoutFootballMatchStatusBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(
            mid: Int,
            homeIcon: String,
            awayIcon: String,
            homeName: String,
            awayName: String,
            status: Int
        ): FootballMatchStatusFragment {
            val fragment = FootballMatchStatusFragment()
            val bundle = Bundle()
            // These keys must match the ones initView reads, where a missing key falls back to 0
            // or an empty string.
            bundle.putInt("mStatus", status)
            bundle.putInt("mid", mid)
            bundle.putString("homeIcon", homeIcon)
            bundle.putString("awayIcon", awayIcon)
            bundle.putString("homeName", homeName)
            bundle.putString("awayName", awayName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
