/*
 * Styles a single-line tag entirely in code. Init applies size, padding and ellipsis, then sets
 * the type, whose setter picks one of two color pairs and builds a rounded background; once
 * attached, the view adds a right margin if the parent's params allow it.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * 搜索记录标签。
 *
 * 1) 继承 TextView；
 * 2) 圆角 = dp(6)；
 * 3) 左右内边距 = dp(14)；
 * 4) 右边距 = dp(10)（仅当布局参数支持 margin 且原右边距为 0 时设置）；
 * 5) 单行省略；
 * 6) 可选两种预设样式，默认样式 2。
 */
class SearchHistoryTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /** 样式 1：绿底黑字 */
        const val TYPE_NOVEL = 1
        /** 样式 2：深灰底浅灰字（默认） */
        const val TYPE_MANGA = 2
    }

    // ============ 样式类型 ============
    var type: Int = TYPE_MANGA
        set(value) {
            field = value
            // Any value other than TYPE_NOVEL, such as 0 or 3, gets the default colors, and each
            // assignment replaces the background with a new drawable.
            when (value) {
                TYPE_NOVEL -> {
                    setTextColor(Color.parseColor("#111111"))
                    background = createBackground(Color.parseColor("#08C58C"))
                }
                else -> {
                    setTextColor(Color.parseColor("#A5A5A5"))
                    background = createBackground(Color.parseColor("#262626"))
                }
            }
        }

    init {
        applyStyle()
        // Assigning in init runs the setter; the property initializer alone sets the field without
        // applying any colors.
        type = TYPE_MANGA
    }

    // ============ 构建 ============
    private fun createBackground(color: Int): Drawable {
        val radius = dpToPx(6).toFloat()
        return GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }

    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    private fun applyStyle() {
        // 文字：较小号，单行、超长省略
        textSize = 13f
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END

        // 内边距：左右 14dp，上下 3dp
        val h = dpToPx(14)
        val v = dpToPx(3)
        setPadding(h, v, h, v)
    }

    // 若布局参数支持 margin 且右边距为 0，设置右边距 10dp
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lp = layoutParams
        // A margin already set, even 1 px, is kept; reassigning layoutParams makes the change take
        // effect.
        if (lp is ViewGroup.MarginLayoutParams && lp.rightMargin == 0) {
            lp.rightMargin = dpToPx(10)
            layoutParams = lp
        }
    }
}
