/*
 * Supplies SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep, as a
 * function value.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.os.SystemClock

internal object ElapsedRealtimeClock : () -> Long {
    override fun invoke() = SystemClock.elapsedRealtime()
}
