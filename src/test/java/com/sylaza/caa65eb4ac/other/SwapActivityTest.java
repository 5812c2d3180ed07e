/*
 * Tests of SwapActivity and its list and history fragments. signInWithInvitedFriends makes a user
 * whose invite count equals the number of friend accounts bound to that user's code, saves the
 * token and waits for the user to be stored. Each test then opens the screen by route, finds a
 * fragment with page and waits on rows until its list fills. One test spends the count on a reward
 * and checks the label, the toast, the server's user record and the history tab. The other asks
 * for a reward the count cannot cover and checks that the count stays.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elnenex.app.activity.swap.SwapActivity;
import com.elnenex.app.activity.swap.SwapHistoryFragment;
import com.elnenex.app.activity.swap.SwapListFragment;
import com.google.gson.JsonObject;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.media.AppInfo;
import app.media.ToastUtils2;

/** The swap screen: invite rewards exchanged for VIP, the invite count, and the exchange history. */
@RunWith(RobolectricTestRunner.class)
public class SwapActivityTest {

    /**
     * Blanking the saved token after each test means no test starts signed in as the previous
     * test's user.
     */
    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        // The toast is held in a static field, so without this it would outlive the test that
        // showed it.
        ToastUtils2.toast = null;
    }

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The user signs in with friends who entered the user's invite code; the app keeps the user. */
    private String signInWithInvitedFriends(String number, int friends, String friendPrefix) throws Exception {
        // The returned object carries both the session token and the numeric token_id that the
        // invite code is built from.
        JsonObject me = Backend.signInByPhone(RuntimeEnvironment.getApplication(), number);
        String meId = me.get("token_id").getAsString();
        for (int n = 0; n < friends; n++) {
            String friend = Backend.signInByPhone(RuntimeEnvironment.getApplication(), friendPrefix + n).get("token").getAsString();
            // The invite code is the user id padded to four digits: token_id "42" gives "IN0042".
            // A token_id that is not numeric makes Integer.parseInt throw. Each friend signs in
            // with the prefix plus the index, for example "1390000731" + "0", so every friend is a
            // separate account.
            Backend.post("App/Resource/AppUser/bindParentCode", friend, "parent_code", String.format("IN%04d", Integer.parseInt(meId)));
        }
        String token = me.get("token").getAsString();
        // The saved token makes the app's later requests act as this user instead of the last
        // friend signed in.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);
        // The user centre reload saves the user (with share_num), as after any login.
        TestApp.getInstance().refreshUserState();
        // Matching on the user id means an older stored user from another account cannot satisfy
        // the wait.
        Backend.waitFor("saved user", () -> AppInfo.INSTANCE.getUserInfo() != null && meId.equals(AppInfo.INSTANCE.getUserInfo().getUserId()));
        return token;
    }

    /**
     * Returns the first added fragment of the given type, or null when that tab has no fragment
     * yet.
     */
    private static <T extends Fragment> T page(SwapActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static int rows(androidx.recyclerview.widget.RecyclerView rv) {
        // Gives -1 while the RecyclerView or its adapter is missing, so the waits below keep
        // polling instead of failing on null.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private SwapActivity open() {
        return Screens.open(SwapActivity.class, ARouter.getInstance().build("/swap/activity"));
    }

    @Test
    public void exchangesARewardForVipAndTheHistoryShowsIt() throws Exception {
        String token = signInWithInvitedFriends("13800007301", 3, "1390000731");
        SwapActivity screen = open();
        // The count shown equals the three friends bound in the helper.
        assertEquals("3", screen.mTvCount.getText().toString());

        SwapListFragment list = page(screen, SwapListFragment.class);
        Backend.waitFor("rewards", () -> rows(list.mRv) == 2);
        ShareExchangeListBean.ListBean first = (ShareExchangeListBean.ListBean) list.getAdapter().getItems().get(0);
        assertEquals(3, first.getNeedNum());

        // The first reward's button: 3 friends are enough for it, not for the second (10).
        list.mRv.measure(0, 0);
        // Measuring and laying out makes the RecyclerView create its row views; without this,
        // getChildAt finds no children.
        list.mRv.layout(0, 0, 1000, 2000);
        View firstSwap = list.mRv.getChildAt(0).findViewById(R.id.btn_swap);
        assertTrue(firstSwap.isEnabled());
        // A button is enabled only when the count covers the reward's need: 3 ≥ 3 passes for the
        // first row, and the second row needs more than 3.
        assertFalse(list.mRv.getChildAt(1).findViewById(R.id.btn_swap).isEnabled());
        firstSwap.performClick();

        // The three friends are spent: the screen's count follows and the server makes the user VIP.
        Backend.waitFor("count spent", () -> "0".equals(screen.mTvCount.getText().toString()));
        // String.valueOf turns a missing toast into "null", so the check fails instead of
        // throwing.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("兑换成功"));
        // Reading the user from the server checks the exchange independently of what the app
        // displays.
        JsonObject user = Backend.post("App/Resource/AppUser/showOne", token).getAsJsonObject("data");
        assertEquals("1", user.get("vip").getAsString());
        // 3 friends held minus 3 spent leaves 0 on the server too.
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

        // Clearing earlier toasts ensures the wait below can only match a toast shown by this
        // exchange.
        ShadowToast.reset();
        // The presenter is called directly because the first reward's button would not be enabled
        // with one friend, so the server's refusal path is reached only this way.
        list.presenter.exchange((ShareExchangeListBean.ListBean) list.getAdapter().getItems().get(0));
        Backend.waitFor("refused", () -> "邀请人数不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count stays at the single bound friend after the refusal.
        assertEquals("1", screen.mTvCount.getText().toString());
    }
}
