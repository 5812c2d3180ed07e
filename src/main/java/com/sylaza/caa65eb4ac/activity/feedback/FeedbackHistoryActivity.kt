/*
 * Shows the user's feedback list. loadData asks FeedbackHistoryPresenter for it with 0,
 * pull-to-refresh with 1, and the loading view's retry with 0 again. The presenter answers with
 * showHistory or showEmpty, which share the no-data image, and with the overlay and refresh
 * callbacks. HistoryAdapter, which FeedbackActivity's history tab also uses, binds one
 * FeedbackBean per row.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.media.app.ui.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.RecycleItemFeedbackBinding
import com.sylaza.caa65eb4ac.javabean.FeedbackBean
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import views.FeedbackHistoryView

/**
 * 反馈历史：用户提交过的反馈与客服回复
 */
class FeedbackHistoryActivity : BaseActivity<FeedbackHistoryPresenter>(), FeedbackHistoryView {

    @JvmField var mSwipeRefresh: SmartRefreshLayout? = null
    @JvmField var mRv: RecyclerView? = null
    @JvmField var mLoadingView: LoadingView? = null
    @JvmField var mIvNoData: ImageView? = null
    @JvmField var rLoadingView: RelativeLayout? = null
    @JvmField var videoLoadingView: LottieAnimationView? = null

    /**
     * Created with the activity and attached to mRv in initView.
     */
    val adapter = HistoryAdapter()

    override fun getLayoutId(): Int = R.layout.activity_feedback_history

    override fun initView() {
        mRv?.layoutManager = LinearLayoutManager(this)
        mRv?.adapter = adapter
        mSwipeRefresh?.setOnRefreshListener { presenter.loadHistory(1) }
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                presenter.loadHistory(0)
            }

            override fun onSolve() {
            }
        })
    }

    override fun loadData() {
        presenter.loadHistory(0)
    }

    override fun showLoadingView() {
        // The Lottie animation is set from its asset name each time the overlay shows, and
        // cancelled when the overlay is hidden.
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
        // Any result hides the no-data image, even an empty list; showing it for the empty case is
        // left to showEmpty.
        mIvNoData?.visibility = View.GONE
        adapter.setData(list)
    }

    override fun showEmpty() {
        mIvNoData?.visibility = View.VISIBLE
        // Clears the rows as well, so old entries do not remain under the no-data image.
        adapter.setData(emptyList())
    }

    /** One row per feedback: its title, text and time, and the reply once there is one. */
    class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        /**
         * Replaced as a whole by setData, which redraws every row.
         */
        private var data: List<FeedbackBean> = emptyList()

        fun setData(list: List<FeedbackBean>) {
            data = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RecycleItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = data[position]
            holder.binding.tvFeedbackType.text = bean.feedTitle
            holder.binding.tvFeedbackContent.text = bean.feedCont
            holder.binding.tvFeedbackTime.text = bean.addTime
            holder.binding.tvFeedbackReply.text = bean.reply
            // TextUtils.isEmpty treats null and empty alike. A feedback without a reply therefore
            // hides the whole reply group, even though the reply text is still set above.
            holder.binding.groupReply.visibility = if (TextUtils.isEmpty(bean.reply)) View.GONE else View.VISIBLE
        }

        class Holder(val binding: RecycleItemFeedbackBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
