/*
 * Shows a two-button confirm dialog with a caller-supplied message and calls
 * ExitListener.onConfirm when the confirm button is tapped. The companion show reuses the fragment
 * already held under its tag and stores the text. It then either shows the dialog or, when the
 * dialog is already visible, writes the text straight into the view. dismissIfShowing closes the
 * dialog through the same tag, and onViewCreated copies the stored text into the view and wires
 * both buttons, each of which dismisses the dialog.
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

open class NoticeExitLoginPhoneDialogFragment : DialogFragment() {

    private var sureView: TextView? = null
    private var closeView: TextView? = null
    private var contentText: TextView? = null
    private var content: String? = null
    private var listener: ExitListener? = null

    companion object {
        fun show(fragmentManager: FragmentManager, content: String, l: ExitListener?) {
            // This tag is the same string that NoticeLoginPhoneDialogFragment.show uses, so if a
            // fragment of that class holds it, the safe cast gives null and a new instance is
            // made.
            val dialog = fragmentManager.findFragmentByTag(
                "NoticeLoginPhoneDialogFragment"
            ) as? NoticeExitLoginPhoneDialogFragment
                ?: NoticeExitLoginPhoneDialogFragment()
            // Stored before showing because onViewCreated reads the field when the view is built.
            dialog.setContent(content)
            if (!dialog.isVisible) {
                dialog.show(fragmentManager, "NoticeLoginPhoneDialogFragment")
                LogUtils.info("NoticeLoginPhoneDialogFragment", "content=$content")
            } else {
                // The view already exists here, so changing the stored field alone would not
                // change the shown text.
                dialog.getContentText()?.setText(content)
            }
            // Setting the listener after show works because the confirm handler reads the field at
            // click time.
            dialog.setListener(l)
        }

        /**
         * Does nothing when no fragment of this class holds the tag.
         */
        fun dismissIfShowing(fragmentManager: FragmentManager) {
            (
                fragmentManager.findFragmentByTag(
                    "NoticeLoginPhoneDialogFragment",
                ) as? NoticeExitLoginPhoneDialogFragment
                )?.dismiss()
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
        return inflater.inflate(R.layout.dialog_fragment_exit_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentText = view.findViewById(R.id.tv_content)
        contentText?.text = content
        sureView = view.findViewById(R.id.tv_sure)
        closeView = view.findViewById(R.id.tv_close)
        // With a null listener, confirm just closes the dialog like the close button does.
        sureView?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        closeView?.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(l: ExitListener?) {
        listener = l
    }

    interface ExitListener {
        fun onConfirm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
