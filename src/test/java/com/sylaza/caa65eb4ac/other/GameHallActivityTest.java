package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.client.game.GameHallActivity;
import com.app.client.game.GameHallFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The game hall that an ad or icon opens ("105"): a grid of the server's navigation entries. */
@RunWith(RobolectricTestRunner.class)
public class GameHallActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void withNoEntriesFromTheServerTheHallShowsItsEmptyState() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/game/GameHallActivity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(GameHallActivity.class.getName(), started.getComponent().getClassName());
        GameHallActivity screen = Robolectric.buildActivity(GameHallActivity.class, started).setup().get();

        Backend.waitFor("hall", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        GameHallFragment hall = (GameHallFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Opened as a screen of its own (type 2), the fragment's toolbar stays hidden.
        assertEquals(View.GONE, hall.mToolbar.getVisibility());
        // The stand-in's traffic navigation list is empty: the empty view shows, the grid hides.
        Backend.waitFor("empty state", () -> hall.mEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hall.list.getVisibility());
    }
}
