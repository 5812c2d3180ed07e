/*
 * Lets a listener receive a change of live state as one Boolean.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details

interface LiveStatusUpdateCallback {
    fun onLiveStatusUpdated(isLive: Boolean)
}
