/*
 * Tests the game hall: its route puts a GameHallFragment into fragment_container, and that
 * fragment shows the server's navigation entries in a five-column grid whose items start the list
 * activity for their id. It also tests the home screen's navigation dialog opening the hall, an
 * empty response that leaves a refresh button, and an entry with no name. Backend.server().put
 * replaces a named response ("tabs" or "trafficNavigation") and must come before the screen loads.
 * The refresh test changes it again between loads. Started activities are read back as recorded
 * intents instead of being run.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.app.client.game.GameHallActivity;
import com.app.client.game.GameHallFragment;
import com.solletor.core.activity.videorecommend.KingKongMoveListActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The game hall that an ad or icon opens ("105"): a grid of the server's navigation entries. */
@RunWith(RobolectricTestRunner.class)
public class GameHallActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHallShowsTheServersEntriesInAGridAndAnEntryOpensItsPage() {
        GameHallActivity screen = Screens.open(GameHallActivity.class, ARouter.getInstance().build("/game/GameHallActivity"));

        // The fragment is added after the activity opens, so the lookup waits until the container
        // holds it.
        Backend.waitFor("hall", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        GameHallFragment hall = (GameHallFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Opened as a screen of its own (type 2), the fragment's toolbar stays hidden.
        assertEquals(View.GONE, hall.mToolbar.getVisibility());
        // The stand-in's traffic navigation holds two entries: the grid shows them, the empty view hides.
        Backend.waitFor("grid", () -> hall.adapter.getData().size() == 2);
        assertEquals(View.VISIBLE, hall.list.getVisibility());
        assertEquals(View.GONE, hall.mEmptyView.getVisibility());
        // With five columns, both entries fall in the first row of the grid.
        assertEquals(5, ((GridLayoutManager) hall.list.getLayoutManager()).getSpanCount());
        // Measuring and laying out the grid gives its entries child views; getChildAt(1) is the
        // second entry.
        hall.list.measure(0, 0);
        hall.list.layout(0, 0, 1000, 1000);
        View second = hall.list.getChildAt(1);
        assertEquals("排行榜", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());

        // An entry of type "99" opens the king-kong list of its id, under its name.
        second.performClick();
        // Robolectric records started intents without launching them; this returns the next
        // recorded one, or null when nothing started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(KingKongMoveListActivity.class.getName(), opened.getComponent().getClassName());
        // pid and targetName are the entry's id and name.
        assertEquals("2", opened.getStringExtra("pid"));
        assertEquals("排行榜", opened.getStringExtra("targetName"));
    }

    /** The home screen's navigation entry of type "105" opens the game hall (jumpToTarget had no "105"). */
    @Test
    public void aHomeNavigationEntryOfType105OpensTheHall() {
        Backend.server().put("tabs", JsonParser.parseString("[{\"title\":\"游戏大厅\",\"type\":\"105\",\"zt_id\":0}]"));
        HomepageActivity home = Screens.home();
        // A count of 1 shows the tabs response was read; showNavigation then opens the list dialog
        // that getLatestDialog returns.
        Backend.waitFor("the navigation entries", () -> home.navigationEntryCount == 1);
        home.showNavigation();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 is the only entry, the one of type "105".
        list.getListView().performItemClick(null, 0, 0);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        // Comparing the whole ComponentName checks the package as well as the class.
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), GameHallActivity.class), opened.getComponent());
    }

    /** An empty hall keeps its refresh button (the refresh's end hid it for good), and a tap loads again. */
    @Test
    public void anEmptyHallOffersARefreshThatLoadsAgain() {
        // An empty array leaves the adapter empty, which brings up the empty view and its refresh
        // button.
        Backend.server().put("trafficNavigation", JsonParser.parseString("[]"));
        GameHallActivity screen = Screens.open(GameHallActivity.class, ARouter.getInstance().build("/game/GameHallActivity"));
        Backend.waitFor("hall", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        GameHallFragment hall = (GameHallFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.waitFor("the empty state", () -> hall.mEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, hall.btnRefresh.getVisibility());

        // The response changes before the tap, so the reload has one entry to show.
        Backend.server().put("trafficNavigation", JsonParser.parseString("[{\"id\":\"2\",\"vajra_name\":\"排行榜\",\"type\":\"99\"}]"));
        hall.btnRefresh.performClick();
        Backend.waitFor("the grid", () -> hall.adapter.getData().size() == 1);
    }

    /** An entry without a name still opens its page (the click's ad tracking threw on the null name). */
    @Test
    public void anEntryWithoutANameOpensItsPage() {
        // The entry has no vajra_name, so its name is null when clicked.
        Backend.server().put("trafficNavigation", JsonParser.parseString("[{\"id\":\"2\",\"type\":\"99\"}]"));
        GameHallActivity screen = Screens.open(GameHallActivity.class, ARouter.getInstance().build("/game/GameHallActivity"));
        Backend.waitFor("hall", () -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        GameHallFragment hall = (GameHallFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.waitFor("the grid", () -> hall.adapter.getData().size() == 1);
        hall.list.measure(0, 0);
        hall.list.layout(0, 0, 1000, 1000);
        // Child 0 is the only entry in the grid.
        hall.list.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(KingKongMoveListActivity.class.getName(), opened.getComponent().getClassName());
    }
}
