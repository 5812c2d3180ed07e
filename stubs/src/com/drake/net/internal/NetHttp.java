// Part of the stand-in for drake Net 2.x (com.github.liangjingkanji:Net, not served here): the
// request work behind com.drake.net.Get. It sends the request through OkHttp and converts the
// body with Gson. Written in Java so that it reads OkHttp's Response the same way on 3.x and 4.x.
package com.drake.net.internal;

import com.drake.net.error.RequestParamsException;
import com.drake.net.error.ServerResponseException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.ParseError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.URLError;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NetHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private static final Gson GSON = new Gson();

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
        return CLIENT.newCall(request);
    }

    /** Maps an OkHttp failure onto the Kalle error that stands for it. */
    public static IOException mapFailure(Call call, IOException e) {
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

    /**
     * Reads the answer: a 4xx status throws {@link RequestParamsException}, a 5xx status
     * {@link ServerResponseException}; otherwise the body is converted to {@code type} (a String
     * as-is, anything else through Gson).
     */
    public static Object convert(Call call, Response response, Type type) throws IOException {
        try {
            int code = response.code();
            if (code >= 400 && code < 500) {
                throw new RequestParamsException(code);
            }
            if (code >= 500) {
                throw new ServerResponseException(code);
            }
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (type == String.class) {
                return text;
            }
            try {
                Object value = GSON.fromJson(text, type);
                if (value == null) {
                    throw new ParseError(call.request(), "Empty body for " + type);
                }
                return value;
            } catch (JsonParseException e) {
                throw new ParseError(call.request(), "Can't parse the body as " + type, e);
            }
        } finally {
            response.close();
        }
    }
}
