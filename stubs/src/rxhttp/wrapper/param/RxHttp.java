// Stands in for rxhttp.wrapper.param.RxHttp, the request builder that rxhttp-compiler generates
// (com.github.liujingxing.rxhttp:rxhttp, not served here). Only form POSTs are used by the app.
// A path without a scheme is put after the default domain, which the generated class reads from
// the app's @DefaultDomain field; here the app hands it over through setDefaultDomain.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.CallFactory;

public class RxHttp implements CallFactory {

    private static volatile Supplier<String> defaultDomain = () -> "";

    private final String url;
    private final Map<String, Object> form = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    /** Where relative paths go (the generated class's @DefaultDomain). */
    public static void setDefaultDomain(Supplier<String> domain) {
        defaultDomain = domain;
    }

    /** A form POST to {@code url}, formatted with {@code formatArgs} when any are given. */
    public static RxHttp postForm(String url, Object... formatArgs) {
        String path = formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        form.put(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        form.putAll(map);
        return this;
    }

    public String getUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String domain = defaultDomain.get();
        if (domain == null) {
            domain = "";
        }
        if (domain.endsWith("/") && url.startsWith("/")) {
            return domain + url.substring(1);
        }
        if (!domain.endsWith("/") && !url.startsWith("/") && !domain.isEmpty()) {
            return domain + "/" + url;
        }
        return domain + url;
    }

    @Override
    public Call newCall() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : form.entrySet()) {
            Object value = entry.getValue();
            // A null value is left out, as RxHttp does.
            if (value != null) {
                body.add(entry.getKey(), String.valueOf(value));
            }
        }
        Request request = new Request.Builder().url(getUrl()).post(body.build()).build();
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }
}
