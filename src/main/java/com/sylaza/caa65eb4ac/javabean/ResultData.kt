/*
 * Pairs a success flag with an integer type code.
 */
package com.sylaza.caa65eb4ac.javabean

data class ResultData(
    val success:Boolean,
    val type: Int
)
