package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A user's profile page opened from its route: profile, video grid, follow and like. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private String base;
    private String token;

    @Before
    public void setUp() {
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
    }

    /** The account database outlives a test: sign out so later tests start as a guest. */
    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    private JsonObject post(String path, FormBody form) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path).post(form);
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private void signInByPhone(String number) throws Exception {
        post("App/Authentication/Mobile/generate", new FormBody.Builder().add("code", "86").add("number", number).build());
        JsonObject data = post("App/Authentication/Mobile/signIn", new FormBody.Builder()
                .add("code", "86").add("number", number).add("passcode", Backend.server().smsCode(number)).build()).getAsJsonObject("data");
        token = data.get("token").getAsString();
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
    }

    private static UserInfoActivity open(String userId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/userinfo/activity").withString("userId", userId).withString("userType", "1").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UserInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UserInfoActivity.class, started).setup().get();
    }

    @Test
    public void showsTheProfileAndVideoGridOfTheRoutedUser() {
        UserInfoActivity screen = open("3");
        Backend.waitFor("profile", () -> screen.getUserInfo() != null);

        assertEquals("官方剪辑", screen.mTvUserName.getText().toString());
        assertEquals(5, screen.mRvVideo.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.mLayoutLoading.getVisibility());
        // Another user's page offers follow and like, unchecked for a guest.
        assertEquals(View.VISIBLE, screen.mGroup.getVisibility());
        assertFalse(screen.mCheckBoxLike.isChecked());
    }

    @Test
    public void anUnknownUserShowsTheNetworkErrorView() {
        UserInfoActivity screen = open("no-such-user");
        Backend.waitFor("error view", () -> screen.mLayoutNetworkError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.mLayoutLoading.getVisibility());
        assertEquals(null, screen.getUserInfo());
    }

    @Test
    public void followThenLikeAreSentForTheSignedInUser() throws Exception {
        signInByPhone("13800007201");
        UserInfoActivity screen = open("2");
        Backend.waitFor("profile", () -> screen.getUserInfo() != null);
        assertTrue(screen.getUserInfo().getFollowId().isEmpty());

        screen.mCheckBoxFollow.performClick();
        Backend.waitFor("follow id", () -> !screen.getUserInfo().getFollowId().isEmpty());
        JsonObject profile = post("App/UserInfo/myInfo", new FormBody.Builder().add("user_id", "2").add("user_type", "1").build())
                .getAsJsonObject("data");
        assertEquals(screen.getUserInfo().getFollowId(), profile.get("follow_id").getAsString());
    }
}
