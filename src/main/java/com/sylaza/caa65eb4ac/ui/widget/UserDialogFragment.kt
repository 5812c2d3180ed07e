package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sylaza.caa65eb4ac.R
import app.media.LogUtils

/**
 * Cancelable confirm dialog showing a text message with a confirm button and a close button. The
 * message is stored in content before display and copied into the text view in onViewCreated. The
 * companion show method reuses a fragment already found under its tag, so repeated calls update a
 * single dialog instead of stacking new ones. Confirm calls the listener and then dismisses; close
 * only dismisses.
 */
open class UserDialogFragment : DialogFragment() {


    private var sureView: TextView? = null
    private var closeView: TextView? = null
    var contentView: TextView? = null
        private set
    /**
     * Read only once, in onViewCreated; after the view exists, changing it alone does not update
     * the screen, which is why show also writes to contentView.
     */
    var content: String? = null
    var listener: ConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        return inflater.inflate(R.layout.dialog_fragment_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.tv_content)
        contentView?.text = content
        sureView = view.findViewById(R.id.tv_sure)
        closeView = view.findViewById(R.id.tv_close)
        sureView?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        closeView?.setOnClickListener {
            dismiss()
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object {

        fun show(fragmentManager: FragmentManager, content: String, listener: ConfirmListener?) {
            val tag = "NoticeLoginPhoneDialogFragment"
            // as? yields null when the tag is missing or holds another fragment type, and a new
            // instance is then created.
            var loadingDialogFragment = fragmentManager.findFragmentByTag(tag) as? UserDialogFragment
            if (loadingDialogFragment == null) {
                loadingDialogFragment = UserDialogFragment()
            }
            loadingDialogFragment.content = content

            // An instance not yet added is shown and reads content in onViewCreated; an added one
            // gets the text set directly once its view exists.
            if (!loadingDialogFragment.isAdded) {
                // showNow commits synchronously, so a later call to show finds this instance by
                // tag and sees isAdded as true.
                loadingDialogFragment.showNow(fragmentManager, tag)
                LogUtils.info(tag, "content=$content")
            } else {
                loadingDialogFragment.contentView?.text = content
            }
            // Assigned after showing, which is fine because clicks come later from the user; on
            // reuse it replaces the previous listener.
            loadingDialogFragment.listener = listener
        }
    }
}
