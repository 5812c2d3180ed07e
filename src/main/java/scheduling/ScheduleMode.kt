package scheduling

/**
 * Schedule mode types.
 */
enum class ScheduleMode {
    FIXED_PERIOD,

    /**
     * FIXED_DELAY and FIXED_PERIOD are the two modes; each run's timing depends on which one is
     * chosen.
     */
    FIXED_DELAY
}
