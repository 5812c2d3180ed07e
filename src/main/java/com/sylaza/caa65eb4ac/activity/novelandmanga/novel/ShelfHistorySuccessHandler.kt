/*
 * On a successful shelf-history response, runs the optional callback and ignores the response
 * itself. A null callback does nothing.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import com.sylaza.caa65eb4ac.javabean.QmBookRecordShelfHistoryResp

internal class ShelfHistorySuccessHandler(private val onSuccess: (() -> Unit)?) : (QmBookRecordShelfHistoryResp) -> Unit {
    override fun invoke(resp: QmBookRecordShelfHistoryResp) {
        onSuccess?.invoke()
    }
}
