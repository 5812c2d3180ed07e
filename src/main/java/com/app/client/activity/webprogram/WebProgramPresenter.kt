/*
 * Presenter for the web program screen, with an onStart that does nothing.
 */
package com.app.client.activity.webprogram

class WebProgramPresenter : WebProgramContract.Persenter<WebProgramModel>() {
    override fun onStart() {
        // Do nothing
    }
}
