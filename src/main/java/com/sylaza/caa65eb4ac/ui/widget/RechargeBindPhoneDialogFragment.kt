package com.sylaza.caa65eb4ac.ui.widget

import android.os.Bundle
import com.sylaza.caa65eb4ac.R

/**
 * The bind-phone prompt of the recharge screen: the bind button opens the bind page.
 */
class RechargeBindPhoneDialogFragment : BindPhoneDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = getString(R.string.text_bind_phone_notice)
    }
}
