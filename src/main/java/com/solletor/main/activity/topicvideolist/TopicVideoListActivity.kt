/*
 * Shows one topic: the id arrives as the "tag" extra, loadTopic asks the server for the topic's
 * detail, and showTopic fills the header and a three-column grid of its videos. A LoadingView
 * covers the page while loading and on error, and its retry reruns loadTopic. Every request is
 * held in one CompositeDisposable that is cleared in onDestroy.
 */
package com.solletor.main.activity.topicvideolist

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.RxSchedulers
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.TopicDetailBean
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import io.reactivex.disposables.CompositeDisposable
import me.drakeet.multitype.MultiTypeAdapter

/**
 * One topic's page (/topicVideoList/activity): its picture, text and video count over a grid of
 * its videos, from App/IndexList/ztDetails. The callers pass the topic id as "tag"; a video opens
 * the player.
 */
@Route(path = "/topicVideoList/activity")
class TopicVideoListActivity : AppCompatActivity() {

    /**
     * Null when the extra is missing; it is passed unchanged to getTopicDetail.
     */
    var tag: String? = null
    /**
     * Set only by showTopic, so it stays null until the first successful load.
     */
    var topic: TopicDetailBean? = null
    val adapter = MultiTypeAdapter()
    /**
     * Assigned in onCreate before the first loadTopic; calling loadTopic earlier would throw.
     */
    lateinit var loadingView: LoadingView
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_video_list)
        tag = intent.getStringExtra("tag")
        findViewById<ImageButton>(R.id.ib_back_toolbar).setOnClickListener { finish() }
        // Score shown, no listener, so a tap opens the player with no playChannel.
        adapter.register(VideoBean::class.java, VideoRecommendViewBinder(false, true))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter
        loadingView = findViewById(R.id.loadingView)
        // Retry requests the topic again; solve routes to /solve/activity.
        loadingView.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadTopic()
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        loadTopic()
    }

    /**
     * Errors show BaseException's errorMsg when the throwable is that type, else its message. Each
     * retry adds one more disposable to the same composite.
     */
    fun loadTopic() {
        loadingView.visibility = View.VISIBLE
        loadingView.showLoading()
        disposables.add(RetrofitHelper.getInstance().getTopicDetail(tag)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({ showTopic(it) }, { error ->
                loadingView.showError((error as? BaseException)?.errorMsg ?: error.message)
            }))
    }

    /** The topic's title in the toolbar, its picture, text and count on top, its videos below. */
    fun showTopic(detail: TopicDetailBean) {
        topic = detail
        loadingView.visibility = View.GONE
        findViewById<TextView>(R.id.tv_title_toolbar).text = detail.title
        findViewById<TextView>(R.id.tv_topicContent).text = detail.ztContent
        // A null count reads "0部影片"; a count of "12" reads "12部影片".
        findViewById<TextView>(R.id.tv_topicNum).text = (detail.ztNum ?: "0") + "部影片"
        ImageLoader.with(this)
            .load(detail.ztPic)
            .placeholder(R.drawable.bg_video_default_vertical)
            .error(R.drawable.bg_video_default_vertical)
            .into(findViewById<ImageView>(R.id.iv_topicPic))
        // A null list becomes empty, so a topic without videos clears the grid instead of keeping
        // old rows.
        adapter.items = detail.list.orEmpty()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Disposing pending requests keeps showTopic or showError from touching views after the
        // screen is gone.
        disposables.clear()
        super.onDestroy()
    }
}
