package com.sylaza.caa65eb4ac.activity.shortvideo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.media.RxSchedulers
import com.alibaba.android.arouter.launcher.ARouter
import com.media.app.ui.base.BaseFragment
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView

/**
 * The short-video tab: one page per channel (ChannelListHandler), the hot/more icons driven by the
 * channel's jump switch (JumpSwitchConsumer) and the search icon.
 */
class ShortVideoModuleFragment : BaseFragment<ShortVideoModulePresenter>() {

    val pageFragments = ArrayList<Fragment>()
    val tabTitles = ArrayList<String>()
    var loadingLayout: View? = null

    /** micro_type of the selected channel; "1" is the one with a jump button. */
    var jumpType: String = ""
    var jumpSwitch: Boolean = false
    private var currentPosition: Int = 0
    var from: String? = null

    companion object {
        @JvmStatic
        fun newInstance(from: String): ShortVideoModuleFragment {
            val fragment = ShortVideoModuleFragment()
            fragment.arguments = Bundle().apply { putString("from", from) }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_short_video_module

    override fun initView() {
        from = arguments?.getString("from")
        val root = requireView()
        loadingLayout = root.findViewById(R.id.nullData)
        root.findViewById<View>(R.id.search_icon_short_video).setOnClickListener {
            ARouter.getInstance().build("/search/activity").withString("searchEntrance", "短剧").navigation()
        }
        val more = View.OnClickListener {
            ARouter.getInstance().build("/more/short/video/activity").withString("playChannel", jumpType).navigation()
        }
        root.findViewById<ResizableImageView>(R.id.hotShortVideo).setOnClickListener(more)
        root.findViewById<View>(R.id.moreShortVideo).setOnClickListener(more)
    }

    override fun initData() {
        startCheckingCoroutine()
    }

    /** Loads the channel list; each load rebuilds the pages. */
    fun loadChannels() {
        presenter?.addDisposable(
            RetrofitHelper.getInstance().getChannelInfo()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(ChannelListHandler(this), ErrorIgnorer)
        )
    }

    fun showContent() {
        view?.findViewById<View>(R.id.viewPager)?.visibility = View.VISIBLE
    }

    fun setupTabs() {
        view?.findViewById<View>(R.id.tabLayoutTop)?.visibility = View.VISIBLE
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /**
     * Takes the selected channel's micro_type and asks for its jump switch, which shows or hides
     * the hot/more icons.
     */
    fun isGameRelatedType(microType: String) {
        jumpType = microType
        presenter?.addDisposable(
            RetrofitHelper.getInstance().getMicroVideoList(microType, "", 1, 1)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(JumpSwitchConsumer(this), ErrorIgnorer2)
        )
    }
}
