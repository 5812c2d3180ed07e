/*
 * Displays a web page in a WebView whose URL is passed in through the fragment's arguments.
 * newInstance puts the URL in the arguments. onViewCreated takes it from saved state if there is
 * one, otherwise from the arguments, then configures the WebView and loads the page. onDestroyView
 * tears the WebView down and drops the reference, and a crashed render process also clears that
 * reference. The remaining lifecycle overrides only pass their events on to the analytics helper.
 */
package com.example.app.activity.network_test

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.media.WebViewErrorLogger
import com.sylaza.caa65eb4ac.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class NetworkTestFragment : Fragment() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var url: String? = null
    private var webView: WebView? = null

    companion object {
        /**
         * The URL travels in the arguments bundle under the "url" key, the same key that
         * onViewCreated and onSaveInstanceState use.
         */
        fun newInstance(url: String): NetworkTestFragment {
            val bundle = Bundle()
            bundle.putString("url", url)
            val fragment = NetworkTestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setupWebView(wv: WebView) {
        val s = wv.settings
        s.javaScriptEnabled = true
        s.allowFileAccess = true
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        s.setSupportZoom(true)
        s.defaultTextEncodingName = "UTF-8"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This setting exists only from API 21 and lets a secure page load some insecure
            // content.
            s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        s.blockNetworkLoads = false

        wv.webViewClient = object : WebViewClient() {
            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                WebViewErrorLogger.onRenderProcessGone("NetworkTestFragment", view, detail)
                // Dropping the reference makes onDestroyView skip teardown of the dead WebView.
                // Returning true tells the system the app handled the loss, so the app process is
                // not killed.
                webView = null
                return true
            }
        }

        // With a null URL nothing is loaded. Otherwise the same URL is also passed to the
        // analytics JS hook.
        url?.let { wv.loadUrl(it); JSHookAop.loadUrl(wv, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_network_test, container, false)
    }

    override fun onDestroyView() {
        // Each step has its own try, so one failure does not skip the rest. The view is detached
        // from its parent before destroy is called.
        webView?.apply {
            try { stopLoading() } catch (_: Throwable) {}
            try { loadUrl("about:blank"); JSHookAop.loadUrl(this, "about:blank") } catch (_: Throwable) {}
            try { clearHistory() } catch (_: Throwable) {}
            try { removeAllViews() } catch (_: Throwable) {}
            try { (parent as? ViewGroup)?.removeView(this) } catch (_: Throwable) {}
            try { destroy() } catch (_: Throwable) {}
        }
        webView = null
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Storing the URL here lets onViewCreated restore it after recreation, taking precedence
        // over the arguments.
        outState.putString("url", url)
        super.onSaveInstanceState(outState)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over the arguments, and if both are missing url stays null.
        url = savedInstanceState?.getString("url") ?: arguments?.getString("url")
        webView = view.findViewById(R.id.webView)
        webView?.let { setupWebView(it) }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

}
