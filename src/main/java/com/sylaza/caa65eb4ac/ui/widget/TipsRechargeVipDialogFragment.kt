/*
 * Shows a dialog whose message comes from a config object saved in preferences, with two buttons
 * whose clicks go to an optional listener. onCreate sets a titleless style, onCreateView inflates
 * the layout, and onViewCreated fills in the text and wires the clicks. Neither click dismisses
 * the dialog here, so closing it is up to the listener.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import prefs.PreferenceStore
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.R

class TipsRechargeVipDialogFragment : DialogFragment() {


    var listener: OnVipDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onStart runs after this and sets outside-touch cancelling back to true, so the dialog
        // ends up closable by tapping outside.
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_quick_request_piece, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textAskMovie = view.findViewById<TextView>(R.id.tv_report_video_content)
        // If nothing is stored, the view keeps its layout text; a stored object of another type
        // would throw on this cast.
        val configInfoBean = PreferenceStore.readObject(requireContext(), "user_config_info") as ConfigInfoBean?
        if (configInfoBean != null) {
            textAskMovie.text = configInfoBean.textAskMovie
        }
        // The open-VIP button maps to onCastClick and the cancel button maps to onConfirm.
        view.findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            listener?.onCastClick()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener?.onConfirm()
        }
    }


    interface OnVipDialogListener {
        fun onCastClick()
        fun onConfirm()
    }
}
