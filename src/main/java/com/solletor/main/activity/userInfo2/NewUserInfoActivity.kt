/*
 * Shows the user's avatar and name and lets the user rename themselves. initView registers for
 * EventBus, shows loading, wires the rename row and observes viewModel.data. Each onResume and
 * each ProfilePicEvent calls loadUserInfo, and its UserCenterBean result fills the screen, the
 * shared name limit and userInfo. A rename goes from the popup to changeUserName, and its
 * ChangaNameBean result shows a toast and updates the name shown on screen.
 */
package com.solletor.main.activity.userInfo2

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityNewUserInfoBinding
import com.sylaza.caa65eb4ac.javabean.ChangaNameBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.event.ProfilePicEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import com.prisator.client.ui.widget.xpopu.XpopuChangeNameView
import app.media.ToastUtils2
import com.lxj.xpopup.XPopup

import state.ActivityStack

import app.media.ImageLoader

import helper.ActivityHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewUserInfoActivity : BaseKgqActivity<ActivityNewUserInfoBinding>() {
    /**
     * Created on first access and scoped to this activity, so the same view model survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(NewUserInfoViewModel::class.java)
    }
    /**
     * Stays null until the first profile load arrives; the rename gate reads it.
     */
    private var userInfo: UserCenterBean? = null
    private var loginTipDialog: LoginTipDialogFragment? = null

    override fun initView() {
        EventBus
            .getDefault()
            .register(this)
        binding.titleView.tvTitleToolbar.text = "个人信息"
        binding.titleView.ibBackToolbar.visibility = View.VISIBLE
        binding.titleView.ibBackToolbar.setOnClickListener {
            finish()
        }


        // Shown once here and hidden by every emission of data, including values that match
        // neither branch.
        ActivityHelper.showLoading(this)
        binding.relChangeName.setOnClickListener {
            // renaming needs a logged-in user with a mobile number, otherwise the login tip is shown
            if (userInfo == null || TextUtils.isEmpty(userInfo?.mobile) || "1" == userInfo?.mobile ){
                loginTipDialog = LoginTipDialogFragment.newInstance(6)
                loginTipDialog?.show(supportFragmentManager,"LoginTipDialogFragment")
            }else{
                // The popup starts with the name shown on screen, and its callback sends the new
                // name to changeUserName, whose result comes back through data.
                val popupView =
                    XpopuChangeNameView(this@NewUserInfoActivity, binding.tvUserName.text.toString()) { newName ->
                        viewModel.changeUserName(newName)
                    }
                // Outside taps do not close the popup but back does, and it is destroyed on
                // dismiss, so each click builds a fresh XpopuChangeNameView.
                XPopup.Builder(this@NewUserInfoActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .enableDrag(false)
                    .hasStatusBarShadow(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popupView)
                    .show()
            }
        }
        viewModel.data.observe(this) {
            ActivityHelper.hideLoading()
            when (it) {
                is UserCenterBean -> {
                    // The shared name length limit is refreshed from every profile load before the
                    // rename popup can use it. (This wrote usernameLimitSize, while the popup reads
                    // maxNameLength, so the limit never reached it.)
                    ActivityStack.maxNameLength = it.username_limit_size
                    userInfo = it
                    if (!TextUtils.isEmpty(it.pic)) {
                        ImageLoader.with(this@NewUserInfoActivity)
                            .load(it.pic)
                            .into(binding.imgHead)
                    } else {
                        ImageLoader.with(this@NewUserInfoActivity).load(R.drawable.ic_avatar)
                            .error(R.drawable.ic_avatar).into(binding.imgHead)
                    }
                    val finalPic = it.pic
                    // The listener is replaced on every load, so a tap opens /profilePic/activity
                    // with the pic from the latest profile, which may be null or empty.
                    binding.rlHead.setOnClickListener {
                        ARouter.getInstance().build("/profilePic/activity").withString("picUrl", finalPic).navigation()
                    }
                    binding.tvUserName.text = it.username
                }
                is ChangaNameBean -> {
                    ToastUtils2.show("修改成功")
                    // A null username in the response keeps the name already shown.
                    it.username?.let { name -> binding.tvUserName.text = name }
                }


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus
            .getDefault()
            .unregister(this)
    }

    /**
     * Runs on the main thread. ChangeNameSuccess also posts this event, so a rename triggers a
     * reload as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateProfilePicSuccess(message: ProfilePicEvent) {
        viewModel.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the screen is refreshed after returning from the picture or
        // login screens.
        viewModel.loadUserInfo()
    }
}
