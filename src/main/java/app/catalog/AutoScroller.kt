/*
 * Runs a self-reposting tick that calls ScrollCallback.onTick once per delay while running and not
 * paused, and reports start and full stop through onRunningChanged. Pause, stop, cancel and
 * reschedule all cancel that one task through the Scheduler and, where needed, post it again; the
 * default scheduler runs it on the main looper.
 */
package app.catalog

import android.os.Handler
import android.os.Looper

class AutoScroller(
    private val callback: ScrollCallback,
    private val scheduler: Scheduler = HandlerScheduler()
) {
    interface ScrollCallback {
        fun onTick()
        fun onRunningChanged(running: Boolean)
    }

    interface Scheduler {
        fun post(task: Runnable, delayMillis: Long)
        fun cancel(task: Runnable)
    }

    private var running = false
    private var paused = false
    /**
     * Seconds between ticks, kept in 2..100 by every setter, so a larger value ticks less often.
     */
    private var speed = 22f
    private var mode: PageTurnMode = PageTurnMode.defaultMode()

    private val tick: Runnable = object : Runnable {
        override fun run() {
            // Drops a tick that fires after pause or stop, so it does not post itself again.
            if (!running || paused) return
            callback.onTick()
            scheduler.post(this, getDelayMillis())
        }
    }

    fun isRunning(): Boolean = running

    fun isPausedWhileRunning(): Boolean = running && paused

    fun getSpeed(): Float = speed

    /**
     * Maps speed to steps of 0.5 counted from 2, e.g. 22 gives 40 and 100 gives 196; setSpeedIndex
     * inverts it.
     */
    fun getSpeedIndex(): Int = ((((speed - 2f) / 0.5f)).toInt()).coerceIn(0, 196)

    fun getDelayMillis(): Long = (speed * 1000f).toLong()

    fun adjustSpeed(delta: Float) {
        speed = (speed + delta).coerceIn(2f, 100f)
    }

    fun setSpeed(value: Float) {
        speed = value.coerceIn(2f, 100f)
    }

    fun setSpeedIndex(index: Int) {
        speed = (2f + index * 0.5f).coerceIn(2f, 100f)
    }

    /** Starts auto scroll. No-op if already running. */
    fun start(turnMode: PageTurnMode) {
        // A second start keeps the mode from the first.
        if (running) return
        mode = turnMode
        running = true
        paused = false
        callback.onRunningChanged(true)
        scheduler.post(tick, getDelayMillis())
    }

    /** Full stop: running=false, callback(false). Returns the mode saved by start. */
    fun stop(): PageTurnMode {
        if (!running) return mode
        running = false
        paused = false
        scheduler.cancel(tick)
        callback.onRunningChanged(false)
        return mode
    }

    /** Silent cancel: running=false, no callback. */
    fun cancel() {
        running = false
        paused = false
        scheduler.cancel(tick)
    }

    fun pause() {
        if (!running || paused) return
        paused = true
        scheduler.cancel(tick)
    }

    fun resume() {
        if (!running || !paused) return
        paused = false
        // Resume waits a full delay, not the time that was left when paused.
        scheduler.post(tick, getDelayMillis())
    }

    /**
     * Restarts the countdown with the current delay, so a speed change applies to the next tick.
     */
    fun reschedule() {
        if (!running || paused) return
        scheduler.cancel(tick)
        scheduler.post(tick, getDelayMillis())
    }

    class HandlerScheduler : Scheduler {
        private val handler = Handler(Looper.getMainLooper())

        override fun post(task: Runnable, delayMillis: Long) {
            handler.postDelayed(task, delayMillis)
        }

        override fun cancel(task: Runnable) {
            handler.removeCallbacks(task)
        }
    }
}
