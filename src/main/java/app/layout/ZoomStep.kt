/*
 * Pluggable rule for the size of one zoom step; DEFAULT takes a tenth of the container's height
 * when vertical and of its width otherwise, so a width of 1080 gives 108.
 */
package app.layout

import com.otaliastudios.zoom.ZoomEngine

interface ZoomStep {
    fun computeStep(engine: ZoomEngine, vertical: Boolean): Float

    companion object {
        @JvmField
        val DEFAULT: ZoomStep = object : ZoomStep {
            private val factor: Float = 0.1f
            override fun computeStep(engine: ZoomEngine, vertical: Boolean): Float {
                val size = if (vertical) engine.containerHeight else engine.containerWidth
                return size * factor
            }
        }
    }
}
