package com.elnenex.app.activity.swap

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.exchange.ui.ShareExchangeAdapter
import app.exchange.ui.ShareExchangeView
import app.media.AppInfo
import app.media.ToastUtils2
import com.media.app.ui.base.BaseFragment
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.GiftBean
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean
import com.sylaza.caa65eb4ac.javabean.event.SwapEvent
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus

/**
 * The invite rewards: a reward is exchanged for VIP days once the user has invited its number of
 * friends; the friends it took are spent, and the swap screen's count follows through SwapEvent.
 */
class SwapListFragment : BaseFragment<SwapListPresenter>(), ShareExchangeView {
    @JvmField
    var mSwipeRefresh: SwipeRefreshLayout? = null
    @JvmField
    var mRv: RecyclerView? = null
    var adapter: MultiTypeAdapter? = null
    var binder: ShareExchangeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_swap_list
    }

    override fun initRecyclerView() {
        mRv?.layoutManager = LinearLayoutManager(mContext)
        adapter = MultiTypeAdapter()
        binder = ShareExchangeAdapter()
        binder?.onExchange = { presenter.exchange(it) }
        adapter?.register(ShareExchangeListBean.ListBean::class.java, binder!!)
        mRv?.adapter = adapter
    }

    override fun initListener() {
        mSwipeRefresh?.setOnRefreshListener { presenter.loadList() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder?.inviteCount = SwapActivity.savedInviteCount()
        mSwipeRefresh?.isRefreshing = true
        presenter.loadList()
    }

    override fun showList(list: List<ShareExchangeListBean.ListBean>) {
        adapter?.items = list
        adapter?.notifyDataSetChanged()
    }

    /**
     * The friends the reward needed are spent: the saved user keeps the rest, the rows re-check
     * their buttons and the swap screen shows the new count.
     */
    override fun onExchanged(item: ShareExchangeListBean.ListBean, gift: GiftBean?) {
        val left = Math.max(0, SwapActivity.savedInviteCount() - item.needNum)
        AppInfo.getUserInfo()?.let {
            it.shareNum = left.toString()
            AppInfo.saveUserInfo(it)
        }
        binder?.inviteCount = left
        adapter?.notifyDataSetChanged()
        EventBus.getDefault().post(SwapEvent(left))
        ToastUtils2.showShortToast("兑换成功，VIP +" + (gift?.days ?: item.days) + "天")
    }

    override fun showError(message: String?) {
        if (!message.isNullOrEmpty()) ToastUtils2.showShortToast(message)
    }

    override fun setRefreshing(refreshing: Boolean) {
        mSwipeRefresh?.isRefreshing = refreshing
    }
}
