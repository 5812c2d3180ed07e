package app.media

import android.view.View

/**
 * Gives a cover view its placeholder look while its image loads: attach the view, then start()
 * puts the placeholder drawable [placeholderRes] behind it.
 */
class ViewStyler(private val placeholderRes: Int) {

    private var target: View? = null

    fun attach(view: View): ViewStyler {
        target = view
        return this
    }

    fun start() {
        val view = target ?: return
        if (placeholderRes != 0) view.setBackgroundResource(placeholderRes)
    }
}
