/*
 * Shows a phone-binding or phone-login notice with a caller-supplied message and reports the
 * action button through NoticeActionListener. The companion show follows the same reuse-by-tag
 * steps as the exit dialog: it stores the text, shows the dialog or updates the visible view, then
 * sets the listener. The message itself decides which listener method runs. On tap, the stored
 * content is compared with four string resources, and the first exact match picks the callback.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media.LogUtils
import com.sylaza.caa65eb4ac.R

open class NoticeLoginPhoneDialogFragment : DialogFragment() {

    private var bindView: TextView? = null
    private var closeView: TextView? = null
    private var contentText: TextView? = null
    private var content: String? = null
    private var listener: NoticeActionListener? = null

    companion object {
        fun show(fragmentManager: FragmentManager, content: String, l: NoticeActionListener?) {
            // If a fragment of the other notice class holds this tag, the cast fails and a new
            // instance is created.
            val dialog = fragmentManager.findFragmentByTag(
                "NoticeLoginPhoneDialogFragment"
            ) as? NoticeLoginPhoneDialogFragment
                ?: NoticeLoginPhoneDialogFragment()
            dialog.setContent(content)
            if (!dialog.isVisible) {
                dialog.show(fragmentManager, "NoticeLoginPhoneDialogFragment")
                LogUtils.info("NoticeLoginPhoneDialogFragment", "content=$content")
            } else {
                dialog.getContentText()?.setText(content)
            }
            dialog.setListener(l)
        }
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun getContentText(): TextView? {
        return contentText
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
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        return inflater.inflate(R.layout.dialog_fragment_notice_bind_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentText = view.findViewById(R.id.tv_content)
        contentText?.text = content
        bindView = view.findViewById(R.id.tv_bind)
        closeView = view.findViewById(R.id.tv_close)
        // Example: content set to the text of R.string.text_login_phone_notice fails the first
        // three comparisons and calls onLoginPhone. A null content, or any text matching none of
        // the four resources, calls onOtherAction. If two of these resources ever hold the same
        // text, the earlier branch wins.
        bindView?.setOnClickListener {
            when {
                content?.equals(getString(R.string.text_bind_phone_notice))?:false -> listener?.onBindPhone()
                content?.equals(getString(R.string.text_bind_phone_sure_notice))?:false -> listener?.onBindPhoneConfirm()
                content?.equals(getString(R.string.text_change_phone_sure_notice))?:false -> listener?.onChangePhoneConfirm()
                content?.equals(getString(R.string.text_login_phone_notice))?:false -> listener?.onLoginPhone()
                else -> listener?.onOtherAction()
            }
            // The dialog is dismissed after the callback whichever branch ran, even when there is
            // no listener.
            dismiss()
        }
        closeView?.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(l: NoticeActionListener?) {
        listener = l
    }

    /**
     * Has one method for each recognised message, plus onOtherAction for any other text.
     */
    interface NoticeActionListener {
        fun onBindPhone()
        fun onBindPhoneConfirm()
        fun onChangePhoneConfirm()
        fun onLoginPhone()
        fun onOtherAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
