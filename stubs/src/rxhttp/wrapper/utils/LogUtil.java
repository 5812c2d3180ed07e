// Stands in for rxhttp.wrapper.utils.LogUtil (com.github.liujingxing.rxhttp:rxhttp, not served here).
package rxhttp.wrapper.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "RxHttp";

    private LogUtil() {
    }

    /** Logs a failed request: its url and the error. */
    public static void log(String url, Throwable throwable) {
        Log.e(TAG, "url = " + url, throwable);
    }
}
