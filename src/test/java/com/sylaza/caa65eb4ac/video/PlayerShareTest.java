package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.activity.share.ShareDialogFragment2;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.media.AppInfo;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceStore;

/** The player's share button opens the invite card with the user's code and link. */
@RunWith(RobolectricTestRunner.class)
public class PlayerShareTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        PreferenceStore.remove(RuntimeEnvironment.getApplication(), "userInfo");
    }

    private JsonObject post(String path, FormBody form) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + path).post(form).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void shareButtonOpensTheInviteCard() throws Exception {
        String number = "13800000071";
        post("App/Authentication/Mobile/generate", new FormBody.Builder().add("code", "86").add("number", number).build());
        JsonObject data = post("App/Authentication/Mobile/signIn", new FormBody.Builder()
                .add("code", "86").add("number", number).add("passcode", Backend.server().smsCode(number)).build()).getAsJsonObject("data");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(data.get("token").getAsString());
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        AppInfo.INSTANCE.saveUserInfo(me);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/player/activity").withString("vodId", "101").withString("playChannel", "1").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();

        screen.findViewById(R.id.ll_func_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Backend.waitFor("the invite card", () ->
                screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment2") != null);
        ShareDialogFragment2 card = (ShareDialogFragment2) screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment2");
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(base + "share/" + me.getCode_number(), card.shareInfo.getShareUrl());
        assertEquals(me.getCode_number(), card.shareInfo.getInviteCode());
        assertEquals(me.getCode_number(), card.userNameText.getText().toString());
        assertNotNull(card.QrBitmap);
    }
}
