package com.sylaza.caa65eb4ac.activity.discoveryset.home

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.FragmentDiscoverNewBinding

/**
 * The discover tab of GYQFragment: the discover feed (title rows, the category cards, a footer),
 * with pull-to-refresh.
 */
class DiscoverNewFragment : BaseDiscoverVideoTypeListFragment<DiscoverNewPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_new
    }

    override fun initViews() {
        val binding = FragmentDiscoverNewBinding.bind(requireView())
        refreshLayout = binding.refreshRecommendFragment
        recyclerView = binding.rvDiscoverFragment
        loadingView = binding.loadingView
    }

    companion object {
        @JvmStatic
        fun newInstance(): DiscoverNewFragment {
            return DiscoverNewFragment()
        }
    }
}
