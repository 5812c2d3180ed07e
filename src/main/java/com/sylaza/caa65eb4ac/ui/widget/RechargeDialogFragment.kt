/*
 * Shows a no-title dialog promoting a recharge and logs Firebase Analytics events chosen by mode.
 * The caller sets mode before the view is created. onViewCreated then logs the impression event
 * for mode 1 or 2. A tap on recharge logs the matching click event, dismisses the dialog, then
 * routes to the recharge screen through ARouter. Any other mode shows the dialog without logging
 * anything.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.google.firebase.analytics.FirebaseAnalytics

class RechargeDialogFragment : DialogFragment() {
    /**
     * Picks the analytics event pair: 1 and 2 map to named events, while the default 0 or any
     * other value logs nothing.
     */
    var mode: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (mode) {
            1 -> trackEvent("vip_dialog_watch_5")
            2 -> trackEvent("vip_dialog_duration_6s")
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
        view.findViewById<ImageView>(R.id.iv_recharge).setOnClickListener { onRechargeClick(it) }

    }

    private fun onRechargeClick(view: View?) {
        when (mode) {
            1 -> trackEvent("vip_dialog_watch_5_click")
            2 -> trackEvent("vip_dialog_duration_6s_click")
        }
        dismiss()
        ARouter.getInstance().build("/recharge/activity").navigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press and taps outside both close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.dialog_fragment_recharge, container, false)
    }


    private fun onCloseClick(view: View?) {
        dismiss()
    }
    /**
     * Fetches the analytics instance from the application context on each call and logs the event
     * with no parameters.
     */
    fun trackEvent(name: String) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(TestApp.getAppContext())
        firebaseAnalytics.logEvent(name, null)
    }

    companion object
}
