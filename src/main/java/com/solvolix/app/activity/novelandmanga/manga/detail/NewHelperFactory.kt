package com.solvolix.app.activity.novelandmanga.manga.detail

import de.e

/**
 * Creates a new [e] instance.
 */
object NewHelperFactory : Function0<e> {
    /**
     * Each call returns a fresh instance.
     */
    override fun invoke(): e = e()
}
