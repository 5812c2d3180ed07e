/*
 * Singleton (Throwable) -> Unit handler that ignores every error passed to it.
 */
package com.sylaza.caa65eb4ac.ui.widget

object NoOpErrorConsumerB: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
