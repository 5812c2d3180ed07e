/*
 * Immutable pair of a chapter title and its text content, neither of them nullable.
 */
package com.sylaza.caa65eb4ac.javabean

data class ChapterData(val title: String, val content: String)
