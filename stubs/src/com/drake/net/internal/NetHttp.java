// Part of the stand-in for drake Net 2.x (com.github.liangjingkanji:Net, not served here): the
// request work behind com.drake.net.Get. It sends the request through the OkHttp client that
// initNet configures (http.HttpClientInitializer) and converts the answer with the response parser
// set there. Written in Java so that it reads OkHttp's Response the same way on 3.x and 4.x.
package com.drake.net.internal;

import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.URLError;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import http.HttpClientInitializer;
import net.DownloadHelper;
import net.HttpRequest;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class NetHttp {

    private NetHttp() {
    }

    /** A GET call for {@code url}; a malformed URL throws {@link URLError}. */
    public static Call newGet(String url, Object tag) throws URLError {
        final Request request;
        try {
            request = new Request.Builder().url(url).get().tag(tag).build();
        } catch (IllegalArgumentException e) {
            throw new URLError(url, "Bad URL: " + url, e);
        }
        return HttpClientInitializer.client().newCall(request);
    }

    /** Maps an OkHttp failure onto the Kalle error that stands for it; a Kalle error stays as it is. */
    public static IOException mapFailure(Call call, IOException e) {
        if (e instanceof com.yanzhenjie.kalle.exception.ConnectException) {
            return e;
        }
        Object request = call.request();
        if (e instanceof UnknownHostException) {
            return new HostError(request, e.getMessage(), e);
        }
        if (e instanceof SocketTimeoutException) {
            return new ConnectTimeoutError(request, e.getMessage(), e);
        }
        if (e instanceof java.net.ConnectException) {
            return new com.yanzhenjie.kalle.exception.ConnectException(request, e.getMessage(), e);
        }
        return new ReadException(request, e.getMessage(), e);
    }

    /** Reads the answer with the configured response parser (http.HttpConfig.responseParser). */
    public static Object convert(Call call, Response response, Type type) throws Exception {
        try {
            return HttpClientInitializer.parser().convert(type, new HttpRequest(call.request()), new DownloadHelper(response), false);
        } finally {
            response.close();
        }
    }
}
