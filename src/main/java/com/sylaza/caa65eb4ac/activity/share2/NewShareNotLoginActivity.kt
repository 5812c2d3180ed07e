/*
 * Shows the screen where a user enters the invite code of the person who invited them. On start it
 * shows a loading overlay and asks NewShareNotLoginViewModel for the share info. Every result
 * comes back through the view model's single data LiveData, whose value can be a ShareInviteModel,
 * a BaseException or the Int 0, and one observer renders each case and then dismisses the loading
 * overlay. The bind button sends the typed code through the same view model. Each time the screen
 * resumes it checks the stored user and switches to NewShareLoginActivity when the state is "1".
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.media.AppInfo
import app.media.ToastUtils3
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity
import com.sylaza.caa65eb4ac.databinding.ActivityNewShareNotLoginBinding
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.sylaza.caa65eb4ac.javabean.event.RechargeEvent
import com.sylaza.caa65eb4ac.network.BaseException
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.R
import helper.ActivityHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class NewShareNotLoginActivity : BaseKgqActivity<ActivityNewShareNotLoginBinding>() {
    /**
     * Set from the loaded model and compared with the typed code so users cannot enter their own
     * code; it stays null until the info loads.
     */
    private var inviteCode: String? = null
    private val viewModel by lazy { ViewModelProvider(this)[NewShareNotLoginViewModel::class.java] }
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(false).navigationBarColor(R.color.black).init()
        // Posted so it runs once the view is laid out, sizing the spacer to the status bar height
        // so content starts below the transparent status bar.
        binding.topView.post{
            val layoutParams = binding.topView.layoutParams
            layoutParams.height = ToastUtils3.getStatusBarHeight(this)
            binding.topView.layoutParams = layoutParams
        }
        binding.titleView.tvTitle.text = "邀请好友"
        // These four views are the ones that onDebouncedClick handles.
        setClick(binding.titleView.relBack, binding.imgShareTop, binding.btnShareID,binding.relTip)

        // Keep the banner at a 351:153 aspect ratio
        binding.imgShareTop.post {
            val imageWidth = binding.imgShareTop.width
            // Width is 0 if layout has not happened yet, so the resize is skipped. Example: a
            // width of 702 gives a height of 702 * 153 / 351 = 306.
            if (imageWidth > 0) {
                val layoutParams = binding.imgShareTop.layoutParams
                val imageHeight = (imageWidth * 153f / 351f).toInt()
                layoutParams.height = imageHeight
                binding.imgShareTop.layoutParams = layoutParams
            }
        }
        viewModel.data.observe(this){
            // The Int 0 marks a finished invite, so the field is locked grey and the bind button
            // is hidden.
            if (it == 0) {
                binding.relTip.visibility = View.VISIBLE
                binding.tvTip.text = "已完成邀请"
                binding.edShareID.setTextColor(Color.parseColor("#999999"))
                binding.edShareID.isEnabled = false
                binding.btnShareID.visibility = View.GONE
            }else if (it is BaseException) {
                binding.relTip.visibility = View.VISIBLE
                binding.tvTip.text = it.errorMsg.toString()
            }else if (it is ShareInviteModel) {
                // The rule text is HTML, and LinkMovementMethod makes any links in it tappable.
                val sourceString: Spanned = Html.fromHtml(it.rule_content, Html.FROM_HTML_MODE_LEGACY)
                binding.tvContext.movementMethod = LinkMovementMethod.getInstance()
                binding.tvContext.text =sourceString
                inviteCode = it.invite_code
                // A missing switch is stored as 1. A value of 0 means the event has ended, and
                // closing that tip also closes the screen.
                AppInfo.setAdFreeSwitch(it.ad_free_switch ?: 1)
                if (AppInfo.getAdFreeSwitch() != null && AppInfo.getAdFreeSwitch() == 0) {
                    binding.relTip.visibility = View.VISIBLE
                    binding.tvTip.text = "活动已结束"
                }
                // No parent code means the user has not bound anyone yet, so the field is left
                // editable.
                if (TextUtils.isEmpty(it.parent_invite_code)) {
                    binding.edShareID.isEnabled = true
                    binding.edShareID.setTextColor(Color.parseColor("#ffffff"))
                    binding.btnShareID.visibility = View.VISIBLE
                    var mTextWatcher = object : TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        @SuppressLint("UseCompatLoadingForDrawables")
                        override fun afterTextChanged(
                            s: Editable?
                        ) {
                            // The button looks active only while the field holds text.
                            if (!TextUtils.isEmpty(s.toString())) {
                                binding.btnShareID.setBackground(this@NewShareNotLoginActivity.resources.getDrawable(R.drawable.shape_user_top_vip_time_bg))
                            } else {
                                binding.btnShareID.setBackground(this@NewShareNotLoginActivity.resources.getDrawable(R.drawable.shape_yuan_50_626262))
                            }
                        }
                    }
                    binding.edShareID.addTextChangedListener(mTextWatcher)
                } else {
                    // Already bound: the parent code is shown read-only and the button is hidden.
                    binding.edShareID.setText(it.parent_invite_code)
                    binding.edShareID.setTextColor(Color.parseColor("#999999"))
                    binding.edShareID.isEnabled = false
                    binding.btnShareID.visibility = View.GONE
                }
            }
            // Runs for every value, including a null model, which matches no branch, and the
            // results of later binds.
            ActivityHelper.dismissLoading()
        }
        // The loading overlay shown here is only dismissed by the observer above once data posts a
        // value.
        viewModel.launchUI {
            ActivityHelper.showLoading(this@NewShareNotLoginActivity)
            viewModel.loadShareInfo()
        }


    }
    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        if (view === binding.titleView.relBack){
            finish()
        }else if (view === binding.relTip){
            binding.relTip.visibility = View.GONE
            // With the event ended, closing the tip also leaves the screen.
            if (AppInfo.getAdFreeSwitch() != null && AppInfo.getAdFreeSwitch() == 0) {
                finish()
            }
        }
        else if (view === binding.imgShareTop){
            // Tapping the banner opens SetPhoneActivity titled with the login string.
            startActivity(
                Intent(this@NewShareNotLoginActivity, SetPhoneActivity::class.java)
                    .putExtra(
                        "title",
                        this@NewShareNotLoginActivity.resources.getString(R.string.user_login)
                    )
            )
        }
        else if (view === binding.btnShareID){
            // The keyboard is hidden first. Empty input does nothing, and the user's own code is
            // rejected without a request. Otherwise the bind result returns through data to the
            // observer.
            viewModel.launchUI{
                binding.edShareID.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    binding.edShareID.windowToken,
                    0)
                val share_id = binding.edShareID.text.toString()
                if (TextUtils.isEmpty(share_id)) return@launchUI
                if (share_id == inviteCode) {
                    binding.relTip.visibility = View.VISIBLE
                    binding.tvTip.text = "不可输入自己的邀请码"
                } else {
                    viewModel.bindInviteCode(share_id)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts RechargeEvent(true) every time this screen is destroyed.
        EventBus.getDefault()
            .post(RechargeEvent(true))
    }

    override fun onResume() {
        super.onResume()
        val user = AppInfo.getUserInfo()
        // Checked on every resume, so coming back from SetPhoneActivity with state "1" replaces
        // this screen with NewShareLoginActivity.
        if (user != null && user.state == "1") {
            startActivity(Intent(this@NewShareNotLoginActivity, NewShareLoginActivity::class.java))
            finish()
        }
    }
}
