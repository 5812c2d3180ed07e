/*
 * Drives the feedback screen. initView wires the type grid, the history list and the refresh and
 * retry handlers, and loadData fetches the types. Clicks, text changes and the picked picture only
 * update content, contact and picUrl. commit checks those values and passes them to
 * FeedbackPresenter together with the routing extras. The presenter answers through the
 * FeedbackView callbacks, which switch the loading views, the submit overlay and the lists. The
 * history tab reloads each time it is opened.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.ToastUtils2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.media.app.ui.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.RecycleItemFeedbackTypeBinding
import com.sylaza.caa65eb4ac.javabean.FeedbackBean
import com.sylaza.caa65eb4ac.javabean.FeedbackTypeBean
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import views.FeedbackView
import java.io.File
import java.io.FileOutputStream

/**
 * 意见反馈：提交（类型、内容、联系方式、图片）与我的反馈两个标签页。
 * Opened through "/feedback/activity"; from a video it carries vodId, type 1 and videoItemName,
 * and every caller names its entrance.
 */
@Route(path = "/feedback/activity")
class FeedbackActivity : BaseActivity<FeedbackPresenter>(), FeedbackView {

    /**
     * Filled by ARouter.inject in beforeSetContentView; type stays 0 when the caller sends none.
     */
    @JvmField @Autowired(name = "vodId") var vodId: String? = null
    @JvmField @Autowired(name = "type") var type: Int = 0
    @JvmField @Autowired(name = "videoItemName") var videoItemName: String? = null
    @JvmField @Autowired(name = "entrance") var entrance: String? = null

    /**
     * Every use of these views goes through ?., so a view that was never assigned is skipped
     * instead of crashing.
     */
    @JvmField var mTvCount: TextView? = null
    @JvmField var mRvType: RecyclerView? = null
    @JvmField var tabView1: RelativeLayout? = null
    @JvmField var tabView2: RelativeLayout? = null
    @JvmField var tab1: TextView? = null
    @JvmField var tab2: TextView? = null
    @JvmField var mIvPic: ImageView? = null
    @JvmField var mEtContact: EditText? = null
    @JvmField var mNestedScrollView: NestedScrollView? = null
    @JvmField var mTvCommit: TextView? = null
    @JvmField var mIvDeletePic: ImageView? = null
    @JvmField var mIvMore: ImageView? = null
    @JvmField var mLoadingView1: LoadingView? = null
    @JvmField var mSwipeRefresh: SmartRefreshLayout? = null
    @JvmField var mRv: RecyclerView? = null
    @JvmField var mLoadingView: LoadingView? = null
    @JvmField var mIvNoData: ImageView? = null
    @JvmField var rLoadingView: RelativeLayout? = null
    @JvmField var videoLoadingView: LottieAnimationView? = null

    val typeAdapter = TypeAdapter()
    /**
     * The history tab reuses FeedbackHistoryActivity's row adapter, so rows look the same on both
     * screens.
     */
    val historyAdapter = FeedbackHistoryActivity.HistoryAdapter()

    /** The text typed so far; the content field itself is only seen through onContentChanged. */
    var content: String = ""
    var contact: String = ""
    /** The uploaded picture's url, sent as feed_pic; null when no picture is attached. */
    var picUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun beforeSetContentView() {
        // Injection runs first so that the extras are already in their fields before any later
        // setup reads them.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        // Three types per row.
        mRvType?.layoutManager = GridLayoutManager(this, 3)
        mRvType?.adapter = typeAdapter
        mRv?.layoutManager = LinearLayoutManager(this)
        mRv?.adapter = historyAdapter
        // Pull-to-refresh passes 1 to loadFeedbackHistory, while the retry and the tab switch pass
        // 0.
        mSwipeRefresh?.setOnRefreshListener { presenter.loadFeedbackHistory(1) }
        // This loading view belongs to the type list; its retry fetches the types again.
        mLoadingView1?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                presenter.loadFeedbackTypes()
            }

            override fun onSolve() {
            }
        })
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                presenter.loadFeedbackHistory(0)
            }

            override fun onSolve() {
            }
        })
        // The delete button appears only once showPicture has received an uploaded picture.
        mIvDeletePic?.visibility = View.GONE
        selectTab(1)
    }

    /**
     * Only the types load at start; the history waits until the second tab is opened.
     */
    override fun loadData() {
        presenter.loadFeedbackTypes()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.ib_back_toolbar -> finish()
            R.id.tab1 -> selectTab(1)
            R.id.tab2 -> {
                selectTab(2)
                presenter.loadFeedbackHistory(0)
            }
            R.id.iv_search_toolbar -> startActivity(Intent(this, FeedbackHistoryActivity::class.java))
            R.id.iv_feedback_pic -> {
                // While a picture is attached, tapping it does nothing; the picture must be
                // deleted before another can be picked.
                if (picUrl == null) {
                    startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICTURE)
                }
            }
            R.id.iv_delete_pic -> {
                // Clearing picUrl means commit sends no picture and the picture view can start a
                // pick again.
                picUrl = null
                mIvPic?.setImageResource(0)
                mIvDeletePic?.visibility = View.GONE
            }
            R.id.tv_feedback_commit -> commit()
        }
    }

    /** A type and some text are required; the contact and picture are optional. */
    private fun commit() {
        val selected = typeAdapter.selected
        if (selected == null) {
            ToastUtils2.show("请选择反馈类型")
            return
        }
        // Content made only of spaces fails here; for example, two spaces trim to nothing and show
        // the toast.
        if (content.trim().isEmpty()) {
            ToastUtils2.show("请输入反馈内容")
            return
        }
        // The content is sent trimmed, the contact as typed, and type is the routed extra.
        presenter.commitFeedback(type, selected.id, content.trim(), contact, picUrl, vodId, videoItemName, entrance)
    }

    private fun selectTab(tab: Int) {
        tab1?.isSelected = tab == 1
        tab2?.isSelected = tab == 2
        tabView1?.visibility = if (tab == 1) View.VISIBLE else View.GONE
        tabView2?.visibility = if (tab == 2) View.VISIBLE else View.GONE
    }

    fun onContentChanged(text: CharSequence) {
        content = text.toString()
        // The counter shows the raw length, so 37 characters read 37/200; this method does not
        // stop input at 200.
        mTvCount?.text = "${text.length}/200"
    }

    fun onContactChanged(text: CharSequence) {
        contact = text.toString()
    }

    /** The picked picture is copied to the cache and uploaded; its url comes back in showPicture. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without returned data nothing happens, whatever the request code.
        val uri: Uri = data?.data ?: return
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK) return
        // Each pick writes the same cache file, so only the latest picture is kept on disk.
        val file = File(cacheDir, "feedback_pic")
        // use closes both streams, even when the copy throws.
        contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        presenter.uploadPicture(file)
    }

    override fun showTypes(types: List<FeedbackTypeBean>) {
        mLoadingView1?.showContent()
        typeAdapter.setData(types)
    }

    override fun showTypesError() {
        mLoadingView1?.showError()
    }

    override fun showPicture(url: String) {
        // Storing the url makes the next commit send it and blocks picking another picture until
        // this one is deleted.
        picUrl = url
        mIvPic?.let { ImageLoader.with(this).load(url).into(it) }
        mIvDeletePic?.visibility = View.VISIBLE
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        mTvCommit?.isEnabled = enabled
    }

    override fun showSubmitting() {
        showLoadingView()
    }

    override fun hideSubmitting() {
        cancelLoadingView()
    }

    override fun onSubmitted() {
        ToastUtils2.show("提交成功")
        finish()
    }

    override fun showLoadingView() {
        rLoadingView?.visibility = View.VISIBLE
        videoLoadingView?.setAnimation("video_content_loadingView.json")
        videoLoadingView?.playAnimation()
    }

    override fun cancelLoadingView() {
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
    }

    override fun showContent() {
        mLoadingView?.showContent()
    }

    override fun finishRefresh() {
        mSwipeRefresh?.finishRefresh()
    }

    override fun finishLoadMore(success: Boolean) {
        mSwipeRefresh?.finishLoadMore(success)
    }

    override fun showHistory(list: List<FeedbackBean>) {
        mIvNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        historyAdapter.setData(list)
    }

    /** One check box per feedback type; checking one clears the others. */
    class TypeAdapter : RecyclerView.Adapter<TypeAdapter.Holder>() {
        private var data: List<FeedbackTypeBean> = emptyList()
        /**
         * Holds the checked type and is compared by identity. After setData with new objects no
         * row shows as checked, but the old bean stays selected and commit would still send its
         * id.
         */
        var selected: FeedbackTypeBean? = null

        fun setData(list: List<FeedbackTypeBean>) {
            data = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RecycleItemFeedbackTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = data[position]
            holder.binding.root.text = bean.name
            holder.binding.root.isChecked = bean === selected
            holder.binding.root.setOnClickListener {
                // Redrawing every row unchecks the previous choice, so at most one row appears
                // checked.
                selected = bean
                notifyDataSetChanged()
            }
        }

        class Holder(val binding: RecycleItemFeedbackTypeBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * onActivityResult matches this code to recognise the picture pick.
         */
        private const val REQUEST_PICTURE = 1001
    }
}
