/*
 * Confirmation dialog for unfollowing, made through newInstance, which stores the listener in a
 * field rather than in the fragment arguments. The layout's tv_cancel just dismisses; tv_confirm
 * calls the listener first and then dismisses.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sylaza.caa65eb4ac.R

/**
 * Asks before unfollowing: Confirm tells the listener and closes, Cancel only closes. A dialog
 * that the system recreates has lost its listener, so it closes itself and the user asks again.
 */
class CancelFollowConfirmDialog : DialogFragment() {
    interface OnConfirmListener {
        fun onConfirm()
    }

    private var listener: OnConfirmListener? = null

    companion object {
        fun newInstance(listener: OnConfirmListener): CancelFollowConfirmDialog {
            val dialog = CancelFollowConfirmDialog()
            dialog.listener = listener
            return dialog
        }
    }

    /**
     * A null listener means this instance did not come from newInstance, as after restoration;
     * Confirm would then have nothing to call, so the dialog is closed at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is made transparent, so only the inflated layout's own shape
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_fragment_cancel_follow_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        // The listener runs before dismiss; with no listener the tap only closes the dialog.
        view.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
