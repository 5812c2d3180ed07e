package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elnenex.app.activity.swap.SwapActivity;
import com.elnenex.app.activity.swap.SwapHistoryFragment;
import com.elnenex.app.activity.swap.SwapListFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.media.AppInfo;
import app.media.ToastUtils2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The swap screen: invite rewards exchanged for VIP, the invite count, and the exchange history. */
@RunWith(RobolectricTestRunner.class)
public class SwapActivityTest {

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

    /** Signs in by phone and SMS code; gives token and user id. */
    private String[] signInByPhone(String number) throws Exception {
        post("App/Authentication/Mobile/generate", null, new FormBody.Builder().add("code", "86").add("number", number).build());
        JsonObject data = post("App/Authentication/Mobile/signIn", null, new FormBody.Builder()
                .add("code", "86").add("number", number).add("passcode", Backend.server().smsCode(number)).build()).getAsJsonObject("data");
        return new String[]{data.get("token").getAsString(), data.get("token_id").getAsString()};
    }

    /** The user signs in with friends who entered the user's invite code; the app keeps the user. */
    private String signInWithInvitedFriends(String number, int friends, String friendPrefix) throws Exception {
        String[] me = signInByPhone(number);
        for (int n = 0; n < friends; n++) {
            String[] friend = signInByPhone(friendPrefix + n);
            post("App/Resource/AppUser/bindParentCode", friend[0], new FormBody.Builder().add("parent_code", "INV" + me[1]).build());
        }
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(me[0]);
        // The user centre reload saves the user (with share_num), as after any login.
        TestApp.getInstance().refreshUserState();
        Backend.waitFor("saved user", () -> AppInfo.INSTANCE.getUserInfo() != null && me[1].equals(AppInfo.INSTANCE.getUserInfo().getUserId()));
        return me[0];
    }

    private static <T extends Fragment> T page(SwapActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static int rows(androidx.recyclerview.widget.RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private SwapActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/swap/activity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SwapActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SwapActivity.class, started).setup().get();
    }

    @Test
    public void exchangesARewardForVipAndTheHistoryShowsIt() throws Exception {
        String token = signInWithInvitedFriends("13800007301", 3, "1390000731");
        SwapActivity screen = open();
        assertEquals("3", screen.mTvCount.getText().toString());

        SwapListFragment list = page(screen, SwapListFragment.class);
        Backend.waitFor("rewards", () -> rows(list.mRv) == 2);
        ShareExchangeListBean.ListBean first = (ShareExchangeListBean.ListBean) list.getAdapter().getItems().get(0);
        assertEquals(3, first.getNeedNum());

        // The first reward's button: 3 friends are enough for it, not for the second (10).
        list.mRv.measure(0, 0);
        list.mRv.layout(0, 0, 1000, 2000);
        View firstSwap = list.mRv.getChildAt(0).findViewById(R.id.btn_swap);
        assertTrue(firstSwap.isEnabled());
        assertFalse(list.mRv.getChildAt(1).findViewById(R.id.btn_swap).isEnabled());
        firstSwap.performClick();

        // The three friends are spent: the screen's count follows and the server makes the user VIP.
        Backend.waitFor("count spent", () -> "0".equals(screen.mTvCount.getText().toString()));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("兑换成功"));
        JsonObject user = post("App/Resource/AppUser/showOne", token, new FormBody.Builder().build()).getAsJsonObject("data");
        assertEquals("1", user.get("vip").getAsString());
        assertEquals("0", user.get("share_num").getAsString());

        // The history tab lists the reward taken.
        screen.mTabLayout.setCurrentTab(1);
        SwapHistoryFragment history = page(screen, SwapHistoryFragment.class);
        Backend.waitFor("history", () -> rows(history.mRv) == 1);
    }

    @Test
    public void aRewardTheServerRefusesLeavesTheCount() throws Exception {
        signInWithInvitedFriends("13800007302", 1, "1390000732");
        SwapActivity screen = open();
        SwapListFragment list = page(screen, SwapListFragment.class);
        Backend.waitFor("rewards", () -> rows(list.mRv) == 2);

        ShadowToast.reset();
        list.presenter.exchange((ShareExchangeListBean.ListBean) list.getAdapter().getItems().get(0));
        Backend.waitFor("refused", () -> "邀请人数不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", screen.mTvCount.getText().toString());
    }
}
