package app.catalog

/**
 * The limit is kept between 1 and 20, e.g. 0 becomes 1 and 50 becomes 20.
 */
class AdFrequencyLimiter(limit: Int = 10) {
    private var limit = limit.coerceIn(1, 20)

    // Ticks counted since the last reset.
    private var tick = 0

    // When true, ticks are not counted and no ad is reported until unlock or reset.
    private var pause = false

    fun reset() {
        pause = false
        tick = 0
    }

    /** Allow ad display again. */
    fun unlock() {
        pause = false
    }

    /** Prevent ad display. */
    fun lock() {
        pause = true
    }

    /**
     * Advances the tick count by one.
     * @return true when current tick should show ad.
     */
    fun tick(): Boolean {
        if (pause) return false
        tick++
        if (tick >= this.limit) {
            pause = true
            return true
        }
        return false
    }

    fun setLimit(limit: Int) {
        this.limit = limit.coerceIn(1, 20)
    }

    fun release() {}
}
