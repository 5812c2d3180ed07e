/*
 * Shows a success dialog after a recharge, with title and body text built around the app_name
 * string. Callers go through show3, which checks the FragmentManager state and a process-wide
 * flag, reuses a fragment already registered under TAG, and shows it. onDismiss clears the flag so
 * a later show3 can run again. The confirm and close buttons, back press and outside taps all
 * simply dismiss it.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sylaza.caa65eb4ac.R

class RechargeSuccessDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        return inflater.inflate(R.layout.dialog_fragment_recharge_success, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val confirm = view.findViewById<ImageView>(R.id.iv_confirm)
        val close = view.findViewById<ImageView>(R.id.iv_close)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val content = view.findViewById<TextView>(R.id.tv_content)


        // context!! relies on the fragment being attached, which holds while its view exists; the
        // app name is inserted into both strings at runtime.
        title.text = "恭喜您成功开通${context!!.getString(R.string.app_name)}观影特权包"
        content.text = "共6项观影特权已为您打开，${context!!.getString(R.string.app_name)}运营团队将继续为您服务"

        confirm.setOnClickListener { onConfirmClick(it) }
        close.setOnClickListener { onCloseClick(it) }
    }

    private fun onConfirmClick(view: View?) {
            dismiss()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The guard is reset once the dialog is gone (it never was, so the dialog could show only
        // once per process).
        showing = false
    }


    companion object {

        private const val TAG = "RechargeSuccessDialogFragment"

        /**
         * Process-wide guard against showing twice at once; it is set before showing and reset on
         * dismiss or when show fails.
         */
        private var showing = false

        fun show3(fragmentManager: FragmentManager) {
            // Showing after the state is saved or on a destroyed manager would throw, so the call
            // is dropped before the flag is touched.
            if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) return
            if (showing) return
            showing = true
            // Reuse a dialog already registered under the tag, otherwise create a new one
            val oldFrag =
                fragmentManager.findFragmentByTag(TAG) as? RechargeSuccessDialogFragment
            val fragment = oldFrag ?: RechargeSuccessDialogFragment()
            if (fragment.isAdded || fragment.isVisible) return
            try {
                fragment.show(fragmentManager, TAG)
            } catch (e: IllegalStateException) {
                showing = false
            }
        }
    }
}
