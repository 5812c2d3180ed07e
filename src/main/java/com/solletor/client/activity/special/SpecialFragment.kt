/*
 * Shows a special video page: a large top item with image and title, a horizontal strip of slides
 * under a column title, and a refreshable multi-type list below. initViews looks up the views, and
 * setupRecyclerView adds the strip's adapter after the base list setup. The presenter then pushes
 * the top section in through showBigData and showSpecialSlides. Tapping the top item reads back
 * the bean stored as a view tag and opens the player route, and list ad taps go to AdClickHelper.
 */
package com.solletor.client.activity.special

import app.adapter.VideoAdapter
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binder.AdInfoViewBinder
import binder.FooterViewBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.solletor.core.activity.videorecommend.VideoRecommendHorizontalViewBinder
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.video.app.activity.videotype.BaseVideoTypeListFragment
import com.sylaza.caa65eb4ac.javabean.AdInfoBean
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.javabean.SpecialTopBean
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.sylaza.caa65eb4ac.ui.viewbinder.VideoTitleItemViewBinder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import contract.SpecialVideoListView
import app.media.ImageLoader
import me.drakeet.multitype.MultiTypeAdapter
import app.media.AdClickHelper
import app.media.DensityUtils

/**
 * Bound to SpecialPresenter, and implements the view interface that the presenter casts to when it
 * delivers the top section.
 */
class SpecialFragment : BaseVideoTypeListFragment<SpecialPresenter>(),
    SpecialVideoListView {

    // The slide strip's adapter; the base's adapter is the column list's.
    var slideAdapter: VideoAdapter? = null
    /**
     * Top-section views stay null until initViews finds them, and every use goes through safe
     * calls, so a missing view is simply skipped.
     */
    var topImage: ImageView? = null
    var topTitle: TextView? = null
    var columnTitle: TextView? = null
    var horizontalList: RecyclerView? = null

    /**
     * Reads from the fragment's root view, so it only finds anything once that view exists; it
     * also fills the base's refresh layout, list and loading view fields.
     */
    override fun initViews() {
        topImage = view?.findViewById(R.id.iv_top_video)
        topTitle = view?.findViewById(R.id.tv_top_video)
        columnTitle = view?.findViewById(R.id.tv_title_video_column)
        horizontalList = view?.findViewById(R.id.rv_video_horizontal)
        smartRefreshLayout = view?.findViewById(R.id.refresh_videoList_Fragment)
        videoList = view?.findViewById(R.id.rv_videoList_Fragment)
        loadingView = view?.findViewById(R.id.loadingView)
    }

    /**
     * Each page request goes to the presenter with this fragment's type id, and the presenter
     * fetches the top section again each time.
     */
    override fun loadVideoPage(page: Int) {
        presenter.loadPage(typeId, mContext, page)
    }


    /**
     * A null slide section leaves the column title and strip as they are; otherwise the strip's
     * whole data set is replaced and redrawn.
     */
    override fun showSpecialSlides(slidesBean: SpecialTopBean.SlideData?) {
        slidesBean?.let {
            columnTitle?.text = it.module_name
            slideAdapter?.setData(it.list)
            slideAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The base list is set up first; then the strip gets a new adapter on each call, laid out
     * horizontally and not reversed.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        slideAdapter = VideoAdapter()
        horizontalList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        horizontalList?.adapter = slideAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun showBigData(subTopsBean: SpecialTopBean.BigData?) {
        // The image is loaded at the ImageView's current width and height. The title joins the two
        // names with a hyphen, so "A" and "B" give "A-B".
        subTopsBean?.let {
            topImage?.let { img ->
                ImageLoader.with(this).load(it.big_pic)
                    .override(img.width, img.height)
                    .centerCrop()
                    .into(img)
            }
            topTitle?.text = "${it.big_name}-${it.big_f_name}"
            // The bean is stored under the image's own id as the tag key, which is the key
            // onTopVideoClick reads back.
            topImage?.setTag(topImage?.id ?: 0, subTopsBean)
            topImage?.setOnClickListener { v -> onTopVideoClick(v) }
        }
    }

    /**
     * Only false acts, by ending the pull-to-refresh; true does nothing here.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) smartRefreshLayout?.finishRefresh()
    }

    override fun finishLoading() {
        cancelLoadingView()
    }

    /**
     * Both spacings are 12dp turned into pixels with the application context.
     */
    override fun getHorizontalSpacing(): Int {
        return DensityUtils.dpToPx(
            TestApp.getAppContext(),
            12f
        )
    }

    override fun getVerticalSpacing(): Int {
        return DensityUtils.dpToPx(
            TestApp.getAppContext(),
            12f
        )
    }

    /**
     * Builds the adapter only while none exists, so later calls keep the first registrations. Each
     * bean class maps to one binder: titles, ads, horizontal recommendation rows without a more
     * button, single videos using the base's listener, and the footer.
     */
    override fun registerItemBinders() {
        if (multiTypeAdapter == null) {
            multiTypeAdapter = MultiTypeAdapter()
            val titleItemViewBinder = VideoTitleItemViewBinder(false, 0, false)
            titleItemViewBinder.setMoreIcon(R.drawable.ic_more_black)
            titleItemViewBinder.setTitleColor(R.color.color_333333)
            multiTypeAdapter!!.register(VideoTitleBean::class.java, titleItemViewBinder)
            val adItemViewBinder =
                AdInfoViewBinder()
            adItemViewBinder.setOnAdClickListener { adInfo, adType ->
                onAdItemClick(adInfo, adType)
            }
            multiTypeAdapter!!.register(AdInfoBean::class.java, adItemViewBinder)

            val videoRecommendHorizontalViewBinder =
                VideoRecommendHorizontalViewBinder(true)
            videoRecommendHorizontalViewBinder.setShowMore(false)
            multiTypeAdapter!!.register(
                VideoRecommendBean::class.java,
                videoRecommendHorizontalViewBinder
            )

            val videoItemViewBinder =
                VideoRecommendViewBinder(false, true, videoItemListener)
            videoItemViewBinder.setTitleColor(R.color.color_333333)
            multiTypeAdapter!!.register(
                VideoBean::class.java,
                videoItemViewBinder
            )
            multiTypeAdapter!!.register(
                FooterViewBean::class.java,
                FooterViewBinder()
            )
        }
    }

    /**
     * Ad taps pass the ad and its type to AdClickHelper, which handles where to go.
     */
    private fun onAdItemClick(adInfo: AdInfoBean, adType: String?) {
        Log.e("clicktype", "clickType--》33333")
        AdClickHelper.dispatchJump(adInfo, mContext, adType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_list_special
    }

    @SensorsDataInstrumented
    fun onTopVideoClick(v: View) {
        // Reads back the bean stored by showBigData. A missing tag or a tag of another type skips
        // navigation, but the click is still tracked.
        val tag = v.getTag(v.id)
        if (tag is SpecialTopBean.BigData) {
            // Opens the player route with channel "14" and the item's vod id.
            ARouter.getInstance()
                .build("/player/activity")
                .withString("playChannel", "14")
                .withString("vodId", tag.vod_id)
                .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object
}
