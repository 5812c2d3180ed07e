/*
 * Maps line-spacing multipliers to and from discrete slider positions through one fixed table of
 * six ascending steps. The position is the table index, and lookups by index are clamped.
 */
package app.catalog

import kotlin.math.abs

/**
 * 阅读器行间距档位（SeekBar 离散选值）。
 *
 * 数值为行高倍数，由 [ReaderSettingPanel] 通过 SeekBar 进度映射。
 */
internal object LineSpacing {

    /** 可选行间距倍数，index 对应 SeekBar 进度值 */
    val spacingSteps = floatArrayOf(1.2f, 1.25f, 1.3f, 1.35f, 1.4f, 1.45f)

    /** 将任意倍数映射到最接近的档位下标。 */
    fun indexOfNearest(target: Float): Int {
        // Linear scan keeping the smallest distance, so ties keep the lower index. For example,
        // 1.32 is 0.02 from 1.3 and 0.03 from 1.35, so the result is 2. Anything below 1.2 returns
        // 0.
        var bestIdx = 0
        var bestDelta = Float.MAX_VALUE
        for ((idx, v) in spacingSteps.withIndex()) {
            val delta = abs(v - target)
            if (delta < bestDelta) {
                bestDelta = delta
                bestIdx = idx
            }
        }
        return bestIdx
    }

    /** 档位下标 → 行间距倍数（越界钳位到边界） */
    fun spacingAt(index: Int): Float {
        // For example, -1 clamps to 0 and gives 1.2, and 9 clamps to 5 and gives 1.45.
        val clamped = clampIndex(index)
        return spacingSteps[clamped]
    }

    /** 将下标钳位到档位范围内 */
    fun clampIndex(index: Int): Int {
        return index.coerceIn(0, spacingSteps.lastIndex)
    }
}
