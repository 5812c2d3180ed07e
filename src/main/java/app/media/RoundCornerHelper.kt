package app.media

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to a rounded rectangle of [radiusPx]: attach the view, then apply().
 */
class RoundCornerHelper(private val radiusPx: Int) {

    private var target: View? = null

    fun attach(view: View): RoundCornerHelper {
        target = view
        return this
    }

    fun apply() {
        val view = target ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radiusPx.toFloat())
            }
        }
        view.clipToOutline = true
    }
}
