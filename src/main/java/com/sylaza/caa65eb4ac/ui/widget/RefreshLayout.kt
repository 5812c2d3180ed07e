/*
 * Extends SmartRefreshLayout so that setting a header replaces any previous one, and exceptions
 * from adding the header view are logged instead of thrown. For the FixedBehind spinner style the
 * header goes in at child index 0 so it draws behind the content. Other styles are added with the
 * given width and height.
 */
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
    override fun setRefreshHeader(header: RefreshHeader, width: Int, height: Int): SmartRefreshLayout {
        // The old header's view is removed first so two headers never sit in the layout at once.
        if (mRefreshHeader != null) {
            super.removeView(mRefreshHeader!!.view)
        }
        mRefreshHeader = header
        mHeaderBackgroundColor = 0
        mHeaderNeedTouchEventWhenRefreshing = false
        mHeaderHeightStatus = mHeaderHeightStatus.unNotify()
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
        // Returns this so calls can be chained, as with the base method.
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
