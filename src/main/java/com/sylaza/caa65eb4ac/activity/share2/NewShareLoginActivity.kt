/*
 * Runs the invite screen. A single observer on the view model's data handles three kinds of value.
 * The value 0 locks the invite-code entry. A BaseException shows its message in the tip banner. A
 * ShareInviteModel fills in the rules, the QR code, the counters, the user info and the share
 * data. That last case also sets qrBitmap, shareInfo and inviteCode, which onDebouncedClick reads
 * later. Submitting a code goes to the view model, and its answer comes back through the same
 * observer. Destroying the screen posts a RechargeEvent.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus as EventHub
import helper.ActivityHelper
import app.media.ImageLoader
import app.media.AppInfo
import app.media.ToastUtils3
import com.gyf.immersionbar.ImmersionBar as ScreenUtils
import com.sylaza.caa65eb4ac.activity.share.ShareDialogFragment2
import com.sylaza.caa65eb4ac.databinding.ActivityNewShareLoginBinding
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.sylaza.caa65eb4ac.javabean.event.RechargeEvent
import com.sylaza.caa65eb4ac.network.BaseException
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sylaza.caa65eb4ac.R
import com.uuzuche.lib_zxing.activity.CodeUtils

class NewShareLoginActivity :
    BaseKgqActivity<ActivityNewShareLoginBinding>() {

    /**
     * Created on first access, which happens in initView. Because the provider is built from this
     * activity, the view model is scoped to it.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this).get(NewShareNotLoginViewModel::class.java) }

    /**
     * Holds a QR image of share_url. It stays null until a ShareInviteModel arrives, or if
     * CodeUtils returns null. Both the image view and the share dialog use it.
     */
    private var qrBitmap: Bitmap? = null

    private var shareInfo: ShareInfoBean? = null

    /**
     * Holds the user's own invite code, so a typed code equal to it can be rejected before it is
     * submitted.
     */
    private var inviteCode: String? = null

    // Lets the share-ID text watcher reach the protected view binding
    internal fun shareBinding(): ActivityNewShareLoginBinding = binding

    override fun initView() {

        ScreenUtils.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.black)
            .init()

        // Runs after the view is attached, then sets the top spacer to the status bar height so
        // the content sits below the transparent status bar.
        binding.topView.post {
            (binding.topView.layoutParams).height = ToastUtils3.getStatusBarHeight(this)
            // Assigning the params back is what applies the new height. Changing the height field
            // alone does not request a layout.
            binding.topView.layoutParams = binding.topView.layoutParams
        }

        binding.titleView.tvTitle.text = "邀请好友"

        setClick(
            binding.titleView.relBack,
            binding.linShareHistory,
            binding.relCode,
            binding.btnShareID,
            binding.linCopy,
            binding.linCopy2,
            binding.relTip
        )

        // The emitted value is dispatched by its runtime type. Any other value skips every branch,
        // but ActivityHelper.refresh still runs.
        viewModelLazy.data.observe(this) {
            when (it) {
                // The entry is locked the same way as when a parent code is already bound below,
                // and the submit button is hidden.
                0 -> {
                    binding.relTip.visibility = View.VISIBLE
                    binding.tvTip.text = "已完成邀请"
                    binding.edShareID.setTextColor(android.graphics.Color.parseColor("#999999"))
                    binding.edShareID.isEnabled = false
                    binding.btnShareID.visibility = View.GONE
                }

                is BaseException -> {
                    binding.relTip.visibility = View.VISIBLE
                    binding.tvTip.text = it.errorMsg.toString()
                }

                is ShareInviteModel -> {
                    Html.fromHtml(it.rule_content, Html.FROM_HTML_MODE_LEGACY).let { content ->
                        binding.tvContext.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvContext.text = content
                    }

                    // A missing switch defaults to 1. The stored value is read back, so 0 shows
                    // the tip, and tapping that tip then closes the screen.
                    AppInfo.setAdFreeSwitch(it.ad_free_switch ?: 1)
                    if (AppInfo.getAdFreeSwitch() == 0) {
                        binding.relTip.visibility = View.VISIBLE
                        binding.tvTip.text = "活动已结束"
                    }

                    // Encodes share_url as a 360 by 360 pixel QR image. Passing null means no logo
                    // is drawn in its centre.
                    qrBitmap = CodeUtils.createImage(
                        it.share_url,
                        360, 360, null
                    )
                    if (qrBitmap != null) {
                        ImageLoader.with(this).load(qrBitmap!!).into(binding.mIvQrCode)
                    }

                    shareInfo = ShareInfoBean()
                    shareInfo!!.shareUrl = it.share_url
                    shareInfo!!.shareDescription = "邀请好友"
                    shareInfo!!.sharePic = it.share_poster_url
                    shareInfo!!.inviteCode = it.invite_code
                    binding.tvInviteCode.text = it.invite_code

                    val bean = AppInfo.getUserInfo()

                    // The font is loaded from assets again on every ShareInviteModel emission,
                    // then applied to the four counter labels.
                    val tf =
                        Typeface.createFromAsset(assets, "font/DingTalkJinBuTi-Regular.ttf")
                    binding.tvInviteNum.typeface = tf
                    binding.tvInviteNum2.typeface = tf
                    binding.tvInviteTitle.typeface = tf
                    binding.tvInviteTitle2.typeface = tf

                    binding.tvInviteNum.text = it.invited_total.toString()

                    binding.tvInviteNum2.text = it.remain_to_next_reward.toString()

                    // Requires stored user info, because the non-null assertion throws when
                    // AppInfo has none.
                    ImageLoader.with(this)
                        .load(bean!!.pic)
                        .into(binding.civAvatarUserCenter)

                    binding.tvUserName.text = bean.username

                    inviteCode = it.invite_code

                    // When no parent code exists, the field is editable and the watcher recolours
                    // the submit button as the user types. Otherwise the bound code is shown
                    // read-only.
                    if (TextUtils.isEmpty(it.parent_invite_code)) {
                        binding.edShareID.isEnabled = true
                        binding.edShareID.setTextColor(android.graphics.Color.parseColor("#ffffff"))
                        binding.btnShareID.visibility = View.VISIBLE
                        binding.edShareID.addTextChangedListener(ShareIdTextWatcher(this))
                    } else {
                        binding.edShareID.setText(it.parent_invite_code ?: "")
                        binding.edShareID.setTextColor(android.graphics.Color.parseColor("#999999"))
                        binding.edShareID.isEnabled = false
                        binding.btnShareID.visibility = View.GONE
                    }
                }
            }
            ActivityHelper.refresh()
        }

        // Tracks this activity and then asks the view model to load the invite data that the
        // observer above renders.
        viewModelLazy.launchUI {
            ActivityHelper.track(this@NewShareLoginActivity)
            viewModelLazy.refresh()
        }
    }

    /**
     * Branches that need shareInfo do nothing until a ShareInviteModel has arrived.
     */
    override fun onDebouncedClick(view: View) {
        super.onDebouncedClick(view)
        if (view == binding.relCode) {
            if (shareInfo != null && qrBitmap != null) {
                val shareDialogFragment2 =
                    ShareDialogFragment2(this, shareInfo!!, qrBitmap!!)
                if (!shareDialogFragment2.isAdded && !shareDialogFragment2.isVisible) {
                    shareDialogFragment2.show(this.supportFragmentManager, "ShareDialogFragment2")
                }
            }
        } else if (view == binding.linShareHistory) {
            // Relies on the displayed counter. For example, an invited_total of 0 shows a toast
            // instead of opening the history screen.
            if (binding.tvInviteNum.text.toString().toInt() == 0) {
                ToastUtils.showShort("无邀请记录")
                return
            }
            startActivity(Intent(this, ShareNewInviteHistoryActivity::class.java))
        } else if (view == binding.titleView.relBack) {
            this.finish()
        } else if (view == binding.linCopy2) {
            val info = shareInfo ?: return
            ClipboardUtils.copyText("星光邀您加入免费看剧！我的邀请码 ${info.inviteCode}，点击 ${info.shareUrl}")
            ToastUtils.showShort("分享链接已复制")
        } else if (view == binding.linCopy) {
            val info = shareInfo ?: return
            ClipboardUtils.copyText(info.inviteCode)
            ToastUtils.showShort("邀请码已复制")
        } else if (view == binding.relTip) {
            binding.relTip.visibility = View.GONE
            // When the campaign has ended (switch 0), dismissing the tip also closes the screen.
            if (AppInfo.getAdFreeSwitch() == 0) {
                this.finish()
            }
        } else if (view == binding.btnShareID) {
            // The keyboard is hidden before the checks, so it closes even when the input turns out
            // to be empty or rejected.
            viewModelLazy.launchUI {
                binding.edShareID.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    binding.edShareID.windowToken,
                    0
                )
                val code = binding.edShareID.text.toString()
                if (TextUtils.isEmpty(code))
                    return@launchUI

                // For example, if the own code is "ABC" and the user types "ABC", the tip is shown
                // and nothing is submitted.
                if (code == inviteCode) {
                    binding.relTip.visibility = View.VISIBLE
                    binding.tvTip.text = "不可输入自己的邀请码"
                    return@launchUI
                }
                viewModelLazy.submitInviteCode(code)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy, so subscribers are told about the close whichever way the
        // screen ends.
        EventHub.getDefault().post(RechargeEvent(true))
    }
}
