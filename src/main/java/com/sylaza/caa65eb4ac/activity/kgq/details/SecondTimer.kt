/*
 * Counts elapsed seconds on the main thread, passing the running total to onTick after each
 * one-second delay, so the first tick reports 1.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SecondTimer(private val onTick: (Int) -> Unit) {
    private var job: Job? = null
    var seconds: Int = 0
        private set

    fun start() {
        // Ignored while already running, so two loops never count at once.
        if (job?.isActive == true) return
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(1000)
                seconds++
                onTick(seconds)
            }
        }
    }

    fun reset() {
        // stop alone keeps seconds for a later start to resume from; reset also zeros it and
        // reports 0 at once.
        stop()
        seconds = 0
        onTick(seconds)
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
