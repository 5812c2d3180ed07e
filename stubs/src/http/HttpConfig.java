// Stands in for the config of the HTTP library under drake Net 2.x (Kalle's KalleConfig, which
// this app names http.HttpConfig; not served here). It builds the OkHttp client that drake Net's
// requests (com.drake.net.internal.NetHttp) go through, and holds the response parser.
package http;

import java.util.concurrent.TimeUnit;

import app.http.convert.Converter;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpConfig {

    /** Shared by every config, so each built client keeps one connection pool and dispatcher. */
    private static final OkHttpClient BASE = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    final OkHttpClient client;
    final Converter parser;

    private HttpConfig(HttpConfigBuilder builder) {
        client = builder.client.build();
        parser = builder.parser;
    }

    public static HttpConfigBuilder builder() {
        return new HttpConfigBuilder();
    }

    public static final class HttpConfigBuilder {
        private final OkHttpClient.Builder client = BASE.newBuilder();
        /** Without one, only String answers are read (Converter.DEFAULT_CONVERTER). */
        private Converter parser = Converter.DEFAULT_CONVERTER;

        /** Runs before each request is sent, in the order added. */
        public HttpConfigBuilder addInterceptor(Interceptor interceptor) {
            client.addInterceptor(interceptor);
            return this;
        }

        /** Turns each answer into the type the request asks for. */
        public HttpConfigBuilder responseParser(Converter parser) {
            this.parser = parser;
            return this;
        }

        public HttpConfig build() {
            return new HttpConfig(this);
        }
    }
}
