/*
 * Fragment extension that loads channels, shows the content and hides the loading layout.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo

import android.view.View

internal fun ShortVideoModuleFragment.startCheckingCoroutine() {
    loadChannels()
    showContent()
    loadingLayout?.visibility = View.GONE
}
