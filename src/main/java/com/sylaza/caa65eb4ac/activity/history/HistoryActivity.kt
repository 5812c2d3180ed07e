/*
 * Pages the watch history into HistoryAdapter through loadPage, then keeps the empty text, the
 * list and the edit button in step through updateEmptyState after each load or delete. The editing
 * flag and the adapter's selected set of vod ids are the state these methods share. setEditMode
 * flips the flag and rebinds every row, and rows toggle ids while editing. deleteSelected sends
 * the set and removes the matching rows. Every request sits in one CompositeDisposable, which
 * onDestroy clears.
 */
package com.sylaza.caa65eb4ac.activity.history

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.media.RxSchedulers
import app.media.ToastUtils2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.app.framework.BasePresenter
import com.media.app.ui.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.HistoryListBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import io.reactivex.disposables.CompositeDisposable
import session.SessionManager

/**
 * Watch history (/history/activity): the videos the user played (App/UserHistory/index), newest
 * first, a page at a time. Edit shows the select-all and delete bar; delete removes the ticked
 * videos (App/UserHistory/delete). A row opens its video again.
 */
@Route(path = "/history/activity")
class HistoryActivity : BaseActivity<BasePresenter<*, *>>() {

    /**
     * Each view field is used only through ?., so a view that stays null is skipped rather than
     * failing.
     */
    @JvmField var mRvHistory: RecyclerView? = null
    @JvmField var mRefreshLayout: SmartRefreshLayout? = null
    @JvmField var mTvSelectAll: TextView? = null
    @JvmField var mTvDelete: TextView? = null
    @JvmField var mGroup: Group? = null
    @JvmField var mTvNoHistory: TextView? = null
    @JvmField var mTvTitle: TextView? = null
    @JvmField var mIbBack: ImageButton? = null
    @JvmField var mTvEditBtn: TextView? = null
    @JvmField var mLoadingView: LoadingView? = null
    @JvmField var topImg: ImageView? = null
    @JvmField var rLoadingView: RelativeLayout? = null
    @JvmField var videoLoadingView: LottieAnimationView? = null

    /**
     * One adapter for the activity's life; loadPage, deleteSelected and viewOnClick read and
     * change its data and selected collections directly.
     */
    val adapter = HistoryAdapter()
    /**
     * The last page that loaded successfully. It changes only on success, so after page 2 loads
     * and a load-more for page 3 fails, the next pull asks for page 3 again.
     */
    var page = 1
    /**
     * Read on every row bind: it decides whether the checkbox shows and whether a tap toggles the
     * tick or opens the video.
     */
    var editing = false
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.activity_history

    override fun initView() {
        mTvTitle?.text = "观看历史"
        mTvEditBtn?.text = "编辑"
        mGroup?.visibility = View.GONE
        mRvHistory?.layoutManager = LinearLayoutManager(this)
        mRvHistory?.adapter = adapter
        // A pull always restarts at page 1, and load-more asks for the page after the last one
        // that succeeded.
        mRefreshLayout?.setOnRefreshListener { loadPage(1) }
        mRefreshLayout?.setOnLoadMoreListener { loadPage(page + 1) }
        mLoadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                // Retry shows the loading state again and reloads from page 1, the same as a pull.
                mLoadingView?.showLoading()
                loadPage(1)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
    }

    override fun loadData() {
        // This animated overlay covers the first load; cancelLoading hides it on both the success
        // and the failure path of any page.
        rLoadingView?.visibility = View.VISIBLE
        videoLoadingView?.setAnimation("video_content_loadingView.json")
        videoLoadingView?.playAnimation()
        loadPage(1)
    }

    /** Page 1 replaces the rows and later pages append; a short page ends the load-more. */
    fun loadPage(next: Int) {
        // The request is added to disposables, so clearing them in onDestroy drops its callbacks
        // once the screen is gone.
        disposables.add(RetrofitHelper.getInstance().getHistoryList(SessionManager.getInstance().token, "", next, PAGE_SIZE)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({ model ->
                cancelLoading()
                mLoadingView?.visibility = View.GONE
                // The page number is recorded only now, after a successful response, so failures
                // never move it.
                page = next
                // A null list counts as empty, so a page 1 without a list clears the rows and
                // shows the empty text.
                val list = model.list.orEmpty()
                if (next == 1) {
                    adapter.setData(list)
                    mRefreshLayout?.finishRefresh()
                } else {
                    adapter.addData(list)
                    mRefreshLayout?.finishLoadMore()
                }
                // With PAGE_SIZE 20, a page of 13 rows ends load-more. A full page of 20 allows
                // one more request, and if that one returns 0 rows, load-more ends then.
                if (list.size < PAGE_SIZE) mRefreshLayout?.finishLoadMoreWithNoMoreData()
                updateEmptyState()
            }, { error ->
                cancelLoading()
                // A failed page 1 shows the error screen in place of the list. A failed later page
                // only marks the load-more failed, and the rows already shown stay.
                if (next == 1) {
                    mRefreshLayout?.finishRefresh(false)
                    mLoadingView?.visibility = View.VISIBLE
                    // The message is the server's errorMsg when the error is a BaseException,
                    // otherwise the throwable's own message.
                    mLoadingView?.showError((error as? BaseException)?.errorMsg ?: error.message)
                } else {
                    mRefreshLayout?.finishLoadMore(false)
                }
            }))
    }

    fun cancelLoading() {
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
    }

    /** No history: the empty text shows, the list, the edit button and the edit bar hide. */
    fun updateEmptyState() {
        // This is checked against the adapter after every change, so it also reflects rows removed
        // by deleteSelected.
        val empty = adapter.data.isEmpty()
        mTvNoHistory?.visibility = if (empty) View.VISIBLE else View.GONE
        mRvHistory?.visibility = if (empty) View.GONE else View.VISIBLE
        mTvEditBtn?.visibility = if (empty) View.GONE else View.VISIBLE
        // Leaving edit mode here also clears the ticks, so an emptied list never keeps the delete
        // bar or stale ids.
        if (empty) setEditMode(false)
    }

    fun setEditMode(edit: Boolean) {
        editing = edit
        mTvEditBtn?.text = if (edit) "完成" else "编辑"
        mGroup?.visibility = if (edit) View.VISIBLE else View.GONE
        // Ticks are dropped on leaving edit mode, so the next edit session starts with none
        // selected. The full rebind then shows or hides every row's checkbox.
        if (!edit) adapter.selected.clear()
        adapter.notifyDataSetChanged()
    }

    /** Deletes the ticked videos, then drops them from the list. */
    fun deleteSelected() {
        // With nothing ticked, no request is sent.
        if (adapter.selected.isEmpty()) return
        // A snapshot: ticks changed while the request is in flight do not change which rows are
        // removed afterwards.
        val ids = adapter.selected.toList()
        // The ids go as one comma-joined string in tick order, since selected is a LinkedHashSet.
        // For example, ticking ids 40 then 12 sends "40,12".
        disposables.add(RetrofitHelper.getInstance().deleteVodHistory(SessionManager.getInstance().token, "", TextUtils.join(",", ids))
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({
                // Rows are matched by vod_id, so every row with a deleted id goes, whatever its
                // position. On failure only the toast shows, and the ticks stay for another try.
                adapter.data.removeAll { ids.contains(it.vod_id) }
                adapter.selected.clear()
                adapter.notifyDataSetChanged()
                updateEmptyState()
            }, { error ->
                ToastUtils2.showToast((error as? BaseException)?.errorMsg ?: error.message)
            }))
    }

    fun viewOnClick(view: View) {
        when (view.id) {
            R.id.ib_back_toolbar -> finish()
            R.id.tv_editBtn_toolbar -> setEditMode(!editing)
            R.id.tv_selectAll_history_activity -> {
                // Select all covers only the rows loaded so far. Ids already in the set are not
                // added twice.
                adapter.data.forEach { adapter.selected.add(it.vod_id) }
                adapter.notifyDataSetChanged()
            }
            R.id.tv_delete_history_activity -> deleteSelected()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** One watched video: cover, name, the episode played and how far it was watched. */
    inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        /**
         * Mutable and changed from outside the adapter, so each outside change is followed by a
         * notify call from the caller.
         */
        val data: MutableList<HistoryListBean> = ArrayList()
        /**
         * Keyed by vod id rather than position, so ticks survive paging and removals.
         */
        val selected: MutableSet<String> = LinkedHashSet()

        fun setData(list: List<HistoryListBean>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        fun addData(list: List<HistoryListBean>) {
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_history_video, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = data[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tv_recycle_item_videoName_history).text = bean.vod_name
            // substringBefore returns the whole title when it has no "----", so ordinary titles
            // show unchanged.
            view.findViewById<TextView>(R.id.tv_recycle_item_videoName_history_time).text =
                bean.play_title?.substringBefore("----")   // a short drama's title is stored as "<episode>----<index>"
            // For example, a video watched 900 of 3600 shows 25 here.
            view.findViewById<TextView>(R.id.tv_recycle_item_videoPercent_history).text = "观看至" + percent(bean) + "%"
            ImageLoader.with(view.context)
                .load(bean.vod_pic)
                .placeholder(R.drawable.bg_video_default_vertical)
                .error(R.drawable.bg_video_default_vertical)
                .into(view.findViewById<ImageView>(R.id.iv_recycle_item_videoPic_history))
            val check = view.findViewById<CheckBox>(R.id.cb_recycle_item_history)
            check.visibility = if (editing) View.VISIBLE else View.GONE
            // Reset on every bind because holders are reused; otherwise a recycled row would keep
            // another video's tick.
            check.isChecked = selected.contains(bean.vod_id)
            // The listener is replaced on each bind, so it always acts on the bean now shown in
            // this row.
            view.setOnClickListener {
                if (editing) {
                    // remove returns false when the id was not ticked, so one tap toggles: it
                    // unticks a ticked video and ticks an unticked one.
                    if (!selected.remove(bean.vod_id)) selected.add(bean.vod_id)
                    // Only this row is rebound, at the holder's current adapter position.
                    notifyItemChanged(holder.adapterPosition)
                } else {
                    openVideo(bean)
                }
            }
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        const val PAGE_SIZE = 20

        /** Opens a watched video: vod type "64" in the short-video player, the rest in the player. */
        @JvmStatic
        fun openVideo(bean: HistoryListBean) {
            // TextUtils.equals accepts null, so a missing videoType falls through to the regular
            // player.
            if (TextUtils.equals(bean.videoType, "64")) {
                ARouter.getInstance().build("/short/micro/video")
                    .withString("vodId", bean.vod_id)
                    .navigation()
            } else {
                ARouter.getInstance().build("/player/activity")
                    .withString("vodId", bean.vod_id)
                    .navigation()
            }
        }

        /** How far the video was watched, in whole percent; 0 when the length is unknown. */
        @JvmStatic
        fun percent(bean: HistoryListBean): Int {
            // A missing or non-numeric time reads as 0.0.
            val total = bean.totaltime?.toDoubleOrNull() ?: 0.0
            val now = bean.nowtime?.toDoubleOrNull() ?: 0.0
            // A zero or negative total returns 0 instead of dividing. The result is truncated: 899
            // of 3600 is 24.97 and shows 24.
            return if (total <= 0) 0 else (now * 100 / total).toInt()
        }
    }
}
