package com.solvolix.app.activity.novelandmanga.manga.detail

import com.google.gson.Gson

/**
 * Creates a new [Gson] instance.
 */
object NewHelperFactory : Function0<Gson> {
    /**
     * Each call returns a fresh instance.
     */
    override fun invoke(): Gson = Gson()
}
