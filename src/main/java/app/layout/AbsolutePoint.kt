/*
 * Mutable 2D point in unscaled coordinates. plus and minus return new points, while set and
 * setCoordinates change this one in place and accept any Number as Float. scaleInto multiplies
 * into a ScaledPoint, and ScaledPoint.divideInto reverses it. Destructuring, copy, equals,
 * hashCode and toString follow the data-class pattern over both coordinates.
 */
package app.layout

internal class AbsolutePoint(var absX: Float = 0.0f, var absY: Float = 0.0f) {
    constructor(point: AbsolutePoint) : this(
        point.absX,
        point.absY
    )

    operator fun minus(absolutePoint: AbsolutePoint): AbsolutePoint {
        return AbsolutePoint(
            absX - absolutePoint.absX,
            absY - absolutePoint.absY
        )
    }

    operator fun plus(absolutePoint: AbsolutePoint): AbsolutePoint {
        return AbsolutePoint(absX + absolutePoint.absX, absY + absolutePoint.absY)
    }

    fun set(p: AbsolutePoint) {
        setCoordinates(p.absX, p.absY)
    }

    fun setCoordinates(x: Number, y: Number) {
        absX = x.toFloat()
        absY = y.toFloat()
    }

    /**
     * Writes into outPoint and returns it, so a caller can reuse one ScaledPoint instead of
     * allocating per call; for example (2, 3) with f = 1.5 gives (3.0, 4.5).
     */
    fun scaleInto(f: Float, outPoint: ScaledPoint = ScaledPoint()): ScaledPoint {
        outPoint.setCoordinates(absX * f, absY * f)
        return outPoint
    }

    fun component1(): Float {
        return absX
    }

    fun component2(): Float {
        return absY
    }

    fun copy(x: Float = absX, y: Float = absY): AbsolutePoint {
        return AbsolutePoint(x, y)
    }

    override fun toString(): String {
        return "AbsolutePoint(x=" + absX + ", y=" + absY + ")"
    }

    override fun hashCode(): Int {
        var result: Int = absX.toBits()
        result = result * 31 + absY.toBits()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsolutePoint) return false
        if (absX != other.absX) return false
        if (absY != other.absY) return false
        return true
    }
}
