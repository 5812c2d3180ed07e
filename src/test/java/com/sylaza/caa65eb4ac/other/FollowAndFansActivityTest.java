/*
 * Tests the follow and fans screen for the signed-in user's own lists. Each test signs an account
 * in through Backend, adds follows by posting to the server, and saves the token to AppDatabase
 * before opening the screen. The screen is opened with isMy and currentPage extras, and its pages
 * are found by type: 0 for follows, 1 for fans. The tests wait on row counts through page and
 * rows, then click a row's follow icon to raise the confirm dialog. The third test rotates the
 * activity while that dialog is shown.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.core.client.activity.follow_and_fans_list.FollowAndFansActivity;
import com.core.client.activity.follow_and_fans_list.FollowAndFansFragment;
import com.google.gson.JsonObject;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.drakeet.multitype.MultiTypeAdapter;

/** The follow and fans lists that a user page opens, with unfollow. */
@RunWith(RobolectricTestRunner.class)
public class FollowAndFansActivityTest {

    /**
     * Holds the current test's account token; each test overwrites it, and the unfollow test's
     * server check reads it from inside its lambda.
     */
    private String token;

    /** The account database outlives a test: sign out so later tests start as a guest. */
    @After
    public void signOut() {
        // Runs after every test, failing ones included, since JUnit calls @After methods either
        // way.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Scans the activity's fragments for the page of the given type and returns null while none is
     * attached. Boxing type and calling equals means a null getType() simply fails to match.
     */
    private static FollowAndFansFragment page(FollowAndFansActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowAndFansFragment && Integer.valueOf(type).equals(((FollowAndFansFragment) f).getType())) {
                return (FollowAndFansFragment) f;
            }
        }
        return null;
    }

    /**
     * Yields -1 while the page, its list or its adapter is still missing, so the waitFor
     * conditions below stay false instead of throwing.
     */
    private static int rows(FollowAndFansFragment page) {
        return page == null || page.mRv == null || page.mRv.getAdapter() == null ? -1 : page.mRv.getAdapter().getItemCount();
    }

    @Test
    public void myListsShowWhomIFollowAndMyFansAndUnfollowClearsTheRow() throws Exception {
        // token authorizes the posts below; token_id is this account's user id, passed as the
        // screen's userId and as the friend's follow target.
        JsonObject signedIn = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007101");
        token = signedIn.get("token").getAsString();
        String me = signedIn.get("token_id").getAsString();
        // Following users 2 and 3 gives the follow page the two rows that the first wait expects.
        Backend.post("App/UserInfo/addFollow", token, "user_id", "2", "user_type", "1");
        Backend.post("App/UserInfo/addFollow", token, "user_id", "3", "user_type", "1");
        // A friend follows me: my fans list holds the friend.
        String friend = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007102").get("token").getAsString();
        // A second account follows this one, giving the fans page its single row.
        Backend.post("App/UserInfo/addFollow", friend, "user_id", me, "user_type", "1");
        // Saving the token before opening the screen lets its list requests run as this account.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);

        FollowAndFansActivity screen = Screens.open(FollowAndFansActivity.class, ARouter.getInstance().build("/followAndFans/activity").withString("userId", me).withString("userType", "1")
                .withBoolean("isMy", true).withInt("currentPage", 0));

        Backend.waitFor("follow list", () -> rows(page(screen, 0)) == 2);
        Backend.waitFor("fans list", () -> rows(page(screen, 1)) == 1);
        FollowAndFansFragment follows = page(screen, 0);
        // The first page's answer ends the refresh that loaded it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(follows.mRefreshLayout.isRefreshing());
        // The first row must carry a follow id now, so that the null after confirming shows the
        // confirm cleared it.
        FollowAndFansListBean first = (FollowAndFansListBean) ((MultiTypeAdapter) follows.mRv.getAdapter()).getItems().get(0);
        assertNotNull(first.getFollowId());

        // Unfollow: the row's follow icon asks first; confirming clears the row's follow id, and the
        // server's list no longer holds that user.
        follows.mRv.measure(0, 0);
        follows.mRv.layout(0, 0, 1080, 1920);
        // The click only schedules the dialog transaction; executing pending transactions commits
        // it so the tag lookup finds the dialog. The tag joins a fixed prefix with the row's user
        // id.
        follows.mRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_follow).performClick();
        follows.getChildFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) follows.getChildFragmentManager().findFragmentByTag("CancelFollowConfirmDialog" + first.getUserId());
        confirm.requireView().findViewById(R.id.tv_confirm).performClick();
        // Checked right after the click with no wait, so the follow id is cleared on the row
        // before the server answers.
        assertEquals(null, first.getFollowId());
        // Re-queries the server until the follow list drops from two entries to one. The condition
        // cannot throw post's checked exception, so any failure is rethrown as an AssertionError.
        Backend.waitFor("unfollowed", () -> {
            try {
                return Backend.post("App/UserInfo/myFollowList", token, "user_id", me, "user_type", "1")
                        .getAsJsonObject("data").getAsJsonArray("list").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Once the first page has ended its refresh, the list can be pulled to refresh again. */
    @Test
    public void theListCanBeRefreshedAgainAfterItLoads() throws Exception {
        JsonObject signedIn = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007103");
        token = signedIn.get("token").getAsString();
        String me = signedIn.get("token_id").getAsString();
        Backend.post("App/UserInfo/addFollow", token, "user_id", "2", "user_type", "1");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);

        FollowAndFansActivity screen = Screens.open(FollowAndFansActivity.class, ARouter.getInstance().build("/followAndFans/activity").withString("userId", me).withString("userType", "1")
                .withBoolean("isMy", true).withInt("currentPage", 0));
        // Only user 2 is followed here, so the follow page settles at one row.
        Backend.waitFor("follow list", () -> rows(page(screen, 0)) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // autoRefresh returns true only when it starts a new refresh, so this fails if the first
        // load's refresh never ended.
        assertTrue(page(screen, 0).mRefreshLayout.autoRefresh());
    }

    /** A rotation while the unfollow confirm is shown: the recreated confirm has no listener, so it closes and the row stays followed. */
    @Test
    public void aConfirmRecreatedByRotationClosesItself() throws Exception {
        JsonObject signedIn = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007104");
        token = signedIn.get("token").getAsString();
        String me = signedIn.get("token_id").getAsString();
        Backend.post("App/UserInfo/addFollow", token, "user_id", "2", "user_type", "1");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken(token);

        // launch returns the ActivityController rather than the activity, which the rotation below
        // needs.
        org.robolectric.android.controller.ActivityController<FollowAndFansActivity> controller = Screens.launch(FollowAndFansActivity.class,
                ARouter.getInstance().build("/followAndFans/activity").withString("userId", me).withString("userType", "1")
                        .withBoolean("isMy", true).withInt("currentPage", 0));
        Backend.waitFor("follow list", () -> rows(page(controller.get(), 0)) == 1);
        FollowAndFansFragment follows = page(controller.get(), 0);
        // The tag is built now, because after recreation the fragment and its adapter are new
        // instances.
        String tag = "CancelFollowConfirmDialog" + ((FollowAndFansListBean) ((MultiTypeAdapter) follows.mRv.getAdapter()).getItems().get(0)).getUserId();
        follows.mRv.measure(0, 0);
        follows.mRv.layout(0, 0, 1080, 1920);
        follows.mRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_follow).performClick();
        follows.getChildFragmentManager().executePendingTransactions();
        // The dialog must exist before the rotation, so that its absence afterwards is due to the
        // recreation.
        assertNotNull(follows.getChildFragmentManager().findFragmentByTag(tag));

        // recreate destroys and rebuilds the activity as a configuration change does; idling the
        // main looper then runs whatever the restored dialogs posted.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The follows fragment is rebuilt too, so every restored fragment's child manager is
        // searched for the tag.
        for (Fragment restored : controller.get().getSupportFragmentManager().getFragments()) {
            assertEquals(null, restored.getChildFragmentManager().findFragmentByTag(tag));
        }
    }
}
