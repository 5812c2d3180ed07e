/*
 * Shows one list of users inside a pull-to-refresh layout: either the users being followed (type
 * 0) or the fans (any other type). newInstance sets the user, the isMy flag and the type.
 * initAdapter builds the list adapter once, and initData starts the first refresh when every
 * argument is present. Refresh and load-more gestures go to the presenter, which answers through
 * the view methods here: setData replaces the rows, showFollowList appends rows, and showMessage
 * patches one row's follow state. Pull-to-refresh is turned off while a refresh is running and
 * turned back on by showLoading.
 */
package com.core.client.activity.follow_and_fans_list

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.follow.FollowAndFansAdapter
import app.follow.FollowAndFansView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean
import com.media.app.ui.base.BaseFragment
import com.sylaza.caa65eb4ac.ui.widget.CancelFollowConfirmDialog
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FollowAndFansFragment : BaseFragment<FollowAndFansPresenter>(), FollowAndFansView {

    @BindView(R.id.refresh_layout)
    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null

    @BindView(R.id.recyclerView)
    @JvmField
    var mRv: RecyclerView? = null

    @BindView(R.id.layout_loading)
    @JvmField
    var loadingView: LoadingView? = null

    @BindView(R.id.layout_empty)
    @JvmField
    var mLayoutEmpty: View? = null

    @BindView(R.id.iv_empty)
    @JvmField
    var mIvEmpty: ImageView? = null

    override var type: Int? = null
    private var adapter: MultiTypeAdapter? = null
    var userId: String? = null
    var userType: String? = null
    var isMy: Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_and_fans
    }

    override fun initAdapter() {
        super.initAdapter()
        // The adapter is built only once, so a repeated call keeps the rows already loaded and
        // re-attaches the same adapter.
        if (adapter == null) {
            adapter = MultiTypeAdapter()
            // type 0 is the follow list, anything else the fans list
            val follow = type == 0
            val fAdapter = FollowAndFansAdapter(follow)
            adapter!!.register(FollowAndFansListBean::class.java, fAdapter)
            // Only the follow list gets button handling. Rows on the fans list have no follow
            // listener set here.
            if (follow) {
                fAdapter.setOnFollowClickListener(object : FollowAndFansAdapter.OnFollowClickListener {
                    override fun onCancelFollow(item: FollowAndFansListBean?) {
                        // Cancelling needs the follow record id, so a row without one opens no
                        // dialog.
                        if (item?.followId == null) {
                            return
                        }
                        showCancelFollowDialog(item)
                    }

                    // If the row is null, null ids reach the presenter.
                    override fun onFollow(item: FollowAndFansListBean?) {
                       (presenter as FollowAndFansPresenter)
                           .addFollow(item?.userId, item?.userType)
                    }
                })
            }
        }
        if(mRv?.layoutManager == null){
            mRv?.layoutManager = LinearLayoutManager(context)
        }
        mRv?.adapter=adapter
    }

    override fun showFollowList(list: List<FollowAndFansListBean>) {
        if(adapter != null){
            // Appends a page: a new Items is filled with the current rows and then the new ones.
            // For example, 20 shown plus 20 loaded gives 40. If there is no adapter yet, the page
            // is dropped.
            val items=Items()
            items.addAll(adapter!!.getItems())
            items.addAll(list)
            adapter!!.setItems(items)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun showLoading() {
        // Ends the refresh animation and re-enables the pull gesture that onRefresh turned off.
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.setEnableRefresh(true)
    }

    override fun hideLoading() {
        mLayoutEmpty?.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        // Switches the loading view to its error state, where onRetry can restart the load.
        loadingView?.showError()
    }

    // The first load, run from BaseFragment's initData hook (this was named showEmptyState2, which
    // nothing calls).
    override fun initData() {
        // Without all four values from newInstance, the list is never loaded.
        if (userId != null && userType != null && isMy != null && type != null) {
            setupRefreshAndLoading()
            mIvEmpty?.setImageResource(
                if (type == 0) {
                    R.drawable.ic_follow_none
                } else {
                    R.drawable.ic_fans_none
                }
            )
            // Fires the refresh listener as if the user had pulled, so the first page arrives
            // through presenter.refresh.
            mRefreshLayout?.autoRefresh()
        }
    }

    override fun updateRefreshState(success: Boolean, isLoadMore: Boolean) {
        // A load-more is always closed as having no more data, whatever success says. Otherwise
        // only the load-more state is ended, with the given success.
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout?.finishLoadMore(success)
        }
    }

    fun setupRefreshAndLoading() {
        loadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadingView?.showLoading()
                (presenter as FollowAndFansPresenter)
                    .refresh(userId, userType)
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity")
                    .navigation()
            }
        })
        mRefreshLayout?.setRefreshHeader(CustomRefreshHeader(requireContext()))
        mRefreshLayout?.setRefreshFooter(CustomRefreshFooter(requireContext()))
        // Load more is on only for the fans list. This matches the model, where only the fans
        // request takes a page and a size.
        mRefreshLayout?.setEnableLoadMore(type != 0)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                (presenter as FollowAndFansPresenter)
                    .refresh(userId, userType)
                // Blocks a second pull until showLoading re-enables it.
                mRefreshLayout?.setEnableRefresh(false)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                (presenter as FollowAndFansPresenter)
                    .loadMore(userId, userType)
            }
        })
    }

    override fun setData(list: List<FollowAndFansListBean>) {
        adapter?.setItems(list)
        adapter?.notifyDataSetChanged()
    }

    override fun showMessage(userId: String, followId: String?) {
        // Finds the first row with this userId, stores the new followId (null marks it as
        // unfollowed) and redraws. An unknown id changes nothing.
        if(adapter!=null){
            for(bean in adapter!!.getItems()){
                if(bean is FollowAndFansListBean){
                    if(TextUtils.equals(bean.userId, userId)){
                        bean.followId= followId
                        adapter!!.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    // type is the view's property (FollowAndFansView.type); this had getType()/setType() beside a
    // private field of the same name.

    fun showCancelFollowDialog(b: FollowAndFansListBean) {
        CancelFollowConfirmDialog.newInstance(object : CancelFollowConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                (presenter as FollowAndFansPresenter)
                    .cancelFollow(b.followId, b.userType)
                // The row is marked as unfollowed right after the request is sent, without waiting
                // for its result.
                if (b.userId != null) {
                    showMessage(b.userId!!, null)
                }
            }

        }).show(
            childFragmentManager,
            "CancelFollowConfirmDialog" + b.userId
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Sets the arguments as fields on a new fragment. Type 0 builds the follow list and 1 the
         * fans list.
         */
        fun newInstance(userId: String, userType: String, isMy: Boolean, type: Int): FollowAndFansFragment {
            return FollowAndFansFragment().apply {
                this.userId = userId
                this.userType = userType
                this.isMy = isMy
                this.type = type
            }
        }
    }
}
