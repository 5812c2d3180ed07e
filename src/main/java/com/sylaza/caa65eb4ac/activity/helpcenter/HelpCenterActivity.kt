/*
 * Shows the help-center question list in a vertical RecyclerView and implements HelpCenterView so
 * the presenter can drive it. The presenter requests the questions and passes the results to
 * setData, which forwards them to the adapter. Two indicators are managed separately: a Lottie
 * overlay through showLoadingView/cancelLoadingView, and the LoadingView widget through its
 * listener and hideLoadingView. ButterKnife binds the views, so each bound field is nullable and
 * is only used through safe calls.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.HelpCenterBean
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.hjq.language.MultiLanguages
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import helpcenterui.HelpCenterAdapter
import helpcenterui.HelpCenterView

/**
 * Registered with ARouter under this path, which is how other screens open it.
 */
@Route(path = "/helpCenter/activity")
class HelpCenterActivity : BaseWhiteToolbarActivity<HelpCenterPresenter>(), HelpCenterView {

    @JvmField
    @BindView(R.id.layout_empty)
    var layoutEmpty: FrameLayout? = null

    @JvmField
    @BindView(R.id.container_loadingView)
    var rLoadingView: RelativeLayout? = null

    @JvmField
    @BindView(R.id.video_loadingView)
    var videoLoadingView: LottieAnimationView? = null

    @JvmField
    @BindView(R.id.recyclerView)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.loadingView)
    var loadingView: LoadingView? = null

    /**
     * Created with the activity and attached in initView; setData forwards presenter results to
     * it.
     */
    private val adapter = HelpCenterAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_help_center
    }

    override fun initToolbar() {
        super.initToolbar()
        findViewById<ImageButton>(R.id.ib_back_toolbar).apply {
            visibility = View.VISIBLE
            setOnClickListener { onBackClick(it) }
        }
        findViewById<TextView>(R.id.tv_title_toolbar).apply {
            text = getString(R.string.activity_userCenter_helpCenter)
            visibility = View.VISIBLE
        }
    }

    override fun initView() {
        super.initView()

        // Retry restarts the widget's spinner and requests the questions again; the other action
        // opens the solve screen through ARouter.
        loadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadingView?.startLoading()
                // 加载帮助问题
                mPresenter.getHelpCenterQuestion()
            }

            override fun onSolve() {
                ARouter.getInstance()
                        .build("/solve/activity")
                        .navigation()
            }

        })

        // Vertical list; the adapter is kept as a field so setData can update it later.
        recyclerView?.layoutManager = LinearLayoutManager(this@HelpCenterActivity)
        recyclerView?.adapter = adapter
    }

    override fun showEmptyView() {
        layoutEmpty?.visibility = View.VISIBLE
    }

    override fun hideLoadingView() {
        loadingView?.stopLoading()
    }

    override fun setData(data: MutableList<HelpCenterBean>) {
        adapter.setData(data)
    }

    /**
     * Requests again without restarting the LoadingView, unlike the retry listener in initView.
     */
    override fun retryLoad() {
        mPresenter.getHelpCenterQuestion()
    }

    override fun showLoadingView() {
        rLoadingView?.visibility = View.VISIBLE
        // Traditional Chinese (zh-TW) gets its own animation asset; every other app language,
        // including other Chinese tags, falls back to the default file.
        if (MultiLanguages.getAppLanguage(
                this@HelpCenterActivity
            ).toLanguageTag() == "zh-TW"
        ) {
            videoLoadingView?.setAnimation("video_content_loadingView_tw.json")
        } else {
            videoLoadingView?.setAnimation("video_content_loadingView.json")
        }
        videoLoadingView?.playAnimation()
    }

    /**
     * Hides the overlay and cancels the animation so it does not keep running while invisible.
     */
    override fun cancelLoadingView() {
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
    }

    /**
     * 点击返回按钮
     */
    @SensorsDataInstrumented
    fun onBackClick(view: View?) {
        // Finishes first, then reports the click to the analytics SDK with the tapped view.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
