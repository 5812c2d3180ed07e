/*
 * Draws the image clipped to a rounded rectangle covering the whole view, with a radius that
 * defaults to 10 pixels and can be changed through setRadius.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

class RoundImageView : androidx.appcompat.widget.AppCompatImageView {

    private var radius = 10

    constructor(context: Context) : this(context, null) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }


    override fun onDraw(canvas: Canvas) {
        // A new path is built on each draw, so a changed size or radius shows up on the next
        // redraw; setRadius itself does not call invalidate.
        val path = Path()
        val rectF = RectF(
            0F, 0F,
            this.width.toFloat(), this.height.toFloat()
        )

        path.addRoundRect(rectF, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }
}
