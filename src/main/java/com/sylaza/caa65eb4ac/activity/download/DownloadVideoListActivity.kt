package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DownloadAdapter
import app.contract.DownloadView
import com.alibaba.android.arouter.launcher.ARouter
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityDownloadVideoListBinding
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.DownloadedBean
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean

/**
 * The episodes of one downloaded video (extra "title", the video's name), or with "downloading"
 * the tasks still downloading; in edit mode rows are selected for deletion.
 */
class DownloadVideoListActivity : BaseWhiteToolbarActivity<DownloadVideoListPresenter>(), DownloadView {

    lateinit var binding: ActivityDownloadVideoListBinding
    private val adapter = DownloadAdapter()
    private val selectedIds = HashSet<String>()

    override fun getLayoutId(): Int = R.layout.activity_download_video_list

    override fun initViews() {
        super.initViews()
        binding = ActivityDownloadVideoListBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.groupDelete.visibility = View.GONE
        mPresenter.title = intent.getStringExtra("title")
        setTitle(mPresenter.title ?: "")
        // The heading shows the title set here (the video's name); without one it keeps 下载.
        if (!mPresenter.title.isNullOrEmpty()) findViewById<TextView>(R.id.tv_download_video_list_title).text = mPresenter.title
    }

    override fun initRecyclerView() {
        adapter.setOnItemSelectListener(object : DownloadAdapter.OnItemSelectListener {
            override fun onSelect(selected: Boolean, bean: DownloadBean) {
                val url = bean.tasks.firstOrNull()?.videoUrl ?: return
                if (selected) selectedIds.add(url) else selectedIds.remove(url)
            }

            /** A finished episode plays in the local player; one still downloading does nothing. */
            override fun onOpen(bean: DownloadBean) {
                bean.tasks.firstOrNull()?.takeIf { it.isDownloaded }?.let { playDownloaded(this@DownloadVideoListActivity, it) }
            }
        })
        binding.rvDownload.layoutManager = LinearLayoutManager(this)
        binding.rvDownload.adapter = adapter
    }

    override fun refreshData() {
        if (intent.getBooleanExtra("downloading", false)) mPresenter.loadDownloading() else mPresenter.loadDownloaded()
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

    override fun getAdapter(): DownloadAdapter = adapter

    /** One row per episode: its name and, once finished, its size. */
    override fun showDownloads(videos: List<M3U8DownloadBean>) {
        adapter.setData(videos.map { task ->
            DownloadedBean().apply {
                videoId = task.videoId
                videoName = task.videoName
                tasks.add(task)
                size = task.totalFileSize
            }
        })
        adapter.notifyDataSetChanged()
    }

    override fun getSelectedIds(): HashSet<String> = selectedIds

    override fun showProgress(progress: Int) {
    }

    override fun dismiss() {
        finish()
    }
}

/** Opens /localPlayer/activity on a finished episode's local playlist, where its play record left off. */
fun playDownloaded(context: Context, task: M3U8DownloadBean) {
    ARouter.getInstance().build("/localPlayer/activity")
        .withString("videoId", task.videoId)
        .withString("videoItemName", task.videoName)
        .withString("localUrl", task.m3u8FilePath)
        .withString("localName", task.videoTotalName + task.videoName)
        .withLong("position", task.playPosition)
        .withInt("pos", task.position)
        .navigation(context)
}
