/*
 * Robolectric tests for the film-request screen. They wait for the server's list of types and
 * check that submit is enabled only while a name is entered. They also check that submitting sends
 * a trimmed name with the chosen type and closes the screen.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.zenlavex.client.activity.requestpiece.RequestPieceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Request a film: pick a type from the server's list, name the film, submit. */
@RunWith(RobolectricTestRunner.class)
public class RequestPieceActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * open waits for both the type adapter and a default selected type, since both arrive with the
     * asynchronous type list and the tests read them at once.
     */
    private RequestPieceActivity open() {
        RequestPieceActivity screen = Screens.open(RequestPieceActivity.class, ARouter.getInstance().build("/requestpiece/activity"));
        Backend.waitFor("the film types", () -> screen.typeAdapter != null && screen.selectedType != null);
        return screen;
    }

    @Test
    public void sendsTheNamedFilmWithTheChosenTypeAndCloses() {
        RequestPieceActivity screen = open();
        // The first type in the list is also the one selected by default.
        assertEquals("电影", screen.typeAdapter.getItem(0));
        assertEquals("电影", screen.selectedType.getT_name());
        // Submit stays disabled while the name field is empty.
        assertFalse(screen.btnSubmit.isEnabled());

        screen.etMovieName.setText("  Spirited Away ");
        assertTrue(screen.btnSubmit.isEnabled());
        screen.btnSubmit.performClick();
        // Submitting is asynchronous, and the screen finishes only after the request returns.
        Backend.waitFor("the page to close", screen::isFinishing);

        // The last report is the one this submit sent, so reports from earlier calls do not affect
        // the check.
        List<JsonObject> reports = Backend.server().reports();
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals("Spirited Away", sent.get("content").getAsString());
        // The request goes out as type VIDEO, with the chosen film type's id in other_id.
        assertEquals("VIDEO", sent.get("type").getAsString());
        assertEquals(screen.selectedType.getT_id(), sent.get("other_id").getAsString());
    }

    @Test
    public void clearingTheNameDisablesSubmitAgain() {
        RequestPieceActivity screen = open();
        screen.etMovieName.setText("Heat");
        assertTrue(screen.btnSubmit.isEnabled());
        // Emptying the field disables submit again.
        screen.etMovieName.setText("");
        assertFalse(screen.btnSubmit.isEnabled());
    }
}
