/*
 * Lists downloaded videos in a RecyclerView, shows storage use in a progress bar, and serves as
 * the PlayInfoView for DownloadOfflinePresenter. initRecyclerView builds the DownloadAdapter. Both
 * refreshData and the toolbar back button ask mPresenter for downloads and storage figures, and
 * the storage figures come back through showSource. Editing and selection are turned off on this
 * screen.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.DownloadAdapter
import app.contract.PlayInfoView
import helper.ActivityHelper
import app.media.NetworkUtils2

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.media.app.ui.base.BaseWhiteToolbarActivity

/**
 * Registered with ARouter under this path, so other screens can open it by that path string.
 */
@Route(path = "/download/offline/activity")
class DownloadOfflineActivity :
    BaseWhiteToolbarActivity<DownloadOfflinePresenter>(), PlayInfoView {

    var adapter: DownloadAdapter? = null

    @JvmField
    @BindView(R.id.ib_back)
    var mIbBack: ImageButton? = null

    @JvmField
    @BindView(R.id.progress_sd_card)
    var mProgressSDCar: ProgressBar? = null

    @JvmField
    @BindView(R.id.rv_download)
    var mRvDownload: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_edit_btn)
    var mTvEditBtn: TextView? = null

    @JvmField
    @BindView(R.id.tv_sd_card)
    var mTvSDCard: TextView? = null

    @JvmField
    @BindView(R.id.tv_select_all)
    var mTvSelectAll: TextView? = null

    @JvmField
    @BindView(R.id.tv_title)
    var mTvTitle: TextView? = null

    val tag: String = "DownloadOfflineActivity"

    override fun presenter(): DownloadAdapter? = adapter

    override fun getLayoutId(): Int = R.layout.activity_offline_download

    /**
     * Left empty without calling super, so the system back key neither closes this screen nor
     * navigates away from it.
     */
    override fun onBackPressed() {
    }

    /**
     * Only the progress value is used. The used and total strings are ignored, and the text label
     * is hidden on every call.
     */
    override fun showSource(
        used: String,
        total: String,
        progress: Int
    ) {
        mTvSDCard!!.visibility = View.GONE
        mProgressSDCar?.progress = progress
    }

    override fun initViews() {
        super.initViews()
        mIbBack?.visibility = View.VISIBLE
        mTvTitle?.setText(R.string.activity_download)
        mTvEditBtn?.visibility = View.GONE
        mIbBack?.setOnClickListener {
            // With a network connection it calls AppUtils.relaunchApp() and returns early, without reloading.
            if (NetworkUtils2.isNetworkConnected(TestApp.getContext())) {
                AppUtils.relaunchApp()
                return@setOnClickListener
            }
            // Offline path: the tip stays for 2000 ms, then is hidden, and downloads and storage
            // figures are reloaded.
            // The tip is helper.ActivityHelper's loading dialog (called as instance.showTip/hideTip).
            ActivityHelper.showLoading(this)

            // The tip is hidden after a fixed delay, not when the reloads finish, so it can
            // disappear before or after the new data arrives.
            mIbBack?.postDelayed({
                                     ActivityHelper.hideLoading()
                                 }, 2000)
            mPresenter.loadDownloads()
            mPresenter.loadSdCardInfo()
        }
    }

    /**
     * The adapter is created here, so this must run before any data is delivered. Edit mode starts
     * off, and item events go to BeanCallback.
     */
    override fun initRecyclerView() {
        adapter = DownloadAdapter()
        adapter!!.isEditMode = false
        adapter!!.setOnItemSelectListener(BeanCallback())
        mRvDownload?.layoutManager = LinearLayoutManager(this)
        mRvDownload?.adapter = adapter


    }

    /**
     * Reloads the list and the storage figures, the same two calls that the back button's offline
     * path makes.
     */
    override fun refreshData() {
        mPresenter.loadDownloads()
        mPresenter.loadSdCardInfo()
    }

    // Selection has no effect on this screen
    class BeanCallback : DownloadAdapter.OnItemSelectListener {
        override fun onSelect(selected: Boolean, bean: DownloadBean) {
        }

        /** A tap plays the video's first episode; the list holds finished downloads only. */
        override fun onOpen(bean: DownloadBean) {
            // first() needs at least one task and throws NoSuchElementException on an empty list.
            // The application context is used because BeanCallback is a nested class and holds no
            // reference to the activity.
            playDownloaded(TestApp.getContext(), bean.tasks.first())
        }
    }
}
