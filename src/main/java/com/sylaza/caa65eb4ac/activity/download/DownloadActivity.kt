/*
 * Shows the download list through a DownloadAdapter that DownloadPresenter fills by way of
 * getPresenter, and shows storage use through showSource. refreshData starts the list, storage and
 * ad loads together. The ad area stays hidden until showDescription gets a non-empty picture
 * address. Tapping a row opens DownloadVideoListActivity and tells it whether the row is the
 * downloading entry.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DownloadAdapter
import app.contract.VideoDetailView
import app.media.ToastUtils2
import com.bumptech.glide.Glide
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityDownloadBinding
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.DownloadingBean

/**
 * The download screen: the downloading entry and the downloaded videos, the storage bar, the
 * download-page ad and, in edit mode, select-all and delete.
 */
class DownloadActivity : BaseWhiteToolbarActivity<DownloadPresenter>(), VideoDetailView {

    lateinit var binding: ActivityDownloadBinding
    /**
     * Created with the activity, so initRecyclerView and the presenter's callbacks work on the
     * same instance.
     */
    val adapter = DownloadAdapter()

    override fun getLayoutId(): Int = R.layout.activity_download

    override fun initViews() {
        super.initViews()
        // The binding wraps the first child of the content frame, so the layout must already be
        // set when initViews runs.
        binding = ActivityDownloadBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.groupDelete.visibility = View.GONE
        binding.layoutAd.visibility = View.GONE
        binding.ivAdClose.setOnClickListener { binding.layoutAd.visibility = View.GONE }
        binding.tvSelectAll.setOnClickListener {
            // Marks every row's bean as selected, the downloading entry included, and redraws the
            // whole list.
            adapter.getData().forEach { it.selected = true }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initRecyclerView() {
        adapter.isEditMode = false
        adapter.setOnItemSelectListener(object : DownloadAdapter.OnItemSelectListener {
            override fun onSelect(selected: Boolean, bean: DownloadBean) {
            }

            /** The downloading entry lists the unfinished tasks; a video lists its episodes. */
            override fun onOpen(bean: DownloadBean) {
                // The row's videoName becomes the next screen's title, and the downloading flag
                // decides which list that screen loads.
                startActivity(Intent(this@DownloadActivity, DownloadVideoListActivity::class.java)
                    .putExtra("title", bean.videoName).putExtra("downloading", bean is DownloadingBean))
            }
        })
        binding.rvDownload.layoutManager = LinearLayoutManager(this)
        binding.rvDownload.adapter = adapter
    }

    override fun refreshData() {
        // showLoading only hides the empty background; the old rows stay until the presenter
        // delivers new ones.
        showLoading()
        mPresenter.loadDownloads()
        mPresenter.loadSdCardInfo()
        mPresenter.loadAd()
    }

    override fun getShareView(): ImageView = binding.ivAdClose

    /**
     * DownloadPresenter.loadDownloads reaches the adapter through this method to set and redraw
     * the rows.
     */
    override fun getPresenter(): DownloadAdapter = adapter

    override fun getRootView(): View = binding.root

    override fun getCoverView(): ImageView = binding.ivAd

    override fun setLoadingVisible(isVisible: Boolean) {
        binding.progressSdCard.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showEmpty() {
        binding.ivBackgroundNoCacheDownload.visibility = View.VISIBLE
        binding.rvDownload.visibility = View.GONE
    }

    override fun showLoading() {
        binding.ivBackgroundNoCacheDownload.visibility = View.GONE
    }

    override fun showContent() {
        binding.ivBackgroundNoCacheDownload.visibility = View.GONE
        binding.rvDownload.visibility = View.VISIBLE
    }

    override fun showTitle(title: String) {
        setTitle(title)
    }

    /** The ad picture (its address). */
    override fun showDescription(description: String) {
        // DownloadPresenter passes an empty address when the ad has no picture, and that leaves
        // the ad area hidden.
        if (description.isEmpty()) return
        binding.layoutAd.visibility = View.VISIBLE
        Glide.with(this).load(description).into(binding.ivAd)
    }

    /** Storage: used of total, and the used share on the bar. */
    override fun showSource(name: String, url: String, position: Int) {
        // DownloadPresenter passes the formatted used size as name, the formatted total as url and
        // the used percentage as position, so the text reads used/total.
        binding.tvSdCard.text = "$name/$url"
        binding.progressSdCard.progress = position
    }

    override fun resetState() {
        // Leaves edit mode and hides the delete bar; the redraw lets every row bind again in
        // normal mode.
        adapter.isEditMode = false
        binding.groupDelete.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    override fun setFavorite(isFavorite: Boolean) {
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun dismiss() {
        finish()
    }

    override fun hideDialog() {
    }
}
