// Stands in for the entry point of the HTTP library under drake Net 2.x (Kalle's Kalle.setConfig,
// which this app names http.HttpClientInitializer; not served here): holds the process-wide config
// that drake Net's requests (com.drake.net.internal.NetHttp) are sent and parsed with.
package http;

import app.http.convert.Converter;
import okhttp3.OkHttpClient;

public final class HttpClientInitializer {

    /** Until init is called: a plain client that reads only String answers. */
    private static volatile HttpConfig config = HttpConfig.builder().build();

    private HttpClientInitializer() {
    }

    public static void init(HttpConfig config) {
        HttpClientInitializer.config = config;
    }

    public static OkHttpClient client() {
        return config.client;
    }

    public static Converter parser() {
        return config.parser;
    }
}
