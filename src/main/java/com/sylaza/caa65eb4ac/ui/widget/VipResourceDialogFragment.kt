/*
 * Dialog subclass that presets its message, sets the message to 13sp, and turns the icon into a
 * button that opens the recharge route and dismisses.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R

class VipResourceDialogFragment : BindPhoneDialogFragment() {
    init {
        content = "开通特权即可下载本片到本地观看"
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView?.textSize =13f
        bindIcon?.setBackgroundResource(R.drawable.btn_window_open)
        // Runs after super.onViewCreated, so it replaces any click listener the base class set on
        // this icon.
        bindIcon?.setOnClickListener {
            ARouter.getInstance().build("/recharge/activity").navigation()
            dismiss()
        }
    }
}
