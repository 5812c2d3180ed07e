// Stands in for com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop (SensorsData SDK, not
// served here). Its build plugin rewrote WebView loads into these calls; the SDK would attach its
// JS bridge and then do the load, so this does the load itself.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;
import android.webkit.WebView;

public final class JSHookAop {

    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        }
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data,
            String mimeType, String encoding, String historyUrl) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
