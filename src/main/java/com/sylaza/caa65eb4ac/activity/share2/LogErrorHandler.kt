/*
 * Handles a failure only by logging its message under a fixed tag.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.util.Log

object LogErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        Log.e("playbackPoint","playbackPoint throwable->${t.message}")
    }
}
