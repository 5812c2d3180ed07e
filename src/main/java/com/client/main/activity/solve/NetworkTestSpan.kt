/*
 * A clickable text span that opens the "/networkTest/activity" route through ARouter when tapped,
 * and draws its text in the given color without an underline.
 */
package com.client.main.activity.solve

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

class NetworkTestSpan(private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        ARouter.getInstance().build("/networkTest/activity").navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
