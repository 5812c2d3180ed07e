package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookRecordShelfHistoryResp

/**
 * Runs the optional success callback when a [QmBookRecordShelfHistoryResp] arrives.
 */
class SuccessCallbackWrapper(
    private val onSuccess: (() -> Unit)?
) : Function1<QmBookRecordShelfHistoryResp, Unit> {
    override fun invoke(resp: QmBookRecordShelfHistoryResp) {
        // The response content is not checked; any arrival counts as success.
        onSuccess?.invoke()
    }
}
