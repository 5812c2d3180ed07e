/*
 * Screen where the user types an invite code and submits it to CommitInviteCodePresenter. A text
 * watcher enables and restyles the commit button only while the field has text. The click handler
 * hides the keyboard, checks the length and passes the code to the presenter. The presenter
 * answers through MessageView: showMessage toasts, posts an InvitationPersonEvent and closes the
 * screen, while showError only toasts.
 */
package com.client.app.activity.welfare

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.event.InvitationPersonEvent
import com.media.app.ui.base.BaseWhiteToolbarActivity
import app.media.ToastUtils2

import account.view.MessageView

import prefs.PreferenceStore

import org.greenrobot.eventbus.EventBus

@Route(path = "/welfare/commitCode/activity")
class CommitInviteCodeActivity : BaseWhiteToolbarActivity<CommitInviteCodePresenter>(), MessageView {

    @BindView(R.id.et_feedback_content)
    @JvmField
    var mEtContent: EditText? = null

    @BindView(R.id.tv_invite_code_commit)
    @JvmField
    var mTvCommitCode: TextView? = null

    @BindView(R.id.tv_invite_code_text)
    @JvmField
    var mTvInviteCodeText: TextView? = null

    @JvmField
    val inviteCodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                mTvCommitCode?.isEnabled = true
                mTvCommitCode?.setBackgroundResource(R.drawable.shape_background_btn_invite_code)
            } else {
                mTvCommitCode?.isEnabled = false
                mTvCommitCode?.setBackgroundResource(R.drawable.shape_background_btn_normal_invite_code)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_commit_invite_code

    override fun setListeners() {
        mEtContent?.addTextChangedListener(inviteCodeWatcher)
        mTvCommitCode?.setOnClickListener { onCommitClick(it) }
    }

    override fun initView() {
        super.initView()
        // Fills the explanatory label from the preference key sp_invite_text; if nothing is
        // stored, the label shows an empty string.
        mTvInviteCodeText?.text = PreferenceStore.getString(this, "sp_invite_text", "")
    }

    override fun initToolbar() {
        super.initToolbar()
        findViewById<ImageButton>(R.id.ib_back_toolbar).apply {
            visibility = View.VISIBLE
            setOnClickListener { onBackClick(it) }
        }
        findViewById<TextView>(R.id.tv_title_toolbar).text =
            getString(R.string.activity_commit_invite_code_title)
    }


    private fun onCommitClick(view: View) {
        val im = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before validation, so it closes whether the code is accepted or
        // rejected.
        im.hideSoftInputFromWindow(mEtContent?.windowToken, 0)

        // Only a code of exactly six characters reaches the presenter; for example, a
        // five-character entry goes to showError with the length message and makes no request.
        if (mEtContent?.text?.length == 6) {
            presenter.commitInviteCode(mEtContent?.text.toString())
        } else {
            showError(getString(R.string.share_post_invite_code_number))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun showMessage(toast: String) {
        ToastUtils2.show(toast)
        // The event is posted before finish(), so EventBus subscribers receive
        // InvitationPersonEvent(true) even after this screen is gone.
        EventBus.getDefault().post(InvitationPersonEvent(true))
        finish()
    }

    override fun showError(toast: String) {
        ToastUtils2.show(toast)
    }
}
