package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import android.text.TextUtils;
import android.util.Log;

import com.sylaza.caa65eb4ac.TestApp;

import ik.f_2;
import ik.h_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.SpUtils;

import xj.a0_2;
import xj.b0_2;
import xj.c0_2;
import xj.d0_2;
import xj.q_2;
import xj.t_2;
import xj.u;

public class BaseNetInterceptor implements u {
    private int mRetryNum = 0;
    public static String KEY_H5_ODDS_INFO = "203.0.113.10:8080";
    private static final String KEY_BACKUP_HOST = "raw.githubusercontent.com";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_DATA = "data";
    private static final String KEY_EDIT_PROFILE = "member/setUserInfo";
    private static final String KEY_PARAMETER = "parameter";


    @Override
    public c0_2 intercept(u.a_2 chain) throws IOException {
        final int MAX_RETRY = 5;

        a0_2 request1 = chain.T();
        String strChannel = SpUtils.getString(TestApp.getAppContext(), "channel", "");

        a0_2.a_2 builder = request1.h();
        builder.a(KEY_TOKEN, "")
                .a("client-version", "3.0.5.1")
                .a("user-platform", "null")
                .a("client-channel", strChannel)
                .a("Content-Type", "application/json");
        a0_2 request = checkRequest(request1, builder);

        c0_2 response = chain.d(request);
        TestApp.lastResponseCode = response.c();
        if (!response.p1()) {
            while (mRetryNum < MAX_RETRY) {
                mRetryNum++;
                response = chain.d(request);
            }
            return response;
        } else {
            response = checkResponse(request, response);
            return response;
        }
    }

    private a0_2 checkRequest(a0_2 request, a0_2.a_2 builder) throws IOException {
        t_2 baseUrl = t_2.r(BaseUrl.baseUrl);
        t_2.a_2 urlBuilder = request.j().p();
        t_2 url;
        if (baseUrl != null && !request.j().toString().contains(KEY_H5_ODDS_INFO)
                && !request.j().toString().contains(KEY_BACKUP_HOST)
        ) {
            url = urlBuilder.s(baseUrl.G())
                    .g(baseUrl.m())
                    .n(baseUrl.z())
                    .c();
        } else {
            url = urlBuilder.c();
        }

        String acse = url.j();
        t_2.a_2 urlEnCode = url.p();
        String method = request.g();
        switch (method) {
            case "POST":
                if (request.j().toString().contains(KEY_EDIT_PROFILE)) {
                    break;
                }
                q_2.a_2 formBodyBuilder = new q_2.a_2();
                if (request.a() instanceof q_2) {
                    q_2 form = (q_2) request.a();
                    TreeMap<String, String> map = new TreeMap<String, String>();
                    for (int i = 0; i < form.l(); i++) {
                        map.put(form.k(i), form.m(i));
                    }
                    formBodyBuilder.a(KEY_PARAMETER, EncryUtil.encryptAes(map));
                } else {
                    formBodyBuilder.a(KEY_PARAMETER, EncryUtil.encryptAes("key"));
                }
                builder.g(method, formBodyBuilder.c());
                // POST 请求继续对查询参数加密
            case "GET":
                if (!TextUtils.isEmpty(acse)) {
                    TreeMap<String, String> map = queryStringToNamesAndValuesMap(acse);
                    try {

                        urlEnCode.f(KEY_PARAMETER + "=" + URLEncoder.encode(EncryUtil.encryptAes(map), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    urlEnCode.f(KEY_PARAMETER + "=key");
                }
                break;
        }
        b0_2 requestBody = request.a();
        if (requestBody != null) {
            f_2 buffer = new f_2();
            requestBody.h(buffer);
            Log.e("newFormBody", "newFormBody --> " + buffer.J());
        }
        return builder
                .k(urlEnCode.c())
                .b();
    }

    private c0_2 checkResponse(a0_2 request, c0_2 respons) throws IOException {
        c0_2 result = respons;
        if (respons == null) {
            return respons;
        }
        if (result.c() == 200 && !request.j().toString().contains(KEY_EDIT_PROFILE) && !request.j().toString().contains(KEY_H5_ODDS_INFO)) {

            d0_2 responseBody = result.a();
            String rspBody = "";
            if (responseBody != null) {
                h_2 source = responseBody.n();
                source.request(Long.MAX_VALUE);
                f_2 buffer = source.V();
                Charset UTF8 = Charset.forName("UTF-8");
                rspBody = buffer.clone().E0(UTF8);
            }
            try {
                JSONObject respBodyJson = new JSONObject(rspBody);
                if (respBodyJson.has(KEY_DATA)) {
                    String dataDecryptStr = EncryUtil.decryptAes(
                            respBodyJson.getString(KEY_DATA));
                    if (dataDecryptStr.startsWith("{")) {
                        respBodyJson.put(KEY_DATA, new JSONObject(dataDecryptStr));
                    } else if (dataDecryptStr.startsWith("[")) {
                        respBodyJson.put(KEY_DATA, new JSONArray(dataDecryptStr));
                    }
                    responseBody = d0_2.k(responseBody.g(),
                            respBodyJson.toString());
                }


            } catch (JSONException | IllegalArgumentException jsonEx) {
                jsonEx.printStackTrace();
            }
            c0_2.a_2 builder = result.n();
            builder.b(responseBody);
            result = builder.c();
        }
        return result;
    }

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
