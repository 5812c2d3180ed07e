/*
 * Logs only the throwable's message at error level under the playbackPoint tag; it updates no
 * LiveData.
 */
package com.valdatra.app.activity.novelandmanga.manga

import android.util.Log

internal object PlaybackErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("playbackPoint", "playbackPoint throwable->${error.message}")
    }
}
