package com.sylaza.caa65eb4ac.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl;

import java.util.function.BooleanSupplier;

import app.api.ServerConfig;
import app.net.NetConfig;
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
     * state that outlives a test: ToastUtils2's toast, ARouter's kept context and ButterKnife's
     * click debouncer (a click in an earlier test can leave it shut).
     */
    public static String use(Context context) {
        server().reset();
        app.media.ToastUtils2.toast = null;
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

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
