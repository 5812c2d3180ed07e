/*
 * Supplies milliseconds since boot, including sleep, as the cache's default clock.
 */
package app.catalog

import android.os.SystemClock

internal object ElapsedRealtime : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
