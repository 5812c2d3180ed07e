/*
 * Wraps a required, non-null list of strings with no default.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class AssociationBean(val list: List<String>)
