/*
 * Splits a gravity value into its 0xF0 bits and all other bits, and maps each part through fixed
 * tables to an android.view.Gravity constant, or to the caller's fallback when nothing matches.
 */
package app.layout

import android.annotation.SuppressLint
import android.view.Gravity

// Flags keep one part in the bits of 0xF0 and the other part in the remaining bits
internal object GravityUtils {
    fun getVerticalPart(gravity: Int): Int {
        return gravity and 0xF0
    }

    fun getHorizontalPart(gravity: Int): Int {
        return gravity and 0xF0.inv()
    }

    fun isHorizontalOnly(gravity: Int): Boolean {
        return gravity == 68
                || gravity == 0
                || gravity == 64
                || gravity == 4
    }

    @SuppressLint("RtlHardcoded")
    fun toAbsoluteHorizontal(gravity: Int, fallback: Int): Int {
        return when (getVerticalPart(gravity)) {
            16 -> Gravity.LEFT
            48 -> Gravity.CENTER_HORIZONTAL
            32 -> Gravity.RIGHT
            else -> fallback
        }
    }

    fun toAbsoluteVertical(gravity: Int, fallback: Int): Int {
        // Clearing only 0xF0 keeps bits above 0xFF, so 0x12 leaves 2 and gives Gravity.BOTTOM,
        // while 0x102 leaves 0x102 and returns fallback.
        return when (getHorizontalPart(gravity)) {
            1 -> Gravity.TOP
            3 -> Gravity.CENTER_VERTICAL
            2 -> Gravity.BOTTOM
            else -> fallback
        }
    }
}
