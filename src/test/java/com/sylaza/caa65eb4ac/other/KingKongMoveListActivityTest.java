/*
 * Opens the list activity through its route with pid "1" and a target name, then waits for films
 * to arrive. It checks that the pid extra reached the field and that the name fills the toolbar
 * title. It also checks that all films sit on page 1 and the loading layout is hidden.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.core.activity.videorecommend.KingKongMoveListActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The king-kong film list an ad entry opens: the entry's films, page by page. */
@RunWith(RobolectricTestRunner.class)
public class KingKongMoveListActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheEntrysFilmsUnderItsName() {
        KingKongMoveListActivity screen = Screens.open(KingKongMoveListActivity.class, ARouter.getInstance().build("/king/kong/activity")
                .withString("pid", "1").withString("targetName", "高分电影"));
        // The wait only needs some data; the exact count is asserted after it, so a second page
        // appended by then would fail the test.
        Backend.waitFor("the films", () -> screen.getAdapter().getData().size() > 0);

        assertEquals("1", screen.pid);
        assertEquals("高分电影", ((TextView) screen.findViewById(R.id.tv_title_toolbar)).getText().toString());
        // pid 1 holds three films, all on the first page of twelve.
        assertEquals(3, screen.getAdapter().getData().size());
        // Pages are counted from 1 here, so 1 means no page beyond the first was loaded.
        assertEquals(1, screen.getCurrentPage());
        assertEquals(android.view.View.GONE, screen.getLoadingLayout().getVisibility());
    }
}
