/*
 * A text view for reader body text that draws its own layout through LineJustifier, with character
 * spacing justified, instead of using TextView's default drawing. It does this only while
 * justification is enabled and a layout with lines exists.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.catalog.LineJustifier

/**
 * 阅读器正文文本视图，启用时按字符间距两端对齐绘制文本布局。
 */
class ReaderJustifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 是否按字符两端对齐绘制。 */
    var enableCharJustify = true

    override fun onDraw(canvas: Canvas) {
        val layout = this.layout
        // Normal drawing is used when justification is off, when no layout exists yet, or when the
        // layout has no lines.
        if (!enableCharJustify || layout == null || layout.lineCount <= 0) {
            super.onDraw(canvas)
            return
        }
        // The colour and drawable state are set by hand because super.onDraw, which normally
        // applies them to the paint, is skipped.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val save = canvas.save()
        canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        // 在内边距偏移后的坐标系中，按字符间距两端对齐绘制整个布局。
        LineJustifier.drawLayout(canvas, layout, paint, justify = true)
        // Restores the canvas, which removes the padding translation before anything else draws.
        canvas.restoreToCount(save)
    }
}
