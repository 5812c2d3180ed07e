/*
 * Tests the share page reached through the /share/activity route, which hosts ShareFragment in
 * R.id.container. Each test opens the page, waits for the fragment's shareInfo to load from the
 * test backend, then taps the fragment's buttons and checks the clipboard, the toasts or the
 * intents the activity started. The click helper runs the main looper after each tap, so posted
 * work has finished before anything is asserted. One test covers the case where shareInfo is still
 * null and checks that a share tap then does nothing.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.share.InviteHistoryActivity;
import com.sylaza.caa65eb4ac.activity.share.QRCodeActivity;
import com.sylaza.caa65eb4ac.activity.share.ShareFragment;
import com.sylaza.caa65eb4ac.activity.sharepage.SharePageActivity;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

/** The share page as the user centre opens it: the /share/activity route hosting /share/fragment. */
@RunWith(RobolectricTestRunner.class)
public class SharePageActivityTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at the test backend before each test, so getUserCenter and the fragment's
        // requests reach the same server.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private static SharePageActivity open() {
        // Screens.open starts the activity from the ARouter postcard, so the page gets the same
        // extras a route navigation would give it.
        return Screens.open(SharePageActivity.class, ARouter.getInstance().build("/share/activity"));
    }

    private static ShareFragment fragmentOf(SharePageActivity screen) {
        // The cast fails with ClassCastException if the container holds another fragment type, and
        // the result is null if the fragment has not been attached.
        return (ShareFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(ShareFragment fragment, int id) {
        // requireView throws if the fragment has no view yet, so callers must wait until the
        // fragment is set up.
        fragment.requireView().findViewById(id).performClick();
        // Clicks may post work such as toasts or activity starts; idling runs that work so the
        // next assertion sees it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheInviteCodeAndRuleAndKeepsTheShareLink() {
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        SharePageActivity screen = open();
        ShareFragment fragment = fragmentOf(screen);
        assertNotNull(fragment);
        // The code text is set from the same response as shareInfo, so waiting on shareInfo also
        // covers mTvInviteCode.
        Backend.waitFor("invite code", () -> fragment.shareInfo != null);
        assertEquals(me.getCode_number(), fragment.mTvInviteCode.getText().toString());
        Backend.waitFor("rule", () -> fragment.mTvInviteCodeRule.getText().length() > 0);
        assertEquals("好友用你的邀请码注册，每邀请3位好友获得1天免广告", fragment.mTvInviteCodeRule.getText().toString());
        // The link is the server base URL plus "share/" plus the code; a code of ABC123 gives base
        // + "share/ABC123".
        String link = Backend.server().baseUrl() + "share/" + me.getCode_number();
        assertEquals(link, fragment.shareInfo.getShareUrl());
        // The link is also kept in preferences under userShareUrl, so it stays available after
        // this screen is gone.
        assertEquals(link, PreferenceStore.getString(RuntimeEnvironment.getApplication(), "userShareUrl", ""));

        // Copy the code, then the link with the download text.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        click(fragment, R.id.iv_copy_code);
        assertEquals(me.getCode_number(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制到剪贴板", String.valueOf(ShadowToast.getTextOfLatestToast()));
        click(fragment, R.id.iv_url_share_fragment);
        // The link button copies the formatted share text, not the bare link, so the expected
        // value comes from the same string resource filled with the link.
        assertEquals(screen.getString(R.string.activity_share_text_share_url, link), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到剪贴板", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void faceToFaceOpensTheQrCodeOfTheLinkAndHistoryOpensTheRecords() {
        SharePageActivity screen = open();
        ShareFragment fragment = fragmentOf(screen);
        Backend.waitFor("share info", () -> fragment.shareInfo != null);

        click(fragment, R.id.iv_face_to_face);
        // getNextStartedActivity takes started intents off a queue in order, so each tap's intent
        // is read right after that tap.
        Intent qr = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(fragment.shareInfo.getShareUrl(), qr.getStringExtra("url"));

        click(fragment, R.id.tv_invite_history);
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(InviteHistoryActivity.class.getName(), history.getComponent().getClassName());

        // This button shares through the system chooser, and the send intent with the text sits in
        // the chooser's EXTRA_INTENT.
        click(fragment, R.id.iv_weChat_share_fragment);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getString(R.string.activity_share_text_share_url, fragment.shareInfo.getShareUrl()), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savingTheInviteCardAnswersWhenTheSharePictureFailsToLoad() {
        SharePageActivity screen = open();
        ShareFragment fragment = fragmentOf(screen);
        Backend.waitFor("share info", () -> fragment.shareInfo != null);
        // The share picture is not on the server: the card is drawn without it.
        fragment.shareInfo.setSharePic(Backend.server().baseUrl() + "no_such_dir/share_poster.png");
        // Clearing earlier toasts means the wait below only ends on the toast from saving.
        ShadowToast.reset();
        click(fragment, R.id.iv_save_code_share_fragment);
        Backend.waitFor("the save result", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已保存到相册", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharingWaitsForTheShareInfoAndBackCloses() {
        SharePageActivity screen = open();
        ShareFragment fragment = fragmentOf(screen);
        // Before newShareInfo answers there is nothing to share.
        fragment.shareInfo = null;
        // onViewClicked is called directly with the face-to-face view, the same path a tap on it
        // would take.
        fragment.onViewClicked(fragment.requireView().findViewById(R.id.iv_face_to_face));
        // Null means no QR screen was started while there was no share info.
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.mIbBack.performClick();
        assertTrue(screen.isFinishing());
    }
}
