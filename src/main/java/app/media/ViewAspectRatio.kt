package app.media

import android.view.View

/**
 * Keeps this view's height at width / [ratio]; the height follows every width change.
 */
fun View.aspectRatio(ratio: Float) {
    addOnLayoutChangeListener { v, left, _, right, _, _, _, _, _ ->
        val height = Math.round((right - left) / ratio)
        val params = v.layoutParams
        if (right - left > 0 && params != null && params.height != height) {
            params.height = height
            v.post { v.layoutParams = params }
        }
    }
}
