package com.sylaza.caa65eb4ac.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Screens started the way the app starts them: by an ARouter route, or a fragment in an activity. */
public final class Screens {

    private Screens() {
    }

    /** Shows the fragment in a plain FragmentActivity, as a screen that holds it would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Follows a route from a plain activity; gives the intent of the screen it started. */
    private static Intent started(Postcard route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** Follows a route from a plain activity and sets up the screen it starts; gives its controller. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> screen, Postcard route) {
        Intent started = started(route);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** Follows a route from a plain activity and builds the screen it starts. */
    public static <T extends Activity> T open(Class<T> screen, Postcard route) {
        return launch(screen, route).get();
    }
}
