/*
 * Tests the invite-records screen against the test backend that Backend.use points the app at. The
 * first test reads the signed-in user's invite code, has a second device bind to it over plain
 * HTTP, then opens the screen and waits for its adapter to list that invite. The second test lets
 * the first page load, makes the next invite-record request fail once, pulls to refresh, and
 * checks that a toast appears and the refresh layout settles back to its idle state. Private
 * screen state is read by reflection through the get helper.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sylaza.caa65eb4ac.R;

import com.sylaza.caa65eb4ac.activity.share2.ShareNewInviteHistoryActivity;
import com.sylaza.caa65eb4ac.activity.share2.ShareNewInviteHistoryAdapter;
import com.sylaza.caa65eb4ac.javabean.InviteRecordModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ShareNewInviteHistoryActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that RetrofitHelper and the raw OkHttp call in inviteeJoins
        // both reach the same server.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** Another device signs up with the app user's invite code. */
    private static void inviteeJoins(String code) throws Exception {
        // The deviceid header gets a random UUID, so each call binds as a device the server has
        // not seen. Using the app's own device id would bind the user to their own code.
        Request request = new Request.Builder()
                .url(Backend.server().baseUrl() + "App/Resource/AppUser/bindParentCode")
                .header("deviceid", "invitee-" + UUID.randomUUID())
                .post(new FormBody.Builder().add("parent_code", code).build())
                .build();
        // The response is closed by try-with-resources; a non-2xx status fails the test before the
        // screen is opened.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void listsThePeopleTheUserInvited() throws Exception {
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        inviteeJoins(me.getCode_number());

        // NewShareLoginActivity opens the records with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareNewInviteHistoryActivity.class);
        ShareNewInviteHistoryActivity screen = Robolectric.buildActivity(ShareNewInviteHistoryActivity.class, intent).setup().get();
        // The adapter is a private field, so it is read by reflection. getDeclaredField throws if
        // the field is renamed, which fails the test instead of passing silently.
        Field field = ShareNewInviteHistoryActivity.class.getDeclaredField("adapter");
        field.setAccessible(true);
        ShareNewInviteHistoryAdapter adapter = (ShareNewInviteHistoryAdapter) field.get(screen);
        // Records load asynchronously, so the assertions wait for the first row rather than
        // reading the list right after setup.
        Backend.waitFor("records", () -> !adapter.getData().isEmpty());
        InviteRecordModel.InviteRecordItemModel first = adapter.getData().get(0);
        assertTrue(first.getTitle().startsWith("邀请 "));
        assertEquals(me.getCode_number(), first.getInvite_code());
    }

    /** A pull-to-refresh whose page fails ends the spinner and says why. */
    @Test
    public void aFailedRefreshEndsAndSaysWhy() throws Exception {
        String path = "App/Resource/AppUser/inviteRecord";
        // ToastUtils2 keeps its Toast across tests.
        app.media.ToastUtils2.toast = null;
        ShareNewInviteHistoryActivity screen = Robolectric.buildActivity(ShareNewInviteHistoryActivity.class).setup().get();
        SmartRefreshLayout layout = screen.findViewById(R.id.mRefreshLayout);
        Field page = ShareNewInviteHistoryActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        // The page counter reads 2 once the first page has loaded, so this wait means the initial
        // request finished before the failing refresh is armed. The lambda goes through get
        // because Field.get throws a checked exception.
        Backend.waitFor("the first page", () -> Integer.valueOf(2).equals(get(page, screen)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the next request to this path fails, so the refresh below is the one that sees the
        // failure.
        Backend.server().failOnce(path);
        // autoRefresh returns false if the layout refuses to start a refresh, for example while
        // one is already running, so the assertion also checks that the layout was idle.
        assertTrue(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor("the failed refresh", () -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // None means the spinner was closed after the failure and not left hanging in a refreshing
        // state.
        assertEquals(RefreshState.None, layout.getState());
    }

    /**
     * Turns a reflective read into an unchecked call so it can run inside a waitFor lambda; an
     * IllegalAccessException becomes an AssertionError that fails the test.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
