/*
 * Extends the platform TextSwitcher with a nullable TextBinder slot, read through getTextBinder,
 * and a Runnable that passes this switcher to updateText, which reads that slot.
 */
package com.sylaza.caa65eb4ac.ui.widget

import android.content.Context
import android.util.AttributeSet

class TextSwitcher : android.widget.TextSwitcher {
    private val updateRunnable = Runnable {
        updateText(this)
    }

    private fun updateText(switcher: TextSwitcher) {
        val binder = switcher.textBinder

    }

    fun getTextBinder() = textBinder
    fun setTextBinder(binder: TextBinder<*>?) {
    }

    private var textBinder: TextBinder<*>? = null

    abstract class TextBinder<T> {

    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object
}
