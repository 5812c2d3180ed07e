/*
 * Shows a basketball match's information in three tabs: home, neutral and away. newInstance packs
 * the match id and team names into arguments, and initView reads them back, wires the tab
 * listener, observes the view model's data and starts the first load. Each data update refills
 * five item lists and recomputes which sides have any items. The tab listener and the observer
 * both end in setData, which shares clickTab and the lists to rebuild the visible rows. updateData
 * repeats the load, and its result flows through the same observer.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity
import com.caltazo.client.activity.kgq.details.basketball.match_info.BasketballMatchInfoViewModel
import com.caltazo.client.activity.kgq.details.basketball.match_info.InfoItemView
import com.sylaza.caa65eb4ac.databinding.LayoutBasketballMatchInfoBinding
import com.sylaza.caa65eb4ac.javabean.BasketballMatchInfoModel
import com.media.app.ui.base.kgq.BaseKgqFragment

import ext.launchInScope

class BasketballMatchInfoFragment : BaseKgqFragment<LayoutBasketballMatchInfoBinding>() {
    /**
     * Stays 0 until initView copies it from the arguments, which happens before the first request.
     */
    private var mid = 0
    private val vm by lazy {
        ViewModelProvider(this).get(BasketballMatchInfoViewModel::class.java)
    }

    private var homeName = ""
    private var awayName = ""

    /**
     * Filled in place by the observer, so the same list objects are handed to InfoItemView on
     * every rebuild.
     */
    private var homeGood: MutableList<BasketballMatchInfoModel.BasketballMatchInfoModelItem>? = mutableListOf()
    private var homeBad: MutableList<BasketballMatchInfoModel.BasketballMatchInfoModelItem>? = mutableListOf()
    private var awayGood: MutableList<BasketballMatchInfoModel.BasketballMatchInfoModelItem>? = mutableListOf()
    private var awayBad: MutableList<BasketballMatchInfoModel.BasketballMatchInfoModelItem>? = mutableListOf()
    private var neutral: MutableList<BasketballMatchInfoModel.BasketballMatchInfoModelItem>? = mutableListOf()

    /**
     * All start true, so before the first data arrives the empty-state view stays hidden and the
     * tab view stays visible.
     */
    private var isShowHome = true
    private var isShowAway = true
    private var isShowNeutral = true

    /**
     * The selected tab: 0 is home, 1 is neutral and 2 is away, matching the branches in setData.
     */
    private var clickTab = 0

    /**
     * The empty-state view follows only the selected tab's flag; for example, clickTab 2 with no
     * away items shows nullData even when home items exist.
     */
    private fun setData() {
        when (clickTab) {
            0 -> binding.nullData.isVisible = !isShowHome
            1 -> binding.nullData.isVisible = !isShowNeutral
            2 -> binding.nullData.isVisible = !isShowAway
        }

        // 是否展示tab 都没数据或者当前tab无数据的时候
        binding.tabView.isVisible = (isShowHome || isShowAway || isShowNeutral)

        val linView = binding.linViews
        // Old rows are removed first, so switching tabs or refreshing rebuilds the list instead of
        // stacking duplicate views.
        linView.removeAllViews()
        when (clickTab) {
            0 -> {
                // The third argument is 0 for a side's good list, 2 for its bad list and 1 for the
                // neutral list.
                linView.addView(InfoItemView(requireActivity(), homeGood, 0))
                linView.addView(InfoItemView(requireActivity(), homeBad, 2))
            }

            1 -> {
                linView.addView(InfoItemView(requireActivity(), neutral, 1))
            }

            2 -> {
                linView.addView(InfoItemView(requireActivity(), awayGood, 0))
                linView.addView(InfoItemView(requireActivity(), awayBad, 2))
            }

        }
    }

    companion object {
        /**
         * The values go into a Bundle so that initView can read them back, including after the
         * fragment is recreated.
         */
        fun newInstance(mid: Int, homeName: String, awayName: String): BasketballMatchInfoFragment {
            val fragment = BasketballMatchInfoFragment()
            val bundle = Bundle()
            bundle.putInt("mid", mid)
            bundle.putString("homeName", homeName)
            bundle.putString("awayName", awayName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.apply {
            mid = getInt("mid")
            // A missing name falls back to an empty string.
            homeName = getString("homeName") ?: ""
            awayName = getString("awayName") ?: ""
        }
        binding.tabView.setTitle(homeName, awayName)
        binding.tabView.setOnTabSelectedListener {
            clickTab = it
            setData()
        }

        vm.data.observe(viewLifecycleOwner) { data ->
            // 避免fragment销毁后这里还执行回调
            if (!isAdded || view == null) return@observe

            // Clearing first makes each update replace the old items; a null section in the new
            // data leaves its list empty.
            homeGood?.clear()
            homeBad?.clear()
            awayGood?.clear()
            awayBad?.clear()
            neutral?.clear()

            data?.home?.good?.let { homeGood?.addAll(it) }
            data?.home?.bad?.let { homeBad?.addAll(it) }
            data?.visit?.good?.let { awayGood?.addAll(it) }
            data?.visit?.bad?.let { awayBad?.addAll(it) }
            data?.neutral?.let { neutral?.addAll(it) }

            // A side counts as having data when either its good list or its bad list is non-empty.
            isShowHome = !homeGood.isNullOrEmpty() || !homeBad.isNullOrEmpty()
            isShowAway = !awayGood.isNullOrEmpty() || !awayBad.isNullOrEmpty()
            isShowNeutral = !neutral.isNullOrEmpty()

            setData()
            (requireActivity() as GameVideoPlayActivity).cancelLoadingView()
        }

        // The request starts after the observer is registered, so its result reaches that
        // observer.
        launchInScope {
            vm.getLiveInformation(mid)
        }
    }

    /**
     * Reloads the data; the observer registered in initView receives the result and redraws the
     * current tab.
     */
    fun updateData() {
        // 避免fragment销毁后这里还执行回调
        if (!isAdded || view == null) return

        launchInScope {
            vm.getLiveInformation(mid)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): LayoutBasketballMatchInfoBinding {
        return LayoutBasketballMatchInfoBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
