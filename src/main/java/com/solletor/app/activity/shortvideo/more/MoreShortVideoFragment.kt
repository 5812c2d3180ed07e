/*
 * List page for the "more" screen built on BaseVideoTypeListFragment: newInstance sets the video
 * type and play channel, onCreate marks it as the more page, and initViews binds the base class's
 * banner, refresh layout, list and loading views from fragment_video_list.
 */
package com.solletor.app.activity.shortvideo.more

import android.os.Bundle
import com.sylaza.caa65eb4ac.R
import com.video.app.activity.videotype.BaseVideoTypeListFragment
import com.video.app.activity.videotype.VideoTypeListModel
import com.video.app.activity.videotype.VideoTypeListPresenter

/**
 * More short video list fragment.
 */
class MoreShortVideoFragment : BaseVideoTypeListFragment<VideoTypeListPresenter<VideoTypeListModel>>() {

    companion object {
        fun newInstance(videoType: Int, playChannel: String?): MoreShortVideoFragment {
            val fragment = MoreShortVideoFragment()
            fragment.setVideoType(videoType)
            fragment.playChannel = playChannel
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so whatever the base onCreate does runs before this flag is
        // true.
        isMorePage = true
    }

    override fun initViews() {
        // requireView throws if the view is not yet created, while the lookups below just yield
        // null.
        banner = requireView().findViewById(R.id.banner_videoList_fragment)
        refreshLayout = view?.findViewById(R.id.refresh_videoList_Fragment)
        recyclerView = view?.findViewById(R.id.rv_videoList_Fragment)
        loadingView = view?.findViewById(R.id.loadingView)
        loadingContainer = view?.findViewById(R.id.container_loadingView)
        loadingAnimation = view?.findViewById(R.id.video_loadingView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loading animation so it does not keep running once the fragment is gone.
        loadingAnimation?.cancelAnimation()
    }
}
