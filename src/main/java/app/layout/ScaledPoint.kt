/*
 * Mutable 2D point in scaled coordinates, the counterpart of AbsolutePoint. plus and minus return
 * new points, and setCoordinates converts any Number to Float in place. divideInto divides by a
 * scale factor to get back an AbsolutePoint. Destructuring, copy, equals and hashCode follow the
 * data-class pattern, comparing both coordinates.
 */
package app.layout

internal class ScaledPoint(var scaledX: Float = 0.0f, var scaledY: Float = 0.0f) {

    operator fun minus(scaledPoint: ScaledPoint): ScaledPoint {
        return ScaledPoint(
            scaledX - scaledPoint.scaledX,
            scaledY - scaledPoint.scaledY
        )
    }

    operator fun plus(scaledPoint: ScaledPoint): ScaledPoint {
        return ScaledPoint(
            scaledX + scaledPoint.scaledX,
            scaledY + scaledPoint.scaledY
        )
    }

    fun setCoordinates(x: Number, y: Number) {
        scaledX = x.toFloat()
        scaledY = y.toFloat()
    }

    /**
     * Inverse of AbsolutePoint.scaleInto for the same f: (3.0, 4.5) divided by 1.5 gives (2, 3).
     * An f of 0 yields infinite or NaN coordinates rather than an error.
     */
    fun divideInto(f: Float, outPoint: AbsolutePoint = AbsolutePoint()): AbsolutePoint {
        outPoint.setCoordinates(scaledX / f, scaledY / f)
        return outPoint
    }

    fun component1(): Float {
        return scaledX
    }

    fun component2(): Float {
        return scaledY
    }

    fun copy(x: Float = scaledX, y: Float = scaledY): ScaledPoint {
        return ScaledPoint(x, y)
    }

    override fun toString(): String {
        return "ScaledPoint(x=" + scaledX + ", y=" + scaledY + ")"
    }

    override fun hashCode(): Int {
        var result: Int = scaledX.toBits()
        result = result * 31 + scaledY.toBits()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledPoint) return false
        if (scaledX != other.scaledX) return false
        if (scaledY != other.scaledY) return false
        return true
    }
}
