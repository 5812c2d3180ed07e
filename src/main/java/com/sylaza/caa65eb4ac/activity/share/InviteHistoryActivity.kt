/*
 * Shows the user's invite history as a vertical list, with an invite-count header, and loads it
 * through InviteHistoryPresenter. initData creates the layout manager and adapter and only then
 * requests the first load. The loading view offers a retry action, which hides the loading view
 * and reloads, and a solve action, which routes to another screen. showHistories and hideLoading
 * switch the count header and the empty layout between shown and hidden.
 */
package com.sylaza.caa65eb4ac.activity.share

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import app.invite.InviteHistoryAdapter
import app.invite.InviteHistoryView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.InviteHistoryBean
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sylaza.caa65eb4ac.ui.widget.LoadingView

@Route(path = "/share/inviteHistory/activity")
class InviteHistoryActivity :
    BaseWhiteToolbarActivity<InviteHistoryPresenter>(), InviteHistoryView {

    @BindView(R.id.loadingView)
    @JvmField
    var loadingView: LoadingView? = null

    @BindView(R.id.layout_empty)
    @JvmField
    var layoutEmpty: FrameLayout? = null

    @BindView(R.id.recyclerView)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.ll_already_invite)
    @JvmField
    var ryInviteAlready: RelativeLayout? = null

    @BindView(R.id.tv_invite_person)
    @JvmField
    var tvInvitePerson: TextView? = null

    private var adapter: InviteHistoryAdapter? = null

    override fun initData() {
        super.initData()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = InviteHistoryAdapter()
        recyclerView?.adapter = adapter
        // The adapter is assigned before this call, so results that reach showHistories have a
        // list to fill.
        presenter.loadInviteHistory()
    }

    override fun initView() {
        super.initView()
        loadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                // The loading view is hidden before the new request starts.
                loadingView?.hide()
                presenter.loadInviteHistory()
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
    }

    //  InviteHistoryView
    override fun showLoading() {
        loadingView?.show()
    }

    override fun hideLoading() {
        // Reveals the empty layout and hides the invite-count header. loadingView is left
        // unchanged.
        layoutEmpty?.visibility = View.VISIBLE
        ryInviteAlready?.visibility = View.GONE
    }

    override fun showHistories(
        histories: List<InviteHistoryBean>,
        inviteCount: Int
    ) {
        // The adapter's list is replaced before the header is updated, and the whole list is
        // redrawn at the end.
        adapter?.histories = histories
        ryInviteAlready?.visibility = View.VISIBLE

        // inviteCount.toString() is never empty, so the zero check alone decides the result: 0
        // hides the header, and 3 shows it with the text "3".
        if (!TextUtils.isEmpty(inviteCount.toString()) && inviteCount != 0) {
            ryInviteAlready?.visibility = View.VISIBLE
            tvInvitePerson?.text = inviteCount.toString()
        } else {
            ryInviteAlready?.visibility = View.GONE
        }
        adapter?.notifyDataSetChanged()
    }


    override fun getLayoutId(): Int = R.layout.activity_invite_history

    override fun initPresenter() {
    }


    override fun initToolbar() {
        super.initToolbar()
        val ib = findViewById<ImageButton>(R.id.ib_back_toolbar)
        // Shows the back button, which closes the screen, and sets the toolbar title from a string
        // resource.
        ib.visibility = View.VISIBLE
        ib.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title_toolbar)
            .text = getString(R.string.share_invite_history)
    }
}
