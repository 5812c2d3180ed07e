/*
 * Callback contract that reports scale increases, scale decreases and position changes, each with
 * a duration. Implementers need to supply only the three abstract methods.
 */
package app.layout

interface ZoomListener {
    fun onScaleUp(scale: Float, duration: Int)

    fun onScaleDown(scale: Float, duration: Int)

    fun onPositionChanged(position: Int, duration: Int)

    // Shorthands that pass a duration of 0
    fun scaleUpDefault(scale: Float) = onScaleUp(scale, 0)

    fun scaleDownDefault(scale: Float) = onScaleDown(scale, 0)

    fun positionDefault(position: Int) = onPositionChanged(position, 0)
}
