/*
 * Parcelize parceler that stores a nested string list through Java serialization and reads it
 * back.
 */
package com.sylaza.caa65eb4ac.javabean

import android.os.Parcel
import kotlinx.parcelize.Parceler
import java.io.Serializable

object OddsParceler : Parceler<List<List<String>>?> {

    override fun create(parcel: Parcel): List<List<String>>? {
        val body = parcel.readSerializable()
        // Anything read back that is not a MutableList yields null.
        val oddsList = if (body is MutableList<*>) body as List<List<String>> else null
        return oddsList
    }

    override fun List<List<String>>?.write(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this as Serializable?)
    }
}
