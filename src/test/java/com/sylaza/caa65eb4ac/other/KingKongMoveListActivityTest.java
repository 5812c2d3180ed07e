package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.core.activity.videorecommend.KingKongMoveListActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The king-kong film list an ad entry opens: the entry's films, page by page. */
@RunWith(RobolectricTestRunner.class)
public class KingKongMoveListActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheEntrysFilmsUnderItsName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/king/kong/activity")
                .withString("pid", "1").withString("targetName", "高分电影").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        KingKongMoveListActivity screen = Robolectric.buildActivity(KingKongMoveListActivity.class, started).setup().get();
        Backend.waitFor("the films", () -> screen.getAdapter().getData().size() > 0);

        assertEquals("1", screen.pid);
        assertEquals("高分电影", ((TextView) screen.findViewById(R.id.tv_title_toolbar)).getText().toString());
        // pid 1 holds three films, all on the first page of twelve.
        assertEquals(3, screen.getAdapter().getData().size());
        assertEquals(1, screen.getCurrentPage());
        assertEquals(android.view.View.GONE, screen.getLoadingLayout().getVisibility());
    }
}
