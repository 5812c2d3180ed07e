/*
 * OkHttp interceptor that rewrites each outgoing request and decrypts the payload of successful
 * replies. intercept adds fixed client headers, then checkRequest points the URL at the scheme,
 * host and port of BaseUrl.baseUrl, unless the URL contains one of two excluded hosts. It also
 * folds form fields and query parameters into a single AES-encrypted field named parameter. A
 * failed response is retried on the same request up to five more times, and each final status is
 * stored in TestApp.lastResponseCode. checkResponse then replaces an encrypted data field in a 200
 * JSON reply with its decrypted value.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import android.text.TextUtils;
import android.util.Log;

import com.sylaza.caa65eb4ac.TestApp;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStore;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseNetInterceptor implements Interceptor {
    private int mRetryNum = 0;
    /**
     * Host and port substring. URLs containing it keep their own host, and their replies are not
     * decrypted.
     */
    public static String KEY_H5_ODDS_INFO = "203.0.113.10:8080";
    /**
     * URLs containing this host also keep their own host, but unlike the constant above, their 200
     * replies still pass through decryption.
     */
    private static final String KEY_BACKUP_HOST = "raw.githubusercontent.com";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_DATA = "data";
    /**
     * Path fragment whose POST body, query string and reply are left unencrypted. The switch
     * breaks before the GET case, so the query is skipped too.
     */
    private static final String KEY_EDIT_PROFILE = "member/setUserInfo";
    private static final String KEY_PARAMETER = "parameter";


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Counts retries after the first attempt, so one request can be sent at most six times.
        final int MAX_RETRY = 5;

        Request request1 = chain.request();
        String strChannel = PreferenceStore.getString(TestApp.getAppContext(), "channel", "");

        Request.Builder builder = request1.newBuilder();
        // Headers are added to a builder made from the original request. checkRequest later sets
        // the URL, and for POST the body, on this same builder.
        builder.addHeader(KEY_TOKEN, "")
                .addHeader("client-version", "3.0.5.1")
                .addHeader("user-platform", "null")
                .addHeader("client-channel", strChannel)
                .addHeader("Content-Type", "application/json");
        Request request = checkRequest(request1, builder);

        Response response = chain.proceed(request);
        TestApp.lastResponseCode = response.code();
        if (!response.isSuccessful()) {
            int retryNum = 0;
            // Each failed response is closed before proceeding again. After five retries the last
            // response is returned whatever its code, and checkResponse leaves it untouched unless
            // the code is 200.
            while (!response.isSuccessful() && retryNum < MAX_RETRY) {
                retryNum++;
                response.close();
                response = chain.proceed(request);
            }
            TestApp.lastResponseCode = response.code();
            return checkResponse(request, response);
        } else {
            response = checkResponse(request, response);
            return response;
        }
    }

    private Request checkRequest(Request request, Request.Builder builder) throws IOException {
        HttpUrl baseUrl = HttpUrl.parse(BaseUrl.baseUrl);
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        HttpUrl url;
        // Only the scheme, host and port are replaced; path and query stay as they are. If baseUrl
        // is empty or unparsable, HttpUrl.parse returns null and the URL is kept unchanged.
        if (baseUrl != null && !request.url().toString().contains(KEY_H5_ODDS_INFO)
                && !request.url().toString().contains(KEY_BACKUP_HOST)
        ) {
            url = urlBuilder.scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
        } else {
            url = urlBuilder.build();
        }

        // The query is read after the host rewrite and still holds its percent-escapes.
        // queryStringToNamesAndValuesMap decodes the values one by one.
        String acse = url.encodedQuery();
        HttpUrl.Builder urlEnCode = url.newBuilder();
        String method = request.method();
        switch (method) {
            case "POST":
                if (request.url().toString().contains(KEY_EDIT_PROFILE)) {
                    break;
                }
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                if (request.body() instanceof FormBody) {
                    FormBody form = (FormBody) request.body();
                    // Form fields go into a TreeMap, so they are serialized sorted by name. A
                    // repeated name keeps only its last value.
                    TreeMap<String, String> map = new TreeMap<String, String>();
                    for (int i = 0; i < form.size(); i++) {
                        map.put(form.name(i), form.value(i));
                    }
                    // The whole form is replaced by one field whose value is the Base64 AES text
                    // of the JSON map. A form with no fields yields an empty value.
                    formBodyBuilder.add(KEY_PARAMETER, EncryUtil.encryptAes(map));
                } else {
                    // A body that is not a form is replaced by the encrypted literal text key.
                    formBodyBuilder.add(KEY_PARAMETER, EncryUtil.encryptAes("key"));
                }
                // No break follows, so a POST falls through to the GET case and its query string
                // is encrypted as well.
                builder.method(method, formBodyBuilder.build());
                // POST 请求继续对查询参数加密
            case "GET":
                if (!TextUtils.isEmpty(acse)) {
                    TreeMap<String, String> map = queryStringToNamesAndValuesMap(acse);
                    try {

                        // The query becomes a single parameter pair. URLEncoder escapes the Base64
                        // characters +, / and = so they reach the server intact.
                        urlEnCode.encodedQuery(KEY_PARAMETER + "=" + URLEncoder.encode(EncryUtil.encryptAes(map), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A missing or empty query still gets parameter=key, so a GET, or an encrypted
                    // POST, always carries a query.
                    urlEnCode.encodedQuery(KEY_PARAMETER + "=key");
                }
                break;
        }
        // Logs the original body, before encryption, by writing a copy of it into a buffer.
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Log.e("newFormBody", "newFormBody --> " + buffer.readUtf8());
        }
        // Methods other than GET and POST match no case and get only the host rewrite and the
        // headers.
        return builder
                .url(urlEnCode.build())
                .build();
    }

    private Response checkResponse(Request request, Response respons) throws IOException {
        Response result = respons;
        if (respons == null) {
            return respons;
        }
        // Decryption runs only for code 200 replies, and never for the profile-edit path or the
        // first excluded host.
        if (result.code() == 200 && !request.url().toString().contains(KEY_EDIT_PROFILE) && !request.url().toString().contains(KEY_H5_ODDS_INFO)) {

            ResponseBody responseBody = result.body();
            String rspBody = "";
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // The whole body is buffered and a clone is read. The original source therefore
                // stays unread, so it can be reused unchanged if parsing fails.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset UTF8 = Charset.forName("UTF-8");
                rspBody = buffer.clone().readString(UTF8);
            }
            try {
                JSONObject respBodyJson = new JSONObject(rspBody);
                if (respBodyJson.has(KEY_DATA)) {
                    String dataDecryptStr = EncryUtil.decryptAes(
                            respBodyJson.getString(KEY_DATA));
                    // Decrypted text starting with { or [ is nested as a real JSON object or
                    // array; anything else is stored as a plain string. For example, a data field
                    // that decrypts to [1,2] becomes the array [1,2] in the rebuilt body.
                    if (dataDecryptStr.startsWith("{")) {
                        respBodyJson.put(KEY_DATA, new JSONObject(dataDecryptStr));
                    } else if (dataDecryptStr.startsWith("[")) {
                        respBodyJson.put(KEY_DATA, new JSONArray(dataDecryptStr));
                    } else {
                        respBodyJson.put(KEY_DATA, dataDecryptStr);
                    }
                    // The rebuilt body keeps the original content type, but its content is the new
                    // JSON text.
                    responseBody = ResponseBody.create(responseBody.contentType(),
                            respBodyJson.toString());
                }


            } catch (JSONException | IllegalArgumentException jsonEx) {
                // Only JSONException and IllegalArgumentException are caught here. In those cases
                // responseBody still refers to the original body, which is reattached as it was.
                jsonEx.printStackTrace();
            }
            Response.Builder builder = result.newBuilder();
            builder.body(responseBody);
            result = builder.build();
        }
        return result;
    }

    /**
     * Splits a query on & and on the first = of each pair, URL-decoding values but not names. For
     * example, "a=1&b&c=x%20y" gives {a=1, b=null, c=x y}. A name without = maps to null, a
     * repeated name keeps its last value, and a trailing & adds an empty name mapped to null.
     */
    private TreeMap<String, String> queryStringToNamesAndValuesMap(String input) {
        TreeMap<String, String> result = new TreeMap<>();
        int ampersandOffset;
        for (int pos = 0; pos <= input.length(); pos = ampersandOffset + 1) {
            ampersandOffset = input.indexOf('&', pos);
            if (ampersandOffset == -1) {
                ampersandOffset = input.length();
            }
            int equalsOffset = input.indexOf('=', pos);
            if (equalsOffset != -1 && equalsOffset <= ampersandOffset) {
                try {
                    String name = input.substring(pos, equalsOffset);
                    result.put(name, URLDecoder.decode(input.substring(equalsOffset + 1, ampersandOffset), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                result.put(input.substring(pos, ampersandOffset), null);
            }
        }
        return result;
    }

}
