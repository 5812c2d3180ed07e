/*
 * Tests the profile card shown as a dialog fragment over a bare FragmentActivity. The show helper
 * builds the dialog from a user id and type "1" and idles the main looper, so its view exists on
 * return. One test waits for user "3" to load, checks the card, then taps the content to open the
 * full profile page and checks that the dialog closes. The other test shows an unknown id, waits
 * for the error view, and taps close.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoActivity;
import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoDialogFragment;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile card in a dialog: counts and the video grid of the user, close and open the full page. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDialogFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at the test backend so the dialog's profile request reaches it.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private static UserInfoDialogFragment show(FragmentActivity host, String userId) {
        UserInfoDialogFragment dialog = UserInfoDialogFragment.newInstance(userId, "1");
        dialog.show(host.getSupportFragmentManager(), "userInfo");
        // Showing a dialog fragment is asynchronous; idling commits it so getView and the view
        // fields are set when the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheUsersProfileAndVideos() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoDialogFragment dialog = show(host, "3");
        Backend.waitFor("profile", () -> dialog.getUserInfo() != null);
        assertEquals("官方剪辑", dialog.mTvUserName.getText().toString());
        assertEquals(5, dialog.mRvVideo.getAdapter().getItemCount());
        assertEquals(View.GONE, dialog.mLayoutLoading.getVisibility());
        assertEquals(View.VISIBLE, dialog.mGroup.getVisibility());
        // Unchecked because the test runs as a guest, with no follow on record.
        assertFalse(dialog.mCheckBoxFollow.isChecked());

        // The card opens the full profile page of the same user and closes.
        dialog.getView().findViewById(com.sylaza.caa65eb4ac.R.id.layout_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent full = shadowOf(host).getNextStartedActivity();
        assertNotNull(full);
        assertEquals(UserInfoActivity.class.getName(), full.getComponent().getClassName());
        // The full page gets the same userId extra the dialog was built with.
        assertEquals("3", full.getStringExtra("userId"));
        // isAdded is false once the dismiss has been committed by the idle above.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anUnknownUserShowsTheErrorViewAndCloseDismisses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoDialogFragment dialog = show(host, "no-such-user");
        Backend.waitFor("error view", () -> dialog.mLayoutNetworkError.getVisibility() == View.VISIBLE);
        assertEquals(null, dialog.getUserInfo());
        dialog.getView().findViewById(com.sylaza.caa65eb4ac.R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close button removes the dialog even though the profile never loaded.
        assertFalse(dialog.isAdded());
    }
}
