/*
 * Shows the payment result for one order. orderId is injected before the content view is set.
 * loadData then has the presenter poll that order's status. showPaySuccess opens the success
 * screen and closes this one.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.product.ui.PayConfirmView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.media.app.ui.base.BaseWhiteToolbarActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import prefs.PreferenceStore

@Route(path = "/payConfirm/activity")
class PayConfirmActivity : BaseWhiteToolbarActivity<PayConfirmPresenter>(), PayConfirmView {

    @Autowired(name = "order_id")
    @JvmField
    var orderId: String? = null

    public override fun getLayoutId(): Int {
        return R.layout.activity_pay_confirm
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // This must run before loadData reads orderId.
        ARouter.getInstance().inject(this)
    }

    public override fun initToolbar() {
        super.initToolbar()
        val ibBack: ImageButton = findViewById(R.id.ib_back_toolbar) as ImageButton
        ibBack.visibility = View.VISIBLE
        val tvTitle: TextView = findViewById(R.id.tv_title_toolbar) as TextView
        tvTitle.text = "支付结果"
    }

    public override fun loadData() {
        // Without an order id no polling starts.
        orderId?.let { presenter.pollPayStatus(it) }
    }

    @OnClick(R.id.ib_back_toolbar, R.id.iv_confirm, R.id.iv_service)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ib_back_toolbar -> {
                finish()
            }
            R.id.iv_confirm -> {
                finish()
            }
            R.id.iv_service -> {
                // Defaults to an empty string when nothing is stored, and it is passed to the
                // browser route as mWebUrl.
                val onlineCustomerServiceUrl: String? = PreferenceStore.getString(TestApp.getAppContext(), "user_link_map_info_cps", "")
                ARouter.getInstance().build("/browser/activity").withString("mWebUrl", onlineCustomerServiceUrl).navigation()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun showPaySuccess() {
        ARouter.getInstance().build("/paySuccess/activity").navigation()
        finish()
    }
}
