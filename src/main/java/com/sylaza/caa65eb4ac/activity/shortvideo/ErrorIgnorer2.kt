/*
 * Error callback that discards every Throwable it receives without acting.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo

internal object ErrorIgnorer2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
