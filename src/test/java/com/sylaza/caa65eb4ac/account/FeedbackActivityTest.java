/*
 * Tests the feedback screen, reached through /feedback/activity with a video id, a type, an
 * episode name and an entrance. open waits until the type list has loaded, because a submit needs
 * a chosen type. The tests fill the form, upload a picked picture and submit, then read the saved
 * feedback back through RetrofitHelper. Another test opens the history screen from the toolbar.
 * signOut runs after each test.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.feedback.FeedbackActivity;
import com.sylaza.caa65eb4ac.activity.feedback.FeedbackHistoryActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.FeedbackBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The feedback screen opened from a short drama: types from the stand-in, submit, history tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private static FeedbackActivity open() {
        // The test later reads back vodId and type from the screen's fields to show the route
        // extras arrived.
        FeedbackActivity screen = Screens.open(FeedbackActivity.class, ARouter.getInstance().build("/feedback/activity").withString("vodId", "101").withInt("type", 1)
                .withString("videoItemName", "第1集").withString("entrance", "首页-短剧"));
        // Returns only once at least one type is in the adapter, so a type click in a test always
        // has a row to hit.
        Backend.waitFor("types", () -> screen.getTypeAdapter().getItemCount() > 0);
        return screen;
    }

    /** The account database outlives a test: sign out so later tests start as a guest. */
    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    @Test
    public void submitsTheFormWithTheVideoItCameFrom() throws Exception {
        // A signed-in user, as the short drama's feedback button asks for one; only they may upload a picture.
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800000141");
        FeedbackActivity screen = open();
        assertEquals("101", screen.vodId);
        assertEquals(1, screen.type);

        ((EditText) screen.findViewById(R.id.et_feedback_content)).setText("  画面卡住了  ");
        screen.mEtContact.setText("13800000000");
        // The typed text is 9 characters: 5 characters with two spaces on each side. The counter
        // reads 9/200, so it counts the raw length. The saved feedback checked at the end is the
        // 5-character trimmed text.
        assertEquals("9/200", screen.mTvCount.getText().toString());
        // A layout pass is needed before getChildAt(0) can return the first type's row.
        screen.mRvType.measure(0, 0);
        screen.mRvType.layout(0, 0, 1080, 1000);
        screen.mRvType.getChildAt(0).performClick();
        assertNotNull(screen.getTypeAdapter().getSelected());

        // The picture tile opens the gallery; the picked picture is uploaded and shown.
        screen.mIvPic.performClick();
        // The recorded request also holds a request code, but only its intent is needed to feed a
        // result back.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(screen.getCacheDir(), "picked.png");
        // Three bytes are enough for a readable file URI to pick and upload; the content is not a
        // real image.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // Delivers RESULT_OK with the file URI as if it had been chosen in the gallery, which
        // starts the upload.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // getPicUrl stays null until the upload answers with a URL, and the delete tile is shown
        // after that.
        Backend.waitFor("uploaded", () -> screen.getPicUrl() != null);
        assertEquals(View.VISIBLE, screen.mIvDeletePic.getVisibility());

        screen.mTvCommit.performClick();
        // A successful submit finishes the screen. Polling isFinishing makes the history check run
        // only after the server answered.
        Backend.waitFor("submitted", screen::isFinishing);
        // The history comes straight from the API, newest first, so index 0 is this submission.
        List<FeedbackBean> history = RetrofitHelper.getInstance().getFeedbacks().blockingFirst().getData();
        assertEquals("画面卡住了", history.get(0).getFeedCont());
        assertEquals(screen.getPicUrl(), history.get(0).getFeedPic());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutATypeNothingIsSent() {
        // This opens as a guest, since signOut cleared any earlier sign-in.
        FeedbackActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_feedback_content)).setText("没有选择类型");
        screen.mTvCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no type chosen, the screen stays open and the submit button stays enabled for
        // another try.
        assertFalse(screen.isFinishing());
        assertTrue(screen.mTvCommit.isEnabled());
    }

    /** The toolbar's history button opens the history of what this user sent, newest first. */
    @Test
    public void theToolbarOpensTheSentFeedbackHistory() {
        // Two feedbacks are sent before the screen opens, the second with type tag 3. Newest first
        // makes that second one row 0 in the history.
        RetrofitHelper.getInstance().submitFeedback(1, "2", "播放卡顿", "", "", "", "", "", "", "", "", "").blockingFirst();
        RetrofitHelper.getInstance().submitFeedback(1, "3", "没有字幕", "", "", "", "", "", "", "", "", "").blockingFirst();
        FeedbackActivity screen = open();
        screen.findViewById(R.id.iv_search_toolbar).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FeedbackHistoryActivity.class.getName(), started.getComponent().getClassName());
        FeedbackHistoryActivity history = Robolectric.buildActivity(FeedbackHistoryActivity.class, started).setup().get();
        Backend.waitFor("history", () -> history.getAdapter().getItemCount() == 2);
        // The first page replaces the loading view, so the view must be gone once the two rows are
        // shown.
        assertEquals(View.GONE, history.rLoadingView.getVisibility());
        history.mRv.measure(0, 0);
        history.mRv.layout(0, 0, 1080, 1920);
        assertEquals("没有字幕", ((TextView) history.mRv.getChildAt(0).findViewById(R.id.tv_feedback_content)).getText().toString());
        // 问题类型 is the chosen type's name (tag 3).
        assertEquals("其他", ((TextView) history.mRv.getChildAt(0).findViewById(R.id.tv_feedback_type)).getText().toString());
        // a pull-to-refresh reloads behind the refresh indicator, not the loading view
        history.presenter.loadHistory(1);
        assertEquals(View.GONE, history.rLoadingView.getVisibility());
    }
}
