// Stands in for rxhttp.RxHttpPlugins (com.github.liujingxing.rxhttp:rxhttp, not served here):
// holds the OkHttpClient that every RxHttp request goes through.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static volatile OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    /** Sets the client (with its interceptors) that RxHttp requests use. */
    public static void init(OkHttpClient client) {
        okClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient client = okClient;
        if (client == null) {
            synchronized (RxHttpPlugins.class) {
                if (okClient == null) {
                    okClient = new OkHttpClient();
                }
                client = okClient;
            }
        }
        return client;
    }
}
