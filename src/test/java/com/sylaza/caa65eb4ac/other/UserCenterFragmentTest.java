package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletor.client.activity.usercenter.NewUserCenterFragment;
import com.solletor.client.activity.usercenter.UserCenterFragment;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import app.media.ToastUtils2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/** The user centre of the home screen: the signed-in user, signing out, and the avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    private String base;

    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        ToastUtils2.toast = null;
    }

    @Before
    public void setUp() throws Exception {
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        ToastUtils2.toast = null;
    }

    private JsonObject post(String path, String token, FormBody form) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path).post(form);
        if (token != null) request.header("token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs in by phone and SMS code and keeps the token as the login screen does. */
    private String signInByPhone(String number) throws Exception {
        post("App/Authentication/Mobile/generate", null, new FormBody.Builder().add("code", "86").add("number", number).build());
        JsonObject data = post("App/Authentication/Mobile/signIn", null, new FormBody.Builder()
                .add("code", "86").add("number", number).add("passcode", Backend.server().smsCode(number)).build()).getAsJsonObject("data");
        String token = data.get("token").getAsString();
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        return token;
    }

    /** The home screen's page, from its route. */
    private static NewUserCenterFragment open() {
        NewUserCenterFragment page = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void showsTheSignedInUserAndSignOutClearsTheSession() throws Exception {
        String token = signInByPhone("13800007401");
        NewUserCenterFragment page = open();
        Backend.waitFor("user", () -> "用户7401".equals(page.mTvNickname.getText().toString()));
        assertEquals(View.VISIBLE, page.ll_sign_out.getVisibility());

        page.ll_sign_out.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The phone account's session is gone and the device account is back in: a guest.
        Backend.waitFor("guest", () -> page.mTvNickname.getText().toString().startsWith("游客"));
        String now = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertNotEquals(token, now);
        assertTrue(now != null && !now.isEmpty());
        assertEquals(View.GONE, page.ll_sign_out.getVisibility());
        // The old token no longer opens the phone account on the server.
        JsonObject user = post("App/Resource/AppUser/showOne", token, new FormBody.Builder().build()).getAsJsonObject("data");
        assertNotEquals("13800007401", user.get("mobile").getAsString());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        String token = signInByPhone("13800007402");
        NewUserCenterFragment page = open();
        Backend.waitFor("user", () -> page.userCenterBean != null);
        String before = page.userCenterBean.getPic();

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        page.onActivityResult(UserCenterFragment.REQUEST_PICK_AVATAR, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.waitFor("new avatar", () -> page.userCenterBean.getPic().contains("/img/upload_"));
        assertNotEquals(before, page.userCenterBean.getPic());
        JsonObject user = post("App/Resource/AppUser/showOne", token, new FormBody.Builder().build()).getAsJsonObject("data");
        assertEquals(page.userCenterBean.getPic(), user.get("pic").getAsString());
    }
}
