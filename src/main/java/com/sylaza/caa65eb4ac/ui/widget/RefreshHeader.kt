/*
 * Customizes the SmartRefresh classic header so only the arrow and progress views remain, both
 * centered. Every constructor delegates to the three-argument super constructor, and the init
 * block runs after it. The inherited views therefore already exist when their layout params are
 * changed.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import annotations.Marker
import com.scwang.smartrefresh.layout.header.ClassicsHeader

@Marker
class RefreshHeader : ClassicsHeader {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Center both views in the header without side margins
        val mLayoutParams = mProgressView.layoutParams as RelativeLayout.LayoutParams
        val mArrowLayoutParams = mArrowView.layoutParams as RelativeLayout.LayoutParams
        mArrowLayoutParams.rightMargin = 0
        mArrowLayoutParams.leftMargin = 0
        mLayoutParams.rightMargin = 0
        mLayoutParams.leftMargin = 0
        // LEFT_OF anchors each view beside a sibling; removing it before adding CENTER_IN_PARENT
        // keeps the two rules from competing.
        mArrowLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        mArrowLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        mLayoutParams.removeRule(RelativeLayout.LEFT_OF)
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Both mTitleText and mLastUpdateText are hidden, leaving only the centered views visible.
        mEnableLastTime = false
        mTitleText.visibility = View.GONE
        mLastUpdateText.visibility = View.GONE
    }

}
