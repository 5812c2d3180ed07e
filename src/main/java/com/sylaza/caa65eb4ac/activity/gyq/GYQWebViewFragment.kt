package com.sylaza.caa65eb4ac.activity.gyq

import com.app.main.activity.kgq.one_webview.OneWebViewFragment

/**
 * The web page tab of the GYQ screens (the chat group page, a match's community page). It is the
 * one-live web view: the url and type travel in the same arguments, and a type other than 0 loads
 * the url as soon as the view is made.
 */
class GYQWebViewFragment : OneWebViewFragment() {
    companion object {
        fun newInstance(url: String, type: Int): GYQWebViewFragment {
            val fragment = GYQWebViewFragment()
            fragment.arguments = OneWebViewFragment.newInstance(url, type).arguments
            return fragment
        }
    }
}
