/*
 * Tests the user profile page reached through the /userinfo/activity route with a userId and
 * userType "1". It checks that a known user's profile and video grid load, that an unknown id
 * shows the network error view, and that follow and like taps from a signed-in user reach the
 * server. The last test signs in by phone, taps follow and like, and compares the screen's ids and
 * counts with a fresh myInfo call made with the same token. signOut resets the stored token after
 * each test, because the account database keeps it between tests.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's profile page opened from its route: profile, video grid, follow and like. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Holds the sign-in token so the follow-and-like test can query the server as the same user
     * the screen acts for.
     */
    private String token;

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The account database outlives a test: sign out so later tests start as a guest. */
    @After
    public void signOut() {
        // An empty token is what the next test is meant to start with, so the page treats that
        // test's user as a guest.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    private static UserInfoActivity open(String userId) {
        return Screens.open(UserInfoActivity.class, ARouter.getInstance().build("/userinfo/activity").withString("userId", userId).withString("userType", "1"));
    }

    @Test
    public void showsTheProfileAndVideoGridOfTheRoutedUser() {
        // User "3" is a known account on the test backend, with a name and five videos.
        UserInfoActivity screen = open("3");
        Backend.waitFor("profile", () -> screen.getUserInfo() != null);
        // The grid is told of the videos the presenter hands over, so it draws their rows.
        boolean[] told = {false};
        screen.mRvVideo.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        // Handing over the loaded list again fires the observer, which shows that setVideoList
        // notifies the adapter and does not just swap its data.
        screen.setVideoList(screen.getUserInfo().getList());
        assertTrue(told[0]);

        assertEquals("官方剪辑", screen.mTvUserName.getText().toString());
        assertEquals(5, screen.mRvVideo.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.mLayoutLoading.getVisibility());
        // Another user's page offers follow and like, unchecked for a guest.
        assertEquals(View.VISIBLE, screen.mGroup.getVisibility());
        // Unchecked because a guest has no like on record.
        assertFalse(screen.mCheckBoxLike.isChecked());
    }

    @Test
    public void anUnknownUserShowsTheNetworkErrorView() {
        UserInfoActivity screen = open("no-such-user");
        Backend.waitFor("error view", () -> screen.mLayoutNetworkError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.mLayoutLoading.getVisibility());
        // The profile stays null when the server does not know the id.
        assertEquals(null, screen.getUserInfo());
    }

    @Test
    public void followThenLikeAreSentForTheSignedInUser() throws Exception {
        // signInByPhone returns the sign-in JSON; its token is kept to ask the server for the
        // profile as this user.
        token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007201").get("token").getAsString();
        UserInfoActivity screen = open("2");
        Backend.waitFor("profile", () -> screen.getUserInfo() != null);
        // An empty follow id means this user does not follow user "2" yet, so the tap below starts
        // a follow.
        assertTrue(screen.getUserInfo().getFollowId().isEmpty());

        screen.mCheckBoxFollow.performClick();
        Backend.waitFor("follow id", () -> !screen.getUserInfo().getFollowId().isEmpty());
        // myInfo is asked with the same token, user id and type, so the follow_id it returns must
        // match the one the page stored.
        JsonObject profile = Backend.post("App/UserInfo/myInfo", token, "user_id", "2", "user_type", "1")
                .getAsJsonObject("data");
        assertEquals(screen.getUserInfo().getFollowId(), profile.get("follow_id").getAsString());
        // The page's counts follow the server's.
        assertEquals(profile.get("fans_num").getAsString(), screen.mTvFansCount.getTextView().getText().toString());

        // A tap within 300 ms of the last counts as a double tap and sends nothing.
        long end = System.currentTimeMillis() + 350;
        Backend.waitFor("the tap window", () -> System.currentTimeMillis() >= end);
        screen.mCheckBoxLike.performClick();
        Backend.waitFor("zan id", () -> !screen.getUserInfo().getZanId().isEmpty());
        profile = Backend.post("App/UserInfo/myInfo", token, "user_id", "2", "user_type", "1").getAsJsonObject("data");
        assertEquals(screen.getUserInfo().getZanId(), profile.get("zan_id").getAsString());
        // A count of 1 on the server shows that exactly one like was sent.
        assertEquals(1, profile.get("zan_num").getAsInt());
        assertEquals("1", screen.mTvLikeCount.getTextView().getText().toString());
    }
}
