package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.core.client.activity.follow_and_fans_list.FollowAndFansActivity;
import com.core.client.activity.follow_and_fans_list.FollowAndFansFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import me.drakeet.multitype.MultiTypeAdapter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The follow and fans lists that a user page opens, with unfollow. */
@RunWith(RobolectricTestRunner.class)
public class FollowAndFansActivityTest {

    private String base;
    private String token;

    /** The account database outlives a test: sign out so later tests start as a guest. */
    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    @Before
    public void setUp() throws Exception {
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private JsonObject post(String path, FormBody form) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path).post(form);
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs in by phone and SMS code and keeps the token as the login screen does; gives the user id. */
    private String signInByPhone(String number) throws Exception {
        post("App/Authentication/Mobile/generate", new FormBody.Builder().add("code", "86").add("number", number).build());
        JsonObject data = post("App/Authentication/Mobile/signIn", new FormBody.Builder()
                .add("code", "86").add("number", number).add("passcode", Backend.server().smsCode(number)).build()).getAsJsonObject("data");
        token = data.get("token").getAsString();
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        return data.get("token_id").getAsString();
    }

    private static FollowAndFansFragment page(FollowAndFansActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowAndFansFragment && Integer.valueOf(type).equals(((FollowAndFansFragment) f).getType())) {
                return (FollowAndFansFragment) f;
            }
        }
        return null;
    }

    private static int rows(FollowAndFansFragment page) {
        return page == null || page.mRv == null || page.mRv.getAdapter() == null ? -1 : page.mRv.getAdapter().getItemCount();
    }

    @Test
    public void myFollowListShowsWhomIFollowAndUnfollowClearsTheRow() throws Exception {
        String me = signInByPhone("13800007101");
        post("App/UserInfo/addFollow", new FormBody.Builder().add("user_id", "2").add("user_type", "1").build());
        post("App/UserInfo/addFollow", new FormBody.Builder().add("user_id", "3").add("user_type", "1").build());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/followAndFans/activity").withString("userId", me).withString("userType", "1")
                .withBoolean("isMy", true).withInt("currentPage", 0).navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FollowAndFansActivity.class.getName(), started.getComponent().getClassName());
        FollowAndFansActivity screen = Robolectric.buildActivity(FollowAndFansActivity.class, started).setup().get();

        Backend.waitFor("follow list", () -> rows(page(screen, 0)) == 2);
        FollowAndFansFragment follows = page(screen, 0);
        FollowAndFansListBean first = (FollowAndFansListBean) ((MultiTypeAdapter) follows.mRv.getAdapter()).getItems().get(0);
        assertNotNull(first.getFollowId());

        // Unfollow, as the confirm dialog does: the row loses its follow id, and the server's list
        // no longer holds that user.
        follows.presenter.cancelFollow(first.getFollowId(), first.getUserType());
        follows.showMessage(first.getUserId(), null);
        assertEquals(null, first.getFollowId());
        Backend.waitFor("unfollowed", () -> {
            try {
                return post("App/UserInfo/myFollowList", new FormBody.Builder().add("user_id", me).add("user_type", "1").build())
                        .getAsJsonObject("data").getAsJsonArray("list").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
