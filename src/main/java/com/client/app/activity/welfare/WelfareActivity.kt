/*
 * Shows the welfare screen: a seven-day sign-in strip, a limited-time recharge entry, a
 * phone-binding entry and an invitation-code entry, each shown or hidden by a ConfigInfoBean.
 * initView applies a cached config, wires the buttons and asks the presenter to load data. The
 * presenter answers through the SignInView callbacks, chiefly showConfig, showSignInInfo,
 * showSignDetail and showInvitation. configInfo is shared state: updateConfigView requests sign
 * info when the sign section is visible, and showSignInInfo then reads the activity dates from
 * configInfo. The date each day icon was drawn for is kept in that icon's tag, so showSignDetail
 * can find which day a successful sign-in belongs to.
 */
package com.client.app.activity.welfare

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.SignBean
import com.sylaza.caa65eb4ac.javabean.SignInfoBean
import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean
import com.sylaza.caa65eb4ac.javabean.event.ReceiveBindPhoneSucc
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.ui.widget.BindPhoneDialogFragment
import com.sylaza.caa65eb4ac.ui.widget.ProgressDialogFragment
import app.media.ToastUtils2
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import org.greenrobot.eventbus.EventBus
import state.ActivityStack
import prefs.PreferenceStore
import account.view.SignInView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * ARouter reaches this screen at "/welfare/activity". The view fields are annotated for
 * ButterKnife binding and are nullable, so every access goes through a safe call.
 */
@Route(path = "/welfare/activity")
class WelfareActivity : BaseActivity<WelfarePresenter>(), SignInView {

    /**
     * Visible only when the product, sign-in and phone-binding switches are all off, as decided in
     * updateConfigView.
     */
    @JvmField
    @BindView(R.id.iv_no_welfare)
    var mIvNoWelfare: ImageView? = null

    @JvmField
    @BindView(R.id.tv_activity_time)
    var mTvActivityTime: TextView? = null

    @JvmField
    @BindView(R.id.tv_invite_code)
    var mTvInviteCode: TextView? = null

    @JvmField
    @BindView(R.id.ll_activity_limit_time)
    var mLlActivityLimitTime: LinearLayout? = null

    @JvmField
    @BindView(R.id.activity_welfare_btn_invitation_code)
    var mBtnInvitationCode: TextView? = null

    @JvmField
    @BindView(R.id.ll_activity_bind_phone)
    var ll_activity_bind_phone: LinearLayout? = null

    @JvmField
    @BindView(R.id.ib_back_toolbar)
    var ibBack: ImageButton? = null

    @JvmField
    @BindView(R.id.layout_welfare_sign)
    var mLayoutWelfareSign: LinearLayout? = null

    @JvmField
    @BindView(R.id.activity_welfare_btn_bind_phone)
    var activity_welfare_btn_bind_phone: TextView? = null

    @JvmField
    @BindView(R.id.activity_welfare_btn_limit_time)
    var mActivityWelfareBtnLimitTime: TextView? = null

    /**
     * A spacer whose height initView sets to the status bar height, because setStatusBar lets
     * content draw under the status bar.
     */
    @JvmField
    @BindView(R.id.view_statue_bar_height)
    var mStatueBarHeight: View? = null

    @JvmField
    @BindView(R.id.activity_welfare_btn_sign)
    var mBtnSign: Button? = null

    @JvmField
    @BindView(R.id.view_bg)
    var mViewBg: View? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day7)
    var mTvSignDay7: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day6)
    var mTvSignDay6: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day5)
    var mTvSignDay5: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day4)
    var mTvSignDay4: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day3)
    var mTvSignDay3: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day2)
    var mTvSignDay2: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_day)
    var mTvSignDay: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time)
    var mTtvSignTime: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time2)
    var mTtvSignTime2: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time3)
    var mTtvSignTime3: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time4)
    var mTtvSignTime4: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time5)
    var mTtvSignTime5: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time6)
    var mTtvSignTime6: TextView? = null

    @JvmField
    @BindView(R.id.item_welfare_sign_tv_sign_time7)
    var mTtvSignTime7: TextView? = null

    /**
     * These are the seven day icons. showSignInInfo stores each day's date in the icon's tag, and
     * showSignDetail matches a returned date against those tags.
     */
    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg7)
    var mIvSignBg7: ImageView? = null

    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg6)
    var mIvSignBg6: ImageView? = null

    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg5)
    var mIvSignBg5: ImageView? = null

    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg4)
    var mIvSignBg4: ImageView? = null

    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg3)
    var mIvSignBg3: ImageView? = null

    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg2)
    var mIvSignBg2: ImageView? = null

    @JvmField
    @BindView(R.id.activity_welfare_sign_iv_sign_bg1)
    var mIvSignBg1: ImageView? = null

    /**
     * Holds the last sign-in data passed to showSignInInfo.
     */
    private var signInfo: SignInfoBean? = null
    /**
     * Created on the first onSignInFailed call and reused after that; hideLoading dismisses it
     * only when it exists.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Enables the sign button only when today lies within the configured activity window and the
     * sign data's state is "0". It then draws up to seven day slots from the list.
     */
    @SuppressLint("SimpleDateFormat")
    override fun showSignInInfo(signData: SignInfoBean?) {
        signInfo = signData
        try {
            // Today is formatted and parsed back so its time of day is dropped. The range check
            // therefore compares calendar days and includes both the start day and the end day.
            val df = SimpleDateFormat("yyyy-MM-dd")
            // If configInfo is null or either date fails to parse, the exception is caught below
            // and the button keeps whatever state it had. The day strip is still drawn afterwards.
            val start = df.parse(configInfo!!.activityStart)
            val end = df.parse(configInfo!!.activityEnd)
            val today = df.parse(df.format(Date()))
            if ((start..end).contains(today)) {
                // A null signData or any state other than "0" disables the button, the same as a
                // day outside the window.
                if (signData?.state == "0") {
                    mBtnSign?.isEnabled = true
                    mBtnSign?.setBackgroundResource(R.drawable.shape_bg_welfare_sign_btn)
                } else {
                    mBtnSign?.isEnabled = false
                    mBtnSign?.setBackgroundResource(R.drawable.shape_bg_welfare_sign_btn_enable_false)
                }
            } else {
                mBtnSign?.isEnabled = false
                mBtnSign?.setBackgroundResource(R.drawable.shape_bg_welfare_sign_btn_enable_false)
            }
        } catch (e: Exception) {
        }

        // A null signData or list draws no day. Only the first seven entries are drawn; extra
        // entries are ignored and missing ones leave their day views unchanged.
        signData?.list?.withIndex()?.forEach {
            when (it.index) {
                0 -> {
                    // A state of "0" selects the day's "true" icon; any other value, including
                    // null, keeps the "false" icon. Days 2 to 7 repeat this pattern with their own
                    // drawables and views.
                    var resId = R.drawable.icon_sign_1_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_1_true
                    }
                    // showSignDetail compares a signed date against this tag to find the day to
                    // update.
                    mIvSignBg1?.tag = it.value.date
                    mIvSignBg1?.setImageResource(resId)
                    mTvSignDay?.text = getString(R.string.activity_welfare_sign_day_1)
                    mTtvSignTime?.text = it.value.content
                }
                1 -> {
                    var resId = R.drawable.icon_sign_2_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_2_true
                    }
                    mIvSignBg2?.tag = it.value.date
                    mIvSignBg2?.setImageResource(resId)
                    mTvSignDay2?.text = getString(R.string.activity_welfare_sign_day_2)
                    mTtvSignTime2?.text = it.value.content
                }
                2 -> {
                    var resId = R.drawable.icon_sign_3_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_3_true
                    }
                    mIvSignBg3?.tag = it.value.date
                    mIvSignBg3?.setImageResource(resId)
                    mTvSignDay3?.text = getString(R.string.activity_welfare_sign_day_3)
                    mTtvSignTime3?.text = it.value.content
                }
                3 -> {
                    var resId = R.drawable.icon_sign_4_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_4_true
                    }
                    mIvSignBg4?.tag = it.value.date
                    mIvSignBg4?.setImageResource(resId)
                    mTvSignDay4?.text = getString(R.string.activity_welfare_sign_day_4)
                    mTtvSignTime4?.text = it.value.content
                }
                4 -> {
                    var resId = R.drawable.icon_sign_5_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_5_true
                    }
                    mIvSignBg5?.tag = it.value.date
                    mIvSignBg5?.setImageResource(resId)
                    mTvSignDay5?.text = getString(R.string.activity_welfare_sign_day_5)
                    mTtvSignTime5?.text = it.value.content
                }
                5 -> {
                    var resId = R.drawable.icon_sign_6_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_6_true
                    }
                    mIvSignBg6?.tag = it.value.date
                    mIvSignBg6?.setImageResource(resId)
                    mTvSignDay6?.text = getString(R.string.activity_welfare_sign_day_6)
                    mTtvSignTime6?.text = it.value.content
                }
                6 -> {
                    var resId = R.drawable.icon_sign_7_false
                    if ("0" == it.value.state) {
                        resId = R.drawable.icon_sign_7_true
                    }
                    mIvSignBg7?.tag = it.value.date
                    mIvSignBg7?.setImageResource(resId)
                    mTvSignDay7?.text = getString(R.string.activity_welfare_sign_day_7)
                    mTtvSignTime7?.text = it.value.content
                }
            }
        }
    }

    /**
     * initView sets this from the cache and showConfig replaces it. showSignInInfo reads the
     * activity dates from it and showSignDetail reads productSwitch.
     */
    private var configInfo: ConfigInfoBean? = null
    override fun showConfig(confiBean: ConfigInfoBean) {
        // Stored before updateConfigView runs, because updateConfigView may call
        // presenter.loadSignInfo, and showSignInInfo reads the activity dates from this field.
        configInfo = confiBean
        updateConfigView(confiBean)
    }

    /**
     * Handles a successful sign-in: it notifies other components, locks the sign button and
     * switches the signed day back to its "false" icon with the returned content.
     */
    override fun showSignDetail(signBean: SignInfoBean.SignDetail?) {
        configInfo?.let {
            // ActivityStack.signState is set to "0" only when the product switch is "0"; otherwise
            // it is left untouched.
            if ("0"==it.productSwitch){
                ActivityStack.signState = "0"
            }
        }
        // Sends a broadcast with the action "receiver_sign_success" to any receiver registered for
        // that action.
        sendBroadcast(Intent("receiver_sign_success"))
        mBtnSign?.isEnabled = false
        mBtnSign?.setBackgroundResource(R.drawable.shape_bg_welfare_sign_btn_enable_false)
        // Branches are tried from day 1 to day 7, comparing the returned date with each icon's tag
        // by equality. Only the first match is updated, and a date that matches no tag changes no
        // day view. For example, if the list's third entry had date D, a returned date D updates
        // mIvSignBg3 and mTtvSignTime3.
        when (signBean?.date) {
            mIvSignBg1?.tag -> {
                mIvSignBg1?.setImageResource(R.drawable.icon_sign_1_false)
                mTtvSignTime?.text = signBean?.content
            }
            mIvSignBg2?.tag -> {
                mIvSignBg2?.setImageResource(R.drawable.icon_sign_2_false)
                mTtvSignTime2?.text = signBean?.content
            }
            mIvSignBg3?.tag -> {
                mIvSignBg3?.setImageResource(R.drawable.icon_sign_3_false)
                mTtvSignTime3?.text = signBean?.content
            }
            mIvSignBg4?.tag -> {
                mIvSignBg4?.setImageResource(R.drawable.icon_sign_4_false)
                mTtvSignTime4?.text = signBean?.content
            }
            mIvSignBg5?.tag -> {
                mIvSignBg5?.setImageResource(R.drawable.icon_sign_5_false)
                mTtvSignTime5?.text = signBean?.content
            }
            mIvSignBg6?.tag -> {
                mIvSignBg6?.setImageResource(R.drawable.icon_sign_6_false)
                mTtvSignTime6?.text = signBean?.content
            }
            mIvSignBg7?.tag -> {
                mIvSignBg7?.setImageResource(R.drawable.icon_sign_7_false)
                mTtvSignTime7?.text = signBean?.content
            }
        }
    }

    /**
     * State "1" means a code is already recorded: the code is shown and the button is disabled
     * with the finish label. Any other state leaves the code text unchanged and enables the button
     * that opens the form.
     */
    override fun showInvitation(invitationBean: UserInvitationShowOneBean) {

        if ("1" == invitationBean.state) {
            mTvInviteCode?.text = invitationBean.code
            mBtnInvitationCode?.isEnabled = false
            mBtnInvitationCode?.text = getString(R.string.activity_welfare_invitation_btn_finish)
            mBtnInvitationCode?.setBackgroundResource(R.drawable.shape_bg_welfare_sign_btn_enable_false)
        } else {
            mBtnInvitationCode?.text = getString(R.string.activity_welfare_go)
            mBtnInvitationCode?.isEnabled = true
            mBtnInvitationCode?.setBackgroundResource(R.drawable.shape_bg_input_invitation_btn)
        }
    }

    /**
     * Sizes the status-bar spacer, applies any cached config at once, wires the click handlers and
     * finally asks the presenter to load data.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun initView() {
        val layoutParams = mStatueBarHeight?.layoutParams
        layoutParams?.height = CommonUtil.getStatusBarHeight(this)
        mStatueBarHeight?.layoutParams = layoutParams
        // The config cached under "user_config_info" lets the sections appear before the presenter
        // delivers a fresh one. A null result skips updateConfigView.
        configInfo = PreferenceStore.get(this, "user_config_info") as ConfigInfoBean?
        configInfo?.let {
            updateConfigView(it)
        }
        for (i in 0..6) {
            if (i % 2 == 0) {
                signList.add(SignBean(i, i.toString()))
            } else {
                signList.add(SignBean(i, i.toString()))
            }
        }

        mActivityWelfareBtnLimitTime?.setOnClickListener {
            //充值
            ARouter.getInstance()
                    .build("/recharge/activity")
                    .navigation()
        }
        ibBack?.setOnClickListener {
            finish()
        }
        // If BindPhoneDialogFragment.isUserStateZero() is true, the bind dialog is shown with a
        // prompt; otherwise presenter.bindPhone is called directly.
        activity_welfare_btn_bind_phone?.setOnClickListener {
            if(BindPhoneDialogFragment.isUserStateZero()) {
                BindPhoneDialogFragment.show(supportFragmentManager, getString(R.string.activity_welfare_go_bind_phone))
            }else{
               presenter.bindPhone()
            }
        }
        val lm = GridLayoutManager(this, 3)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == signList.size - 1) 3 else 1
            }
        }

        // 签到
        mBtnSign?.setOnClickListener {
            presenter.sign()
        }

        mBtnInvitationCode?.setOnClickListener {
            // 跳转到表单页面
            ARouter.getInstance()
                    .build("/welfare/commitCode/activity")
                    .navigation()
        }
        // Called last so that all listeners are wired before any presenter callback arrives.
        presenter.loadData()
    }

    override fun getLayoutId() = R.layout.activity_welfare

    val signList = ArrayList<SignBean>()

    /**
     * Marks phone binding as done on this side: it disables the bind button, sets
     * ActivityStack.bindPhoneState to "0" and posts ReceiveBindPhoneSucc on the default EventBus.
     */
    override fun showLoading() {
        activity_welfare_btn_bind_phone?.isEnabled = false
        // "0" is one of the two values for which updateConfigView keeps the bind button disabled.
        ActivityStack.bindPhoneState ="0"
        EventBus.getDefault().post(ReceiveBindPhoneSucc())
    }

    override fun hideLoading() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
        }
    }


    /**
     * Shows the progress dialog, creating it on first use. The isVisible check avoids showing it
     * again while it is already on screen.
     */
    override fun onSignInFailed() {
        if (progressDialog == null) progressDialog = ProgressDialogFragment()
        if (!progressDialog!!.isVisible) progressDialog!!.show(supportFragmentManager, "progressDialog")
    }

    /**
     * From Lollipop on, this makes the status bar transparent and lays content out under it. On M
     * and later the light-status-bar flag also makes the status icons dark. Below Lollipop nothing
     * changes.
     */
    override fun setStatusBar() {
        val window = window
        val decorView = window.decorView
        //让应用的主体内容占用系统状态栏的空间
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = resources.getColor(R.color.colorStatusBarColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or option
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * Only shows the "sign not open" toast string.
     */
    override fun onRefreshComplete() {
        ToastUtils2.showToast(getString(R.string.activity_welfare_sign_not_open));
    }

    /**
     * Asks the presenter to refresh on every resume, including after returning from the screens
     * this activity opens.
     */
    override fun onResume() {
        super.onResume()
        presenter.refreshData()
    }

    /**
     * Shows or hides each section based on the config switches. A null config counts as product
     * and sign switches on ("0" == null is false) but mobile switch off, so the empty image is
     * hidden and sign info is requested. For example, productSwitch "0", isShowCheck "0" and
     * app_user_mobile_switch "1" are not all off, so only the bind section is shown.
     */
    fun updateConfigView(it: ConfigInfoBean?){
        val productOff = "0" == it?.productSwitch
        val signSwitchOff = "0" == it?.isShowCheck
        val mobileSwitchOff = "1" != it?.app_user_mobile_switch
        // The empty-state image appears only when all three switches are off, and in that case no
        // other section's visibility is changed.
        if (productOff && signSwitchOff && mobileSwitchOff) {
            mIvNoWelfare?.visibility = View.VISIBLE
        } else {
            mIvNoWelfare?.visibility = View.GONE
            if ("0" == it?.isShowCheck) {
                mLayoutWelfareSign?.visibility = View.GONE
                mViewBg?.visibility = View.GONE
            } else {
                // Every call that reaches this line requests sign info again. So the cached config
                // in initView and the fresh one in showConfig each trigger a load.
                presenter.loadSignInfo()
                mLayoutWelfareSign?.visibility = View.VISIBLE
                mViewBg?.visibility = View.VISIBLE
                // Shows the start and end dates joined by the activity_time_and string.
                mTvActivityTime?.text = "${it?.activityStart}${getString(R.string.activity_time_and)}${it?.activityEnd}"
            }

            if ("0" == it?.productSwitch) {
                mLlActivityLimitTime?.visibility = View.GONE
            } else {
                mLlActivityLimitTime?.visibility = View.VISIBLE
            }

            if ("1" == it?.app_user_mobile_switch) {
                ll_activity_bind_phone?.visibility = View.VISIBLE
                // The button is enabled unless bindPhoneState is "0" or "-1". Since showLoading
                // sets "0", any config applied after it keeps the button disabled.
                var  enable = !("0" == ActivityStack.bindPhoneState || "-1" == ActivityStack.bindPhoneState)
                activity_welfare_btn_bind_phone?.isEnabled=enable
            } else {
                ll_activity_bind_phone?.visibility = View.GONE
            }
        }
    }
}
