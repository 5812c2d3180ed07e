package com.sylaza.caa65eb4ac.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.robolectric.RuntimeEnvironment;

import com.sylaza.caa65eb4ac.db.AppDatabase;

/** Small helpers shared by the music screen tests: routes, sign-in, the stand-in's view of the user. */
final class MusicUi {

    static String token;

    private MusicUi() {
    }

    /** The stand-in and the playback service binding, as the app has them. */
    static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        PlaybackServiceBinding.bind(app);
        return app;
    }

    /** The activity a route without a context (ARouter's application context) started last. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Posts to the stand-in as the signed-in user. */
    static JsonObject post(String path, String... fields) {
        return Backend.post(path, token, fields);
    }

    /** Signs in by phone and SMS code and keeps the token where the app's header interceptor reads it. */
    static void signIn(String number) {
        token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), number).get("token").getAsString();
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
