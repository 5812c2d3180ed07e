/*
 * Checks the player screen's comment area by opening a player through its route, laying out the
 * comment list so rows exist, clicking, and waiting for answers that arrive later. Tests that act
 * as a user sign in by phone first and keep the token to query the backend directly, so they can
 * check what the server stored and not only what the screen shows. The @After hook clears the
 * saved token, and the guest test signs nobody in and expects its comment to be refused.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.activity.userInfo.UserInfoDialogFragment;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import app.media.TimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The player's comments: the list, a comment's replies and a reply to it, votes, and collect. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCommentsTest {

    /**
     * JUnit makes a new instance for each test, so this is null in tests that do not sign in.
     */
    private String token;

    /**
     * Runs even when a test fails, so one test's sign-in is not left saved for the next.
     */
    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private PlayerActivity open(String vodId) {
        return Screens.open(PlayerActivity.class, ARouter.getInstance().build("/player/activity").withString("vodId", vodId)
                .withString("playChannel", "1"));
    }

    /**
     * A RecyclerView makes no view holders until it is measured and laid out; without this,
     * findViewHolderForAdapterPosition returns null and .itemView throws.
     */
    private static View row(PlayerActivity screen, int position) {
        screen.mRvComment.measure(0, 0);
        screen.mRvComment.layout(0, 0, 1080, 1920);
        return screen.mRvComment.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idling after the click runs what the click posted to the main looper, such as a dialog
     * commit, before the next assertion; later answers are still awaited with Backend.waitFor.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A comment's avatar opens its writer's profile card over the player. */
    @Test
    public void theWritersAvatarOpensTheirProfileCard() {
        PlayerActivity screen = open("101");
        Backend.waitFor("the comments", () -> screen.commentAdapter.getItemCount() > 0);
        click(row(screen, 0).findViewById(R.id.civ_avatar_recycler_videoComment));
        UserInfoDialogFragment card = (UserInfoDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UserInfoDialogFragment");
        // The card was handed the id of the first comment's writer.
        assertEquals(screen.commentAdapter.getData().get(0).getAppUser().getId(), card.requireArguments().getString("userId"));
        Backend.waitFor("the profile", () -> card.getUserInfo() != null);
        // Opening a profile does not start a reply to that comment.
        assertEquals(null, screen.replyTarget);
    }

    @Test
    public void listsTheCommentsOpensTheRepliesOfOneAndPostsAReply() throws Exception {
        token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800000031").get("token").getAsString();
        PlayerActivity screen = open("101");
        Backend.waitFor("the comments", () -> screen.commentAdapter.getItemCount() > 0);
        assertEquals(1, screen.commentAdapter.getItemCount());
        assertEquals("剧情太紧凑了，一口气看完！", screen.commentAdapter.getData().get(0).getContent());
        assertEquals(View.GONE, screen.mIvSofa.getVisibility());

        // A tap on the row itself, not its avatar, opens the reply pane with this comment, id "1",
        // as the target.
        click(row(screen, 0));
        assertEquals(View.VISIBLE, screen.layoutReplyInfo.getVisibility());
        assertEquals("1", screen.replyTarget.getId());
        Backend.waitFor("the replies", () -> screen.replyAdapter.getItemCount() > 0);
        assertEquals("同感，结局没想到", screen.replyAdapter.getData().get(0).getContent());
        // The pane's header counts the replies in words, and the comment on top has its date.
        assertEquals("共1条回复", screen.tvReplyInfoAllCount.getText().toString());
        // The date is the comment's addTime parsed as a long and formatted; an addTime that is not
        // a number would throw here.
        assertEquals(TimeFormatter.INSTANCE.formatDate(Long.parseLong(screen.replyTarget.getAddTime())),
                screen.tvReplyTimeInfo.getText().toString());

        click(screen.tv_comment_reply_info);
        screen.etCommentReply.setText("我也这么觉得");
        click(screen.btnSubmitReplyComment);
        // Two means the reply already there plus the one just sent.
        Backend.waitFor("the reply in the pane", () -> screen.replyAdapter.getItemCount() == 2);
        assertEquals("我也这么觉得", screen.replyAdapter.getData().get(1).getContent());
        // The new reply's parent id ties it to the target comment.
        assertEquals("1", screen.replyAdapter.getData().get(1).getParentId());
        // The input is emptied after a successful send.
        assertEquals("", screen.etCommentReply.getText().toString());
    }

    @Test
    public void likesACommentAndCollectsTheVideoThenTakesItBack() throws Exception {
        token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800000032").get("token").getAsString();
        PlayerActivity screen = open("103");
        Backend.waitFor("the comments and lines", () -> screen.commentAdapter.getItemCount() > 0 && screen.videoUrl != null);
        // The count is a string, so it is parsed to check the +1; for example "5" must become "6".
        int likes = Integer.parseInt(screen.commentAdapter.getData().get(0).getLike());

        click(row(screen, 0).findViewById(R.id.iv_comment_like));
        Backend.waitFor("the like", () -> "LIKE".equals(screen.commentAdapter.getData().get(0).getState()));
        assertEquals(String.valueOf(likes + 1), screen.commentAdapter.getData().get(0).getLike());

        // A newly signed-in user starts with the video not collected.
        assertFalse(screen.collected);
        click(screen.mFuncCollectBtn);
        Backend.waitFor("the collect", () -> screen.collected);
        assertTrue(screen.mTvFuncCollect.isSelected());
        // Asked straight from the backend with the token, so this checks what the server stored,
        // not just the button's state.
        JsonArray mine = Backend.post("App/UserCollect/newIndex", token, "t_id", "0", "page", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, mine.size());
        assertEquals("103", mine.get(0).getAsJsonObject().get("vod_id").getAsString());

        // The second click takes the collect back, and the server's list goes back to empty.
        click(screen.mFuncCollectBtn);
        Backend.waitFor("the collect taken back", () -> !screen.collected);
        mine = Backend.post("App/UserCollect/newIndex", token, "t_id", "0", "page", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(0, mine.size());
    }

    /** A guest's comment is refused: the reason shows and the text stays for after sign-in. */
    @Test
    public void aGuestsCommentIsRefusedWithTheReason() {
        // Nobody signs in here, so the comment is sent as a guest.
        PlayerActivity screen = open("101");
        Backend.waitFor("the comments", () -> screen.commentAdapter.getItemCount() > 0);
        screen.mEtComment.setText("好看");
        click(screen.mTvSendComment);
        Backend.waitFor("the refusal", () -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The typed text stays in the input after the refusal.
        assertEquals("好看", screen.mEtComment.getText().toString());
    }
}
