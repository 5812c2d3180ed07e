/*
 * Exercises the two invite pages: the signed-in page, with its code, counts, parent-code binding
 * and the copy and save actions of ShareDialogFragment2, and the not-signed-in page, which hands
 * over once a user exists. setUp points the app at the test server and keeps its base URL for
 * building expected links. signInAsNewUser creates a fresh phone account and saves its profile
 * through AppInfo, and the @After hook clears the token and the saved userInfo so the next test
 * starts signed out. Clicks go through tap, which advances the main looper past the click delay.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.sylaza.caa65eb4ac.activity.share.ShareDialogFragment2;
import com.sylaza.caa65eb4ac.activity.share2.NewShareLoginActivity;
import com.sylaza.caa65eb4ac.activity.share2.NewShareNotLoginActivity;
import com.sylaza.caa65eb4ac.databinding.ActivityNewShareLoginBinding;
import com.sylaza.caa65eb4ac.databinding.ActivityNewShareNotLoginBinding;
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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.media.AppInfo;
import app.media.CacheUtils;
import prefs.PreferenceStore;

/** The invite pages AdClickHelper opens by class name: signed in and not signed in. */
@RunWith(RobolectricTestRunner.class)
public class NewShareActivitiesTest {

    /**
     * Server root with a trailing slash; expected share links are built as base + "share/" + code.
     */
    private String base;
    /**
     * Profile of the account made by signInAsNewUser; tests compare the screens against its
     * code_number. It stays null in a test that never signs in.
     */
    private UserCenterBean me;

    @Before
    public void setUp() {
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
    }

    @After
    public void signOut() {
        // Clearing the token and userInfo undoes what signInAsNewUser saved; otherwise the
        // not-signed-in page of a later test would find a saved user and switch pages.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        PreferenceStore.remove(RuntimeEnvironment.getApplication(), "userInfo");
    }

    /** A fresh account, so its parent invite code is still free to bind; saved as the app's user. */
    private void signInAsNewUser() throws Exception {
        // The number is 139 followed by eight digits taken from the current microseconds modulo
        // 10^8 and zero-padded, for example 1234567890123 µs gives 67890123 and so "13967890123".
        // A new number on each run gives an account that has never bound a parent code.
        String number = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), number);
        me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        AppInfo.INSTANCE.saveUserInfo(me);
    }

    /** The signed-in invite page of a fresh account, once its invite info has loaded. */
    private NewShareLoginActivity openSignedInPage() throws Exception {
        signInAsNewUser();
        NewShareLoginActivity screen = Robolectric.buildActivity(NewShareLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShareLoginActivity.class)).setup().get();
        // A non-empty code field shows that the invite-info request has finished, so the counts
        // and rules are in place before the tests read them.
        Backend.waitFor("invite info", () -> bindingOf(screen).tvInviteCode.getText().length() > 0);
        return screen;
    }

    private static ActivityNewShareLoginBinding bindingOf(NewShareLoginActivity screen) {
        return screen.binding;
    }

    /** setClick's listener hands the click on 300 ms after the last tap. */
    private static void tap(View view) {
        view.performClick();
        // Idling 350 ms goes 50 ms past the 300 ms delay, so the delayed click handler has run by
        // the time tap returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
    }

    private static void submit(ActivityNewShareLoginBinding b, String code) {
        // The text is set before the tap because the screen reads the field when the click is
        // handled.
        b.edShareID.setText(code);
        tap(b.btnShareID);
    }

    @Test
    public void signedInPageShowsTheCodeAndBindsAParentCode() throws Exception {
        NewShareLoginActivity screen = openSignedInPage();
        ActivityNewShareLoginBinding b = bindingOf(screen);
        assertEquals(me.getCode_number(), b.tvInviteCode.getText().toString());
        // A fresh account has invited nobody; the second count, 3, matches the rule text checked
        // below.
        assertEquals("0", b.tvInviteNum.getText().toString());
        assertEquals("3", b.tvInviteNum2.getText().toString());
        assertTrue(b.tvContext.getText().toString().contains("每邀请3位好友安装"));
        assertEquals(View.VISIBLE, b.btnShareID.getVisibility());
        assertTrue(b.edShareID.isEnabled());

        // The user's own code is refused on the device.
        submit(b, me.getCode_number());
        // Refusing the user's own code needs no request, so the tip is visible right after tap
        // without waiting.
        assertEquals(View.VISIBLE, b.relTip.getVisibility());
        assertEquals("不可输入自己的邀请码", b.tvTip.getText().toString());

        // A code that names no user comes back as the stand-in's error.
        submit(b, "INVnobody");
        // An unknown code is refused only after a server round trip, so the test waits for the tip
        // text.
        Backend.waitFor("refused", () -> "邀请码无效".equals(b.tvTip.getText().toString()));

        submit(b, "IN0003");
        // After a successful bind the field is disabled and the button hidden, so the page offers
        // no second bind.
        Backend.waitFor("bound", () -> "已完成邀请".equals(b.tvTip.getText().toString()));
        assertFalse(b.edShareID.isEnabled());
        assertEquals(View.GONE, b.btnShareID.getVisibility());
    }

    @Test
    public void copyButtonsPutTheCodeAndTheLinkOnTheClipboard() throws Exception {
        NewShareLoginActivity screen = openSignedInPage();
        ActivityNewShareLoginBinding b = bindingOf(screen);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare code on the clipboard, unlike the card's copy action
        // further down.
        tap(b.linCopy);
        assertEquals(me.getCode_number(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The QR tile opens the invite card with the same code and link.
        tap(b.relCode);
        // The card is looked up by the tag it was shown with; it is null if tapping the QR tile
        // did not show it.
        ShareDialogFragment2 card = (ShareDialogFragment2) screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment2");
        assertNotNull(card);
        assertEquals(me.getCode_number(), card.userNameText.getText().toString());
        assertEquals(base + "share/" + me.getCode_number(), card.shareInfo.getShareUrl());
        card.getView().findViewById(com.sylaza.caa65eb4ac.R.id.ll_copy).performClick();
        // Idling runs the card's click handling and its dismissal before the clipboard and isAdded
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The card's copy puts a whole sentence on the clipboard holding the code and the share
        // link, then closes the card.
        assertEquals("乐看邀您加入免费看剧！我的邀请码 " + me.getCode_number() + "，点击 " + base + "share/" + me.getCode_number(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(card.isAdded());
    }

    @Test
    public void saveButtonPutsTheInviteCardInTheAlbumOnceTheManifestsPermissionIsGranted() throws Exception {
        NewShareLoginActivity screen = openSignedInPage();
        ActivityNewShareLoginBinding b = bindingOf(screen);
        tap(b.relCode);
        ShareDialogFragment2 card = (ShareDialogFragment2) screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment2");
        // The card asks for the media permissions, so the manifest must declare them.
        String[] declared = screen.getPackageManager().getPackageInfo(screen.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        card.getView().findViewById(com.sylaza.caa65eb4ac.R.id.ll_save).performClick();
        // The picture is expected in a DCIM folder under CacheUtils.defaultCachePath(), as exactly
        // one non-empty file.
        File album = new File(CacheUtils.defaultCachePath(), Environment.DIRECTORY_DCIM);
        Backend.waitFor("the saved picture", () -> {
            // The main looper is idled on every poll so that main-thread steps of the save can run
            // between checks.
            shadowOf(Looper.getMainLooper()).idle();
            File[] saved = album.listFiles();
            return saved != null && saved.length == 1 && saved[0].length() > 0;
        });
        // After the file is written, the save must also send a media-scanner broadcast;
        // Robolectric keeps sent broadcasts so they can be searched.
        Backend.waitFor("the gallery scan", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                    .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()));
        });
    }

    @Test
    public void notSignedInPageShowsTheRulesAndSwitchesOnceSignedIn() throws Exception {
        // The controller is kept so the test can later pause and resume the same activity.
        ActivityController<NewShareNotLoginActivity> controller = Robolectric.buildActivity(NewShareNotLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShareNotLoginActivity.class)).setup();
        NewShareNotLoginActivity screen = controller.get();
        ActivityNewShareNotLoginBinding b = screen.binding;
        // The rules text arrives asynchronously, so the test waits until it is non-empty.
        Backend.waitFor("rules", () -> b.tvContext.getText().length() > 0);
        assertTrue(b.tvContext.getText().toString().contains("每邀请3位好友安装"));
        assertFalse(screen.isFinishing());

        // The banner asks for the phone sign-in.
        tap(b.imgShareTop);
        Intent login = shadowOf(screen).getNextStartedActivity();
        // The sign-in screen is compared by class-name string.
        assertEquals("com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity", login.getComponent().getClassName());

        // Back from the sign-in with a saved user: the signed-in page takes over.
        signInAsNewUser();
        // Pausing and resuming stands in for coming back from sign-in. On resume the page finds
        // the saved user, starts NewShareLoginActivity and finishes itself.
        controller.pause().resume();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewShareLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
