/*
 * Shows the young-mode notice and posts CancelYoungTypeEvent when the user leaves it by the close
 * icon or the back key. A touch outside never closes it; this is set in onCreateView and again in
 * onStart.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.event.CancelYoungTypeEvent
import org.greenrobot.eventbus.EventBus

class NoticeYoungTypeDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_fragment_notice_young_type, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Repeated after super.onStart has shown the dialog, so the setting holds for the dialog
        // as shown.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            EventBus.getDefault().post(CancelYoungTypeEvent())
            dismiss()
        }
        // Returning false lets the dialog still handle back as normal. The event is posted once
        // per press, on key release with no repeat.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && event.repeatCount == 0) {
                EventBus.getDefault().post(CancelYoungTypeEvent())
            }
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
