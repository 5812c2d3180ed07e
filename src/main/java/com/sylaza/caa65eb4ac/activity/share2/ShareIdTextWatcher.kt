/*
 * Swaps the submit button's background as the share-ID field changes: non-empty text gets one
 * drawable and empty text gets the other. It reaches the button through the activity's
 * shareBinding(), and its other two callbacks do nothing.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.sylaza.caa65eb4ac.R

class ShareIdTextWatcher(private val activity: NewShareLoginActivity) : TextWatcher {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun afterTextChanged(s: Editable?) {
        if (!TextUtils.isEmpty(s.toString())) {
            activity.shareBinding().btnShareID.background = activity.resources.getDrawable(R.drawable.shape_user_top_vip_time_bg)
        } else {
            activity.shareBinding().btnShareID.background = activity.resources.getDrawable(R.drawable.shape_yuan_50_626262)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
