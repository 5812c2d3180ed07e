/*
 * Draws a single-line, 12sp rounded label whose colours depend on a type. TYPE_GENRE gives dark
 * text on a green fill, and any other value gives the grey tag style. Construction applies text
 * size, padding, ellipsizing and then the tag style, and setType can switch the style later. When
 * the view is attached inside a parent that uses margin params, it adds a right margin that spaces
 * out neighbouring tags.
 */
package com.sylaza.caa65eb4ac.activity.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class SearchTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_GENRE = 1
        const val TYPE_TAG = 2
    }

    private var tagType: Int = TYPE_TAG

    init {
        initTextStyle()
        setType(TYPE_TAG)
    }

    private fun initTextStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Horizontal padding is 13dp and vertical padding is 3dp, so at density 2.0 they become
        // 26px and 6px.
        val hP = dpToPx(13)
        val vP = dpToPx(3)
        setPadding(hP, vP, hP, vP)
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            // The margin is added only while it is still zero, so attaching the view again does
            // not change it, and a margin already set in the layout is kept.
            if (lp.rightMargin == 0) { // 简单防重逻辑
                lp.rightMargin = dpToPx(10)
                layoutParams = lp
            }
        }
    }

    fun setType(type: Int) {
        tagType = type
        // Any value other than TYPE_GENRE, including an unknown one, gets the tag colours.
        if (type == TYPE_GENRE) {
            setTextColor(Color.parseColor("#111111"))
            background = createBackground(Color.parseColor("#08C58C"))
        } else {
            setTextColor(Color.parseColor("#A5A5A5"))
            background = createBackground(Color.parseColor("#262626"))
        }
    }

    private fun createBackground(color: Int): Drawable {
        return GradientDrawable().apply {
            // The 6dp corner radius is applied to a new drawable on every setType call.
            cornerRadius = dpToPx(6).toFloat()
            setColor(color)
        }
    }

    private fun dpToPx(dp: Int): Int {
        // The conversion truncates toward zero, so 3dp at density 1.5 gives 4.5, which becomes
        // 4px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}
