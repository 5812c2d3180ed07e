/*
 * Shows a dialog asking the user to bind a phone, which the back key cannot dismiss, and offers
 * static checks of the stored userInfo record. show reuses a fragment found by tag and stores the
 * message before showing it; if the dialog is already visible, it rewrites the text view directly.
 * onViewCreated copies the stored content into the view and wires the close and bind icons, which
 * either call the listener or open the phone-binding route.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import prefs.PreferenceStore

open class BindPhoneDialogFragment : DialogFragment() {
    @JvmField protected var contentView: TextView? = null
    @JvmField protected var bindIcon: ImageView? = null
    private var closeButton: ImageView? = null
    @JvmField protected var content: String? = null
    var listener: BindPhoneListener? = null

    companion object {

        /**
         * True only when a userInfo object is stored and its state equals "0"; a missing record
         * gives false.
         */
        fun isUserStateZero(): Boolean {
            val userInfo = PreferenceStore.getObject(TestApp.getAppContext(), "userInfo") as UserCenterBean?
            return userInfo?.state == "0"
        }

        /**
         * A missing record counts as empty, since a null mobile passes TextUtils.isEmpty.
         */
        fun isMobileEmpty(): Boolean {
            val userInfo = PreferenceStore.getObject(TestApp.getAppContext(), "userInfo") as UserCenterBean?
            return TextUtils.isEmpty(userInfo?.mobile)
        }

        fun show(fragmentManager: FragmentManager, content: String) {
            var dialog =
                fragmentManager.findFragmentByTag("BindPhoneDialogFragment") as BindPhoneDialogFragment?
            if (dialog == null) {
                dialog = BindPhoneDialogFragment()
            }
            dialog.setContent(content)
            // New fragments and found ones that are not visible are both shown under the same tag,
            // so later calls can find them.
            if (!dialog.isVisible) {
                dialog.show(fragmentManager, "BindPhoneDialogFragment")
                LogUtils.info("BindPhoneDialogFragment", "content=$content")
            } else {
                // A visible dialog already has its contentView bound, so the text is updated in
                // place.
                val contentView = dialog.getContentView()
                contentView?.text = content
            }
        }
    }


    fun setContent(content: String?) {
        this.content = content
    }

    fun getBindIcon(): ImageView? {
        return bindIcon
    }

    fun getContentView(): TextView? {
        return contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog may not exist yet in onCreateView, in which case the touch-outside call does nothing.
        dialog?.setCanceledOnTouchOutside(false)
        // Turns off back-press cancelling, so only the close icon or the navigation branch
        // dismisses the dialog.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_fragment_bind_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.tv_content)
        contentView?.text = content

        bindIcon = view.findViewById(R.id.iv_bind)
        closeButton = view.findViewById(R.id.iv_close)

        closeButton?.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        bindIcon?.setOnClickListener {
            // Content equal to the play-prompt string is handed to the listener without
            // dismissing; any other text, or null, opens the bind screen and closes the dialog.
            if (content.equals(getString(R.string.text_bind_phone_play))) {
                listener?.onBind()
            } else {
                //跳转到绑定手机页面
                ARouter.getInstance().build("/setPhone/activity").navigation()
                dismiss()
            }
        }

    }

    /**
     * Set through listener by the screen that shows the dialog; without one these callbacks are
     * skipped.
     */
    interface BindPhoneListener {
        fun onCancel()
        fun onBind()

    }

}
