/*
 * Pluggable rule for the size of one pan step; DEFAULT takes a tenth of the engine's zoom range,
 * so min 1 and max 3 give 0.2.
 */
package app.layout

import com.otaliastudios.zoom.ZoomEngine

interface PanStep {
    fun computeStep(engine: ZoomEngine, vertical: Boolean): Float

    companion object {
        @JvmField
        val DEFAULT: PanStep = object : PanStep {
            private val factor = 0.1F

            // The same step for both directions
            override fun computeStep(engine: ZoomEngine, vertical: Boolean): Float {
                return factor * (engine.getMaxZoom() - engine.getMinZoom())
            }
        }
    }
}
