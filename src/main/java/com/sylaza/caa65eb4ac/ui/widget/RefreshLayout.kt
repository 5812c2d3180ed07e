package com.sylaza.caa65eb4ac.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.media.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class RefreshLayout : SmartRefreshLayout {

    constructor(context: Context) : super(context)

    // Replaces the current header; errors while adding the header view are logged
    override fun e0(header: RefreshHeader, width: Int, height: Int): SmartRefreshLayout {
        if (F0 != null) {
            super.removeView(F0!!.view)
        }
        F0 = header
        P0 = 0
        R0 = false
        w0 = w0.unNotify()
        // FixedBehind headers go in at index 0 so they are drawn beneath the content; other styles
        // are appended.
        if (header.spinnerStyle == SpinnerStyle.FixedBehind) {
            try {
                super.addView(header.view, 0, SmartRefreshLayout.LayoutParams(width, height))
            } catch (e: Exception) {
                LogUtils.info("SmartRefreshLayout", "setRefreshHeader error" + e.message)
            }
        } else {
            try {
                super.addView(header.view, width, height)
            } catch (e: Exception) {
                LogUtils.info("SmartRefreshLayout", "setRefreshHeader error" + e.message)
            }
        }
        return this
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object
}
