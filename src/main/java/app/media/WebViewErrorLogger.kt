/*
 * Handles the loss of a WebView's renderer process. It logs whether the process crashed, at error
 * level for a crash and info level otherwise. It then tears the view down and returns true in
 * every case.
 */
package app.media

import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

object WebViewErrorLogger {

    /** The name BrowserActivity reports a lost renderer under. */
    @JvmStatic
    fun report(tag: String, view: WebView?, detail: RenderProcessGoneDetail?): Boolean = onRenderProcessGone(tag, view, detail)

    @JvmStatic
    fun onRenderProcessGone(tag: String, view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        val crashed = detail?.didCrash() ?: false
        // Both values have a fallback for a null detail: false for the crash flag and -1 for the
        // priority.
        val priority = detail?.rendererPriorityAtExit() ?: -1

        val message = "onRenderProcessGone didCrash=$crashed, priority=$priority"
        if (crashed) {
            LogUtils.error(tag, message)
        } else {
            LogUtils.info(tag, message)
        }

        // With no view there is nothing to tear down, but the loss is still reported as handled.
        if (view == null) return true
        // Each teardown step is wrapped on its own, so an exception in one step does not stop the
        // later steps.
        runCatching { view.stopLoading() }
        runCatching {
            view.loadUrl("about:blank")
            JSHookAop.loadUrl(view, "about:blank")
        }
        runCatching { view.clearHistory() }
        runCatching { view.removeAllViews() }
        // The view is detached from its parent before destroy, so it is out of the view hierarchy
        // when it is destroyed.
        runCatching { (view.parent as? ViewGroup)?.removeView(view) }
        runCatching { view.destroy() }
        LogUtils.error(tag, "onRenderProcessGone cleanup finished")
        return true
    }
}
