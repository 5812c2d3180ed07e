/*
 * Shows a confirmation dialog that closes only through its own buttons. Cancel dismisses it, while
 * continue calls the registered OnConfirmListener and leaves any dismissal to that listener. The
 * listener is a plain field set by setOnConfirmListener, so it must be set on the shown instance
 * before continue is tapped.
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

class RechargeExitConfirmDialogFragment : DialogFragment() {
    interface OnConfirmListener {
        fun onConfirm()
    }

    private var listener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // A transparent window background lets the inflated layout draw its own shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_fragment_recharge_exit_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        view.findViewById<TextView>(R.id.tv_continue).setOnClickListener { onContinueClick(it) }
    }

    private fun onContinueClick(view: View?) {
        listener?.onConfirm()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    fun setOnConfirmListener(l: OnConfirmListener?) {
        listener = l
    }
}
