package app.media

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a cover view its rounded look: attach the view, then start() clips it to a rounded
 * rectangle of [radiusPx]. Its one caller (NovelAndMangaSearchAdapter) is handed
 * ToastUtils3.dpToPx(68), a pixel size, the same value MangaMoreAdapter gives RoundCornerHelper.
 */
class ViewStyler(private val radiusPx: Int) {

    private var target: View? = null

    fun attach(view: View): ViewStyler {
        target = view
        return this
    }

    fun start() {
        val view = target ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radiusPx.toFloat())
            }
        }
        view.clipToOutline = true
    }
}
