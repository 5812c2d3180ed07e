package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.testing.Backend;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.sylaza.caa65eb4ac.db.AppDatabase;

/** Small helpers shared by the music screen tests: routes, sign-in, the stand-in's view of the user. */
final class MusicUi {

    static String token;

    private MusicUi() {
    }

    /** The stand-in, ARouter's context and the playback service binding, as the app has them. */
    static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PlaybackServiceBinding.bind(app);
        return app;
    }

    /** Follows a route from a plain activity and builds the screen it starts. */
    static <T extends Activity> T open(Class<T> screen, Postcard route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The activity a route without a context (ARouter's application context) started last. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(Backend.server().baseUrl().replaceAll("/$", "") + "/" + path).post(form.build());
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in by phone and SMS code and keeps the token where the app's header interceptor reads it. */
    static void signIn(String number) {
        token = null;
        post("App/Authentication/Mobile/generate", "code", "86", "number", number);
        JsonObject data = post("App/Authentication/Mobile/signIn", "code", "86", "number", number,
                "passcode", Backend.server().smsCode(number)).getAsJsonObject("data");
        token = data.get("token").getAsString();
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
    }

    static void signOut() {
        token = null;
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    /** Lays a list out so its rows exist, and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // Rows may be as tall as the list, so the list is scrolled to the row first.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a TextView under root (its lists laid out), visible up to root, carries the text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
