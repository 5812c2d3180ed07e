package com.sylaza.caa65eb4ac.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import app.api.ServerConfig;
import app.net.NetConfig;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceStore;
import stubs.backend.BackendServer;

/** The backend stand-in for the tests, and the app's own settings pointed at it. */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Points the app at the stand-in through the settings it reads: the cached host list that
     * SplashActivity tries first, ServerConfig's current host, BaseUrl and drake Net's host. Each
     * call starts the stand-in over, so no test sees what an earlier one did, and resets the static
     * state that outlives a test: ToastUtils2's toast, ARouter's kept context, ButterKnife's
     * click debouncer (a click in an earlier test can leave it shut) and LoginState's sign-in flag.
     */
    public static String use(Context context) {
        server().reset();
        app.media.ToastUtils2.toast = null;
        session.LoginState.loggedIn = false;
        try {
            java.lang.reflect.Field kept = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            kept.setAccessible(true);
            kept.set(null, context.getApplicationContext());
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String base = server().baseUrl().replaceAll("/$", "");
        PreferenceStore.putString(context, "SP_KGQ_BASE_URL", base);
        ServerConfig.instance.setCurrentHost(base);
        BaseUrl.baseUrl = base;
        NetConfig.INSTANCE.setHost(base);
        return base;
    }

    /**
     * Posts a form (name, value, name, value...) to the stand-in as the app's client does, with the
     * user's token header when token is not null; gives the JSON answer.
     */
    public static JsonObject post(String path, String token, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(server().baseUrl().replaceAll("/$", "") + "/" + path).post(form.build());
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Signs in by phone and SMS code as the login screen does and keeps the token where the app reads
     * it; gives the answer's data (token, token_id: the user id).
     */
    public static JsonObject signInByPhone(Context context, String number) {
        post("App/Authentication/Mobile/generate", null, "code", "86", "number", number);
        String code = server().smsCode(number);
        if (code == null) throw new AssertionError("no SMS code sent to " + number);
        JsonObject data = post("App/Authentication/Mobile/signIn", null, "code", "86", "number", number, "passcode", code)
                .getAsJsonObject("data");
        AppDatabase.getInstance(context).saveToken(data.get("token").getAsString());
        return data;
    }

    /** Runs the main looper until the condition holds; fails after twenty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
