/*
 * Makes a FrameLayout pass the window insets it receives to each of its children, not only the
 * first child that would consume them. The insets are dispatched after the normal pass, and views
 * added later get an insets request so they are laid out with them too.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class FitSystemWindowFrameLayout : FrameLayout {

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
    }

    /**
     * WindowInsets dispatch exists only from API 20 on, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var windowInsets = super.dispatchApplyWindowInsets(insets)
        // Checks the incoming insets, not the result of the super call.
        if (!insets.isConsumed) {
            for (index in 0 until childCount) {
                // Every child gets the original insets rather than what a sibling left, so all
                // siblings see the full insets. The value returned is the last child's result, or
                // super's result when there are no children.
                windowInsets = getChildAt(index).dispatchApplyWindowInsets(insets)
            }
        }
        return windowInsets
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // A child added after the first insets pass would otherwise not receive insets until the
        // next request.
        ViewCompat.requestApplyInsets(child)
    }
}
