package reader

/** Battery level to the step of the reader's battery icon. */
object BatteryLevels {
    /**
     * Rounds a level (percent) up to the icon steps 10, 20, 40, 60, 80 and 100: 15 shows 20,
     * 41 shows 60. Levels out of 0..100 are clamped first.
     */
    fun bucket(level: Int): Int {
        val pct = level.coerceIn(0, 100)
        return when {
            pct <= 10 -> 10
            pct <= 20 -> 20
            pct <= 40 -> 40
            pct <= 60 -> 60
            pct <= 80 -> 80
            else -> 100
        }
    }
}
